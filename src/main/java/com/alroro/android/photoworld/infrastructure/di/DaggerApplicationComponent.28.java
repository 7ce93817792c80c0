/*
 * Injects dependencies into the fragments shown by the main activity. The outer component keeps
 * one Provider field per shared service. The main activity subcomponent is an inner class, so it
 * can read those fields directly, and it adds its own providers and module. Each fragment type has
 * a factory that null-checks the fragment and returns a stateless subcomponent. That
 * subcomponent's inject method writes values into the fragment through the matching
 * MembersInjector helpers. Every value is fetched by get() or by a creation call at the moment
 * inject runs, so a fragment must be injected before it reads those members.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.aleks.com.eventtracker.EventTracker;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.creation.ICreationLogic;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindAppSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCameraBGPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomePastOrdersFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesLocationModelFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMagicBooksFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPastOrderViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPrintsPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesThemeChooserFragment;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelFragment;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.info.MoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.presentation.ui.preview.CameraBGPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPrintsBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.settings.SettingsFragment;
import com.alroro.android.photoworld.presentation.ui.settings.SettingsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment_MembersInjector;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import retrofit2.s;

// Dependency-injection component of the application. The fragment subcomponents of the main
// activity subcomponent inject the members of their fragments.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Final, so the one module instance passed in stays with the component for its whole life.
   */
  private final ApplicationModule applicationModule;

  /**
   * The fragment injectors further down read each Provider field below by calling get(). Whether
   * two injections receive one shared object or two separate ones depends on how the provider was
   * bound, not on the injectors.
   */
  private Provider<Gson> gson;

  private Provider<EventBus> eventBus;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IEventLogger> eventLoggerProvider;

  private Provider<IPreferencesRepository> preferencesRepository;

  private Provider<Context> context;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<PushProviderManager> pushProviderManagerImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  /**
   * The suffixed names creationLogic2, pastOrderLogic2 and renderLogicProvider2 are the
   * identifiers the injectors refer to, so a rename must be made in both places.
   */
  private Provider<ICreationLogic> creationLogic2;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<IPastOrderLogic> pastOrderLogic2;

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluator;

  private Provider<IRenderLogic> renderLogicProvider2;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<s> retrofitProvider;

  private Provider<IStreetAddressValidator> streetAddressValidator;

  private Provider<IRepoFactory> repoFactory;

  /**
   * A non-static inner class: it and the fragment subcomponents nested inside it reach the
   * application-level providers through the enclosing instance. Each fragment therefore shares
   * whatever those providers hand out with the rest of the application.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Each of these fields holds a provider of a subcomponent factory. Calling get() yields a
     * factory, and that factory's create(fragment) builds the subcomponent for that fragment type.
     */
    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentFactory;

    private Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory> newsFeedFragmentFactory;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactory;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactory;

    private Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentFactory;

    private Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory> pastOrderViewFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentFactory;

    private Provider<BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory> printsBuilderFragmentFactory;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentFactory;

    private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

    private Provider<ImagePickerResultPresenter> imagePickerResultPresenterImpl;

    /**
     * An activity-level provider. ProductStyleChooserFragment takes its EventTracker from here,
     * not from the application component, so its tracker is scoped to this activity subcomponent's
     * binding.
     */
    private Provider<EventTracker> eventTracker;

    private Provider<InstagramLoginInteractor> instagramLoginInteractor;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoader;

    /**
     * Final, so it stays fixed for the life of this activity subcomponent.
     */
    private final ActivityModule activityModule;

    /**
     * Holds no state, because the constructor ignores its fragment argument. Everything happens in
     * inject, which works on whatever fragment it receives, not necessarily the one passed to
     * create.
     */
    private final class ThemeChooserFragmentSubcomponentImpl implements FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent {
      private ThemeChooserFragmentSubcomponentImpl(ThemeChooserFragment themeChooserFragment) {
      }

      @Override
      public void inject(ThemeChooserFragment fragment) {
        // The instance returned by the helper is discarded. The @CanIgnoreReturnValue annotation
        // on the helper marks that as intended, and the work is done by mutating the fragment.
        injectThemeChooserFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ThemeChooserFragment injectThemeChooserFragment(ThemeChooserFragment instance) {
        // The base-class member is set first, then the subclass members. Every injector here
        // follows this order, and each value comes from a get() call made at this moment.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        ThemeChooserFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        ThemeChooserFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        return instance;
      }
    }

    private final class ThemeChooserFragmentSubcomponentFactory implements FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent create(ThemeChooserFragment fragment) {
        // Throws NullPointerException for a null fragment, so the failure shows up when the
        // subcomponent is created rather than later. This null check is the only use made of the
        // argument.
        Preconditions.checkNotNull(fragment);
        return new ThemeChooserFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the most members of any fragment here. Four of them come from methods on an
     * enclosing component instead of from Provider fields.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Device repo first, then the fragment's own members, in the same order as the other
        // injectors.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        SettingsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        SettingsFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        // These four values come from method calls (providePreferencesUtil, the two config and
        // info repo providers, createStringProvider), not from Provider fields. Each one is
        // obtained again every time a SettingsFragment is injected.
        SettingsFragment_MembersInjector.injectPreferencesUtil(instance, providePreferencesUtil());
        SettingsFragment_MembersInjector.injectEmarsysConfigRepo(instance, provideEmarsysConfigRepo());
        SettingsFragment_MembersInjector.injectEmarsysInfoRepo(instance, provideEmarsysInfoRepo());
        // Comes from the application-level router provider, which the MagicBooks and
        // HomePastOrders injectors also use.
        SettingsFragment_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
        SettingsFragment_MembersInjector.injectStringProvider(instance, createStringProvider());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        // A null fragment throws here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Unlike most fragments here, this one gets no push provider manager. Its preview presenter
     * comes from a previewPresenter() call on an enclosing component.
     */
    private final class PrintsPreviewFragmentSubcomponentImpl implements FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent {
      private PrintsPreviewFragmentSubcomponentImpl(PrintsPreviewFragment printsPreviewFragment) {
      }

      @Override
      public void inject(PrintsPreviewFragment fragment) {
        injectPrintsPreviewFragment(fragment);
      }

      @CanIgnoreReturnValue
      private PrintsPreviewFragment injectPrintsPreviewFragment(PrintsPreviewFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        PrintsPreviewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        // previewPresenter() runs once for each injection, so re-injecting the fragment asks for a
        // presenter again.
        PrintsPreviewFragment_MembersInjector.injectPreviewPresenter(instance, previewPresenter());
        return instance;
      }
    }

    private final class PrintsPreviewFragmentSubcomponentFactory implements FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent create(PrintsPreviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PrintsPreviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state, like the other subcomponents; the constructor ignores the fragment it is
     * given.
     */
    private final class CameraBGPreviewFragmentSubcomponentImpl implements FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent {
      private CameraBGPreviewFragmentSubcomponentImpl(CameraBGPreviewFragment cameraBGPreviewFragment) {
      }

      @Override
      public void inject(CameraBGPreviewFragment fragment) {
        injectCameraBGPreviewFragment(fragment);
      }

      @CanIgnoreReturnValue
      private CameraBGPreviewFragment injectCameraBGPreviewFragment(CameraBGPreviewFragment instance) {
        // Only the base-class device repo is set. This is the minimum every fragment in this
        // component receives.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }
    }

    private final class CameraBGPreviewFragmentSubcomponentFactory implements FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent create(CameraBGPreviewFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new CameraBGPreviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects eight members, including a request handler that it builds itself rather than reading
     * from a Provider field.
     */
    private final class MagicBooksFragmentSubcomponentImpl implements FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent {
      private MagicBooksFragmentSubcomponentImpl(MagicBooksFragment magicBooksFragment) {
      }

      @Override
      public void inject(MagicBooksFragment fragment) {
        injectMagicBooksFragment(fragment);
      }

      /**
       * Builds a new handler on every call from four inputs: the application context, the result
       * of requestPermission(), the event bus and the storefront logic. Because
       * injectMagicBooksFragment calls it once, each injected fragment gets its own handler.
       */
      private ShowMagicBookScreenRequestHandler createShowMagicBookScreenRequestHandler() {
        return new ShowMagicBookScreenRequestHandler(context.get(), requestPermission(), eventBus.get(), storefrontLogic.get());
      }

      @CanIgnoreReturnValue
      private MagicBooksFragment injectMagicBooksFragment(MagicBooksFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        MagicBooksFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        MagicBooksFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        // storefrontLogic.get() is called here and again inside the handler factory. The fragment
        // and its handler share one storefront object only if that provider returns the same
        // instance each time.
        MagicBooksFragment_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
        MagicBooksFragment_MembersInjector.injectShowMagicBookScreenRequestHandler(instance, createShowMagicBookScreenRequestHandler());
        // The scheduler provider comes from the application component, the same one
        // HomePastOrdersFragment receives.
        MagicBooksFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        MagicBooksFragment_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
        MagicBooksFragment_MembersInjector.injectMediaAnalyzerEvaluator(instance, mediaAnalyzerEvaluator.get());
        return instance;
      }
    }

    private final class MagicBooksFragmentSubcomponentFactory implements FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent create(MagicBooksFragment fragment) {
        // Null fragments throw NullPointerException; a valid one is otherwise ignored by the
        // subcomponent constructor.
        Preconditions.checkNotNull(fragment);
        return new MagicBooksFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects only the base-class device repo, so this subcomponent's whole job is that one
     * assignment.
     */
    private final class MoreInfoFragmentSubcomponentImpl implements FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent {
      private MoreInfoFragmentSubcomponentImpl(MoreInfoFragment moreInfoFragment) {
      }

      @Override
      public void inject(MoreInfoFragment fragment) {
        injectMoreInfoFragment(fragment);
      }

      @CanIgnoreReturnValue
      private MoreInfoFragment injectMoreInfoFragment(MoreInfoFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }
    }

    private final class MoreInfoFragmentSubcomponentFactory implements FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent create(MoreInfoFragment fragment) {
        // Rejects a null fragment, then returns a subcomponent that keeps no reference to it.
        Preconditions.checkNotNull(fragment);
        return new MoreInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Mixes providers from two levels: repoFactory, eventBus and pushProviderManager come from the
     * application component, while eventTracker comes from the enclosing activity subcomponent.
     */
    private final class ProductStyleChooserFragmentSubcomponentImpl implements FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent {
      private ProductStyleChooserFragmentSubcomponentImpl(ProductStyleChooserFragment productStyleChooserFragment) {
      }

      @Override
      public void inject(ProductStyleChooserFragment fragment) {
        injectProductStyleChooserFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ProductStyleChooserFragment injectProductStyleChooserFragment(ProductStyleChooserFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        ProductStyleChooserFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        ProductStyleChooserFragment_MembersInjector.injectRepoFactory(instance, repoFactory.get());
        // eventTracker resolves to the field of MainActivitySubcomponentImpl, not to a field of
        // the outer component.
        ProductStyleChooserFragment_MembersInjector.injectEventTracker(instance, eventTracker.get());
        ProductStyleChooserFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        return instance;
      }
    }

    private final class ProductStyleChooserFragmentSubcomponentFactory implements FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent create(ProductStyleChooserFragment fragment) {
        // A null fragment throws NullPointerException before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new ProductStyleChooserFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Gets the past-order logic, render logic, scheduler and router from application providers,
     * plus a main-thread poster built by a method call.
     */
    private final class HomePastOrdersFragmentSubcomponentImpl implements FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent {
      private HomePastOrdersFragmentSubcomponentImpl(HomePastOrdersFragment homePastOrdersFragment) {
      }

      @Override
      public void inject(HomePastOrdersFragment fragment) {
        injectHomePastOrdersFragment(fragment);
      }

      @CanIgnoreReturnValue
      private HomePastOrdersFragment injectHomePastOrdersFragment(HomePastOrdersFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        HomePastOrdersFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        // Reads pastOrderLogic2 and renderLogicProvider2, the suffixed provider fields of the
        // outer component.
        HomePastOrdersFragment_MembersInjector.injectPastOrderLogic(instance, pastOrderLogic2.get());
        HomePastOrdersFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        HomePastOrdersFragment_MembersInjector.injectRenderLogic(instance, renderLogicProvider2.get());
        HomePastOrdersFragment_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
        // createMainThreadPoster() runs once for each injection, so each injected fragment is
        // handed its own result from that call.
        HomePastOrdersFragment_MembersInjector.injectMainThreadPoster(instance, createMainThreadPoster());
        return instance;
      }
    }

    private final class HomePastOrdersFragmentSubcomponentFactory implements FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent create(HomePastOrdersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomePastOrdersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state; the constructor's fragment argument is not stored.
     */
    private final class LocationModelFragmentSubcomponentImpl implements FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent {
      private LocationModelFragmentSubcomponentImpl(LocationModelFragment locationModelFragment) {
      }

      @Override
      public void inject(LocationModelFragment fragment) {
        injectLocationModelFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LocationModelFragment injectLocationModelFragment(LocationModelFragment instance) {
        // Only the base-class device repo is set, as with MoreInfoFragment and
        // CameraBGPreviewFragment.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }
    }

    private final class LocationModelFragmentSubcomponentFactory implements FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent create(LocationModelFragment fragment) {
        // Throws NullPointerException on a null fragment; otherwise a new stateless subcomponent
        // is returned on every call.
        Preconditions.checkNotNull(fragment);
        return new LocationModelFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
