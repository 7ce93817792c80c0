/*
 * Wires the application's object graph for the app and its main screen. The outer component holds
 * one Provider per application-wide dependency, plus the ApplicationModule and RepoModule
 * instances whose provide methods are called directly when a value has no provider field. The
 * inner MainActivitySubcomponentImpl builds the activity's objects on request. It reads parent
 * providers through DaggerApplicationComponent.this, calls the parent's create helpers, or calls
 * module provide methods, then usually passes the built implementation through an ActivityModule
 * provide method to get the interface type. Presenters are constructed first and have their
 * members injected second.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.listeners.IRequestPermission;

import com.google.common.collect.ImmutableMap;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.uploadvalidation.IImageUploadValidateRepo;
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesAbstractActivity$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIHomeInteractorFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIPastOrderCartItemsPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIScreenHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesISetPasswordPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesPresenterSignUp$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesRequestPermission$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindMagicBookPhotoChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCalendarPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCameraBGPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCurrentProjectsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomePastOrdersFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesInstagramAuthFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesLocationModelFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMagicBooksFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDraftFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPackagesScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPastOrderViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPrintsPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeInputFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTextEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesUpdateAddressFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesVideoViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.IDialogDismisser;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemHandler;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;
import com.alroro.android.photoworld.presentation.ui.home.HomeInteractor;
import com.alroro.android.photoworld.presentation.ui.home.IHomeInteractor;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.IPastOrderCartItemsPresenter;
import com.alroro.android.photoworld.presentation.ui.login.ILogInPresenter;
import com.alroro.android.photoworld.presentation.ui.login.LogInPresenter;
import com.alroro.android.photoworld.presentation.ui.login.LogInPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.preview.IPreviewPresenter;
import com.alroro.android.photoworld.presentation.ui.set.password.ISetPasswordPresenter;
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductPresenter;
import com.alroro.android.photoworld.presentation.ui.size.style.ICustomizeProductPresenter;
import com.alroro.android.photoworld.presentation.ui.splash.ISplashScreenPresenter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IScreenHelper;
import com.alroro.android.photoworld.utils.ScreenHelper;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

// Dagger component: provider fields for the application's repositories, routers and services,
// and the MainActivity subcomponent that builds the activity's presenters, deep link handlers
// and fragment factories.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept for the component's whole life because module provide methods are called on it each time
   * a value is needed. For example, provideILoadAppDataManager in the deep link builders and
   * provideDataHolder and proxyProvidesStoreCountryProvider in createLogInPresenter all take it as
   * their argument.
   */
  private final ApplicationModule applicationModule;

  /**
   * RepoModule instance passed to the print, print parameters and preferences repository provide
   * methods inside createLogInPresenter. Those three values are built through the module on each
   * call rather than read from a provider field.
   */
  private final RepoModule repoModule;

  /**
   * Typed to the concrete ConfigLocalRepo, while configLocalRepoProvider2 below is typed to the
   * IConfigLocalRepo interface. Code that needs the interface type must read the second field.
   */
  private Provider<ConfigLocalRepo> configLocalRepoProvider;

  private Provider<IConfigLocalRepo> configLocalRepoProvider2;

  private Provider<IAuthenticationRepo> authenticationRepo;

  /**
   * Read once per LogInPresenter build, as the tenth constructor argument.
   */
  private Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider2;

  /**
   * Read in createLogInPresenter, as the twelfth constructor argument.
   */
  private Provider<ILocationRepository> iLocationRepositoryProvider;

  /**
   * Concrete-typed partner of authCredentialRepoProvider, which exposes the IAuthCredentialRepo
   * interface instead.
   */
  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepo;

  private Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  /**
   * Passed to LogInPresenter as its seventeenth argument, so login code reaches the Alroro API
   * router through this provider.
   */
  private Provider<IAlroroApiCallRouter> alroroApiCallRouter;

  /**
   * Concrete DeviceRepo provider; the interface-typed deviceRepo field below is the one to read
   * where IDeviceRepo is expected.
   */
  private Provider<DeviceRepo> deviceRepoImpl;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IDialogReferenceHolder> dialogReferenceHolder;

  /**
   * The concrete DialogDismisser and the IDialogDismisser field below form the same
   * concrete-plus-interface pair used throughout this class.
   */
  private Provider<DialogDismisser> dialogDismisserProvider;

  private Provider<IDialogDismisser> dialogDismisser;

  private Provider<MainScreenRouter> mainScreenRouterProvider;

  /**
   * Read by both deep link handler builders and by createLogInPresenter, so all three receive
   * whatever this provider returns for IMainScreenRouter.
   */
  private Provider<IMainScreenRouter> mainScreenRouter;

  /**
   * Not read in the builders below; createLogInPresenter gets its IStoreCountryProvider from
   * applicationModule directly instead of from this field.
   */
  private Provider<IStoreCountryProvider> storeCountryProviderProvider;

  private Provider<IEventLogger> eventLoggerProvider;

  /**
   * Passed to LogInPresenter as its ninth argument.
   */
  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<AlroroConfigService> alroroConfigServiceProvider;

  private Provider<AlroroConfigRepo> alroroConfigRepoProvider;

  private Provider<IConfigRepo> configRepoProvider;

  /**
   * First argument of LogInPresenter, supplying the scheduler abstraction the presenter receives
   * at construction.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<app.limits.CompletionCallback> analyticsProvider;

  /**
   * Second argument to both DeepLinkSaleItemGroupHandler and DeepLinkSaleItemHandler.
   */
  private Provider<IStorefrontRepository> storefrontRepositoryProvider;

  private Provider<IMainThreadPoster> mainThreadPoster;

  /**
   * Read three times in the code below: as the first argument of each deep link handler and as the
   * fifteenth argument of LogInPresenter.
   */
  private Provider<ITrackingConfigRepository> trackingConfigRepository;

  private Provider<ICopyPrintRouter> copyPrintRouter;

  /**
   * Passed as the twenty-second LogInPresenter argument.
   */
  private Provider<IEmarsysApiRouter> emarsysApiRouter;

  /**
   * Fourth argument of both deep link handler constructors.
   */
  private Provider<INotificationEventsProvider> notificationEventsProvider;

  private Provider<IPrintRepository> printRepository;

  /**
   * Sixth argument of LogInPresenter.
   */
  private Provider<IPushProviderManager> pushProviderManager;

  /**
   * Last (twenty-third) LogInPresenter argument.
   */
  private Provider<IUserLoginRepo> userLoginRepo;

  /**
   * The only dependency of HomeInteractor; homeInteractorImpl calls get on it for every new
   * interactor.
   */
  private Provider<ICartIconProvider> cartIconProvider2;

  /**
   * Eighth argument of LogInPresenter.
   */
  private Provider<IAppInfoRepo> appInfoRepo;

  private Provider<IImageUploadValidateRepo> imageUploadValidateRepo;

  private Provider<AlroroAuthService> alroroAuthService;

  private Provider<ILastUsedAddressRepo> lastUsedAddressRepo;

  private Provider<ImageUploadValidateLogic> imageUploadValidateLogic;

  /**
   * Non-static inner class, so each instance can read the outer component's provider fields
   * through DaggerApplicationComponent.this. One instance is tied to a single MainActivity and
   * ActivityModule pair, held in final fields, so everything it builds is bound to that activity.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Passed as the first argument to every ActivityModule provide method in this class, including
     * those that only convert an implementation to its interface.
     */
    private final ActivityModule activityModule;

    /**
     * The activity being injected. activityContext, abstractActivity and requestPermission all
     * hand this same object to ActivityModule, so the context, the activity and the permission
     * requester all derive from it.
     */
    private final MainActivity mainActivity;

    /**
     * Each of the following factory providers creates the subcomponent for one fragment type. They
     * live in the activity subcomponent so fragment graphs are built beneath this activity's
     * bindings.
     */
    private Provider<FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory>
        promoCodeNotificationFragmentFactory;

    private Provider<FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory> packagesScreenFragmentFactory;

    private Provider<FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory> videoViewFragmentFactory;

    private Provider<FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory> textEditorFragmentFactory;

    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory>
        autoLayoutConfirmationDialogFragmentFactory;

    private Provider<FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory>
        autoLayoutWaitDialogFragmentFactory;

    private Provider<FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory> restoreOrderFragmentFactory;

    private Provider<FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory> updateAddressFragmentFactory;

    private Provider<FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent.Factory> promoCodeInputFragmentFactory;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentFactory;

    private Provider<FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory>
        calendarPreviewFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory>
        pastOrderViewFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory>
        orderProcessingFragmentFactory;

    private Provider<FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory>
        currentProjectsFragmentSubcomponentFactory;

    private Provider<FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent.Factory>
        locationModelFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent.Factory>
        homePastOrdersFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory>
        productStyleChooserFragmentFactory;

    private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentFactory;

    private Provider<FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent.Factory>
        magicBooksFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent.Factory>
        cameraBGPreviewFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent.Factory>
        printsPreviewFragmentFactoryProvider;

    private Provider<NotificationIntentHandler> notificationIntentHandler;

    private Provider<ISplashScreenPresenter> splashScreenPresenter;

    /**
     * Concrete-typed presenter provider; customizeProductPresenter below carries the
     * ICustomizeProductPresenter interface type for the same role.
     */
    private Provider<CustomizeProductPresenter> customizeProductPresenterImplProvider;

    private Provider<FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory>
        instagramAuthFragmentFactoryProvider;

    private Provider<FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent.Factory>
        magicBookPhotoSelectorFragmentFactoryProvider;

    private Provider<ICustomizeProductPresenter> customizeProductPresenter;

    /**
     * Derived from mainActivity through ActivityModule on every call. createLogInPresenter uses it
     * as LogInPresenter's third argument.
     */
    private Context activityContext() {
      return ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory.provideActivityContext(activityModule, mainActivity);
    }

    private androidx.appcompat.app.b abstractActivity() {
      return ActivityModule_ProvidesAbstractActivity$Pixum_6_7_1_564_productionReleaseFactory.provideAbstractActivity(activityModule, mainActivity);
    }

    /**
     * Builds a new handler on every call from eight arguments. Six come from the outer component's
     * providers or create helpers; the ILoadAppDataManager comes straight from applicationModule.
     * The argument list and its order are identical to deepLinkSaleItemHandlerImpl, so a
     * dependency change usually has to be applied to both builders.
     */
    private DeepLinkSaleItemGroupHandler deepLinkSaleItemGroupHandlerImpl() {
      return new DeepLinkSaleItemGroupHandler(DaggerApplicationComponent.this.trackingConfigRepository.get(), DaggerApplicationComponent.this.storefrontRepositoryProvider.get(), ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory.provideILoadAppDataManager(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.notificationEventsProvider.get(), DaggerApplicationComponent.this.mainScreenRouter.get(), DaggerApplicationComponent.this.intentHelper(), DaggerApplicationComponent.this.createStringProvider(), DaggerApplicationComponent.this.createMainThreadPoster());
    }

    /**
     * Same eight arguments in the same order as deepLinkSaleItemGroupHandlerImpl. The two handlers
     * therefore always share the tracking config, storefront, notification events and main screen
     * router obtained from the same providers at call time.
     */
    private DeepLinkSaleItemHandler deepLinkSaleItemHandlerImpl() {
      return new DeepLinkSaleItemHandler(DaggerApplicationComponent.this.trackingConfigRepository.get(), DaggerApplicationComponent.this.storefrontRepositoryProvider.get(), ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory.provideILoadAppDataManager(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.notificationEventsProvider.get(), DaggerApplicationComponent.this.mainScreenRouter.get(), DaggerApplicationComponent.this.intentHelper(), DaggerApplicationComponent.this.createStringProvider(), DaggerApplicationComponent.this.createMainThreadPoster());
    }

    /**
     * Combines injectorFactories() with an empty second map built by ImmutableMap.of().
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactories(), ImmutableMap.of());
    }

    /**
     * Creates a new HomeInteractor per call around the current cart icon provider value;
     * homeInteractor() is the only caller shown.
     */
    private HomeInteractor homeInteractorImpl() {
      return new HomeInteractor(DaggerApplicationComponent.this.cartIconProvider2.get());
    }

    /**
     * Each call builds a fresh DeepLinkSaleItemGroupHandler first and only then passes it to the
     * module. Two calls therefore hand the module two distinct implementation objects.
     */
    private IDeepLinkSaleItemGroupHandler deepLinkSaleItemGroupHandler() {
      return ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory.provideDeepLinkSaleItemGroupHandler(activityModule, deepLinkSaleItemGroupHandlerImpl());
    }

    private IDeepLinkSaleItemHandler deepLinkSaleItemHandler() {
      return ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory.provideDeepLinkSaleItemHandler(activityModule, deepLinkSaleItemHandlerImpl());
    }

    /**
     * Exposes HomeInteractor as IHomeInteractor by routing the freshly built implementation
     * through ActivityModule.
     */
    private IHomeInteractor homeInteractor() {
      return ActivityModule_ProvidesIHomeInteractorFactory.provideHomeInteractor(activityModule, homeInteractorImpl());
    }

    /**
     * Runs the whole LogInPresenter build, including member injection, before ActivityModule
     * receives it. The interface value is therefore a fully injected presenter.
     */
    private ILogInPresenter providedLogInPresenter() {
      return ActivityModule_ProvidesPresenterSignUp$Pixum_6_7_1_564_productionReleaseFactory.provideLogInPresenter(activityModule, createLogInPresenter());
    }

    private IPastOrderCartItemsPresenter pastOrderCartItemsPresenter() {
      return ActivityModule_ProvidesIPastOrderCartItemsPresenter$Pixum_6_7_1_564_productionReleaseFactory.providePastOrderCartItemsPresenter(activityModule, createPastOrderCartItemsPresenter());
    }

    private IPreviewPresenter previewPresenter() {
      return ActivityModule_ProvidesIPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory.providePreviewPresenter(activityModule, createPreviewPresenter());
    }

    /**
     * Passes the activity itself, not a separate object, so the resulting IRequestPermission is
     * bound to mainActivity.
     */
    private IRequestPermission requestPermission() {
      return ActivityModule_ProvidesRequestPermission$Pixum_6_7_1_564_productionReleaseFactory.provideRequestPermission(activityModule, mainActivity);
    }

    /**
     * Allocates a new ScreenHelper on every call and gives it to the module to be returned as
     * IScreenHelper.
     */
    private IScreenHelper screenHelper() {
      return ActivityModule_ProvidesIScreenHelper$Pixum_6_7_1_564_productionReleaseFactory.provideScreenHelper(activityModule, new ScreenHelper());
    }

    private ISetPasswordPresenter setPasswordPresenter() {
      return ActivityModule_ProvidesISetPasswordPresenter$Pixum_6_7_1_564_productionReleaseFactory.provideSetPasswordPresenter(activityModule, createSetPasswordPresenter());
    }

    // Builds the presenter, then injects its members.
    private LogInPresenter createLogInPresenter() {
      // Arguments are positional and must match LogInPresenter's constructor order; swapping two
      // of the same type would still compile but wire the wrong dependency. They come from three
      // kinds of sources: provider get calls on the outer component, outer create helpers such as
      // createUserLoginManager and createLogoutPresenter, and direct module provide calls for the
      // print, print parameters, preferences, data holder and store country values. The only
      // activity-bound argument is activityContext(), the third.
      LogInPresenter presenter = LogInPresenter_Factory.newInstance(DaggerApplicationComponent.this.schedulerProvider.get(), DaggerApplicationComponent.this.disposableHandler(), activityContext(), DaggerApplicationComponent.this.createUserLoginManager(), iMainPresenterProvider.get(), DaggerApplicationComponent.this.pushProviderManager.get(), DaggerApplicationComponent.this.createAuthenticateLogic2(), DaggerApplicationComponent.this.appInfoRepo.get(), DaggerApplicationComponent.this.multiProjectManager.get(), DaggerApplicationComponent.this.lastUsedAddressManagerProvider2.get(), DaggerApplicationComponent.this.createOrderRepository(), DaggerApplicationComponent.this.iLocationRepositoryProvider.get(), RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(DaggerApplicationComponent.this.repoModule), RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(DaggerApplicationComponent.this.repoModule), DaggerApplicationComponent.this.trackingConfigRepository.get(), DaggerApplicationComponent.this.mainScreenRouter.get(), DaggerApplicationComponent.this.alroroApiCallRouter.get(), ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.createLogoutPresenter(), RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(DaggerApplicationComponent.this.repoModule), ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.emarsysApiRouter.get(), DaggerApplicationComponent.this.userLoginRepo.get());
      // Must run after construction, because injection needs an existing instance. Returning the
      // presenter without this step would leave every member that injectLogInPresenter sets
      // unassigned.
      injectLogInPresenter(presenter);
      return presenter;
    }
  }
}
