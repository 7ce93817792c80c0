/*
 * Holds the app's object graph as one ApplicationComponent: a javax.inject Provider per injectable
 * type, plus the ApplicationModule instance it keeps. Each field is a factory handle, and get() on
 * it yields an instance of its type argument. Whether repeated get() calls share one instance
 * depends on how that provider was built, not on the field type. Many types appear twice, once as
 * a concrete class such as PrintLogic and once as an interface such as IPrintLogic, so a lookup by
 * either type has its own handle. The Provider fields have no initializers and are not final, so
 * each one is null until the class assigns it, and get() on a null field throws
 * NullPointerException.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.IPickerItemHolder;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.UtilsProvider;
import com.alroro.android.photoworld.datamanager.text.ITextCustomColoursProvider;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.AddressLogic;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.config.ConfigLogic;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.creation.ICreationRepo;
import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider;
import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IPageGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IPageGroupGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator;
import com.alroro.android.photoworld.domain.creation.parser.CreationParser;
import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.ICreationParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementStickerParser;
import com.alroro.android.photoworld.domain.creation.parser.IPageParser;
import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser;
import com.alroro.android.photoworld.domain.helpers.CalendarOverlayHelper;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.helpers.IPlacementHelper;
import com.alroro.android.photoworld.domain.helpers.PlacementHelper;
import com.alroro.android.photoworld.domain.interfaces.IAddressRepository;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IImageBaseRepo;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.localization.ILocaleProvider;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.localization.LocaleProvider;
import com.alroro.android.photoworld.domain.localization.PriceFormatter;
import com.alroro.android.photoworld.domain.logic.CountryResolver;
import com.alroro.android.photoworld.domain.logic.ICountryResolver;
import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.IStickerContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextContentParametersLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.StickerContentLogic;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.magicbook.ICacheImageConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IImageExifDataReader;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.ImageExifDataReader;
import com.alroro.android.photoworld.domain.order.CreateOrderLogic;
import com.alroro.android.photoworld.domain.order.ICreateOrderLogic;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiRepo;
import com.alroro.android.photoworld.domain.pixumapi.AlroroApiCallRouter;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.domain.print.PrintFixer;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.domain.render.IRenderRepo;
import com.alroro.android.photoworld.domain.render.RenderLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo;
import com.alroro.android.photoworld.persistance.local.box.ImageBaseRepo;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository;
import com.alroro.android.photoworld.persistance.local.media.store.MPImageRepository;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;
import com.alroro.android.photoworld.persistance.local.preferences.CreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroCreationService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroRenderService;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.IDialogDismisser;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroApiRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroCreationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroRenderRepo;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.EmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.IEmarsysPushMessageMetadataParser;
import com.alroro.android.photoworld.u435marsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IFileHelper;
import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.TransformInteractor;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import io.objectbox.BoxStore;

import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import thirdparty.sdk.core.base.SdkComponent;

/**
 * Only applicationModule is final, so every constructor must assign it exactly once. The other
 * members can be reassigned after construction. None has an initializer, so the order in which the
 * fields are declared has no effect; only the order in which they are assigned matters.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Typed by interface only: no field in this class is typed with a concrete preferences
     * repository class, so this is the one handle for IPreferencesRepository (PreferencesUtil
     * further down is an unrelated type).
     */
    private Provider<IPreferencesRepository> preferencesRepositoryProvider;
    /**
     * Kept as a plain reference, not a Provider, so the same module object stays in place for the
     * component's whole lifetime. It is non-null after construction unless a constructor passed
     * null into it.
     */
    private final ApplicationModule applicationModule;
    /**
     * Concrete AlroroAuthenticationRepo handle. authenticationRepoProvider is a separate field
     * typed IAuthenticationRepo, so assigning one leaves the other untouched.
     */
    private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepo;
    /**
     * Concrete LastUsedAddressManager. Its interface counterpart is
     * iLastUsedAddressManagerProvider.
     */
    private Provider<LastUsedAddressManager> lastUsedAddressManagerProvider;
    private Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogicProvider;
    private Provider<IAddressRepository> addressRepositoryProvider;
    /**
     * Concrete AlroroApiRepo. Java generics are invariant, so even where AlroroApiRepo implements
     * IAlroroApiRepo, a Provider<AlroroApiRepo> cannot be stored in iAlroroApiRepoProvider without a
     * wrapping Provider.
     */
    private Provider<AlroroApiRepo> alroroApiRepoProvider;
    private Provider<IAuthenticationRepo> authenticationRepoProvider;
    private Provider<ILastUsedAddressManager> iLastUsedAddressManagerProvider;
    /**
     * Concrete PrintLogic. Code that needs members of PrintLogic beyond what IPrintLogic offers
     * must read from this field, not from iPrintLogicProvider.
     */
    private Provider<PrintLogic> printLogicProvider;
    private Provider<ILocationRepository> locationRepositoryProvider;
    private Provider<IAlroroApiRepo> iAlroroApiRepoProvider;
    /**
     * No Provider suffix, but still a Provider. The matching interface field is
     * authCredentialRepoProvider, typed IAuthCredentialRepo: note the singular Credential there
     * against Credentials in this class name.
     */
    private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepo;
    private Provider<IPurchaseRepo> purchaseRepo;
    /**
     * IPageLogic view. The concrete PageLogic has its own handle, pageLogicProvider.
     */
    private Provider<IPageLogic> iPageLogicProvider;
    /**
     * Concrete AddressLogic, paired with iAddressLogicProvider for IAddressLogic.
     */
    private Provider<AddressLogic> addressLogicProvider;
    private Provider<AlroroApiCallRouter> alroroApiCallRouterProvider;
    private Provider<IAuthCredentialRepo> authCredentialRepoProvider;
    private Provider<IMediaItemConverter> mediaItemConverterProvider;
    private Provider<PrintFixer> printFixerProvider;
    private Provider<IAddressLogic> iAddressLogicProvider;
    /**
     * The suffix-less name holds the interface here: IAlroroApiCallRouter.
     * alroroApiCallRouterProvider holds the concrete AlroroApiCallRouter, so the naming pattern is
     * the reverse of most pairs in this class.
     */
    private Provider<IAlroroApiCallRouter> alroroApiCallRouter;
    /**
     * Concrete DeviceRepo, marked by the Impl suffix. deviceRepo holds the IDeviceRepo view.
     */
    private Provider<DeviceRepo> deviceRepoImpl;
    /**
     * A Provider, not an ILogger. Each use needs get(), and the result is only as shared as the
     * provider makes it.
     */
    private Provider<ILogger> logger;
    private Provider<IPrintFixer> iPrintFixerProvider;
    /**
     * A Provider of a type whose own name ends in Provider. get() returns the
     * ITextCustomColoursProvider object, and that object is what callers then query.
     */
    private Provider<ITextCustomColoursProvider> textCustomColoursProvider;
    private Provider<PreferencesUtil> preferencesUtilProvider;
    private Provider<IDeviceRepo> deviceRepo;
    /**
     * Concrete MediaAnalyzer. The interface handle is named mediaAnalyzerInterfaceProvider instead
     * of the usual i prefix.
     */
    private Provider<MediaAnalyzer> mediaAnalyzerProvider;
    private Provider<IBitmapTransformer> bitmapTransformer;
    private Provider<StickerContentLogic> stickerContentLogicProvider;
    private Provider<UserLoginManager> userLoginManagerProvider;
    private Provider<IDialogReferenceHolder> dialogReferenceHolderProvider;
    private Provider<IMediaAnalyzer> mediaAnalyzerInterfaceProvider;
    private Provider<IPageParser> pageParserProvider;
    private Provider<IStickerContentLogic> iStickerContentLogicProvider;
    private Provider<CountryResolver> countryResolverProvider;
    private Provider<DialogDismisser> dialogDismisserProvider;
    /**
     * Suffix-less name, typed IMagicBookManager, with no concrete counterpart in this class.
     */
    private Provider<IMagicBookManager> magicBookManager;
    private Provider<IContentPlaceholderRepository> contentPlaceholderRepositoryProvider;
    private Provider<CalendarOverlayHelper> calendarOverlayHelperProvider;
    private Provider<ICountryResolver> iCountryResolverProvider;
    private Provider<IDialogDismisser> iDialogDismisserProvider;
    /**
     * The concrete class name repeats Events (ProcessedEventsEventsRepo), while its interface
     * handle processedEventsRepoInterfaceProvider is typed IProcessedEventsRepo.
     */
    private Provider<ProcessedEventsEventsRepo> processedEventsEventsRepoProvider;
    private Provider<IColorHelper> colorHelperProvider;
    private Provider<ICalendarOverlayHelper> iCalendarOverlayHelperProvider;
    /**
     * Concrete CreationsRepository. ICreationsRepository (iCreationsRepositoryProvider) and
     * ICreationRepo (creationRepo) are different types whose names differ by one letter, so check
     * which one a consumer expects.
     */
    private Provider<CreationsRepository> creationsRepositoryProvider;
    /**
     * Concrete MainScreenRouter. The interface handle is the suffix-less mainScreenRouter.
     */
    private Provider<MainScreenRouter> mainScreenRouterProvider;
    private Provider<IProcessedEventsRepo> processedEventsRepoInterfaceProvider;
    private Provider<ElementContentParser> elementContentParserProvider;
    private Provider<ITextContentRepository> textContentRepositoryProvider;
    private Provider<ICreationsRepository> iCreationsRepositoryProvider;
    private Provider<IMainScreenRouter> mainScreenRouter;
    private Provider<MediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider;
    private Provider<IElementContentParser> iElementContentParserProvider;
    /**
     * ObjectBox BoxStore handle, the only io.objectbox type this class names.
     */
    private Provider<BoxStore> boxStore;
    private Provider<CreateOrderLogic> createOrderLogicProvider;
    /**
     * Typed IStoreCountryProvider. As with textCustomColoursProvider, get() returns a
     * provider-like object that callers then query.
     */
    private Provider<IStoreCountryProvider> storeCountryProvider;
    private Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluator;
    /**
     * Interface only: no concrete sticker parser handle exists here, unlike ElementContentParser,
     * which has both.
     */
    private Provider<IElementStickerParser> elementStickerParserProvider;
    /**
     * Concrete ImageBaseRepo, paired with iImageBaseRepoProvider.
     */
    private Provider<ImageBaseRepo> imageBaseRepoImpl;
    private Provider<ICreateOrderLogic> iCreateOrderLogicProvider;
    private Provider<IEventLogger> eventLoggerProvider;
    /**
     * Provides the concrete Scheduler class. schedulerProviderProvider is a separate handle for
     * ISchedulerProvider, and neither type appears as a type argument of the other.
     */
    private Provider<Scheduler> scheduler;
    /**
     * Concrete PageGroupParser with no interface handle in this class, while IPageParser is held
     * only by interface.
     */
    private Provider<PageGroupParser> pageGroupParserProvider;
    private Provider<IImageBaseRepo> iImageBaseRepoProvider;
    /**
     * AlroroRenderService, AlroroConfigService and AlroroCreationService are held only by their
     * concrete types. Their repos (AlroroRenderRepo, AlroroConfigRepo, AlroroCreationRepo) have
     * interface counterparts.
     */
    private Provider<AlroroRenderService> alroroRenderServiceProvider;
    /**
     * The field is spelled multiProjectManager, but its type is IMultiProjectManger, so a text
     * search for one spelling misses the other.
     */
    private Provider<IMultiProjectManger> multiProjectManager;
    private Provider<IOrderLogic> orderLogicProvider;
    /**
     * Concrete CreationParser, paired with iCreationParserProvider.
     */
    private Provider<CreationParser> creationParserProvider;
    private Provider<ICacheImageConverter> cacheImageConverter;
    private Provider<AlroroRenderRepo> alroroRenderRepoProvider;
    private Provider<AlroroConfigService> alroroConfigServiceProvider;
    private Provider<IPrintLogic> iPrintLogicProvider;
    private Provider<ICreationParser> iCreationParserProvider;
    /**
     * Concrete ImageExifDataReader, marked Impl. The interface handle is
     * iImageExifDataReaderProvider.
     */
    private Provider<ImageExifDataReader> imageExifDataReaderImpl;
    private Provider<IRenderRepo> iRenderRepoProvider;
    /**
     * Concrete AlroroConfigRepo, whose interface view is configRepoProvider (IConfigRepo).
     * IConfigLocalRepo and IAppConfigRepo are further, distinct config types.
     */
    private Provider<AlroroConfigRepo> alroroConfigRepoProvider;
    private Provider<IPhotoContentRepository> photoContentRepositoryProvider;
    private Provider<AlroroCreationService> alroroCreationService;
    private Provider<IImageExifDataReader> iImageExifDataReaderProvider;
    private Provider<RenderLogic> renderLogicProvider;
    private Provider<IConfigRepo> configRepoProvider;
    private Provider<IPageContentRepository> pageContentRepositoryProvider;
    /**
     * Suffix-less but concrete: AlroroCreationRepo. creationRepo holds the ICreationRepo view.
     */
    private Provider<AlroroCreationRepo> alroroCreationRepo;
    /**
     * Concrete MPImageRepository, paired with iMPImageRepositoryProvider.
     */
    private Provider<MPImageRepository> mpImageRepositoryImpl;
    private Provider<IRenderLogic> iRenderLogicProvider;
    /**
     * Doubled Provider in the name: the field is a Provider whose get() returns an
     * ISchedulerProvider.
     */
    private Provider<ISchedulerProvider> schedulerProviderProvider;
    /**
     * Concrete ExternalImagesRepository. Together with the remover and logic pairs below, the
     * external-images types form three concrete/interface pairs.
     */
    private Provider<ExternalImagesRepository> externalImagesRepositoryProvider;
    private Provider<ICreationRepo> creationRepo;
    private Provider<IMPImageRepository> iMPImageRepositoryProvider;
    /**
     * get() returns a UtilsProvider instance, a project type and not a javax.inject Provider.
     */
    private Provider<UtilsProvider> utilsProviderProvider;
    /**
     * SdkComponent from the thirdparty.sdk package, held only by its own type.
     */
    private Provider<SdkComponent> sdkComponentProvider;
    private Provider<IExternalImagesRepository> iExternalImagesRepositoryProvider;
    private Provider<ICreationScaleProvider> creationScaleProviderProvider;
    /**
     * IAppDisposableHandler and IDisposableHandler (disposableHandlerProvider) are different types
     * from different packages, each with its own handle.
     */
    private Provider<IAppDisposableHandler> appDisposableHandlerProvider;
    private Provider<StoreCountryConfigRepository> storeCountryConfigRepositoryProvider;
    /**
     * Despite the trailing 2, this holds the concrete ConfigLocalRepo, and configLocalRepoProvider
     * holds the IConfigLocalRepo view.
     */
    private Provider<ConfigLocalRepo> configLocalRepoProvider2;
    private Provider<IStickerContentRepository> stickerContentRepositoryProvider;
    /**
     * Concrete PageGenerator. The element content, element sticker and page group generators
     * follow the same concrete-plus-interface pattern further down.
     */
    private Provider<PageGenerator> pageGeneratorProvider;
    /**
     * Concrete EmarsysUnreadMessagesBadgeUpdater (Impl suffix). The suffix-less
     * emarsysUnreadMessagesBadgeUpdater holds its interface.
     */
    private Provider<EmarsysUnreadMessagesBadgeUpdater> emarsysUnreadMessagesBadgeUpdaterImpl;
    private Provider<IStoreCountryConfigRepository> iStoreCountryConfigRepositoryProvider;
    private Provider<IConfigLocalRepo> configLocalRepoProvider;
    private Provider<ExternalImagesRemover> externalImagesRemoverProvider;
    private Provider<IPageGenerator> iPageGeneratorProvider;
    private Provider<IEmarsysUnreadMessagesBadgeUpdater> emarsysUnreadMessagesBadgeUpdater;
    /**
     * Concrete StoreCountryConfigLogic, paired with iStoreCountryConfigLogicProvider. Its
     * repository has its own pair, storeCountryConfigRepositoryProvider and
     * iStoreCountryConfigRepositoryProvider.
     */
    private Provider<StoreCountryConfigLogic> storeCountryConfigLogicProvider;
    private Provider<IStorefrontRepository> storefrontRepositoryProvider;
    private Provider<IExternalImagesRemover> iExternalImagesRemoverProvider;
    /**
     * Concrete TransformInteractor, paired with iTransformInteractorProvider.
     */
    private Provider<TransformInteractor> transformInteractorImpl;
    /**
     * Interface only: IEmarsysPushMessageMetadataParser has no concrete handle in this class.
     */
    private Provider<IEmarsysPushMessageMetadataParser> emarsysPushMessageMetadataParserProvider;
    private Provider<IStoreCountryConfigLogic> iStoreCountryConfigLogicProvider;
    /**
     * Suffix-less field typed IDataHolder, interface only.
     */
    private Provider<IDataHolder> dataHolder;
    private Provider<IAppConfigRepo> appConfigRepoProvider;
    private Provider<ITransformInteractor> iTransformInteractorProvider;
    private Provider<IDisposableHandler> disposableHandlerProvider;
    private Provider<ITellMeMoreRepository> iTellMeMoreRepositoryProvider;
    /**
     * Concrete MainThreadPoster, paired with iMainThreadPosterProvider.
     */
    private Provider<MainThreadPoster> mainThreadPosterProvider;
    private Provider<ExternalImagesLogic> externalImagesLogicProvider;
    /**
     * Concrete PlacementHelper, paired with iPlacementHelperProvider.
     */
    private Provider<PlacementHelper> placementHelperProvider;
    private Provider<IStringProvider> iStringProvider;
    /**
     * Concrete TellMeMoreLogic. Its repository appears only as ITellMeMoreRepository.
     */
    private Provider<TellMeMoreLogic> tellMeMoreLogicProvider;
    private Provider<IMainThreadPoster> iMainThreadPosterProvider;
    private Provider<IExternalImagesLogic> iExternalImagesLogicProvider;
    private Provider<IPlacementHelper> iPlacementHelperProvider;
    /**
     * IPickerItemHolder comes from a package outside com.alroro, the imagepicker one, and is held
     * by interface only.
     */
    private Provider<IPickerItemHolder> iPickerItemHolderProvider;
    private Provider<ITellMeMoreLogic> iTellMeMoreLogicProvider;
    /**
     * Concrete AuthenticateLogic, paired with iAuthenticateLogicProvider.
     */
    private Provider<AuthenticateLogic> authenticateLogicProvider;
    private Provider<PageLogic> pageLogicProvider;
    /**
     * Concrete TextContentParametersLogic. ITextContentLogic (textContentLogicProvider) is a
     * different, interface-only type.
     */
    private Provider<TextContentParametersLogic> textContentParametersLogicProvider;
    /**
     * Concrete LocaleProvider, a project class whose name ends in Provider. It is reached through
     * this javax.inject Provider.
     */
    private Provider<LocaleProvider> localeProviderProvider;
    private Provider<PageGroupInteractor> pageGroupInteractorProvider;
    private Provider<IAuthenticateLogic> iAuthenticateLogicProvider;
    /**
     * Concrete ConfigLogic, paired with iConfigLogicProvider.
     */
    private Provider<ConfigLogic> configLogicProvider;
    private Provider<ITextContentParametersLogic> iTextContentParametersLogicProvider;
    private Provider<ILocaleProvider> iLocaleProviderProvider;
    private Provider<IPageGroupInteractor> iPageGroupInteractorProvider;
    /**
     * Concrete StorefrontLogic. IStorefrontRepository is held only by interface.
     */
    private Provider<StorefrontLogic> storefrontLogicProvider;
    private Provider<IConfigLogic> iConfigLogicProvider;
    private Provider<ElementContentGenerator> elementContentGeneratorProvider;
    /**
     * Concrete PriceFormatter, paired with iPriceFormatterProvider.
     */
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<IBookManager> bookManagerProvider;
    private Provider<IStorefrontLogic> iStorefrontLogicProvider;
    /**
     * Concrete TrackingConfigRepository, paired with iTrackingConfigRepositoryProvider. The logic
     * layer has the same pairing in trackingConfigLogicProvider and iTrackingConfigLogicProvider.
     */
    private Provider<TrackingConfigRepository> trackingConfigRepositoryProvider;
    private Provider<IElementContentGenerator> iElementContentGeneratorProvider;
    private Provider<IPriceFormatter> iPriceFormatterProvider;
    /**
     * Interface only: no concrete in-app message settings repository is named in this class.
     */
    private Provider<IInAppMessageSettingsRepository> inAppMessageSettingsRepositoryProvider;
    /**
     * Concrete EmarsysInfoRepo. Its interface IEmarsysInfoRepo lives in the same persistance.local
     * package.
     */
    private Provider<EmarsysInfoRepo> emarsysInfoRepoProvider;
    private Provider<ITrackingConfigRepository> iTrackingConfigRepositoryProvider;
    private Provider<ElementStickerGenerator> elementStickerGeneratorProvider;
    private Provider<IFileHelper> fileHelper;
    /**
     * Concrete ProductManager, paired with iProductManagerProvider.
     */
    private Provider<ProductManager> productManagerProvider;
    private Provider<IEmarsysInfoRepo> iEmarsysInfoRepoProvider;
    private Provider<TrackingConfigLogic> trackingConfigLogicProvider;
    private Provider<IElementStickerGenerator> iElementStickerGeneratorProvider;
    private Provider<IImageHelper> iImageHelperProvider;
    private Provider<IProductManager> iProductManagerProvider;
    /**
     * Gson handle. Like every field here, it yields whatever instance the provider supplies per
     * get().
     */
    private Provider<Gson> gson;
    private Provider<EmarsysConfigRepo> emarsysConfigRepoProvider;
    private Provider<ITrackingConfigLogic> iTrackingConfigLogicProvider;
    private Provider<PageGroupGenerator> pageGroupGeneratorProvider;
    /**
     * Doubled Provider in the name: get() returns an IDimenProvider.
     */
    private Provider<IDimenProvider> dimenProviderProvider;
    private Provider<ICopyPrintRouter> copyPrintRouterProvider;
    /**
     * EventBus from the thirdparty.events package, held only by its concrete type.
     */
    private Provider<EventBus> eventBus;
    private Provider<IEmarsysConfigRepo> iEmarsysConfigRepoProvider;
    private Provider<IPageRepository> pageRepositoryProvider;
    private Provider<IPageGroupGenerator> iPageGroupGeneratorProvider;
    private Provider<IImageFaceTransformer> iImageFaceTransformerProvider;
    /**
     * ApplicationContext is a project type from com.alroro.android.photoworld, separate from
     * android.content.Context, which the context field provides.
     */
    private Provider<ApplicationContext> applicationContext2;
    /**
     * Concrete EmarsysApiRouter. The suffix-less emarsysApiRouter holds IEmarsysApiRouter.
     */
    private Provider<EmarsysApiRouter> emarsysApiRouterProvider;
    private Provider<ITextContentLogic> textContentLogicProvider;
    /**
     * The only generator held without an interface handle. The other four generators each have an
     * I-typed counterpart.
     */
    private Provider<CreationMetaGenerator> creationMetaGeneratorProvider;
    /**
     * Concrete InstagramLoginService, with no interface handle in this class.
     */
    private Provider<InstagramLoginService> instagramLoginServiceProvider;
    /**
     * Android Context handle, distinct from applicationContext2.
     */
    private Provider<Context> context;
    private Provider<IEmarsysApiRouter> emarsysApiRouter;
}
