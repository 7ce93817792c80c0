/*
 * Builds and hands out the app's shared objects through Provider fields held at application scope.
 * Nested, non-static subcomponent classes push those objects into MainActivity, into three
 * presenters and into the poster and puzzle builder fragments. A caller creates
 * MainActivitySubcomponentImpl with an ActivityModule and the activity, then calls inject. inject
 * pulls each dependency from the enclosing component's providers, helper methods or module
 * factories and passes it to the MainActivity_MembersInjector setters. Fragment subcomponents are
 * made through Factory classes that reject a null fragment, and because every nested class is an
 * inner class, they all share the enclosing component's provider fields.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.MainActivity_MembersInjector;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.u435marsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindAppSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindTotalCostDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCurrentProjectsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDraftFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPackagesScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTextEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesUpdateAddressFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesVideoViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWaitTaskDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWalkthroughFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.IDialogDismisser;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.PastOrderCartItemsPresenter;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.login.LogInPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesFramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPosterBuilderFragmentt;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPuzzleBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordPresenter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.services.observers.NetworkChangesObserver;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by keeping one Provider per bound type plus the two modules that
 * some bindings call straight into. Inner classes reach these fields either unqualified or through
 * DaggerApplicationComponent.this; both forms resolve to the same fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed as-is to the static ApplicationModule factory helpers when MainActivity gets its data
   * holder and store country provider, so those values come from this module instance each time
   * injection runs.
   */
  private final ApplicationModule applicationModule;

  /**
   * Read when MainActivity's preferences repository is produced through the RepoModule factory
   * helper rather than through the preferencesRepository provider field.
   */
  private final RepoModule repoModule;

  /**
   * Provider fields below are read lazily: nothing is fetched from them until an inject method
   * calls get(), so the cost of building a dependency falls at injection time, not at field setup.
   */
  private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepo;

  private Provider<IAuthenticationRepo> authenticationRepoProvider;

  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepo;

  private Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  private Provider<DeviceRepo> deviceRepoImpl;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IDialogReferenceHolder> dialogReferenceHolder;

  private Provider<DialogDismisser> dialogDismisserProvider;

  private Provider<IDialogDismisser> dialogDismisser;

  private Provider<IMainScreenRouter> mainScreenRouter;

  /**
   * Handed to MainActivity as its upload scheduler.
   */
  private Provider<Scheduler> scheduler;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<AlroroConfigService> alroroConfigServiceProvider;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IEmarsysUnreadMessagesBadgeUpdater> emarsysUnreadMessagesBadgeUpdater;

  private Provider<IAppConfigRepo> appConfigRepo;

  private Provider<IMainThreadPoster> mainThreadPoster;

  private Provider<AuthenticateLogic> authenticateLogicProvider;

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<IProductManager> productManager;

  private Provider<Gson> gson;

  private Provider<ICopyPrintRouter> copyPrintRouter;

  /**
   * Type named only by its package path; this one provider feeds MainActivity, all three
   * presenters and both builder fragments, so every one of them receives its value from the same
   * source.
   */
  private Provider<EventBus> eventBus;

  private Provider<IPageRepository> pageRepository;

  private Provider<ApplicationContext> applicationContext2;

  private Provider<Context> context;

  private Provider<IConfirmationDialogResultModel> confirmationDialogResultModel;

  private Provider<IMapper> mapper;

  /**
   * Not read by any injection shown here. MainActivity's preferences repository comes from the
   * RepoModule factory helper instead.
   */
  private Provider<IPreferencesRepository> preferencesRepository;

  private Provider<OrderRepository> orderRepositoryImpl;

  private Provider<IOrderRepository> orderRepository;

  private Provider<IPrintRepository> printRepository;

  private Provider<IPrintParametersRepository> printParametersRepository;

  private Provider<PushProviderManager> pushProviderManagerImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IUserLoginRepo> userLoginRepo;

  /**
   * The lines below pair a provider for a concrete class with one for an interface, for example
   * EventTrackerInteractor and IEventTrackerInteractor. Injection reads the interface-typed field.
   */
  private Provider<IEventTrackerDispatcher> eventTrackerDispatcher;

  private Provider<SchedulerProvider> schedulerProviderImpl;

  private Provider<EventTrackerInteractor> eventTrackerInteractorImpl;

  private Provider<IRepoFactory> repoFactory;

  /**
   * Read by injectMainActivity through an unqualified name, which resolves to this enclosing field
   * because the inner class declares no field of that name.
   */
  private Provider<IEventTrackerInteractor> eventTrackerInteractor;

  private Provider<IUploadManager> uploadManager;

  private Provider<AppInfoRepo> appInfoRepoImpl;

  private Provider<IAppInfoRepo> appInfoRepo;

  private Provider<PsoGson> psoGson;

  private Provider<AlroroAuthService> alroroAuthService;

  /**
   * Inner, non-static class, so each instance is bound to one enclosing component and shares its
   * application-level providers. Only the activity-level fields below belong to the subcomponent
   * itself.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Kept from the constructor so activity-scoped bindings can be built from the same module the
     * caller supplied.
     */
    private final ActivityModule activityModule;

    /**
     * Each provider of this kind hands out a Factory for one fragment's subcomponent. The poster
     * and puzzle factories below show the shape: create checks the fragment for null and returns
     * an object whose inject fills that fragment's fields.
     */
    private Provider<FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory> walkthroughFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory> promoCodeNotificationFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory> packagesScreenFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory> videoViewFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory> textEditorFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory> autoLayoutWaitDialogFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory> restoreOrderFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory> updateAddressFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentFactoryProvider;

    private Provider<BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory> framedPrintBuilderFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory> currentProjectsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactoryProvider;

    /**
     * Activity-level provider; it is not read by any injection method shown here.
     */
    private Provider<IDeepLinkSaleItemGroupHandler> iDeepLinkSaleItemGroupHandlerProvider;

    private Provider<FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory> waitTaskDialogFragmentFactoryProvider;

    private Provider<FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory> totalCostDialogFragmentFactoryProvider;

    private Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentFactoryProvider;

    private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoaderProvider;

    /**
     * Supplies MainActivity's intent dispatcher during injection.
     */
    private Provider<IIntentHandlerDispatcher> iIntentHandlerDispatcherProvider;

    /**
     * Interface-typed counterpart of customizeProductDataLoaderProvider above.
     */
    private Provider<ICustomizeProductDataLoader> iCustomizeProductDataLoaderProvider;

    private Provider<InstagramLoginInteractor> instagramLoginInteractorProvider;

    /**
     * The constructor completes before any caller can reach inject on this instance, so everything
     * set up here is already in place when injectMainActivity reads the provider fields.
     */
    private MainActivitySubcomponentImpl(ActivityModule activityModuleParam,
        MainActivity mainActivityParam) {
      this.activityModule = activityModuleParam;
      this.mainActivity = mainActivityParam;
      initialize(activityModuleParam, mainActivityParam);
      this.initPresenters(activityModuleParam, mainActivityParam);
    }

    /**
     * Public entry point from the subcomponent interface. It delegates and discards the returned
     * instance, since the activity is filled in place.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Unqualified eventBus resolves to the enclosing component's field, the same as the
      // explicitly qualified fields on the following lines.
      MainActivity_MembersInjector.setEventBus(instance, eventBus.get());
      MainActivity_MembersInjector.setUploadScheduler(instance, DaggerApplicationComponent.this.scheduler.get());
      MainActivity_MembersInjector.setRepoFactory(instance, DaggerApplicationComponent.this.repoFactory.get());
      MainActivity_MembersInjector.setUploadManager(instance, DaggerApplicationComponent.this.uploadManager.get());
      MainActivity_MembersInjector.setMainPresenter(instance, iMainPresenterProvider.get());
      MainActivity_MembersInjector.setGoogleAnalyticsTracker(instance, eventTracker.get());
      // Values from helper methods such as providePreferencesUtil and createUtilsProvider are
      // produced by calling the method at this point, not read from a stored provider.
      MainActivity_MembersInjector.setPreferencesUtil(instance, DaggerApplicationComponent.this.providePreferencesUtil());
      // Constructed directly, so each injected activity gets its own observer instead of one
      // shared through a provider.
      MainActivity_MembersInjector.setNetworkChangesObserver(instance, new NetworkChangesObserver());
      MainActivity_MembersInjector.setSchedulerProvider(instance, schedulerProvider.get());
      MainActivity_MembersInjector.setFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      MainActivity_MembersInjector.setUtilsProvider(instance, DaggerApplicationComponent.this.createUtilsProvider());
      MainActivity_MembersInjector.setStoreCountryConfigRepository(instance, DaggerApplicationComponent.this.createStoreCountryConfigRepository());
      MainActivity_MembersInjector.setUserLoginManager(instance, DaggerApplicationComponent.this.createUserLoginManager());
      MainActivity_MembersInjector.setPushProviderManager(instance, DaggerApplicationComponent.this.pushProviderManager.get());
      MainActivity_MembersInjector.setInAppPopupManager(instance, DaggerApplicationComponent.this.provideInAppMessageManager());
      MainActivity_MembersInjector.setGooglePhotosLoginManager(instance, DaggerApplicationComponent.this.provideGooglePhotosLoginManager());
      MainActivity_MembersInjector.setEventTrackerInteractor(instance, eventTrackerInteractor.get());
      MainActivity_MembersInjector.setAuthenticateLogic(instance, DaggerApplicationComponent.this.createAuthenticateLogic2());
      MainActivity_MembersInjector.setAppInfoRepo(instance, DaggerApplicationComponent.this.appInfoRepo.get());
      // Produced by calling the RepoModule factory helper with the component's repoModule,
      // bypassing the preferencesRepository provider field, so any caching that field might add
      // does not apply here.
      MainActivity_MembersInjector.setPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(DaggerApplicationComponent.this.repoModule));
      // Both the data holder here and the store country provider two lines down go through static
      // ApplicationModule helpers, each call passing the component's single applicationModule.
      MainActivity_MembersInjector.setDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule));
      MainActivity_MembersInjector.setPrintParametersLogic(instance, DaggerApplicationComponent.this.createPrintParametersLogic());
      MainActivity_MembersInjector.setDisposableHandler(instance, DaggerApplicationComponent.this.createAppDisposableHandler());
      MainActivity_MembersInjector.setStoreCountryProvider(instance, ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(DaggerApplicationComponent.this.applicationModule));
      MainActivity_MembersInjector.setDeviceRepo(instance, DaggerApplicationComponent.this.deviceRepo.get());
      MainActivity_MembersInjector.setMainRouter(instance, DaggerApplicationComponent.this.mainScreenRouter.get());
      // Comes from createOrderRepository rather than from the orderRepository provider field, so
      // this value does not pass through that provider.
      MainActivity_MembersInjector.setOrderRepository(instance, DaggerApplicationComponent.this.createOrderRepository());
      MainActivity_MembersInjector.setConfirmationDialogResultModel(instance, DaggerApplicationComponent.this.confirmationDialogResultModel.get());
      MainActivity_MembersInjector.setMultipleProjectsManager(instance, DaggerApplicationComponent.this.multiProjectManager.get());
      MainActivity_MembersInjector.setStorefrontLogic(instance, DaggerApplicationComponent.this.storefrontLogic.get());
      MainActivity_MembersInjector.setScreenHelper(instance, screenHelper());
      // The last four setters read fields unqualified. appConfigRepo,
      // emarsysUnreadMessagesBadgeUpdater and userLoginRepo are enclosing fields;
      // iIntentHandlerDispatcherProvider belongs to this subcomponent.
      MainActivity_MembersInjector.setAppConfigRepo(instance, appConfigRepo.get());
      MainActivity_MembersInjector.setBadgeUpdater(instance, emarsysUnreadMessagesBadgeUpdater.get());
      MainActivity_MembersInjector.setIntentDispatcher(instance, iIntentHandlerDispatcherProvider.get());
      MainActivity_MembersInjector.setUserLoginRepo(instance, userLoginRepo.get());
      // Returns the same activity that was passed in, with its fields now set.
      return instance;
    }

    /**
     * Gives the presenter only the eventBus value through the shared BasePresenter injector, and
     * returns the same instance.
     */
    @CanIgnoreReturnValue
    private SetPasswordPresenter injectSetPasswordPresenter(SetPasswordPresenter instance) {
      BasePresenter_MembersInjector.injectPresenterField(instance, eventBus.get());
      return instance;
    }

    /**
     * Same single-field injection as for SetPasswordPresenter: the login presenter receives the
     * eventBus value through BasePresenter_MembersInjector.
     */
    @CanIgnoreReturnValue
    private LogInPresenter injectLogInPresenter(LogInPresenter instance) {
      BasePresenter_MembersInjector.injectPresenterField(instance, eventBus.get());
      return instance;
    }

    /**
     * Like the other presenters here, only the BasePresenter field is set. Any further fields this
     * presenter declares are not touched by this method.
     */
    @CanIgnoreReturnValue
    private PastOrderCartItemsPresenter injectPastOrderCartItemsPresenter(
        PastOrderCartItemsPresenter instance) {
      BasePresenter_MembersInjector.injectPresenterField(instance, eventBus.get());
      return instance;
    }

    /**
     * Factory registered for the poster builder fragment. Every create call returns a fresh
     * subcomponent.
     */
    private final class PosterBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent.Factory {
      @Override
      public BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent create(PosterBuilderFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new PosterBuilderFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state of its own. All values come from the enclosing subcomponent and the
     * application component when inject runs.
     */
    private final class PosterBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The fragment to fill arrives again through inject, so
       * one subcomponent could inject any PosterBuilderFragment it is handed.
       */
      private PosterBuilderFragmentSubcomponentImpl(PosterBuilderFragment posterBuilderFragmentParam) {
      }

      @CanIgnoreReturnValue
      private PosterBuilderFragment injectPosterBuilderFragment(PosterBuilderFragment instance) {
        // Sets the BaseFragment member first, then the three CollageBuilderFragment members.
        // deviceRepo and pushProviderManager resolve to the application component's fields.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        // The member named presenter receives the eventBus value, the same one the presenters and
        // MainActivity get.
        CollageBuilderFragment_MembersInjector.injectPresenter(instance, eventBus.get());
        CollageBuilderFragment_MembersInjector.injectEventTracker(instance, eventTracker.get());
        CollageBuilderFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        return instance;
      }

      /**
       * Delegates to the private injector and discards its returned fragment.
       */
      @Override
      public void inject(PosterBuilderFragment fragment) {
        injectPosterBuilderFragment(fragment);
      }
    }

    /**
     * Mirrors the poster factory: create checks the puzzle fragment for null and returns a fresh
     * subcomponent.
     */
    private final class PuzzleBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent.Factory {
      @Override
      public BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent create(PuzzleBuilderFragment fragment) {
        // A null puzzle fragment throws NullPointerException before construction.
        Preconditions.checkNotNull(fragment);
        return new PuzzleBuilderFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the same four members as the poster subcomponent, so a change to the collage
     * builder's dependencies needs both classes updated together.
     */
    private final class PuzzleBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent {
      /**
       * The fragment parameter is ignored. The instance to fill is supplied again to inject.
       */
      private PuzzleBuilderFragmentSubcomponentImpl(
          PuzzleBuilderFragment puzzleBuilderFragmentParam) {
      }

      @CanIgnoreReturnValue
      private PuzzleBuilderFragment injectPuzzleBuilderFragment(PuzzleBuilderFragment instance) {
        // Shared application-level providers again: deviceRepo and pushProviderManager come from
        // the enclosing component, and the presenter member gets the eventBus value.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        CollageBuilderFragment_MembersInjector.injectPresenter(instance, eventBus.get());
        CollageBuilderFragment_MembersInjector.injectEventTracker(instance, eventTracker.get());
        CollageBuilderFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        return instance;
      }

      /**
       * Public entry point from the subcomponent interface. It fills the puzzle fragment in place.
       */
      @Override
      public void inject(PuzzleBuilderFragment fragment) {
        injectPuzzleBuilderFragment(fragment);
      }
    }
  }
}
