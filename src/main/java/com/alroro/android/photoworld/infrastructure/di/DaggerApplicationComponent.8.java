/*
 * Builds the app-wide object graph with Dagger. Each field holds a javax.inject.Provider, and
 * initializeProviders links them so that asking one provider for an object pulls that object's
 * dependencies from the providers it was created with. Concrete classes are built by their
 * constructor factories, then passed through a module method that exposes them under an interface
 * type. Wrapping that result in DoubleCheck.provider gives one shared instance per component,
 * while unwrapped providers build a new object on every get. Nothing is built while wiring:
 * objects are made lazily on first get, but every create call keeps the provider reference it is
 * handed at that moment.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.IPickerItemHolder;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.UtilsProvider;
import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler_Factory;
import com.alroro.android.photoworld.applinks.SetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.applinks.SetPasswordAppLinkIntentHandler_Factory;
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.di.CreationModule;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.ILocaleProvider;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.localization.LocaleProvider;
import com.alroro.android.photoworld.domain.localization.LocaleProvider_Factory;
import com.alroro.android.photoworld.domain.localization.PriceFormatter;
import com.alroro.android.photoworld.domain.localization.PriceFormatter_Factory;
import com.alroro.android.photoworld.domain.logic.CountryResolver;
import com.alroro.android.photoworld.domain.logic.CountryResolver_Factory;
import com.alroro.android.photoworld.domain.logic.ICountryResolver;
import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer;
import com.alroro.android.photoworld.domain.logic.ImageFaceTransformer_Factory;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic_Factory;
import com.alroro.android.photoworld.domain.order.CreateOrderLogic;
import com.alroro.android.photoworld.domain.order.CreateOrderLogic_Factory;
import com.alroro.android.photoworld.domain.order.ICreateOrderLogic;
import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.order.IAlroroOrdu435rRepo;
import com.alroro.android.photoworld.domain.order.PastOrderLogic;
import com.alroro.android.photoworld.domain.order.PastOrderLogic_Factory;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiRepo;
import com.alroro.android.photoworld.domain.pixumapi.AlroroApiCallRouter;
import com.alroro.android.photoworld.domain.pixumapi.AlroroApiCallRouter_Factory;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.domain.render.IRenderRepo;
import com.alroro.android.photoworld.domain.render.RenderLogic;
import com.alroro.android.photoworld.domain.render.RenderLogic_Factory;
import com.alroro.android.photoworld.infrastructure.ConfirmationDialogResultModel_Factory;
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesConfirmationDialogResultModelFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBookManagerFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartIconProviderFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICopyPrintRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIFileHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPageGroupInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPromoCodeManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIScreenNavigationAppLinkHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesISetPasswordAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesPickerDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesInstagramLoginServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroApiServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroRenderServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAlroroApiRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.CreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.CreationsRepository_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository_Factory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroApiService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroRenderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.CartIconProvider;
import com.alroro.android.photoworld.presentation.ui.CartIconProvider_Factory;
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager_Factory;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager_Factory;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor_Factory;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.remote.AlroroApiRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroApiRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroRenderRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroRenderRepo_Factory;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.FileHelper_Factory;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IFileHelper;
import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.IIntentHelper;
import com.alroro.android.photoworld.utils.IUrlMatcher;
import com.alroro.android.photoworld.utils.ImageHelper_Factory;
import com.alroro.android.photoworld.utils.IntentHelper_Factory;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.UrlMatcher_Factory;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by owning one provider per binding. Singletons cached by
 * DoubleCheck live exactly as long as this component object, so a second component instance would
 * build its own separate copies of every shared service.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Unscoped constructor provider for the concrete repo: each get returns a new AlroroApiRepo
     * built over the service from providesAlroroApiServiceProvider. Only the interface-typed
     * provider at providesIAlroroApiRepoProvider caches the result, so consumers should go through
     * that one.
     */
    private Provider<AlroroApiRepo> alroroApiRepoProvider;
    /**
     * Read only by CreateOrderLogic_Factory in initializeProviders and never assigned there, so it
     * must already hold its provider before that method runs; the factory keeps whatever reference
     * the field has at that moment.
     */
    private Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider;
    /**
     * Same rule as lastUsedAddressManagerProvider: it is passed to CreateOrderLogic_Factory and
     * must be assigned before initializeProviders is called.
     */
    private Provider<PrintLogic> printLogicProvider;
    /**
     * Caches one IAlroroApiRepo for the component. The first get builds the whole chain Retrofit,
     * then AlroroApiService, then AlroroApiRepo, and later gets return that same object.
     */
    private Provider<IAlroroApiRepo> providesIAlroroApiRepoProvider;
    private Provider<AlroroApiCallRouter> alroroApiCallRouterProvider;
    private Provider<IAddressLogic> addressLogicProvider;
    /**
     * Cached router; every consumer shares one AlroroApiCallRouter, and through it the single
     * cached IAlroroApiRepo.
     */
    private Provider<IAlroroApiCallRouter> providesIAlroroApiCallRouterProvider;
    /**
     * Unscoped: every get calls the module method again, passing the current value of
     * contextProvider.
     */
    private Provider<PreferencesUtil> providesPreferencesUtilProvider;
    /**
     * Unscoped: each get calls the module method with fresh gets from the context, push provider
     * manager, user login repo and event tracker interactor providers.
     */
    private Provider<UserLoginManager> providesUserLoginInfoManagerProvider;
    private Provider<CountryResolver> countryResolverProvider;
    private Provider<ICountryResolver> providesICountryResolverProvider;
    private Provider<IColorHelper> colorHelperProvider;
    private Provider<CreationsRepository> creationsRepositoryProvider;
    /**
     * Cached creations repository; the underlying CreationsRepository is built from gsonProvider
     * only once, on the first get.
     */
    private Provider<ICreationsRepository> providesCreationsRepositoryProvider;
    private Provider<IMainScreenRouter> mainScreenRouterProvider;
    private Provider<CreateOrderLogic> createOrderLogicProvider;
    private Provider<IStoreCountryProvider> storeCountryProvider;
    /**
     * Cached order-creation logic. Its nine dependencies are fetched only once, when the first get
     * triggers construction.
     */
    private Provider<ICreateOrderLogic> providesICreateOrderLogicProvider;
    private Provider<IEventLogger> eventLoggerProvider;
    private Provider<AlroroRenderService> providesAlroroRenderServiceProvider;
    /**
     * Passed into PastOrderLogic_Factory and not assigned in initializeProviders, so it has to be
     * set before that method runs.
     */
    private Provider<IOrderLogic> orderLogic;
    private Provider<AlroroRenderRepo> alroroRenderRepoProvider;
    /**
     * Cached render repo, built over the cached AlroroRenderService.
     */
    private Provider<IRenderRepo> providesIRenderRepoProvider;
    private Provider<RenderLogic> renderLogicProvider;
    private Provider<IConfigRepo> configRepoProvider;
    /**
     * Cached render logic. It is also what PageGroupInteractor receives, so page groups and direct
     * users share one RenderLogic.
     */
    private Provider<IRenderLogic> providesIRenderLogicProvider;
    private Provider<ISchedulerProvider> schedulerProvider;
    /**
     * Although named for a user tracker, it yields a UtilsProvider. It is unscoped, so the module
     * method runs with applicationContextProvider on every get.
     */
    private Provider<UtilsProvider> providesUserTrackerProvider;
    private Provider<IAppDisposableHandler> appDisposableHandlerProvider;
    private Provider<StoreCountryConfigRepository> storeCountryConfigRepositoryProvider;
    /**
     * Unscoped: each get calls the module method with a newly built StoreCountryConfigRepository.
     */
    private Provider<IStoreCountryConfigRepository> providesIStoreCountryConfigRepoProvider;
    private Provider<StoreCountryConfigLogic> storeCountryConfigLogicProvider;
    /**
     * Unscoped: each get builds a new StoreCountryConfigLogic. That logic pulls a new repository
     * through providesIStoreCountryConfigRepoProvider, so two gets yield two logic objects and two
     * repositories.
     */
    private Provider<IStoreCountryConfigLogic> providesStoreCountryConfigLogicProvider;
    private Provider<ITellMeMoreRepository> providesITellMeMoreRepositoryProvider;
    private Provider<IStringProvider> providesIStringProvider;
    private Provider<TellMeMoreLogic> tellMeMoreLogicProvider;
    private Provider<IMainThreadPoster> mainThreadPosterProvider;
    private Provider<IPickerItemHolder> providesPickerDataHolderProvider;
    /**
     * Unscoped: each get builds a new TellMeMoreLogic, and through
     * providesITellMeMoreRepositoryProvider the repository module method also runs again.
     */
    private Provider<ITellMeMoreLogic> providesITellMeMoreLogicProvider;
    private Provider<LocaleProvider> localeProviderProvider;
    private Provider<PageGroupInteractor> pageGroupInteractorProvider;
    private Provider<IAuthenticateLogic> authenticateLogicProvider;
    /**
     * Unscoped wrapper around localeProviderProvider, so every get produces a new LocaleProvider.
     */
    private Provider<ILocaleProvider> providesILocaleProviderProvider;
    /**
     * Cached, so only one PageGroupInteractor is ever built per component.
     */
    private Provider<IPageGroupInteractor> providesIPageGroupInteractorProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<IBookManager> providesIBookManagerProvider;
    private Provider<IStorefrontLogic> storefrontLogicProvider;
    /**
     * Unscoped: each get produces a new PriceFormatter, which in turn receives a new
     * ILocaleProvider.
     */
    private Provider<IPriceFormatter> providesIPriceFormatterProvider;
    /**
     * Unscoped: the module method runs with contextProvider on every get.
     */
    private Provider<IInAppMessageSettingsRepository> providesIInAppMessageSettingsRepositoryProvider;
    private Provider<ITrackingConfigRepository> trackingConfigRepositoryProvider;
    private Provider<IFileHelper> providesIFileHelperProvider;
    private Provider<ProductManager> productManagerProvider;
    private Provider<IImageHelper> providesIImageHelperProvider;
    /**
     * Unscoped: every get builds a new ProductManager and refetches its six dependencies.
     */
    private Provider<IProductManager> providesIProductManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IDimenProvider> providesIDimenProviderProvider;
    private Provider<ICopyPrintRouter> providesICopyPrintRouterProvider;
    /**
     * Passed to PromoCodeManager_Factory and ProductManager_Factory in initializeProviders. Like
     * the other fields that method only reads, it must already be set when the method runs.
     */
    private Provider<EventBus> sharedServiceProvider;
    private Provider<IImageFaceTransformer> providesIImageFaceTransformerProvider;
    /**
     * Read by the string, dimen and user tracker bindings. It must be assigned before
     * initializeProviders, because each create call stores its current reference.
     */
    private Provider<ApplicationContext> applicationContextProvider;
    private Provider<InstagramLoginService> providesInstagramLoginServiceProvider;
    /**
     * The most widely read input in initializeProviders: it feeds preferences, payment settings,
     * network services, render logic and the cart icon. It must therefore be set before the method
     * runs.
     */
    private Provider<Context> contextProvider;
    private Provider<INotificationEventsProvider> notificationEventsProvider;
    /**
     * Cached, so every class that injects IConfirmationDialogResultModel receives the same object.
     */
    private Provider<IConfirmationDialogResultModel> providesConfirmationDialogResultModelProvider;
    private Provider<IMapper> mapperProvider;
    private Provider<PaymentSettingsRepo> paymentSettingsRepoProvider;
    private Provider<IPreferencesRepository> preferencesRepositoryProvider;
    /**
     * Cached payment settings repo; PaymentSettingsRepo is constructed once, on first demand.
     */
    private Provider<IPaymentSettingsRepo> providesIPaymentSettingsRepoProvider;
    private Provider<PrintCreationsRepository> printCreationsRepositoryProvider;
    private Provider<IUrlMatcher> providesIUrlMatcherProvider;
    private Provider<IIntentHelper> providesIIntentHelperProvider;
    private Provider<PromoCodeManager> promoCodeManagerProvider;
    /**
     * Cached promo code manager built over the unscoped PromoCodeManager factory.
     */
    private Provider<IPromoCodeManager> providesIPromoCodeManagerProvider;
    /**
     * Unscoped: the module method takes no other providers and runs on every get.
     */
    private Provider<ILoadAppDataManager> providesILoadAppDataManagerProvider;
    private Provider<IPushProviderManager> pushProviderManagerProvider;
    private Provider<ScreenNavigationAppLinkHandler> screenNavigationAppLinkHandlerProvider;
    private Provider<IUserLoginRepo> userLoginRepoProvider;
    /**
     * Cached app-link handler for screen navigation.
     */
    private Provider<IScreenNavigationAppLinkHandler> providesIScreenNavigationAppLinkHandlerProvider;
    private Provider<SetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandlerProvider;
    /**
     * Cached app-link handler for set-password intents.
     */
    private Provider<ISetPasswordAppLinkIntentHandler> providesISetPasswordAppLinkIntentHandlerProvider;
    private Provider<CartIconProvider> cartIconProviderProvider;
    private Provider<IEventTrackerInteractor> eventTrackerInteractorProvider;
    /**
     * Cached cart icon provider.
     */
    private Provider<ICartIconProvider> providesICartIconProviderProvider;
    private Provider<PastOrderLogic> pastOrderLogicProvider;
    private Provider<IAppInfoRepo> appInfoRepoProvider;
    /**
     * Cached past-order logic; its six dependencies are fetched once, on the first get.
     */
    private Provider<IPastOrderLogic> providesIPastOrderLogicProvider;
    /**
     * Feeds Retrofit, the render service and the Instagram login service. It must be set before
     * initializeProviders, since all three factories capture it there.
     */
    private Provider<PsoGson> psoGsonProvider;
    /**
     * Shared input of the past-order and create-order factories. It must be assigned before
     * initializeProviders runs.
     */
    private Provider<IAlroroOrdu435rRepo> alroroOrderRepoProvider;
    /**
     * Cached Retrofit instance. The cached API service is created from it, so the app uses one
     * Retrofit object.
     */
    private Provider<Retrofit> providesRetrofitProvider;
    private Provider<AlroroApiService> providesAlroroApiServiceProvider;
    /**
     * The only module kept as a field; the other modules are used just through
     * initializeProviders' parameters.
     */
    private final ApplicationModule applicationModule;

    // Wires the providers for strings, formatting, helpers, app links, orders, rendering and store config.
    private void initializeProviders(ApplicationModule applicationModuleParam, NetworkModule networkModuleParam,
            LogicModule logicModuleParam, RepoModule repoModuleParam, CreationModule creationModuleParam,
            ValidatorModule validatorModuleParam, PopupDialogsComponent popupDialogsComponentParam,
            ApplicationContext applicationContextParam) {
        // Unscoped: every get calls the module method with the current applicationContextProvider.
        // That field must be assigned before this method is called.
        providesIStringProvider = ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, applicationContextProvider);
        // Module-only binding wrapped in DoubleCheck, so every injection point of
        // IPickerItemHolder receives one shared holder.
        providesPickerDataHolderProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesPickerDataHolder$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam));
        // Must come before the next statement, which passes localeProviderProvider into the module
        // factory. If the order were swapped, that factory would store a null reference.
        localeProviderProvider = LocaleProvider_Factory.create(storeCountryProvider);
        providesILocaleProviderProvider = ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, localeProviderProvider);
        // Reads providesILocaleProviderProvider, so the two locale lines above must run first.
        // Tracing one get on providesIPriceFormatterProvider: the module method runs once,
        // priceFormatterProvider builds a new PriceFormatter, and that calls
        // providesILocaleProviderProvider.get(), which builds a new LocaleProvider from
        // storeCountryProvider.
        priceFormatterProvider = PriceFormatter_Factory.create(providesILocaleProviderProvider);
        providesIPriceFormatterProvider = ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, priceFormatterProvider);
        // FileHelper_Factory has no dependencies. DoubleCheck makes the module method run once, so
        // all consumers share one IFileHelper.
        providesIFileHelperProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesIFileHelper$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam,
                        FileHelper_Factory.create()));
        // Must be assigned before renderLogicProvider is created further down, which reads this
        // field.
        providesIImageHelperProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam,
                        ImageHelper_Factory.create()));
        // Unscoped: the dimen provider is rebuilt from applicationContextProvider on each get.
        providesIDimenProviderProvider = ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, applicationContextProvider);
        // Unscoped: every get yields a new image face transformer.
        providesIImageFaceTransformerProvider = LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, ImageFaceTransformer_Factory.create());
        // Unlike Retrofit and the render service, this service is not cached: each get calls the
        // module method with psoGsonProvider and contextProvider again.
        providesInstagramLoginServiceProvider = NetworkModule_ProvidesInstagramLoginServiceFactory.create(networkModuleParam,
                psoGsonProvider, contextProvider);
        // The inner constructor factory runs only on the first get; afterwards DoubleCheck returns
        // the cached model.
        providesConfirmationDialogResultModelProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesConfirmationDialogResultModelFactory.create(applicationModuleParam,
                        ConfirmationDialogResultModel_Factory.create()));
        // Concrete repo built from contextProvider. It is consumed only through the cached wrapper
        // on the next line.
        paymentSettingsRepoProvider = PaymentSettingsRepo_Factory.create(contextProvider);
        providesIPaymentSettingsRepoProvider = DoubleCheck.provider(
                RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam,
                        paymentSettingsRepoProvider));
        // Unscoped: each get passes a new UrlMatcher through the module method.
        providesIUrlMatcherProvider = ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, UrlMatcher_Factory.create());
        // Must be assigned before promoCodeManagerProvider below, which captures this field. It is
        // unscoped, so each get produces a new intent helper.
        providesIIntentHelperProvider = ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, IntentHelper_Factory.create());
        // Also captures preferencesRepositoryProvider and sharedServiceProvider, which have to be
        // set before this method runs.
        promoCodeManagerProvider = PromoCodeManager_Factory.create(preferencesRepositoryProvider, sharedServiceProvider,
                providesIIntentHelperProvider);
        // Because of DoubleCheck, the unscoped promoCodeManagerProvider is asked for an instance
        // only once. Its three dependencies are therefore fetched only on the first get.
        providesIPromoCodeManagerProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesIPromoCodeManager$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam,
                        promoCodeManagerProvider));
        // Takes no dependency providers, so the module method alone decides what each get returns.
        providesILoadAppDataManagerProvider = ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam);
        // Captures four providers that are never assigned in this method, so all of them must be
        // set beforehand.
        screenNavigationAppLinkHandlerProvider = ScreenNavigationAppLinkHandler_Factory.create(mainScreenRouterProvider,
                storefrontLogicProvider, mainThreadPosterProvider, notificationEventsProvider);
        // Cached: the first get builds the ScreenNavigationAppLinkHandler and later gets reuse it.
        providesIScreenNavigationAppLinkHandlerProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesIScreenNavigationAppLinkHandler$Pixum_6_7_1_564_productionReleaseFactory.create(
                        applicationModuleParam, screenNavigationAppLinkHandlerProvider));
        // Shares the main screen router, main thread poster and notification events providers with
        // the screen navigation handler.
        setPasswordAppLinkIntentHandlerProvider = SetPasswordAppLinkIntentHandler_Factory.create(mainScreenRouterProvider,
                mainThreadPosterProvider, notificationEventsProvider);
        providesISetPasswordAppLinkIntentHandlerProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesISetPasswordAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory.create(
                        applicationModuleParam, setPasswordAppLinkIntentHandlerProvider));
        // Captures contextProvider and colorHelperProvider; the icon provider is built once
        // through the cached wrapper below.
        cartIconProviderProvider = CartIconProvider_Factory.create(contextProvider, colorHelperProvider);
        providesICartIconProviderProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesICartIconProviderFactory.create(applicationModuleParam, cartIconProviderProvider));
        // Reads orderLogic, alroroOrderRepoProvider, mapperProvider and appInfoRepoProvider as they
        // stand at this moment. Each must already be assigned.
        pastOrderLogicProvider = PastOrderLogic_Factory.create(authenticateLogicProvider, alroroOrderRepoProvider,
                mapperProvider, orderLogic, preferencesRepositoryProvider, appInfoRepoProvider);
        providesIPastOrderLogicProvider = DoubleCheck.provider(
                LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        pastOrderLogicProvider));
        // Cached, so Retrofit is configured once from psoGsonProvider and contextProvider, however
        // many services use it.
        providesRetrofitProvider = DoubleCheck.provider(
                NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory.create(networkModuleParam,
                        psoGsonProvider, contextProvider));
        // Must follow the Retrofit line, because it captures providesRetrofitProvider. The service
        // is cached, so it is created once from that single Retrofit.
        providesAlroroApiServiceProvider = DoubleCheck.provider(
                NetworkModule_ProvidesAlroroApiServiceFactory.create(networkModuleParam, providesRetrofitProvider));
        // Depends on the cached service above, so every new AlroroApiRepo this factory builds uses
        // the same AlroroApiService.
        alroroApiRepoProvider = AlroroApiRepo_Factory.create(providesAlroroApiServiceProvider);
        // Must precede alroroApiCallRouterProvider, which captures this cached repo provider.
        providesIAlroroApiRepoProvider = DoubleCheck.provider(
                RepoModule_ProvidesIAlroroApiRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam,
                        alroroApiRepoProvider));
        // Reads the cached IAlroroApiRepo provider assigned just above together with
        // authenticateLogicProvider.
        alroroApiCallRouterProvider = AlroroApiCallRouter_Factory.create(providesIAlroroApiRepoProvider, authenticateLogicProvider);
        providesIAlroroApiCallRouterProvider = DoubleCheck.provider(
                LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        alroroApiCallRouterProvider));
        // Unscoped: PreferencesUtil is requested from the module method on every get.
        providesPreferencesUtilProvider = ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, contextProvider);
        // Unscoped: each get fetches all four dependencies again and calls the module method.
        providesUserLoginInfoManagerProvider = ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, contextProvider, pushProviderManagerProvider, userLoginRepoProvider,
                eventTrackerInteractorProvider);
        countryResolverProvider = CountryResolver_Factory.create(appInfoRepoProvider, storeCountryProvider,
                preferencesRepositoryProvider);
        providesICountryResolverProvider = LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, countryResolverProvider);
        // Only gsonProvider is needed. The repository is then exposed as a cached
        // ICreationsRepository on the next statement.
        creationsRepositoryProvider = CreationsRepository_Factory.create(gsonProvider);
        providesCreationsRepositoryProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam,
                        creationsRepositoryProvider));
        // Captures nine providers, several never assigned in this method (address manager, print
        // logic, print creations, address logic). All of them must be set before this method runs.
        createOrderLogicProvider = CreateOrderLogic_Factory.create(authenticateLogicProvider, alroroOrderRepoProvider,
                appInfoRepoProvider, lastUsedAddressManagerProvider, printLogicProvider, printCreationsRepositoryProvider,
                userLoginRepoProvider, gsonProvider, addressLogicProvider);
        providesICreateOrderLogicProvider = DoubleCheck.provider(
                LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        createOrderLogicProvider));
        // Cached render service built from psoGsonProvider and contextProvider; it is separate
        // from the Retrofit instance used for the API service.
        providesAlroroRenderServiceProvider = DoubleCheck.provider(
                NetworkModule_ProvidesAlroroRenderServiceFactory.create(networkModuleParam, psoGsonProvider, contextProvider));
        // Must come after the render service line, since it captures
        // providesAlroroRenderServiceProvider.
        alroroRenderRepoProvider = AlroroRenderRepo_Factory.create(providesAlroroRenderServiceProvider);
        providesIRenderRepoProvider = DoubleCheck.provider(
                RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam,
                        alroroRenderRepoProvider));
        // Captures providesIRenderRepoProvider and providesIImageHelperProvider, so both must be
        // assigned above it, as they are.
        renderLogicProvider = RenderLogic_Factory.create(providesIRenderRepoProvider, authenticateLogicProvider,
                providesIImageHelperProvider, contextProvider);
        providesIRenderLogicProvider = DoubleCheck.provider(
                LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        renderLogicProvider));
        // Unscoped: every get calls the module method with the current applicationContextProvider.
        providesUserTrackerProvider = ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, applicationContextProvider);
        // Built from gsonProvider and preferencesRepositoryProvider; both are read here and must
        // already be set.
        storeCountryConfigRepositoryProvider = StoreCountryConfigRepository_Factory.create(gsonProvider,
                preferencesRepositoryProvider);
        // Not wrapped in DoubleCheck, so each get on this provider yields a new
        // StoreCountryConfigRepository.
        providesIStoreCountryConfigRepoProvider = RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, storeCountryConfigRepositoryProvider);
        // Reads the unscoped repo provider above. Each StoreCountryConfigLogic therefore gets its
        // own repository instance.
        storeCountryConfigLogicProvider = StoreCountryConfigLogic_Factory.create(configRepoProvider, authenticateLogicProvider,
                providesIStoreCountryConfigRepoProvider, appInfoRepoProvider, storeCountryProvider);
        // Unscoped as well, so two gets give two separate logic objects.
        providesStoreCountryConfigLogicProvider = LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, storeCountryConfigLogicProvider);
        // Takes only the module, and runs its method on every get because it is not cached.
        providesITellMeMoreRepositoryProvider = RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam);
        // Must come after the tell-me-more repository line, which it captures. The other six
        // providers it reads must be set before this method runs.
        tellMeMoreLogicProvider = TellMeMoreLogic_Factory.create(providesITellMeMoreRepositoryProvider, appInfoRepoProvider,
                authenticateLogicProvider, configRepoProvider, appDisposableHandlerProvider, schedulerProvider,
                storeCountryProvider);
        providesITellMeMoreLogicProvider = LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, tellMeMoreLogicProvider);
        // Reads the cached render logic provider, so it must follow that assignment. Every
        // PageGroupInteractor built here shares the one RenderLogic.
        pageGroupInteractorProvider = PageGroupInteractor_Factory.create(providesIRenderLogicProvider);
        // Cached, so pageGroupInteractorProvider is asked only once, on the first get.
        providesIPageGroupInteractorProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesIPageGroupInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam,
                        pageGroupInteractorProvider));
        // Unscoped and module-only: each get calls the module method for a book manager.
        providesIBookManagerProvider = ApplicationModule_ProvidesIBookManagerFactory.create(applicationModuleParam);
        // Unscoped: the module method receives contextProvider's value on every get.
        providesIInAppMessageSettingsRepositoryProvider = RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, contextProvider);
        // Captures six providers, including sharedServiceProvider,
        // trackingConfigRepositoryProvider and eventLoggerProvider, which this method never
        // assigns. They must be set beforehand.
        productManagerProvider = ProductManager_Factory.create(sharedServiceProvider,
                providesIInAppMessageSettingsRepositoryProvider, mainScreenRouterProvider, schedulerProvider,
                trackingConfigRepositoryProvider, eventLoggerProvider);
        // Not cached: each get on this provider builds a new ProductManager through
        // productManagerProvider.
        providesIProductManagerProvider = ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, productManagerProvider);
        // Module-only binding cached by DoubleCheck, so all consumers share one ICopyPrintRouter.
        providesICopyPrintRouterProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesICopyPrintRouterFactory.create(applicationModuleParam));
    }
}
