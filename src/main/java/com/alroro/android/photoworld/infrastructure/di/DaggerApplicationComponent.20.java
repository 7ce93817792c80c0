/*
 * Wires the app's object graph. An application-wide component keeps module instances and Provider
 * fields for shared services, and a nested per-MainActivity subcomponent builds screen presenters
 * from them. Each presenter is built in two steps: a constructor call fed by Provider.get()
 * lookups, direct module calls and helper methods, then a member-injection call on the new object
 * before it is returned. The nested class is an inner class, so every subcomponent reads the same
 * outer Provider fields and gets whatever instance each one hands out. Those fields are not final,
 * so they must hold providers before any create method runs, or get() fails with a
 * NullPointerException.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindHomePastOrderInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindLogInFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCameraBGPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMagicBooksFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPastOrderViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.PastOrderCartItemsPresenter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.PastOrderCartItemsPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.preview.PreviewPresenter;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordPresenter;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordPresenter_Factory;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

/**
 * Silences the unchecked and raw-type warnings that come from passing typed Provider values
 * through untyped plumbing.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Final module instances are used directly by the create methods below, which call module
  // factory methods with them on every presenter build instead of going through a cached Provider.
  private final ApplicationModule applicationModule;

  private final RepoModule repoModule;

  private final LogicModule logicModule;

  // Non-final Provider fields make up the shared application-level graph; the subcomponent reaches
  // them through the enclosing instance, so they must be assigned before any presenter is created.
  private Provider<IAuthenticationRepo> authenticationRepoProvider;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IEventLogger> eventLoggerProvider;

  private Provider<IMultiProjectManger> multiProjectManager;

  // The trailing 2 is part of the name as used by the create methods; keep it when referring to
  // this provider.
  private Provider<IRenderLogic> renderLogicProvider2;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<vendor.support.core.common.SharedDependency> sharedDependencyProvider;

  private Provider<ConfigLocalRepo> configLocalRepoProvider;

  private Provider<IConfigLocalRepo> iConfigLocalRepoProvider;

  private Provider<IAuthenticateLogic> authenticateLogicProvider;

  private Provider<StorefrontLogic> storefrontLogicProvider;

  private Provider<ICopyPrintRouter> copyPrintRouterProvider;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IAppInfoRepo> appInfoRepo;

  // Inner (non-static) class, so each subcomponent is bound to one DaggerApplicationComponent and
  // reads its providers and modules through DaggerApplicationComponent.this.
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final ActivityModule activityModule;

    /**
     * The MainActivity instance this subcomponent serves, fixed for the subcomponent's lifetime.
     */
    private final MainActivity mainActivity;

    /**
     * Each of these fields provides a factory for one fragment's subcomponent, so fragments hosted
     * by this activity can be wired with the activity's scope.
     */
    private Provider<FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory> promoCodeNotificationFragmentFactory;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentFactory;

    private Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory> pastOrderViewFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentFactory;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentFactory;

    private Provider<FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent.Factory> magicBooksFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent.Factory> cameraBGPreviewFragmentFactoryProvider;

    private Provider<FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory> logInFragmentFactoryProvider;

    private Provider<FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory> homePastOrderInfoFragmentFactoryProvider;

    /**
     * Provider for the bound MainActivity, for dependencies that need the activity through a
     * Provider rather than the plain field.
     */
    private Provider<MainActivity> mainActivityProvider;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactory;

    private Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory> pendingUploadsFragmentFactory;

    /**
     * Builds the past-order cart presenter; each call returns a new presenter, while the values
     * from Provider.get() are whatever those providers hand out, shared or not.
     */
    private PastOrderCartItemsPresenter createPastOrderCartItemsPresenter() {
      // Argument order must match the presenter constructor exactly, since newInstance passes them
      // positionally; the location logic and logger are produced afresh by module calls on every
      // build, not read from a stored provider.
      PastOrderCartItemsPresenter pastOrderCartItemsPresenter = PastOrderCartItemsPresenter_Factory.newInstance(disposableHandler(), schedulerProvider.get(), dimenProvider(), renderLogicProvider2.get(), multiProjectManager.get(), mainScreenRouter.get(), LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory.provideLocationLogic(DaggerApplicationComponent.this.logicModule), createOrderChannelInfoProvider(), eventLoggerProvider.get(), pushProviderManager.get(), ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.provideILogger(DaggerApplicationComponent.this.applicationModule), createMainThreadPoster());
      // Member injection has to run after construction because it needs the object; returning only
      // afterwards means callers never receive a half-injected presenter.
      injectPastOrderCartItemsPresenter(pastOrderCartItemsPresenter);
      return pastOrderCartItemsPresenter;
    }

    /**
     * Unlike the other two presenters, this one is built with a plain constructor call and gets no
     * member-injection step.
     */
    private PreviewPresenter createPreviewPresenter() {
      // The push manager comes from createPushProviderManager() here, not from the shared
      // pushProviderManager provider field the other presenters read.
      return new PreviewPresenter(createPushProviderManager(), eventLoggerProvider.get());
    }

    /**
     * Builds the set-password presenter from fourteen positional dependencies, mixing shared
     * providers, per-call module results and helper-built objects such as a logout presenter.
     */
    private SetPasswordPresenter createSetPasswordPresenter() {
      // Store country, data holder and preferences repository are fetched by calling the module
      // factory methods directly, so each presenter build triggers a fresh module call for them.
      SetPasswordPresenter setPasswordPresenter = SetPasswordPresenter_Factory.newInstance(disposableHandler(), schedulerProvider.get(), activityContext(), eventLoggerProvider.get(), pushProviderManager.get(), createAuthenticateLogic2(), appInfoRepo.get(), ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(DaggerApplicationComponent.this.applicationModule), mainScreenRouter.get(), createStringProvider(), ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule), RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(DaggerApplicationComponent.this.repoModule), createLogoutPresenter(), createMainThreadPoster());
      // Same order as the cart presenter: construct first, then inject members, then return.
      injectSetPasswordPresenter(setPasswordPresenter);
      return setPasswordPresenter;
    }
  }

}
