/*
 * Builds and hands out the application's object graph. It implements ApplicationComponent by
 * keeping one javax.inject Provider per dependency, plus private helpers that put together objects
 * needing several dependencies at once. A dependency reaches its consumer in one of three ways: a
 * stored Provider's get(), a static call into a module factory that runs the module method on
 * applicationModule or repoModule every time, or another private create or inject helper. Objects
 * built elsewhere are finished later by inject helpers that pass each dependency to a members
 * injector, changing and returning that same instance. Every Provider field must be assigned
 * before any helper that reads it runs.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.SetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask;
import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask_MembersInjector;
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.addresses.validation.PostCodeValidator;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.creation.CreationLogic;
import com.alroro.android.photoworld.domain.creation.ICreationLogic;
import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.parser.ICreationParser;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidator;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidationRepo;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.MediaItemsLoader;
import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.order.IAlroroOrdu435rRepo;
import com.alroro.android.photoworld.domain.order.PastOrderLogic;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.print.IPageContentValidator;
import com.alroro.android.photoworld.domain.print.IPageValidator;
import com.alroro.android.photoworld.domain.print.PageContentValidator;
import com.alroro.android.photoworld.domain.print.PageValidator;
import com.alroro.android.photoworld.domain.uploadvalidation.IImageUploadValidateRepo;
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.domain.validation.IStringLengthOnlyValidator;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic;
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILogoutPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.persistance.local.ExifDataReader;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroApiService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroImageService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.ui.CartIconProvider;
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderPresenter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderPresenter_MembersInjector;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.repositories.remote.AlroroImageUploadValidateRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroValidationRepo;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.IExifOrientationReader;
import com.alroro.android.photoworld.utils.IIntentHelper;
import com.alroro.android.photoworld.utils.IUrlMatcher;
import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Provider fields hold the stored wiring. The private helpers build dependencies on demand
 * each time they are called, and nothing they build is kept in a field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Provider fields are not final and are read only through get(). Whether get() gives a shared
     * object or a new one depends on how that provider was built, not on this class. A field that
     * is still null when a helper reads it throws a NullPointerException.
     */
    private Provider<IDeviceRepo> deviceRepo;
    private Provider<IMultiProjectManger> multiProjectManager;
    private Provider<IOrderLogic> orderLogic;
    private Provider<ICreationParser> creationParser;
    private Provider<IConfigRepo> configRepoProvider;
    private Provider<ISchedulerProvider> schedulerProvider;
    private Provider<IProductManager> productManager;
    /**
     * Read by createStoreCountryConfigRepo, so every store country repository it builds is given
     * whatever Gson this provider returns.
     */
    private Provider<Gson> gson;
    private Provider<ICopyPrintRouter> copyPrintRouter;
    /**
     * Read by both injectMagicBookPrepareAsyncTask2 and injectRestoreOrderInteractor2. The two
     * objects share one event bus exactly when this provider hands out a single instance.
     */
    private Provider<EventBus> eventBus;
    private Provider<IPageRepository> pageRepository;
    private Provider<ApplicationContext> applicationContext2;
    private Provider<Context> context;
    private Provider<INotificationEventsProvider> notificationEventsProvider;
    private Provider<ICreationMetaGenerator> creationMetaGenerator;
    private Provider<IConfirmationDialogResultModel> confirmationDialogResultModel;
    private Provider<IMapper> mapper;
    private Provider<IMPImageLoader> mpImageLoader;
    private Provider<IPageTemplateRepository> pageTemplateRepository;
    private Provider<CreationGenerator> creationGeneratorProvider;
    private Provider<PaymentSettingsRepo> paymentSettingsRepoProvider;
    private Provider<IPreferencesRepository> preferencesRepository;
    private Provider<CalvinProvider> calvinProvider;
    private Provider<TextSettingsRepository> textSettingsRepositoryImpl;
    private Provider<ICreationGenerator> creationGenerator;
    private Provider<IPaymentSettingsRepo> paymentSettingsRepository;
    private Provider<OrderRepository> orderRepositoryImpl;
    private Provider<ICalvinProvider> calvinProvider2;
    private Provider<ITextSettingsRepository> textSettingsRepository;
    private Provider<PrintCreationsRepository> printCreationsRepositoryImpl;
    private Provider<IUrlMatcher> urlMatcher;
    private Provider<IOrderRepository> orderRepository;
    private Provider<ImageLoader> imageLibraryProvider;
    private Provider<TextSettingsLogic> textSettingsLogicImpl;
    private Provider<IPrintCreationsRepository> printCreationsRepository;
    private Provider<IIntentHelper> intentHelper;
    private Provider<IPrintRepository> printRepository;
    private Provider<ExifOrientationReader> exifOrientationReaderImpl;
    private Provider<ITextSettingsLogic> textSettingsLogic;
    private Provider<AlroroValidationService> alroroValidationService;
    private Provider<PromoCodeManager> promoCodeManagerProvider;
    private Provider<IPrintParametersRepository> printParametersRepository;
    private Provider<IExifOrientationReader> exifOrientationReader;
    private Provider<IDpiCalculator> dpiCalculator;
    private Provider<AlroroValidationRepo> alroroValidationRepo;
    private Provider<IPromoCodeManager> promoCodeManager;
    private Provider<PushProviderManager> pushProviderManagerImpl;
    private Provider<ExifDataReader> exifDataReaderImpl;
    private Provider<PageContentLogic> pageContentLogic;
    private Provider<ICreationValidationRepo> creationValidationRepo;
    private Provider<ILoadAppDataManager> loadAppDataManager;
    private Provider<IPushProviderManager> pushProviderManager;
    private Provider<IExifDataReader> exifDataReader;
    private Provider<PageContentValidityLogic> pageContentValidityLogicImpl;
    private Provider<CreationValidator> creationValidatorImpl;
    private Provider<ScreenNavigationAppLinkHandler> screenNavigationAppLinkHandlerProvider;
    private Provider<IUserLoginRepo> userLoginRepo;
    private Provider<ThumbnailLogic> thumbnailLogic;
    private Provider<IPageContentValidityLogic> pageContentValidityLogic;
    private Provider<ICreationValidator> creationValidator;
    private Provider<IScreenNavigationAppLinkHandler> screenNavigationAppLinkHandler;
    private Provider<IEventTrackerDispatcher> eventTrackerDispatcher;
    private Provider<IThumbnailManager> thumbnailManager;
    private Provider<PageContentValidator> pageContentValidatorImpl;
    private Provider<CreationLogic> creationLogic;
    private Provider<SetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandlerProvider;
    private Provider<SchedulerProvider> schedulerProviderImpl;
    private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory;
    private Provider<IPageContentValidator> pageContentValidator;
    private Provider<ICreationLogic> creationLogic2;
    private Provider<ISetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandler;
    private Provider<EventTrackerInteractor> eventTrackerInteractorImpl;
    private Provider<IRepoFactory> repoFactory;
    private Provider<PageValidator> pageValidatorImpl;
    private Provider<IStreetAddressValidator> streetAddressValidator;
    private Provider<CartIconProvider> cartIconProvider;
    private Provider<IEventTrackerInteractor> eventTrackerInteractor;
    private Provider<IUploadManager> uploadManager;
    private Provider<IPageValidator> pageValidator;
    private Provider<IAddressCityValidator> addressCityValidator;
    private Provider<ICartIconProvider> cartIconProvider2;
    private Provider<AppInfoRepo> appInfoRepoImpl;
    private Provider<AlroroOrderService> alroroOrderService;
    private Provider<AlroroImageService> alroroImageService;
    private Provider<IStringLengthOnlyValidator> stringLengthOnlyValidator;
    private Provider<PastOrderLogic> pastOrderLogic;
    private Provider<IAppInfoRepo> appInfoRepo;
    private Provider<AlroroOrderRepo> alroroOrderRepoImpl;
    private Provider<AlroroImageUploadValidateRepo> alroroImageUploadValidateRepoImpl;
    private Provider<PostCodeValidator> concretePostCodeValidator;
    private Provider<IPastOrderLogic> pastOrderLogic2;
    private Provider<PsoGson> psoGson;
    private Provider<IAlroroOrdu435rRepo> alroroOrderRepo;
    private Provider<IImageUploadValidateRepo> imageUploadValidateRepo;
    private Provider<IPostCodeValidator> postCodeValidator;
    private Provider<Retrofit> retrofitProvider;
    private Provider<AlroroAuthService> alroroAuthService;
    private Provider<ILastUsedAddressRepo> lastUsedAddressRepo;
    private Provider<ImageUploadValidateLogic> imageUploadValidateLogic;
    private Provider<AddressRepository> addressRepository2;
    private Provider<AlroroApiService> alroroApiService;
    /**
     * applicationModule and repoModule are final and are passed as the receiver to every static
     * module factory call below, so all those calls go through the same module instances fixed at
     * construction.
     */
    private final ApplicationModule applicationModule;
    private final RepoModule repoModule;
    private final LogicModule logicModule;
    private final ApplicationContext applicationContext;
    private final PopupDialogsComponent popupDialogsComponent;

    /**
     * Passes the object from createLogoutPresenter2 to the application module's logout presenter
     * method, so that module method decides which ILogoutPresenter is exposed. Nothing is cached,
     * and each call repeats both steps.
     */
    private ILogoutPresenter createLogoutPresenter() {
        return ApplicationModule_ProvidesILogoutPresenter$Pixum_6_7_1_564_productionReleaseFactory.provideILogoutPresenter(applicationModule, createLogoutPresenter2());
    }

    /**
     * Fills a RestoreOrderPresenter's injected members in place and returns that same instance.
     * This is why callers may ignore the result, as the annotation allows. The print repository,
     * the print parameters repository and the data holder each come from a new module method call
     * on every invocation. Two presenters therefore share them only if the modules return shared
     * objects.
     */
    @CanIgnoreReturnValue
    private RestoreOrderPresenter injectRestoreOrderPresenter2(RestoreOrderPresenter instance) {
        // deviceRepo is the only member here read from a stored provider. The other three go
        // straight to the module methods.
        RestoreOrderPresenter_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        RestoreOrderPresenter_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
        RestoreOrderPresenter_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
        RestoreOrderPresenter_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
        return instance;
    }

    /**
     * Wraps the result of createMediaAnalyzer2 in the application module's IMediaAnalyzer method.
     * It is called once per injectMagicBookPrepareAsyncTask2, so each prepared task causes its own
     * pair of calls.
     */
    private IMediaAnalyzer createMediaAnalyzer() {
        return ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory.provideIMediaAnalyzer(applicationModule, createMediaAnalyzer2());
    }

    /**
     * Builds in two phases. newInstance constructs the object with no arguments, then
     * injectTextContentParametersLogic sets its members. Returning before the second step would
     * hand out an object whose injected fields are still unset.
     */
    private TextContentParametersLogic createTextContentParametersLogic() {
        TextContentParametersLogic instance = TextContentParametersLogic_Factory.newInstance();
        injectTextContentParametersLogic(instance);
        return instance;
    }

    /**
     * Builds a new StoreCountryConfigRepository on every call. It uses the provided Gson and a
     * preferences repository taken directly from repoModule, not from the preferencesRepository
     * provider field.
     */
    private StoreCountryConfigRepository createStoreCountryConfigRepo() {
        return new StoreCountryConfigRepository(gson.get(),
                RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
    }

    /**
     * Passes the poster from createMainThreadPoster2 to the application module's event poster
     * method. The IMainThreadPoster that method returns is what consumers receive.
     */
    private IMainThreadPoster createMainThreadPoster() {
        return ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIEventPoster(applicationModule, createMainThreadPoster2());
    }

    /**
     * Builds a new TellMeMoreLogic on every call, with seven arguments whose order must match its
     * constructor. The first and last come from module methods, three come from providers, and two
     * come from createAuthenticateLogic2 and createAppDisposableHandler. Java evaluates the
     * arguments left to right, so createAuthenticateLogic2 runs before configRepoProvider.get(),
     * and createAppDisposableHandler runs before schedulerProvider.get().
     */
    private TellMeMoreLogic createTellMeMoreLogic() {
        return new TellMeMoreLogic(RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory.provideITellMeMoreRepository(repoModule),
                appInfoRepo.get(),
                createAuthenticateLogic2(),
                configRepoProvider.get(), createAppDisposableHandler(),
                schedulerProvider.get(),
                ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(applicationModule));
    }

    /**
     * Finishes a MagicBookPrepareAsyncTask built elsewhere by setting its event bus, order
     * repository, media analyzer and EXIF data reader, then returns the same instance. The order
     * repository and media analyzer come from helper calls made for this task, not from values
     * stored in this component.
     */
    @CanIgnoreReturnValue
    private MagicBookPrepareAsyncTask injectMagicBookPrepareAsyncTask2(MagicBookPrepareAsyncTask instance) {
        // Each injector call is a separate step. Each argument is evaluated just before its own
        // injector call, so helper work such as createOrderRepository happens in this listed
        // order.
        MagicBookPrepareAsyncTask_MembersInjector.injectEventBus(instance, eventBus.get());
        MagicBookPrepareAsyncTask_MembersInjector.injectOrderRepository(instance, createOrderRepository());
        // createMediaAnalyzer runs createMediaAnalyzer2 and the module method again for each task,
        // so this component keeps no analyzer to share between tasks.
        MagicBookPrepareAsyncTask_MembersInjector.injectMediaAnalyzer(instance, createMediaAnalyzer());
        MagicBookPrepareAsyncTask_MembersInjector.injectExifDataReader(instance, exifDataReader.get());
        return instance;
    }

    /**
     * Fills twelve members of a RestoreOrderInteractor in place and returns it. The values come
     * from three sources. Stored providers supply the creation parser, order logic, creation
     * logic, event bus, multi-project manager and page repository. Module methods called anew
     * supply the data holder, print parameters repository and load-app-data manager. Helper
     * methods supply the page logic, the calendar year update logic and the order repository.
     */
    @CanIgnoreReturnValue
    private RestoreOrderInteractor injectRestoreOrderInteractor2(RestoreOrderInteractor instance) {
        RestoreOrderInteractor_MembersInjector.injectCreationParser(instance, creationParser.get());
        RestoreOrderInteractor_MembersInjector.injectOrderLogic(instance, orderLogic.get());
        // Reads the interface-typed creationLogic2 provider. creationLogic, typed by the concrete
        // CreationLogic class, is a separate provider and is not read here.
        RestoreOrderInteractor_MembersInjector.injectCreationLogic(instance, creationLogic2.get());
        RestoreOrderInteractor_MembersInjector.injectEventBus(instance, eventBus.get());
        RestoreOrderInteractor_MembersInjector.injectMultiProjectManager(instance,multiProjectManager.get());
        // The data holder is fetched from the application module here and again in
        // injectRestoreOrderPresenter2. The presenter and the interactor see the same holder only
        // if provideDataHolder returns a shared object.
        RestoreOrderInteractor_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
        RestoreOrderInteractor_MembersInjector.injectPageLogic(instance, providePageLogic());
        RestoreOrderInteractor_MembersInjector.injectPageRepository(instance, pageRepository.get());
        RestoreOrderInteractor_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
        RestoreOrderInteractor_MembersInjector.injectCalendarYearUpdateLogic(instance, createCalendarYearUpdateLogic2());
        // createOrderRepository is also called by injectMagicBookPrepareAsyncTask2, and each
        // injection triggers its own call.
        RestoreOrderInteractor_MembersInjector.injectOrderRepository(instance, createOrderRepository());
        // The load-app-data manager comes from the module method rather than the
        // loadAppDataManager provider field, so each interactor gets that method's result
        // directly.
        RestoreOrderInteractor_MembersInjector.injectLoadAppDataManager(instance, ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory.provideILoadAppDataManager(applicationModule));
        return instance;
    }

    /**
     * Sets only the two members handled by DomainBaseLogic_MembersInjector, the repo factory and
     * the mapper. MediaItemsLoader is passed where that injector expects its own parameter type,
     * so any further members of MediaItemsLoader are not set here. The same instance is returned.
     */
    @CanIgnoreReturnValue
    private MediaItemsLoader injectMediaItemsLoader(MediaItemsLoader instance) {
        DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
        DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
        return instance;
    }
}
