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
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.BookMagician;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.BookMagician_MembersInjector;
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
import com.alroro.android.photoworld.emarsys.EmarsysApiRouter;
import com.alroro.android.photoworld.emarsys.EmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.emarsys.IEmarsysPushMessageMetadataParser;
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater;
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
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.SetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask;
import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask_MembersInjector;
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.addresses.validation.PostCodeValidator;
import com.alroro.android.photoworld.domain.creation.CreationLogic;
import com.alroro.android.photoworld.domain.creation.ICreationLogic;
import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationMetaGenerator;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidator;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidationRepo;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.MediaItemsLoader;
import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.order.IAlroroOrderRepo;
import com.alroro.android.photoworld.domain.order.PastOrderLogic;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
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
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderPresenter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderPresenter_MembersInjector;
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
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import retrofit2.Retrofit;
import com.alroro.android.photoworld.async.tasks.OnePhotoPerPageAsync;
import com.alroro.android.photoworld.async.tasks.OnePhotoPerPageAsync_MembersInjector;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidationErrorHandler_MembersInjector;
import com.alroro.android.photoworld.domain.creationvalidation.IOrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.logic.magicbook.MediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IMediaItemsLoader;
import com.alroro.android.photoworld.domain.order.IOrderChannelInfoProvider;
import com.alroro.android.photoworld.domain.order.OrderChannelInfoProvider;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.persistance.local.db.StickerCategoryRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerCategoryRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderRouter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderRouter_MembersInjector;
import com.alroro.android.photoworld.services.Scheduler_MembersInjector;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager_MembersInjector;
import com.alroro.android.photoworld.utils.managers.OnePhotoPerPageManager;
import com.alroro.android.photoworld.utils.managers.OnePhotoPerPageManager_MembersInjector;
import com.alroro.android.photoworld.widgets.ShippingAddressLayout;
import com.alroro.android.photoworld.widgets.ShippingAddressLayout_MembersInjector;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager_Factory;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic_Factory;
import com.alroro.android.photoworld.domain.config.ConfigLogic_Factory;
import com.alroro.android.photoworld.domain.di.CreationModule;
import com.alroro.android.photoworld.domain.di.LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic_Factory;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic_Factory;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic_Factory;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.MediaItemConverter_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer_Factory;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster_Factory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMainScreenRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroAuthServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroConfigServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroOrderServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAlroroOrderRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.messaging.push.PushProviderManager_Factory;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo_Factory;
import com.alroro.android.photoworld.persistance.local.DeviceRepo_Factory;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo_Factory;
import com.alroro.android.photoworld.persistance.local.ExifDataReader_Factory;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader_Factory;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo_Factory;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.PurchaseRepo_Factory;
import com.alroro.android.photoworld.presentation.DialogDismisser_Factory;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter_Factory;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo_Factory;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor_Factory;
import com.alroro.android.photoworld.emarsys.EmarsysApiRouter_Factory;
import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import app.limits.CompletionCallback;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsDeliveryAddressView;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsDeliveryAddressView_MembersInjector;
import com.alroro.android.photoworld.domain.addresses.AddressLogic_Factory;
import com.alroro.android.photoworld.domain.addresses.validation.AddressCityValidator_Factory;
import com.alroro.android.photoworld.domain.addresses.validation.PostCodeValidator_Factory;
import com.alroro.android.photoworld.domain.addresses.validation.StreetAddressValidator_Factory;
import com.alroro.android.photoworld.domain.creation.CreationLogic_Factory;
import com.alroro.android.photoworld.domain.creation.CreationScaleProvider_Factory;
import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.PageGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.parser.CreationMetaParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.CreationParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.ElementStickerParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.PageParser_Factory;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidator_Factory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesICreationGenerator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesICreationMetaGenerator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesICreationParser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIElementGenerator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIElementParser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIElementStickerGenerator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIElementStickerParser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIPageGenerator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIPageGroupGenerator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.CreationModule_ProvidesIPageParser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesCreationLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIAddressLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICalendarOverlayHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIColorHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIConfigLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICreationScaleProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICreationValidationLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIImageCacheConverter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPlacementHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintFixer$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIStickerContentLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITextContentLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITextContentParametersLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITextSettingsLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITrackingConfigLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesImageUploadValidateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesPageContentLogicFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesPrintLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.helpers.CalendarOverlayHelper_Factory;
import com.alroro.android.photoworld.domain.helpers.PlacementHelper_Factory;
import com.alroro.android.photoworld.domain.logic.StickerContentLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.CacheImageConverter_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.ImageExifDataReader_Factory;
import com.alroro.android.photoworld.domain.print.PageContentValidator_Factory;
import com.alroro.android.photoworld.domain.print.PageValidator_Factory;
import com.alroro.android.photoworld.domain.print.PrintFixer_Factory;
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic_Factory;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic_Factory;
import com.alroro.android.photoworld.domain.validation.StringLengthValidator_Factory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroCreationServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroImageServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroValidationServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesAddressRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesBoxStore$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIContentPlaceholderRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesICreationRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesICreationValidationRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIImageBaseRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIImageExifDataReader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIImageUploadValidateRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesILocationRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIMPImageRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPageRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPageTemplateRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPrintCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesITextContentRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesITextSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesITrackingConfigRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.persistance.local.box.ImageBaseRepo_Factory;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository_Factory;
import com.alroro.android.photoworld.persistance.local.media.store.MPImageRepository_Factory;
import com.alroro.android.photoworld.presentation.mvp.DisposableHandler_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroCreationRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroImageUploadValidateRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroValidationRepo_Factory;
import com.alroro.android.photoworld.emarsys.EmarsysPushMessageMetadataParser_Factory;
import com.alroro.android.photoworld.emarsys.EmarsysUnreadMessagesBadgeUpdater_Factory;
import com.alroro.android.photoworld.utils.BitmapTransformer_Factory;
import com.alroro.android.photoworld.utils.ColorHelper_Factory;
import com.alroro.android.photoworld.utils.DpiCalculator_Factory;
import com.alroro.android.photoworld.utils.TransformInteractor_Factory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider;
import com.alroro.android.photoworld.domain.order.OrderShippingStatusInfoProvider;
import com.alroro.android.photoworld.persistance.local.db.StickerItemRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerItemRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsPriceView;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsPriceView_MembersInjector;
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler_Factory;
import com.alroro.android.photoworld.applinks.SetPasswordAppLinkIntentHandler_Factory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.localization.LocaleProvider_Factory;
import com.alroro.android.photoworld.domain.localization.PriceFormatter_Factory;
import com.alroro.android.photoworld.domain.logic.CountryResolver_Factory;
import com.alroro.android.photoworld.domain.logic.ImageFaceTransformer_Factory;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic_Factory;
import com.alroro.android.photoworld.domain.order.CreateOrderLogic_Factory;
import com.alroro.android.photoworld.domain.order.PastOrderLogic_Factory;
import com.alroro.android.photoworld.domain.pixumapi.AlroroApiCallRouter_Factory;
import com.alroro.android.photoworld.domain.render.RenderLogic_Factory;
import com.alroro.android.photoworld.infrastructure.ConfirmationDialogResultModel_Factory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesConfirmationDialogResultModelFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBookManagerFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartIconProviderFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICopyPrintRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIFileHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory;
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
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesInstagramLoginServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroApiServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroRenderServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAlroroApiRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.persistance.local.preferences.CreationsRepository_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository_Factory;
import com.alroro.android.photoworld.presentation.ui.CartIconProvider_Factory;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager_Factory;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager_Factory;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroApiRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroRenderRepo_Factory;
import com.alroro.android.photoworld.utils.FileHelper_Factory;
import com.alroro.android.photoworld.utils.ImageHelper_Factory;
import com.alroro.android.photoworld.utils.IntentHelper_Factory;
import com.alroro.android.photoworld.utils.UrlMatcher_Factory;
import com.alroro.android.photoworld.ApplicationContext_MembersInjector;
import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync;
import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask;
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask_MembersInjector;
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync;
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync_MembersInjector;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PageContentLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.TextContentLogic;
import com.alroro.android.photoworld.domain.logic.TextContentLogic_MembersInjector;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIAddressPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPackagesManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPaymentMethodPresenterFactory;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository;
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository;
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.IPastUsedAddressesPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodPresenter;
import com.alroro.android.photoworld.presentation.ui.packages.IPackagesManager;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder_MembersInjector;
import com.alroro.android.photoworld.provider.FontsSizeProvider;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.managers.BookManager_MembersInjector;
import com.alroro.android.photoworld.utils.managers.PageContentManager;
import com.alroro.android.photoworld.utils.managers.PageContentManager_MembersInjector;
import com.alroro.android.photoworld.widgets.OrderStatusView;
import com.alroro.android.photoworld.widgets.OrderStatusView_MembersInjector;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintThemeLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.IPrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic_MembersInjector;
import com.alroro.android.photoworld.domain.print.CalendarYearUpdateLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPaymentMethodRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.persistance.local.db.CollageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.CollageContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.CheckoutView;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.CheckoutView_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodRouter;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesPresenter;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorInteractor;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorInteractor_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenter;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorRouter;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorRouter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementTextViewHolder;
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementTextViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewItemViewHolder;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewItemViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartInteractor;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartPresenter;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder.TextContentViewHolder;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder.TextContentViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorAligmentViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorAligmentViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder_MembersInjector;
import com.google.common.collect.ImmutableMap;
import android.mibedex.com.imagepicker.ui.GlobalPickerFragment_MembersInjector;
import android.mibedex.com.imagepicker.ui.ImagePickerFragment_MembersInjector;
import android.mibedex.com.imagepicker.ui.viewmodel.ImagePickerViewModel;
import android.mibedex.com.imagepicker.ui.viewmodel.ImagePickerViewModel_Factory;
import androidx.lifecycle.ViewModel;
import com.alroro.android.photoworld.main.MainActivityViewModel;
import com.alroro.android.photoworld.main.MainActivityViewModel_Factory;
import com.alroro.android.photoworld.utils.mvvm.ViewModelFactory;
import com.alroro.android.photoworld.utils.mvvm.ViewModelFactory_Factory;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewImageAsync;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewImageAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.CreateThemePreviewImagesAsync;
import com.alroro.android.photoworld.async.tasks.CreateThemePreviewImagesAsync_MembersInjector;
import com.alroro.android.photoworld.domain.creationvalidation.CreationCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.CreationCallCreationValidationErrorHandler_Factory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIStoreCountryConfigPresenterFactory;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.TextElement;
import com.alroro.android.photoworld.domain.logic.TextElement_MembersInjector;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesProductBuilderDataProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PageRepository;
import com.alroro.android.photoworld.persistance.local.db.PageRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout;
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout_MembersInjector;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesPresenter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartRouter;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.themes.ThemesAdapter;
import com.alroro.android.photoworld.presentation.ui.themes.ThemesAdapter_MembersInjector;
import com.alroro.android.photoworld.services.uploads.UploadManager;
import com.alroro.android.photoworld.services.uploads.UploadManager_MembersInjector;
import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter;
import com.alroro.android.photoworld.utils.managers.CopyProjectManager;
import com.alroro.android.photoworld.utils.managers.CopyProjectManager_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.DataHolder_MembersInjector;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.async.tasks.DownloadLayoutAndOverlayImagesAsync;
import com.alroro.android.photoworld.async.tasks.DownloadLayoutAndOverlayImagesAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.DuplicatePrintAsync;
import com.alroro.android.photoworld.async.tasks.DuplicatePrintAsync_MembersInjector;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.estimate.EstimateLogic;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PrintLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.EventClustererWrapper;
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.login.google.photos.GooglePhotosLoginManager;
import com.alroro.android.photoworld.messaging.push.inapp.InAppMessagingManager;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintOfferRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintOfferRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintPageSizeRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintPageSizeRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadAdapter;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsAdapter;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.IBulkPricesPresenter;
import com.alroro.android.photoworld.presentation.ui.logout.LogoutPresenter;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout_MembersInjector;
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService;
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService_MembersInjector;
import com.alroro.android.photoworld.services.uploads.UploadService;
import com.alroro.android.photoworld.services.uploads.UploadService_MembersInjector;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.PhotoUtils_MembersInjector;
import com.alroro.android.photoworld.utils.UrlMatcher;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.Utils_MembersInjector;
import dagger.android.AndroidInjector;
import java.util.Map;
import com.alroro.android.photoworld.async.tasks.PrintTextAsync;
import com.alroro.android.photoworld.async.tasks.PrintTextAsync_MembersInjector;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler_Factory;
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.MediaItemsLoader_Factory;
import com.alroro.android.photoworld.domain.print.PrintValidateLogic;
import com.alroro.android.photoworld.domain.print.PrintValidateLogic_MembersInjector;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartInteractorFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartPresenterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICreationCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDrawableProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintThemeRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintThemeRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.DisposableHandler;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodRouter;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.buttons.HomeButtonsViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.buttons.HomeButtonsViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.continueyourbook.HomeContinueYourBookViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.continueyourbook.HomeContinueYourBookViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLoginViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLoginViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLogoutViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLogoutViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksAdapter;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksAdapter_HomeMagicBookViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksEmptyView;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksEmptyView_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.products.HomeGroupProductsViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.products.HomeGroupProductsViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesManager;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintPreviewItemLayout;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintPreviewItemLayout_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewSlideAdapter;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewSlideAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFrameColoursAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFrameColoursAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartInteractor;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartPresenter;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartRouter;
import com.alroro.android.photoworld.utils.DpiCalculator;
import com.alroro.android.photoworld.utils.transitions.ImageElementTransitionSet;
import com.alroro.android.photoworld.utils.transitions.ImageElementTransitionSet_MembersInjector;
import com.alroro.android.photoworld.async.tasks.LoadBookConfigAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookConfigAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.LoadPageImagesAsync;
import com.alroro.android.photoworld.async.tasks.LoadPageImagesAsync_MembersInjector;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager_MembersInjector;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.estimate.IEstimateLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic_Factory;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IEventClustererWrapper;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIGooglePhotosCredentialsRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosCredentialsRepo;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosLoginManager;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.presentation.decoration.PreviewDecorator;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.IncompleteUploadsViewHolder;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.IncompleteUploadsViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.InvalidPageModelsViewHolder;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.InvalidPageModelsViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelAdapter;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserButtonViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserButtonViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesAdapter;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesLayout;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesLayout_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserProductViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserViewModel;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserViewModel_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter_MembersInjector;
import com.alroro.android.photoworld.async.tasks.RearrangePhotosDynamicCollageAsync;
import com.alroro.android.photoworld.async.tasks.RearrangePhotosDynamicCollageAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.ReorderPhotosAsync;
import com.alroro.android.photoworld.async.tasks.ReorderPhotosAsync_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.LocationRepository;
import com.alroro.android.photoworld.persistance.local.db.LocationRepository_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.moreinfo.ProductMoreInfoLayout;
import com.alroro.android.photoworld.presentation.ui.home.product.moreinfo.ProductMoreInfoLayout_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.ProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.ProductViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBookItemViewHolder;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBookItemViewHolder_MembersInjector;
import com.alroro.android.photoworld.support.StoreCountryConfigPresenter;
import com.alroro.android.photoworld.utils.IntentHelper;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.managers.MagicBookManager_MembersInjector;
import com.alroro.android.photoworld.async.tasks.LoadImagesAsync;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPhotoPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWalkthroughFragment;
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewLayout;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningPresenter;
import android.aleks.com.eventtracker.EventTracker;
import com.alroro.android.photoworld.domain.interfaces.ICountriesInteractor;
import com.alroro.android.photoworld.domain.logic.CountriesInteractor;
import com.alroro.android.photoworld.domain.logic.settings.AppSettingsInteractor;
import com.alroro.android.photoworld.domain.logic.settings.SettingsInteractor;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindAppSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindBulkPricesDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCardTypeSelectionDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCartFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindContactSupportOptionsDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindContentValidityWarningDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCountriesFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCreationsListFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCustomizeProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindHomePastOrderInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindMagicBookTypeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedDetailFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPageGroupPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPastUsedAddressesListFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPaymentMethodSelectorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindProjectUploadValidateFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPromoCodeOfferDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindRoundTopBannerMessageDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindSetPasswordFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindSquaresMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindValidationAndErrorEmulationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesBookPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesImageEditDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDetailsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderSuccessfulFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPageEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSplashScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesStickersFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTellMeMoreFragment;
import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.main.MainPresenter;
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.intent.handler.IntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.push.INotificationIntentHandler;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler;
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenter;
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewPresenter;
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.notification.INotificationUILogic;
import com.alroro.android.photoworld.presentation.notification.NotificationUILogic;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.IOrderSuccessfulPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulPresenter;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.IWalkthroughPresenter;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.IMagicProductTypesPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypesPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.countries.ICountriesPresenter;
import com.alroro.android.photoworld.presentation.ui.splash.ISplashScreenPresenter;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenPresenter;
import com.alroro.android.photoworld.provider.IFontsSizeProvider;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import android.mibedex.com.imagepicker.listeners.IRequestPermission;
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
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTextEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesUpdateAddressFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesVideoViewFragment;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemHandler;
import com.alroro.android.photoworld.presentation.ui.home.HomeInteractor;
import com.alroro.android.photoworld.presentation.ui.home.IHomeInteractor;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.IPastOrderCartItemsPresenter;
import com.alroro.android.photoworld.presentation.ui.login.ILogInPresenter;
import com.alroro.android.photoworld.presentation.ui.login.LogInPresenter;
import com.alroro.android.photoworld.presentation.ui.login.LogInPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.preview.IPreviewPresenter;
import com.alroro.android.photoworld.presentation.ui.set.password.ISetPasswordPresenter;
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductPresenter;
import com.alroro.android.photoworld.presentation.ui.size.style.ICustomizeProductPresenter;
import com.alroro.android.photoworld.utils.IScreenHelper;
import com.alroro.android.photoworld.utils.ScreenHelper;
import dagger.android.DispatchingAndroidInjector_Factory;
import android.mibedex.com.imagepicker.ui.GlobalPickerFragment;
import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import android.printastic.com.imagepicker.ui.InstagramAuthFragment;
import android.printastic.com.imagepicker.ui.SelectedImageMenuFragment;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsImagePickerFragment;
import com.alroro.android.photoworld.WaitTaskDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindWebViewFragment;
import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.popupdialogs.ImprovedGenericMenuDialog;
import com.alroro.android.photoworld.popupdialogs.InAppPopUpDialog;
import com.alroro.android.photoworld.popupdialogs.VerticalButtonsDialog;
import com.alroro.android.photoworld.popupdialogs.VerticalConfirmationDialog;
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment;
import com.alroro.android.photoworld.presentation.ui.TotalCostDialogFragment;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment;
import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesListFragment;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.CardTypeSelectionDialogFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment;
import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageDialogFragment;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesDialogFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.info.MoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment;
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailFragment;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningDialogFragment;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CameraBGPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeInputFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeNotificationFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeOfferDialogFragment;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderFragment;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordFragment;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsFragment;
import com.alroro.android.photoworld.presentation.ui.settings.SettingsFragment;
import com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesFragment;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.CreationsListFragment;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFragment;
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment;
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindLogInFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.PastOrderCartItemsPresenter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.PastOrderCartItemsPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.preview.PreviewPresenter;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordPresenter;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordPresenter_Factory;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsGlobalPickerFragment;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsSelectedImageMenuFragment;
import com.alroro.android.photoworld.applinks.OrderProcessingAppLinkIntentHandler_Factory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindTotalCostDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesThemeChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWaitTaskDialogFragment;
import com.alroro.android.photoworld.main.MainPresenter_Factory;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter_Factory;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor_Factory;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter_Factory;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsInAppPopUpDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsVerticalButtonsDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsVerticalConfirmationDialog;
import com.alroro.android.photoworld.presentation.link.DeepLinkPastOrdersHandler_Factory;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemGroupHandler_Factory;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemHandler_Factory;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader_Factory;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesAdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesBookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesFramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPosterBuilderFragmentt;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPrintsBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPuzzleBuilderFragment;
import com.alroro.android.photoworld.domain.logic.CountriesInteractor_Factory;
import com.alroro.android.photoworld.domain.logic.settings.AppSettingsInteractor_Factory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesCountriesInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesCountriesPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesFontsSizeProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIDeepLinkScreenUILogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIIntentHandlerDispatcher$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIMagicBookPhotoSelectorPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIMagicProductTypesPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesINewsFeedDetailPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesINewsFeedPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesINotificationIntentHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesINotificationUILogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIOrderSuccessfulPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIPhotoPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIRoundTopBannerMessageViewPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesISplashScreenPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIWalkthroughPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesSettingsInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.messaging.intent.handler.IntentHandlerDispatcher_Factory;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler_Factory;
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenter_Factory;
import com.alroro.android.photoworld.presentation.link.DeepLinkScreenUILogic_Factory;
import com.alroro.android.photoworld.presentation.notification.NotificationUILogic_Factory;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.dialog.IRoundTopBannerMessageViewPresenter;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageViewPresenter;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageViewPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypesPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.newsfeed.INewsFeedPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.INewsFeedDetailPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.IContentValidityWarningPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenPresenter_Factory;
import com.alroro.android.photoworld.provider.FontsSizeProvider_Factory;
import com.alroro.android.photoworld.MainActivity_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment_MembersInjector;
import com.alroro.android.photoworld.services.observers.NetworkChangesObserver;
import dagger.internal.Preconditions;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.base.dialogfragment.BasePresentableDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeOfferDialogFragment_MembersInjector;
import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.CreationsListFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment_MembersInjector;
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic;
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic_Factory;
import com.alroro.android.photoworld.presentation.link.DeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.ui.TotalCostDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.di.StickersProviderModule;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.di.StickersProviderModule_ProvidesStickersInteractorFactory;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.di.StickersProviderModule_ProvidesStickersPresenterFactory;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.IStickersIteractor;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.IStickersPresenter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.SettingsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutConfirmationDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutWaitDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeInputFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter;
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeNotificationFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment_MembersInjector;


/**
 * Only applicationModule is final, so every constructor must assign it exactly once. The other
 * members can be reassigned after construction. None has an initializer, so the order in which the
 * fields are declared has no effect; only the order in which they are assigned matters.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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
    private Provider<ILocationRepository> locationRepositoryProvider;
    /**
     * No Provider suffix, but still a Provider. The matching interface field is
     * authCredentialRepoProvider, typed IAuthCredentialRepo: note the singular Credential there
     * against Credentials in this class name.
     */
    private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepo;
    /**
     * IPageLogic view. The concrete PageLogic has its own handle, pageLogicProvider.
     */
    private Provider<IPageLogic> iPageLogicProvider;
    /**
     * Concrete AddressLogic, paired with iAddressLogicProvider for IAddressLogic.
     */
    private Provider<IAddressLogic> addressLogicProvider;
    private Provider<AlroroApiCallRouter> alroroApiCallRouterProvider;
    private Provider<IAuthCredentialRepo> authCredentialRepoProvider;
    private Provider<IMediaItemConverter> mediaItemConverterProvider;
    private Provider<IPrintFixer> printFixerProvider;
    private Provider<IAddressLogic> iAddressLogicProvider;
    /**
     * Concrete DeviceRepo, marked by the Impl suffix. deviceRepo holds the IDeviceRepo view.
     */
    private Provider<DeviceRepo> deviceRepoImpl;
    private Provider<IPrintFixer> iPrintFixerProvider;
    private Provider<IDeviceRepo> deviceRepo;
    /**
     * Concrete MediaAnalyzer. The interface handle is named mediaAnalyzerInterfaceProvider instead
     * of the usual i prefix.
     */
    private Provider<MediaAnalyzer> mediaAnalyzerProvider;
    private Provider<IBitmapTransformer> bitmapTransformer;
    private Provider<StickerContentLogic> stickerContentLogicProvider;
    private Provider<IDialogReferenceHolder> dialogReferenceHolderProvider;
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
    private Provider<IDialogDismisser> iDialogDismisserProvider;
    /**
     * The concrete class name repeats Events (ProcessedEventsEventsRepo), while its interface
     * handle processedEventsRepoInterfaceProvider is typed IProcessedEventsRepo.
     */
    private Provider<ProcessedEventsEventsRepo> processedEventsEventsRepoProvider;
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
    private Provider<ElementContentParser> elementContentParserProvider;
    private Provider<ITextContentRepository> textContentRepositoryProvider;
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
    /**
     * Concrete CreationParser, paired with iCreationParserProvider.
     */
    private Provider<CreationParser> creationParserProvider;
    private Provider<ICacheImageConverter> cacheImageConverter;
    private Provider<AlroroRenderRepo> alroroRenderRepoProvider;
    private Provider<AlroroConfigService> alroroConfigServiceProvider;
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
     * Concrete ExternalImagesRepository. Together with the remover and logic pairs below, the
     * external-images types form three concrete/interface pairs.
     */
    private Provider<ExternalImagesRepository> externalImagesRepositoryProvider;
    private Provider<ICreationRepo> creationRepo;
    private Provider<IMPImageRepository> iMPImageRepositoryProvider;
    private Provider<IExternalImagesRepository> iExternalImagesRepositoryProvider;
    private Provider<ICreationScaleProvider> creationScaleProviderProvider;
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
    private Provider<IAppConfigRepo> appConfigRepoProvider;
    private Provider<ITransformInteractor> iTransformInteractorProvider;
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
    /**
     * Concrete TellMeMoreLogic. Its repository appears only as ITellMeMoreRepository.
     */
    private Provider<TellMeMoreLogic> tellMeMoreLogicProvider;
    private Provider<IExternalImagesLogic> iExternalImagesLogicProvider;
    private Provider<IPlacementHelper> iPlacementHelperProvider;
    /**
     * Concrete AuthenticateLogic, paired with iAuthenticateLogicProvider.
     */
    private Provider<AuthenticateLogic> authenticateLogicProvider;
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
    private Provider<ElementContentGenerator> elementContentGeneratorProvider;
    /**
     * Concrete PriceFormatter, paired with iPriceFormatterProvider.
     */
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<IBookManager> bookManagerProvider;
    private Provider<IElementContentGenerator> iElementContentGeneratorProvider;
    /**
     * Interface only: no concrete in-app message settings repository is named in this class.
     */
    private Provider<IInAppMessageSettingsRepository> inAppMessageSettingsRepositoryProvider;
    /**
     * Concrete EmarsysInfoRepo. Its interface IEmarsysInfoRepo lives in the same persistance.local
     * package.
     */
    private Provider<EmarsysInfoRepo> emarsysInfoRepoProvider;
    private Provider<ElementStickerGenerator> elementStickerGeneratorProvider;
    /**
     * Concrete ProductManager, paired with iProductManagerProvider.
     */
    private Provider<ProductManager> productManagerProvider;
    private Provider<IEmarsysInfoRepo> iEmarsysInfoRepoProvider;
    private Provider<IElementStickerGenerator> iElementStickerGeneratorProvider;
    /**
     * Gson handle. Like every field here, it yields whatever instance the provider supplies per
     * get().
     */
    private Provider<Gson> gson;
    private Provider<EmarsysConfigRepo> emarsysConfigRepoProvider;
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
    /**
     * ApplicationContext is a project type from com.alroro.android.photoworld, separate from
     * android.content.Context, which the context field provides.
     */
    private Provider<ApplicationContext> applicationContext2;
    /**
     * Concrete EmarsysApiRouter. The suffix-less emarsysApiRouter holds IEmarsysApiRouter.
     */
    private Provider<EmarsysApiRouter> emarsysApiRouterProvider;
    /**
     * The only generator held without an interface handle. The other four generators each have an
     * I-typed counterpart.
     */
    private Provider<CreationMetaGenerator> creationMetaGeneratorProvider;
    /**
     * Android Context handle, distinct from applicationContext2.
     */
    private Provider<Context> context;
    private Provider<IEmarsysApiRouter> emarsysApiRouter;
    private Provider<ICreationParser> creationParser;
    private Provider<ISchedulerProvider> schedulerProvider;
    private Provider<ICopyPrintRouter> copyPrintRouter;
    private Provider<IPageRepository> pageRepository;
    private Provider<INotificationEventsProvider> notificationEventsProvider;
    private Provider<ICreationMetaGenerator> creationMetaGenerator;
    private Provider<IMapper> mapper;
    private Provider<IPageTemplateRepository> pageTemplateRepository;
    private Provider<CreationGenerator> creationGeneratorProvider;
    private Provider<PaymentSettingsRepo> paymentSettingsRepoProvider;
    private Provider<IPreferencesRepository> preferencesRepository;
    private Provider<CalvinProvider> calvinProvider;
    private Provider<TextSettingsRepository> textSettingsRepositoryImpl;
    private Provider<ICreationGenerator> creationGenerator;
    private Provider<OrderRepository> orderRepositoryImpl;
    private Provider<ICalvinProvider> calvinProvider2;
    private Provider<ITextSettingsRepository> textSettingsRepository;
    private Provider<PrintCreationsRepository> printCreationsRepositoryImpl;
    private Provider<IOrderRepository> orderRepository;
    private Provider<ImageLoader> imageLibraryProvider;
    private Provider<TextSettingsLogic> textSettingsLogicImpl;
    private Provider<IPrintCreationsRepository> printCreationsRepository;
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
    private Provider<IPushProviderManager> pushProviderManager;
    private Provider<PageContentValidityLogic> pageContentValidityLogicImpl;
    private Provider<CreationValidator> creationValidatorImpl;
    private Provider<ScreenNavigationAppLinkHandler> screenNavigationAppLinkHandlerProvider;
    private Provider<IUserLoginRepo> userLoginRepo;
    private Provider<ThumbnailLogic> thumbnailLogic;
    private Provider<IPageContentValidityLogic> pageContentValidityLogic;
    private Provider<ICreationValidator> creationValidator;
    private Provider<IScreenNavigationAppLinkHandler> screenNavigationAppLinkHandler;
    private Provider<IEventTrackerDispatcher> eventTrackerDispatcher;
    private Provider<PageContentValidator> pageContentValidatorImpl;
    private Provider<CreationLogic> creationLogic;
    private Provider<SetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandlerProvider;
    private Provider<SchedulerProvider> schedulerProviderImpl;
    private Provider<IPageContentValidator> pageContentValidator;
    private Provider<ICreationLogic> creationLogic2;
    private Provider<ISetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandler;
    private Provider<EventTrackerInteractor> eventTrackerInteractorImpl;
    private Provider<PageValidator> pageValidatorImpl;
    private Provider<IStreetAddressValidator> streetAddressValidator;
    private Provider<IEventTrackerInteractor> eventTrackerInteractor;
    private Provider<IPageValidator> pageValidator;
    private Provider<IAddressCityValidator> addressCityValidator;
    private Provider<AppInfoRepo> appInfoRepoImpl;
    private Provider<AlroroOrderService> alroroOrderService;
    private Provider<AlroroImageService> alroroImageService;
    private Provider<IStringLengthOnlyValidator> stringLengthOnlyValidator;
    private Provider<PastOrderLogic> pastOrderLogic;
    private Provider<IAppInfoRepo> appInfoRepo;
    private Provider<AlroroOrderRepo> alroroOrderRepoImpl;
    private Provider<AlroroImageUploadValidateRepo> alroroImageUploadValidateRepoImpl;
    private Provider<PostCodeValidator> concretePostCodeValidator;
    private Provider<IImageUploadValidateRepo> imageUploadValidateRepo;
    private Provider<IPostCodeValidator> postCodeValidator;
    private Provider<Retrofit> retrofitProvider;
    private Provider<AlroroAuthService> alroroAuthService;
    private Provider<ILastUsedAddressRepo> lastUsedAddressRepo;
    private Provider<IAlroroImageUploadValidateLogic> imageUploadValidateLogic;
    private Provider<ImageUploadValidateLogic> imageUploadValidateLogicImpl;
    private Provider<AddressRepository> addressRepository2;
    private Provider<AlroroApiService> alroroApiService;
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
        TextContentParametersLogic instance = TextContentParametersLogic_Factory.newTextContentParametersLogic();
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
                configRepo.get(), provideAppDisposableHandler(),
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
        MagicBookPrepareAsyncTask_MembersInjector.injectExifDataReader(instance, iExifDataReaderProvider.get());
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
        RestoreOrderInteractor_MembersInjector.injectOrderLogic(instance, provideOrderLogicProvider.get());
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
        DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
        DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
        return instance;
    }






  @CanIgnoreReturnValue
  private MultipleProjectsManager injectMultipleProjectsManager2(
      MultipleProjectsManager instance) {
    MultipleProjectsManager_MembersInjector.injectEventBus(instance, eventBus.get());
    MultipleProjectsManager_MembersInjector.injectScheduler(instance, provideUploadSchedulerProvider.get());
    MultipleProjectsManager_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    MultipleProjectsManager_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    MultipleProjectsManager_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
    MultipleProjectsManager_MembersInjector.injectEventTrackerInteractor(instance, eventTrackerInteractor.get());
    MultipleProjectsManager_MembersInjector.injectAppConfigRepo(instance, provideIAppConfigRepoProvider.get());
    MultipleProjectsManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The order repository is obtained by calling createOrderRepository on every injection, not
    // from a held Provider.
    MultipleProjectsManager_MembersInjector.injectOrderRepo(instance, createOrderRepository());
    // These module calls, and the data holder and preferences calls below, run again on every
    // injection of a MultipleProjectsManager.
    MultipleProjectsManager_MembersInjector.injectPrintRepo(instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
    MultipleProjectsManager_MembersInjector.injectPrintParametersRepo(instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    MultipleProjectsManager_MembersInjector.injectPhotoContentRepo(instance, provideiPhotoContentRepositoryProvider.get());
    MultipleProjectsManager_MembersInjector.injectPageRepo(instance, pageRepository.get());
    MultipleProjectsManager_MembersInjector.injectDataHolder(instance,
        ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
    MultipleProjectsManager_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    MultipleProjectsManager_MembersInjector.injectPreferencesRepo(instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
    return instance;
  }

  /**
   * Both dependencies are read from their providers at injection time, so a router injected later
   * gets whatever those providers return then.
   */
  @CanIgnoreReturnValue
  private RestoreOrderRouter injectRestoreOrderRouter2(RestoreOrderRouter instance) {
    RestoreOrderRouter_MembersInjector.injectEventBus(instance, eventBus.get());
    RestoreOrderRouter_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    return instance;
  }

  /**
   * Builds a new MediaItemConverter on every call and hands it to ApplicationModule. The module's
   * return value is what callers receive as the IMediaItemConverter.
   */
  private IMediaItemConverter createMediaItemConverter() {
    return ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory.provideIMediaItemConverter(applicationModule, new MediaItemConverter());
  }

  /**
   * A new TransformInteractor on every call. Only the Gson comes from a shared Provider.
   */
  private TransformInteractor createTransformInteractor() {
    return new TransformInteractor(gson.get());
  }

  /**
   * Receives the event bus and upload manager. Scheduler below receives the same two plus the
   * device repository.
   */
  @CanIgnoreReturnValue
  private OnePhotoPerPageAsync injectOnePhotoPerPageAsync2(OnePhotoPerPageAsync instance) {
    OnePhotoPerPageAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    OnePhotoPerPageAsync_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    return instance;
  }

  /**
   * Fills a Scheduler supplied by the caller. This is separate from the scheduler Provider field
   * that MultipleProjectsManager reads.
   */
  @CanIgnoreReturnValue
  private Scheduler injectScheduler2(Scheduler instance) {
    Scheduler_MembersInjector.injectInjector(instance, eventBus.get());
    Scheduler_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    Scheduler_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    return instance;
  }

  /**
   * Two steps. createMediaItemsLoader2 builds the underlying loader, then ApplicationModule's
   * provide method returns the IMediaItemsLoader built from it, once per call.
   */
  private IMediaItemsLoader createMediaItemsLoader() {
    return ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory.provideIMediaItemsLoader(applicationModule, createMediaItemsLoader2());
  }

  /**
   * All four arguments are read from their providers at call time, in the order the module method
   * takes them: context, push provider manager, user login repository, event tracker.
   */
  private UserLoginManager createUserLoginManager() {
    return ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory.provideUserLoginInfoManager(applicationModule, context.get(), pushProviderManager.get(), userLoginRepo.get(), eventTrackerInteractor.get());
  }

  /**
   * Print logic and the page repository come from providers. Page logic comes from
   * providePageLogic on each injection, and print parameters come directly from RepoModule.
   */
  @CanIgnoreReturnValue
  private OnePhotoPerPageManager injectOnePhotoPerPageManager2(OnePhotoPerPageManager instance) {
    OnePhotoPerPageManager_MembersInjector.injectPrintLogic(instance, provideIPrintLogicProvider.get());
    OnePhotoPerPageManager_MembersInjector.injectPageLogic(instance, providePageLogic());
    OnePhotoPerPageManager_MembersInjector.injectPageRepository(instance, pageRepository.get());
    OnePhotoPerPageManager_MembersInjector.injectPrintParametersRepository(instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    return instance;
  }

  /**
   * Only the event bus is needed, read from its Provider when the layout is injected.
   */
  @CanIgnoreReturnValue
  private ShippingAddressLayout injectShippingAddressLayout2(ShippingAddressLayout instance) {
    ShippingAddressLayout_MembersInjector.injectAddressDependency(instance, eventBus.get());
    return instance;
  }

  /**
   * Follows the same pattern as createMediaItemsLoader.
   * createOrderCallCreationValidationErrorHandler2 supplies the handler, and ApplicationModule
   * returns it under the interface type.
   */
  private IOrderCallCreationValidationErrorHandler createOrderCallCreationValidationErrorHandler() {
    return ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesOrderCallCreationValidationErrorHandler(applicationModule, createOrderCallCreationValidationErrorHandler2());
  }

  /**
   * Passes the plain applicationContext field to the module, not applicationContext2. The call
   * happens again each time a UtilsProvider is requested.
   */
  private UtilsProvider createUtilsProvider() {
    return ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory.provideUserTracker(applicationModule, applicationContext);
  }

  /**
   * The setters come from CreationValidationErrorHandler's MembersInjector and accept this
   * OrderCallCreationValidationErrorHandler. So the fields set here are the ones covered by that
   * injector.
   */
  @CanIgnoreReturnValue
  private OrderCallCreationValidationErrorHandler injectOrderCallCreationValidationErrorHandler(
      OrderCallCreationValidationErrorHandler instance) {
    CreationValidationErrorHandler_MembersInjector.injectPrintLogic(instance, provideIPrintLogicProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesRepository(instance, provideIExternalImagesRepositoryProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectPrintCreationsRepository(instance, printCreationsRepository.get());
    // Page logic, the string provider and the product builder data provider are made by calls on
    // each injection. The other six dependencies are read from Provider fields.
    CreationValidationErrorHandler_MembersInjector.injectPageLogic(instance, providePageLogic());
    CreationValidationErrorHandler_MembersInjector.injectStringProvider(instance, createStringProvider());
    CreationValidationErrorHandler_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    CreationValidationErrorHandler_MembersInjector.injectProductBuilderDataProvider(instance, createProductBuilderDataProvider());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    return instance;
  }

  /**
   * Only the mapper is set, read from the mapper Provider at injection time.
   */
  @CanIgnoreReturnValue
  private StickerCategoryRepository injectStickerCategoryRepository2(
      StickerCategoryRepository instance) {
    StickerCategoryRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Creates a new OrderChannelInfoProvider on every call and passes it to LogicModule. This is the
   * only place logicModule is read.
   */
  private IOrderChannelInfoProvider createOrderChannelInfoProvider() {
    return LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIOrderChannelInfoProvider(logicModule, new OrderChannelInfoProvider());
  }

  /**
   * Scoped serializer reused by the auth, config and order network services, so all three share
   * one instance.
   */
  private Provider<PsoGson> psoGsonProvider;

  private Provider<AlroroAuthService> alroroAuthServiceProvider;

  /**
   * Unscoped, so each get() builds a new DialogDismisser; the scoped main screen router captures
   * one.
   */
  private Provider<IDialogDismisser> dialogDismisser;

  private Provider<IEventLogger> eventLoggerProvider2;

  private Provider<IConfigRepo> configRepo;

  /**
   * Typed CompletionCallback but filled from the module's ProvidesIGarbageCollector method;
   * scoped, and not passed to any other factory here.
   */
  private Provider<CompletionCallback> analyticsProvider;

  private Provider<IConfigLocalRepo> configLocalRepo;

  /**
   * Unscoped, so AuthenticateLogic and ConfigLogic each receive whatever the module method returns
   * on their own call.
   */
  private Provider<IDataHolder> dataHolderProvider;

  /**
   * Unscoped poster adapter; every MainThreadPoster it yields wraps the one scoped EventBus, so
   * posts from the logic classes, the API router and MediaAnalyzer reach the same bus.
   */
  private Provider<IMainThreadPoster> mainThreadPosterProvider2;

  /**
   * Unscoped interface binding, so each get() constructs a new AuthenticateLogic; the scoped
   * storefront logic holds one, while each ConfigLogic gets its own.
   */
  private Provider<IAuthenticateLogic> authenticateLogicProvider2;

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<IEmarsysInfoRepo> emarsysInfoRepoProvider2;

  private Provider<IMPImageLoader> mpImageLoaderProvider;

  private Provider<ExifOrientationReader> exifOrientationReaderProvider;

  private Provider<IExifOrientationReader> iExifOrientationReaderProvider;

  private Provider<ExifDataReader> exifDataReaderProvider;

  private Provider<IExifDataReader> iExifDataReaderProvider;

  private Provider<ThumbnailLogic> thumbnailLogicProvider;

  private Provider<IThumbnailManager> thumbnailManagerProvider;

  /**
   * Supplies the factory that creates the main activity's subcomponent; it is read lazily so the
   * subcomponent exists only while an activity needs it.
   */
  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<IRepoFactory> iRepoFactoryProvider;

  private Provider<IUploadManager> iUploadManagerProvider;

  private Provider<AlroroOrderService> alroroOrderServiceProvider;

  private Provider<IAlroroOrderRepo> iAlroroOrderRepoProvider;

  private Provider<ILastUsedAddressRepo> lastUsedAddressRepoProvider;

  /**
   * Scoped ILastUsedAddressManager built over the scoped address repository, so address reads and
   * writes go through one manager and one repository.
   */
  private Provider<ILastUsedAddressManager> provideiAddressManagerProvider;

  private Provider<IPurchaseRepo> provideIPurchaseRepoProvider;

  private Provider<IMediaItemConverter> provideMediaItemConverterProvider;

  private Provider<ILogger> provideILoggerProvider;

  private Provider<IMediaAnalyzer> provideIMediaAnalyzerProvider;

  private Provider<IMagicBookManager> provideMagicBookManagerProvider;

  private Provider<IProcessedEventsRepo> provideIProcessedEventsEventsProvider;

  /**
   * Holds the scoped IMediaAnalyzerEvaluator under a PreProcessor name; the evaluator and the
   * analyzer it wraps are built once.
   */
  private Provider<IMediaAnalyzerEvaluator> provideIMediaAnalyzerPreProcessorProvider;

  private Provider<Scheduler> provideUploadSchedulerProvider;

  private Provider<IOrderLogic> provideOrderLogicProvider;

  private Provider<IPrintLogic> provideIPrintLogicProvider;

  private Provider<IPhotoContentRepository> provideiPhotoContentRepositoryProvider;

  private Provider<IPageContentRepository> provideIPageContentRepositoryProvider;

  private Provider<IExternalImagesRepository> provideIExternalImagesRepositoryProvider;

  private Provider<IExternalImagesRemover> provideIExternalImagesRemoverProvider;

  private Provider<IAppConfigRepo> provideIAppConfigRepoProvider;

  private Provider<IExternalImagesLogic> provideIExternalImagesLogicProvider;

  private Provider<PageLogic> providePageLogicProvider;

  /**
   * Unscoped and with no interface wrapper; each get() constructs a new ConfigLogic.
   */
  private Provider<ConfigLogic> configLogicImplProvider;

  // Builds the application-wide provider graph; scoped bindings are wrapped in DoubleCheck.
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam,
      final LogicModule logicModuleParam,
      final RepoModule repoModuleParam,
      final CreationModule creationModuleParam,
      final ValidatorModule validatorModuleParam,
      final PopupDialogsComponent popupDialogsComponentParam,
      final ApplicationContext applicationContextParam) {

    // Scoped: the module's Gson method runs at most once, on the first get(), and every later
    // consumer shares the result.
    this.gson =
    DoubleCheck.provider(
        ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam));
    // One EventBus for the whole graph; every MainThreadPoster built later is constructed over it.
    this.eventBus =
    DoubleCheck.provider(
        ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Wraps the instance given to initialize so every get() returns it unchanged; it has to be
    // assigned before the next statement, which captures this provider.
    this.applicationContext2 = InstanceFactory.create(applicationContextParam);
    // Derives the Context once from the application context; any provider read here that was still
    // null would be captured as null, which is why the assignments follow dependency order.
    this.context =
    DoubleCheck.provider(
        ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, applicationContext2));
    // Scoped mapper; it must exist before OrderRepository_Factory and
    // ExternalImagesRepository_Factory capture it.
    this.mapper =
    DoubleCheck.provider(
        ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Assigned before OrderRepository_Factory, which captures the provider object itself rather
    // than a value.
    this.preferencesRepository =
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam);
    // Each get() constructs an OrderRepository from mapper.get() and preferencesRepository.get(),
    // so the mapper is shared while the preferences value comes from a fresh module call.
    this.orderRepositoryImpl =
        OrderRepository_Factory.create(mapper, preferencesRepository);
    // The module method adapts the concrete repository to IOrderRepository; without DoubleCheck,
    // every consumer of this provider causes a new OrderRepository to be built.
    this.orderRepository =
        RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam,
            orderRepositoryImpl);
    // Unscoped; like the parameters repository below, each consumer triggers its own module call.
    this.printRepository =
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam);
    this.printParametersRepository =
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam);
    // Receives the order, print, parameters and preferences providers; when built, it calls get()
    // on each, so it ends up with its own order and print repositories.
    this.pushProviderManagerImpl =
        PushProviderManager_Factory.create(
            orderRepository,
            printRepository,
            printParametersRepository,
            preferencesRepository);
    // Scoped wrapper: its first get() builds one PushProviderManager through the unscoped factory
    // above, and later calls return that same instance.
    this.pushProviderManager =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, pushProviderManagerImpl));
    // Scoped; it reads the shared Context and Gson, so it stores through the same serializer as
    // the other local repositories.
    this.userLoginRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, context, gson));
    this.eventTrackerDispatcher =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Scoped so that EventTrackerInteractor and the ISchedulerProvider binding assigned later both
    // start from one SchedulerProvider.
    this.schedulerProviderImpl =
    DoubleCheck.provider(
        ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Six dependencies in constructor order; the context, dispatcher and scheduler are shared
    // singletons, while the three repositories are built fresh for this interactor.
    this.eventTrackerInteractorImpl =
        EventTrackerInteractor_Factory.create(
            context,
            eventTrackerDispatcher,
            schedulerProviderImpl,
            orderRepository,
            printRepository,
            printParametersRepository);
    // Scoped, so the interactor and its repository instances are created once, on first use.
    this.eventTrackerInteractor =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, eventTrackerInteractorImpl));
    // AppInfoRepo needs only the Context; the scoped wrapper below makes it a single instance for
    // storefront, local info and config logic.
    this.appInfoRepoImpl = AppInfoRepo_Factory.create(context);
    this.appInfoRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, appInfoRepoImpl));
    // Scoped serializer for network traffic, assigned before the three network service factories
    // that capture it.
    this.psoGsonProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory.create(networkModuleParam));
    // Scoped auth service built from psoGsonProvider and Context; read only through the
    // authentication repository chain.
    this.alroroAuthServiceProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesAlroroAuthServiceFactory.create(
            networkModuleParam, psoGsonProvider, context));
    // Unscoped concrete repository; the scoped IAuthenticationRepo below builds it once over the
    // scoped auth service.
    this.alroroAuthenticationRepo =
        AlroroAuthenticationRepo_Factory.create(alroroAuthServiceProvider);
    this.authenticationRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, alroroAuthenticationRepo));
    // Uses the shared application Gson, not the network serializer, together with the Context.
    this.alroroAuthCredentialsRepo =
        AlroroAuthCredentialsRepo_Factory.create(gson, context);
    // Scoped IAuthCredentialRepo; AuthenticateLogic and ConfigLogic share this one instance.
    this.authCredentialRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, alroroAuthCredentialsRepo));
    // DeviceRepo reads the Context and a fresh preferences value; the scoped IDeviceRepo below
    // makes it a single shared instance.
    this.deviceRepoImpl =
        DeviceRepo_Factory.create(context, preferencesRepository);
    this.deviceRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, deviceRepoImpl));
    // Reads from the popup-dialogs component given to initialize; it must be assigned before
    // DialogDismisser_Factory captures it.
    this.dialogReferenceHolderProvider =
        new DialogReferenceHolderProvider(popupDialogsComponentParam);
    this.dialogDismisserProvider =
        DialogDismisser_Factory.create(dialogReferenceHolderProvider);
    // Unscoped adapter, so each get() constructs a new DialogDismisser over the dialog-reference
    // holder provider.
    this.dialogDismisser =
        ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, dialogDismisserProvider);
    // Each MainScreenRouter built here receives its own DialogDismisser, because dialogDismisser
    // is unscoped.
    this.mainScreenRouterProvider =
        MainScreenRouter_Factory.create(context, dialogDismisser);
    // Scoped: one router, and therefore one dismisser, serves AuthenticateLogic.
    this.mainScreenRouter =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMainScreenRouterFactory.create(
            applicationModuleParam, mainScreenRouterProvider));
    // Unscoped, so the module method runs again for every consumer that is built.
    this.storeCountryProvider =
        ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam);
    // Scoped logger; because it is built once, the unscoped country provider is read only once for
    // it.
    this.eventLoggerProvider2 =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, context, storeCountryProvider));
    // Scoped manager with no further dependencies; AuthenticateLogic receives it.
    this.multiProjectManager =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // A separate scoped service that reuses the same network serializer and Context as the auth
    // service.
    this.alroroConfigServiceProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesAlroroConfigServiceFactory.create(networkModuleParam, psoGsonProvider, context));
    this.alroroConfigRepoProvider =
        AlroroConfigRepo_Factory.create(alroroConfigServiceProvider);
    // Scoped IConfigRepo over the config service; StorefrontLogic and ConfigLogic share it.
    this.configRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, alroroConfigRepoProvider));
    // Adapts the scoped SchedulerProvider to ISchedulerProvider and memoizes the result;
    // StorefrontLogic and MediaAnalyzerEvaluator use this binding.
    this.schedulerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, schedulerProviderImpl));
    // Scoped and built from the module alone; no factory here takes it as input.
    this.analyticsProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // ConfigLocalRepo uses the Context and the application Gson; wrapped below so the
    // storefront-free consumers, the media evaluator and ConfigLogic, share one instance.
    this.configLocalRepoProvider2 =
        ConfigLocalRepo_Factory.create(context, gson);
    this.configLocalRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, configLocalRepoProvider2));
    // Scoped repository built by the module without inputs; assigned before
    // StorefrontLogic_Factory captures it.
    this.storefrontRepositoryProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    this.dataHolderProvider =
        ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam);
    // Each MainThreadPoster wraps the scoped EventBus; wrapped again below without scope, so
    // posters differ while the bus is shared.
    this.mainThreadPosterProvider =
        MainThreadPoster_Factory.create(eventBus);
    this.mainThreadPosterProvider2 =
        ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, mainThreadPosterProvider);
    this.providesIMainThreadPoster$Pixum_6_7_1_564_productionReleaseProvider = mainThreadPosterProvider2;
    // Ten dependencies in constructor order; because this factory is unscoped, every get() builds
    // a new AuthenticateLogic that still shares the scoped repositories, router, logger, manager
    // and login repo.
    this.authenticateLogicProvider =
        AuthenticateLogic_Factory.create(
            authenticationRepoProvider,
            authCredentialRepoProvider,
            deviceRepo,
            mainScreenRouter,
            dataHolderProvider,
            eventLoggerProvider2,
            mainThreadPosterProvider2,
            preferencesRepository,
            multiProjectManager,
            userLoginRepo);
    // Unscoped interface adapter, so each consumer that reads it causes a new AuthenticateLogic to
    // be built through the factory above.
    this.authenticateLogicProvider2 =
        LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
            logicModuleParam, authenticateLogicProvider);
    // Mixes scoped inputs (repositories, scheduler, device repo) with unscoped ones (authenticate
    // logic, country provider, poster); the unscoped ones are resolved once per StorefrontLogic
    // built.
    this.storefrontLogicProvider =
        StorefrontLogic_Factory.create(
            storefrontRepositoryProvider,
            schedulerProvider,
            configRepo,
            appInfoRepo,
            authenticateLogicProvider2,
            storeCountryProvider,
            mainThreadPosterProvider2,
            deviceRepo);
    // Scoped: one StorefrontLogic, holding one AuthenticateLogic, for the component's lifetime.
    this.storefrontLogic =
    DoubleCheck.provider(
        LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
            logicModuleParam, storefrontLogicProvider));
    // Built from the country provider and the scoped AppInfoRepo; unscoped itself, but read only
    // by the scoped router below.
    this.emarsysInfoRepoProvider =
        EmarsysInfoRepo_Factory.create(storeCountryProvider, appInfoRepo);
    this.emarsysInfoRepoProvider2 =
        RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, emarsysInfoRepoProvider);
    // Concrete config repository that needs only the Context; adapted to its interface without
    // scope on the next statement.
    this.emarsysConfigRepoProvider =
        EmarsysConfigRepo_Factory.create(context);
    this.iEmarsysConfigRepoProvider =
        RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, emarsysConfigRepoProvider);
    // The router receives the info repository, the config repository and a poster; since the
    // scoped wrapper below builds it once, each of those is created once for it.
    this.emarsysApiRouterProvider =
        EmarsysApiRouter_Factory.create(
            emarsysInfoRepoProvider2, iEmarsysConfigRepoProvider, mainThreadPosterProvider2);
    this.emarsysApiRouter =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, emarsysApiRouterProvider));
    // Scoped image loader shared by the analyzer-package provider below and by MediaAnalyzer.
    this.mpImageLoaderProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, context));
    // Built from the Context and the shared image loader; the scoped wrapper on the next statement
    // makes MediaAnalyzer reuse one instance.
    this.calvinProvider =
        CalvinProvider_Factory.create(context, mpImageLoaderProvider);
    this.calvinProvider2 =
    DoubleCheck.provider(
        ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, calvinProvider));
    // Scoped ImageLoader built from the Context; the orientation reader depends on it, so it must
    // be assigned first.
    this.imageLibraryProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, context));
    // The orientation reader combines the Context with the shared ImageLoader; scoped on the next
    // statement.
    this.exifOrientationReaderProvider =
        ExifOrientationReader_Factory.create(context, imageLibraryProvider);
    this.iExifOrientationReaderProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, exifOrientationReaderProvider));
    // Depends on the scoped orientation reader assigned just above, which is why the orientation
    // chain comes first.
    this.exifDataReaderProvider =
        ExifDataReader_Factory.create(iExifOrientationReaderProvider, context);
    this.iExifDataReaderProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, exifDataReaderProvider));
    // ThumbnailLogic needs only the EXIF data reader; the scoped IThumbnailManager below builds it
    // once.
    this.thumbnailLogicProvider =
        ThumbnailLogic_Factory.create(iExifDataReaderProvider);
    this.thumbnailManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, thumbnailLogicProvider));
    // Not memoized: every get() creates a new MainActivitySubcomponentFactory, and the anonymous
    // class defers even that until the factory is requested.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    // Scoped repository factory built by the module alone; ExternalImagesLogic receives it.
    this.iRepoFactoryProvider =
    DoubleCheck.provider(
        ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Scoped upload manager built by the module without inputs; no other binding here takes it.
    this.iUploadManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // The third scoped network service, again reusing the shared serializer and Context.
    this.alroroOrderServiceProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesAlroroOrderServiceFactory.create(networkModuleParam, psoGsonProvider, context));
    this.alroroOrderRepoImpl =
        AlroroOrderRepo_Factory.create(alroroOrderServiceProvider);
    // Scoped interface over the order repository, which is built once over the scoped order
    // service.
    this.iAlroroOrderRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIAlroroOrderRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, alroroOrderRepoImpl));
    // Scoped repository for the last-used address, stored with the shared Context and Gson.
    this.lastUsedAddressRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, context, gson));
    // Unscoped concrete manager; the scoped wrapper on the next statement makes it a single
    // instance over the one address repository.
    this.lastUsedAddressManagerProvider =
        LastUsedAddressManager_Factory.create(lastUsedAddressRepoProvider);
    this.provideiAddressManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, lastUsedAddressManagerProvider));
    // PurchaseRepo_Factory.create() takes no providers, so the repository has no injected inputs;
    // the scoped wrapper still makes it a single instance.
    this.provideIPurchaseRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, PurchaseRepo_Factory.create()));
    // The converter factory also takes no inputs; the adapter is unscoped, so each MediaAnalyzer
    // built gets its own converter.
    this.provideMediaItemConverterProvider =
        ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, MediaItemConverter_Factory.getInstance());
    // Unscoped logger; MediaAnalyzer and MediaAnalyzerEvaluator each trigger their own module
    // call.
    this.provideILoggerProvider =
        ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam);
    // Six dependencies: the Context, image loader, analyzer-package provider and poster are
    // shared, while the converter and logger are resolved per analyzer.
    this.mediaAnalyzerProvider =
        MediaAnalyzer_Factory.create(
            context,
            provideMediaItemConverterProvider,
            provideILoggerProvider,
            mpImageLoaderProvider,
            calvinProvider2,
            mainThreadPosterProvider2);
    // Unscoped adapter to IMediaAnalyzer; only the evaluator below reads it.
    this.provideIMediaAnalyzerProvider =
        ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, mediaAnalyzerProvider);
    // Scoped manager built by the module alone; the evaluator receives it.
    this.provideMagicBookManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Stores processed events with the shared Context and Gson; scoped on the next statement.
    this.processedEventsEventsRepoProvider =
        ProcessedEventsEventsRepo_Factory.create(context, gson);
    this.provideIProcessedEventsEventsProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, processedEventsEventsRepoProvider));
    // Combines the analyzer, manager, processed-events repository, scheduler, local config and
    // logger; assigned after all of them because the factory captures each provider.
    this.mediaAnalyzerEvaluatorProvider =
        MediaAnalyzerEvaluator_Factory.create(
            provideIMediaAnalyzerProvider,
            provideMagicBookManagerProvider,
            provideIProcessedEventsEventsProvider,
            schedulerProvider,
            configLocalRepo,
            provideILoggerProvider);
    // Scoped: exactly one evaluator, and through it one MediaAnalyzer, is built on first use.
    this.provideIMediaAnalyzerPreProcessorProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, mediaAnalyzerEvaluatorProvider));
    // Scoped Scheduler from the module's upload-scheduler method; no other binding here depends on
    // it.
    this.provideUploadSchedulerProvider =
    DoubleCheck.provider(
        ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Scoped order logic produced by the logic module without inputs; the print logic that follows
    // is built the same way.
    this.provideOrderLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam));
    this.provideIPrintLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam));
    // Scoped photo and page content repositories; the page repository is shared by the remover and
    // by ExternalImagesLogic.
    this.provideiPhotoContentRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    this.provideIPageContentRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    // Each get() constructs an ExternalImagesRepository over the shared mapper; the scoped wrapper
    // that follows limits this to once.
    this.externalImagesRepositoryProvider =
        ExternalImagesRepository_Factory.create(mapper);
    this.provideIExternalImagesRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, externalImagesRepositoryProvider));
    // Scoped sticker repository, assigned before both external-images factories capture it.
    this.stickerContentRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    // The remover reads the same scoped sticker and page repositories that ExternalImagesLogic
    // receives, so both act on one set of repository instances.
    this.externalImagesRemoverProvider =
        ExternalImagesRemover_Factory.create(
            stickerContentRepositoryProvider,
            provideIPageContentRepositoryProvider);
    this.provideIExternalImagesRemoverProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, externalImagesRemoverProvider));
    // AppConfigRepo_Factory.create() has no inputs; scoped so ExternalImagesLogic sees one
    // instance.
    this.provideIAppConfigRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, AppConfigRepo_Factory.create()));
    // Seven dependencies, all scoped except the remover's concrete factory, which is reached only
    // through its scoped wrapper, so every input is a single shared instance.
    this.externalImagesLogicProvider =
        ExternalImagesLogic_Factory.create(
            provideIExternalImagesRepositoryProvider,
            provideIExternalImagesRemoverProvider,
            stickerContentRepositoryProvider,
            provideIPageContentRepositoryProvider,
            provideIAppConfigRepoProvider,
            iRepoFactoryProvider,
            mapper);
    // Scoped: one ExternalImagesLogic for the component's lifetime.
    this.provideIExternalImagesLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, externalImagesLogicProvider));
    // Scoped page logic produced by the logic module without inputs.
    this.providePageLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam));
    // Last assignment because it needs providers from across the graph; being unscoped, each get()
    // builds a new ConfigLogic and, through the unscoped authenticate binding, a new
    // AuthenticateLogic, while the repositories it receives stay shared.
    this.configLogicImplProvider =
        ConfigLogic_Factory.create(
            authenticateLogicProvider2,
            configRepo,
            appInfoRepo,
            authCredentialRepoProvider,
            configLocalRepo,
            dataHolderProvider,
            storeCountryProvider);
  }


  /**
   * Takes the object from createOrderRepository2 and passes it, with repoModule, through the
   * repository-module factory, returning that factory's IOrderRepository.
   */
  private IOrderRepository createOrderRepository() {
    return RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory.provideIOrderRepository(
        repoModule, createOrderRepository2());
  }

  /**
   * Changes the given view in place and returns the same reference, so callers may chain the call
   * or drop the result. If any provider field used here is null, its get() throws before the later
   * members are set, leaving the view partly injected.
   */
  @CanIgnoreReturnValue
  private OrderDetailsDeliveryAddressView injectOrderDetailsDeliveryAddressView2(
      OrderDetailsDeliveryAddressView instance) {
    // Values are handed over in this fixed order, one MembersInjector call per dependency. The
    // user login manager comes from createUserLoginManager rather than from a provider field.
    OrderDetailsDeliveryAddressView_MembersInjector.injectEventBus(instance, eventBus.get());
    OrderDetailsDeliveryAddressView_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
    OrderDetailsDeliveryAddressView_MembersInjector.injectStreetAddressValidator(instance, streetAddressValidator.get());
    OrderDetailsDeliveryAddressView_MembersInjector.injectAddressCityValidator(instance, addressCityValidator.get());
    OrderDetailsDeliveryAddressView_MembersInjector.injectPostCodeValidator(instance, postCodeValidator.get());
    // Store country and location logic are produced at this moment by calling module factories
    // with applicationModule and logicModule, not through held providers.
    OrderDetailsDeliveryAddressView_MembersInjector.injectStoreCountryProvider(
        instance, ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(applicationModule));
    OrderDetailsDeliveryAddressView_MembersInjector.injectLastUsedAddressManager(
        instance, provideiAddressManagerProvider.get());
    OrderDetailsDeliveryAddressView_MembersInjector.injectLocationLogic(
        instance, LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory.provideLocationLogic(logicModule));
    OrderDetailsDeliveryAddressView_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    OrderDetailsDeliveryAddressView_MembersInjector.injectAddressLogic(instance, addressLogicProvider.get());
    OrderDetailsDeliveryAddressView_MembersInjector.injectEventLogger(instance, eventLoggerProvider2.get());
    return instance;
  }

  /**
   * Hands the mapper provider's current value to the repository's MembersInjector and returns the
   * same instance.
   */
  @CanIgnoreReturnValue
  private StickerContentRepository injectStickerContentRepository2(StickerContentRepository instance) {
    StickerContentRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }
    /**
     * Address repository as AddressLogic sees it. It is built by the repo module from
     * addressRepository2, which is itself built from mapper alone.
     */
    private Provider<IAddressRepository> addressRepository;
    /**
     * Typed as the concrete PrintLogic and filled from a logic-module factory that takes only the
     * module. The print fixer, generators and validators take the separate IPrintLogic field
     * printLogic.
     */
    private Provider<PrintLogic> printLogicImpl;
    /**
     * Location lookup built by the repo module with no other inputs; AddressLogic pairs it with
     * addressRepository.
     */
    private Provider<ILocationRepository> iLocationRepositoryProvider;
    /**
     * IPageLogic view of pageLogicProvider. It is stored without DoubleCheck.provider, and
     * PrintFixer is its reader in initialize.
     */
    private Provider<IPageLogic> pageLogic;
    private Provider<AddressLogic> addressLogicImpl;
    /**
     * Concrete PrintFixer factory. It needs orderRepository, printLogic,
     * printParametersRepository, pageRepository and pageLogic, so all five must be set before it
     * is created.
     */
    private Provider<PrintFixer> printFixerImpl;
    /**
     * Text custom colours, built by the application module from context alone.
     */
    private Provider<ITextCustomColoursProvider> customColoursProvider;
    private Provider<StickerContentLogic> stickerContentLogicImpl;
    /**
     * Page-level parser. PageGroupParser combines it with the content and sticker parsers.
     */
    private Provider<IPageParser> pageParser;
    /**
     * Placeholder content. Only the element content parser takes it in initialize.
     */
    private Provider<IContentPlaceholderRepository> contentPlaceholderRepository;
    private Provider<CalendarOverlayHelper> calendarOverlayHelperImpl;
    /**
     * One colour helper provider shared by the element content parser, the page generator and both
     * element generators.
     */
    private Provider<IColorHelper> colorHelper;
    private Provider<ICalendarOverlayHelper> calendarOverlayHelper;
    private Provider<ElementContentParser> elementContentParserImpl;
    private Provider<ITextContentRepository> iTextContentRepositoryProvider;
    private Provider<IElementContentParser> elementContentParser;
    private Provider<IElementStickerParser> elementStickerParser;
    /**
     * Concrete parser kept without an interface provider. CreationParser receives this field
     * directly.
     */
    private Provider<PageGroupParser> pageGroupParser;
    private Provider<CreationParser> creationParserImpl;
    /**
     * Scale provider with no inputs. It is shared by the page generator, the placement helper and
     * both element generators, so it must exist before any of them.
     */
    private Provider<ICreationScaleProvider> creationScaleProvider;
    /**
     * Application-wide disposable handler built from applicationContext. Within initialize only
     * the unread-messages badge updater reads it.
     */
    private Provider<IAppDisposableHandler> appDisposableHandler;
    /**
     * Concrete page generator built from the colour helper and the scale provider.
     */
    private Provider<PageGenerator> pageGenerator;
    private Provider<IEmarsysPushMessageMetadataParser> emarsysPushMessageMetadataParser;
    private Provider<IDisposableHandler> disposableHandler;
    private Provider<PlacementHelper> placementHelperImpl;
    /**
     * Main-thread poster, read by the creation validator and the badge updater; the one of initialize.
     */
    private Provider<IMainThreadPoster> providesIMainThreadPoster$Pixum_6_7_1_564_productionReleaseProvider;
    private Provider<IConfigLogic> configLogic;
    private Provider<TrackingConfigRepository> trackingConfigRepositoryImpl;
    /**
     * Interface view of the element content generator; PageGroupGenerator takes it.
     */
    private Provider<IElementContentGenerator> contentGeneratorProvider;
    private Provider<ITrackingConfigRepository> trackingConfigRepository;
    private Provider<TrackingConfigLogic> trackingConfigLogicImpl;
    private Provider<IElementStickerGenerator> elementStickerGenerator;
    private Provider<ITrackingConfigLogic> trackingConfigLogic;
    private Provider<ITextContentLogic> textContentLogic;

    // Wires the config, page, creation, validation, address, image and messaging providers.
    private void initializeMoreProviders(final ApplicationModule module, final NetworkModule networkModule, final LogicModule logicModule, final RepoModule repoModule, final CreationModule creationModule, final ValidatorModule validatorModule, final PopupDialogsComponent popupDialogsComponent, final ApplicationContext applicationContextParam) {
        // configLogicImpl is read but not assigned in initialize. Java passes the field's current
        // value, so it must already hold a provider or the factory receives null.
        this.configLogic = DoubleCheck.provider(LogicModule_ProvidesIConfigLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.configLogicImplProvider));
        // Starts the pattern repeated below: a concrete factory built from collaborators, then a
        // module provides-factory that takes it and exposes the interface.
        this.trackingConfigRepositoryImpl = TrackingConfigRepository_Factory.create(this.mapper);
        // Must run before the next line, which reads this field. If it moved below,
        // TrackingConfigLogic_Factory would receive null.
        this.trackingConfigRepository = DoubleCheck.provider(RepoModule_ProvidesITrackingConfigRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.trackingConfigRepositoryImpl));
        // TrackingConfigLogic receives the interface-typed repository field rather than
        // trackingConfigRepositoryImpl, along with mapper and logger.
        this.trackingConfigLogicImpl = TrackingConfigLogic_Factory.create(this.trackingConfigRepository, this.mapper, this.provideILoggerProvider);
        this.trackingConfigLogic = DoubleCheck.provider(LogicModule_ProvidesITrackingConfigLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.trackingConfigLogicImpl));
        // The repo module builds the page repository from the module alone. The page validator,
        // print fixer and creation validator read it further down.
        this.pageRepository = DoubleCheck.provider(RepoModule_ProvidesIPageRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // Text content logic likewise needs nothing but the logic module.
        this.textContentLogic = DoubleCheck.provider(LogicModule_ProvidesITextContentLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule));
        this.notificationEventsProvider = DoubleCheck.provider(ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory.create(module));
        this.pageTemplateRepository = DoubleCheck.provider(RepoModule_ProvidesIPageTemplateRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // Same concrete-then-interface pair for text settings, with mapper as the only input.
        this.textSettingsRepositoryImpl = TextSettingsRepository_Factory.create(this.mapper);
        this.textSettingsRepository = DoubleCheck.provider(RepoModule_ProvidesITextSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.textSettingsRepositoryImpl));
        // repoFactory and mapper are read but not assigned here; the text settings repository
        // comes from the line above.
        this.textSettingsLogicImpl = TextSettingsLogic_Factory.create(this.iRepoFactoryProvider, this.mapper, this.textSettingsRepository);
        this.textSettingsLogic = DoubleCheck.provider(LogicModule_ProvidesITextSettingsLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.textSettingsLogicImpl));
        // Unlike most interface providers in this method, the DPI calculator is stored without
        // DoubleCheck.provider.
        this.dpiCalculator = ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory.create(module, DpiCalculator_Factory.getInstance());
        // Must precede the validity logic on the next line, which reads pageContentLogic.
        this.pageContentLogic = DoubleCheck.provider(LogicModule_ProvidesPageContentLogicFactory.create(logicModule));
        // Validity depends on page content logic and the page template repository, both already
        // assigned above.
        this.pageContentValidityLogicImpl = PageContentValidityLogic_Factory.create(this.pageContentLogic, this.pageTemplateRepository);
        // Stored without DoubleCheck.provider, like the DPI calculator.
        this.pageContentValidityLogic = LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.pageContentValidityLogicImpl);
        // pageContentRepository is read but not assigned here. The DPI calculator and validity
        // logic must already be built, so the three lines above have to stay in this order.
        this.pageContentValidatorImpl = PageContentValidator_Factory.create(this.provideIPageContentRepositoryProvider, this.dpiCalculator, this.pageContentValidityLogic);
        this.pageContentValidator = DoubleCheck.provider(ValidatorModule_ProvidesIPageContentValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, this.pageContentValidatorImpl));
        // The page validator is layered on the page content validator. That validator must exist
        // first, and this line also reads the template, content and page repositories.
        this.pageValidatorImpl = PageValidator_Factory.create(this.pageContentValidator, this.pageTemplateRepository, this.provideIPageContentRepositoryProvider, this.pageRepository);
        this.pageValidator = DoubleCheck.provider(ValidatorModule_ProvidesIPageValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, this.pageValidatorImpl));
        // The image service takes psoGson and context rather than the gson field. The creation and
        // validation services further down take the same pair.
        this.alroroImageService = DoubleCheck.provider(NetworkModule_ProvidesAlroroImageServiceFactory.create(networkModule, this.psoGsonProvider, this.context));
        // The upload-validate repository wraps the image service, so the service line must come
        // first.
        this.alroroImageUploadValidateRepoImpl = AlroroImageUploadValidateRepo_Factory.create(this.alroroImageService);
        this.imageUploadValidateRepo = DoubleCheck.provider(RepoModule_ProvidesIImageUploadValidateRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.alroroImageUploadValidateRepoImpl));
        // authenticateLogic and externalImagesLogic are read here but never assigned in
        // initialize.
        this.imageUploadValidateLogicImpl = ImageUploadValidateLogic_Factory.create(this.imageUploadValidateRepo, this.authenticateLogicProvider2, this.provideIExternalImagesLogicProvider);
        // Must be set before PageGroupParser_Factory.create runs further down, because that parser
        // takes this provider.
        this.imageUploadValidateLogic = DoubleCheck.provider(LogicModule_ProvidesImageUploadValidateLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.imageUploadValidateLogicImpl));
        // Built from the logic module alone. The print fixer on the following lines reads
        // printLogic, not this field.
        this.printLogicImpl = DoubleCheck.provider(LogicModule_ProvidesPrintLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule));
        // Wraps pageLogicProvider, which must already be set. The result is stored without
        // DoubleCheck.provider.
        this.pageLogic = LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.providePageLogicProvider);
        // Takes the IPageLogic field from the line above, so that line must come first.
        this.printFixerImpl = PrintFixer_Factory.create(this.orderRepository, this.provideIPrintLogicProvider, this.printParametersRepository, this.pageRepository, this.pageLogic);
        this.printFixerProvider = DoubleCheck.provider(LogicModule_ProvidesIPrintFixer$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.printFixerImpl));
        // The bitmap transformer factory needs no inputs, and no later line here reads this field.
        this.bitmapTransformer = DoubleCheck.provider(ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory.create(module, BitmapTransformer_Factory.getInstance()));
        // Parsing starts here. The page parser has no dependencies, so it can be built before
        // anything else in the parse chain.
        this.pageParser = DoubleCheck.provider(CreationModule_ProvidesIPageParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, PageParser_Factory.create()));
        // The placeholder repository is built from the repo module alone and must precede the
        // element content parser.
        this.contentPlaceholderRepository = DoubleCheck.provider(RepoModule_ProvidesIContentPlaceholderRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // The colour helper is created once here. Later parsers and generators reuse this field
        // rather than creating another ColorHelper factory.
        this.colorHelper = DoubleCheck.provider(LogicModule_ProvidesIColorHelper$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, ColorHelper_Factory.getInstance()));
        // The element content parser needs both the placeholder repository and the colour helper
        // from the two lines above.
        this.elementContentParserImpl = ElementContentParser_Factory.create(this.contentPlaceholderRepository, this.colorHelper);
        this.elementContentParser = DoubleCheck.provider(CreationModule_ProvidesIElementParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.elementContentParserImpl));
        // The sticker parser factory needs no inputs.
        this.elementStickerParser = DoubleCheck.provider(CreationModule_ProvidesIElementStickerParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, ElementStickerParser_Factory.create()));
        // Collects the page, element content and sticker parsers plus upload validation, so all
        // four must be assigned above. The result stays concrete, with no interface provider.
        this.pageGroupParser = PageGroupParser_Factory.create(this.pageParser, this.elementContentParser, this.elementStickerParser, this.imageUploadValidateLogic);
        // Creation parsing splits into meta parsing, from a fresh CreationMetaParser factory made
        // inline, and page-group parsing, and it also consults print parameters.
        this.creationParserImpl = CreationParser_Factory.create(this.printParametersRepository, CreationMetaParser_Factory.create(), this.pageGroupParser);
        this.creationParser = DoubleCheck.provider(CreationModule_ProvidesICreationParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.creationParserImpl));
        // Second network service built from psoGson and context, this one backing the creation
        // repository.
        this.alroroCreationService = DoubleCheck.provider(NetworkModule_ProvidesAlroroCreationServiceFactory.create(networkModule, this.psoGsonProvider, this.context));
        // The concrete creation repository wraps only the creation service.
        this.alroroCreationRepo = AlroroCreationRepo_Factory.create(this.alroroCreationService);
        // CreationLogic reads creationRepo near the end of the method.
        this.creationRepo = DoubleCheck.provider(RepoModule_ProvidesICreationRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.alroroCreationRepo));
        // Four later lines read this field, so it has to be assigned before the page generator and
        // placement helper.
        this.creationScaleProvider = DoubleCheck.provider(LogicModule_ProvidesICreationScaleProvider$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, CreationScaleProvider_Factory.create()));
        // Generation begins with pages, which need only the colour helper and the scale provider.
        this.pageGenerator = PageGenerator_Factory.create(this.colorHelper, this.creationScaleProvider);
        this.iPageGeneratorProvider = DoubleCheck.provider(CreationModule_ProvidesIPageGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.pageGenerator));
        // The transform interactor's only input is gson, which is not assigned in initialize.
        this.transformInteractorImpl = TransformInteractor_Factory.create(this.gson);
        // Stored without DoubleCheck.provider; the element content generator takes this field
        // below.
        this.iTransformInteractorProvider = LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.transformInteractorImpl);
        // The placement helper shares the scale provider with the page generator.
        this.placementHelperImpl = PlacementHelper_Factory.create(this.creationScaleProvider);
        this.iPlacementHelperProvider = DoubleCheck.provider(LogicModule_ProvidesIPlacementHelper$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.placementHelperImpl));
        // The text content parameters logic needs repoFactory and mapper, neither of which is
        // assigned here.
        this.textContentParametersLogicProvider = TextContentParametersLogic_Factory.create(this.iRepoFactoryProvider, this.mapper);
        // Also stored without DoubleCheck.provider; it is the last of six inputs to the element
        // content generator.
        this.iTextContentParametersLogicProvider = LogicModule_ProvidesITextContentParametersLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.textContentParametersLogicProvider);
        // Reads six fields. externalImagesRepository is not assigned in initialize, and the other
        // five are built on the lines above.
        this.elementContentGeneratorProvider = ElementContentGenerator_Factory.create(this.iTransformInteractorProvider, this.colorHelper, this.provideIExternalImagesRepositoryProvider, this.iPlacementHelperProvider, this.creationScaleProvider, this.iTextContentParametersLogicProvider);
        this.contentGeneratorProvider = DoubleCheck.provider(CreationModule_ProvidesIElementGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.elementContentGeneratorProvider));
        // Takes the same inputs as the content generator, minus the transform interactor and text
        // content parameters logic.
        this.elementStickerGeneratorProvider = ElementStickerGenerator_Factory.create(this.colorHelper, this.provideIExternalImagesRepositoryProvider, this.iPlacementHelperProvider, this.creationScaleProvider);
        this.elementStickerGenerator = DoubleCheck.provider(CreationModule_ProvidesIElementStickerGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.elementStickerGeneratorProvider));
        // Mirrors the parse side: pages plus element content plus stickers form a page group. It
        // also reads printLogic and the template repository.
        this.pageGroupGeneratorProvider = PageGroupGenerator_Factory.create(this.provideIPrintLogicProvider, this.iPageGeneratorProvider, this.contentGeneratorProvider, this.pageTemplateRepository, this.elementStickerGenerator);
        this.iPageGroupGeneratorProvider = DoubleCheck.provider(CreationModule_ProvidesIPageGroupGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.pageGroupGeneratorProvider));
        // appInfoRepo, printParametersRepository and storefrontLogic are all read but not assigned
        // in initialize.
        this.creationMetaGeneratorProvider = CreationMetaGenerator_Factory.create(this.appInfoRepo, this.printParametersRepository, this.storefrontLogic);
        this.creationMetaGenerator = DoubleCheck.provider(CreationModule_ProvidesICreationMetaGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.creationMetaGeneratorProvider));
        // The creation generator joins page groups and meta. It must follow both lines it reads,
        // otherwise one argument would be null.
        this.creationGeneratorProvider = CreationGenerator_Factory.create(this.iPageGroupGeneratorProvider, this.creationMetaGenerator);
        this.creationGenerator = DoubleCheck.provider(CreationModule_ProvidesICreationGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.creationGeneratorProvider));
        // The concrete print creations repository needs only mapper.
        this.printCreationsRepositoryImpl = PrintCreationsRepository_Factory.create(this.mapper);
        this.printCreationsRepository = DoubleCheck.provider(RepoModule_ProvidesIPrintCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.printCreationsRepositoryImpl));
        // Third network service built from psoGson and context, this one backing creation
        // validation.
        this.alroroValidationService = DoubleCheck.provider(NetworkModule_ProvidesAlroroValidationServiceFactory.create(networkModule, this.psoGsonProvider, this.context));
        // The concrete validation repository wraps only the validation service.
        this.alroroValidationRepo = AlroroValidationRepo_Factory.create(this.alroroValidationService);
        this.creationValidationRepo = DoubleCheck.provider(RepoModule_ProvidesICreationValidationRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.alroroValidationRepo));
        // Twelve inputs. Only the validation repository, the print creations repository and the
        // page repository are built above; the rest must be set before initialize runs.
        this.creationValidatorImpl = CreationValidator_Factory.create(this.authenticateLogicProvider2, this.creationValidationRepo, this.provideIPrintLogicProvider, this.printParametersRepository, this.printCreationsRepository, this.pageRepository, this.orderRepository, this.provideIExternalImagesRepositoryProvider, this.eventLoggerProvider2, this.provideIAppConfigRepoProvider, this.context, this.providesIMainThreadPoster$Pixum_6_7_1_564_productionReleaseProvider);
        // The creation validator is exposed through the logic module, and CreationLogic takes this
        // field on the next lines.
        this.creationValidator = DoubleCheck.provider(LogicModule_ProvidesICreationValidationLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.creationValidatorImpl));
        // Reads the creation repository, generator, validator and print creations repository from
        // above. pushProviderManager, orderLogic and preferencesRepository must already be set.
        this.creationLogic = CreationLogic_Factory.create(this.creationRepo, this.authenticateLogicProvider2, this.provideIPrintLogicProvider, this.creationGenerator, this.printCreationsRepository, this.provideOrderLogicProvider, this.pushProviderManager, this.eventLoggerProvider2, this.preferencesRepository, this.creationValidator);
        // creationLogic2 exposes the concrete creationLogic through the logic module.
        this.creationLogic2 = DoubleCheck.provider(LogicModule_ProvidesCreationLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.creationLogic));
        // The street and city validators come from no-input factories, each exposed through the
        // validator module.
        this.streetAddressValidator = DoubleCheck.provider(ValidatorModule_ProvidesIStreetAddressValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, StreetAddressValidator_Factory.create()));
        this.addressCityValidator = DoubleCheck.provider(ValidatorModule_ProvidesIAddressTownValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, AddressCityValidator_Factory.create()));
        // Must precede PostCodeValidator, which is built on this string length validator.
        this.stringLengthOnlyValidator = DoubleCheck.provider(ValidatorModule_ProvidesIStringLengthOnlyValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, StringLengthValidator_Factory.create()));
        // The post code validator reuses the length-only validator provider instead of creating
        // its own.
        this.concretePostCodeValidator = PostCodeValidator_Factory.create(this.stringLengthOnlyValidator);
        this.postCodeValidator = DoubleCheck.provider(ValidatorModule_ProvidesIPostCodeValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, this.concretePostCodeValidator));
        // The concrete address repository needs only mapper.
        this.addressRepository2 = AddressRepository_Factory.create(this.mapper);
        this.addressRepository = DoubleCheck.provider(RepoModule_ProvidesAddressRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.addressRepository2));
        this.iLocationRepositoryProvider = DoubleCheck.provider(RepoModule_ProvidesILocationRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // AddressLogic combines the address and location repositories assigned on the lines above.
        this.addressLogicImpl = AddressLogic_Factory.create(this.addressRepository, this.iLocationRepositoryProvider);
        this.addressLogicProvider = DoubleCheck.provider(LogicModule_ProvidesIAddressLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.addressLogicImpl));
        // Custom colours are built from the module and context alone.
        this.customColoursProvider = DoubleCheck.provider(ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory.create(module, this.context));
        // The sticker content logic takes the sticker content repository, repoFactory and mapper,
        // none of which is assigned in initialize.
        this.stickerContentLogicImpl = StickerContentLogic_Factory.create(this.stickerContentRepositoryProvider, this.iRepoFactoryProvider, this.mapper);
        this.iStickerContentLogicProvider = DoubleCheck.provider(LogicModule_ProvidesIStickerContentLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.stickerContentLogicImpl));
        // The calendar overlay helper's only input is appInfoRepo.
        this.calendarOverlayHelperImpl = CalendarOverlayHelper_Factory.create(this.appInfoRepo);
        this.calendarOverlayHelper = DoubleCheck.provider(LogicModule_ProvidesICalendarOverlayHelper$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.calendarOverlayHelperImpl));
        this.iTextContentRepositoryProvider = DoubleCheck.provider(RepoModule_ProvidesITextContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // The BoxStore must exist before ImageBaseRepo_Factory reads it on the next line.
        this.boxStore = DoubleCheck.provider(RepoModule_ProvidesBoxStore$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        this.imageBaseRepoImpl = ImageBaseRepo_Factory.create(this.boxStore);
        // The image base repository is exposed through the repo module; the exif reader takes this
        // interface field.
        this.iImageBaseRepoProvider = DoubleCheck.provider(RepoModule_ProvidesIImageBaseRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.imageBaseRepoImpl));
        // Stored without DoubleCheck.provider, like the other converter- and calculator-style
        // providers here.
        this.cacheImageConverter = LogicModule_ProvidesIImageCacheConverter$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, CacheImageConverter_Factory.getInstance());
        // Needs the image base repository and the cache converter, so both lines above must come
        // first.
        this.imageExifDataReaderImpl = ImageExifDataReader_Factory.create(this.context, this.iImageBaseRepoProvider, this.cacheImageConverter);
        this.iImageExifDataReaderProvider = DoubleCheck.provider(RepoModule_ProvidesIImageExifDataReader$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.imageExifDataReaderImpl));
        // The media-store image repository reads only context.
        this.mpImageRepositoryImpl = MPImageRepository_Factory.create(this.context);
        this.iMPImageRepositoryProvider = DoubleCheck.provider(RepoModule_ProvidesIMPImageRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.mpImageRepositoryImpl));
        // Built from the applicationContext field and stored without DoubleCheck.provider; the
        // badge updater on the next line reads it.
        this.appDisposableHandler = ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory.create(module, this.applicationContext2);
        // Five inputs: the API router, the disposable handler just built, the main-thread poster,
        // the event logger and the messaging config repository.
        this.emarsysUnreadMessagesBadgeUpdaterImpl = EmarsysUnreadMessagesBadgeUpdater_Factory.create(this.emarsysApiRouter, this.appDisposableHandler, this.providesIMainThreadPoster$Pixum_6_7_1_564_productionReleaseProvider, this.eventLoggerProvider2, this.iEmarsysConfigRepoProvider);
        this.emarsysUnreadMessagesBadgeUpdater = DoubleCheck.provider(ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory.create(module, this.emarsysUnreadMessagesBadgeUpdaterImpl));
        // The push-message metadata parser uses a no-input factory and is exposed through the
        // application module.
        this.emarsysPushMessageMetadataParser = DoubleCheck.provider(ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory.create(module, EmarsysPushMessageMetadataParser_Factory.create()));
        // The last provider is a fresh DisposableHandler factory, exposed by the application
        // module without DoubleCheck.provider.
        this.disposableHandler = ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory.create(module, DisposableHandler_Factory.create());
    }

  @CanIgnoreReturnValue
  private OrderDetailsPriceView injectOrderDetailsPriceView2(OrderDetailsPriceView instance) {
    // The price formatter is created anew through createPriceFormatter on each injection call.
    OrderDetailsPriceView_MembersInjector.injectPriceFormatter(instance, createPriceFormatter());
    return instance;
  }

  @CanIgnoreReturnValue
  private StickerItemRepository injectStickerItemRepository2(
      StickerItemRepository instance) {
    StickerItemRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  private IOrderShippingStatusInfoProvider provideOrderShippingStatusInfoProvider() {
    // A new OrderShippingStatusInfoProvider is built on every call and passed with the module to
    // the generated proxy, which lets the module decide what is returned.
    return LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIOrderShippingStatusInfoProvider(logicModule, new OrderShippingStatusInfoProvider());
  }
    /**
     * Caches one IAlroroApiRepo for the component. The first get builds the whole chain Retrofit,
     * then AlroroApiService, then AlroroApiRepo, and later gets return that same object.
     */
    private Provider<IAlroroApiRepo> providesIAlroroApiRepoProvider;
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
    private Provider<ICountryResolver> providesICountryResolverProvider;
    /**
     * Cached creations repository; the underlying CreationsRepository is built from gsonProvider
     * only once, on the first get.
     */
    private Provider<ICreationsRepository> providesCreationsRepositoryProvider;
    /**
     * Cached order-creation logic. Its nine dependencies are fetched only once, when the first get
     * triggers construction.
     */
    private Provider<ICreateOrderLogic> providesICreateOrderLogicProvider;
    private Provider<AlroroRenderService> providesAlroroRenderServiceProvider;
    /**
     * Cached render repo, built over the cached AlroroRenderService.
     */
    private Provider<IRenderRepo> providesIRenderRepoProvider;
    /**
     * Cached render logic. It is also what PageGroupInteractor receives, so page groups and direct
     * users share one RenderLogic.
     */
    private Provider<IRenderLogic> providesIRenderLogicProvider;
    /**
     * Although named for a user tracker, it yields a UtilsProvider. It is unscoped, so the module
     * method runs with applicationContextProvider on every get.
     */
    private Provider<UtilsProvider> providesUserTrackerProvider;
    /**
     * Unscoped: each get calls the module method with a newly built StoreCountryConfigRepository.
     */
    private Provider<IStoreCountryConfigRepository> providesIStoreCountryConfigRepoProvider;
    /**
     * Unscoped: each get builds a new StoreCountryConfigLogic. That logic pulls a new repository
     * through providesIStoreCountryConfigRepoProvider, so two gets yield two logic objects and two
     * repositories.
     */
    private Provider<IStoreCountryConfigLogic> providesStoreCountryConfigLogicProvider;
    private Provider<ITellMeMoreRepository> providesITellMeMoreRepositoryProvider;
    private Provider<IStringProvider> providesIStringProvider;
    private Provider<IPickerItemHolder> providesPickerDataHolderProvider;
    /**
     * Unscoped: each get builds a new TellMeMoreLogic, and through
     * providesITellMeMoreRepositoryProvider the repository module method also runs again.
     */
    private Provider<ITellMeMoreLogic> providesITellMeMoreLogicProvider;
    /**
     * Unscoped wrapper around localeProviderProvider, so every get produces a new LocaleProvider.
     */
    private Provider<ILocaleProvider> providesILocaleProviderProvider;
    /**
     * Cached, so only one PageGroupInteractor is ever built per component.
     */
    private Provider<IPageGroupInteractor> providesIPageGroupInteractorProvider;
    private Provider<IBookManager> providesIBookManagerProvider;
    /**
     * Unscoped: each get produces a new PriceFormatter, which in turn receives a new
     * ILocaleProvider.
     */
    private Provider<IPriceFormatter> providesIPriceFormatterProvider;
    /**
     * Unscoped: the module method runs with contextProvider on every get.
     */
    private Provider<IInAppMessageSettingsRepository> providesIInAppMessageSettingsRepositoryProvider;
    private Provider<IFileHelper> providesIFileHelperProvider;
    private Provider<IImageHelper> providesIImageHelperProvider;
    /**
     * Unscoped: every get builds a new ProductManager and refetches its six dependencies.
     */
    private Provider<IProductManager> providesIProductManagerProvider;
    private Provider<IDimenProvider> providesIDimenProviderProvider;
    private Provider<ICopyPrintRouter> providesICopyPrintRouterProvider;
    private Provider<IImageFaceTransformer> providesIImageFaceTransformerProvider;
    private Provider<InstagramLoginService> providesInstagramLoginServiceProvider;
    /**
     * Cached, so every class that injects IConfirmationDialogResultModel receives the same object.
     */
    private Provider<IConfirmationDialogResultModel> providesConfirmationDialogResultModelProvider;
    /**
     * Cached payment settings repo; PaymentSettingsRepo is constructed once, on first demand.
     */
    private Provider<IPaymentSettingsRepo> providesIPaymentSettingsRepoProvider;
    private Provider<IUrlMatcher> providesIUrlMatcherProvider;
    private Provider<IIntentHelper> providesIIntentHelperProvider;
    /**
     * Cached promo code manager built over the unscoped PromoCodeManager factory.
     */
    private Provider<IPromoCodeManager> providesIPromoCodeManagerProvider;
    /**
     * Unscoped: the module method takes no other providers and runs on every get.
     */
    private Provider<ILoadAppDataManager> providesILoadAppDataManagerProvider;
    /**
     * Cached app-link handler for screen navigation.
     */
    private Provider<IScreenNavigationAppLinkHandler> providesIScreenNavigationAppLinkHandlerProvider;
    /**
     * Cached app-link handler for set-password intents.
     */
    private Provider<ISetPasswordAppLinkIntentHandler> providesISetPasswordAppLinkIntentHandlerProvider;
    private Provider<CartIconProvider> cartIconProviderProvider;
    /**
     * Cached cart icon provider.
     */
    private Provider<ICartIconProvider> providesICartIconProviderProvider;
    private Provider<PastOrderLogic> pastOrderLogicProvider;
    /**
     * Cached past-order logic; its six dependencies are fetched once, on the first get.
     */
    private Provider<IPastOrderLogic> providesIPastOrderLogicProvider;
    /**
     * Cached Retrofit instance. The cached API service is created from it, so the app uses one
     * Retrofit object.
     */
    private Provider<Retrofit> providesRetrofitProvider;
    private Provider<AlroroApiService> providesAlroroApiServiceProvider;

    // Wires the providers for strings, formatting, helpers, app links, orders, rendering and store config.
    private void initializeProviders(ApplicationModule applicationModuleParam, NetworkModule networkModuleParam,
            LogicModule logicModuleParam, RepoModule repoModuleParam, CreationModule creationModuleParam,
            ValidatorModule validatorModuleParam, PopupDialogsComponent popupDialogsComponentParam,
            ApplicationContext applicationContextParam) {
        // Unscoped: every get calls the module method with the current applicationContextProvider.
        // That field must be assigned before this method is called.
        providesIStringProvider = ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, applicationContext2);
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
                        FileHelper_Factory.getInstance()));
        // Must be assigned before renderLogicProvider is created further down, which reads this
        // field.
        providesIImageHelperProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam,
                        ImageHelper_Factory.getInstance()));
        // Unscoped: the dimen provider is rebuilt from applicationContextProvider on each get.
        providesIDimenProviderProvider = ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, applicationContext2);
        // Unscoped: every get yields a new image face transformer.
        providesIImageFaceTransformerProvider = LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, ImageFaceTransformer_Factory.getInstance());
        // Unlike Retrofit and the render service, this service is not cached: each get calls the
        // module method with psoGsonProvider and contextProvider again.
        providesInstagramLoginServiceProvider = NetworkModule_ProvidesInstagramLoginServiceFactory.create(networkModuleParam,
                psoGsonProvider, context);
        // The inner constructor factory runs only on the first get; afterwards DoubleCheck returns
        // the cached model.
        providesConfirmationDialogResultModelProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesConfirmationDialogResultModelFactory.create(applicationModuleParam,
                        ConfirmationDialogResultModel_Factory.create()));
        // Concrete repo built from contextProvider. It is consumed only through the cached wrapper
        // on the next line.
        paymentSettingsRepoProvider = PaymentSettingsRepo_Factory.create(context);
        providesIPaymentSettingsRepoProvider = DoubleCheck.provider(
                RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam,
                        paymentSettingsRepoProvider));
        // Unscoped: each get passes a new UrlMatcher through the module method.
        providesIUrlMatcherProvider = ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, UrlMatcher_Factory.create());
        // Must be assigned before promoCodeManagerProvider below, which captures this field. It is
        // unscoped, so each get produces a new intent helper.
        providesIIntentHelperProvider = ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, IntentHelper_Factory.getInstance());
        // Also captures preferencesRepositoryProvider and sharedServiceProvider, which have to be
        // set before this method runs.
        promoCodeManagerProvider = PromoCodeManager_Factory.create(preferencesRepository, eventBus,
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
        screenNavigationAppLinkHandlerProvider = ScreenNavigationAppLinkHandler_Factory.create(mainScreenRouter,
                storefrontLogic, mainThreadPosterProvider2, notificationEventsProvider);
        // Cached: the first get builds the ScreenNavigationAppLinkHandler and later gets reuse it.
        providesIScreenNavigationAppLinkHandlerProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesIScreenNavigationAppLinkHandler$Pixum_6_7_1_564_productionReleaseFactory.create(
                        applicationModuleParam, screenNavigationAppLinkHandlerProvider));
        // Shares the main screen router, main thread poster and notification events providers with
        // the screen navigation handler.
        setPasswordAppLinkIntentHandlerProvider = SetPasswordAppLinkIntentHandler_Factory.create(mainScreenRouter,
                mainThreadPosterProvider2, notificationEventsProvider);
        providesISetPasswordAppLinkIntentHandlerProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesISetPasswordAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory.create(
                        applicationModuleParam, setPasswordAppLinkIntentHandlerProvider));
        // Captures contextProvider and colorHelperProvider; the icon provider is built once
        // through the cached wrapper below.
        cartIconProviderProvider = CartIconProvider_Factory.create(context, colorHelper);
        providesICartIconProviderProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesICartIconProviderFactory.create(applicationModuleParam, cartIconProviderProvider));
        // Reads orderLogic, alroroOrderRepoProvider, mapperProvider and appInfoRepoProvider as they
        // stand at this moment. Each must already be assigned.
        pastOrderLogicProvider = PastOrderLogic_Factory.create(authenticateLogicProvider2, iAlroroOrderRepoProvider,
                mapper, provideOrderLogicProvider, preferencesRepository, appInfoRepo);
        providesIPastOrderLogicProvider = DoubleCheck.provider(
                LogicModule_ProvidesIPastOrderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        pastOrderLogicProvider));
        // Cached, so Retrofit is configured once from psoGsonProvider and contextProvider, however
        // many services use it.
        providesRetrofitProvider = DoubleCheck.provider(
                NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory.create(networkModuleParam,
                        psoGsonProvider, context));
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
        alroroApiCallRouterProvider = AlroroApiCallRouter_Factory.create(providesIAlroroApiRepoProvider, authenticateLogicProvider2);
        providesIAlroroApiCallRouterProvider = DoubleCheck.provider(
                LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        alroroApiCallRouterProvider));
        // Unscoped: PreferencesUtil is requested from the module method on every get.
        providesPreferencesUtilProvider = ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, context);
        // Unscoped: each get fetches all four dependencies again and calls the module method.
        providesUserLoginInfoManagerProvider = ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, context, pushProviderManager, userLoginRepo,
                eventTrackerInteractor);
        countryResolverProvider = CountryResolver_Factory.create(appInfoRepo, storeCountryProvider,
                preferencesRepository);
        providesICountryResolverProvider = LogicModule_ProvidesIRatingImageLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, countryResolverProvider);
        // Only gsonProvider is needed. The repository is then exposed as a cached
        // ICreationsRepository on the next statement.
        creationsRepositoryProvider = CreationsRepository_Factory.create(gson);
        providesCreationsRepositoryProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam,
                        creationsRepositoryProvider));
        // Captures nine providers, several never assigned in this method (address manager, print
        // logic, print creations, address logic). All of them must be set before this method runs.
        createOrderLogicProvider = CreateOrderLogic_Factory.create(authenticateLogicProvider2, iAlroroOrderRepoProvider,
                appInfoRepo, provideiAddressManagerProvider, printLogicImpl, printCreationsRepositoryImpl,
                userLoginRepo, gson, addressLogicProvider);
        providesICreateOrderLogicProvider = DoubleCheck.provider(
                LogicModule_ProvidesICreateOrderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        createOrderLogicProvider));
        // Cached render service built from psoGsonProvider and contextProvider; it is separate
        // from the Retrofit instance used for the API service.
        providesAlroroRenderServiceProvider = DoubleCheck.provider(
                NetworkModule_ProvidesAlroroRenderServiceFactory.create(networkModuleParam, psoGsonProvider, context));
        // Must come after the render service line, since it captures
        // providesAlroroRenderServiceProvider.
        alroroRenderRepoProvider = AlroroRenderRepo_Factory.create(providesAlroroRenderServiceProvider);
        providesIRenderRepoProvider = DoubleCheck.provider(
                RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam,
                        alroroRenderRepoProvider));
        // Captures providesIRenderRepoProvider and providesIImageHelperProvider, so both must be
        // assigned above it, as they are.
        renderLogicProvider = RenderLogic_Factory.create(providesIRenderRepoProvider, authenticateLogicProvider2,
                providesIImageHelperProvider, context);
        providesIRenderLogicProvider = DoubleCheck.provider(
                LogicModule_ProvidesIRenderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam,
                        renderLogicProvider));
        // Unscoped: every get calls the module method with the current applicationContextProvider.
        providesUserTrackerProvider = ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, applicationContext2);
        // Built from gsonProvider and preferencesRepositoryProvider; both are read here and must
        // already be set.
        storeCountryConfigRepositoryProvider = StoreCountryConfigRepository_Factory.create(gson,
                preferencesRepository);
        // Not wrapped in DoubleCheck, so each get on this provider yields a new
        // StoreCountryConfigRepository.
        providesIStoreCountryConfigRepoProvider = RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, storeCountryConfigRepositoryProvider);
        // Reads the unscoped repo provider above. Each StoreCountryConfigLogic therefore gets its
        // own repository instance.
        storeCountryConfigLogicProvider = StoreCountryConfigLogic_Factory.create(configRepo, authenticateLogicProvider2,
                providesIStoreCountryConfigRepoProvider, appInfoRepo, storeCountryProvider);
        // Unscoped as well, so two gets give two separate logic objects.
        providesStoreCountryConfigLogicProvider = LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, storeCountryConfigLogicProvider);
        // Takes only the module, and runs its method on every get because it is not cached.
        providesITellMeMoreRepositoryProvider = RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam);
        // Must come after the tell-me-more repository line, which it captures. The other six
        // providers it reads must be set before this method runs.
        tellMeMoreLogicProvider = TellMeMoreLogic_Factory.create(providesITellMeMoreRepositoryProvider, appInfoRepo,
                authenticateLogicProvider2, configRepo, appDisposableHandler, schedulerProvider,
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
                repoModuleParam, context);
        // Captures six providers, including sharedServiceProvider,
        // trackingConfigRepositoryProvider and eventLoggerProvider, which this method never
        // assigns. They must be set beforehand.
        productManagerProvider = ProductManager_Factory.create(eventBus,
                providesIInAppMessageSettingsRepositoryProvider, mainScreenRouter, schedulerProvider,
                trackingConfigRepository, eventLoggerProvider2);
        // Not cached: each get on this provider builds a new ProductManager through
        // productManagerProvider.
        providesIProductManagerProvider = ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory.create(
                applicationModuleParam, productManagerProvider);
        // Module-only binding cached by DoubleCheck, so all consumers share one ICopyPrintRouter.
        providesICopyPrintRouterProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesICopyPrintRouterFactory.create(applicationModuleParam));
    }

  /**
   * Returns a new Builder on every call. Callers configure it and obtain the component from it
   * instead of calling a constructor directly.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ApplicationComponent.Builder {
    private RepoModule repoModule;

    private NetworkModule networkModule;

    private PopupDialogsComponent popupDialogsComponent;

    private ApplicationContext setApplication;

    @Override
    public Builder setApplication(ApplicationContext application) {
      this.setApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder setRepoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    @Override
    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public Builder setPopupModule(PopupDialogsComponent popupModule) {
      this.popupDialogsComponent = Preconditions.checkNotNull(popupModule);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(repoModule, RepoModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(popupDialogsComponent, PopupDialogsComponent.class);
      Preconditions.checkBuilderRequirement(setApplication, ApplicationContext.class);
      return new DaggerApplicationComponent(new ApplicationModule(), networkModule, new LogicModule(), repoModule, new CreationModule(), new ValidatorModule(), popupDialogsComponent, setApplication);
    }
  }

  /**
   * The annotation lets callers drop the return value, because the method returns the same
   * instance it received after setting its members in place.
   */
  @CanIgnoreReturnValue
  private OrderStatusView injectOrderStatusView(OrderStatusView instance) {
    // Both dependencies come from private create and provide helpers on this class, so they are
    // evaluated on every call to this method rather than read from a stored Provider.
    OrderStatusView_MembersInjector.injectStringProvider(instance, createStringProvider());
    OrderStatusView_MembersInjector.injectShippingStatusInfoProvider(
        instance, provideOrderShippingStatusInfoProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderLogic injectOrderLogic2(OrderLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    OrderLogic_MembersInjector.injectPrintLogic(instance, provideIPrintLogicProvider.get());
    // Location logic is taken by calling the LogicModule method directly on every injection, with
    // no Provider involved. The instance is therefore whatever that module method returns at that
    // moment.
    OrderLogic_MembersInjector.injectLocationLogic(
        instance, LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory
            .provideLocationLogic(logicModule));
    // This RepoModule call, and the similar ones throughout this class, re-run the module method
    // at each injection point instead of reading a stored Provider.
    OrderLogic_MembersInjector.injectPrintParametersRepository(
        instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePrintParametersRepository(repoModule));
    // The preferences repository is requested from RepoModule here, and requested again separately
    // for injectPreferences below. That makes two module calls, and whether both return the same
    // object depends on RepoModule.
    OrderLogic_MembersInjector.injectPreferencesRepository(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePreferencesRepository(repoModule));
    OrderLogic_MembersInjector.injectPrintRepository(
        instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePrintRepository(repoModule));
    // The order repository comes from createOrderRepository() on every injection, not from the
    // orderRepository or orderRepositoryImpl Provider fields.
    OrderLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    OrderLogic_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
    OrderLogic_MembersInjector.injectMultiProjectManager(instance, multiProjectManager.get());
    OrderLogic_MembersInjector.injectTextSettingsLogic(instance, textSettingsLogic.get());
    OrderLogic_MembersInjector.injectAppInfoRepo(instance, appInfoRepo.get());
    OrderLogic_MembersInjector.injectStoreCountryProvider(
        instance,
        ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesStoreCountryProvider(applicationModule));
    // This is the second RepoModule preferences call in this method. It feeds a different
    // OrderLogic member than the earlier injectPreferencesRepository call.
    OrderLogic_MembersInjector.injectProjectPreferencesRepository(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePreferencesRepository(repoModule));
    OrderLogic_MembersInjector.injectLastUsedAddressManager(instance, provideiAddressManagerProvider.get());
    OrderLogic_MembersInjector.injectPurchaseRepo(instance, provideIPurchaseRepoProvider.get());
    return instance;
  }

  /**
   * Takes the concrete PageLogic from pageLogicProvider and passes it through LogicModule so
   * consumers receive it typed as IPageLogic. Each call re-runs the module method.
   * ApplyThemeAsync, PageContentLogic and AutoLayoutAsyncTask all get their page logic through
   * this helper.
   */
  private IPageLogic providePageLogic() {
    return LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory
        .proxyProvidesIPageLogic(logicModule, providePageLogicProvider.get());
  }

  /**
   * Builds a packages manager through createPackagesManager() and passes it through
   * ApplicationModule so it is exposed as IPackagesManager. The module method runs again on every
   * call.
   */
  private IPackagesManager packagesManager() {
    return ApplicationModule_ProvidesIPackagesManager$Pixum_6_7_1_564_productionReleaseFactory
        .proxyProvidesPackagesManager(applicationModule, createPackagesManager());
  }

  @CanIgnoreReturnValue
  private ApplicationContext injectApplicationContext2(ApplicationContext instance) {
    ApplicationContext_MembersInjector.injectGson(instance, gson.get());
    ApplicationContext_MembersInjector.injectEventBus(instance, eventBus.get());
    ApplicationContext_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
    ApplicationContext_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
    ApplicationContext_MembersInjector.injectEventTrackerInteractor(instance, eventTrackerInteractor.get());
    ApplicationContext_MembersInjector.injectTellMeMoreLogic(instance, createTellMeMoreLogic());
    ApplicationContext_MembersInjector.injectPreferencesRepository(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePreferencesRepository(repoModule));
    ApplicationContext_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ApplicationContext_MembersInjector.injectConfigLocalRepo(instance, configLocalRepoProvider2.get());
    ApplicationContext_MembersInjector.injectAuthCredentialRepo(instance, authCredentialRepoProvider.get());
    ApplicationContext_MembersInjector.injectDataHolder(
        instance,
        ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory
            .provideDataHolder(applicationModule));
    // Constructed directly with new, so every injection of ApplicationContext receives its own
    // AppConfigRepo.
    ApplicationContext_MembersInjector.injectAppConfigRepo(instance, new AppConfigRepo());
    ApplicationContext_MembersInjector.injectStoreCountryProvider(
        instance,
        ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesStoreCountryProvider(applicationModule));
    // Uses createAppInfoRepo(), which always constructs a new AppInfoRepo. This is not the
    // instance from the appInfoRepo provider field that other inject methods use.
    ApplicationContext_MembersInjector.injectAppInfoRepo(instance, createAppInfoRepo());
    ApplicationContext_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
    ApplicationContext_MembersInjector.injectEmarsysApiRouter(instance, emarsysApiRouter.get());
    ApplicationContext_MembersInjector.injectCalvinProvider(instance, calvinProvider2.get());
    ApplicationContext_MembersInjector.injectThumbnailManager(instance, thumbnailManagerProvider.get());
    // The dispatching Android injector is set last. It comes from
    // createDispatchingAndroidInjector() on each call.
    ApplicationContext_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjector());
    return instance;
  }

  /**
   * Always constructs a new AppInfoRepo from the current Context provider value. It fails if the
   * context provider is still unset.
   */
  private AppInfoRepo createAppInfoRepo() {
    return new AppInfoRepo(context.get());
  }

  @CanIgnoreReturnValue
  private StorefrontRepository injectStorefrontRepository2(StorefrontRepository instance) {
    StorefrontRepository_MembersInjector.injectGson(
        instance, gson.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyThemeAsync injectApplyThemeAsync(ApplyThemeAsync instance) {
    ApplyThemeAsync_MembersInjector.injectEventBus(
        instance, eventBus.get());
    ApplyThemeAsync_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    ApplyThemeAsync_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    ApplyThemeAsync_MembersInjector.injectOrderLogic(
        instance, provideOrderLogicProvider.get());
    ApplyThemeAsync_MembersInjector.injectPageLogic(instance, providePageLogic());
    ApplyThemeAsync_MembersInjector.injectPrintRepository(
        instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePrintRepository(repoModule));
    return instance;
  }

  /**
   * Wraps the result of createPageContentValidityLogic() in the LogicModule method so callers
   * receive it as IPageContentValidityLogic. It is called from injectPageContentManager.
   */
  private IPageContentValidityLogic providePageContentValidityLogic() {
    return LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory
        .proxyProvidesIPageContentValidityLogic(logicModule, createPageContentValidityLogic());
  }

  @CanIgnoreReturnValue
  private BookBuilderContentPageViewHolder injectBookBuilderContentPageViewHolder(
      BookBuilderContentPageViewHolder instance) {
    BookBuilderContentPageViewHolder_MembersInjector.injectDependency(
        instance, eventBus.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookManager injectBookManager(BookManager instance) {
    BookManager_MembersInjector.injectUploadManager(
        instance, iUploadManagerProvider.get());
    BookManager_MembersInjector.injectEventBus(instance, eventBus.get());
    BookManager_MembersInjector.injectRepoFactory(
        instance, iRepoFactoryProvider.get());
    BookManager_MembersInjector.injectPrintParametersRepo(
        instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePrintParametersRepository(repoModule));
    BookManager_MembersInjector.injectEstimateLogic(instance, provideEstimateLogic());
    BookManager_MembersInjector.injectPreferencesRepo(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePreferencesRepository(repoModule));
    BookManager_MembersInjector.injectStoreCountryProvider(
        instance,
        ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesStoreCountryProvider(applicationModule));
    // The disposable handler comes from provideAppDisposableHandler() at each injection, so
    // separate BookManager injections do not share it through this component.
    BookManager_MembersInjector.injectAppDisposableHandler(instance, provideAppDisposableHandler());
    BookManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BookManager_MembersInjector.injectPrintParametersLogic(instance, createPrintParametersLogic());
    BookManager_MembersInjector.injectOrderRepo(instance, createOrderRepository());
    BookManager_MembersInjector.injectAppInfoRepo(instance, appInfoRepo.get());
    BookManager_MembersInjector.injectLastUsedAddressManager(instance, provideiAddressManagerProvider.get());
    BookManager_MembersInjector.injectPurchaseRepo(instance, provideIPurchaseRepoProvider.get());
    BookManager_MembersInjector.injectAuthCredentialRepo(instance, authCredentialRepoProvider.get());
    BookManager_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
    // The print repository is taken from RepoModule again here, the same module call used for
    // OrderLogic, ApplyThemeAsync and AutoLayoutAsyncTask.
    BookManager_MembersInjector.injectPrintRepo(instance,
            RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private PageContentRepository injectPageContentRepository2(PageContentRepository instance) {
    PageContentRepository_MembersInjector.injectMapper(
        instance, mapper.get());
    return instance;
  }

  /**
   * Builds the presenter with createPaymentMethodPresenter() and passes it through
   * ApplicationModule so it is exposed as IPaymentMethodPresenter.
   */
  private IPaymentMethodPresenter providePaymentMethodPresenter() {
    return ApplicationModule_ProvidesIPaymentMethodPresenterFactory.proxyProvidesPaymentMethodPresenter(applicationModule, createPaymentMethodPresenter());
  }

  @CanIgnoreReturnValue
  private TextContentLogic injectTextContentLogic(TextContentLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    TextContentLogic_MembersInjector.injectParametersLogic(
        instance, createTextContentParametersLogic());
    TextContentLogic_MembersInjector.injectFontsSizeProvider(
        instance, new FontsSizeProvider());
    return instance;
  }

  /**
   * Creates a past-used-addresses presenter through createPastUsedAddressesPresenter() and passes
   * it through ApplicationModule, returning it typed as IPastUsedAddressesPresenter.
   */
  private IPastUsedAddressesPresenter provideAddressPresenter() {
    return ApplicationModule_ProvidesIAddressPresenter$Pixum_6_7_1_564_productionReleaseFactory.providePastUsedAddressesPresenter(applicationModule, createPastUsedAddressesPresenter());
  }

  @CanIgnoreReturnValue
  private TextContentParametersLogic injectTextContentParametersLogic(
      TextContentParametersLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SwapPageElementsAsync injectSwapPageElementsAsync2(SwapPageElementsAsync instance) {
    SwapPageElementsAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    SwapPageElementsAsync_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PageContentLogic injectPageContentLogic(PageContentLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PageContentLogic_MembersInjector.injectPageLogic(instance, providePageLogic());
    PageContentLogic_MembersInjector.injectPageContentRepository(instance, provideIPageContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectPhotoContentRepository(instance, provideiPhotoContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectContentPlaceholderRepository(instance, contentPlaceholderRepository.get());
    PageContentLogic_MembersInjector.injectTextContentRepository(instance, iTextContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectPageRepository(instance, pageRepository.get());
    // createTransformInteractor2() is also used by injectPageContentManager. Each caller gets the
    // result of its own call.
    PageContentLogic_MembersInjector.injectTransformInteractor(instance, createTransformInteractor2());
    PageContentLogic_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    PageContentLogic_MembersInjector.injectTextContentLogic(instance, textContentLogic.get());
    PageContentLogic_MembersInjector.injectCalendarOverlayHelper(instance, calendarOverlayHelper.get());
    PageContentLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    PageContentLogic_MembersInjector.injectPrintThemeLogic(instance, createPrintThemeLogic());
    return instance;
  }

  @CanIgnoreReturnValue
  private TellMeMoreRepository injectTellMeMoreRepository2(TellMeMoreRepository instance) {
    TellMeMoreRepository_MembersInjector.injectGson(instance, gson.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AutoLayoutAsyncTask injectAutoLayoutAsyncTask2(AutoLayoutAsyncTask instance) {
    AutoLayoutAsyncTask_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    AutoLayoutAsyncTask_MembersInjector.injectInAppMessageSettingsRepository(
        instance, createInAppMessageSettingsRepository());
    AutoLayoutAsyncTask_MembersInjector.injectPrintLogic(instance, provideIPrintLogicProvider.get());
    AutoLayoutAsyncTask_MembersInjector.injectPrintRepository(
        instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePrintRepository(repoModule));
    AutoLayoutAsyncTask_MembersInjector.injectPageLogic(instance, providePageLogic());
    AutoLayoutAsyncTask_MembersInjector.injectPageRepository(instance, pageRepository.get());
    AutoLayoutAsyncTask_MembersInjector.injectPrintParametersRepository(
        instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory
            .providePrintParametersRepository(repoModule));
    AutoLayoutAsyncTask_MembersInjector.injectPageTemplateRepository(instance, pageTemplateRepository.get());
    // The main-thread poster is created per injection, so each AutoLayoutAsyncTask receives the
    // result of its own createMainThreadPoster() call.
    AutoLayoutAsyncTask_MembersInjector.injectMainThreadPoster(instance, createMainThreadPoster());
    return instance;
  }

  @CanIgnoreReturnValue
  private PageContentManager injectPageContentManager(PageContentManager instance) {
    PageContentManager_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    PageContentManager_MembersInjector.injectGson(instance, gson.get());
    PageContentManager_MembersInjector.injectTransformInteractor(instance, createTransformInteractor2());
    PageContentManager_MembersInjector.injectPageContentValidityLogic(
        instance, providePageContentValidityLogic());
    return instance;
  }
    private Provider<IRenderRepo> renderRepo;
    private Provider<UtilsProvider> utilsProvider;
    private Provider<IOrderRepository> iOrderRepositoryProvider;

    @CanIgnoreReturnValue
    private PageEditorInteractor injectPageEditorInteractor2(PageEditorInteractor interactor) {
        PageEditorInteractor_MembersInjector.injectUploadManager(interactor, this.iUploadManagerProvider.get());
        PageEditorInteractor_MembersInjector.injectMapper(interactor, this.mapper.get());
        PageEditorInteractor_MembersInjector.injectRepoFactory(interactor, this.iRepoFactoryProvider.get());
        // dpiCalculator() is called here instead of a provider's get(), so each interactor
        // injected triggers one call of that method.
        PageEditorInteractor_MembersInjector.injectDpiCalculator(interactor, this.dpiCalculator());
        // The products info repo is requested from repoModule on every injection, not cached in a
        // field.
        PageEditorInteractor_MembersInjector.injectProductsInfoRepo(interactor, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideIProductsInfoRepo(repoModule));
        return interactor;
    }

    /**
     * Only the mapper is set. Any code in the repository that reads its mapper depends on this
     * call having run first.
     */
    @CanIgnoreReturnValue
    private TextContentParametersRepository injectTextContentParametersRepository2(TextContentParametersRepository repository) {
        TextContentParametersRepository_MembersInjector.injectMapper(repository, this.mapper.get());
        return repository;
    }

    /**
     * Builds a new AuthenticateLogic on each call from ten constructor arguments. The argument
     * order below must follow the constructor's parameter order, so adding or removing a
     * dependency means editing both places together.
     */
    private AuthenticateLogic createAuthenticateLogic() {
        return new AuthenticateLogic(
            this.authenticationRepoProvider.get(),
            this.authCredentialRepoProvider.get(),
            this.deviceRepo.get(),
            this.mainScreenRouter.get(),
            ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule),
            eventLoggerProvider2.get(),
            this.createMainThreadPoster(),
            RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule),
            this.multiProjectManager.get(),
            this.userLoginRepo.get()
        );
    }

    /**
     * Two steps: createPaymentMethodRouter2() produces the implementation, then
     * ApplicationModule's provide method receives it and returns the IPaymentMethodRouter handed
     * to callers, so the module decides what callers actually get.
     */
    private IPaymentMethodRouter createPaymentMethodRouter() {
        return ApplicationModule_ProvidesIPaymentMethodRouterFactory.proxyProvidesPaymentMethodRouter(applicationModule, this.createPaymentMethodRouter2());
    }

    /**
     * Only the event bus is set, and it goes through BasePresenter's injector, so this fills the
     * field BulkPricesPresenter inherits. Constructor arguments are supplied in
     * createBulkPricesPresenter instead.
     */
    @CanIgnoreReturnValue
    private BulkPricesPresenter injectBulkPricesPresenter2(BulkPricesPresenter presenter) {
        BasePresenter_MembersInjector.injectPresenterField(presenter, this.eventBus.get());
        return presenter;
    }

    /**
     * Four fields are set. The scheduler provider and bitmap transformer come from Provider
     * fields, while the product builder data provider and transform interactor come from sibling
     * methods called once per presenter injected.
     */
    @CanIgnoreReturnValue
    private PageEditorPresenter injectPageEditorPresenter2(PageEditorPresenter presenter) {
        PageEditorPresenter_MembersInjector.injectSchedulerProvider(presenter, this.schedulerProvider.get());
        PageEditorPresenter_MembersInjector.injectProductBuilderDataProvider(presenter, this.createProductBuilderDataProvider());
        PageEditorPresenter_MembersInjector.injectTransformInteractor(presenter, this.createTransformInteractor2());
        PageEditorPresenter_MembersInjector.injectBitmapTransformer(presenter, this.bitmapTransformer.get());
        return presenter;
    }

    /**
     * Same pattern as the other repositories: only the mapper is injected, and the same repository
     * is returned.
     */
    @CanIgnoreReturnValue
    private TextContentRepository injectTextContentRepository2(TextContentRepository repository) {
        TextContentRepository_MembersInjector.injectMapper(repository, this.mapper.get());
        return repository;
    }

    /**
     * Two-phase build. BulkPricesPresenter_Factory.newInstance passes nine constructor arguments,
     * then injectBulkPricesPresenter2 sets the event bus. Trace: while the constructor runs, this
     * method has not yet set eventBus; only once the inject call finishes does the returned
     * presenter carry it. So constructor code cannot rely on that field being set by this method.
     */
    private BulkPricesPresenter createBulkPricesPresenter() {
        BulkPricesPresenter presenter = BulkPricesPresenter_Factory.newInstance(
            this.createStringProvider(),
            this.createPriceFormatter2(),
            ApplicationModule_ProvidesIBookManagerFactory.provideBookManager(applicationModule),
            this.disposableHandler(),
            this.createProductManager(),
            this.eventLoggerProvider2.get(),
            this.trackingConfigRepository.get(),
            this.pushProviderManager.get(),
            this.schedulerProvider.get()
        );
        // The return value is ignored, which @CanIgnoreReturnValue permits, because the injector
        // returns the same presenter that was passed in.
        this.injectBulkPricesPresenter2(presenter);
        return presenter;
    }

    /**
     * createPreviewDecorator2() builds the implementation, and ApplicationModule's provide method
     * turns it into the IPreviewDecorator that is returned. Each call repeats both steps.
     */
    private IPreviewDecorator createPreviewDecorator() {
        return ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesPreviewDecorator(applicationModule, this.createPreviewDecorator2());
    }

    /**
     * Sets three fields on an existing holder: event bus, page logic from pageLogicProvider, and a
     * preview decorator.
     */
    @CanIgnoreReturnValue
    private CalendarPreviewItemViewHolder injectCalendarPreviewItemViewHolder2(CalendarPreviewItemViewHolder holder) {
        CalendarPreviewItemViewHolder_MembersInjector.injectEventBus(holder, this.eventBus.get());
        CalendarPreviewItemViewHolder_MembersInjector.injectPageLogic(holder, this.providePageLogicProvider.get());
        // createPreviewDecorator() runs once per holder, so binding N holders makes N module calls
        // for decorators.
        CalendarPreviewItemViewHolder_MembersInjector.injectPreviewDecorator(holder, this.createPreviewDecorator());
        return holder;
    }

    /**
     * A router needs only the event bus. It is set on the existing router, which is returned
     * unchanged otherwise.
     */
    @CanIgnoreReturnValue
    private PageEditorRouter injectPageEditorRouter2(PageEditorRouter router) {
        PageEditorRouter_MembersInjector.injectEventBus(router, this.eventBus.get());
        return router;
    }

    /**
     * The store country config repository comes from createStoreCountryConfigRepository(), not
     * from the storeCountryConfigRepository provider field, so it is obtained once per holder
     * injected.
     */
    @CanIgnoreReturnValue
    private TextContentViewHolder injectTextContentViewHolder2(TextContentViewHolder holder) {
        TextContentViewHolder_MembersInjector.injectStoreCountryConfigRepository(holder, this.createStoreCountryConfigRepository());
        return holder;
    }

    /**
     * Builds a new CalendarYearUpdateLogic from nine positional arguments drawn from every source
     * this class has: providers, repoModule and applicationModule provide calls,
     * createOrderRepository(), and providePageLogic().
     */
    private CalendarYearUpdateLogic createCalendarYearUpdateLogic() {
        return new CalendarYearUpdateLogic(
            this.provideIAppConfigRepoProvider.get(),
            this.createOrderRepository(),
            RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule),
            RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule),
            this.provideIPrintLogicProvider.get(),
            this.pageRepository.get(),
            ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule),
            ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.provideILogger(applicationModule),
            this.providePageLogic()
        );
    }

    /**
     * The formatter from createPriceFormatter2() is passed through ApplicationModule's provide
     * call, and callers get the module's IPriceFormatter. CollageBuilderInteractor and
     * CartPresenter use this path.
     */
    private IPriceFormatter createPriceFormatter() {
        return ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesPriceFormatter(applicationModule, this.createPriceFormatter2());
    }

    /**
     * Sets the event bus, a store country config presenter from
     * createStoreCountryConfigPresenter() called once per view, and the color helper from its
     * provider.
     */
    @CanIgnoreReturnValue
    private CheckoutView injectCheckoutView2(CheckoutView view) {
        CheckoutView_MembersInjector.injectEventBus(view, this.eventBus.get());
        CheckoutView_MembersInjector.injectStoreCountryConfigPresenter(view, this.createStoreCountryConfigPresenter());
        CheckoutView_MembersInjector.injectColorHelper(view, this.colorHelper.get());
        return view;
    }

    /**
     * The holder receives text settings logic from the textSettingsLogic provider. PageLogic reads
     * its text settings from that same provider.
     */
    @CanIgnoreReturnValue
    private PageElementTextViewHolder injectPageElementTextViewHolder2(PageElementTextViewHolder holder) {
        PageElementTextViewHolder_MembersInjector.injectTextSettingsLogic(holder, this.textSettingsLogic.get());
        return holder;
    }

    /**
     * Only the event bus is injected into this alignment holder.
     */
    @CanIgnoreReturnValue
    private TextEditorAligmentViewHolder injectTextEditorAligmentViewHolder2(TextEditorAligmentViewHolder holder) {
        TextEditorAligmentViewHolder_MembersInjector.injectEventBus(holder, this.eventBus.get());
        return holder;
    }

    /**
     * Builds a new CartInteractor from thirteen positional arguments. The print and print
     * parameter repositories come from repoModule calls, not from the printRepository and
     * printParametersRepository provider fields. The order repository comes from
     * createOrderRepository().
     */
    private CartInteractor createCartInteractor() {
        return new CartInteractor(
            this.createOrderRepository(),
            RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule),
            RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule),
            this.pageContentLogic.get(),
            this.provideIExternalImagesRepositoryProvider.get(),
            this.printCreationsRepository.get(),
            this.cartIconProviderProvider.get(),
            this.createStringProvider(),
            this.provideIPrintLogicProvider.get(),
            this.provideOrderLogicProvider.get(),
            ApplicationModule_ProvidesIBookManagerFactory.provideBookManager(applicationModule),
            this.createProductBuilderDataProvider(),
            ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule)
        );
    }

    /**
     * The result of createPrintParametersLogic2() is handed to LogicModule's provide method, which
     * returns the IPrintParametersLogic given to callers.
     */
    private IPrintParametersLogic createPrintParametersLogic() {
        return LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersLogic(logicModule, this.createPrintParametersLogic2());
    }

    /**
     * CollageBuilderInteractor is filled through ProductBuilderInteractor's members injector,
     * which accepts it, so the seventeen fields set here are the ones that injector handles. Six
     * of them come from sibling methods run once per call: data provider, store config repository,
     * transform interactor, price formatter, dpi calculator and page content validity logic. The
     * rest come from providers or module calls.
     */
    @CanIgnoreReturnValue
    private CollageBuilderInteractor injectCollageBuilderInteractor2(CollageBuilderInteractor interactor) {
        ProductBuilderInteractor_MembersInjector.injectRepoFactory(interactor, this.iRepoFactoryProvider.get());
        ProductBuilderInteractor_MembersInjector.injectScheduler(interactor, this.provideUploadSchedulerProvider.get());
        ProductBuilderInteractor_MembersInjector.injectUploadManager(interactor, this.iUploadManagerProvider.get());
        ProductBuilderInteractor_MembersInjector.injectSchedulerProvider(interactor, this.schedulerProvider.get());
        ProductBuilderInteractor_MembersInjector.injectEventBus(interactor, this.eventBus.get());
        ProductBuilderInteractor_MembersInjector.injectDataProvider(interactor, this.createProductBuilderDataProvider());
        ProductBuilderInteractor_MembersInjector.injectEventTracker(interactor, this.eventTrackerInteractor.get());
        ProductBuilderInteractor_MembersInjector.injectStoreCountryConfig(interactor, this.createStoreCountryConfigRepository());
        ProductBuilderInteractor_MembersInjector.injectTransformInteractor(interactor, this.createTransformInteractor2());
        // This uses the module-routed createPriceFormatter(), unlike the BulkPricesPresenter
        // constructor, which receives createPriceFormatter2() directly.
        ProductBuilderInteractor_MembersInjector.injectPriceFormatter(interactor, this.createPriceFormatter());
        ProductBuilderInteractor_MembersInjector.injectDataHolder(interactor, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
        ProductBuilderInteractor_MembersInjector.injectMultiProjectManager(interactor, this.multiProjectManager.get());
        ProductBuilderInteractor_MembersInjector.injectDpiCalculator(interactor, this.dpiCalculator());
        ProductBuilderInteractor_MembersInjector.injectProductsInfoRepo(interactor, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideIProductsInfoRepo(repoModule));
        // providePageContentValidityLogic() is called for each interactor injected.
        ProductBuilderInteractor_MembersInjector.injectPageContentValidity(interactor, this.providePageContentValidityLogic());
        ProductBuilderInteractor_MembersInjector.injectPrintFixer(interactor, this.printFixerProvider.get());
        ProductBuilderInteractor_MembersInjector.injectBitmapTransformer(interactor, this.bitmapTransformer.get());
        return interactor;
    }

    /**
     * The two DomainBaseLogic fields, repo factory and mapper, are set first through the
     * base-class injector, then PageLogic's own twelve through its own injector. All fourteen are
     * set before the logic is returned.
     */
    @CanIgnoreReturnValue
    private PageLogic injectPageLogic2(PageLogic logic) {
        DomainBaseLogic_MembersInjector.injectRepoFactory(logic, this.iRepoFactoryProvider.get());
        DomainBaseLogic_MembersInjector.injectMapper(logic, this.mapper.get());
        PageLogic_MembersInjector.injectTextCustomColoursProvider(logic, this.customColoursProvider.get());
        PageLogic_MembersInjector.injectTextSettingsLogic(logic, this.textSettingsLogic.get());
        PageLogic_MembersInjector.injectPageRepository(logic, this.pageRepository.get());
        PageLogic_MembersInjector.injectStickerContentLogic(logic, this.iStickerContentLogicProvider.get());
        PageLogic_MembersInjector.injectStickerContentRepository(logic, this.stickerContentRepositoryProvider.get());
        PageLogic_MembersInjector.injectExternalImagesLogic(logic, this.provideIExternalImagesLogicProvider.get());
        PageLogic_MembersInjector.injectCalendarOverlayHelper(logic, this.calendarOverlayHelper.get());
        PageLogic_MembersInjector.injectAppInfoRepo(logic, this.appInfoRepo.get());
        // The print repository comes from repoModule, while the sticker and external images
        // dependencies come from Provider fields.
        PageLogic_MembersInjector.injectPrintRepository(logic, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
        PageLogic_MembersInjector.injectDataHolder(logic, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
        // createOrderRepository() runs once for each PageLogic injected, not through the
        // orderRepository provider.
        PageLogic_MembersInjector.injectOrderRepository(logic, this.createOrderRepository());
        PageLogic_MembersInjector.injectExternalImagesRepository(logic, this.provideIExternalImagesRepositoryProvider.get());
        return logic;
    }

    /**
     * Only the event bus is injected into this colour holder, the same as the alignment holder.
     */
    @CanIgnoreReturnValue
    private TextEditorColourViewHolder injectTextEditorColourViewHolder2(TextEditorColourViewHolder holder) {
        TextEditorColourViewHolder_MembersInjector.injectEventBus(holder, this.eventBus.get());
        return holder;
    }

    /**
     * Builds a new CartPresenter from fifteen positional arguments. cartInteractor() and
     * cartRouter() supply the first two. The logger, preferences repository and data holder come
     * from module provide calls, the formatter from the module-routed createPriceFormatter(), and
     * the rest from providers.
     */
    private CartPresenter createCartPresenter() {
        return new CartPresenter(
            this.cartInteractor(),
            this.cartRouter(),
            ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.provideILogger(applicationModule),
            this.schedulerProvider.get(),
            this.createStringProvider(),
            this.colorHelper.get(),
            this.context.get(),
            RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule),
            this.provideIPurchaseRepoProvider.get(),
            this.eventLoggerProvider2.get(),
            this.eventBus.get(),
            this.createPriceFormatter(),
            ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule),
            this.pushProviderManager.get(),
            this.multiProjectManager.get()
        );
    }

    /**
     * The result of createPrintThemeLogic2() goes through LogicModule's provide method, which
     * returns the IPrintThemeLogic given to callers.
     */
    private IPrintThemeLogic createPrintThemeLogic() {
        return LogicModule_ProvidesIPrintThemeLogic$Pixum_6_7_1_564_productionReleaseFactory.providePrintThemeLogic(logicModule, this.createPrintThemeLogic2());
    }

    /**
     * The collage repository, like the text repositories, receives only the mapper from the mapper
     * provider before it is returned.
     */
    @CanIgnoreReturnValue
    private CollageContentRepository injectCollageContentRepository2(CollageContentRepository repository) {
        CollageContentRepository_MembersInjector.injectMapper(repository, this.mapper.get());
        return repository;
    }

  /**
   * Fills six members of an existing PagePreviewBitmapProvider and returns the same object.
   * Callers may ignore the return value because the argument itself is changed.
   */
  @CanIgnoreReturnValue
  private PagePreviewBitmapProvider injectPagePreviewBitmapProvider2(
      PagePreviewBitmapProvider instance) {
    // A new transform interactor is requested per call rather than read from a Provider field.
    PagePreviewBitmapProvider_MembersInjector.injectTransformInteractor(instance, createTransformInteractor2());
    PagePreviewBitmapProvider_MembersInjector.injectTextSettingsLogic(instance, textSettingsLogic.get());
    PagePreviewBitmapProvider_MembersInjector.injectCalendarOverlayHelper(instance, calendarOverlayHelper.get());
    PagePreviewBitmapProvider_MembersInjector.injectAppConfigRepo(instance, provideIAppConfigRepoProvider.get());
    PagePreviewBitmapProvider_MembersInjector.injectExternalImagesRepository(instance, provideIExternalImagesRepositoryProvider.get());
    PagePreviewBitmapProvider_MembersInjector.injectBitmapTransformer(instance, bitmapTransformer.get());
    return instance;
  }

  /**
   * Gives a font-name view holder the eventBus value through injectDependency, plus the text
   * content logic.
   */
  @CanIgnoreReturnValue
  private TextEditorFontNameViewHolder injectTextEditorFontNameViewHolder2(
      TextEditorFontNameViewHolder instance) {
    TextEditorFontNameViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    TextEditorFontNameViewHolder_MembersInjector.injectTextContentLogic(instance, textContentLogic.get());
    return instance;
  }

  /**
   * Constructs a new CartRouter on every call, from the main screen router and the eventBus value,
   * in that constructor order.
   */
  private CartRouter createCartRouter() {
    return new CartRouter(mainScreenRouter.get(), eventBus.get());
  }

  /**
   * Builds the concrete provider with createProductBuilderDataProvider2, then passes it through
   * the ApplicationModule provide method, whose result is returned as the interface type.
   */
  private IProductBuilderDataProvider createProductBuilderDataProvider() {
    return ApplicationModule_ProvidesProductBuilderDataProvider$Pixum_6_7_1_564_productionReleaseFactory.provideProductBuilderDataProvider(applicationModule, createProductBuilderDataProvider2());
  }

  /**
   * The four repository injectors that follow (content placeholder, page, page template, text
   * settings) each set only the mapper, all from the same mapper provider.
   */
  @CanIgnoreReturnValue
  private ContentPlaceholderRepository injectContentPlaceholderRepository2(
      ContentPlaceholderRepository instance) {
    ContentPlaceholderRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PageRepository injectPageRepository2(PageRepository instance) {
    PageRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Unlike the font-name holder, the font-size holder receives only the eventBus value and no text
   * content logic.
   */
  @CanIgnoreReturnValue
  private TextEditorFontSizeViewHolder injectTextEditorFontSizeViewHolder2(
      TextEditorFontSizeViewHolder instance) {
    TextEditorFontSizeViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Constructs a new CountryResolver from three inputs: the app info repo, a store country
   * provider from ApplicationModule and the preferences repository from RepoModule. Both module
   * calls run again on each invocation.
   */
  private CountryResolver createCountryResolver() {
    return new CountryResolver(appInfoRepo.get(), ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(applicationModule), RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
  }

  /**
   * Same wrapping pattern as createProductBuilderDataProvider: the object from
   * createProductManager2 goes through the module's proxy method and comes back typed as
   * IProductManager.
   */
  private IProductManager createProductManager() {
    return ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesProductManager(applicationModule, createProductManager2());
  }

  /**
   * Fills six members of a CopyProjectManager. Four come from Provider fields, while the intent
   * helper and the main thread poster are created per call by other helpers.
   */
  @CanIgnoreReturnValue
  private CopyProjectManager injectCopyProjectManager2(CopyProjectManager instance) {
    CopyProjectManager_MembersInjector.injectEventBus(instance, eventBus.get());
    CopyProjectManager_MembersInjector.injectNotificationEventsProvider(instance, notificationEventsProvider.get());
    CopyProjectManager_MembersInjector.injectMultiProjectManager(instance, multiProjectManager.get());
    CopyProjectManager_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    CopyProjectManager_MembersInjector.injectIntentHelper(instance, createIntentHelper());
    CopyProjectManager_MembersInjector.injectMainThreadPoster(instance, createMainThreadPoster());
    return instance;
  }

  /**
   * Superclass members from DomainBaseLogic (repo factory, mapper) are injected before
   * PageTemplateLogic's own, following the superclass-first order of member injection. Six
   * subclass members follow, two of them (print parameters logic, order repository) built fresh
   * for this call.
   */
  @CanIgnoreReturnValue
  private PageTemplateLogic injectPageTemplateLogic2(PageTemplateLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PageTemplateLogic_MembersInjector.injectTransformInteractor(instance, createTransformInteractor2());
    PageTemplateLogic_MembersInjector.injectTextSettingsLogic(instance, textSettingsLogic.get());
    PageTemplateLogic_MembersInjector.injectCalendarOverlayHelper(instance, calendarOverlayHelper.get());
    PageTemplateLogic_MembersInjector.injectAppInfoRepo(instance, appInfoRepo.get());
    PageTemplateLogic_MembersInjector.injectPrintParametersLogic(instance, createPrintParametersLogic());
    PageTemplateLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    return instance;
  }

  /**
   * TextElement receives the repo factory and text content logic through its own injector, not
   * through DomainBaseLogic_MembersInjector.
   */
  @CanIgnoreReturnValue
  private TextElement injectTextElement2(TextElement instance) {
    TextElement_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    TextElement_MembersInjector.injectTextContentLogic(instance, textContentLogic.get());
    return instance;
  }

  /**
   * Two-step construction: newInstance creates the handler with no dependencies, then
   * injectCreationValidationErrorHandler fills nine members. The handler must not be used between
   * the two steps.
   */
  private CreationCallCreationValidationErrorHandler createCreationCallCreationValidationErrorHandler(
      ) {
    CreationCallCreationValidationErrorHandler instance = CreationCallCreationValidationErrorHandler_Factory.newInstance();
    // The returned reference is ignored because injection changes the instance in place.
    injectCreationValidationErrorHandler(instance);
    return instance;
  }

  /**
   * Builds the concrete logic with createStoreCountryConfigLogic2 and hands it to the LogicModule
   * provide method, which returns it as IStoreCountryConfigLogic.
   */
  private IStoreCountryConfigLogic createStoreCountryConfigLogic() {
    return LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory.provideStoreCountryConfigLogic(logicModule, createStoreCountryConfigLogic2());
  }

  /**
   * The three async tasks (page preview, page preview image, theme preview images) share the
   * eventBus value. Only the page preview image task gets further members.
   */
  @CanIgnoreReturnValue
  private CreatePagePreviewAsync injectCreatePagePreviewAsync2(CreatePagePreviewAsync instance) {
    CreatePagePreviewAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PageTemplateRepository injectPageTemplateRepository2(PageTemplateRepository instance) {
    PageTemplateRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TextSettingsRepository injectTextSettingsRepository2(TextSettingsRepository instance) {
    TextSettingsRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Builds a new DispatchingAndroidInjector from the activity injector map. The second argument is
   * always an empty ImmutableMap.
   */
  private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Wraps the result of createStoreCountryConfigPresenter2 through the LogicModule provide method,
   * typed as IStoreCountryConfigPresenter.
   */
  private IStoreCountryConfigPresenter createStoreCountryConfigPresenter() {
    return LogicModule_ProvidesIStoreCountryConfigPresenterFactory.provideStoreCountryConfigPresenter(logicModule, createStoreCountryConfigPresenter2());
  }

  /**
   * Besides the eventBus value, this task gets an in-app message settings repository from a helper
   * and a print parameters repository straight from RepoModule.
   */
  @CanIgnoreReturnValue
  private CreatePagePreviewImageAsync injectCreatePagePreviewImageAsync2(
      CreatePagePreviewImageAsync instance) {
    CreatePagePreviewImageAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    CreatePagePreviewImageAsync_MembersInjector.injectInAppMessageSettingsRepository(instance, createInAppMessageSettingsRepository());
    CreatePagePreviewImageAsync_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    return instance;
  }

  /**
   * A past-order view holder needs only the eventBus value.
   */
  @CanIgnoreReturnValue
  private PastOrderViewHolder injectPastOrderViewHolder2(PastOrderViewHolder instance) {
    PastOrderViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * BaseFragment's device repo is injected before ThemeChooserFragment's own members, the same
   * superclass-first order as PageTemplateLogic.
   */
  @CanIgnoreReturnValue
  private ThemeChooserFragment injectThemeChooserFragment2(ThemeChooserFragment instance) {
    BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    ThemeChooserFragment_MembersInjector.injectEventBus(instance, eventBus.get());
    ThemeChooserFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
    return instance;
  }

  /**
   * Constructs a new API router from an info repo, a config repo and a main thread poster, each
   * obtained from a helper call so that none is shared with other callers.
   */
  private EmarsysApiRouter createEmarsysApiRouter() {
    return new EmarsysApiRouter(provideEmarsysInfoRepo(), provideEmarsysConfigRepo(), createMainThreadPoster());
  }

  /**
   * Builds the concrete repo with createStoreCountryConfigRepo and passes it through the
   * RepoModule provide method to get the IStoreCountryConfigRepository.
   */
  private IStoreCountryConfigRepository createStoreCountryConfigRepository() {
    return RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.provideIStoreCountryConfigRepository(repoModule, createStoreCountryConfigRepo());
  }

  /**
   * The theme preview images task receives only the eventBus value.
   */
  @CanIgnoreReturnValue
  private CreateThemePreviewImagesAsync injectCreateThemePreviewImagesAsync2(
      CreateThemePreviewImagesAsync instance) {
    CreateThemePreviewImagesAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * PastUsedAddressesPresenter is filled only through BasePresenter's injector. The eventBus value
   * goes into the base class's presenter field.
   */
  @CanIgnoreReturnValue
  private PastUsedAddressesPresenter injectPastUsedAddressesPresenter2(
      PastUsedAddressesPresenter instance) {
    BasePresenter_MembersInjector.injectPresenterField(instance, eventBus.get());
    return instance;
  }

  /**
   * The themes adapter receives only the eventBus value.
   */
  @CanIgnoreReturnValue
  private ThemesAdapter injectThemesAdapter2(ThemesAdapter instance) {
    ThemesAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Constructs a new config repo on every call from the context provider's current value.
   */
  private EmarsysConfigRepo createEmarsysConfigRepo() {
    return new EmarsysConfigRepo(context.get());
  }

  /**
   * Passes the final applicationContext field, not the applicationContext2 provider, to the
   * ApplicationModule proxy method.
   */
  private IStringProvider createStringProvider() {
    return ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStringProvider(applicationModule, applicationContext);
  }

  /**
   * Fills the nine members declared on CreationValidationErrorHandler. The parameter type is the
   * concrete CreationCallCreationValidationErrorHandler, and this method is only reached from
   * createCreationCallCreationValidationErrorHandler.
   */
  @CanIgnoreReturnValue
  private CreationCallCreationValidationErrorHandler injectCreationValidationErrorHandler(
      CreationCallCreationValidationErrorHandler instance) {
    // Five members come from Provider fields. Page logic, string provider and product builder data
    // provider are each built anew through helper calls.
    CreationValidationErrorHandler_MembersInjector.injectPrintLogic(instance, provideIPrintLogicProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesRepository(instance, provideIExternalImagesRepositoryProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectPrintCreationsRepository(instance, printCreationsRepository.get());
    CreationValidationErrorHandler_MembersInjector.injectPageLogic(instance, providePageLogic());
    CreationValidationErrorHandler_MembersInjector.injectStringProvider(instance, createStringProvider());
    CreationValidationErrorHandler_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    CreationValidationErrorHandler_MembersInjector.injectProductBuilderDataProvider(instance, createProductBuilderDataProvider());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    CreationValidationErrorHandler_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    return instance;
  }

  /**
   * Sets thirteen members of PendingUploadsLayout through setter-style injector methods, so this
   * view depends on the largest set of collaborators in the component.
   */
  @CanIgnoreReturnValue
  private PendingUploadsLayout injectPendingUploadsLayout2(PendingUploadsLayout instance) {
    PendingUploadsLayout_MembersInjector.setEventBus(instance, eventBus.get());
    PendingUploadsLayout_MembersInjector.setRepoFactory(instance, iRepoFactoryProvider.get());
    PendingUploadsLayout_MembersInjector.setScheduler(instance, provideUploadSchedulerProvider.get());
    PendingUploadsLayout_MembersInjector.setUploadManager(instance, iUploadManagerProvider.get());
    // Preferences repository and data holder come straight from their module factories on each
    // call, while the order repository is created by a helper.
    PendingUploadsLayout_MembersInjector.setPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
    PendingUploadsLayout_MembersInjector.setDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
    PendingUploadsLayout_MembersInjector.setOrderRepository(instance, createOrderRepository());
    PendingUploadsLayout_MembersInjector.setOrderLogic(instance, provideOrderLogicProvider.get());
    PendingUploadsLayout_MembersInjector.setPrintLogic(instance, provideIPrintLogicProvider.get());
    PendingUploadsLayout_MembersInjector.setPhotoContentRepository(instance, provideiPhotoContentRepositoryProvider.get());
    PendingUploadsLayout_MembersInjector.setPageContentRepository(instance, provideIPageContentRepositoryProvider.get());
    PendingUploadsLayout_MembersInjector.setExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    PendingUploadsLayout_MembersInjector.setDeviceRepo(instance, deviceRepo.get());
    return instance;
  }

  /**
   * The concrete UploadManager gets the eventBus value through injectInjector, plus the repo
   * factory and the scheduler provider.
   */
  @CanIgnoreReturnValue
  private UploadManager injectUploadManager2(UploadManager instance) {
    UploadManager_MembersInjector.injectInjector(instance, eventBus.get());
    UploadManager_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    UploadManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Constructs a new info repo from a store country provider obtained afresh from
   * ApplicationModule and the app info repo provider's value.
   */
  private EmarsysInfoRepo createEmarsysInfoRepo() {
    return new EmarsysInfoRepo(ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(applicationModule), appInfoRepo.get());
  }

  /**
   * Builds the concrete logic with createTellMeMoreLogic and passes it to the LogicModule provide
   * method, returning it as ITellMeMoreLogic. The suffix 2 here marks the wrapping step, which is
   * the reverse of the other create/create…2 pairs.
   */
  private ITellMeMoreLogic createTellMeMoreLogic2() {
    return LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory.provideTellMeMoreLogic(logicModule, createTellMeMoreLogic());
  }
  /**
   * Builds a new poster on every call around whatever bus the eventBus provider yields at that
   * moment, so the poster shares a bus with the other eventBus readers only if that binding hands
   * back one instance.
   */
  private MainThreadPoster createMainThreadPoster2() {
    return new MainThreadPoster(eventBus.get());
  }

  /**
   * Sets the repo factory and mapper and returns the same object, so callers may ignore the
   * result. The same two calls open injectPrintLogic2 and injectPhotoContentLogic2, so a change to
   * the base members must be repeated in all three methods.
   */
  @CanIgnoreReturnValue
  private DomainBaseLogic injectDomainBaseLogic2(DomainBaseLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * The adapter is constructed elsewhere and only receives these two fields here, so both stay
   * null until this method has run on it.
   */
  @CanIgnoreReturnValue
  private FileUploadAdapter injectFileUploadAdapter2(FileUploadAdapter instance) {
    FileUploadAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    FileUploadAdapter_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    return instance;
  }

  /**
   * The event bus and storefront logic come from Provider fields. The print parameters repository
   * instead comes from calling the RepoModule factory method with repoModule directly, so every
   * injection invokes that module method again.
   */
  @CanIgnoreReturnValue
  private CurrentProjectsAdapter injectCurrentProjectsAdapter2(CurrentProjectsAdapter instance) {
    CurrentProjectsAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    CurrentProjectsAdapter_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    CurrentProjectsAdapter_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
    return instance;
  }

  /**
   * Only the event bus is set, so this task receives no other dependency from this component.
   */
  @CanIgnoreReturnValue
  private DownloadLayoutAndOverlayImagesAsync injectDownloadLayoutAndOverlayImagesAsync2(
      DownloadLayoutAndOverlayImagesAsync instance) {
    DownloadLayoutAndOverlayImagesAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Receives just the event bus, the same single member DownloadLayoutAndOverlayImagesAsync gets.
   */
  @CanIgnoreReturnValue
  private PreviewStartOverLayout injectPreviewStartOverLayout2(PreviewStartOverLayout instance) {
    PreviewStartOverLayout_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Only the mapper is member-injected. The PrintPageSizeRepository, PrintOfferRepository and
   * PhotoContentRepository injectors follow the same single-field pattern with the same mapper
   * provider.
   */
  @CanIgnoreReturnValue
  private ExternalImagesRepository injectExternalImagesRepository2(
      ExternalImagesRepository instance) {
    ExternalImagesRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Four members are set. The scheduler and external images logic come from provider fields, the
   * order repository from createOrderRepository, and the preferences repository from a direct
   * RepoModule factory call made on every injection.
   */
  @CanIgnoreReturnValue
  private DataHolder injectDataHolder2(DataHolder instance) {
    DataHolder_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    DataHolder_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    DataHolder_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    DataHolder_MembersInjector.injectPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private PrintPageSizeRepository injectPrintPageSizeRepository2(PrintPageSizeRepository instance) {
    PrintPageSizeRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }


  /**
   * Follows the same two-step pattern as the other wrapper methods. It first builds the concrete
   * value with createTransformInteractor, then passes it to the LogicModule factory method, which
   * returns what callers see as ITransformInteractor. Both steps run on every call.
   */
  private ITransformInteractor createTransformInteractor2() {
    return LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory.providesITransformInteractor$Pixum_6_7_1_564_productionRelease(logicModule, createTransformInteractor());
  }

  @CanIgnoreReturnValue
  private PrintOfferRepository injectPrintOfferRepository2(PrintOfferRepository instance) {
    PrintOfferRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Builds a new wrapper per call from five parts: the context provider result, the objects
   * returned by createMediaItemsLoader and createMediaItemConverter, the calvinProvider2 result
   * and a poster from createMainThreadPoster. All three create calls run each time, so nothing is
   * reused from an earlier wrapper unless those helpers reuse it.
   */
  private EventClustererWrapper createEventClustererWrapper() {
    return new EventClustererWrapper(context.get(), createMediaItemsLoader(), createMediaItemConverter(), calvinProvider2.get(), createMainThreadPoster());
  }

  /**
   * Each EstimateLogic receives its own authenticate logic from createAuthenticateLogic2, passed
   * first, plus the order-repo provider's result, passed second.
   */
  private EstimateLogic createEstimateLogic() {
    return new EstimateLogic(createAuthenticateLogic2(),iAlroroOrderRepoProvider.get());
  }

  /**
   * Sets the repo factory before the external images logic. Each value comes from its own
   * provider, so the order of the two calls does not change what is injected.
   */
  @CanIgnoreReturnValue
  private Utils injectUtils2(Utils instance) {
    Utils_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    Utils_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    return instance;
  }

  /**
   * Sets ten members in one pass. The data holder comes from the ApplicationModule factory call on
   * each injection, while the other nine come from provider fields. Both the external images
   * repository and the external images logic are injected, each from its own provider.
   */
  @CanIgnoreReturnValue
  private UploadService injectUploadService2(UploadService instance) {
    UploadService_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    UploadService_MembersInjector.injectGson(instance, gson.get());
    UploadService_MembersInjector.injectBus(instance, eventBus.get());
    UploadService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    UploadService_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
    UploadService_MembersInjector.injectImageUploadValidateLogic(instance, imageUploadValidateLogic.get());
    UploadService_MembersInjector.injectAppConfigRepo(instance, provideIAppConfigRepoProvider.get());
    UploadService_MembersInjector.injectExternalImagesRepository(instance, provideIExternalImagesRepositoryProvider.get());
    UploadService_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    UploadService_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    return instance;
  }

  /**
   * Both members come from provider fields that have no other reader here.
   */
  @CanIgnoreReturnValue
  private EmarsysCustomMessagingService injectEmarsysCustomMessagingService2(
      EmarsysCustomMessagingService instance) {
    EmarsysCustomMessagingService_MembersInjector.injectUnreadBadgeUpdater(instance, emarsysUnreadMessagesBadgeUpdater.get());
    EmarsysCustomMessagingService_MembersInjector.injectMetadataParser(instance, emarsysPushMessageMetadataParser.get());
    return instance;
  }

  /**
   * The base-class repo factory and mapper are set first, then PrintLogic's own seven members,
   * matching the supertype-first order member injection uses. The print and print-parameter
   * repositories come from direct RepoModule calls on every injection. The page, page content,
   * page template and sticker repositories come from provider fields.
   */
  @CanIgnoreReturnValue
  private PrintLogic injectPrintLogic2(PrintLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PrintLogic_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
    PrintLogic_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    PrintLogic_MembersInjector.injectPageRepository(instance, pageRepository.get());
    PrintLogic_MembersInjector.injectPageContentRepository(instance, provideIPageContentRepositoryProvider.get());
    PrintLogic_MembersInjector.injectPageTemplateRepository(instance, pageTemplateRepository.get());
    PrintLogic_MembersInjector.injectStickerContentRepository(instance, stickerContentRepositoryProvider.get());
    PrintLogic_MembersInjector.injectExternalImagesLogic(instance, provideIExternalImagesLogicProvider.get());
    return instance;
  }

  /**
   * Sets the event bus, upload manager and order logic. The orderLogic provider has no other
   * reader here.
   */
  @CanIgnoreReturnValue
  private DuplicatePrintAsync injectDuplicatePrintAsync2(DuplicatePrintAsync instance) {
    DuplicatePrintAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    DuplicatePrintAsync_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    DuplicatePrintAsync_MembersInjector.injectOrderLogic(instance, provideOrderLogicProvider.get());
    return instance;
  }

  private Provider<IInAppMessageSettingsRepository> iInAppMessageSettingsRepositoryProvider;

  /**
   * Builds a new interactor per call with six arguments in positional order: context, dispatcher,
   * the concrete scheduler, the order repository from createOrderRepository, and two RepoModule
   * repositories. It takes the concrete scheduler from schedulerProviderImpl rather than the
   * interface-typed schedulerProvider.
   */
  private EventTrackerInteractor createEventTrackerInteractor() {
    return new EventTrackerInteractor(context.get(), eventTrackerDispatcher.get(), schedulerProviderImpl.get(), createOrderRepository(), RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule), RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
  }

  /**
   * A new manager is built per call around the repository returned by
   * provideInAppMessageSettingsRepository.
   */
  private InAppMessagingManager createInAppMessagingManager() {
    return new InAppMessagingManager(createInAppMessageSettingsRepository());
  }

  /**
   * Base members first, as in injectPrintLogic2, then five PhotoContentLogic members. The order
   * repository comes from createOrderRepository. The page content, photo content, page and EXIF
   * reader come from provider fields.
   */
  @CanIgnoreReturnValue
  private PhotoContentLogic injectPhotoContentLogic2(PhotoContentLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PhotoContentLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    PhotoContentLogic_MembersInjector.injectPageContentRepository(instance, provideIPageContentRepositoryProvider.get());
    PhotoContentLogic_MembersInjector.injectPhotoContentRepository(instance, provideiPhotoContentRepositoryProvider.get());
    PhotoContentLogic_MembersInjector.injectPageRepository(instance, pageRepository.get());
    PhotoContentLogic_MembersInjector.injectExifDataReader(instance, iExifDataReaderProvider.get());
    return instance;
  }

  /**
   * Builds a new presenter per call from ten positional arguments. The preferences repository
   * comes from a RepoModule call and the data holder from an ApplicationModule call. Two more come
   * from create helpers and the remaining six from provider fields, so swapping two arguments of
   * the same type would compile but wire the wrong collaborator.
   */
  private LogoutPresenter createLogoutPresenter2() {
    return new LogoutPresenter(multiProjectManager.get(),RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule),ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule),provideiAddressManagerProvider.get(),addressLogicProvider.get(),pushProviderManager.get(),createEmarsysApiRouter(),createUserLoginManager(),userLoginRepo.get(),provideIAppConfigRepoProvider.get());
  }


  /**
   * Typed as the concrete RenderLogic; renderLogicProvider2 below is typed as the IRenderLogic
   * interface.
   */
  private Provider<RenderLogic> renderLogic;


  @CanIgnoreReturnValue
  private PhotoContentRepository injectPhotoContentRepository2(PhotoContentRepository instance) {
    PhotoContentRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Does not go through DomainBaseLogic_MembersInjector. The mapper is set through
   * PrintParametersLogic's own injector and no repo factory is injected. Both repositories come
   * from direct RepoModule calls.
   */
  @CanIgnoreReturnValue
  private PrintParametersLogic injectPrintParametersLogic2(PrintParametersLogic instance) {
    PrintParametersLogic_MembersInjector.injectParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    PrintParametersLogic_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
    PrintParametersLogic_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Same pattern as createTransformInteractor2: createCalendarYearUpdateLogic builds the value and
   * the LogicModule factory returns the ICalendarYearUpdateLogic that callers use.
   */
  private ICalendarYearUpdateLogic createCalendarYearUpdateLogic2() {
    return LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory.providesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionRelease(logicModule, createCalendarYearUpdateLogic());
  }

  /**
   * The event bus comes from its provider, but the app config repo is a new AppConfigRepo
   * constructed here on every injection. It is not the appConfigRepo provider result given to
   * UploadService and LogoutPresenter, so state kept inside one instance is not seen through the
   * other.
   */
  @CanIgnoreReturnValue
  private PhotoUtils injectPhotoUtils2(PhotoUtils instance) {
    PhotoUtils_MembersInjector.injectEventBus(instance, eventBus.get());
    PhotoUtils_MembersInjector.injectAppConfigRepo(instance, new AppConfigRepo());
    return instance;
  }

  /**
   * Hands a new UrlMatcher to the ApplicationModule factory, which returns the value callers see
   * as IUrlMatcher; both happen on every call.
   */
  private IUrlMatcher provideUrlMatcher() {
    return ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory.provideUrlMatcher(applicationModule, new UrlMatcher());
  }

  /**
   * A new login manager per call from the final applicationContext, the repo from
   * provideGooglePhotosCredentialsRepo and the concrete scheduler.
   */
  private GooglePhotosLoginManager createGooglePhotosLoginManager() {
    return new GooglePhotosLoginManager(applicationContext, provideGooglePhotosCredentialsRepo(), schedulerProviderImpl.get());
  }

  /**
   * The store country provider is obtained through an ApplicationModule call made anew for each
   * LocaleProvider built here.
   */
  private LocaleProvider createLocaleProviderImpl() {
    return new LocaleProvider(ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(applicationModule));
  }

  /**
   * The module builds the handler from the final applicationContext. This method keeps no
   * reference to the result, so each call asks the module again.
   */
  private IAppDisposableHandler provideAppDisposableHandler() {
    return ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory.provideAppDisposableHandler(applicationModule, applicationContext);
  }

  /**
   * createAuthenticateLogic builds the value that the LogicModule factory turns into the
   * IAuthenticateLogic returned. createEstimateLogic calls this, so each estimate logic triggers
   * both steps.
   */
  private IAuthenticateLogic createAuthenticateLogic2() {
    return LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory.iAuthenticateLogic$Pixum_6_7_1_564_productionRelease(logicModule, createAuthenticateLogic());
  }

  /**
   * Same wrapper pattern: createBulkPricesPresenter builds the value and the ApplicationModule
   * factory returns the IBulkPricesPresenter that callers use.
   */
  private IBulkPricesPresenter createBulkPricesPresenter2() {
    return ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory.provideBulkPricesPresenter(applicationModule, createBulkPricesPresenter());
  }

  // Injector factories keyed by the activity class they inject.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    // A new map is built on each call with MainActivity.class as its only key, so a lookup for any
    // other class returns null. The map stores the provider, so no subcomponent factory is
    // obtained until get() is called on it. ImmutableMap rejects null values, so
    // mainActivitySubcomponentFactory must be assigned before this runs.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * Builds a new MediaAnalyzer on every call. The logger comes straight from ApplicationModule,
   * the media item converter and main-thread poster from their own create helpers, and the rest
   * from providers. The argument order must match the constructor exactly.
   */
  private MediaAnalyzer createMediaAnalyzer2() {
    return new MediaAnalyzer(context.get(), createMediaItemConverter(), ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.provideILogger(applicationModule), mpImageLoaderProvider.get(), calvinProvider2.get(), createMainThreadPoster()
    );
  }

  @CanIgnoreReturnValue
  private FramedPrintBuilderFrameColoursAdapter injectFramedPrintBuilderFrameColoursAdapter2(FramedPrintBuilderFrameColoursAdapter instance) {
    FramedPrintBuilderFrameColoursAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * The mapper is set only after the repository exists, so it is not yet available while the
   * repository's constructor runs.
   */
  @CanIgnoreReturnValue
  private PrintParametersRepository injectPrintParametersRepository2(PrintParametersRepository instance) {
    PrintParametersRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Builds the concrete interactor first and then lets ApplicationModule return it as
   * ICartInteractor. The module method decides which object callers finally receive.
   */
  private ICartInteractor cartInteractor() {
    return ApplicationModule_ProvidesICartInteractorFactory.provideCartInteractor(applicationModule, createCartInteractor());
  }

  /**
   * Two-phase build: the factory supplies the EXIF reader and image repository through the
   * constructor, then injectMediaItemsLoader fills the remaining members. Callers get the loader
   * only after both steps, so it is never handed out half-injected.
   */
  private MediaItemsLoader createMediaItemsLoader2() {
    MediaItemsLoader instance = MediaItemsLoader_Factory.newInstance(iImageExifDataReaderProvider.get(), iMPImageRepositoryProvider.get());
    injectMediaItemsLoader(instance);
    return instance;
  }

  /**
   * Sets the event bus on an existing view holder and returns it unchanged otherwise.
   */
  @CanIgnoreReturnValue
  private HomeButtonsViewHolder injectHomeButtonsViewHolder2(HomeButtonsViewHolder instance) {
    HomeButtonsViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Same single-field pattern as the other view injections: the layout receives the event bus
   * after construction.
   */
  @CanIgnoreReturnValue
  private PrintPreviewItemLayout injectPrintPreviewItemLayout2(PrintPreviewItemLayout instance) {
    PrintPreviewItemLayout_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * The concrete presenter is created fresh each call and then passed through ApplicationModule,
   * which returns the ICartPresenter seen by callers.
   */
  private ICartPresenter cartPresenter() {
    return ApplicationModule_ProvidesICartPresenterFactory.provideCartPresenter(applicationModule, createCartPresenter());
  }

  /**
   * The handler is created with no constructor arguments, so every dependency it has must arrive
   * through injectOrderCallCreationValidationErrorHandler before it is returned.
   */
  private OrderCallCreationValidationErrorHandler createOrderCallCreationValidationErrorHandler2(
      ) {
    OrderCallCreationValidationErrorHandler instance = OrderCallCreationValidationErrorHandler_Factory.newInstance();
    injectOrderCallCreationValidationErrorHandler(instance);
    return instance;
  }

  /**
   * Besides the event bus, the view holder gets the preferences repository by asking RepoModule
   * directly on each injection, not through a cached Provider.
   */
  @CanIgnoreReturnValue
  private HomeContinueYourBookViewHolder injectHomeContinueYourBookViewHolder2(
      HomeContinueYourBookViewHolder instance) {
    HomeContinueYourBookViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    HomeContinueYourBookViewHolder_MembersInjector.injectPreferences(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
    return instance;
  }

  /**
   * Like the other db repositories, this one receives only its mapper, and only after
   * construction.
   */
  @CanIgnoreReturnValue
  private PrintRepository injectPrintRepository2(PrintRepository instance) {
    PrintRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Mirrors cartInteractor and cartPresenter: concrete router first, then ApplicationModule maps
   * it to ICartRouter.
   */
  private ICartRouter cartRouter() {
    return ApplicationModule_ProvidesICartRouterFactory.provideCartRouter(applicationModule, createCartRouter());
  }

  /**
   * Calls new on every invocation, so two callers of this helper never share an OrderRepository.
   * Both constructor arguments, the mapper and the preferences repository, are resolved at that
   * moment.
   */
  private OrderRepository createOrderRepository2() {
    return new OrderRepository(mapper.get(), RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
  }

  /**
   * injectDependency is the member that receives the event bus here. The country resolver is built
   * fresh for each view holder.
   */
  @CanIgnoreReturnValue
  private HomeGroupProductsViewHolder injectHomeGroupProductsViewHolder2(
      HomeGroupProductsViewHolder instance) {
    HomeGroupProductsViewHolder_MembersInjector.injectDependency(instance, eventBus.get());
    HomeGroupProductsViewHolder_MembersInjector.injectCountryResolver(instance, createCountryResolver());
    return instance;
  }

  /**
   * The async task gets both the event bus and a page logic from providePageLogic, which is
   * resolved at injection time.
   */
  @CanIgnoreReturnValue
  private PrintTextAsync injectPrintTextAsync2(PrintTextAsync instance) {
    PrintTextAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    PrintTextAsync_MembersInjector.injectPageLogic(instance, providePageLogic());
    return instance;
  }

  /**
   * Wraps a freshly created handler through ApplicationModule so callers depend on the
   * ICreationCallCreationValidationErrorHandler the module returns.
   */
  private ICreationCallCreationValidationErrorHandler creationCallCreationValidationErrorHandler() {
    return ApplicationModule_ProvidesICreationCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory.provideCreationCallCreationValidationErrorHandler(applicationModule, createCreationCallCreationValidationErrorHandler());
  }

  /**
   * Combines an order repository created per call with the print repository taken from RepoModule.
   * Whether the print repository is shared depends on that module method.
   */
  private PackagesManager createPackagesManager() {
    return new PackagesManager(createOrderRepository(), RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
  }

  /**
   * The router comes from a Provider while the data holder is requested from ApplicationModule on
   * every injection.
   */
  @CanIgnoreReturnValue
  private HomeLoginViewHolder injectHomeLoginViewHolder2(HomeLoginViewHolder instance) {
    HomeLoginViewHolder_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    HomeLoginViewHolder_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
    return instance;
  }

  /**
   * Only the DomainBaseLogic members are injected, the repository factory before the mapper.
   * PrintThemeLogic receives nothing of its own here.
   */
  @CanIgnoreReturnValue
  private PrintThemeLogic injectPrintThemeLogic(PrintThemeLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Uses the module's proxy method with the held application context. Each call asks the module
   * again, so no IDimenProvider is kept here.
   */
  private IDimenProvider dimenProvider() {
    return ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIDimenProvider(applicationModule, applicationContext);
  }

  /**
   * Both dependencies come from providers at construction. The validity logic therefore reads
   * whatever page content logic and template repository those providers supply at that moment.
   */
  private PageContentValidityLogic createPageContentValidityLogic() {
    return new PageContentValidityLogic(pageContentLogic.get(), pageTemplateRepository.get());
  }

  /**
   * All three members are built by create helpers at injection time. Each logout view holder
   * therefore gets its own login manager, string provider and main-thread poster instances.
   */
  @CanIgnoreReturnValue
  private HomeLogoutViewHolder injectHomeLogoutViewHolder2(HomeLogoutViewHolder instance) {
    HomeLogoutViewHolder_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
    HomeLogoutViewHolder_MembersInjector.injectStringProvider(instance, createStringProvider());
    HomeLogoutViewHolder_MembersInjector.injectMainThreadPoster(instance, createMainThreadPoster());
    return instance;
  }

  /**
   * Receives its mapper after construction, the same as the print and print parameter
   * repositories.
   */
  @CanIgnoreReturnValue
  private PrintThemeRepository injectPrintThemeRepository2(PrintThemeRepository instance) {
    PrintThemeRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * A new DisposableHandler is constructed on every call and handed to ApplicationModule, which
   * returns the IDisposableHandler the caller gets.
   */
  private IDisposableHandler disposableHandler() {
    return ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIDisposableHandler(applicationModule, new DisposableHandler());
  }

  /**
   * The ten factory arguments are positional, so schedulerProvider.get() appears in two slots.
   * Swapping same-typed arguments would still compile but change behaviour, so keep this order in
   * step with the factory signature. Member injection runs only after construction.
   */
  private PastUsedAddressesPresenter createPastUsedAddressesPresenter() {
    PastUsedAddressesPresenter instance = PastUsedAddressesPresenter_Factory.newInstance(schedulerProvider.get(), disposableHandler(), addressLogicProvider.get(), schedulerProvider.get(), provideiAddressManagerProvider.get(), addressRepository.get(), mainScreenRouter.get(), createStringProvider(), pushProviderManager.get(), eventLoggerProvider2.get());
    injectPastUsedAddressesPresenter2(instance);
    return instance;
  }

  /**
   * Targets the nested view holder class of HomeMagicBooksAdapter and sets only its event bus.
   */
  @CanIgnoreReturnValue
  private HomeMagicBooksAdapter.HomeMagicBookViewHolder injectHomeMagicBookViewHolder2(HomeMagicBooksAdapter.HomeMagicBookViewHolder instance) {
    HomeMagicBooksAdapter_HomeMagicBookViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Injects the DomainBaseLogic members (repository factory, mapper) before the PrintValidateLogic
   * ones, the same base-first order used for PrintThemeLogic. The order repository is created anew
   * per injection. The print parameters and product info repositories are fetched from RepoModule.
   */
  @CanIgnoreReturnValue
  private PrintValidateLogic injectPrintValidateLogic2(PrintValidateLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PrintValidateLogic_MembersInjector.injectEventBus(instance, eventBus.get());
    PrintValidateLogic_MembersInjector.injectPageValidator(instance, pageValidator.get());
    PrintValidateLogic_MembersInjector.injectOrderLogic(instance, provideOrderLogicProvider.get());
    PrintValidateLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    PrintValidateLogic_MembersInjector.injectImageUploadValidateLogic(instance, imageUploadValidateLogic.get());
    PrintValidateLogic_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    PrintValidateLogic_MembersInjector.injectProductsInfoRepo(instance, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideIProductsInfoRepo(repoModule));
    return instance;
  }

  /**
   * Same pattern as disposableHandler: a new DpiCalculator per call, routed through
   * ApplicationModule so callers see an IDpiCalculator.
   */
  private IDpiCalculator dpiCalculator() {
    return ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIDpiCalculator(applicationModule, new DpiCalculator());
  }

  /**
   * Builds the presenter with nine positional arguments. The router is built through
   * createPaymentMethodRouter, the data holder and print repository come from modules, the order
   * repository is new, and the rest come from providers.
   */
  private PaymentMethodPresenter createPaymentMethodPresenter() {
    return new PaymentMethodPresenter(context.get(), createPaymentMethodRouter(), ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule), schedulerProvider.get(), pushProviderManager.get(), createOrderRepository(), RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule), printLogicImpl.get(), eventLoggerProvider2.get());
  }

  /**
   * The empty-state view for magic books receives only the event bus.
   */
  @CanIgnoreReturnValue
  private HomeMagicBooksEmptyView injectHomeMagicBooksEmptyView2(HomeMagicBooksEmptyView instance) {
    HomeMagicBooksEmptyView_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * The decorator is built by createPreviewDecorator at injection time, so each adapter receives
   * its own decorator instance.
   */
  @CanIgnoreReturnValue
  private PrintsPreviewSlideAdapter injectPrintsPreviewSlideAdapter2(PrintsPreviewSlideAdapter instance) {
    PrintsPreviewSlideAdapter_MembersInjector.injectDecorator(instance, createPreviewDecorator());
    return instance;
  }

  /**
   * Like dimenProvider, resolves drawables against the held application context through the
   * module's proxy method, asking again on every call.
   */
  private IDrawableProvider drawableProvider() {
    return ApplicationModule_ProvidesIDrawableProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIDrawableProvider(applicationModule, applicationContext);
  }

  /**
   * A new router per call, joining the shared main-screen router with the event bus so payment
   * navigation can go through either.
   */
  private PaymentMethodRouter createPaymentMethodRouter2() {
    return new PaymentMethodRouter(mainScreenRouter.get(), eventBus.get());
  }

  /**
   * Injects the event bus into a transition set object after it has been constructed elsewhere.
   */
  @CanIgnoreReturnValue
  private ImageElementTransitionSet injectImageElementTransitionSet2(
      ImageElementTransitionSet instance) {
    ImageElementTransitionSet_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Obtains a new instance from the factory and injects its members before returning it, so
   * callers never receive a PrintParametersLogic whose fields are still unset.
   */
  private PrintParametersLogic createPrintParametersLogic2() {
    PrintParametersLogic instance = PrintParametersLogic_Factory.create();
    injectPrintParametersLogic2(instance);
    return instance;
  }

  /**
   * A new formatter is built on every call, wrapping whatever provideLocaleProvider returns at
   * that moment.
   */
  private PriceFormatter createPriceFormatter2() {
    return new PriceFormatter(createLocaleProvider());
  }

  /**
   * Same two-step pattern as createPrintParametersLogic2: factory instance first, then member
   * injection, then return.
   */
  private PrintThemeLogic createPrintThemeLogic2() {
    PrintThemeLogic instance = PrintThemeLogic_Factory.create();
    injectPrintThemeLogic(instance);
    return instance;
  }

  /**
   * Arguments follow the constructor's positional order. The print, print-parameters and
   * products-info repositories are requested from repoModule on each call, PrintLogic comes from
   * its provider, and the remaining three come from helper calls.
   */
  private ProductBuilderDataProvider createProductBuilderDataProvider2() {
    return new ProductBuilderDataProvider(createOrderRepository(),
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule),
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule),
        printLogicImpl.get(),
        createStoreCountryConfigRepository(),
        RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideIProductsInfoRepo(repoModule),
        dpiCalculator());
  }

  /**
   * Five constructor arguments come from provider fields and one from
   * provideInAppMessageSettingsRepository; the order must match ProductManager's constructor
   * exactly.
   */
  private ProductManager createProductManager2() {
    return new ProductManager(eventBus.get(), createInAppMessageSettingsRepository(), mainScreenRouter.get(), schedulerProvider.get(), trackingConfigRepository.get(), eventLoggerProvider2.get());
  }

  /**
   * The decorations provider is fetched through applicationModule's proxy method on each call, so
   * every PreviewDecorator is built around a freshly requested provider.
   */
  private PreviewDecorator createPreviewDecorator2() {
    return new PreviewDecorator(ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIDecorationsProvider(applicationModule));
  }

  /**
   * Depends on the context field, so calling this before context is assigned fails with
   * NullPointerException.
   */
  private PreferencesUtil providePreferencesUtil() {
    return ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesUtil(applicationModule, context.get());
  }

  /**
   * createEstimateLogic builds the concrete object and the LogicModule method returns it under the
   * IEstimateLogic type; both steps run on every call.
   */
  private IEstimateLogic provideEstimateLogic() {
    return LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory.provideEstimateLogic(logicModule, createEstimateLogic());
  }

  /**
   * Same two-step pattern: a concrete object from createEventClustererWrapper, handed to
   * applicationModule, which returns the IEventClustererWrapper binding.
   */
  private IEventClustererWrapper provideEventClustererWrapper() {
    return ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIEventClustererWrapper(applicationModule, createEventClustererWrapper());
  }

  /**
   * The manager from createGooglePhotosLoginManager passes through applicationModule to become the
   * IGooglePhotosLoginManager binding.
   */
  private IGooglePhotosLoginManager provideGooglePhotosLoginManager() {
    return ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory.provideIGooglePhotosLoginManager(applicationModule, createGooglePhotosLoginManager());
  }

  /**
   * The object built by createInAppMessagingManager goes through the module's
   * providePickerInAppPopupManager method and comes back typed as IInAppMessageManager.
   */
  private IInAppMessageManager provideInAppMessageManager() {
    return ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesInAppMessageManager(applicationModule, createInAppMessagingManager());
  }

  /**
   * Sets seventeen members on an interactor that already exists; the return value may be ignored
   * because the instance is changed in place. Provider fields and the helper and module methods
   * are each called once per injection.
   */
  @CanIgnoreReturnValue
  private ProductBuilderInteractor injectProductBuilderInteractor2(
      ProductBuilderInteractor instance) {
    ProductBuilderInteractor_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
    ProductBuilderInteractor_MembersInjector.injectScheduler(instance, provideUploadSchedulerProvider.get());
    ProductBuilderInteractor_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    ProductBuilderInteractor_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ProductBuilderInteractor_MembersInjector.injectEventBus(instance, eventBus.get());
    // The data provider is obtained through createProductBuilderDataProvider on each injection,
    // not taken from a provider field.
    ProductBuilderInteractor_MembersInjector.injectDataProvider(instance, createProductBuilderDataProvider());
    ProductBuilderInteractor_MembersInjector.injectEventTracker(instance, eventTrackerInteractor.get());
    ProductBuilderInteractor_MembersInjector.injectStoreCountryConfig(instance, createStoreCountryConfigRepository());
    ProductBuilderInteractor_MembersInjector.injectTransformInteractor(instance, createTransformInteractor());
    ProductBuilderInteractor_MembersInjector.injectPriceFormatter(instance, createPriceFormatter());
    // The data holder is requested directly from applicationModule each time, as there is no
    // provider field for it.
    ProductBuilderInteractor_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
    ProductBuilderInteractor_MembersInjector.injectMultiProjectManager(instance, multiProjectManager.get());
    ProductBuilderInteractor_MembersInjector.injectDpiCalculator(instance, dpiCalculator());
    // The products-info repository is requested from repoModule again here, separately from any
    // request made while building the data provider above.
    ProductBuilderInteractor_MembersInjector.injectProductsInfoRepo(instance, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideIProductsInfoRepo(repoModule));
    ProductBuilderInteractor_MembersInjector.injectPageContentValidity(instance, providePageContentValidityLogic());
    ProductBuilderInteractor_MembersInjector.injectPrintFixer(instance, printFixerProvider.get());
    ProductBuilderInteractor_MembersInjector.injectBitmapTransformer(instance, bitmapTransformer.get());
    return instance;
  }

  /**
   * Gives the view holder its eventBus object and a print-parameters logic obtained per injection.
   */
  @CanIgnoreReturnValue
  private InvalidPageModelsViewHolder injectInvalidPageModelsViewHolder2(
      InvalidPageModelsViewHolder instance) {
    InvalidPageModelsViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    InvalidPageModelsViewHolder_MembersInjector.injectPrintParametersLogic(instance, createPrintParametersLogic());
    return instance;
  }

  /**
   * LocationModelAdapter needs only the eventBus object.
   */
  @CanIgnoreReturnValue
  private LocationModelAdapter injectLocationModelAdapter2(LocationModelAdapter instance) {
    LocationModelAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * The product manager is obtained by calling createProductManager on each injection rather than
   * by reading productManagerProvider or productManager.
   */
  @CanIgnoreReturnValue
  private ProductChooserViewModel injectProductChooserViewModel2(
      ProductChooserViewModel instance) {
    ProductChooserViewModel_MembersInjector.injectEventBus(instance, eventBus.get());
    ProductChooserViewModel_MembersInjector.injectProductManager(instance, createProductManager());
    return instance;
  }

  /**
   * Only the eventBus object is injected into this holder.
   */
  @CanIgnoreReturnValue
  private ProductChooserProductViewHolder injectProductChooserProductViewHolder2(
      ProductChooserProductViewHolder instance) {
    ProductChooserProductViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Only the eventBus object is injected into this holder.
   */
  @CanIgnoreReturnValue
  private ProductChooserButtonViewHolder injectProductChooserButtonViewHolder2(
      ProductChooserButtonViewHolder instance) {
    ProductChooserButtonViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Gets the eventBus object plus a price formatter obtained through createPriceFormatter for this
   * adapter.
   */
  @CanIgnoreReturnValue
  private ProductChooserPackagesAdapter injectProductChooserPackagesAdapter2(
      ProductChooserPackagesAdapter instance) {
    ProductChooserPackagesAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    ProductChooserPackagesAdapter_MembersInjector.injectPriceFormatter(instance, createPriceFormatter());
    return instance;
  }

  /**
   * The one inject method that takes no eventBus; its book manager comes straight from
   * applicationModule's factory on every injection.
   */
  @CanIgnoreReturnValue
  private ProductChooserPackagesLayout injectProductChooserPackagesLayout2(
      ProductChooserPackagesLayout instance) {
    ProductChooserPackagesLayout_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ProductChooserPackagesLayout_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    ProductChooserPackagesLayout_MembersInjector.injectBookManager(instance, ApplicationModule_ProvidesIBookManagerFactory.provideBookManager(applicationModule));
    return instance;
  }

  /**
   * Only the eventBus object is injected into this holder.
   */
  @CanIgnoreReturnValue
  private IncompleteUploadsViewHolder injectIncompleteUploadsViewHolder2(
      IncompleteUploadsViewHolder instance) {
    IncompleteUploadsViewHolder_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Only the eventBus object is injected into the router.
   */
  @CanIgnoreReturnValue
  private ProductBuilderRouter injectProductBuilderRouter2(ProductBuilderRouter instance) {
    ProductBuilderRouter_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Sets eighteen members, mixing provider fields with helper-built objects; it reads context, so
   * that field has to be assigned beforehand.
   */
  @CanIgnoreReturnValue
  private LoadAppDataManager injectLoadAppDataManager2(LoadAppDataManager instance) {
    LoadAppDataManager_MembersInjector.injectMEventBus(instance, eventBus.get());
    LoadAppDataManager_MembersInjector.injectMStoreCountryConfigLogic(instance, createStoreCountryConfigLogic());
    LoadAppDataManager_MembersInjector.injectMSchedulerProvider(instance, schedulerProvider.get());
    // createTellMeMoreLogic2 is called here and again in injectLoadBookConfigAsync2, once per
    // injection in each.
    LoadAppDataManager_MembersInjector.injectMTellMeMoreLogic(instance, createTellMeMoreLogic2());
    LoadAppDataManager_MembersInjector.injectMConfigLogic(instance, configLogic.get());
    LoadAppDataManager_MembersInjector.injectMUserAuthCredentialRepo(instance, authCredentialRepoProvider.get());
    LoadAppDataManager_MembersInjector.injectMUserLoginManager(instance, createUserLoginManager());
    LoadAppDataManager_MembersInjector.injectMIAppDisposableHandler(instance, provideAppDisposableHandler());
    LoadAppDataManager_MembersInjector.injectMAppInfoRepo(instance, appInfoRepo.get());
    LoadAppDataManager_MembersInjector.injectMContext(instance, context.get());
    LoadAppDataManager_MembersInjector.injectMIPrintParametersLogic(instance, createPrintParametersLogic());
    LoadAppDataManager_MembersInjector.injectMIDeviceRepo(instance, deviceRepo.get());
    LoadAppDataManager_MembersInjector.injectMITrackingConfigLogic(instance, trackingConfigLogic.get());
    LoadAppDataManager_MembersInjector.injectMStorefrontLogic(instance, storefrontLogic.get());
    LoadAppDataManager_MembersInjector.injectMIEmarsysApiRouter(instance, emarsysApiRouter.get());
    LoadAppDataManager_MembersInjector.injectMIConfigLocalRepo(instance, configLocalRepoProvider2.get());
    // Each injection calls createCalendarYearUpdateLogic2 once more.
    LoadAppDataManager_MembersInjector.injectMICalendarYearUpdateLogic(instance, createCalendarYearUpdateLogic2());
    LoadAppDataManager_MembersInjector.injectMIEventLogger(instance, eventLoggerProvider2.get());
    return instance;
  }

  /**
   * Gets the same first three members as the book-image task; the print-parameters repository is
   * requested from repoModule on each injection.
   */
  @CanIgnoreReturnValue
  private LoadPageImagesAsync injectLoadPageImagesAsync2(LoadPageImagesAsync instance) {
    LoadPageImagesAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    LoadPageImagesAsync_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    LoadPageImagesAsync_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    return instance;
  }

  /**
   * Extends the page-image task's three members with the media analyzer evaluator and the in-app
   * message settings repository.
   */
  @CanIgnoreReturnValue
  private LoadBookImagesAsync injectLoadBookImagesAsync2(LoadBookImagesAsync instance) {
    LoadBookImagesAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    LoadBookImagesAsync_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
    LoadBookImagesAsync_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    LoadBookImagesAsync_MembersInjector.injectMediaAnalyzerEvaluator(instance, provideIMediaAnalyzerPreProcessorProvider.get());
    LoadBookImagesAsync_MembersInjector.injectInAppMessageSettings(instance, createInAppMessageSettingsRepository());
    return instance;
  }

  /**
   * Combines the shared Gson, the eventBus object and storefront and config providers with
   * tell-me-more and print-parameters logic obtained per injection.
   */
  @CanIgnoreReturnValue
  private LoadBookConfigAsync injectLoadBookConfigAsync2(LoadBookConfigAsync instance) {
    LoadBookConfigAsync_MembersInjector.injectGson(instance, gson.get());
    LoadBookConfigAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    LoadBookConfigAsync_MembersInjector.injectTellMeMoreLogic(instance, createTellMeMoreLogic2());
    LoadBookConfigAsync_MembersInjector.injectPrintParametersLogic(instance, createPrintParametersLogic());
    LoadBookConfigAsync_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
    LoadBookConfigAsync_MembersInjector.injectStorefrontRepository(instance, storefrontRepositoryProvider.get());
    LoadBookConfigAsync_MembersInjector.injectConfigLocalRepo(instance, configLocalRepoProvider2.get());
    return instance;
  }

  /**
   * createEmarsysConfigRepo builds the concrete repository and repoModule returns it as
   * IEmarsysConfigRepo; both steps run on every call.
   */
  private IEmarsysConfigRepo provideEmarsysConfigRepo() {
    return RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.provideEmarsysConfigRepo(repoModule, createEmarsysConfigRepo());
  }

  /**
   * Same pattern: a concrete repository from createEmarsysInfoRepo, returned by repoModule under
   * the IEmarsysInfoRepo type.
   */
  private IEmarsysInfoRepo provideEmarsysInfoRepo() {
    return RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideEmarsysInfoRepo(repoModule, createEmarsysInfoRepo());
  }

  /**
   * Passes the Context read from the context field into repoModule, so that field has to be
   * assigned first.
   */
  private IGooglePhotosCredentialsRepo provideGooglePhotosCredentialsRepo() {
    return RepoModule_ProvidesIGooglePhotosCredentialsRepo$Pixum_6_7_1_564_productionReleaseFactory.provideGooglePhotosCredentialsRepo(repoModule, context.get());
  }
  /**
   * The Provider fields often come in pairs, one typed by a class and one by an interface of
   * matching name, for example LastUsedAddressManager and ILastUsedAddressManager. The helpers in
   * this class read only eventBus, mapper, context, configRepoProvider and appInfoRepo.
   */
  private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepoProvider;


  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepoProvider;

  private Provider<IMediaItemConverter> mediaItemConverter;





  private Provider<app.limits.CompletionCallback> libraryClientProvider;

  private Provider<ExternalImagesRemover> externalImagesRemoverImplProvider;

  private Provider<ExternalImagesLogic> externalImagesLogicImplProvider;


  /**
   * Sets a single member, the event bus, on a ProductMoreInfoLayout and returns the same layout.
   * The CanIgnoreReturnValue annotation tells error-prone checks that a caller may drop that
   * return value, as the public overrides do.
   */
  @CanIgnoreReturnValue
  private ProductMoreInfoLayout injectProductMoreInfoLayout2(ProductMoreInfoLayout layout) {
    ProductMoreInfoLayout_MembersInjector.injectEventBus(layout, eventBus.get());
    return layout;
  }

  /**
   * Builds the in-app message settings repository by giving repoModule and the current Context to
   * the module's static factory. Nothing is cached, so each call asks the module again.
   */
  private IInAppMessageSettingsRepository createInAppMessageSettingsRepository() {
    return RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory.provideInAppMessageSettingsRepository(repoModule,
            context.get());
  }

  /**
   * Assembles a PushProviderManager from an order repository plus the print, print-parameters and
   * preferences repositories supplied by repoModule. The four arguments are evaluated left to
   * right on each call, so createOrderRepository runs before any RepoModule factory. An exception
   * from any of them aborts construction and reaches the caller.
   */
  private PushProviderManager createPushProviderManager() {
    return new PushProviderManager(createOrderRepository(),
            RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule),
            RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule),
            RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
  }

  /**
   * Gives a LocationRepository its mapper. The mapper provider is read here, not when the
   * repository was built, so the repository's mapper stays unset until injectLocationRepository
   * runs.
   */
  @CanIgnoreReturnValue
  private LocationRepository injectLocationRepository2(LocationRepository repository) {
    LocationRepository_MembersInjector.injectMapper(repository, mapper.get());
    return repository;
  }

  /**
   * Sets the event bus first and then a price formatter from createPriceFormatter. The formatter
   * is not read from a Provider field, so this component keeps no formatter between injections.
   */
  @CanIgnoreReturnValue
  private ProductViewHolder injectProductViewHolder2(ProductViewHolder holder) {
    ProductViewHolder_MembersInjector.injectEventBus(holder, eventBus.get());
    // Because createPriceFormatter runs after eventBus.get(), an exception here leaves the holder
    // with its event bus already set but no formatter.
    ProductViewHolder_MembersInjector.injectPriceFormatter(holder, createPriceFormatter());
    return holder;
  }

  /**
   * Creates a new IntentHelper on every call and passes it to the ApplicationModule factory, which
   * returns the IIntentHelper that callers receive. The module, not this method, decides whether
   * that concrete helper is returned as it is.
   */
  private IIntentHelper createIntentHelper() {
    return ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory.provideIIntentHelper(applicationModule, new IntentHelper());
  }

  /**
   * Builds StoreCountryConfigLogic from five collaborators in constructor order. They are the
   * config repository from its provider, a config source and a config repository from this class's
   * create methods, app info from its provider, and a store-country provider. The store-country
   * provider comes from a new ApplicationModule factory call, not from the storeCountryProvider
   * field.
   */
  private StoreCountryConfigLogic createStoreCountryConfigLogic2() {
    // createStoreCountryConfigRepository is called here and again in
    // createStoreCountryConfigPresenter, so the logic and the presenter each trigger their own
    // call to it.
    return new StoreCountryConfigLogic(configRepo.get(), createAuthenticateLogic2(), createStoreCountryConfigRepository(), appInfoRepo.get(),
            ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(applicationModule));
  }

  /**
   * Gives a MagicBookItemViewHolder its event bus. It is reached from
   * injectMagicBookItemViewHolder further down.
   */
  @CanIgnoreReturnValue
  private MagicBookItemViewHolder injectMagicBookItemViewHolder2(MagicBookItemViewHolder holder) {
    MagicBookItemViewHolder_MembersInjector.injectEventBus(holder, eventBus.get());
    return holder;
  }

  /**
   * Follows the same single-field pattern for the dynamic-collage rearrange task: only the event
   * bus is set, read from its provider at this moment.
   */
  @CanIgnoreReturnValue
  private RearrangePhotosDynamicCollageAsync injectRearrangePhotosDynamicCollageAsync2(RearrangePhotosDynamicCollageAsync async) {
    RearrangePhotosDynamicCollageAsync_MembersInjector.injectEventBus(async, eventBus.get());
    return async;
  }

  /**
   * Passes the object from createLocaleProviderImpl through the ApplicationModule factory, so the
   * module supplies the ILocaleProvider that callers see. Both steps repeat on every call.
   */
  private ILocaleProvider createLocaleProvider() {
    return ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory.provideILocaleProvider(applicationModule, createLocaleProviderImpl());
  }

  /**
   * Builds a presenter over a repository from createStoreCountryConfigRepository. That call is
   * separate from the one made inside createStoreCountryConfigLogic.
   */
  private StoreCountryConfigPresenter createStoreCountryConfigPresenter2() {
    return new StoreCountryConfigPresenter(createStoreCountryConfigRepository());
  }

  /**
   * Sets the event clusterer on a MagicBookManager by calling provideEventClustererWrapper at
   * injection time. No other member of the manager is touched here.
   */
  @CanIgnoreReturnValue
  private MagicBookManager injectMagicBookManager2(MagicBookManager manager) {
    MagicBookManager_MembersInjector.injectEventClusterer(manager, provideEventClustererWrapper());
    return manager;
  }

  /**
   * Event-bus-only injection for ReorderPhotosAsync, matching the rearrange task above.
   */
  @CanIgnoreReturnValue
  private ReorderPhotosAsync injectReorderPhotosAsync2(ReorderPhotosAsync async) {
    ReorderPhotosAsync_MembersInjector.injectEventBus(async, eventBus.get());
    return async;
  }

  /**
   * Each override from here on implements one ApplicationComponent method. It passes the target to
   * the private helper of the same name with a 2 suffix and discards the returned object, because
   * the target was changed in place. For the helpers above, calling an override again on an
   * already injected object reads the providers again and sets the same fields once more.
   */
  @Override
  public void injectOnePhotoPerPageAsync(OnePhotoPerPageAsync onePhotoPerPageAsync) {
    injectOnePhotoPerPageAsync2(onePhotoPerPageAsync);
  }

  @Override
  public void inject(PastOrderViewHolder pastOrderViewHolder) {
    injectPastOrderViewHolder2(pastOrderViewHolder);
  }

  /**
   * The argument is an instance built by the caller, not one obtained from
   * externalImagesRepositoryProvider2. This method only fills its members.
   */
  @Override
  public void inject(ExternalImagesRepository externalImagesRepository) {
    injectExternalImagesRepository2(externalImagesRepository);
  }

  @Override
  public void inject(OnePhotoPerPageManager onePhotoPerPageManager) {
    injectOnePhotoPerPageManager2(onePhotoPerPageManager);
  }

  @Override
  public void inject(ThemesAdapter themesAdapter) {
    injectThemesAdapter2(themesAdapter);
  }

  @Override
  public void inject(CheckoutView checkoutView) {
    injectCheckoutView2(checkoutView);
  }

  /**
   * The parameter printLogic hides the printLogic Provider field inside this method, so the name
   * here means the argument.
   */
  @Override
  public void inject(PrintLogic printLogic) {
    injectPrintLogic2(printLogic);
  }

  @Override
  public void injectTellMeMoreRepository(TellMeMoreRepository tellMeMoreRepository) {
    injectTellMeMoreRepository2(tellMeMoreRepository);
  }

  @Override
  public void inject(PhotoContentRepository photoContentRepository) {
    injectPhotoContentRepository2(photoContentRepository);
  }

  @Override
  public void injectImageElementTransitionSet(ImageElementTransitionSet imageElementTransitionSet) {
    injectImageElementTransitionSet2(imageElementTransitionSet);
  }

  @Override
  public void inject(
      EmarsysCustomMessagingService emarsysCustomMessagingService) {
    injectEmarsysCustomMessagingService2(emarsysCustomMessagingService);
  }

  @Override
  public void inject(TextElement textElement) {
    injectTextElement2(textElement);
  }

  /**
   * Routes to injectLocationRepository2, whose only effect is setting the mapper.
   */
  @Override
  public void injectLocationRepository(LocationRepository locationRepository) {
    injectLocationRepository2(locationRepository);
  }

  @Override
  public void inject(
      PrintsPreviewSlideAdapter printsPreviewSlideAdapter) {
    injectPrintsPreviewSlideAdapter2(printsPreviewSlideAdapter);
  }

  @Override
  public void injectPageContentRepository(PageContentRepository pageContentRepository) {
    injectPageContentRepository2(pageContentRepository);
  }

  @Override
  public void inject(CurrentProjectsAdapter currentProjectsAdapter) {
    injectCurrentProjectsAdapter2(currentProjectsAdapter);
  }

  @Override
  public void inject(
      DownloadLayoutAndOverlayImagesAsync downloadLayoutAndOverlayImagesAsync) {
    injectDownloadLayoutAndOverlayImagesAsync2(downloadLayoutAndOverlayImagesAsync);
  }

  @Override
  public void inject(TextContentRepository textContentRepository) {
    injectTextContentRepository2(textContentRepository);
  }

  @Override
  public void inject(
      TextEditorAligmentViewHolder textEditorAligmentViewHolder) {
    injectTextEditorAligmentViewHolder2(textEditorAligmentViewHolder);
  }

  /**
   * Here too the parameter hides the orderLogic Provider field of the same name.
   */
  @Override
  public void inject(OrderLogic orderLogic) {
    injectOrderLogic2(orderLogic);
  }

  @Override
  public void inject(
      TextEditorColourViewHolder textEditorColourViewHolder) {
    injectTextEditorColourViewHolder2(textEditorColourViewHolder);
  }

  @Override
  public void inject(PageTemplateRepository pageTemplateRepository) {
    injectPageTemplateRepository2(pageTemplateRepository);
  }

  @Override
  public void inject(PrintParametersLogic printParametersLogic) {
    injectPrintParametersLogic2(printParametersLogic);
  }

  @Override
  public void inject(
      ProductChooserButtonViewHolder productChooserButtonViewHolder) {
    injectProductChooserButtonViewHolder2(productChooserButtonViewHolder);
  }

  @Override
  public void injectContentPlaceholderRepository(
      ContentPlaceholderRepository contentPlaceholderRepository) {
    injectContentPlaceholderRepository2(contentPlaceholderRepository);
  }

  @Override
  public void inject(PageLogic pageLogic) {
    injectPageLogic2(pageLogic);
  }

  @Override
  public void inject(
      TextEditorFontSizeViewHolder textEditorFontSizeViewHolder) {
    injectTextEditorFontSizeViewHolder2(textEditorFontSizeViewHolder);
  }

  @Override
  public void inject(PrintParametersRepository printParametersRepository) {
    injectPrintParametersRepository2(printParametersRepository);
  }

  @Override
  public void inject(UploadManager uploadManager) {
    injectUploadManager2(uploadManager);
  }

  @Override
  public void inject(HomeLogoutViewHolder homeLogoutViewHolder) {
    injectHomeLogoutViewHolder2(homeLogoutViewHolder);
  }

  /**
   * Routes to injectMagicBookItemViewHolder2, whose only effect is setting the event bus.
   */
  @Override
  public void inject(MagicBookItemViewHolder magicBookItemViewHolder) {
    injectMagicBookItemViewHolder2(magicBookItemViewHolder);
  }

  @Override
  public void injectPageRepository(PageRepository pageRepository) {
    injectPageRepository2(pageRepository);
  }

  /**
   * Only the argument reaches the helper; the scheduler Provider field is hidden by the parameter
   * here.
   */
  @Override
  public void inject(Scheduler scheduler) {
    injectScheduler2(scheduler);
  }

  @Override
  public void inject(PendingUploadsLayout pendingUploadsLayout) {
    injectPendingUploadsLayout2(pendingUploadsLayout);
  }

  @Override
  public void inject(UploadService uploadService) {
    injectUploadService2(uploadService);
  }

  @Override
  public void inject(Utils utils) {
    injectUtils2(utils);
  }

  @Override
  public void injectMultipleProjectsManager(MultipleProjectsManager multipleProjectsManager) {
    injectMultipleProjectsManager2(multipleProjectsManager);
  }

  @Override
  public void inject(FileUploadAdapter fileUploadAdapter) {
    injectFileUploadAdapter2(fileUploadAdapter);
  }

  /**
   * The interactor here and the presenter further down follow the same delegation, and this
   * component stores no reference to either argument.
   */
  @Override
  public void inject(RestoreOrderInteractor interactor) {
    injectRestoreOrderInteractor2(interactor);
  }

  @Override
  public void inject(
      PageElementTextViewHolder pageElementTextViewHolder) {
    injectPageElementTextViewHolder2(pageElementTextViewHolder);
  }

  @Override
  public void inject(
      CreateThemePreviewImagesAsync createThemePreviewImagesAsync) {
    injectCreateThemePreviewImagesAsync2(createThemePreviewImagesAsync);
  }

  @Override
  public void injectPackagesLayout(
      ProductChooserPackagesLayout productChooserPackagesLayout) {
    injectProductChooserPackagesLayout2(productChooserPackagesLayout);
  }

  @Override
  public void injectLoadBookImagesAsync(LoadBookImagesAsync loadBookImagesAsync) {
    injectLoadBookImagesAsync2(loadBookImagesAsync);
  }

  @Override
  public void inject(TextContentViewHolder textContentViewHolder) {
    injectTextContentViewHolder2(textContentViewHolder);
  }

  @Override
  public void inject(
      CalendarPreviewItemViewHolder calendarPreviewItemViewHolder) {
    injectCalendarPreviewItemViewHolder2(calendarPreviewItemViewHolder);
  }

  @Override
  public void inject(
      ProductChooserPackagesAdapter productChooserPackagesAdapter) {
    injectProductChooserPackagesAdapter2(productChooserPackagesAdapter);
  }

  @Override
  public void inject(RestoreOrderPresenter presenter) {
    injectRestoreOrderPresenter2(presenter);
  }

  @Override
  public void inject(PhotoContentLogic photoContentLogic) {
    injectPhotoContentLogic2(photoContentLogic);
  }

  @Override
  public void inject(HomeLoginViewHolder homeLoginViewHolder) {
    injectHomeLoginViewHolder2(homeLoginViewHolder);
  }

  @Override
  public void injectAutoLayoutAsyncTask(AutoLayoutAsyncTask autoLayoutAsyncTask) {
    injectAutoLayoutAsyncTask2(autoLayoutAsyncTask);
  }

  /**
   * Like every override, it expects the SwapPageElementsAsync to exist already. Injection only
   * fills members and never constructs the target.
   */
  @Override
  public void inject(SwapPageElementsAsync swapPageElementsAsync) {
    injectSwapPageElementsAsync2(swapPageElementsAsync);
  }
    private Provider<EventBus> libraryServiceProvider;
    private Provider<INotificationEventsProvider> notificationEventsProviderProvider;
    private Provider<IPageTemplateRepository> pageTemplateRepositoryProvider;
    private Provider<CalvinProvider> calvinProviderProvider;
    private Provider<ICalvinProvider> iCalvinProviderProvider;
    private Provider<ITextSettingsRepository> iTextSettingsRepositoryProvider;
    private Provider<IPrintRepository> printRepositoryProvider;
    private Provider<IPrintParametersRepository> printParametersRepositoryProvider;
    private Provider<IEventTrackerDispatcher> eventTrackerDispatcherProvider;
    private Provider<IRepoFactory> repoFactoryProvider;
    private Provider<IEventTrackerInteractor> iEventTrackerInteractorProvider;
    private Provider<IAppInfoRepo> iAppInfoRepoProvider;

    /**
     * Every overload with a body has the same shape: it passes the target unchanged to a private
     * helper named after the target type, and that helper does the setup. Adding a new target type
     * therefore means adding both an overload here, declared in ApplicationComponent, and its
     * helper.
     */
    @Override
    public void inject(PrintPageSizeRepository repository) {
        injectPrintPageSizeRepository2(repository);
    }

    @Override
    public void injectCopyProjectManager(CopyProjectManager manager) {
        injectCopyProjectManager2(manager);
    }

    @Override
    public void inject(HomeContinueYourBookViewHolder holder) {
        injectHomeContinueYourBookViewHolder2(holder);
    }

    /**
     * Members set by an inject call exist only once the call returns, so an async task must be
     * injected before it starts work that reads them.
     */
    @Override
    public void inject(CreatePagePreviewImageAsync async) {
        injectCreatePagePreviewImageAsync2(async);
    }

    @Override
    public void inject(FramedPrintBuilderFrameColoursAdapter adapter) {
        injectFramedPrintBuilderFrameColoursAdapter2(adapter);
    }

    @Override
    public void inject(PageEditorPresenter presenter) {
        injectPageEditorPresenter2(presenter);
    }

    /**
     * This overload takes any ApplicationContext, not only the one this component was built with,
     * which is kept apart in the applicationContext field.
     */
    @Override
    public void injectApplicationContext(ApplicationContext context) {
        injectApplicationContext2(context);
    }

    @Override
    public void inject(TextSettingsRepository repository) {
        injectTextSettingsRepository2(repository);
    }

    /**
     * The target is a nested type, and its helper name drops the outer HomeMagicBooksAdapter
     * prefix, so search for injectHomeMagicBookViewHolder when tracing this path.
     */
    @Override
    public void injectHomeMagicBooksAdapterViewHolder(HomeMagicBooksAdapter.HomeMagicBookViewHolder holder) {
        injectHomeMagicBookViewHolder2(holder);
    }

    @Override
    public void inject(ReorderPhotosAsync async) {
        injectReorderPhotosAsync2(async);
    }

    @Override
    public void inject(LoadAppDataManager manager) {
        injectLoadAppDataManager2(manager);
    }

    @Override
    public void inject(TextEditorFontNameViewHolder holder) {
        injectTextEditorFontNameViewHolder2(holder);
    }

    @Override
    public void injectRearrangePhotosDynamicCollageAsync(RearrangePhotosDynamicCollageAsync async) {
        injectRearrangePhotosDynamicCollageAsync2(async);
    }

    @Override
    public void inject(PageContentManager manager) {
        injectPageContentManager(manager);
    }

    @Override
    public void inject(StickerCategoryRepository repository) {
        injectStickerCategoryRepository2(repository);
    }

    @Override
    public void inject(ThemeChooserFragment fragment) {
        injectThemeChooserFragment2(fragment);
    }

    @Override
    public void inject(PrintOfferRepository repository) {
        injectPrintOfferRepository2(repository);
    }

    @Override
    public void inject(LocationModelAdapter adapter) {
        injectLocationModelAdapter2(adapter);
    }

    @Override
    public void inject(TextContentLogic logic) {
        injectTextContentLogic(logic);
    }

    @Override
    public void inject(MagicBookPrepareAsyncTask task) {
        injectMagicBookPrepareAsyncTask2(task);
    }

    @Override
    public void inject(OrderDetailsPriceView view) {
        injectOrderDetailsPriceView2(view);
    }

    @Override
    public void inject(ProductMoreInfoLayout layout) {
        injectProductMoreInfoLayout2(layout);
    }

    @Override
    public void inject(ProductChooserViewModel model) {
        injectProductChooserViewModel2(model);
    }

    @Override
    public void inject(MagicBookManager manager) {
        injectMagicBookManager2(manager);
    }

    @Override
    public void inject(CreatePagePreviewAsync async) {
        injectCreatePagePreviewAsync2(async);
    }

    @Override
    public void inject(ProductBuilderRouter router) {
        injectProductBuilderRouter2(router);
    }

    /**
     * Java picks an inject overload by the argument's static type at compile time. An object of
     * any subtype that is held through a DomainBaseLogic reference reaches this overload, not a
     * more specific one that may exist for its runtime type.
     */
    @Override
    public void inject(DomainBaseLogic logic) {
        injectDomainBaseLogic2(logic);
    }

    @Override
    public void inject(BookMagician magician) {
        injectDomainBaseLogic2(magician);
        BookMagician_MembersInjector.injectEvaluator(magician, provideIMediaAnalyzerPreProcessorProvider.get());
        BookMagician_MembersInjector.injectImageExifDataReader(magician, iImageExifDataReaderProvider.get());
    }

    @Override
    public void inject(HomeGroupProductsViewHolder holder) {
        injectHomeGroupProductsViewHolder2(holder);
    }

    @Override
    public void injectCollageContentRepository(CollageContentRepository repository) {
        injectCollageContentRepository2(repository);
    }

    @Override
    public void inject(PageEditorRouter router) {
        injectPageEditorRouter2(router);
    }

    @Override
    public void inject(ShippingAddressLayout layout) {
        injectShippingAddressLayout2(layout);
    }

    @Override
    public void inject(DuplicatePrintAsync async) {
        injectDuplicatePrintAsync2(async);
    }

    @Override
    public void inject(BookManager manager) {
        injectBookManager(manager);
    }

    @Override
    public void inject(PageEditorInteractor interactor) {
        injectPageEditorInteractor2(interactor);
    }

    @Override
    public void inject(TextContentParametersRepository repository) {
        injectTextContentParametersRepository2(repository);
    }

    @Override
    public void inject(PageTemplateLogic logic) {
        injectPageTemplateLogic2(logic);
    }

    @Override
    public void inject(PrintRepository repository) {
        injectPrintRepository2(repository);
    }

    @Override
    public void inject(PageContentLogic logic) {
        injectPageContentLogic(logic);
    }

    @Override
    public void inject(PagePreviewBitmapProvider provider) {
        injectPagePreviewBitmapProvider2(provider);
    }

    @Override
    public void inject(ProductBuilderInteractor interactor) {
        injectProductBuilderInteractor2(interactor);
    }

    @Override
    public void injectProductViewHolder(ProductChooserProductViewHolder holder) {
        injectProductChooserProductViewHolder2(holder);
    }

    @Override
    public void injectStorefrontRepository(StorefrontRepository repository) {
        injectStorefrontRepository2(repository);
    }

    @Override
    public void injectPrintTextAsync(PrintTextAsync async) {
        injectPrintTextAsync2(async);
    }

    @Override
    public void inject(StickerContentRepository repository) {
        injectStickerContentRepository2(repository);
    }

    @Override
    public void inject(PreviewStartOverLayout layout) {
        injectPreviewStartOverLayout2(layout);
    }

    @Override
    public void inject(StickerItemRepository repository) {
        injectStickerItemRepository2(repository);
    }

    @Override
    public void injectDataHolder(DataHolder holder) {
        injectDataHolder2(holder);
    }

    @Override
    public void inject(OrderDetailsDeliveryAddressView view) {
        injectOrderDetailsDeliveryAddressView2(view);
    }

    @Override
    public void inject(OrderStatusView view) {
        injectOrderStatusView(view);
    }

    @Override
    public void inject(PrintPreviewItemLayout layout) {
        injectPrintPreviewItemLayout2(layout);
    }

    @Override
    public void injectHomeMagicBooksEmptyView(HomeMagicBooksEmptyView view) {
        injectHomeMagicBooksEmptyView2(view);
    }

    @Override
    public void inject(PrintThemeRepository repository) {
        injectPrintThemeRepository2(repository);
    }

    @Override
    public void inject(LoadBookConfigAsync async) {
        injectLoadBookConfigAsync2(async);
    }

    @Override
    public void inject(InvalidPageModelsViewHolder holder) {
        injectInvalidPageModelsViewHolder2(holder);
    }

    @Override
    public void inject(BookBuilderContentPageViewHolder holder) {
        injectBookBuilderContentPageViewHolder(holder);
    }

    @Override
    public void inject(PrintValidateLogic logic) {
        injectPrintValidateLogic2(logic);
    }

    @Override
    public void inject(HomeButtonsViewHolder holder) {
        injectHomeButtonsViewHolder2(holder);
    }

    @Override
    public void inject(ApplyThemeAsync async) {
        injectApplyThemeAsync(async);
    }

    @Override
    public void inject(IncompleteUploadsViewHolder holder) {
        injectIncompleteUploadsViewHolder2(holder);
    }

    @Override
    public void inject(RestoreOrderRouter router) {
        injectRestoreOrderRouter2(router);
    }

    @Override
    public void inject(PhotoUtils utils) {
        injectPhotoUtils2(utils);
    }

    @Override
    public void injectLoadPageImagesAsync(LoadPageImagesAsync async) {
        injectLoadPageImagesAsync2(async);
    }

    @Override
    public void inject(CollageBuilderInteractor interactor) {
        injectCollageBuilderInteractor2(interactor);
    }

    @Override
    public void inject(ProductViewHolder holder) {
        injectProductViewHolder2(holder);
    }

    /**
     * The constructor is private, so only code inside DaggerApplicationComponent can create an
     * instance. It assigns the kept fields first and then runs all three initialization steps
     * before returning.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModule, NetworkModule networkModule, LogicModule logicModule, RepoModule repoModule,
            CreationModule creationModule, ValidatorModule validatorModule, PopupDialogsComponent popupDialogsComponent, ApplicationContext applicationContext) {
        // These fields are set before the initialization steps run, so those steps could read them
        // through this as well as through their parameters.
        this.applicationModule = applicationModule;
        this.repoModule = repoModule;
        this.logicModule = logicModule;
        this.applicationContext = applicationContext;
        this.popupDialogsComponent = popupDialogsComponent;
        // The three steps run in this fixed order, and each gets the same arguments. Because they
        // assign instance fields one after another, a provider built in a later step can be wired
        // to any field an earlier step already set, but a field that only a later step assigns is
        // still null at that point.
        initialize(applicationModule, networkModule, logicModule, repoModule, creationModule, validatorModule, popupDialogsComponent, applicationContext);
        initializeMoreProviders(applicationModule, networkModule, logicModule, repoModule, creationModule, validatorModule, popupDialogsComponent, applicationContext);
        initializeProviders(applicationModule, networkModule, logicModule, repoModule, creationModule, validatorModule, popupDialogsComponent, applicationContext);
    }

    // Nothing to inject into these types.
    @Override
    public void injectLoadImagesAsync(LoadImagesAsync async) {}

    /**
     * As with the LoadImagesAsync overload, the body is empty and never dereferences its argument,
     * so even a null layout is accepted without error. For the forwarding overloads, what happens
     * on null depends on their helpers.
     */
    @Override
    public void inject(CustomizeProductPreviewLayout layout) {}

    /**
     * This is a non-static inner class, so each instance carries a hidden reference to its
     * DaggerApplicationComponent and can read the outer provider fields. It cannot be created
     * without an enclosing component instance.
     */
    private final class MainActivitySubcomponentFactory implements BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
      @Override
      public BuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new MainActivitySubcomponentImpl(new ActivityModule(), arg0);
      }
    }

    private static final class DialogReferenceHolderProvider implements Provider<IDialogReferenceHolder> {
      private final PopupDialogsComponent popupDialogsComponent;

      DialogReferenceHolderProvider(PopupDialogsComponent popupDialogsComponent) {
        this.popupDialogsComponent = popupDialogsComponent;
      }

      @Override
      public IDialogReferenceHolder get() {
        return Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
      private Provider<Context> applicationContext;
      private Provider<IDeepLinkSaleItemHandler> iDeepLinkSaleItemHandlerProvider;
      private Provider<com.alroro.android.photoworld.applinks.OrderProcessingAppLinkIntentHandler> orderProcessingAppLinkIntentHandlerImpl;
      private Provider<com.alroro.android.photoworld.applinks.IOrderProcessingAppLinkIntentHandler> orderProcessingAppLinkIntentHandler;
      private Provider<com.alroro.android.photoworld.presentation.link.DeepLinkPastOrdersHandler> deepLinkPastOrdersHandlerImpl;
      private Provider<com.alroro.android.photoworld.presentation.link.IDeepLinkPastOrdersHandler> deepLinkPastOrdersHandler;
      private Provider<DeepLinkSaleItemGroupHandler> deepLinkSaleItemGroupHandlerImpl;
      private Provider<IDeepLinkSaleItemGroupHandler> deepLinkSaleItemGroupHandler;
      private Provider<DeepLinkSaleItemHandler> deepLinkSaleItemHandlerImpl;
      private Provider<IFontsSizeProvider> fontsSizeProviderProvider;
      private Provider<SettingsInteractor> iSettingsInteractorProvider;
      private Provider<ICustomizeProductPresenter> iCustomizeProductPresenterProvider;
      private Provider<CustomizeProductPresenter> customizeProductPresenterProvider;
      private Provider<com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.IMagicBookPhotoSelectorPresenter> iMagicBookPhotoSelectorPresenterProvider;
      private Provider<com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.IPhotoPreviewPresenter> iPhotoPreviewPresenterProvider;
      private Provider<com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewPresenter> photoPreviewPresenterProvider;
      private Provider<FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory> pageEditorFragmentFactory;
      private Provider<FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory> orderDetailsFragmentFactory;
      private Provider<FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory> imageEditDialogFragmentFactory;
      private Provider<FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactory;
      private Provider<FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent.Factory> themeChooserFragmentSubcomponentFactory;
      private Provider<FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory> waitTaskDialogFragmentFactory;
      private Provider<FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory> totalCostDialogFragmentFactory;
      private Provider<FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory> customPushNotificationDialogFragmentFactory;
      private Provider<FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory> contactSupportOptionsDialogFragmentFactory;
      private Provider<FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory> pageGroupPreviewFragmentFactory;
      private Provider<FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory> contentValidityWarningDialogFragmentFactory;
      private Provider<FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory> roundTopBannerMessageDialogFragmentFactory;
      private Provider<FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory> validationAndErrorEmulationFragmentFactory;
      private Provider<ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent.Factory> globalPickerFragmentSubcomponentFactory;
      private Provider<ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent.Factory> selectedImageMenuFragmentFactory;
      private Provider<PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent.Factory> improvedGenericMenuDialogSubcomponentFactory;
      private Provider<PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent.Factory> inAppPopUpDialogSubcomponentFactory;
      private Provider<PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent.Factory> verticalButtonsDialogSubcomponentFactory;
      private Provider<PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent.Factory> verticalConfirmationDialogSubcomponentFactory;
      private Provider<BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent.Factory> bookBuilderFragmentSubcomponentFactory;
      private Provider<BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent.Factory> calendarBuilderFragmentSubcomponentFactory;
      private Provider<BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory> framedPrintBuilderFragmentFactory;
      private Provider<BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory> canvasBuilderFragmentFactory;
      private Provider<BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory> adventCalendarBuilderFragmentFactory;
      private Provider<BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent.Factory> puzzleBuilderFragmentSubcomponentFactory;
      private Provider<BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent.Factory> posterBuilderFragmentSubcomponentFactory;

        /**
         * Providers for the fragment subcomponent factories belong to this activity subcomponent.
         * Like the outer fields, they are not final and stay null until assigned.
         */
        private Provider<FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory> walkthroughFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory> photoPreviewFragmentSubcomponentFactoryProvider;
        /**
         * The ContentValidityWarningPresenter provider is declared in this activity subcomponent,
         * not in the outer component, so using it requires a MainActivitySubcomponentImpl
         * instance.
         */
        private Provider<ContentValidityWarningPresenter> contentValidityWarningPresenterProvider;
        private Provider<FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory> promoCodeNotificationFragmentSubcomponentFactoryProvider;
        /**
         * Interface-only activity binding for IDeepLinkScreenUILogic, with no concrete-typed field
         * beside it.
         */
        private Provider<IDeepLinkScreenUILogic> iDeepLinkScreenUILogicProvider;
        /**
         * Each fragment type has its own Factory provider, nested in a FragmentModule_Bind or
         * FragmentModule_Provides class. Because these fields belong to the inner class, fragment
         * factories exist once per MainActivitySubcomponentImpl instead of once per application
         * component.
         */
        private Provider<FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory> homePastOrderInfoFragmentSubcomponentFactoryProvider;
        /**
         * Concrete NotificationUILogic; its INotificationUILogic form is three fields further on.
         * Concrete and interface fields are spread apart in this block as in the outer class.
         */
        private Provider<NotificationUILogic> notificationUILogicProvider;
        /**
         * Provider of the MainActivity held per subcomponent instance, so each
         * MainActivitySubcomponentImpl answers requests for MainActivity from its own field.
         */
        private Provider<MainActivity> mainActivityProvider;
        private Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;
        private Provider<INotificationUILogic> iNotificationUILogicProvider;
        private Provider<FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory> stickersFragmentSubcomponentFactoryProvider;
        /**
         * NotificationIntentHandler, OpenImagePickerPresenter and IntentHandlerDispatcher each
         * have an interface twin a few fields later: INotificationIntentHandler,
         * IOpenImagePickerPresenter and IIntentHandlerDispatcher.
         */
        private Provider<NotificationIntentHandler> notificationIntentHandlerProvider;
        private Provider<OpenImagePickerPresenter> openImagePickerPresenterProvider;
        private Provider<FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory> countriesFragmentSubcomponentFactoryProvider;
        private Provider<INotificationIntentHandler> iNotificationIntentHandlerProvider;
        private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;
        private Provider<FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory> customPushNotificationDialogFragmentSubcomponentFactoryProvider;
        private Provider<IntentHandlerDispatcher> intentHandlerDispatcherProvider;
        /**
         * Concrete CustomizeProductDataLoader, paired with iCustomizeProductDataLoaderProvider for
         * ICustomizeProductDataLoader.
         */
        private Provider<CustomizeProductDataLoader> customizeProductDataLoaderProvider;
        private Provider<FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory> contactSupportOptionsDialogFragmentSubcomponentFactoryProvider;
        private Provider<IIntentHandlerDispatcher> iIntentHandlerDispatcherProvider;
        private Provider<FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory> creationsListFragmentSubcomponentFactoryProvider;
        /**
         * The splash screen and image picker result presenters are each held twice, concrete here
         * and as ISplashScreenPresenter and IImagePickerResultPresenter a few fields below.
         */
        private Provider<SplashScreenPresenter> splashScreenPresenterProvider;
        private Provider<ImagePickerResultPresenter> imagePickerResultPresenterProvider;
        private Provider<FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory> pageGroupPreviewFragmentSubcomponentFactoryProvider;
        private Provider<ISplashScreenPresenter> iSplashScreenPresenterProvider;
        private Provider<IImagePickerResultPresenter> iImagePickerResultPresenterProvider;
        private Provider<FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory> cardTypeSelectionDialogFragmentSubcomponentFactoryProvider;
        /**
         * Concrete OrderSuccessfulPresenter and InstagramLoginInteractor, with their interface
         * forms IOrderSuccessfulPresenter and IInstagramLoginInteractor following after one
         * fragment factory field.
         */
        private Provider<OrderSuccessfulPresenter> orderSuccessfulPresenterProvider;
        private Provider<InstagramLoginInteractor> instagramLoginInteractorProvider;
        private Provider<FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;
        private Provider<IOrderSuccessfulPresenter> iOrderSuccessfulPresenterProvider;
        private Provider<InstagramLoginInteractor> iInstagramLoginInteractorProvider;
        private Provider<FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory> squaresMoreInfoFragmentSubcomponentFactoryProvider;
        /**
         * WalkthroughPresenter and MainPresenter are held concretely here and as
         * IWalkthroughPresenter and IMainPresenter just after the project-upload factory field.
         */
        private Provider<WalkthroughPresenter> walkthroughPresenterProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        private Provider<FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory> projectUploadValidateFragmentSubcomponentFactoryProvider;
        private Provider<IWalkthroughPresenter> iWalkthroughPresenterProvider;
        private Provider<IMainPresenter> iMainPresenterProvider;
        /**
         * The nested factory type is PaymentMethodFragmentSubcomponent inside
         * FragmentModule_BindPaymentMethodSelectorFragment. The outer and inner names differ, so
         * search for both when tracing this fragment.
         */
        private Provider<FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;
        private Provider<IFontsSizeProvider> iFontsSizeProviderProvider;
        /**
         * EventLogger and, further down, EventTracker are bound at activity level. They are
         * separate from the event-tracker interactor and dispatcher held by the outer class.
         */
        private Provider<EventLogger> eventLoggerProvider;
        private Provider<FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory> promoCodeOfferDialogFragmentSubcomponentFactoryProvider;
        /**
         * AppSettingsInteractor and SettingsInteractor are held only as concrete types, with no
         * interface fields.
         */
        private Provider<AppSettingsInteractor> appSettingsInteractorProvider;
        private Provider<EventTracker> eventTrackerProvider;
        private Provider<FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory> bulkPricesDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory> pastUsedAddressesListFragmentSubcomponentFactoryProvider;
        /**
         * Concrete CountriesInteractor, paired with iCountriesInteractorProvider. The
         * CountriesPresenter pair that follows is a separate binding with its own interface field,
         * ICountriesPresenter.
         */
        private Provider<CountriesInteractor> countriesInteractorProvider;
        private Provider<FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory> splashScreenFragmentSubcomponentFactoryProvider;
        /**
         * Another mismatch between module and subcomponent names:
         * MagicProductTypeFragmentSubcomponent is nested in
         * FragmentModule_BindMagicBookTypeFragment.
         */
        private Provider<FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory> magicProductTypeFragmentSubcomponentFactoryProvider;
        private Provider<ICountriesInteractor> iCountriesInteractorProvider;
        private Provider<FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory> pageEditorFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory> customizeProductFragmentSubcomponentFactoryProvider;
        private Provider<CountriesPresenter> countriesPresenterProvider;
        private Provider<FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory> orderDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory> contentValidityWarningDialogFragmentSubcomponentFactoryProvider;
        private Provider<ICountriesPresenter> iCountriesPresenterProvider;
        private Provider<FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory> imageEditDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory> newsFeedFragmentSubcomponentFactoryProvider;
        /**
         * Concrete MagicProductTypesPresenter, with its IMagicProductTypesPresenter form three
         * fields later.
         */
        private Provider<MagicProductTypesPresenter> magicProductTypesPresenterProvider;
        private Provider<FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory> bookPreviewFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory> newsFeedDetailFragmentSubcomponentFactoryProvider;
        private Provider<IMagicProductTypesPresenter> iMagicProductTypesPresenterProvider;
        private Provider<FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory> orderSuccessfulFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory> roundTopBannerMessageDialogFragmentSubcomponentFactoryProvider;
        /**
         * Concrete CustomizeProductPreviewPresenter, paired with
         * iCustomizeProductPreviewPresenterProvider for ICustomizeProductPreviewPresenter.
         */
        private Provider<CustomizeProductPreviewPresenter> customizeProductPreviewPresenterProvider;
        private Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory> pendingUploadsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory> validationAndErrorEmulationFragmentSubcomponentFactoryProvider;
        private Provider<ICustomizeProductPreviewPresenter> iCustomizeProductPreviewPresenterProvider;
        private Provider<FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory> tellMeMoreFragmentSubcomponentFactoryProvider;
        /**
         * Last of the per-instance fragment factory providers; like the others it stays null until
         * assigned, so calling get() on it before then fails.
         */
        private Provider<FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory> setPasswordFragmentSubcomponentFactoryProvider;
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


    /**
     * Concrete-typed presenter provider; customizeProductPresenter below carries the
     * ICustomizeProductPresenter interface type for the same role.
     */
    private Provider<CustomizeProductPresenter> customizeProductPresenterImplProvider;

    private Provider<FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory>
        instagramAuthFragmentFactoryProvider;

    private Provider<FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent.Factory>
        magicBookPhotoSelectorFragmentFactoryProvider;


    /**
     * Derived from mainActivity through ActivityModule on every call. createLogInPresenter uses it
     * as LogInPresenter's third argument.
     */
    private Context activityContext() {
      return ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory.provideActivityContext(activityModule, mainActivity);
    }

    private AppCompatActivity abstractActivity() {
      return ActivityModule_ProvidesAbstractActivity$Pixum_6_7_1_564_productionReleaseFactory.provideAbstractActivity(activityModule, mainActivity);
    }

    /**
     * Builds a new handler on every call from eight arguments. Six come from the outer component's
     * providers or create helpers; the ILoadAppDataManager comes straight from applicationModule.
     * The argument list and its order are identical to deepLinkSaleItemHandlerImpl, so a
     * dependency change usually has to be applied to both builders.
     */
    private DeepLinkSaleItemGroupHandler deepLinkSaleItemGroupHandlerImpl() {
      return new DeepLinkSaleItemGroupHandler(DaggerApplicationComponent.this.trackingConfigRepository.get(), DaggerApplicationComponent.this.storefrontRepositoryProvider.get(), ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory.provideILoadAppDataManager(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.notificationEventsProvider.get(), DaggerApplicationComponent.this.mainScreenRouter.get(), DaggerApplicationComponent.this.createIntentHelper(), DaggerApplicationComponent.this.createStringProvider(), DaggerApplicationComponent.this.createMainThreadPoster());
    }

    /**
     * Same eight arguments in the same order as deepLinkSaleItemGroupHandlerImpl. The two handlers
     * therefore always share the tracking config, storefront, notification events and main screen
     * router obtained from the same providers at call time.
     */
    private DeepLinkSaleItemHandler deepLinkSaleItemHandlerImpl() {
      return new DeepLinkSaleItemHandler(DaggerApplicationComponent.this.trackingConfigRepository.get(), DaggerApplicationComponent.this.storefrontRepositoryProvider.get(), ApplicationModule_ProvidesILoadAppDataManager$Pixum_6_7_1_564_productionReleaseFactory.provideILoadAppDataManager(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.notificationEventsProvider.get(), DaggerApplicationComponent.this.mainScreenRouter.get(), DaggerApplicationComponent.this.createIntentHelper(), DaggerApplicationComponent.this.createStringProvider(), DaggerApplicationComponent.this.createMainThreadPoster());
    }

    /**
     * Combines fragmentFactoryMap() with an empty second map built by ImmutableMap.of().
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentFactoryMap(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ImagePickerViewModel.class, (Provider) ImagePickerViewModel_Factory.getInstance(), MainActivityViewModel.class, (Provider) MainActivityViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates a new HomeInteractor per call around the current cart icon provider value;
     * homeInteractor() is the only caller shown.
     */
    private HomeInteractor homeInteractorImpl() {
      return new HomeInteractor(DaggerApplicationComponent.this.providesICartIconProviderProvider.get());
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
      LogInPresenter presenter = LogInPresenter_Factory.newInstance(DaggerApplicationComponent.this.schedulerProvider.get(), DaggerApplicationComponent.this.disposableHandler(), activityContext(), DaggerApplicationComponent.this.createUserLoginManager(), iMainPresenterProvider.get(), DaggerApplicationComponent.this.pushProviderManager.get(), DaggerApplicationComponent.this.createAuthenticateLogic2(), DaggerApplicationComponent.this.appInfoRepo.get(), DaggerApplicationComponent.this.multiProjectManager.get(), DaggerApplicationComponent.this.provideiAddressManagerProvider.get(), DaggerApplicationComponent.this.createOrderRepository(), DaggerApplicationComponent.this.iLocationRepositoryProvider.get(), RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(DaggerApplicationComponent.this.repoModule), RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(DaggerApplicationComponent.this.repoModule), DaggerApplicationComponent.this.trackingConfigRepository.get(), DaggerApplicationComponent.this.mainScreenRouter.get(), DaggerApplicationComponent.this.providesIAlroroApiCallRouterProvider.get(), ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.createLogoutPresenter(), RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(DaggerApplicationComponent.this.repoModule), ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(DaggerApplicationComponent.this.applicationModule), DaggerApplicationComponent.this.emarsysApiRouter.get(), DaggerApplicationComponent.this.userLoginRepo.get());
      // Must run after construction, because injection needs an existing instance. Returning the
      // presenter without this step would leave every member that injectLogInPresenter sets
      // unassigned.
      injectLogInPresenter(presenter);
      return presenter;
    }
    /**
     * Each of these factory providers is placed into fragmentFactoryMap as a map value, so each
     * must be assigned before that map is built.
     */
    private Provider<FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory> walkthroughFragmentFactory;

    /**
     * Used as the value for PhotoPreviewFragment.class in the map below.
     */
    private Provider<FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory> photoPreviewFragmentFactory;

    private Provider<FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentFactory;

    /**
     * Backs ImagePickerFragment.class, a fragment from the image picker package that is still
     * injected through this activity-level map.
     */
    private Provider<ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory> imagePickerFragmentFactory;

    // Maps each activity, fragment and dialog class to the factory that builds its injector.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactoryMap() {
      // The expected size of 80 matches the 80 put calls exactly, so the builder never has to
      // grow; new entries still work but lose that presizing. Each (Provider) raw cast is
      // unchecked and is needed because, for example, a
      // Provider<WalkthroughFragmentSubcomponent.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under generic invariance. build() throws
      // IllegalArgumentException on a duplicate key, such as a second put for HomeFragment.class,
      // and put throws NullPointerException on a null provider. A new map is built on each call
      // and keeps insertion order.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(80)
          .put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentFactory)
          .put(SplashScreenFragment.class, (Provider) splashScreenFragmentSubcomponentFactoryProvider)
          .put(PageEditorFragment.class, (Provider) pageEditorFragmentFactory)
          .put(OrderDetailsFragment.class, (Provider) orderDetailsFragmentFactory)
          .put(ImageEditDialogFragment.class, (Provider) imageEditDialogFragmentFactory)
          .put(BookPreviewFragment.class, (Provider) bookPreviewFragmentFactory)
          .put(OrderSuccessfulFragment.class, (Provider) orderSuccessfulFragmentSubcomponentFactoryProvider)
          .put(PendingUploadsFragment.class, (Provider) pendingUploadsFragmentFactory)
          .put(TellMeMoreFragment.class, (Provider) tellMeMoreFragmentSubcomponentFactoryProvider)
          .put(InstagramAuthFragment.class, (Provider) instagramAuthFragmentFactoryProvider)
          .put(WalkthroughFragment.class, (Provider) walkthroughFragmentFactory)
          .put(PromoCodeNotificationFragment.class, (Provider) promoCodeNotificationFragmentFactory)
          .put(PackagesScreenFragment.class, (Provider) packagesScreenFragmentFactory)
          .put(VideoViewFragment.class, (Provider) videoViewFragmentFactory)
          .put(TextEditorFragment.class, (Provider) textEditorFragmentFactory)
          .put(AutoLayoutConfirmationDialogFragment.class, (Provider) autoLayoutConfirmationDialogFragmentFactory)
          .put(AutoLayoutWaitDialogFragment.class, (Provider) autoLayoutWaitDialogFragmentFactory)
          .put(RestoreOrderFragment.class, (Provider) restoreOrderFragmentFactory)
          .put(UpdateAddressFragment.class, (Provider) updateAddressFragmentFactory)
          .put(PromoCodeInputFragment.class, (Provider) promoCodeInputFragmentFactory)
          .put(ProductFragment.class, (Provider) productFragmentFactory)
          .put(CalendarPreviewFragment.class, (Provider) calendarPreviewFragmentFactoryProvider)
          .put(PastOrderViewFragment.class, (Provider) pastOrderViewFragmentFactoryProvider)
          .put(OrderProcessingFragment.class, (Provider) orderProcessingFragmentFactory)
          .put(CurrentProjectsFragment.class, (Provider) currentProjectsFragmentSubcomponentFactory)
          .put(LocationModelFragment.class, (Provider) locationModelFragmentFactoryProvider)
          .put(HomePastOrdersFragment.class, (Provider) homePastOrdersFragmentFactoryProvider)
          .put(ProductStyleChooserFragment.class, (Provider) productStyleChooserFragmentFactory)
          .put(MoreInfoFragment.class, (Provider) moreInfoFragmentFactory)
          .put(MagicBooksFragment.class, (Provider) magicBooksFragmentFactoryProvider)
          .put(CameraBGPreviewFragment.class, (Provider) cameraBGPreviewFragmentFactoryProvider)
          .put(PrintsPreviewFragment.class, (Provider) printsPreviewFragmentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactory)
          .put(ThemeChooserFragment.class, (Provider) themeChooserFragmentSubcomponentFactory)
          .put(WaitTaskDialogFragment.class, (Provider) waitTaskDialogFragmentFactory)
          .put(TotalCostDialogFragment.class, (Provider) totalCostDialogFragmentFactory)
          .put(LogInFragment.class, (Provider) logInFragmentFactoryProvider)
          .put(HomePastOrderInfoFragment.class, (Provider) homePastOrderInfoFragmentFactoryProvider)
          .put(AppSettingsFragment.class, (Provider) appSettingsFragmentFactory)
          .put(StickersFragment.class, (Provider) stickersFragmentSubcomponentFactoryProvider)
          .put(CountriesFragment.class, (Provider) countriesFragmentSubcomponentFactoryProvider)
          .put(CustomPushNotificationDialogFragment.class, (Provider) customPushNotificationDialogFragmentFactory)
          .put(ContactSupportOptionsDialogFragment.class, (Provider) contactSupportOptionsDialogFragmentFactory)
          .put(CreationsListFragment.class, (Provider) creationsListFragmentSubcomponentFactoryProvider)
          .put(PageGroupPreviewFragment.class, (Provider) pageGroupPreviewFragmentFactory)
          .put(CardTypeSelectionDialogFragment.class, (Provider) cardTypeSelectionDialogFragmentSubcomponentFactoryProvider)
          .put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider)
          .put(SquaresMoreInfoFragment.class, (Provider) squaresMoreInfoFragmentSubcomponentFactoryProvider)
          .put(ProjectUploadValidateFragment.class, (Provider) projectUploadValidateFragmentSubcomponentFactoryProvider)
          .put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider)
          .put(PromoCodeOfferDialogFragment.class, (Provider) promoCodeOfferDialogFragmentSubcomponentFactoryProvider)
          .put(BulkPricesDialogFragment.class, (Provider) bulkPricesDialogFragmentSubcomponentFactoryProvider)
          .put(PastUsedAddressesListFragment.class, (Provider) pastUsedAddressesListFragmentSubcomponentFactoryProvider)
          .put(MagicProductTypeFragment.class, (Provider) magicProductTypeFragmentSubcomponentFactoryProvider)
          .put(CustomizeProductFragment.class, (Provider) customizeProductFragmentSubcomponentFactoryProvider)
          .put(ContentValidityWarningDialogFragment.class, (Provider) contentValidityWarningDialogFragmentFactory)
          .put(NewsFeedFragment.class, (Provider) newsFeedFragmentFactory)
          .put(NewsFeedDetailFragment.class, (Provider) newsFeedDetailFragmentFactory)
          .put(RoundTopBannerMessageDialogFragment.class, (Provider) roundTopBannerMessageDialogFragmentFactory)
          .put(ValidationAndErrorEmulationFragment.class, (Provider) validationAndErrorEmulationFragmentFactory)
          .put(SetPasswordFragment.class, (Provider) setPasswordFragmentSubcomponentFactoryProvider)
          .put(MagicBookPhotoSelectorFragment.class, (Provider) magicBookPhotoSelectorFragmentFactoryProvider)
          .put(PhotoPreviewFragment.class, (Provider) photoPreviewFragmentFactory)
          .put(WebViewFragment.class, (Provider) webViewFragmentFactory)
          .put(ImagePickerFragment.class, (Provider) imagePickerFragmentFactory)
          .put(GlobalPickerFragment.class, (Provider) globalPickerFragmentSubcomponentFactory)
          .put(SelectedImageMenuFragment.class, (Provider) selectedImageMenuFragmentFactory)
          .put(ImprovedGenericMenuDialog.class, (Provider) improvedGenericMenuDialogSubcomponentFactory)
          .put(InAppPopUpDialog.class, (Provider) inAppPopUpDialogSubcomponentFactory)
          .put(VerticalButtonsDialog.class, (Provider) verticalButtonsDialogSubcomponentFactory)
          .put(VerticalConfirmationDialog.class, (Provider) verticalConfirmationDialogSubcomponentFactory)
          .put(BookBuilderFragment.class, (Provider) bookBuilderFragmentSubcomponentFactory)
          .put(CalendarBuilderFragment.class, (Provider) calendarBuilderFragmentSubcomponentFactory)
          .put(PrintsBuilderFragment.class, (Provider) printsBuilderFragmentFactory)
          .put(FramedPrintBuilderFragment.class, (Provider) framedPrintBuilderFragmentFactory)
          .put(CanvasBuilderFragment.class, (Provider) canvasBuilderFragmentFactory)
          .put(AdventCalendarBuilderFragment.class, (Provider) adventCalendarBuilderFragmentFactory)
          .put(PuzzleBuilderFragment.class, (Provider) puzzleBuilderFragmentSubcomponentFactory)
          .put(PosterBuilderFragment.class, (Provider) posterBuilderFragmentSubcomponentFactory)
          .build();
    }

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactoryProvider;

    private Provider<FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory> logInFragmentFactoryProvider;

    private Provider<FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory> homePastOrderInfoFragmentFactoryProvider;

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
      PastOrderCartItemsPresenter pastOrderCartItemsPresenter = PastOrderCartItemsPresenter_Factory.newInstance(disposableHandler(), schedulerProvider.get(), dimenProvider(), providesIRenderLogicProvider.get(), multiProjectManager.get(), mainScreenRouter.get(), LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory.provideLocationLogic(DaggerApplicationComponent.this.logicModule), createOrderChannelInfoProvider(), eventLoggerProvider.get(), pushProviderManager.get(), ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.provideILogger(DaggerApplicationComponent.this.applicationModule), createMainThreadPoster());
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

        // Wires the activity context, presenters, fragment factories and deep-link handlers of the main activity.
        private void initialize(final ActivityModule activityModuleParam, final MainActivity mainActivity) {
            // The activity is wrapped once with InstanceFactory.create. That single provider feeds
            // both the activity-context binding on the next statement and the event logger, so
            // both draw on the same MainActivity object. It must therefore be assigned before
            // either of them is created.
            this.mainActivityProvider = InstanceFactory.create(mainActivity);
            // Despite its name, this provider comes from ActivityModule's activity-context
            // factory, fed by the MainActivity provider. It carries the activity's context rather
            // than the outer context field, and the open-image-picker presenter is its only
            // consumer.
            this.applicationContext = ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.mainActivityProvider);
            // The presenter factory takes seven outer providers plus the activity-context provider
            // assigned just above, so this statement has to follow that assignment. Its raw result
            // is kept in a field so that the next step can hand it to ActivityModule.
            this.openImagePickerPresenter = OpenImagePickerPresenter_Factory.create(DaggerApplicationComponent.this.disposableHandler, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.dataHolderProvider, DaggerApplicationComponent.this.providesIStringProvider, DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.pageRepository, DaggerApplicationComponent.this.provideIMediaAnalyzerPreProcessorProvider, this.applicationContext);
            // A pattern repeated for each presenter: the _Factory builds the concrete class,
            // ActivityModule's provides-factory exposes it under its interface, and the result is
            // wrapped with DoubleCheck.provider. MainPresenter later receives this wrapped field
            // rather than the raw factory, so its consumers see only the interface type.
            this.iOpenImagePickerPresenterProvider = DoubleCheck.provider(
                    ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.openImagePickerPresenter));
            // The raw data-loader factory gets its own field, the one ending in 2. The
            // picker-result presenter below needs the interface-typed version that the next
            // statement derives from this field. Every argument here is an outer provider, so this
            // statement reads nothing assigned earlier in initialize.
            this.customizeProductDataLoader2 = CustomizeProductDataLoader_Factory.create(DaggerApplicationComponent.this.providesIPriceFormatterProvider, DaggerApplicationComponent.this.providesIStringProvider, DaggerApplicationComponent.this.providesIFileHelperProvider, DaggerApplicationComponent.this.providesIImageHelperProvider, DaggerApplicationComponent.this.providesIDimenProviderProvider, DaggerApplicationComponent.this.pageTemplateRepository, DaggerApplicationComponent.this.context, DaggerApplicationComponent.this.dataHolderProvider, DaggerApplicationComponent.this.providesIImageFaceTransformerProvider);
            // Must be assigned before the picker-result presenter factory is created, because that
            // factory reads this field as its last argument. Swapping the two statements would
            // hand the presenter a field that is still null.
            this.customizeProductDataLoader = DoubleCheck.provider(
                    ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.customizeProductDataLoader2));
            // Takes eight arguments, the last being the customize-product data loader built just
            // above. Of the presenters built here, it is the only one that takes
            // iPickerItemHolderProvider.
            this.imagePickerResultPresenter = ImagePickerResultPresenter_Factory.create(DaggerApplicationComponent.this.disposableHandler, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.dataHolderProvider, DaggerApplicationComponent.this.providesIStringProvider, DaggerApplicationComponent.this.pushProviderManager, DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.providesPickerDataHolderProvider, this.customizeProductDataLoader);
            // Wrapped the same way as the open-image-picker presenter. MainPresenter takes this
            // field as its fourth argument.
            this.imagePickerResultPresenterImpl = DoubleCheck.provider(
                    ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.imagePickerResultPresenter));
            this.iInstagramLoginInteractorProvider = InstagramLoginInteractor_Factory.create(DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.preferencesRepository, DaggerApplicationComponent.this.providesInstagramLoginServiceProvider, DaggerApplicationComponent.this.mainThreadPosterProvider2);
            // Built only from outer providers and the raw factory above, so it does not depend on
            // the picker presenters. It must still exist before MainPresenter is created, which
            // takes it as its last argument.
            this.instagramLoginInteractor = DoubleCheck.provider(
                    ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.iInstagramLoginInteractorProvider));
            // MainPresenter collects the results of the preceding steps. It takes
            // disposableHandler and eventBus from the outer component, plus the three wrapped
            // fields iOpenImagePickerPresenterProvider, imagePickerResultPresenterImpl and
            // instagramLoginInteractor, so all three must be assigned first. Unlike the other
            // presenters, its factory result is wrapped with DoubleCheck.provider before
            // ActivityModule receives it.
            this.mainPresenter = DoubleCheck.provider(MainPresenter_Factory.create(DaggerApplicationComponent.this.disposableHandler, DaggerApplicationComponent.this.eventBus, this.iOpenImagePickerPresenterProvider, this.imagePickerResultPresenterImpl, this.instagramLoginInteractor));
            // The ActivityModule result is wrapped with DoubleCheck.provider again and stored as
            // the interface-typed binding. The mainPresenter field keeps the concrete-typed
            // wrapped provider it was built from.
            this.iMainPresenterProvider = DoubleCheck.provider(
                    ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.mainPresenter));
            // Reads the MainActivity provider and storeCountryProviderProvider directly, through
            // ActivityModule, with no _Factory class in between. The event tracker on the next
            // statement is built solely from this provider, so the two statements must keep this
            // order.
            this.eventLoggerProvider = DoubleCheck.provider(ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory.create(
                    activityModuleParam, this.mainActivityProvider, DaggerApplicationComponent.this.storeCountryProvider));
            // eventTracker takes the wrapped event logger as its only input besides the module,
            // and is wrapped with DoubleCheck.provider in the same way.
            this.eventTracker = DoubleCheck.provider(ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.eventLoggerProvider));
            // Every fragment binding from here on has one shape: an anonymous
            // javax.inject.Provider whose get() builds a new subcomponent factory on each call and
            // keeps no state of its own. A fragment's factory is only constructed when get() is
            // called, and two get() calls return two distinct factory objects.
            this.homeFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory get() {
                    // A fresh factory is built on every call. Nothing is cached, because the
                    // enclosing field holds the Provider, not the factory.
                    return new HomeFragmentSubcomponentFactory();
                }
            };
            // None of these anonymous providers reads any field. Unlike the presenter statements
            // above, their order inside initialize therefore carries no dependency.
            this.splashScreenFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory get() {
                    return new SplashScreenFragmentSubcomponentFactory();
                }
            };
            this.pageEditorFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory get() {
                    return new PageEditorFragmentSubcomponentFactory();
                }
            };
            this.orderDetailsFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory get() {
                    return new OrderDetailsFragmentSubcomponentFactory();
                }
            };
            this.imageEditDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory get() {
                    return new ImageEditDialogFragmentSubcomponentFactory();
                }
            };
            // The factory class drops the word Fragment that the subcomponent keeps:
            // BookPreviewSubcomponentFactory builds for BookPreviewFragmentSubcomponent. The same
            // shortening recurs for order successful, pending uploads, tell-me-more,
            // InstagramAuth, walkthrough, promo-code notification, packages screen, calendar
            // preview, past order view, order processing, current projects, prints preview, page
            // group preview and the magic-book photo selector. To find a binding, search by the
            // subcomponent name.
            this.bookPreviewFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory get() {
                    return new BookPreviewSubcomponentFactory();
                }
            };
            this.orderSuccessfulFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory get() {
                    return new OrderSuccessfulSubcomponentFactory();
                }
            };
            this.pendingUploadsFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory get() {
                    return new PendingUploadsSubcomponentFactory();
                }
            };
            this.tellMeMoreFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory get() {
                    return new TellMeMoreSubcomponentFactory();
                }
            };
            this.instagramAuthFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory get() {
                    return new InstagramAuthSubcomponentFactory();
                }
            };
            this.walkthroughFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory get() {
                    return new WalkthroughSubcomponentFactory();
                }
            };
            this.promoCodeNotificationFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory get() {
                    return new PromoCodeNotificationSubcomponentFactory();
                }
            };
            this.packagesScreenFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory get() {
                    return new PackagesScreenSubcomponentFactory();
                }
            };
            this.videoViewFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory get() {
                    return new VideoViewFragmentSubcomponentFactory();
                }
            };
            this.textEditorFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory get() {
                    return new TextEditorFragmentSubcomponentFactory();
                }
            };
            // The two auto-layout dialogs sit next to each other, and each gets its own factory
            // provider. One provider could not serve both, because each Provider is parameterised
            // with its own subcomponent Factory type.
            this.autoLayoutConfirmationDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory get() {
                    return new AutoLayoutConfirmationDialogFragmentSubcomponentFactory();
                }
            };
            this.autoLayoutWaitDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory get() {
                    return new AutoLayoutWaitDialogFragmentSubcomponentFactory();
                }
            };
            // Here the module class and the subcomponent have different names. The binding class
            // is FragmentModule_ProvidesOrderDraftFragment, while the subcomponent, its factory
            // and this field all say RestoreOrder, so a search by either name alone finds only
            // half of the pair.
            this.restoreOrderFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory get() {
                    return new RestoreOrderFragmentSubcomponentFactory();
                }
            };
            this.updateAddressFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory get() {
                    return new UpdateAddressFragmentSubcomponentFactory();
                }
            };
            this.promoCodeInputFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent.Factory get() {
                    return new PromoCodeInputFragmentSubcomponentFactory();
                }
            };
            this.productFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory get() {
                    return new ProductFragmentSubcomponentFactory();
                }
            };
            this.calendarPreviewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory get() {
                    return new CalendarPreviewSubcomponentFactory();
                }
            };
            this.pastOrderViewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory get() {
                    return new PastOrderViewSubcomponentFactory();
                }
            };
            this.orderProcessingFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory get() {
                    return new OrderProcessingSubcomponentFactory();
                }
            };
            this.currentProjectsFragmentSubcomponentFactory = new javax.inject.Provider<FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory get() {
                    return new CurrentProjectsSubcomponentFactory();
                }
            };
            this.locationModelFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent.Factory get() {
                    return new LocationModelFragmentSubcomponentFactory();
                }
            };
            this.homePastOrdersFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent.Factory get() {
                    return new HomePastOrdersFragmentSubcomponentFactory();
                }
            };
            this.productStyleChooserFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory get() {
                    return new ProductStyleChooserFragmentSubcomponentFactory();
                }
            };
            this.moreInfoFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory get() {
                    return new MoreInfoFragmentSubcomponentFactory();
                }
            };
            this.magicBooksFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent.Factory get() {
                    return new MagicBooksFragmentSubcomponentFactory();
                }
            };
            this.cameraBGPreviewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent.Factory get() {
                    return new CameraBGPreviewFragmentSubcomponentFactory();
                }
            };
            this.printsPreviewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent.Factory get() {
                    return new PrintsPreviewSubcomponentFactory();
                }
            };
            this.settingsFragmentSubcomponentFactory = new javax.inject.Provider<FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory();
                }
            };
            this.themeChooserFragmentSubcomponentFactory = new javax.inject.Provider<FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent.Factory get() {
                    return new ThemeChooserFragmentSubcomponentFactory();
                }
            };
            this.waitTaskDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory get() {
                    return new WaitTaskDialogFragmentSubcomponentFactory();
                }
            };
            // From here on, most binding classes use the Bind prefix instead of Provides, but the
            // Provider shape is unchanged. The Provides-prefixed stickers binding sits among the
            // Bind entries, so the prefix does not group the fields.
            this.totalCostDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory get() {
                    return new TotalCostDialogFragmentSubcomponentFactory();
                }
            };
            this.logInFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory get() {
                    return new LogInFragmentSubcomponentFactory();
                }
            };
            this.homePastOrderInfoFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory get() {
                    return new HomePastOrderInfoFragmentSubcomponentFactory();
                }
            };
            this.appSettingsFragmentFactory = new javax.inject.Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory get() {
                    return new AppSettingsFragmentSubcomponentFactory();
                }
            };
            this.stickersFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory get() {
                    return new StickersFragmentSubcomponentFactory();
                }
            };
            this.countriesFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory get() {
                    return new CountriesFragmentSubcomponentFactory();
                }
            };
            this.customPushNotificationDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory get() {
                    return new CustomPushNotificationDialogFragmentSubcomponentFactory();
                }
            };
            this.contactSupportOptionsDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory get() {
                    return new ContactSupportOptionsDialogFragmentSubcomponentFactory();
                }
            };
            this.creationsListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory get() {
                    return new CreationsListFragmentSubcomponentFactory();
                }
            };
            this.pageGroupPreviewFragmentFactory = new javax.inject.Provider<FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory get() {
                    return new PageGroupPreviewFragmentSubcomponentFactory();
                }
            };
            this.cardTypeSelectionDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory get() {
                    return new CardTypeSelectionDialogFragmentSubcomponentFactory();
                }
            };
            this.cartFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory get() {
                    return new CartFragmentSubcomponentFactory();
                }
            };
            this.squaresMoreInfoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory get() {
                    return new SquaresMoreInfoFragmentSubcomponentFactory();
                }
            };
            this.projectUploadValidateFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory get() {
                    return new ProjectUploadValidateFragmentSubcomponentFactory();
                }
            };
            // The module class says PaymentMethodSelector, but the subcomponent and its factory
            // say PaymentMethodFragment. This field follows the subcomponent name.
            this.paymentMethodFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory get() {
                    return new PaymentMethodFragmentSubcomponentFactory();
                }
            };
            this.promoCodeOfferDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory get() {
                    return new PromoCodeOfferDialogFragmentSubcomponentFactory();
                }
            };
            this.bulkPricesDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory get() {
                    return new BulkPricesDialogFragmentSubcomponentFactory();
                }
            };
            this.pastUsedAddressesListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory get() {
                    return new PastUsedAddressesListFragmentSubcomponentFactory();
                }
            };
            // Another split between names: the binding class is
            // FragmentModule_BindMagicBookTypeFragment, the subcomponent is
            // MagicProductTypeFragmentSubcomponent, and this field follows the subcomponent.
            this.magicProductTypeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory get() {
                    return new MagicProductTypeFragmentSubcomponentFactory();
                }
            };
            this.customizeProductFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory get() {
                    return new CustomizeProductFragmentSubcomponentFactory();
                }
            };
            this.contentValidityWarningDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory get() {
                    return new ContentValidityWarningDialogFragmentSubcomponentFactory();
                }
            };
            this.newsFeedFragmentFactory = new javax.inject.Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory get() {
                    return new NewsFeedFragmentSubcomponentFactory();
                }
            };
            this.newsFeedDetailFragmentFactory = new javax.inject.Provider<FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory get() {
                    return new NewsFeedDetailFragmentSubcomponentFactory();
                }
            };
            this.roundTopBannerMessageDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory get() {
                    return new RoundTopBannerMessageDialogFragmentSubcomponentFactory();
                }
            };
            this.validationAndErrorEmulationFragmentFactory = new javax.inject.Provider<FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory get() {
                    return new ValidationAndErrorEmulationFragmentSubcomponentFactory();
                }
            };
            this.setPasswordFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory get() {
                    return new SetPasswordFragmentSubcomponentFactory();
                }
            };
            // The binding class says MagicBookPhotoChooser, while the subcomponent and its factory
            // say MagicBookPhotoSelector, and the factory class also omits Fragment.
            this.magicBookPhotoSelectorFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent.Factory get() {
                    return new MagicBookPhotoSelectorFragmentSubcomponentFactory();
                }
            };
            this.photoPreviewFragmentFactory = new javax.inject.Provider<FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory get() {
                    return new PhotoPreviewFragmentSubcomponentFactory();
                }
            };
            this.webViewFragmentFactory = new javax.inject.Provider<FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
                    return new WebViewFragmentSubcomponentFactory();
                }
            };
            // The next three bindings come from ImagePickerFragmentModule in the imagepicker
            // package rather than from FragmentModule. They are still registered in this same
            // activity graph, next to the app's own fragments.
            this.imagePickerFragmentFactory = new javax.inject.Provider<ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory get() {
                    return new ImagePickerFragmentSubcomponentFactory();
                }
            };
            this.globalPickerFragmentSubcomponentFactory = new javax.inject.Provider<ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent.Factory get() {
                    return new GlobalPickerFragmentSubcomponentFactory();
                }
            };
            this.selectedImageMenuFragmentFactory = new javax.inject.Provider<ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent.Factory get() {
                    return new SelectedImageMenuFragmentSubcomponentFactory();
                }
            };
            // Popup dialog bindings come from PopupDialogsFragmentModule. Like the rest, each
            // provider reads no field and returns a new factory on every get() call.
            this.improvedGenericMenuDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent.Factory get() {
                    return new ImprovedGenericMenuDialogSubcomponentFactory();
                }
            };
            this.inAppPopUpDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent.Factory get() {
                    return new InAppPopUpDialogSubcomponentFactory();
                }
            };
            this.verticalButtonsDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent.Factory get() {
                    return new VerticalButtonsDialogSubcomponentFactory();
                }
            };
            this.verticalConfirmationDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent.Factory get() {
                    return new VerticalConfirmationDialogSubcomponentFactory();
                }
            };
            // Builder screens come from BuilderViewModule. Eight builder types follow, ending with
            // the poster builder.
            this.bookBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent.Factory get() {
                    return new BookBuilderFragmentSubcomponentFactory();
                }
            };
            this.calendarBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent.Factory get() {
                    return new CalendarBuilderFragmentSubcomponentFactory();
                }
            };
            this.printsBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory get() {
                    return new PrintsBuilderFragmentSubcomponentFactory();
                }
            };
            this.framedPrintBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory get() {
                    return new FramedPrintBuilderFragmentSubcomponentFactory();
                }
            };
            this.canvasBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory get() {
                    return new CanvasBuilderFragmentSubcomponentFactory();
                }
            };
            this.adventCalendarBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory get() {
                    return new AdventCalendarBuilderFragmentSubcomponentFactory();
                }
            };
            this.puzzleBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent.Factory get() {
                    return new PuzzleBuilderFragmentSubcomponentFactory();
                }
            };
            // This is the last builder binding and the last of the stateless providers. From here
            // on, initialize returns to factories that read outer fields.
            this.posterBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent.Factory get() {
                    return new PosterBuilderFragmentSubcomponentFactory();
                }
            };
            // The order-processing app-link handler is built from four outer providers:
            // preferencesRepository, eventBus, paymentSettingsRepository and urlMatcher. It uses
            // none of the activity-level fields, so it does not depend on anything assigned
            // earlier in initialize.
            this.orderProcessingAppLinkIntentHandlerImpl = OrderProcessingAppLinkIntentHandler_Factory.create(DaggerApplicationComponent.this.preferencesRepository, DaggerApplicationComponent.this.eventBus, DaggerApplicationComponent.this.providesIPaymentSettingsRepoProvider, DaggerApplicationComponent.this.providesIUrlMatcherProvider);
            // The ActivityModule result is wrapped with DoubleCheck.provider, the same pattern used
            // for the presenters.
            this.orderProcessingAppLinkIntentHandler = DoubleCheck.provider(
                    ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.orderProcessingAppLinkIntentHandlerImpl));
            // The past-orders handler needs five outer providers and nothing activity-level. Its
            // factory result is kept in a field so that ActivityModule can expose it on the next
            // statement.
            this.deepLinkPastOrdersHandlerImpl = DeepLinkPastOrdersHandler_Factory.create(DaggerApplicationComponent.this.notificationEventsProvider, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.providesIIntentHelperProvider, DaggerApplicationComponent.this.providesIStringProvider, DaggerApplicationComponent.this.mainThreadPosterProvider2);
            // Unlike the order-processing handler, the ActivityModule result here is stored
            // without the DoubleCheck.provider wrapping, so this field holds the module factory
            // directly. The sale-item-group handler below is stored the same way.
            this.deepLinkPastOrdersHandler = ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.deepLinkPastOrdersHandlerImpl);
            // Both sale-item handler factories take the same eight outer providers in the same
            // order: trackingConfigRepository, storefrontRepository, loadAppDataManager,
            // notificationEventsProvider, mainScreenRouter, intentHelper, iStringProvider and
            // mainThreadPoster.
            this.deepLinkSaleItemGroupHandlerImpl = DeepLinkSaleItemGroupHandler_Factory.create(DaggerApplicationComponent.this.trackingConfigRepository, DaggerApplicationComponent.this.storefrontRepositoryProvider, DaggerApplicationComponent.this.providesILoadAppDataManagerProvider, DaggerApplicationComponent.this.notificationEventsProvider, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.providesIIntentHelperProvider, DaggerApplicationComponent.this.providesIStringProvider, DaggerApplicationComponent.this.mainThreadPosterProvider2);
            // Exposes the sale-item-group handler through ActivityModule with no extra wrapping,
            // matching the past-orders handler.
            this.deepLinkSaleItemGroupHandler = ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.deepLinkSaleItemGroupHandlerImpl);
            // Builds the single sale-item handler factory from the same eight providers as the
            // group handler. The result is stored in deepLinkSaleItemHandlerImpl as it is
            // returned.
            this.deepLinkSaleItemHandlerImpl = DeepLinkSaleItemHandler_Factory.create(DaggerApplicationComponent.this.trackingConfigRepository, DaggerApplicationComponent.this.storefrontRepositoryProvider, DaggerApplicationComponent.this.providesILoadAppDataManagerProvider, DaggerApplicationComponent.this.notificationEventsProvider, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.providesIIntentHelperProvider, DaggerApplicationComponent.this.providesIStringProvider, DaggerApplicationComponent.this.mainThreadPosterProvider2);
        }

    /**
     * The DoubleCheck-wrapped provider, so repeated get() calls return the same warning presenter
     * for this subcomponent.
     */
    private Provider<IContentValidityWarningPresenter> iContentValidityWarningPresenterProvider;

    /**
     * Uncached concrete news feed presenter provider. Use iNewsFeedPresenterProvider to get the
     * shared instance.
     */
    private Provider<NewsFeedPresenter> newsFeedPresenterProvider;

    /**
     * Cached interface provider. The news feed presenter is created on its first get() and reused
     * afterwards.
     */
    private Provider<INewsFeedPresenter> iNewsFeedPresenterProvider;

    /**
     * Its get() yields a factory that creates a child subcomponent for the text editor fragment.
     * It is not a fragment instance itself.
     */
    private Provider<FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory>
        textEditorFragmentSubcomponentFactoryProvider;

    /**
     * Likewise yields a factory for the selected-image-menu fragment's child subcomponent.
     */
    private Provider<ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent.Factory>
        selectedImageMenuFragmentSubcomponentFactoryProvider;

    /**
     * Uncached concrete detail presenter provider. The shared instance comes from
     * iNewsFeedDetailPresenterProvider.
     */
    private Provider<NewsFeedDetailPresenter> newsFeedDetailPresenterProvider;

    /**
     * DoubleCheck-wrapped, so one news feed detail presenter exists per subcomponent once first
     * requested.
     */
    private Provider<INewsFeedDetailPresenter> iNewsFeedDetailPresenterProvider;

    /**
     * Concrete banner presenter provider without caching. Each get() goes through
     * RoundTopBannerMessageViewPresenter_Factory again.
     */
    private Provider<RoundTopBannerMessageViewPresenter> roundTopBannerMessageViewPresenterProvider;

    /**
     * Cached interface provider for the banner presenter, assigned in initialize.
     */
    private Provider<IRoundTopBannerMessageViewPresenter> iRoundTopBannerMessageViewPresenterProvider;

    // Wires the activity-scoped deep link, notification and presenter providers for MainActivity.
    private void initPresenters(ActivityModule module, MainActivity activity) {
      // The create result goes into the field iDeepLinkSaleItemHandlerProvider and, cast to its
      // concrete factory type, into the local factory. That local is then passed to
      // DeepLinkScreenUILogic_Factory below without reading the field again. The provider is not
      // wrapped in DoubleCheck, so each get() goes back through the module method.
      ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory factory =
          (ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory)
              (iDeepLinkSaleItemHandlerProvider =
                  ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory.create(
                      module, deepLinkSaleItemHandlerImpl));
      // The concrete DeepLinkScreenUILogic factory is stored in deepLinkScreenUILogicProvider and
      // routed through the module to the interface provider. Neither is cached. This statement
      // must precede the notification UI logic and both news feed presenters, which capture
      // iDeepLinkScreenUILogicProvider when their factories are created.
      iDeepLinkScreenUILogicProvider =
          ActivityModule_ProvidesIDeepLinkScreenUILogic$Pixum_6_7_1_564_productionReleaseFactory.create(
              module,
              deepLinkScreenUILogicProvider =
                  DeepLinkScreenUILogic_Factory.create(
                      deepLinkPastOrdersHandler, deepLinkSaleItemGroupHandler, factory));
      // Also left uncached. It must come after the deep link UI logic, which it takes as an
      // argument, and before the notification intent handler, which takes this provider.
      iNotificationUILogicProvider =
          ActivityModule_ProvidesINotificationUILogic$Pixum_6_7_1_564_productionReleaseFactory.create(
              module,
              notificationUILogicProvider =
                  NotificationUILogic_Factory.create(
                      DaggerApplicationComponent.this.mainScreenRouter,
                      DaggerApplicationComponent.this.providesIPromoCodeManagerProvider,
                      iDeepLinkScreenUILogicProvider,
                      DaggerApplicationComponent.this.dataHolderProvider,
                      DaggerApplicationComponent.this.eventBus,
                      DaggerApplicationComponent.this.mainThreadPosterProvider2));
      // The raw local provider keeps the same DoubleCheck-wrapped object that is stored in
      // iNotificationIntentHandlerProvider. The dispatcher below and any reader of that field
      // therefore get one shared NotificationIntentHandler per subcomponent, not a new handler for
      // each.
      Provider provider =
          iNotificationIntentHandlerProvider =
              dagger.internal.DoubleCheck.provider(
                  ActivityModule_ProvidesINotificationIntentHandler$Pixum_6_7_1_564_productionReleaseFactory.create(
                      module,
                      notificationIntentHandlerProvider =
                          NotificationIntentHandler_Factory.create(
                              DaggerApplicationComponent.this.schedulerProvider,
                              iNotificationUILogicProvider,
                              DaggerApplicationComponent.this.pushProviderManager,
                              DaggerApplicationComponent.this.disposableHandler)));
      // The dispatcher is built from four handlers in this order: deep link intent, notification
      // (the cached local), screen-navigation app link and set-password app link. It is cached, so
      // all intents for this subcomponent go through one dispatcher.
      iIntentHandlerDispatcherProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIIntentHandlerDispatcher$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  intentHandlerDispatcherProvider =
                      IntentHandlerDispatcher_Factory.create(
                          orderProcessingAppLinkIntentHandler,
                          provider,
                          DaggerApplicationComponent.this.providesIScreenNavigationAppLinkHandlerProvider,
                          DaggerApplicationComponent.this.providesISetPasswordAppLinkIntentHandlerProvider)));
      // Uses only outer providers, so its position among the subcomponent statements does not
      // matter. DoubleCheck keeps a single splash presenter per subcomponent.
      iSplashScreenPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesISplashScreenPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  splashScreenPresenterProvider =
                      SplashScreenPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.pushProviderManager,
                          DaggerApplicationComponent.this.preferencesRepository,
                          DaggerApplicationComponent.this.eventBus)));
      // Takes the most dependencies of any presenter here, all of them application-level providers
      // read from the outer instance. The result is cached once per subcomponent.
      iOrderSuccessfulPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIOrderSuccessfulPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  orderSuccessfulPresenterProvider =
                      OrderSuccessfulPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.mainScreenRouter,
                          DaggerApplicationComponent.this.eventLoggerProvider2,
                          DaggerApplicationComponent.this.pushProviderManager,
                          DaggerApplicationComponent.this.dataHolderProvider,
                          DaggerApplicationComponent.this.providesPreferencesUtilProvider,
                          DaggerApplicationComponent.this.providesIAlroroApiCallRouterProvider,
                          DaggerApplicationComponent.this.providesUserLoginInfoManagerProvider,
                          DaggerApplicationComponent.this.providesIStringProvider,
                          DaggerApplicationComponent.this.providesICountryResolverProvider,
                          DaggerApplicationComponent.this.provideILoggerProvider,
                          DaggerApplicationComponent.this.emarsysApiRouter,
                          DaggerApplicationComponent.this.appDisposableHandler,
                          DaggerApplicationComponent.this.eventBus)));
      // The walkthrough presenter's only dependency is the country resolver. It is cached like the
      // other presenters.
      iWalkthroughPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIWalkthroughPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  walkthroughPresenterProvider =
                      WalkthroughPresenter_Factory.create(
                          DaggerApplicationComponent.this.providesICountryResolverProvider)));
      // FontsSizeProvider_Factory.create() takes no arguments, and no concrete provider field is
      // kept. The module-provided instance is cached for the subcomponent.
      fontsSizeProviderProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesFontsSizeProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module, FontsSizeProvider_Factory.create()));
      // The concrete AppSettingsInteractor factory is kept in appSettingsInteractorProvider. The
      // interface provider is cached, so every consumer of iSettingsInteractorProvider shares one
      // interactor.
      iSettingsInteractorProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesSettingsInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  appSettingsInteractorProvider =
                      AppSettingsInteractor_Factory.create(
                          DaggerApplicationComponent.this.providesPreferencesUtilProvider,
                          DaggerApplicationComponent.this.iUploadManagerProvider,
                          DaggerApplicationComponent.this.providesUserTrackerProvider,
                          DaggerApplicationComponent.this.providesIStoreCountryConfigRepoProvider,
                          DaggerApplicationComponent.this.storeCountryProvider,
                          DaggerApplicationComponent.this.deviceRepoImpl)));
      // The countries interactor provider is built inline as the first argument. Java evaluates
      // arguments left to right, so iCountriesInteractorProvider and countriesInteractorProvider
      // are assigned before CountriesPresenter_Factory.create runs. Because the interactor is
      // cached, the presenter and any other reader of iCountriesInteractorProvider share one
      // interactor.
      iCountriesPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesCountriesPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  countriesPresenterProvider =
                      CountriesPresenter_Factory.create(
                          iCountriesInteractorProvider =
                              dagger.internal.DoubleCheck.provider(
                                  ActivityModule_ProvidesCountriesInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(
                                      module,
                                      countriesInteractorProvider =
                                          CountriesInteractor_Factory.create(
                                              DaggerApplicationComponent.this.providesStoreCountryConfigLogicProvider))),
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.preferencesRepository,
                          DaggerApplicationComponent.this.storefrontLogic,
                          DaggerApplicationComponent.this.providesITellMeMoreLogicProvider,
                          DaggerApplicationComponent.this.providesILoadAppDataManagerProvider,
                          DaggerApplicationComponent.this.providesStoreCountryConfigLogicProvider,
                          DaggerApplicationComponent.this.storeCountryProvider,
                          DaggerApplicationComponent.this.eventBus)));
      // Magic product types presenter. It draws only on outer providers, including the magic book
      // manager and the tracking config repository, and is cached per subcomponent.
      iMagicProductTypesPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIMagicProductTypesPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  magicProductTypesPresenterProvider =
                      MagicProductTypesPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.provideMagicBookManagerProvider,
                          DaggerApplicationComponent.this.pushProviderManager,
                          DaggerApplicationComponent.this.eventLoggerProvider2,
                          DaggerApplicationComponent.this.trackingConfigRepository,
                          DaggerApplicationComponent.this.provideIMediaAnalyzerPreProcessorProvider,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.eventBus)));
      // Must be built before the customize-product presenter, which takes
      // iCustomizeProductPreviewPresenterProvider as an argument. Because this provider is cached,
      // that presenter and any other consumer share one preview presenter. It also receives
      // customizeProductDataLoader, as the customize-product presenter does.
      iCustomizeProductPreviewPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  customizeProductPreviewPresenterProvider =
                      CustomizeProductPreviewPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          customizeProductDataLoader,
                          DaggerApplicationComponent.this.provideILoggerProvider)));
      // Mixes outer providers with subcomponent-level ones: DaggerApplicationComponent.this.context, the
      // cached preview presenter provider and customizeProductStateProvider. Moving this statement
      // above the preview presenter's assignment would hand the factory that field's earlier value
      // instead.
      iCustomizeProductPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  customizeProductPresenterProvider =
                      CustomizeProductPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.pushProviderManager,
                          DaggerApplicationComponent.this.eventLoggerProvider2,
                          DaggerApplicationComponent.this.trackingConfigRepository,
                          DaggerApplicationComponent.this.providesIPriceFormatterProvider,
                          DaggerApplicationComponent.this.providesIBookManagerProvider,
                          DaggerApplicationComponent.this.provideILoggerProvider,
                          DaggerApplicationComponent.this.mainScreenRouter,
                          DaggerApplicationComponent.this.providesIStringProvider,
                          DaggerApplicationComponent.this.providesIProductManagerProvider,
                          DaggerApplicationComponent.this.providesPickerDataHolderProvider,
                          DaggerApplicationComponent.this.providesIFileHelperProvider,
                          DaggerApplicationComponent.this.providesIImageHelperProvider,
                          DaggerApplicationComponent.this.context,
                          iCustomizeProductPreviewPresenterProvider,
                          customizeProductDataLoader,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.eventBus)));
      // Content validity warning presenter. It depends only on the disposable handler, main-thread
      // poster, scheduler and presenter support providers from the outer component.
      iContentValidityWarningPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  contentValidityWarningPresenterProvider =
                      ContentValidityWarningPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.mainThreadPosterProvider2,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.eventBus)));
      // Captures the subcomponent's iDeepLinkScreenUILogicProvider, so it has to stay after that
      // provider is assigned. Its other dependencies are outer providers, and the presenter itself
      // is cached.
      iNewsFeedPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesINewsFeedPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  newsFeedPresenterProvider =
                      NewsFeedPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.eventLoggerProvider2,
                          DaggerApplicationComponent.this.pushProviderManager,
                          DaggerApplicationComponent.this.provideILoggerProvider,
                          DaggerApplicationComponent.this.emarsysApiRouter,
                          DaggerApplicationComponent.this.mainScreenRouter,
                          iDeepLinkScreenUILogicProvider,
                          DaggerApplicationComponent.this.providesICopyPrintRouterProvider,
                          DaggerApplicationComponent.this.providesIPromoCodeManagerProvider,
                          DaggerApplicationComponent.this.providesIStringProvider,
                          DaggerApplicationComponent.this.eventBus)));
      // Same ordering constraint as the news feed presenter, because it also takes
      // iDeepLinkScreenUILogicProvider. It is cached separately, so the list and detail presenters
      // are distinct objects.
      iNewsFeedDetailPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesINewsFeedDetailPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  newsFeedDetailPresenterProvider =
                      NewsFeedDetailPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.eventLoggerProvider2,
                          DaggerApplicationComponent.this.pushProviderManager,
                          iDeepLinkScreenUILogicProvider,
                          DaggerApplicationComponent.this.providesICopyPrintRouterProvider,
                          DaggerApplicationComponent.this.providesIPromoCodeManagerProvider,
                          DaggerApplicationComponent.this.mainScreenRouter,
                          DaggerApplicationComponent.this.providesIStringProvider,
                          DaggerApplicationComponent.this.mainThreadPosterProvider2,
                          DaggerApplicationComponent.this.emarsysApiRouter,
                          DaggerApplicationComponent.this.eventBus)));
      // Banner presenter built from four outer providers. Only the interface provider is cached;
      // the concrete field stays unwrapped.
      iRoundTopBannerMessageViewPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIRoundTopBannerMessageViewPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  roundTopBannerMessageViewPresenterProvider =
                      RoundTopBannerMessageViewPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.mainThreadPosterProvider2,
                          DaggerApplicationComponent.this.eventBus)));
      // Photo selector presenter. Beyond the common disposable and scheduler providers, it draws
      // on the magic book manager, print parameters repository and media analyzer evaluator.
      iMagicBookPhotoSelectorPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIMagicBookPhotoSelectorPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  magicBookPhotoSelectorPresenterProvider =
                      MagicBookPhotoSelectorPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.provideMagicBookManagerProvider,
                          DaggerApplicationComponent.this.pushProviderManager,
                          DaggerApplicationComponent.this.printParametersRepository,
                          DaggerApplicationComponent.this.provideIMediaAnalyzerPreProcessorProvider,
                          DaggerApplicationComponent.this.provideILoggerProvider,
                          DaggerApplicationComponent.this.eventLoggerProvider2,
                          DaggerApplicationComponent.this.mainScreenRouter,
                          DaggerApplicationComponent.this.eventBus)));
      // The final wiring step. It uses only outer providers, so appending new presenters after it
      // needs no reordering unless they depend on subcomponent fields assigned later.
      iPhotoPreviewPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIPhotoPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  photoPreviewPresenterProvider =
                      PhotoPreviewPresenter_Factory.create(
                          DaggerApplicationComponent.this.disposableHandler,
                          DaggerApplicationComponent.this.schedulerProvider,
                          DaggerApplicationComponent.this.mainScreenRouter,
                          DaggerApplicationComponent.this.eventLoggerProvider2,
                          DaggerApplicationComponent.this.eventBus)));
    }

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

    /**
     * Activity-level provider; it is not read by any injection method shown here.
     */
    private Provider<IDeepLinkSaleItemGroupHandler> iDeepLinkSaleItemGroupHandlerProvider;

    private Provider<FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory> waitTaskDialogFragmentFactoryProvider;

    private Provider<FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory> totalCostDialogFragmentFactoryProvider;

    private Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentFactoryProvider;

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
      MainActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      MainActivity_MembersInjector.injectUploadScheduler(instance, DaggerApplicationComponent.this.provideUploadSchedulerProvider.get());
      MainActivity_MembersInjector.injectRepoFactory(instance, DaggerApplicationComponent.this.iRepoFactoryProvider.get());
      MainActivity_MembersInjector.injectUploadManager(instance, DaggerApplicationComponent.this.iUploadManagerProvider.get());
      MainActivity_MembersInjector.injectThumbnailManager(instance, DaggerApplicationComponent.this.thumbnailManagerProvider.get());
      MainActivity_MembersInjector.injectMainPresenter(instance, iMainPresenterProvider.get());
      MainActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, eventTracker.get());
      // Values from helper methods such as providePreferencesUtil and createUtilsProvider are
      // produced by calling the method at this point, not read from a stored provider.
      MainActivity_MembersInjector.injectPreferencesUtil(instance, DaggerApplicationComponent.this.providePreferencesUtil());
      // Constructed directly, so each injected activity gets its own observer instead of one
      // shared through a provider.
      MainActivity_MembersInjector.injectNetworkChangesObserver(instance, new NetworkChangesObserver());
      MainActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      MainActivity_MembersInjector.injectUtilsProvider(instance, DaggerApplicationComponent.this.createUtilsProvider());
      MainActivity_MembersInjector.injectStoreCountryConfigRepository(instance, DaggerApplicationComponent.this.createStoreCountryConfigRepository());
      MainActivity_MembersInjector.injectUserLoginManager(instance, DaggerApplicationComponent.this.createUserLoginManager());
      MainActivity_MembersInjector.injectPushProviderManager(instance, DaggerApplicationComponent.this.pushProviderManager.get());
      MainActivity_MembersInjector.injectInAppPopupManager(instance, DaggerApplicationComponent.this.provideInAppMessageManager());
      MainActivity_MembersInjector.injectGooglePhotosLoginManager(instance, DaggerApplicationComponent.this.provideGooglePhotosLoginManager());
      MainActivity_MembersInjector.injectEventTrackerInteractor(instance, eventTrackerInteractor.get());
      MainActivity_MembersInjector.injectAuthenticateLogic(instance, DaggerApplicationComponent.this.createAuthenticateLogic2());
      MainActivity_MembersInjector.injectAppInfoRepo(instance, DaggerApplicationComponent.this.appInfoRepo.get());
      // Produced by calling the RepoModule factory helper with the component's repoModule,
      // bypassing the preferencesRepository provider field, so any caching that field might add
      // does not apply here.
      MainActivity_MembersInjector.injectPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(DaggerApplicationComponent.this.repoModule));
      // Both the data holder here and the store country provider two lines down go through static
      // ApplicationModule helpers, each call passing the component's single applicationModule.
      MainActivity_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule));
      MainActivity_MembersInjector.injectPrintParametersLogic(instance, DaggerApplicationComponent.this.createPrintParametersLogic());
      MainActivity_MembersInjector.injectDisposableHandler(instance, DaggerApplicationComponent.this.provideAppDisposableHandler());
      MainActivity_MembersInjector.injectStoreCountryProvider(instance, ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(DaggerApplicationComponent.this.applicationModule));
      MainActivity_MembersInjector.injectDeviceRepo(instance, DaggerApplicationComponent.this.deviceRepo.get());
      MainActivity_MembersInjector.injectMainRouter(instance, DaggerApplicationComponent.this.mainScreenRouter.get());
      // Comes from createOrderRepository rather than from the orderRepository provider field, so
      // this value does not pass through that provider.
      MainActivity_MembersInjector.injectOrderRepository(instance, DaggerApplicationComponent.this.createOrderRepository());
      MainActivity_MembersInjector.injectConfirmationDialogResultModel(instance, DaggerApplicationComponent.this.providesConfirmationDialogResultModelProvider.get());
      MainActivity_MembersInjector.injectMultipleProjectsManager(instance, DaggerApplicationComponent.this.multiProjectManager.get());
      MainActivity_MembersInjector.injectStorefrontLogic(instance, DaggerApplicationComponent.this.storefrontLogic.get());
      MainActivity_MembersInjector.injectScreenHelper(instance, screenHelper());
      // The last four setters read fields unqualified. appConfigRepo,
      // emarsysUnreadMessagesBadgeUpdater and userLoginRepo are enclosing fields;
      // iIntentHandlerDispatcherProvider belongs to this subcomponent.
      MainActivity_MembersInjector.injectAppConfigRepo(instance, provideIAppConfigRepoProvider.get());
      MainActivity_MembersInjector.injectBadgeUpdater(instance, emarsysUnreadMessagesBadgeUpdater.get());
      MainActivity_MembersInjector.injectIntentDispatcher(instance, iIntentHandlerDispatcherProvider.get());
      MainActivity_MembersInjector.injectUserLoginRepo(instance, userLoginRepo.get());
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
        // The event bus member receives the eventBus value, the same one the presenters and
        // MainActivity get.
        CollageBuilderFragment_MembersInjector.injectEventBus(instance, eventBus.get());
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
        CollageBuilderFragment_MembersInjector.injectEventBus(instance, eventBus.get());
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

        private Provider<MagicBookPhotoSelectorPresenter> magicBookPhotoSelectorPresenter;

        private Provider<OpenImagePickerPresenter> openImagePickerPresenter;

        private Provider<CustomizeProductDataLoader> customizeProductDataLoader2;

        private Provider<ICustomizeProductDataLoader> customizeProductDataLoader;

        /**
         * Lives on the activity subcomponent, not the application component. Every builder
         * fragment under one MainActivitySubcomponentImpl gets its event tracker from this single
         * provider field.
         */
        private Provider<EventTracker> eventTracker;

        private Provider<IInstagramLoginInteractor> instagramLoginInteractor;

        /**
         * Injects the advent calendar collage builder. It sets the same four members as the canvas
         * and framed print builders, plus a decorations provider.
         */
        private final class AdventCalendarBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent {
            private AdventCalendarBuilderFragmentSubcomponentImpl(AdventCalendarBuilderFragment fragment) {

            }

            /**
             * Sets the BaseFragment member first, then the three CollageBuilderFragment members,
             * then the advent-specific decorations provider. Each helper call sets one member, and
             * each value is fetched with get or a proxy call at the moment it is set. The
             * annotation lets inject discard the returned fragment without a checker warning.
             */
            @CanIgnoreReturnValue
            private AdventCalendarBuilderFragment injectAdventCalendarBuilderFragment(AdventCalendarBuilderFragment fragment) {
                // The base class member, set in the same way for all six builder fragment types.
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                // Collage builders receive the eventBus value through injectPresenter, whereas
                // list builders receive the same provider's value through injectEventBus.
                CollageBuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                // Qualified with MainActivitySubcomponentImpl.this because this provider belongs
                // to the activity scope, while the neighbouring lines read
                // DaggerApplicationComponent.this.
                CollageBuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                CollageBuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                // There is no stored Provider for this value. The static proxy is invoked on
                // applicationModule during each injection, so its result comes from a fresh module
                // call every time.
                AdventCalendarBuilderFragment_MembersInjector.injectDecorationsProvider(fragment,
                    ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIDecorationsProvider(DaggerApplicationComponent.this.applicationModule));
                // Returns the same instance it was given so the call can be chained. inject
                // ignores it.
                return fragment;
            }

            /**
             * Public entry point. It works through side effects on the fragment passed here, not
             * the one given to the factory.
             */
            @Override
            public void inject(AdventCalendarBuilderFragment fragment) {
                injectAdventCalendarBuilderFragment(fragment);
            }
        }

        /**
         * Its create method is the only way shown to build the advent subcomponent, and it checks
         * its argument before constructing anything.
         */
        private final class AdventCalendarBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent create(AdventCalendarBuilderFragment fragment) {
                // Fails fast with a NullPointerException on a null fragment, so a subcomponent is
                // never built for a missing fragment.
                Preconditions.checkNotNull(fragment);
                return new AdventCalendarBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the canvas collage builder. It follows the advent calendar path, minus the
         * decorations provider.
         */
        private final class CanvasBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent {
            private CanvasBuilderFragmentSubcomponentImpl(CanvasBuilderFragment fragment) {

            }

            /**
             * Four members in fixed order: device repo from the base class, then event bus, event
             * tracker and push provider manager from CollageBuilderFragment. The event bus and
             * push values come from the application component, and the tracker comes from the
             * activity subcomponent.
             */
            @CanIgnoreReturnValue
            private CanvasBuilderFragment injectCanvasBuilderFragment(CanvasBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                CollageBuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                CollageBuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                CollageBuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                return fragment;
            }

            @Override
            public void inject(CanvasBuilderFragment fragment) {
                injectCanvasBuilderFragment(fragment);
            }
        }

        /**
         * Rejects a null canvas fragment before creating the subcomponent, as the other factories
         * do.
         */
        private final class CanvasBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent create(CanvasBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CanvasBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the framed print collage builder. Its member set is identical to the canvas
         * builder's, so a new collage member must be added to all three collage injectors.
         */
        private final class FramedPrintBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent {
            private FramedPrintBuilderFragmentSubcomponentImpl(FramedPrintBuilderFragment fragment) {

            }

            /**
             * The same four calls as the canvas injector, drawing on the same provider fields. Two
             * framed print fragments injected under one activity subcomponent therefore share the
             * same event tracker provider.
             */
            @CanIgnoreReturnValue
            private FramedPrintBuilderFragment injectFramedPrintBuilderFragment(FramedPrintBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                CollageBuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                CollageBuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                CollageBuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                return fragment;
            }

            @Override
            public void inject(FramedPrintBuilderFragment fragment) {
                injectFramedPrintBuilderFragment(fragment);
            }
        }

        private final class FramedPrintBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent create(FramedPrintBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FramedPrintBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the prints list builder. It receives nine members through the BuilderFragment
         * injector, compared with four or five for collage builders.
         */
        private final class PrintsBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent {
            private PrintsBuilderFragmentSubcomponentImpl(PrintsBuilderFragment fragment) {

            }

            /**
             * Sets the base device repo first, then eight BuilderFragment members. Six values come
             * from Provider.get calls, and two come from calls to component methods made during
             * this injection. A null provider field at this point makes the whole injection fail
             * part-way, leaving the earlier members already set.
             */
            @CanIgnoreReturnValue
            private PrintsBuilderFragment injectPrintsBuilderFragment(PrintsBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                BuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                BuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                BuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                // No Provider field is involved. provideInAppMessageManager is called on the
                // application component once per fragment injection.
                BuilderFragment_MembersInjector.injectInAppMessageManager(fragment, DaggerApplicationComponent.this.provideInAppMessageManager());
                // As with the in-app message manager, createEventTrackerInteractor runs once for
                // each injected list builder.
                BuilderFragment_MembersInjector.injectEventTrackerInteractor(fragment, DaggerApplicationComponent.this.createEventTrackerInteractor());
                // The injectAppSession setter is given the analyticsProvider value.
                BuilderFragment_MembersInjector.injectAppSession(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
                BuilderFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
                BuilderFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
                return fragment;
            }

            @Override
            public void inject(PrintsBuilderFragment fragment) {
                injectPrintsBuilderFragment(fragment);
            }
        }

        /**
         * Null-checks the prints fragment and then wraps it. Like every create here, it returns a
         * new subcomponent on each call.
         */
        private final class PrintsBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent create(PrintsBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PrintsBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the calendar list builder. Its nine calls match the prints injector line for
         * line, so changes to BuilderFragment members must be repeated in all three list
         * injectors.
         */
        private final class CalendarBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent {
            private CalendarBuilderFragmentSubcomponentImpl(CalendarBuilderFragment fragment) {

            }

            /**
             * The same sequence as the prints injector: base device repo, then event bus, tracker,
             * push manager, in-app message manager, tracker interactor, app session, app info repo
             * and color helper.
             */
            @CanIgnoreReturnValue
            private CalendarBuilderFragment injectCalendarBuilderFragment(CalendarBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                BuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                BuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                BuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                BuilderFragment_MembersInjector.injectInAppMessageManager(fragment, DaggerApplicationComponent.this.provideInAppMessageManager());
                BuilderFragment_MembersInjector.injectEventTrackerInteractor(fragment, DaggerApplicationComponent.this.createEventTrackerInteractor());
                BuilderFragment_MembersInjector.injectAppSession(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
                BuilderFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
                BuilderFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
                return fragment;
            }

            @Override
            public void inject(CalendarBuilderFragment fragment) {
                injectCalendarBuilderFragment(fragment);
            }
        }

        /**
         * Null-checks the calendar fragment before building its subcomponent.
         */
        private final class CalendarBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent create(CalendarBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CalendarBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the book list builder through the same nine-member BuilderFragment path as
         * prints and calendar.
         */
        private final class BookBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent {
            private BookBuilderFragmentSubcomponentImpl(BookBuilderFragment fragment) {

            }

            /**
             * Same order and sources as the other list injectors. The event tracker comes from the
             * activity subcomponent, and everything else comes from the application component.
             */
            @CanIgnoreReturnValue
            private BookBuilderFragment injectBookBuilderFragment(BookBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                BuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                BuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                BuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                BuilderFragment_MembersInjector.injectInAppMessageManager(fragment, DaggerApplicationComponent.this.provideInAppMessageManager());
                BuilderFragment_MembersInjector.injectEventTrackerInteractor(fragment, DaggerApplicationComponent.this.createEventTrackerInteractor());
                BuilderFragment_MembersInjector.injectAppSession(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
                BuilderFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
                BuilderFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
                return fragment;
            }

            @Override
            public void inject(BookBuilderFragment fragment) {
                injectBookBuilderFragment(fragment);
            }
        }

        /**
         * Null-checks the book fragment before building its subcomponent.
         */
        private final class BookBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent create(BookBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BookBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a vertical confirmation dialog. Dialogs receive only the dialog reference
         * holder, through the BaseDialogFragment injector.
         */
        private final class VerticalConfirmationDialogSubcomponentImpl implements PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent {
            private VerticalConfirmationDialogSubcomponentImpl(VerticalConfirmationDialog dialog) {

            }

            /**
             * Asks popupDialogsComponent for the holder on every injection, verifies that it is
             * not null, and only then assigns it. A null holder therefore never reaches the
             * dialog.
             */
            @CanIgnoreReturnValue
            private VerticalConfirmationDialog injectVerticalConfirmationDialog(VerticalConfirmationDialog dialog) {
                // Fetched from the separate popup dialogs component, not from a Provider field on
                // this component.
                IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
                // The message reports a null result from a component method that is not marked
                // @Nullable. The NullPointerException is thrown before the dialog is touched.
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(dialog, holder);
                return dialog;
            }

            @Override
            public void inject(VerticalConfirmationDialog dialog) {
                injectVerticalConfirmationDialog(dialog);
            }
        }

        /**
         * Rejects a null confirmation dialog before creating its subcomponent.
         */
        private final class VerticalConfirmationDialogSubcomponentFactory implements PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent.Factory {
            @Override
            public PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent create(VerticalConfirmationDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new VerticalConfirmationDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Injects a vertical buttons dialog through the same holder-only path as the confirmation
         * dialog.
         */
        private final class ImprovedGenericMenuDialogSubcomponentImpl implements PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent {
            private ImprovedGenericMenuDialogSubcomponentImpl(ImprovedGenericMenuDialog dialog) {

            }

            @CanIgnoreReturnValue
            private ImprovedGenericMenuDialog injectImprovedGenericMenuDialog(ImprovedGenericMenuDialog dialog) {
                IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(dialog, holder);
                return dialog;
            }

            @Override
            public void inject(ImprovedGenericMenuDialog dialog) {
                injectImprovedGenericMenuDialog(dialog);
            }
        }

        private final class ImprovedGenericMenuDialogSubcomponentFactory implements PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent.Factory {
            @Override
            public PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent create(ImprovedGenericMenuDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new ImprovedGenericMenuDialogSubcomponentImpl(dialog);
            }
        }

        private final class VerticalButtonsDialogSubcomponentImpl implements PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent {
            private VerticalButtonsDialogSubcomponentImpl(VerticalButtonsDialog dialog) {

            }

            /**
             * Identical steps to the confirmation dialog: fetch the holder, null-check it with the
             * same message, then assign it through the BaseDialogFragment injector.
             */
            @CanIgnoreReturnValue
            private VerticalButtonsDialog injectVerticalButtonsDialog(VerticalButtonsDialog dialog) {
                IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(dialog, holder);
                return dialog;
            }

            @Override
            public void inject(VerticalButtonsDialog dialog) {
                injectVerticalButtonsDialog(dialog);
            }
        }

        /**
         * Rejects a null buttons dialog before creating its subcomponent.
         */
        private final class VerticalButtonsDialogSubcomponentFactory implements PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent.Factory {
            @Override
            public PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent create(VerticalButtonsDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new VerticalButtonsDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Injects an in-app pop-up dialog, the third type that shares the holder-only path.
         */
        private final class InAppPopUpDialogSubcomponentImpl implements PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent {
            private InAppPopUpDialogSubcomponentImpl(InAppPopUpDialog dialog) {

            }

            /**
             * Same holder fetch, null check and assignment as the other two dialogs. A change to
             * how dialogs receive the holder must be made in all three injectors.
             */
            @CanIgnoreReturnValue
            private InAppPopUpDialog injectInAppPopUpDialog(InAppPopUpDialog dialog) {
                IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(dialog, holder);
                return dialog;
            }

            @Override
            public void inject(InAppPopUpDialog dialog) {
                injectInAppPopUpDialog(dialog);
            }
        }

        /**
         * Null-checks the pop-up dialog and returns a new subcomponent for it on each call.
         */
        private final class InAppPopUpDialogSubcomponentFactory implements PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent.Factory {
            @Override
            public PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent create(InAppPopUpDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new InAppPopUpDialogSubcomponentImpl(dialog);
            }
        }



    /**
     * These Providers yield subcomponent factories rather than fragments, so those fragment
     * subcomponents are built only when a factory is fetched and used.
     */
    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentSubcomponentFactoryProvider;


    /**
     * The create method throws NullPointerException, through Preconditions.checkNotNull, for a
     * null fragment before any subcomponent exists. So a non-null result always refers to a real
     * fragment.
     */
    private final class NewsFeedFragmentSubcomponentFactory implements FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent create(NewsFeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewsFeedFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor only takes the fragment. Members are written when inject is later called
     * with an instance.
     */
    private final class NewsFeedFragmentSubcomponentImpl implements FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent {
      private NewsFeedFragmentSubcomponentImpl(NewsFeedFragment fragment) {

      }

      /**
       * Sets members from the base class outward: BaseFragment's device repo, then
       * BasePresentableFragment's presenter, then NewsFeedFragment's own color helper and
       * main-thread poster. Each get() runs now, so the fragment receives whatever each Provider
       * yields at this injection. It returns the same instance it was given, which is why callers
       * may ignore the result.
       */
      @CanIgnoreReturnValue
      private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, iNewsFeedPresenterProvider.get());
        NewsFeedFragment_MembersInjector.setColorHelper(instance, colorHelper.get());
        // The poster comes from a createMainThreadPoster call on every injection, not from a
        // stored Provider field.
        NewsFeedFragment_MembersInjector.setMainThreadPoster(instance, createMainThreadPoster());
        return instance;
      }

      /**
       * Delegates to the private injector and drops its return value.
       */
      @Override
      public void inject(NewsFeedFragment newsFeedFragment) {
        injectNewsFeedFragment(newsFeedFragment);
      }
    }

    /**
     * Same null check as the other factories: a null NewsFeedDetailFragment throws
     * NullPointerException before a subcomponent is built.
     */
    private final class NewsFeedDetailFragmentSubcomponentFactory implements FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent create(NewsFeedDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewsFeedDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewsFeedDetailFragmentSubcomponentImpl implements FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent {
      private NewsFeedDetailFragmentSubcomponentImpl(NewsFeedDetailFragment fragment) {

      }

      /**
       * Base fields first (device repo, then presenter), then the detail fragment's own
       * main-thread poster. Unlike the news feed list fragment, this one gets no color helper.
       */
      @CanIgnoreReturnValue
      private NewsFeedDetailFragment injectNewsFeedDetailFragment(
          NewsFeedDetailFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, iNewsFeedDetailPresenterProvider.get());
        // Like the list fragment, it gets its poster from a createMainThreadPoster call on each
        // injection.
        NewsFeedDetailFragment_MembersInjector.injectMainThreadPoster(instance, createMainThreadPoster());
        return instance;
      }

      @Override
      public void inject(NewsFeedDetailFragment newsFeedDetailFragment) {
        injectNewsFeedDetailFragment(newsFeedDetailFragment);
      }
    }

    /**
     * Null fragments are rejected here, so CustomizeProductFragmentSubcomponentImpl is only ever
     * built for a non-null fragment.
     */
    private final class CustomizeProductFragmentSubcomponentFactory implements FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent create(CustomizeProductFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CustomizeProductFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CustomizeProductFragmentSubcomponentImpl implements FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent {
      private CustomizeProductFragmentSubcomponentImpl(CustomizeProductFragment fragment) {

      }

      /**
       * After the base device repo and presenter, it adds three fragment fields. The screen helper
       * comes from a getIScreenHelper call on each injection. The image and color helpers come
       * from the shared application-level Providers.
       */
      @CanIgnoreReturnValue
      private CustomizeProductFragment injectCustomizeProductFragment(
          CustomizeProductFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, iCustomizeProductPresenterProvider.get());
        CustomizeProductFragment_MembersInjector.injectScreenHelper(instance, screenHelper());
        CustomizeProductFragment_MembersInjector.injectImageHelper(instance, providesIImageHelperProvider.get());
        CustomizeProductFragment_MembersInjector.injectColorHelper(instance, colorHelper.get());
        return instance;
      }

      /**
       * Delegates to the private injector; the returned instance is the argument itself, so
       * dropping it loses nothing.
       */
      @Override
      public void inject(CustomizeProductFragment customizeProductFragment) {
        injectCustomizeProductFragment(customizeProductFragment);
      }
    }

    /**
     * The create method rejects a null BulkPricesDialogFragment with NullPointerException.
     */
    private final class BulkPricesDialogFragmentSubcomponentFactory implements FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent create(BulkPricesDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BulkPricesDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BulkPricesDialogFragmentSubcomponentImpl implements FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent {
      private BulkPricesDialogFragmentSubcomponentImpl(BulkPricesDialogFragment fragment) {

      }

      /**
       * This dialog follows the BaseDialogFragment line, not BaseFragment. It gets the dialog
       * reference holder and a presenter from getBulkPricesPresenter, but no device repo.
       */
      @CanIgnoreReturnValue
      private BulkPricesDialogFragment injectBulkPricesDialogFragment(
          BulkPricesDialogFragment instance) {
        // If popupDialogsComponent returns null, this throws NullPointerException carrying the
        // given message. So no dialog continues with a missing reference holder. The same guarded
        // call appears in every dialog injector below.
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BulkPricesDialogFragment_MembersInjector.injectPresenter(instance, createBulkPricesPresenter2());
        return instance;
      }

      @Override
      public void inject(BulkPricesDialogFragment bulkPricesDialogFragment) {
        injectBulkPricesDialogFragment(bulkPricesDialogFragment);
      }
    }

    /**
     * The create method rejects a null PastUsedAddressesListFragment with NullPointerException.
     */
    private final class PastUsedAddressesListFragmentSubcomponentFactory implements FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent create(PastUsedAddressesListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PastUsedAddressesListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PastUsedAddressesListFragmentSubcomponentImpl implements FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent {
      private PastUsedAddressesListFragmentSubcomponentImpl(PastUsedAddressesListFragment fragment) {

      }

      /**
       * Order follows the class chain: BaseDialogFragment's reference holder first, then
       * BasePresentableDialogFragment's presenter and device repo. The presenter comes from a
       * getPastUsedAddressesPresenter call on each injection.
       */
      @CanIgnoreReturnValue
      private PastUsedAddressesListFragment injectPastUsedAddressesListFragment(
          PastUsedAddressesListFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BasePresentableDialogFragment_MembersInjector.injectPresenter(instance, provideAddressPresenter());
        BasePresentableDialogFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(PastUsedAddressesListFragment pastUsedAddressesListFragment) {
        injectPastUsedAddressesListFragment(pastUsedAddressesListFragment);
      }
    }

    /**
     * The create method rejects a null PromoCodeOfferDialogFragment with NullPointerException.
     */
    private final class PromoCodeOfferDialogFragmentSubcomponentFactory implements FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent create(PromoCodeOfferDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PromoCodeOfferDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PromoCodeOfferDialogFragmentSubcomponentImpl implements FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent {
      private PromoCodeOfferDialogFragmentSubcomponentImpl(PromoCodeOfferDialogFragment fragment) {

      }

      /**
       * Only two members: the dialog reference holder and the shared event bus. No presenter or
       * device repo is set here.
       */
      @CanIgnoreReturnValue
      private PromoCodeOfferDialogFragment injectPromoCodeOfferDialogFragment(
          PromoCodeOfferDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        PromoCodeOfferDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(PromoCodeOfferDialogFragment promoCodeOfferDialogFragment) {
        injectPromoCodeOfferDialogFragment(promoCodeOfferDialogFragment);
      }
    }

    /**
     * Registered under FragmentModule_BindMagicBookTypeFragment, but the fragment type is
     * MagicProductTypeFragment. The create method rejects null with NullPointerException.
     */
    private final class MagicProductTypeFragmentSubcomponentFactory implements FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent create(MagicProductTypeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MagicProductTypeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SetPasswordFragmentSubcomponentFactory implements FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent create(SetPasswordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SetPasswordFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SetPasswordFragmentSubcomponentImpl implements FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent {
      private SetPasswordFragmentSubcomponentImpl(SetPasswordFragment arg0) {}

      @Override
      public void inject(SetPasswordFragment arg0) {
        injectSetPasswordFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BasePresentableDialogFragment_MembersInjector.injectPresenter(instance, setPasswordPresenter());
        BasePresentableDialogFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }
    }

    private final class MagicBookPhotoSelectorFragmentSubcomponentFactory implements FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent create(MagicBookPhotoSelectorFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MagicBookPhotoSelectorFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MagicBookPhotoSelectorFragmentSubcomponentImpl implements FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent {
      private MagicBookPhotoSelectorFragmentSubcomponentImpl(MagicBookPhotoSelectorFragment arg0) {}

      @Override
      public void inject(MagicBookPhotoSelectorFragment arg0) {
        injectMagicBookPhotoSelectorFragment(arg0);
      }

      @CanIgnoreReturnValue
      private MagicBookPhotoSelectorFragment injectMagicBookPhotoSelectorFragment(MagicBookPhotoSelectorFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, iMagicBookPhotoSelectorPresenterProvider.get());
        return instance;
      }
    }

    private final class ImagePickerFragmentSubcomponentFactory implements ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory {
      @Override
      public ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent create(ImagePickerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ImagePickerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ImagePickerFragmentSubcomponentImpl implements ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent {
      private ImagePickerFragmentSubcomponentImpl(ImagePickerFragment arg0) {}

      @Override
      public void inject(ImagePickerFragment arg0) {
        injectImagePickerFragment(arg0);
      }

      @CanIgnoreReturnValue
      private ImagePickerFragment injectImagePickerFragment(ImagePickerFragment instance) {
        ImagePickerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class GlobalPickerFragmentSubcomponentFactory implements ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent.Factory {
      @Override
      public ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent create(GlobalPickerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GlobalPickerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GlobalPickerFragmentSubcomponentImpl implements ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent {
      private GlobalPickerFragmentSubcomponentImpl(GlobalPickerFragment arg0) {}

      @Override
      public void inject(GlobalPickerFragment arg0) {
        injectGlobalPickerFragment(arg0);
      }

      @CanIgnoreReturnValue
      private GlobalPickerFragment injectGlobalPickerFragment(GlobalPickerFragment instance) {
        GlobalPickerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class SelectedImageMenuFragmentSubcomponentFactory implements ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent.Factory {
      @Override
      public ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent create(SelectedImageMenuFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SelectedImageMenuFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SelectedImageMenuFragmentSubcomponentImpl implements ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent {
      private SelectedImageMenuFragmentSubcomponentImpl(SelectedImageMenuFragment arg0) {}

      @Override
      public void inject(SelectedImageMenuFragment arg0) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(arg0, Preconditions.checkNotNull(DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      }
    }

    private final class PhotoPreviewFragmentSubcomponentFactory implements FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent create(PhotoPreviewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PhotoPreviewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class PhotoPreviewFragmentSubcomponentImpl implements FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent {
      private PhotoPreviewFragmentSubcomponentImpl(PhotoPreviewFragment arg0) {}

      @Override
      public void inject(PhotoPreviewFragment arg0) {
        injectPhotoPreviewFragment(arg0);
      }

      @CanIgnoreReturnValue
      private PhotoPreviewFragment injectPhotoPreviewFragment(PhotoPreviewFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, iPhotoPreviewPresenterProvider.get());
        return instance;
      }
    }

    private final class MagicProductTypeFragmentSubcomponentImpl implements FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent {
      private MagicProductTypeFragmentSubcomponentImpl(MagicProductTypeFragment fragment) {

      }

      /**
       * Base device repo and presenter first. Then come the fragment's color helper, a screen
       * helper from a getIScreenHelper call on each injection, and the shared image helper.
       * CustomizeProductFragment receives the same three helpers.
       */
      @CanIgnoreReturnValue
      private MagicProductTypeFragment injectMagicProductTypeFragment(
          MagicProductTypeFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, iMagicProductTypesPresenterProvider.get());
        MagicProductTypeFragment_MembersInjector.setColorHelper(instance, colorHelper.get());
        MagicProductTypeFragment_MembersInjector.setScreenHelper(instance, screenHelper());
        MagicProductTypeFragment_MembersInjector.setImageHelper(instance, providesIImageHelperProvider.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(MagicProductTypeFragment magicProductTypeFragment) {
        injectMagicProductTypeFragment(magicProductTypeFragment);
      }
    }

    /**
     * Registered under FragmentModule_BindPaymentMethodSelectorFragment for PaymentMethodFragment.
     * The create method rejects null with NullPointerException.
     */
    private final class PaymentMethodFragmentSubcomponentFactory implements FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent create(PaymentMethodFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentMethodFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PaymentMethodFragmentSubcomponentImpl implements FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent {
      private PaymentMethodFragmentSubcomponentImpl(PaymentMethodFragment fragment) {

      }

      /**
       * The presenter goes in through PaymentMethodFragment's own injector, not
       * BasePresentableFragment's, and comes from a getPaymentMethodPresenter call on each
       * injection. The device repo is set first, on the BaseFragment level.
       */
      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        PaymentMethodFragment_MembersInjector.injectPresenter(instance, providePaymentMethodPresenter());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(PaymentMethodFragment paymentMethodFragment) {
        injectPaymentMethodFragment(paymentMethodFragment);
      }
    }

    /**
     * The create method rejects a null RoundTopBannerMessageDialogFragment with
     * NullPointerException and otherwise wraps it in a new subcomponent.
     */
    private final class RoundTopBannerMessageDialogFragmentSubcomponentFactory implements FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent create(RoundTopBannerMessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RoundTopBannerMessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RoundTopBannerMessageDialogFragmentSubcomponentImpl implements FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent {
      private RoundTopBannerMessageDialogFragmentSubcomponentImpl(RoundTopBannerMessageDialogFragment fragment) {

      }

      @Override
      public void inject(RoundTopBannerMessageDialogFragment arg0) {
        injectRoundTopBannerMessageDialogFragment(arg0);
      }

      @CanIgnoreReturnValue
      private RoundTopBannerMessageDialogFragment injectRoundTopBannerMessageDialogFragment(
          RoundTopBannerMessageDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BasePresentableDialogFragment_MembersInjector.injectPresenter(instance, MainActivitySubcomponentImpl.this.iRoundTopBannerMessageViewPresenterProvider.get());
        BasePresentableDialogFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }
    }

    /**
     * The create method rejects a null ContentValidityWarningDialogFragment with
     * NullPointerException.
     */
    private final class ContentValidityWarningDialogFragmentSubcomponentFactory implements FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent create(ContentValidityWarningDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ContentValidityWarningDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContentValidityWarningDialogFragmentSubcomponentImpl implements FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent {
      private ContentValidityWarningDialogFragmentSubcomponentImpl(ContentValidityWarningDialogFragment fragment) {

      }

      /**
       * Same chain as the past-addresses dialog: reference holder, then presenter, then device
       * repo. The presenter here comes from the stored contentValidityWarningPresenter3 Provider
       * rather than a per-call getter.
       */
      @CanIgnoreReturnValue
      private ContentValidityWarningDialogFragment injectContentValidityWarningDialogFragment(
          ContentValidityWarningDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BasePresentableDialogFragment_MembersInjector.injectPresenter(instance, iContentValidityWarningPresenterProvider.get());
        BasePresentableDialogFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(ContentValidityWarningDialogFragment contentValidityWarningDialogFragment) {
        injectContentValidityWarningDialogFragment(contentValidityWarningDialogFragment);
      }
    }

    private Provider<MagicBookPhotoSelectorPresenter> magicBookPhotoSelectorPresenterProvider;

    private Provider<BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory> canvasBuilderFragmentFactoryProvider;

    private Provider<BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory> adventCalendarBuilderFragmentFactoryProvider;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoaderImplProvider;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactoryProvider;

    /**
     * Holds no state of its own. Every value it injects is fetched fresh from the outer providers
     * or helper methods when inject runs.
     */
    private final class ProjectUploadValidateFragmentSubcomponentImpl
        implements FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent {
      @CanIgnoreReturnValue
      private ProjectUploadValidateFragment injectProjectUploadValidateFragment(ProjectUploadValidateFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        ProjectUploadValidateFragment_MembersInjector.injectPushProviderManager(fragment,
            (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
        ProjectUploadValidateFragment_MembersInjector.injectSchedulerProvider(fragment,
            (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
        ProjectUploadValidateFragment_MembersInjector.injectPrintLogic(fragment,
            (IPrintLogic) DaggerApplicationComponent.this.provideIPrintLogicProvider.get());
        ProjectUploadValidateFragment_MembersInjector.injectCreationLogic(fragment,
            (ICreationLogic) DaggerApplicationComponent.this.creationLogic2.get());
        ProjectUploadValidateFragment_MembersInjector.injectRetainedDependency(fragment,
            (EventBus) DaggerApplicationComponent.this.eventBus.get());
        ProjectUploadValidateFragment_MembersInjector.injectOrderLogic(fragment,
            (IOrderLogic) DaggerApplicationComponent.this.provideOrderLogicProvider.get());
        ProjectUploadValidateFragment_MembersInjector.injectMainScreenRouter(fragment,
            (IMainScreenRouter) DaggerApplicationComponent.this.mainScreenRouter.get());
        ProjectUploadValidateFragment_MembersInjector.injectValidationErrorHandler(fragment, DaggerApplicationComponent.this.creationCallCreationValidationErrorHandler());
        return fragment;
      }

      @Override
      public void inject(ProjectUploadValidateFragment fragment) {
        injectProjectUploadValidateFragment(fragment);
      }

      /**
       * Ignores its argument. The fragment is only needed again when inject is called.
       */
      private ProjectUploadValidateFragmentSubcomponentImpl(ProjectUploadValidateFragment fragment) {}
    }

    private final class ProjectUploadValidateFragmentSubcomponentFactory
        implements FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent create(ProjectUploadValidateFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent exists, so
        // inject never sees null from this path.
        Preconditions.checkNotNull(fragment);
        return new ProjectUploadValidateFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SquaresMoreInfoFragmentSubcomponentImpl
        implements FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent {
      /**
       * Mixes four sources: outer Provider fields, direct module calls for the data holder and the
       * preferences repository, the outer productManager() helper, and the enclosing activity
       * subcomponent's eventTracker. If any of these sources changes, this method must change with
       * it.
       */
      @CanIgnoreReturnValue
      private SquaresMoreInfoFragment injectSquaresMoreInfoFragment(SquaresMoreInfoFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        SquaresMoreInfoFragment_MembersInjector.injectEventBus(fragment, (EventBus) DaggerApplicationComponent.this.eventBus.get());
        // Calls the module's provider method directly, so each injection gets whatever that method
        // returns on that call.
        SquaresMoreInfoFragment_MembersInjector.injectDataHolder(fragment,
            ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule));
        // Built by an outer helper method on each injection.
        SquaresMoreInfoFragment_MembersInjector.injectProductManager(fragment, DaggerApplicationComponent.this.createProductManager());
        SquaresMoreInfoFragment_MembersInjector.injectPreferences(fragment,
            RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(DaggerApplicationComponent.this.repoModule));
        // MainActivitySubcomponentImpl.this ties this subcomponent to the activity subcomponent
        // that created it, so the tracker belongs to that activity's scope.
        SquaresMoreInfoFragment_MembersInjector.injectEventTracker(fragment,
            (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
        SquaresMoreInfoFragment_MembersInjector.injectProjectManager(fragment,
            (IMultiProjectManger) DaggerApplicationComponent.this.multiProjectManager.get());
        SquaresMoreInfoFragment_MembersInjector.injectPushProvider(fragment,
            (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      @Override
      public void inject(SquaresMoreInfoFragment fragment) {
        // Delegates to the private injector and ignores its return value.
        injectSquaresMoreInfoFragment(fragment);
      }

      /**
       * The fragment argument is unused; the factory has already null-checked it.
       */
      private SquaresMoreInfoFragmentSubcomponentImpl(SquaresMoreInfoFragment fragment) {}
    }

    private final class SquaresMoreInfoFragmentSubcomponentFactory
        implements FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent create(SquaresMoreInfoFragment fragment) {
        // Rejects a null fragment with a NullPointerException before building the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new SquaresMoreInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CartFragmentSubcomponentImpl implements FragmentModule_BindCartFragment.CartFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CartFragment injectCartFragment(CartFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        CartFragment_MembersInjector.injectPriceFormatter(fragment, DaggerApplicationComponent.this.createPriceFormatter());
        CartFragment_MembersInjector.injectColorHelper(fragment, (IColorHelper) DaggerApplicationComponent.this.colorHelper.get());
        CartFragment_MembersInjector.injectPresenter(fragment, DaggerApplicationComponent.this.cartPresenter());
        CartFragment_MembersInjector.injectDrawableProvider(fragment, DaggerApplicationComponent.this.drawableProvider());
        return fragment;
      }

      @Override
      public void inject(CartFragment fragment) {
        // Runs the private injector; the fragment's fields are filled in place.
        injectCartFragment(fragment);
      }

      /**
       * The argument is unused; it exists only to match the factory call.
       */
      private CartFragmentSubcomponentImpl(CartFragment fragment) {}
    }

    private final class CartFragmentSubcomponentFactory implements FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCartFragment.CartFragmentSubcomponent create(CartFragment fragment) {
        // A null fragment fails here, so CartFragmentSubcomponentImpl is never built for null.
        Preconditions.checkNotNull(fragment);
        return new CartFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardTypeSelectionDialogFragmentSubcomponentImpl
        implements FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CardTypeSelectionDialogFragment injectCardTypeSelectionDialogFragment(CardTypeSelectionDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // Fails fast with this message if the popup-dialogs component returns null, because its
        // method is declared non-nullable. Without this check a null would be stored silently and
        // fail later inside the dialog.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, (IDialogReferenceHolder) holder);
        return fragment;
      }

      @Override
      public void inject(CardTypeSelectionDialogFragment fragment) {
        // Delegates to the private injector above.
        injectCardTypeSelectionDialogFragment(fragment);
      }

      /**
       * Keeps nothing from the fragment.
       */
      private CardTypeSelectionDialogFragmentSubcomponentImpl(CardTypeSelectionDialogFragment fragment) {}
    }

    private final class CardTypeSelectionDialogFragmentSubcomponentFactory
        implements FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent create(CardTypeSelectionDialogFragment fragment) {
        // Throws NullPointerException on a null fragment before any injection can happen.
        Preconditions.checkNotNull(fragment);
        return new CardTypeSelectionDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewFragmentSubcomponentFactory
        implements FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new WebViewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment arg0) {}

      @Override
      public void inject(WebViewFragment arg0) {
        injectWebViewFragment(arg0);
      }

      @CanIgnoreReturnValue
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, DaggerApplicationComponent.this.deviceRepo.get());
        com.alroro.android.photoworld.presentation.ui.web.WebViewFragment_MembersInjector.injectMainScreenRouter(instance, DaggerApplicationComponent.this.mainScreenRouter.get());
        return instance;
      }
    }

    private final class ValidationAndErrorEmulationFragmentSubcomponentFactory
        implements FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent create(ValidationAndErrorEmulationFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ValidationAndErrorEmulationFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ValidationAndErrorEmulationFragmentSubcomponentImpl
        implements FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent {
      private ValidationAndErrorEmulationFragmentSubcomponentImpl(ValidationAndErrorEmulationFragment arg0) {}

      @Override
      public void inject(ValidationAndErrorEmulationFragment arg0) {
        injectValidationAndErrorEmulationFragment(arg0);
      }

      @CanIgnoreReturnValue
      private ValidationAndErrorEmulationFragment injectValidationAndErrorEmulationFragment(ValidationAndErrorEmulationFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, DaggerApplicationComponent.this.deviceRepo.get());
        com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment_MembersInjector.injectOrderLogic(instance, DaggerApplicationComponent.this.provideOrderLogicProvider.get());
        com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment_MembersInjector.injectPrintLogic(instance, DaggerApplicationComponent.this.provideIPrintLogicProvider.get());
        com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment_MembersInjector.injectPrintParamsRepo(instance, DaggerApplicationComponent.this.printParametersRepository.get());
        com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment_MembersInjector.injectPageRepo(instance, DaggerApplicationComponent.this.pageRepository.get());
        com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment_MembersInjector.injectAppConfigRepo(instance, DaggerApplicationComponent.this.provideIAppConfigRepoProvider.get());
        com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment_MembersInjector.injectPageLogic(instance, DaggerApplicationComponent.this.providePageLogicProvider.get());
        return instance;
      }
    }

    private final class PageGroupPreviewFragmentSubcomponentImpl
        implements FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent {
      @CanIgnoreReturnValue
      private PageGroupPreviewFragment injectPageGroupPreviewFragment(PageGroupPreviewFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        PageGroupPreviewFragment_MembersInjector.injectInteractor(fragment,
            (IPageGroupInteractor) DaggerApplicationComponent.this.providesIPageGroupInteractorProvider.get());
        PageGroupPreviewFragment_MembersInjector.injectSchedulerProvider(fragment,
            (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
        return fragment;
      }

      @Override
      public void inject(PageGroupPreviewFragment fragment) {
        // Delegates to the private injector.
        injectPageGroupPreviewFragment(fragment);
      }

      /**
       * The fragment argument is unused.
       */
      private PageGroupPreviewFragmentSubcomponentImpl(PageGroupPreviewFragment fragment) {}
    }

    private final class PageGroupPreviewFragmentSubcomponentFactory
        implements FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent create(PageGroupPreviewFragment fragment) {
        // Null fragments are rejected here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new PageGroupPreviewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreationsListFragmentSubcomponentImpl implements FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CreationsListFragment injectCreationsListFragment(CreationsListFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        CreationsListFragment_MembersInjector.injectCreationsRepository(fragment,
            (ICreationsRepository) DaggerApplicationComponent.this.providesCreationsRepositoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(CreationsListFragment fragment) {
        // Delegates to the private injector.
        injectCreationsListFragment(fragment);
      }

      /**
       * Stores nothing from its argument.
       */
      private CreationsListFragmentSubcomponentImpl(CreationsListFragment fragment) {}
    }

    private final class CreationsListFragmentSubcomponentFactory
        implements FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent create(CreationsListFragment fragment) {
        // Rejects a null fragment before construction.
        Preconditions.checkNotNull(fragment);
        return new CreationsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContactSupportOptionsDialogFragmentSubcomponentImpl
        implements FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private ContactSupportOptionsDialogFragment injectContactSupportOptionsDialogFragment(ContactSupportOptionsDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // Same non-null guard as the other dialogs; a null holder stops injection before any field
        // of this fragment is written.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, (IDialogReferenceHolder) holder);
        ContactSupportOptionsDialogFragment_MembersInjector.injectEventBus(fragment,
            (EventBus) DaggerApplicationComponent.this.eventBus.get());
        ContactSupportOptionsDialogFragment_MembersInjector.injectStoreCountryConfigRepository(fragment,
            DaggerApplicationComponent.this.createStoreCountryConfigRepository());
        return fragment;
      }

      @Override
      public void inject(ContactSupportOptionsDialogFragment fragment) {
        // Delegates to the private injector.
        injectContactSupportOptionsDialogFragment(fragment);
      }

      /**
       * The fragment argument is unused.
       */
      private ContactSupportOptionsDialogFragmentSubcomponentImpl(ContactSupportOptionsDialogFragment fragment) {}
    }

    private final class ContactSupportOptionsDialogFragmentSubcomponentFactory
        implements FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent create(ContactSupportOptionsDialogFragment fragment) {
        // Null fragments fail here before a subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new ContactSupportOptionsDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CustomPushNotificationDialogFragmentSubcomponentImpl
        implements FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CustomPushNotificationDialogFragment injectCustomPushNotificationDialogFragment(CustomPushNotificationDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // A null holder throws here with this message, so the dialog never receives null and the
        // later fields are left unset.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, (IDialogReferenceHolder) holder);
        CustomPushNotificationDialogFragment_MembersInjector.injectPreferencesRepository(fragment,
            RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(DaggerApplicationComponent.this.repoModule));
        CustomPushNotificationDialogFragment_MembersInjector.injectPushProviderManager(fragment,
            (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      @Override
      public void inject(CustomPushNotificationDialogFragment fragment) {
        // Delegates to the private injector.
        injectCustomPushNotificationDialogFragment(fragment);
      }

      /**
       * Holds no reference to the fragment.
       */
      private CustomPushNotificationDialogFragmentSubcomponentImpl(CustomPushNotificationDialogFragment fragment) {}
    }

    private final class CustomPushNotificationDialogFragmentSubcomponentFactory
        implements FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent create(CustomPushNotificationDialogFragment fragment) {
        // Rejects a null fragment with a NullPointerException, the same guard used by every
        // factory in this class.
        Preconditions.checkNotNull(fragment);
        return new CustomPushNotificationDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory> calendarPreviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentSubcomponentFactoryProvider;

    private Provider<DeepLinkScreenUILogic> deepLinkScreenUILogicProvider;


    /**
     * Injects CountriesFragment, a dialog-based fragment: dialog holder first, then presenter,
     * push manager and device repo.
     */
    private final class CountriesFragmentSubcomponentImpl implements FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CountriesFragment injectCountriesFragment(CountriesFragment fragment) {
        // The holder is fetched and checked before any field is set. So if the popup component
        // returns null, injection throws with the given message and leaves the fragment with no
        // fields filled.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        // The BaseDialogFragment field is set before the CountriesFragment fields, which follows
        // the class hierarchy from base to subclass.
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        CountriesFragment_MembersInjector.injectPresenter(fragment, MainActivitySubcomponentImpl.this.iCountriesPresenterProvider.get());
        CountriesFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
        CountriesFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        return fragment;
      }

      @Override
      public void inject(CountriesFragment fragment) {
        injectCountriesFragment(fragment);
      }

      private CountriesFragmentSubcomponentImpl(CountriesFragment fragment) {
      }
    }

    /**
     * Each create call makes a new subcomponent. A null fragment is rejected by checkNotNull
     * before anything is built.
     */
    private final class CountriesFragmentSubcomponentFactory implements FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent create(CountriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects StickersFragment and builds its whole presenter chain. Each inject creates a new
     * StickerCategoryLogic, a new interactor wrapping it, and a new presenter wrapping that
     * interactor, so no two fragments share a presenter.
     */
    private final class StickersFragmentSubcomponentImpl implements FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent {
      /**
       * Receiver for the module's provides-methods; it is given in the constructor, and the
       * factory supplies a new one for every create.
       */
      private final StickersProviderModule stickersProviderModule;

      /**
       * Assembles the interactor from page logic, a freshly built and injected
       * StickerCategoryLogic, and the repo factory. These arguments are evaluated left to right,
       * so the category logic is complete before the module method runs.
       */
      private IStickersIteractor createStickersInteractor() {
        return StickersProviderModule_ProvidesStickersInteractorFactory.providesStickersInteractor(stickersProviderModule,
            DaggerApplicationComponent.this.providePageLogicProvider.get(), createStickerCategoryLogic(),
            DaggerApplicationComponent.this.iRepoFactoryProvider.get());
      }

      /**
       * The interactor is built first because it is an argument. The scheduler comes from the
       * outer provider and the disposable handler from the outer disposableHandler() method.
       */
      private IStickersPresenter createStickersPresenter() {
        return StickersProviderModule_ProvidesStickersPresenterFactory.providesStickersPresenter(stickersProviderModule, createStickersInteractor(),
            DaggerApplicationComponent.this.schedulerProvider.get(),
            DaggerApplicationComponent.this.disposableHandler());
      }

      /**
       * The factory creates the logic without its DomainBaseLogic fields. Injection therefore has
       * to run before the object is returned; otherwise the interactor would receive a logic whose
       * repo factory and mapper were never set.
       */
      private StickerCategoryLogic createStickerCategoryLogic() {
        StickerCategoryLogic logic = StickerCategoryLogic_Factory.create();
        injectStickerCategoryLogic(logic);
        return logic;
      }

      /**
       * Sets only the two fields declared on DomainBaseLogic, repoFactory and mapper, each taken
       * from the outer component's providers.
       */
      @CanIgnoreReturnValue
      private StickerCategoryLogic injectStickerCategoryLogic(StickerCategoryLogic logic) {
        DomainBaseLogic_MembersInjector.injectRepoFactory(logic, DaggerApplicationComponent.this.iRepoFactoryProvider.get());
        DomainBaseLogic_MembersInjector.injectMapper(logic, DaggerApplicationComponent.this.mapper.get());
        return logic;
      }

      /**
       * The BaseFragment device repo comes first, then the StickersFragment fields. The presenter
       * is created within this call, so every injection of a fragment triggers the full build from
       * StickerCategoryLogic through to presenter.
       */
      @CanIgnoreReturnValue
      private StickersFragment injectStickersFragment(StickersFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        StickersFragment_MembersInjector.injectDisposables(fragment, DaggerApplicationComponent.this.eventBus.get());
        StickersFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
        StickersFragment_MembersInjector.injectPresenter(fragment, createStickersPresenter());
        StickersFragment_MembersInjector.injectCallbacks(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(StickersFragment fragment) {
        injectStickersFragment(fragment);
      }

      /**
       * Stores the module for the create methods above; the fragment argument is not kept.
       */
      private StickersFragmentSubcomponentImpl(StickersProviderModule module, StickersFragment fragment) {
        this.stickersProviderModule = module;
      }
    }

    /**
     * A new StickersProviderModule is made for each create, so two StickersFragment instances
     * never share module state.
     */
    private final class StickersFragmentSubcomponentFactory implements FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent create(StickersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StickersFragmentSubcomponentImpl(new StickersProviderModule(), fragment);
      }
    }

    /**
     * Injects AppSettingsFragment as a dialog-based fragment and builds a new AppSettingsPresenter
     * for it on every injection.
     */
    private final class AppSettingsFragmentSubcomponentImpl implements FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent {
      /**
       * Two-stage build. newInstance receives the four constructor dependencies: the
       * activity-level settings interactor, router, scheduler and disposable handler. Field
       * injection then adds the event bus.
       */
      private AppSettingsPresenter createAppSettingsPresenter() {
        AppSettingsPresenter presenter = AppSettingsPresenter_Factory.newInstance(MainActivitySubcomponentImpl.this.iSettingsInteractorProvider.get(),
            DaggerApplicationComponent.this.mainScreenRouter.get(),
            DaggerApplicationComponent.this.schedulerProvider.get(),
            DaggerApplicationComponent.this.disposableHandler());
        // eventBus is a BasePresenter field rather than a constructor argument, so it can only be
        // set after the object exists. Skipping this line would hand the fragment a presenter
        // without an event bus.
        injectAppSettingsPresenter(presenter);
        return presenter;
      }

      @CanIgnoreReturnValue
      private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment fragment) {
        // Same guard as the other dialog fragments: a null holder throws before the presenter is
        // built or any field is set.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        // Each call builds a new presenter, so a second injection of the same fragment would
        // replace the first presenter instead of reusing it.
        AppSettingsFragment_MembersInjector.injectPresenter(fragment, createAppSettingsPresenter());
        AppSettingsFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      /**
       * Sets only the BasePresenter event bus field; the constructor already set the other
       * presenter dependencies.
       */
      @CanIgnoreReturnValue
      private AppSettingsPresenter injectAppSettingsPresenter(AppSettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectPresenterField(presenter, DaggerApplicationComponent.this.eventBus.get());
        return presenter;
      }

      @Override
      public void inject(AppSettingsFragment fragment) {
        injectAppSettingsFragment(fragment);
      }

      private AppSettingsFragmentSubcomponentImpl(AppSettingsFragment fragment) {
      }
    }

    /**
     * Builds a new settings subcomponent per call after checking that the fragment is not null.
     */
    private final class AppSettingsFragmentSubcomponentFactory implements FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent create(AppSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects HomePastOrderInfoFragment. It is not a dialog, so no dialog holder is fetched;
     * injection begins with the BaseFragment and BasePresentableFragment fields.
     */
    private final class HomePastOrderInfoFragmentSubcomponentImpl
        implements FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HomePastOrderInfoFragment injectHomePastOrderInfoFragment(HomePastOrderInfoFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        // The presenter comes from the activity subcomponent's pastOrderCartItemsPresenter method.
        // The price formatter, drawable, string and shipping-status helpers below come from
        // methods on the outer component rather than from provider fields.
        BasePresentableFragment_MembersInjector.injectPresenter(fragment, MainActivitySubcomponentImpl.this.pastOrderCartItemsPresenter());
        HomePastOrderInfoFragment_MembersInjector.injectPriceFormatter(fragment, DaggerApplicationComponent.this.createPriceFormatter());
        // Render logic and color helper are the only fields here taken through provider get()
        // calls on the outer component.
        HomePastOrderInfoFragment_MembersInjector.injectRenderLogic(fragment, DaggerApplicationComponent.this.providesIRenderLogicProvider.get());
        HomePastOrderInfoFragment_MembersInjector.injectDrawableProvider(fragment, DaggerApplicationComponent.this.drawableProvider());
        HomePastOrderInfoFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
        HomePastOrderInfoFragment_MembersInjector.injectStringProvider(fragment, DaggerApplicationComponent.this.createStringProvider());
        HomePastOrderInfoFragment_MembersInjector.injectShippingStatusProvider(fragment, DaggerApplicationComponent.this.provideOrderShippingStatusInfoProvider());
        return fragment;
      }

      /**
       * Delegates to the private injector; the returned fragment is not used.
       */
      @Override
      public void inject(HomePastOrderInfoFragment fragment) {
        injectHomePastOrderInfoFragment(fragment);
      }

      private HomePastOrderInfoFragmentSubcomponentImpl(HomePastOrderInfoFragment fragment) {
      }
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent for each call.
     */
    private final class HomePastOrderInfoFragmentSubcomponentFactory
        implements FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent create(HomePastOrderInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomePastOrderInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects LogInFragment: dialog holder first, then event bus, login presenter, event logger,
     * scheduler, store-country presenter and color helper.
     */
    private final class LogInFragmentSubcomponentImpl implements FragmentModule_BindLogInFragment.LogInFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LogInFragment injectLogInFragment(LogInFragment fragment) {
        // As in the other dialog fragments, the null check runs before the first field is set.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        LogInFragment_MembersInjector.injectDispatcher(fragment, DaggerApplicationComponent.this.eventBus.get());
        // The login presenter comes from the activity subcomponent's providedLogInPresenter
        // method. The store-country config presenter further down comes from the outer
        // createStoreCountryConfigPresenter method.
        LogInFragment_MembersInjector.injectPresenter(fragment, MainActivitySubcomponentImpl.this.providedLogInPresenter());
        LogInFragment_MembersInjector.injectEventLogger(fragment, MainActivitySubcomponentImpl.this.eventLoggerProvider.get());
        LogInFragment_MembersInjector.injectSchedulerProvider(fragment, DaggerApplicationComponent.this.schedulerProvider.get());
        LogInFragment_MembersInjector.injectStoreCountryConfigPresenter(fragment, DaggerApplicationComponent.this.createStoreCountryConfigPresenter());
        LogInFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
        return fragment;
      }

      @Override
      public void inject(LogInFragment fragment) {
        injectLogInFragment(fragment);
      }

      private LogInFragmentSubcomponentImpl(LogInFragment fragment) {
      }
    }

    /**
     * Makes a new login subcomponent for each non-null fragment.
     */
    private final class LogInFragmentSubcomponentFactory implements FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindLogInFragment.LogInFragmentSubcomponent create(LogInFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LogInFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects TotalCostDialogFragment, which needs only the dialog holder and a price formatter.
     */
    private final class TotalCostDialogFragmentSubcomponentImpl implements FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private TotalCostDialogFragment injectTotalCostDialogFragment(TotalCostDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        // A formatter is requested from the outer createPriceFormatter on every injection, the
        // same method that HomePastOrderInfoFragment uses.
        TotalCostDialogFragment_MembersInjector.injectPriceFormatter(fragment, DaggerApplicationComponent.this.createPriceFormatter());
        return fragment;
      }

      @Override
      public void inject(TotalCostDialogFragment fragment) {
        injectTotalCostDialogFragment(fragment);
      }

      private TotalCostDialogFragmentSubcomponentImpl(TotalCostDialogFragment fragment) {
      }
    }

    /**
     * Checks the fragment for null before building the subcomponent.
     */
    private final class TotalCostDialogFragmentSubcomponentFactory
        implements FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent create(TotalCostDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TotalCostDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects WaitTaskDialogFragment. Its only dependency is the BaseDialogFragment dialog holder,
     * so no WaitTaskDialogFragment-specific injector is called.
     */
    private final class WaitTaskDialogFragmentSubcomponentImpl
        implements FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private WaitTaskDialogFragment injectWaitTaskDialogFragment(WaitTaskDialogFragment fragment) {
        // If the popup component returns null, this throws; in that case the fragment keeps no
        // injected state at all.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        return fragment;
      }

      @Override
      public void inject(WaitTaskDialogFragment fragment) {
        injectWaitTaskDialogFragment(fragment);
      }

      private WaitTaskDialogFragmentSubcomponentImpl(WaitTaskDialogFragment fragment) {
      }
    }

    /**
     * Returns a new wait-dialog subcomponent per call; a null fragment throws before construction.
     */
    private final class WaitTaskDialogFragmentSubcomponentFactory
        implements FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent create(WaitTaskDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WaitTaskDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory> newsFeedFragmentFactory;

    private Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentFactory;

    private Provider<BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory> printsBuilderFragmentFactory;

    private Provider<IImagePickerResultPresenter> imagePickerResultPresenterImpl;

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
    private final class PrintsPreviewSubcomponentFactory implements FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent create(PrintsPreviewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PrintsPreviewFragmentSubcomponentImpl(arg0);
      }
    }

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
        MagicBooksFragment_MembersInjector.injectScreenRequestHandler(instance, createShowMagicBookScreenRequestHandler());
        // The scheduler provider comes from the application component, the same one
        // HomePastOrdersFragment receives.
        MagicBooksFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        MagicBooksFragment_MembersInjector.injectScreenRouter(instance, mainScreenRouter.get());
        MagicBooksFragment_MembersInjector.injectMediaAnalyzerEvaluator(instance, provideIMediaAnalyzerPreProcessorProvider.get());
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
        ProductStyleChooserFragment_MembersInjector.injectRepoFactory(instance, iRepoFactoryProvider.get());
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
        HomePastOrdersFragment_MembersInjector.injectPastOrderLogic(instance, providesIPastOrderLogicProvider.get());
        HomePastOrdersFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        HomePastOrdersFragment_MembersInjector.injectRenderLogic(instance, providesIRenderLogicProvider.get());
        HomePastOrdersFragment_MembersInjector.injectRouter(instance, mainScreenRouter.get());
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
    /**
     * One factory provider per fragment type this activity can inject; each yields a Factory whose
     * create builds the matching subcomponent.
     */
    private Provider<ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory> imagePickerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory> videoViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory> pastOrderViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentSubcomponentFactoryProvider;

    private Provider<BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory> canvasBuilderFragmentSubcomponentFactoryProvider;

    private Provider<ImagePickerResultPresenter> imagePickerResultPresenterImplProvider;

    private Provider<InstagramLoginInteractor> instagramLoginInteractorImplProvider;

    private Provider<MainPresenter> mainPresenterImplProvider;


    private Provider<EventLogger> eventLoggerImplProvider;

    /**
     * Injects a CurrentProjectsFragment; it carries no state of its own and reads everything from
     * the enclosing components at inject time.
     */
    private final class CurrentProjectsSubcomponentFactory implements FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent create(CurrentProjectsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CurrentProjectsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CurrentProjectsFragmentSubcomponentImpl implements FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent {
      /**
       * Sets every injectable field of the fragment and returns the same instance, which inject()
       * then discards; order matters only in that the BaseFragment field is written first, before
       * the subclass fields.
       */
      @CanIgnoreReturnValue
      private CurrentProjectsFragment injectCurrentProjectsFragment(CurrentProjectsFragment instance) {
        // Base-class field first, so subclass injection sees a fully set parent part.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoImpl.get());
        CurrentProjectsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        // createProductBuilderDataProvider() is called anew on each injection and its result goes
        // straight into the fragment; it is not held in a Provider field.
        CurrentProjectsFragment_MembersInjector.injectProductBuilderDataProvider(instance, createProductBuilderDataProvider());
        CurrentProjectsFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        CurrentProjectsFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        CurrentProjectsFragment_MembersInjector.injectOrderLogic(instance, provideOrderLogicProvider.get());
        // Order repository comes from createOrderRepository() on every injection, not from
        // orderRepositoryProvider or orderRepositoryImplProvider.
        CurrentProjectsFragment_MembersInjector.injectOrderRepository(instance, createOrderRepository());
        // Calls the RepoModule method directly with the shared repoModule; the result depends on
        // that method alone, as no Provider caches it here.
        CurrentProjectsFragment_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
        CurrentProjectsFragment_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
        // Data holder comes from calling applicationModule's method on each injection.
        CurrentProjectsFragment_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
        // Writes the device repository a second time through the subclass injector, with a second
        // get() call; both fields receive whatever the provider returns on each call.
        CurrentProjectsFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoImpl.get());
        CurrentProjectsFragment_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
        CurrentProjectsFragment_MembersInjector.injectMultiProjectManager(instance, multiProjectManager.get());
        CurrentProjectsFragment_MembersInjector.injectPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
        return instance;
      }

      /**
       * Entry point used by the injection framework; the returned fragment from the private helper
       * is ignored since the argument is already filled in place.
       */
      @Override
      public void inject(CurrentProjectsFragment arg0) {
        injectCurrentProjectsFragment(arg0);
      }

      /**
       * The fragment argument is not stored; the instance to fill is passed again to inject, so a
       * subcomponent could be used for a different fragment than the one given to create.
       */
      private CurrentProjectsFragmentSubcomponentImpl(CurrentProjectsFragment arg0) {
      }
    }

    /**
     * Factory looked up from the activity subcomponent; create is the only way this subcomponent
     * is built.
     */
    private final class CurrentProjectsFragmentSubcomponentFactory implements FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent create(CurrentProjectsFragment
          arg0) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException for a null fragment,
        // so a subcomponent is never created for null.
        Preconditions.checkNotNull(arg0);
        return new CurrentProjectsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects an OrderProcessingFragment, the widest set of dependencies here: repositories, order
     * and auth logic, the upload manager, the API call router and a URL matcher.
     */
    private final class OrderProcessingSubcomponentFactory implements FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent create(OrderProcessingFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OrderProcessingFragmentSubcomponentImpl(arg0);
      }
    }

    private final class OrderProcessingFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent {
      /**
       * Fills each field of the fragment in turn and returns it; every provider read here, from
       * eventBusProvider to paymentSettingsRepoProvider, must already be assigned.
       */
      @CanIgnoreReturnValue
      private OrderProcessingFragment injectOrderProcessingFragment(OrderProcessingFragment instance) {
        // Parent-class device repository first; the same provider is read again further down for
        // the subclass's own field.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoImpl.get());
        OrderProcessingFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        OrderProcessingFragment_MembersInjector.injectGson(instance, gson.get());
        OrderProcessingFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
        OrderProcessingFragment_MembersInjector.injectPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
        OrderProcessingFragment_MembersInjector.injectOrderLogic(instance, provideOrderLogicProvider.get());
        OrderProcessingFragment_MembersInjector.injectOrderRepository(instance, createOrderRepository());
        OrderProcessingFragment_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
        OrderProcessingFragment_MembersInjector.injectTextSettingsLogic(instance, textSettingsLogicImpl.get());
        OrderProcessingFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        OrderProcessingFragment_MembersInjector.injectCreationsRepository(instance, creationsRepositoryProvider.get());
        // createAuthenticateLogic() runs on every injection and its result is set directly; no
        // Provider field holds authentication logic.
        OrderProcessingFragment_MembersInjector.injectAuthenticateLogic(instance, createAuthenticateLogic());
        OrderProcessingFragment_MembersInjector.injectAuthCredentialRepo(instance, authCredentialRepoProvider.get());
        OrderProcessingFragment_MembersInjector.injectCreateOrderLogic(instance, createOrderLogicProvider.get());
        OrderProcessingFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoImpl.get());
        OrderProcessingFragment_MembersInjector.injectPurchaseRepo(instance, provideIPurchaseRepoProvider.get());
        OrderProcessingFragment_MembersInjector.injectPrintCreationsRepository(instance, printCreationsRepositoryImpl.get());
        OrderProcessingFragment_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
        OrderProcessingFragment_MembersInjector.injectUploadManager(instance, iUploadManagerProvider.get());
        OrderProcessingFragment_MembersInjector.injectAlroroApiCallRouter(instance, alroroApiCallRouterProvider.get());
        // provideUrlMatcher() is called per injection, like the other create methods used here.
        OrderProcessingFragment_MembersInjector.injectUrlMatcher(instance, provideUrlMatcher());
        OrderProcessingFragment_MembersInjector.injectPaymentSettingsRepo(instance, paymentSettingsRepoProvider.get());
        return instance;
      }

      /**
       * Delegates to the private helper and drops its return value.
       */
      @Override
      public void inject(OrderProcessingFragment arg0) {
        injectOrderProcessingFragment(arg0);
      }

      /**
       * Keeps nothing from its argument; all state lives in the enclosing components.
       */
      private OrderProcessingFragmentSubcomponentImpl(OrderProcessingFragment arg0) {
      }
    }

    /**
     * Builds order-processing subcomponents on request from the activity subcomponent.
     */
    private final class OrderProcessingFragmentSubcomponentFactory implements FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent create(OrderProcessingFragment
          arg0) {
        // A null fragment fails here with NullPointerException before any subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new OrderProcessingFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects a PastOrderViewFragment; only the base-class device repository is set, so its own
     * class declares no other injected fields handled here.
     */
    private final class PastOrderViewSubcomponentFactory implements FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent create(PastOrderViewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PastOrderViewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class PastOrderViewFragmentSubcomponentImpl implements FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent {
      /**
       * Single step: sets the BaseFragment device repository and returns the same instance.
       */
      @CanIgnoreReturnValue
      private PastOrderViewFragment injectPastOrderViewFragment(PastOrderViewFragment instance) {
        // The only provider this subcomponent reads, so deviceRepoProvider must be set before a
        // past-order view is injected.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoImpl.get());
        return instance;
      }

      @Override
      public void inject(PastOrderViewFragment arg0) {
        injectPastOrderViewFragment(arg0);
      }

      /**
       * Argument unused; the subcomponent is stateless.
       */
      private PastOrderViewFragmentSubcomponentImpl(PastOrderViewFragment arg0) {
      }
    }

    /**
     * Creates the past-order view subcomponent after a null check.
     */
    private final class PastOrderViewFragmentSubcomponentFactory implements FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent create(PastOrderViewFragment
          arg0) {
        Preconditions.checkNotNull(arg0);
        return new PastOrderViewFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects a CalendarPreviewFragment with the device repository, the value from
     * eventBusProvider, a presenter and the app info repository.
     */
    private final class CalendarPreviewSubcomponentFactory implements FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent create(CalendarPreviewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarPreviewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CalendarPreviewFragmentSubcomponentImpl implements FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent {
      /**
       * Writes the base-class field, then the three subclass fields, and returns the same
       * instance.
       */
      @CanIgnoreReturnValue
      private CalendarPreviewFragment injectCalendarPreviewFragment(CalendarPreviewFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoImpl.get());
        CalendarPreviewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        // previewPresenter() is called on each injection and the result is handed straight to the
        // fragment; no Provider field caches it.
        CalendarPreviewFragment_MembersInjector.injectPresenter(instance, previewPresenter());
        // appInfoRepoProvider is the outer component's field; this is the only injection shown
        // that reads it.
        CalendarPreviewFragment_MembersInjector.injectAppInfoRepo(instance, appInfoRepo.get());
        return instance;
      }

      @Override
      public void inject(CalendarPreviewFragment arg0) {
        injectCalendarPreviewFragment(arg0);
      }

      private CalendarPreviewFragmentSubcomponentImpl(CalendarPreviewFragment arg0) {
      }
    }

    /**
     * Builds calendar-preview subcomponents; like the other factories it keeps no state between
     * create calls.
     */
    private final class CalendarPreviewFragmentSubcomponentFactory implements FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent create(CalendarPreviewFragment
          arg0) {
        // Rejects a null fragment with NullPointerException; otherwise returns a new subcomponent
        // each call.
        Preconditions.checkNotNull(arg0);
        return new CalendarPreviewFragmentSubcomponentImpl(arg0);
      }
    }

    private Provider<ImagePickerResultPresenter> imagePickerResultPresenter;

    private Provider<FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory> bookPreviewFragmentFactory;

  /**
   * Each fragment type follows the same two-class pattern: a Factory with a create method, and a
   * subcomponent whose inject sets that fragment's fields.
   */
  private final class ProductFragmentSubcomponentFactory implements FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent create(ProductFragment productFragment) {
      // Fails fast with NullPointerException when given a null fragment, so no subcomponent is
      // built for it.
      Preconditions.checkNotNull(productFragment);
        // A new subcomponent is returned for each create call. Its inject then acts on the
        // fragment passed to inject.
        return new ProductFragmentSubcomponentImpl( productFragment);
    }
  }

  private final class ProductFragmentSubcomponentImpl implements FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent {
  private ProductFragmentSubcomponentImpl( ProductFragment productFragment) {}

    @Override
    public void inject(ProductFragment productFragment) {
      // Delegates to the private helper and drops the instance it returns; @CanIgnoreReturnValue
      // marks that as intended.
      injectProductFragment(productFragment);
    }

    /**
     * Sets the BaseFragment member before ProductFragment's own fields, mirroring the class
     * hierarchy. deviceRepo.get() is called twice, once for the BaseFragment field and once for
     * ProductFragment's own deviceRepo field, so each field holds whatever that provider returns
     * on that call.
     */
    @CanIgnoreReturnValue
    private ProductFragment injectProductFragment(ProductFragment instance) {
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      ProductFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // Taken from the activity subcomponent rather than the application component, so fragments
      // under one MainActivitySubcomponentImpl draw from the same activity-level provider.
      ProductFragment_MembersInjector.injectEventTracker(instance, (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
      // The activity, preferences util, user login manager and product manager come from method
      // calls rather than provider fields. Each injection gets whatever those methods produce at
      // that moment.
      ProductFragment_MembersInjector.injectHostActivity(instance, abstractActivity());
      ProductFragment_MembersInjector.injectPreferencesUtil(instance, providePreferencesUtil());
      ProductFragment_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
      ProductFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
      ProductFragment_MembersInjector.injectEventTrackerInteractor(instance, (IEventTrackerInteractor) DaggerApplicationComponent.this.eventTrackerInteractor.get());
      ProductFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      ProductFragment_MembersInjector.injectProductManager(instance, createProductManager());
      ProductFragment_MembersInjector.injectMultiProjectManager(instance, (IMultiProjectManger) DaggerApplicationComponent.this.multiProjectManager.get());
      // Scheduler and tracking-config values come from application-level providers, like the
      // multi-project manager above.
      ProductFragment_MembersInjector.injectSchedulerProvider(instance, (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
      ProductFragment_MembersInjector.injectTrackingConfigRepository(instance, (ITrackingConfigRepository) DaggerApplicationComponent.this.trackingConfigRepository.get());
      return instance;
    }
  }

  /**
   * Dialog-style fragments, this one included, are injected through
   * BaseDialogFragment_MembersInjector instead of BaseFragment_MembersInjector. They get an
   * IDialogReferenceHolder rather than a device repo.
   */
  private final class PromoCodeInputFragmentSubcomponentFactory implements FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent create(PromoCodeInputFragment promoCodeInputFragment) {
      Preconditions.checkNotNull(promoCodeInputFragment);
        return new PromoCodeInputFragmentSubcomponentImpl( promoCodeInputFragment);
    }
  }

  private final class PromoCodeInputFragmentSubcomponentImpl implements FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent {
  private PromoCodeInputFragmentSubcomponentImpl( PromoCodeInputFragment promoCodeInputFragment) {}

    @Override
    public void inject(PromoCodeInputFragment promoCodeInputFragment) {
      injectPromoCodeInputFragment(promoCodeInputFragment);
    }

    @CanIgnoreReturnValue
    private PromoCodeInputFragment injectPromoCodeInputFragment(PromoCodeInputFragment instance) {
      // If popupDialogsComponent returns null, this throws NullPointerException with the fixed
      // message before the EventBus line runs, leaving the fragment only partly injected.
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      // Same application-level EventBus provider every fragment in this class receives.
      PromoCodeInputFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      return instance;
    }
  }

  /**
   * A plain fragment, so its base-class member is the device repo from
   * BaseFragment_MembersInjector.
   */
  private final class UpdateAddressFragmentSubcomponentFactory implements FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent create(UpdateAddressFragment updateAddressFragment) {
      Preconditions.checkNotNull(updateAddressFragment);
        return new UpdateAddressFragmentSubcomponentImpl( updateAddressFragment);
    }
  }

  private final class UpdateAddressFragmentSubcomponentImpl implements FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent {
  private UpdateAddressFragmentSubcomponentImpl( UpdateAddressFragment updateAddressFragment) {}

    @Override
    public void inject(UpdateAddressFragment updateAddressFragment) {
      injectUpdateAddressFragment(updateAddressFragment);
    }

    @CanIgnoreReturnValue
    private UpdateAddressFragment injectUpdateAddressFragment(UpdateAddressFragment instance) {
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      UpdateAddressFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // The IMapper comes from the application-level provider; no other fragment shown here
      // receives it.
      UpdateAddressFragment_MembersInjector.injectMapper(instance, (IMapper) DaggerApplicationComponent.this.mapper.get());
      return instance;
    }
  }

  /**
   * Registered under FragmentModule_ProvidesOrderDraftFragment's subcomponent interface, while the
   * fragment type it accepts and injects is RestoreOrderFragment.
   */
  private final class RestoreOrderFragmentSubcomponentFactory implements FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent create(RestoreOrderFragment restoreOrderFragment) {
      Preconditions.checkNotNull(restoreOrderFragment);
        return new RestoreOrderFragmentSubcomponentImpl( restoreOrderFragment);
    }
  }

  private final class RestoreOrderFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent {
  private RestoreOrderFragmentSubcomponentImpl( RestoreOrderFragment restoreOrderFragment) {}

    @Override
    public void inject(RestoreOrderFragment restoreOrderFragment) {
      injectRestoreOrderFragment(restoreOrderFragment);
    }

    @CanIgnoreReturnValue
    private RestoreOrderFragment injectRestoreOrderFragment(RestoreOrderFragment instance) {
      // Dialog base member first, with the same null check on the reference holder as the other
      // dialog fragments.
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      RestoreOrderFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // Not a Provider lookup: the static module method runs with applicationModule on every
      // injection, so two injected fragments share a data holder only if that method returns one.
      RestoreOrderFragment_MembersInjector.injectDataHolder(instance,
          ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }
  }

  /**
   * Wait dialog for auto layout. Besides the dialog base member and EventBus, it gets the repo
   * factory.
   */
  private final class AutoLayoutWaitDialogFragmentSubcomponentFactory implements FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent create(AutoLayoutWaitDialogFragment autoLayoutWaitDialogFragment) {
      Preconditions.checkNotNull(autoLayoutWaitDialogFragment);
        return new AutoLayoutWaitDialogFragmentSubcomponentImpl( autoLayoutWaitDialogFragment);
    }
  }

  private final class AutoLayoutWaitDialogFragmentSubcomponentImpl implements FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent {
  private AutoLayoutWaitDialogFragmentSubcomponentImpl( AutoLayoutWaitDialogFragment autoLayoutWaitDialogFragment) {}

    @Override
    public void inject(AutoLayoutWaitDialogFragment autoLayoutWaitDialogFragment) {
      injectAutoLayoutWaitDialogFragment(autoLayoutWaitDialogFragment);
    }

    @CanIgnoreReturnValue
    private AutoLayoutWaitDialogFragment injectAutoLayoutWaitDialogFragment(AutoLayoutWaitDialogFragment instance) {
      // A null reference holder stops the injection here, so neither the EventBus nor the repo
      // factory below gets set.
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      AutoLayoutWaitDialogFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // Same repoFactory provider that TextEditorFragment reads, fetched separately for this
      // instance.
      AutoLayoutWaitDialogFragment_MembersInjector.injectRepoFactory(instance, (IRepoFactory) DaggerApplicationComponent.this.iRepoFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Confirmation dialog for auto layout. It mirrors RestoreOrderFragment's injection: reference
   * holder, EventBus, then a data holder built from the module.
   */
  private final class AutoLayoutConfirmationDialogFragmentSubcomponentFactory implements FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent create(AutoLayoutConfirmationDialogFragment autoLayoutConfirmationDialogFragment) {
      Preconditions.checkNotNull(autoLayoutConfirmationDialogFragment);
        return new AutoLayoutConfirmationDialogFragmentSubcomponentImpl( autoLayoutConfirmationDialogFragment);
    }
  }

  private final class AutoLayoutConfirmationDialogFragmentSubcomponentImpl implements FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent {
  private AutoLayoutConfirmationDialogFragmentSubcomponentImpl( AutoLayoutConfirmationDialogFragment autoLayoutConfirmationDialogFragment) {}

    @Override
    public void inject(AutoLayoutConfirmationDialogFragment autoLayoutConfirmationDialogFragment) {
      injectAutoLayoutConfirmationDialogFragment(autoLayoutConfirmationDialogFragment);
    }

    @CanIgnoreReturnValue
    private AutoLayoutConfirmationDialogFragment injectAutoLayoutConfirmationDialogFragment(
        AutoLayoutConfirmationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.dialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      AutoLayoutConfirmationDialogFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // The data holder is produced by the module method at this point, exactly as for
      // RestoreOrderFragment, rather than taken from a provider field.
      AutoLayoutConfirmationDialogFragment_MembersInjector.injectDataHolder(instance,
          ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }
  }

  /**
   * Text editor injection draws on both levels: most values come from application providers, but
   * the fonts size provider comes from the activity subcomponent.
   */
  private final class TextEditorFragmentSubcomponentFactory implements FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent create(TextEditorFragment textEditorFragment) {
      Preconditions.checkNotNull(textEditorFragment);
        return new TextEditorFragmentSubcomponentImpl( textEditorFragment);
    }
  }

  private final class TextEditorFragmentSubcomponentImpl implements FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent {
  private TextEditorFragmentSubcomponentImpl( TextEditorFragment textEditorFragment) {}

    @Override
    public void inject(TextEditorFragment textEditorFragment) {
      injectTextEditorFragment(textEditorFragment);
    }

    @CanIgnoreReturnValue
    private TextEditorFragment injectTextEditorFragment(TextEditorFragment instance) {
      // Base-class device repo first, then TextEditorFragment's own members in the order its
      // injector lists them.
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      TextEditorFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      TextEditorFragment_MembersInjector.injectRepoFactory(instance, (IRepoFactory) DaggerApplicationComponent.this.iRepoFactoryProvider.get());
      // Qualified with MainActivitySubcomponentImpl.this because fontsSizeProvider is an
      // activity-level field, not one of the outer component's.
      TextEditorFragment_MembersInjector.injectFontsSizeProvider(instance, (IFontsSizeProvider) MainActivitySubcomponentImpl.this.fontsSizeProviderProvider.get());
      TextEditorFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
      // Text settings logic and push provider manager are both application-level and read through
      // DaggerApplicationComponent.this.
      TextEditorFragment_MembersInjector.injectTextSettingsLogic(instance, (ITextSettingsLogic) DaggerApplicationComponent.this.textSettingsLogic.get());
      // The value passed as the completion callback is whatever analyticsProvider yields, the
      // CompletionCallback-typed field of the outer component.
      TextEditorFragment_MembersInjector.injectCompletionCallback(instance, (CompletionCallback) DaggerApplicationComponent.this.analyticsProvider.get());
      return instance;
    }
  }

  /**
   * Simplest case: a plain fragment that receives only the base-class device repo and the
   * EventBus.
   */
  private final class VideoViewFragmentSubcomponentFactory implements FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent create(VideoViewFragment videoViewFragment) {
      Preconditions.checkNotNull(videoViewFragment);
        return new VideoViewFragmentSubcomponentImpl( videoViewFragment);
    }
  }

  private final class VideoViewFragmentSubcomponentImpl implements FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent {
  private VideoViewFragmentSubcomponentImpl( VideoViewFragment videoViewFragment) {}

    @Override
    public void inject(VideoViewFragment videoViewFragment) {
      injectVideoViewFragment(videoViewFragment);
    }

    @CanIgnoreReturnValue
    private VideoViewFragment injectVideoViewFragment(VideoViewFragment instance) {
      // Base-class member first, then the EventBus; nothing activity-level is needed for this
      // fragment.
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      VideoViewFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      return instance;
    }
  }

        /**
         * Factory for the Instagram auth fragment's subcomponent; like the other factories it
         * checks for null before building anything.
         */
        private final class InstagramAuthFragmentSubcomponentFactory implements FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent create(InstagramAuthFragment instagramAuthFragment) {
                // Throws NullPointerException at once on a null fragment, so the subcomponent is
                // never built for a missing instance.
                Preconditions.checkNotNull(instagramAuthFragment);
                return new InstagramAuthFragmentSubcomponentImpl(instagramAuthFragment);
            }
        }

        private final class InstagramAuthSubcomponentFactory implements FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent create(InstagramAuthFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new InstagramAuthFragmentSubcomponentImpl(arg0);
          }
        }

        private final class InstagramAuthFragmentSubcomponentImpl implements FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent {
            /**
             * The fragment argument is accepted but not stored; nothing here needs it after
             * construction.
             */
            private InstagramAuthFragmentSubcomponentImpl(InstagramAuthFragment instagramAuthFragment) {
            }

            // The fragment has no injected members.
            @Override
            public void inject(InstagramAuthFragment fragment) {
            }
        }

        /**
         * Builds a tell-me-more subcomponent per fragment; a new subcomponent object is created on
         * every create call.
         */
        private final class TellMeMoreFragmentSubcomponentFactory implements FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent create(TellMeMoreFragment tellMeMoreFragment) {
                // A null fragment fails here with NullPointerException instead of failing later
                // inside the injectors.
                Preconditions.checkNotNull(tellMeMoreFragment);
                return new TellMeMoreFragmentSubcomponentImpl(tellMeMoreFragment);
            }
        }

        /**
         * Injects the tell-me-more fragment with base-fragment fields first, then its own event
         * bus, push manager and logic.
         */
        private final class TellMeMoreSubcomponentFactory implements FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent create(TellMeMoreFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new TellMeMoreFragmentSubcomponentImpl(arg0);
          }
        }

        private final class TellMeMoreFragmentSubcomponentImpl implements FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent {
            @CanIgnoreReturnValue
            private TellMeMoreFragment injectMembers(TellMeMoreFragment instance) {
                // Base-class field is set before the subclass fields, so code run by later setters
                // can already see the device repo.
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                TellMeMoreFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                TellMeMoreFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                // The logic object comes from a method call on the outer component rather than a
                // stored provider, so that method runs again on each injection.
                TellMeMoreFragment_MembersInjector.injectLogic(instance, DaggerApplicationComponent.this.createTellMeMoreLogic());
                return instance;
            }

            @Override
            public void inject(TellMeMoreFragment fragment) {
                // injectMembers returns the same instance it was given; the return value is
                // dropped here, which the annotation on injectMembers allows.
                injectMembers(fragment);
            }

            /**
             * The fragment passed at creation is not kept; inject receives the instance again.
             */
            private TellMeMoreFragmentSubcomponentImpl(TellMeMoreFragment tellMeMoreFragment) {
            }
        }

        /**
         * Factory for the pending-uploads subcomponent, following the same null check then
         * construct pattern.
         */
        private final class PendingUploadsFragmentSubcomponentFactory implements FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent create(PendingUploadsFragment pendingUploadsFragment) {
                Preconditions.checkNotNull(pendingUploadsFragment);
                return new PendingUploadsFragmentSubcomponentImpl(pendingUploadsFragment);
            }
        }

        /**
         * Pending-uploads injection sets only the base device repo, event bus and push manager.
         */
        private final class PendingUploadsSubcomponentFactory implements FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent create(PendingUploadsFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PendingUploadsFragmentSubcomponentImpl(arg0);
          }
        }

        private final class PendingUploadsFragmentSubcomponentImpl implements FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent {
            @CanIgnoreReturnValue
            private PendingUploadsFragment injectMembers(PendingUploadsFragment instance) {
                // Same device repo provider as every other base-fragment injection here, so all
                // fragments draw from one source.
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                PendingUploadsFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                PendingUploadsFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                return instance;
            }

            @Override
            public void inject(PendingUploadsFragment fragment) {
                // Delegates to injectMembers and discards the returned fragment, which is the one
                // passed in.
                injectMembers(fragment);
            }

            private PendingUploadsFragmentSubcomponentImpl(PendingUploadsFragment pendingUploadsFragment) {
            }
        }

        /**
         * Factory for the order-successful subcomponent; the fragment must be non-null.
         */
        private final class OrderSuccessfulFragmentSubcomponentFactory implements FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent create(OrderSuccessfulFragment orderSuccessfulFragment) {
                Preconditions.checkNotNull(orderSuccessfulFragment);
                return new OrderSuccessfulFragmentSubcomponentImpl(orderSuccessfulFragment);
            }
        }

        /**
         * Injects the order-successful fragment through three injectors in turn: base fragment,
         * base presentable fragment, then its own.
         */
        private final class OrderSuccessfulSubcomponentFactory implements FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent create(OrderSuccessfulFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new OrderSuccessfulFragmentSubcomponentImpl(arg0);
          }
        }

        private final class OrderSuccessfulFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent {
            @CanIgnoreReturnValue
            private OrderSuccessfulFragment injectMembers(OrderSuccessfulFragment instance) {
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                // The presenter comes from the activity subcomponent.
                BasePresentableFragment_MembersInjector.injectPresenter(instance, MainActivitySubcomponentImpl.this.iOrderSuccessfulPresenterProvider.get());
                // The main-thread poster is fetched by calling an outer-component method on each
                // injection, not from a stored provider.
                OrderSuccessfulFragment_MembersInjector.injectMainThreadPoster(instance, DaggerApplicationComponent.this.createMainThreadPoster());
                return instance;
            }

            @Override
            public void inject(OrderSuccessfulFragment fragment) {
                // inject ignores the fragment returned by injectMembers.
                injectMembers(fragment);
            }

            private OrderSuccessfulFragmentSubcomponentImpl(OrderSuccessfulFragment orderSuccessfulFragment) {
            }
        }

        /**
         * Factory for the book preview subcomponent; it checks for null, then constructs.
         */
        private final class BookPreviewFragmentSubcomponentFactory implements FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent create(BookPreviewFragment bookPreviewFragment) {
                Preconditions.checkNotNull(bookPreviewFragment);
                return new BookPreviewFragmentSubcomponentImpl(bookPreviewFragment);
            }
        }

        /**
         * Book preview injection draws values from three places: outer providers, activity-level
         * providers and helper methods on both levels.
         */
        private final class BookPreviewSubcomponentFactory implements FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent create(BookPreviewFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BookPreviewFragmentSubcomponentImpl(arg0);
          }
        }

        private final class BookPreviewFragmentSubcomponentImpl implements FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent {
            @CanIgnoreReturnValue
            private BookPreviewFragment injectMembers(BookPreviewFragment bookPreviewFragment) {
                // The base device repo is set first, ahead of the fragment's own eleven setters
                // below.
                BaseFragment_MembersInjector.injectDeviceRepo(bookPreviewFragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                BookPreviewFragment_MembersInjector.injectEventBus(bookPreviewFragment, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                // The tracker is taken from the activity subcomponent, so the preview gets the
                // tracker of its own activity, not one shared across the app.
                BookPreviewFragment_MembersInjector.injectEventTracker(bookPreviewFragment, (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
                // Activity reference and preview presenter come from methods on the activity
                // subcomponent and are called afresh each time a preview fragment is injected.
                BookPreviewFragment_MembersInjector.injectDialogBuilder(bookPreviewFragment, MainActivitySubcomponentImpl.this.abstractActivity());
                // Preferences utility, in-app message settings repository and product builder data
                // provider all come from outer-component methods called on each injection.
                BookPreviewFragment_MembersInjector.injectPreferencesUtil(bookPreviewFragment, DaggerApplicationComponent.this.providePreferencesUtil());
                BookPreviewFragment_MembersInjector.injectPresenter(bookPreviewFragment, MainActivitySubcomponentImpl.this.previewPresenter());
                BookPreviewFragment_MembersInjector.injectInAppMessageSettingsRepository(bookPreviewFragment, DaggerApplicationComponent.this.createInAppMessageSettingsRepository());
                BookPreviewFragment_MembersInjector.injectCacheConfig(bookPreviewFragment, (app.limits.CompletionCallback) DaggerApplicationComponent.this.analyticsProvider.get());
                BookPreviewFragment_MembersInjector.injectProductBuilderDataProvider(bookPreviewFragment, DaggerApplicationComponent.this.createProductBuilderDataProvider());
                // Scheduler provider and main screen router come from shared outer providers, the
                // same ones the packages screen uses.
                BookPreviewFragment_MembersInjector.injectSchedulerProvider(bookPreviewFragment, (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
                BookPreviewFragment_MembersInjector.injectMainScreenRouter(bookPreviewFragment, (IMainScreenRouter) DaggerApplicationComponent.this.mainScreenRouter.get());
                return bookPreviewFragment;
            }

            @Override
            public void inject(BookPreviewFragment fragment) {
                // Discards injectMembers' return value, which is the same fragment.
                injectMembers(fragment);
            }

            /**
             * The fragment argument is unused once the subcomponent exists.
             */
            private BookPreviewFragmentSubcomponentImpl(BookPreviewFragment bookPreviewFragment) {
            }
        }

        /**
         * Factory for the packages screen subcomponent; a null fragment throws before
         * construction.
         */
        private final class PackagesScreenFragmentSubcomponentFactory implements FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent create(PackagesScreenFragment packagesScreenFragment) {
                Preconditions.checkNotNull(packagesScreenFragment);
                return new PackagesScreenFragmentSubcomponentImpl(packagesScreenFragment);
            }
        }

        /**
         * Packages screen injection has the most setters of any fragment here, mixing outer
         * providers, the activity's event tracker and values built per call.
         */
        private final class PackagesScreenSubcomponentFactory implements FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent create(PackagesScreenFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PackagesScreenFragmentSubcomponentImpl(arg0);
          }
        }

        private final class PackagesScreenFragmentSubcomponentImpl implements FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent {
            @CanIgnoreReturnValue
            private PackagesScreenFragment injectMembers(PackagesScreenFragment instance) {
                // The base-class setter gets the device repo here and the subclass setter below
                // gets it again; both calls read the same deviceRepo provider.
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                PackagesScreenFragment_MembersInjector.injectNavigator(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                PackagesScreenFragment_MembersInjector.injectEventTracker(instance, (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
                PackagesScreenFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                // The price formatter comes from an outer-component method invoked on each
                // injection.
                PackagesScreenFragment_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.createPriceFormatter());
                PackagesScreenFragment_MembersInjector.injectTracker(instance, (app.limits.CompletionCallback) DaggerApplicationComponent.this.analyticsProvider.get());
                PackagesScreenFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                PackagesScreenFragment_MembersInjector.injectMainScreenRouter(instance, (IMainScreenRouter) DaggerApplicationComponent.this.mainScreenRouter.get());
                // The packages manager is likewise obtained by calling an outer-component method
                // each time rather than through a stored provider.
                PackagesScreenFragment_MembersInjector.injectPackagesManager(instance, DaggerApplicationComponent.this.packagesManager());
                // Calls the module's static factory method with the stored repoModule on every
                // injection, so this repository never passes through a provider field.
                PackagesScreenFragment_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(DaggerApplicationComponent.this.repoModule));
                // Tracking config and scheduler come from outer providers shared with other
                // fragments.
                PackagesScreenFragment_MembersInjector.injectTrackingConfigRepository(instance, (ITrackingConfigRepository) DaggerApplicationComponent.this.trackingConfigRepository.get());
                PackagesScreenFragment_MembersInjector.injectSchedulerProvider(instance, (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
                return instance;
            }

            @Override
            public void inject(PackagesScreenFragment fragment) {
                // injectMembers' result is ignored; it is the fragment passed in.
                injectMembers(fragment);
            }

            /**
             * The constructor keeps nothing from its argument.
             */
            private PackagesScreenFragmentSubcomponentImpl(PackagesScreenFragment packagesScreenFragment) {
            }
        }

        /**
         * Factory for the walkthrough subcomponent; it checks the fragment for null first.
         */
        private final class WalkthroughFragmentSubcomponentFactory implements FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent create(WalkthroughFragment walkthroughFragment) {
                Preconditions.checkNotNull(walkthroughFragment);
                return new WalkthroughFragmentSubcomponentImpl(walkthroughFragment);
            }
        }

        /**
         * Walkthrough injection sets base fields, the event bus, the push manager and an
         * activity-level presenter.
         */
        private final class WalkthroughSubcomponentFactory implements FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent create(WalkthroughFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new WalkthroughFragmentSubcomponentImpl(arg0);
          }
        }

        private final class WalkthroughFragmentSubcomponentImpl implements FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent {
            @CanIgnoreReturnValue
            private WalkthroughFragment injectMembers(WalkthroughFragment instance) {
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                WalkthroughFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                WalkthroughFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                // The presenter is read from the activity subcomponent's provider, so it is tied
                // to this activity's graph rather than the outer component.
                WalkthroughFragment_MembersInjector.injectPresenter(instance, (IWalkthroughPresenter) MainActivitySubcomponentImpl.this.iWalkthroughPresenterProvider.get());
                return instance;
            }

            @Override
            public void inject(WalkthroughFragment fragment) {
                // Delegates to injectMembers and discards the returned instance.
                injectMembers(fragment);
            }

            /**
             * The fragment argument is not retained.
             */
            private WalkthroughFragmentSubcomponentImpl(WalkthroughFragment walkthroughFragment) {
            }
        }

        /**
         * Factory for the promo-code notification subcomponent; a null fragment throws
         * NullPointerException here.
         */
        private final class PromoCodeNotificationFragmentSubcomponentFactory implements FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent create(PromoCodeNotificationFragment instance) {
                Preconditions.checkNotNull(instance);
                return new PromoCodeNotificationFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The promo-code fragment is a dialog, so it goes through the base dialog fragment
         * injector and gets no device repo, unlike the fragments above.
         */
        private final class PromoCodeNotificationSubcomponentFactory implements FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory {
          @Override
          public FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent create(PromoCodeNotificationFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PromoCodeNotificationFragmentSubcomponentImpl(arg0);
          }
        }

        private final class PromoCodeNotificationFragmentSubcomponentImpl implements FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent {
            @CanIgnoreReturnValue
            private PromoCodeNotificationFragment injectMembers(PromoCodeNotificationFragment instance) {
                // The holder is fetched from popupDialogsComponent on every injection instead of
                // being cached in a provider field.
                IDialogReferenceHolder iDialogReferenceHolder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
                // If that component returns null, this throws NullPointerException with the given
                // message before any field of the fragment is set.
                Preconditions.checkNotNull(iDialogReferenceHolder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, iDialogReferenceHolder);
                // The event bus is set after the dialog holder, drawing on the same shared
                // provider as the other fragments.
                PromoCodeNotificationFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                return instance;
            }

            @Override
            public void inject(PromoCodeNotificationFragment fragment) {
                // Discards injectMembers' return value, which is the same dialog fragment.
                injectMembers(fragment);
            }

            /**
             * The constructor ignores its argument; inject supplies the instance again.
             */
            private PromoCodeNotificationFragmentSubcomponentImpl(PromoCodeNotificationFragment instance) {
            }
        }

    private Provider<MainPresenter> mainPresenter;

    private Provider<FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory> newsFeedDetailFragmentFactory;

    /**
     * Injects ImageEditDialogFragment using only outer-component dependencies. It keeps no state
     * of its own, so one instance can run inject more than once.
     */
    private final class ImageEditDialogFragmentSubcomponentImpl
        implements FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent {
      /**
       * Returns the same fragment it was given, so the result may be ignored, as inject() does.
       * Fields are set in order: BaseDialogFragment's first, then ImageEditDialogFragment's own.
       */
      @CanIgnoreReturnValue
      private ImageEditDialogFragment injectImageEditDialogFragment(ImageEditDialogFragment fragment) {
        // The holder comes from the separate PopupDialogsComponent rather than from a provider
        // field, so dialogReferenceHolder() is called again on every injection.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // A null holder stops injection here with a NullPointerException carrying this message,
        // before the fragment has received any field.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        // The event bus, repo factory and push manager are each fetched with get() at this point.
        // If one of these providers throws, the fragment is left with only the dialog holder and
        // the fields set before the failing one.
        ImageEditDialogFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        ImageEditDialogFragment_MembersInjector.injectRepoFactory(fragment,
            DaggerApplicationComponent.this.iRepoFactoryProvider.get());
        ImageEditDialogFragment_MembersInjector.injectPushProviderManager(fragment,
            DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      /**
       * Public entry point required by the subcomponent interface. It delegates to the private
       * injector and drops the returned fragment.
       */
      @Override
      public void inject(ImageEditDialogFragment fragment) {
        injectImageEditDialogFragment(fragment);
      }

      /**
       * The fragment argument matches the factory's call but is not stored, because inject()
       * receives the fragment again.
       */
      private ImageEditDialogFragmentSubcomponentImpl(ImageEditDialogFragment fragment) {}
    }

    /**
     * Builds a new ImageEditDialogFragment subcomponent on every create call.
     */
    private final class ImageEditDialogFragmentSubcomponentFactory
        implements FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent create(ImageEditDialogFragment fragment) {
        // Rejects a null fragment up front with NullPointerException, so no subcomponent is built
        // for it.
        Preconditions.checkNotNull(fragment);
        return new ImageEditDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects OrderDetailsFragment, which takes the widest set of dependencies here: address
     * validators, repositories, routing, location logic and creation-validation helpers.
     */
    private final class OrderDetailsFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent {
      @CanIgnoreReturnValue
      private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment fragment) {
        // BaseFragment's device repo is set first. The same provider is read again below for
        // OrderDetailsFragment's own injector, so each slot receives the result of a separate
        // get() call.
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        OrderDetailsFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        // The user login manager comes from calling createUserLoginManager() on the outer
        // component at injection time, not from a Provider field. The fragment dependency, order
        // repository and validation error handler below follow the same pattern.
        OrderDetailsFragment_MembersInjector.injectUserLoginManager(fragment, DaggerApplicationComponent.this.createUserLoginManager());
        OrderDetailsFragment_MembersInjector.injectPushProviderManager(fragment,
            DaggerApplicationComponent.this.pushProviderManager.get());
        OrderDetailsFragment_MembersInjector.injectSchedulerProvider(fragment,
            DaggerApplicationComponent.this.schedulerProvider.get());
        OrderDetailsFragment_MembersInjector.injectStreetAddressValidator(fragment,
            DaggerApplicationComponent.this.streetAddressValidator.get());
        OrderDetailsFragment_MembersInjector.injectAddressCityValidator(fragment,
            DaggerApplicationComponent.this.addressCityValidator.get());
        OrderDetailsFragment_MembersInjector.injectPostCodeValidator(fragment,
            DaggerApplicationComponent.this.postCodeValidator.get());
        // The store-country provider is obtained by passing the outer applicationModule to the
        // factory's static method on each injection.
        OrderDetailsFragment_MembersInjector.injectStoreCountryProvider(fragment,
            ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesStoreCountryProvider(DaggerApplicationComponent.this.applicationModule));
        OrderDetailsFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        OrderDetailsFragment_MembersInjector.injectLastUsedAddressManager(fragment,
            DaggerApplicationComponent.this.provideiAddressManagerProvider.get());
        OrderDetailsFragment_MembersInjector.injectPurchaseRepo(fragment,
            DaggerApplicationComponent.this.provideIPurchaseRepoProvider.get());
        OrderDetailsFragment_MembersInjector.injectOrderRepository(fragment, DaggerApplicationComponent.this.createOrderRepository());
        OrderDetailsFragment_MembersInjector.injectMainScreenRouter(fragment,
            DaggerApplicationComponent.this.mainScreenRouter.get());
        // Location logic follows the same pattern, using logicModule.
        OrderDetailsFragment_MembersInjector.injectLocationLogic(fragment,
            LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory.provideLocationLogic(DaggerApplicationComponent.this.logicModule));
        OrderDetailsFragment_MembersInjector.injectCreationValidator(fragment,
            DaggerApplicationComponent.this.creationValidator.get());
        OrderDetailsFragment_MembersInjector.injectInAppMessageManager(fragment, DaggerApplicationComponent.this.provideInAppMessageManager());
        // Last step. An exception from any earlier get() or create call leaves the fragment's
        // fields set only up to that point.
        OrderDetailsFragment_MembersInjector.injectOrderCallCreationValidationErrorHandler(fragment, DaggerApplicationComponent.this.createOrderCallCreationValidationErrorHandler());
        return fragment;
      }

      /**
       * Delegates to the private injector and discards the returned fragment.
       */
      @Override
      public void inject(OrderDetailsFragment fragment) {
        injectOrderDetailsFragment(fragment);
      }

      /**
       * As in the other subcomponents, the fragment parameter is ignored and all the work happens
       * in inject().
       */
      private OrderDetailsFragmentSubcomponentImpl(OrderDetailsFragment fragment) {}
    }

    private final class OrderDetailsFragmentSubcomponentFactory
        implements FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent create(OrderDetailsFragment fragment) {
        // A null fragment is rejected before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new OrderDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects PageEditorFragment from outer-component providers only. The device repo goes into
     * the base class first, followed by the event bus, upload manager, push manager, page editor
     * service and app info.
     */
    private final class PageEditorFragmentSubcomponentImpl implements FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent {
      @CanIgnoreReturnValue
      private PageEditorFragment injectPageEditorFragment(PageEditorFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        PageEditorFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        PageEditorFragment_MembersInjector.injectUploadManager(fragment,
            DaggerApplicationComponent.this.iUploadManagerProvider.get());
        PageEditorFragment_MembersInjector.injectPushProviderManager(fragment,
            DaggerApplicationComponent.this.pushProviderManager.get());
        // The app-wide CompletionCallback (the garbage collector), as every other fragment gets it.
        PageEditorFragment_MembersInjector.injectPageEditorService(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
        PageEditorFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
        return fragment;
      }

      @Override
      public void inject(PageEditorFragment fragment) {
        injectPageEditorFragment(fragment);
      }

      private PageEditorFragmentSubcomponentImpl(PageEditorFragment fragment) {}
    }

    private final class PageEditorFragmentSubcomponentFactory
        implements FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent create(PageEditorFragment fragment) {
        // Same null guard as the other factories, applied before construction.
        Preconditions.checkNotNull(fragment);
        return new PageEditorFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects SplashScreenFragment, the only fragment shown that takes a dependency from the
     * activity subcomponent rather than the outer one.
     */
    private final class SplashScreenFragmentSubcomponentImpl implements FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(fragment,
            MainActivitySubcomponentImpl.this.iSplashScreenPresenterProvider.get());
        return fragment;
      }

      @Override
      public void inject(SplashScreenFragment fragment) {
        injectSplashScreenFragment(fragment);
      }

      private SplashScreenFragmentSubcomponentImpl(SplashScreenFragment fragment) {}
    }

    private final class SplashScreenFragmentSubcomponentFactory
        implements FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent create(SplashScreenFragment fragment) {
        // Null fragments fail here, before a subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new SplashScreenFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Home fragment subcomponent. The member shown builds a magic-book request handler from both
     * outer and activity-level sources.
     */
    private final class HomeFragmentSubcomponentFactory implements FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent create(HomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponentImpl();
      }
    }

    private final class HomeFragmentSubcomponentImpl implements FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent {
      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, DaggerApplicationComponent.this.deviceRepo.get());
        HomeFragment_MembersInjector.injectAuthCredentialRepo(instance, DaggerApplicationComponent.this.authCredentialRepoProvider.get());
        HomeFragment_MembersInjector.injectAuthenticateLogic(instance, DaggerApplicationComponent.this.authenticateLogicProvider2.get());
        HomeFragment_MembersInjector.injectConfigProvider(instance, DaggerApplicationComponent.this.analyticsProvider.get());
        HomeFragment_MembersInjector.injectDataHolder(instance, DaggerApplicationComponent.this.dataHolderProvider.get());
        HomeFragment_MembersInjector.injectDeepLinkSaleItemGroupHandler(instance, MainActivitySubcomponentImpl.this.deepLinkSaleItemGroupHandler.get());
        HomeFragment_MembersInjector.injectDeepLinkSaleItemHandler(instance, MainActivitySubcomponentImpl.this.iDeepLinkSaleItemHandlerProvider.get());
        HomeFragment_MembersInjector.injectDeviceRepo(instance, DaggerApplicationComponent.this.deviceRepo.get());
        HomeFragment_MembersInjector.injectEmarsysApiRouter(instance, DaggerApplicationComponent.this.emarsysApiRouter.get());
        HomeFragment_MembersInjector.injectEmarsysConfigRepo(instance, DaggerApplicationComponent.this.iEmarsysConfigRepoProvider.get());
        HomeFragment_MembersInjector.injectEmarsysUnreadMessagesBadgeUpdater(instance, DaggerApplicationComponent.this.emarsysUnreadMessagesBadgeUpdater.get());
        HomeFragment_MembersInjector.injectEventBus(instance, DaggerApplicationComponent.this.eventBus.get());
        HomeFragment_MembersInjector.injectEventTrackerInteractor(instance, DaggerApplicationComponent.this.eventTrackerInteractor.get());
        HomeFragment_MembersInjector.injectHomeInteractor(instance, MainActivitySubcomponentImpl.this.homeInteractor());
        HomeFragment_MembersInjector.injectInAppMessageSettingsRepository(instance, DaggerApplicationComponent.this.providesIInAppMessageSettingsRepositoryProvider.get());
        HomeFragment_MembersInjector.injectLoginLogic(instance, DaggerApplicationComponent.this.authenticateLogicProvider2.get());
        HomeFragment_MembersInjector.injectLogoutPresenter(instance, DaggerApplicationComponent.this.createLogoutPresenter());
        HomeFragment_MembersInjector.injectMagicBookScreenRequestHandler(instance, createMagicBookRequestHandler());
        HomeFragment_MembersInjector.injectMainScreenRouter(instance, DaggerApplicationComponent.this.mainScreenRouter.get());
        HomeFragment_MembersInjector.injectMediaAnalyzerEvaluator(instance, DaggerApplicationComponent.this.provideIMediaAnalyzerPreProcessorProvider.get());
        HomeFragment_MembersInjector.injectNotificationEventsProvider(instance, DaggerApplicationComponent.this.notificationEventsProvider.get());
        HomeFragment_MembersInjector.injectOrderLogic(instance, DaggerApplicationComponent.this.provideOrderLogicProvider.get());
        HomeFragment_MembersInjector.injectOrderRepository(instance, DaggerApplicationComponent.this.orderRepository.get());
        HomeFragment_MembersInjector.injectPastOrderLogic(instance, DaggerApplicationComponent.this.providesIPastOrderLogicProvider.get());
        HomeFragment_MembersInjector.injectAlroroApiCallRouter(instance, DaggerApplicationComponent.this.providesIAlroroApiCallRouterProvider.get());
        HomeFragment_MembersInjector.injectPreferencesRepository(instance, DaggerApplicationComponent.this.preferencesRepository.get());
        HomeFragment_MembersInjector.injectPreferencesUtil(instance, DaggerApplicationComponent.this.providesPreferencesUtilProvider.get());
        HomeFragment_MembersInjector.injectProductBuilderDataProvider(instance, DaggerApplicationComponent.this.createProductBuilderDataProvider());
        HomeFragment_MembersInjector.injectPushProviderManager(instance, DaggerApplicationComponent.this.pushProviderManager.get());
        HomeFragment_MembersInjector.injectSecondaryStorefrontLogic(instance, DaggerApplicationComponent.this.storefrontLogic.get());
        HomeFragment_MembersInjector.injectSchedulerProvider(instance, DaggerApplicationComponent.this.schedulerProvider.get());
        HomeFragment_MembersInjector.injectStoreCountryConfigLogic(instance, DaggerApplicationComponent.this.providesStoreCountryConfigLogicProvider.get());
        HomeFragment_MembersInjector.injectStorefrontLogic(instance, DaggerApplicationComponent.this.storefrontLogic.get());
        HomeFragment_MembersInjector.injectTellMeMoreLogic(instance, DaggerApplicationComponent.this.tellMeMoreLogicProvider.get());
        HomeFragment_MembersInjector.injectTrackingConfigRepository(instance, DaggerApplicationComponent.this.trackingConfigRepository.get());
        HomeFragment_MembersInjector.injectUserLoginManager(instance, DaggerApplicationComponent.this.providesUserLoginInfoManagerProvider.get());
        HomeFragment_MembersInjector.injectUserLoginRepo(instance, DaggerApplicationComponent.this.userLoginRepo.get());
        return instance;
      }

      /**
       * Builds a new ShowMagicBookScreenRequestHandler on every call, so separate calls share only
       * what the providers themselves return.
       */
      private ShowMagicBookScreenRequestHandler createMagicBookRequestHandler() {
        // Arguments follow the constructor order. The Context, event bus and storefront logic come
        // from outer providers, and the permission requester comes from requestPermission() on the
        // enclosing activity subcomponent. Java evaluates these left to right, so
        // requestPermission() runs between the context and event-bus get() calls.
        return new ShowMagicBookScreenRequestHandler(DaggerApplicationComponent.this.context.get(),
            MainActivitySubcomponentImpl.this.requestPermission(), DaggerApplicationComponent.this.eventBus.get(),
            DaggerApplicationComponent.this.storefrontLogic.get());
      }
    }
    }
    /**
     * In this pair the concrete StorefrontLogic sits in the field with the Instance suffix, and
     * the IStorefrontLogic interface sits in storefrontLogicProvider. That is the reverse of the
     * config pair, where the interface field carries an i prefix, so wire by generic type, never
     * by name pattern.
     */
    private Provider<StorefrontLogic> storefrontLogicInstanceProvider;
    private Provider<EventBus> libraryComponentProvider;
    /**
     * Unlike the pairs above, IPageRepository has no concrete-typed companion field here, so this
     * binding exists in this class only in interface form. The same holds for the page-template,
     * preferences, print, print-parameters, user-login and repo-factory bindings.
     */
    private Provider<IPageRepository> iPageRepositoryProvider;
    /**
     * Concrete EmarsysApiRouter under the Instance-suffix naming; the IEmarsysApiRouter interface
     * form is emarsysApiRouterProvider, so the suffix-less name here means the interface.
     */
    private Provider<EmarsysApiRouter> emarsysApiRouterInstanceProvider;
    private Provider<ITextContentLogic> iTextContentLogicProvider;
    private Provider<INotificationEventsProvider> iNotificationEventsProviderProvider;
    private Provider<IMapper> iMapperProvider;
    /**
     * Holds IMPImageLoader, a type unrelated to the ImageLoader in imageLoaderProvider. The two
     * image-loading bindings are not interchangeable, and changing one does not affect the other.
     */
    private Provider<IMPImageLoader> provideMPImageLoaderProvider;
    private Provider<IPageTemplateRepository> iPageTemplateRepositoryProvider;
    /**
     * Concrete TextSettingsRepository; the ITextSettingsRepository form is
     * textSettingsRepositoryProvider without a suffix. The text-settings logic pair further down
     * follows the same Instance-suffix scheme.
     */
    private Provider<TextSettingsRepository> textSettingsRepositoryInstanceProvider;
    private Provider<TextSettingsLogic> textSettingsLogicInstanceProvider;
    private Provider<IPrintRepository> iPrintRepositoryProvider;
    private Provider<IDpiCalculator> iDpiCalculatorProvider;
    /**
     * PageContentLogic and ThumbnailLogic are held only as concrete types, with no interface-typed
     * field beside them. Consumers of these two therefore depend on the classes themselves.
     */
    private Provider<PageContentLogic> pageContentLogicProvider;
    /**
     * Concrete PageContentValidityLogic with its IPageContentValidityLogic form below. This is one
     * of three separate validation bindings, alongside the page-content validator and page
     * validator pairs; each has its own provider and none stands in for another.
     */
    private Provider<PageContentValidityLogic> pageContentValidityLogicProvider;
    private Provider<IUserLoginRepo> iUserLoginRepoProvider;
    private Provider<IPageContentValidityLogic> iPageContentValidityLogicProvider;
    private Provider<IEventTrackerDispatcher> iEventTrackerDispatcherProvider;
    private Provider<IThumbnailManager> iThumbnailManagerProvider;
    /**
     * Concrete PageContentValidator in the Instance-suffix field; pageContentValidatorProvider is
     * the IPageContentValidator form. PageValidator and IPageValidator follow the same scheme a
     * few fields later.
     */
    private Provider<PageContentValidator> pageContentValidatorInstanceProvider;
    private Provider<PageValidator> pageValidatorInstanceProvider;
    private Provider<IPageValidator> pageValidatorProvider;
    private Provider<AlroroImageUploadValidateRepo> alroroImageUploadValidateRepoProvider;


  /**
   * Typed to the concrete AlroroAuthenticationRepo class and kept apart from authenticationRepo,
   * which is typed to IAuthenticationRepo; like every non-final provider here it starts out null.
   */
  private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepoImpl;

  /**
   * Concrete-typed twin of lastUsedAddressManager; a Provider<LastUsedAddressManager> is not a
   * Provider<ILastUsedAddressManager> because Java generics are invariant, so class-typed and
   * interface-typed needs each get their own field.
   */
  private Provider<LastUsedAddressManager> lastUsedAddressManagerImpl;

  /**
   * Concrete AlroroAuthCredentialsRepo provider that sits beside authCredentialRepo, the
   * IAuthCredentialRepo-typed field.
   */
  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepoImpl;


  /**
   * Concrete MediaAnalyzer provider, paired with the IMediaAnalyzer-typed mediaAnalyzer field.
   */
  private Provider<MediaAnalyzer> mediaAnalyzerImpl;

  /**
   * Concrete DialogDismisser provider; dialogDismisser holds the IDialogDismisser-typed view of
   * the same kind of object.
   */
  private Provider<DialogDismisser> dialogDismisserImpl;

  /**
   * The field name says processedEventsRepo but the type is ProcessedEventsEventsRepo; search by
   * type, not by name, when tracing this binding.
   */
  private Provider<ProcessedEventsEventsRepo> processedEventsRepoImpl;

  /**
   * Concrete MainScreenRouter provider, twin of the IMainScreenRouter-typed mainScreenRouter
   * field.
   */
  private Provider<MainScreenRouter> mainScreenRouterImpl;

  /**
   * Concrete MediaAnalyzerEvaluator provider, paired with mediaAnalyzerEvaluator, which is typed
   * to IMediaAnalyzerEvaluator.
   */
  private Provider<MediaAnalyzerEvaluator> mediaAnalyzerEvaluatorImpl;

  private Provider<IEventLogger> eventLogger;

  /**
   * Remote config service provider; alroroConfigRepoImpl and configRepo are the repository-level
   * fields next to it.
   */
  private Provider<AlroroConfigService> alroroConfigService;


  private Provider<app.limits.CompletionCallback> preferences;

  /**
   * Concrete ConfigLocalRepo provider paired with configLocalRepo, typed to IConfigLocalRepo.
   */
  private Provider<ConfigLocalRepo> configLocalRepoImpl;


  /**
   * Concrete MainThreadPoster provider, twin of the IMainThreadPoster-typed mainThreadPoster.
   */
  private Provider<MainThreadPoster> mainThreadPosterImpl;

  /**
   * Concrete AuthenticateLogic provider; authenticateLogic below holds the
   * IAuthenticateLogic-typed form.
   */
  private Provider<AuthenticateLogic> authenticateLogicImpl;

  /**
   * Concrete StorefrontLogic provider, twin of storefrontLogic, which is typed to
   * IStorefrontLogic.
   */
  private Provider<StorefrontLogic> storefrontLogicImpl;

  /**
   * Concrete EmarsysInfoRepo provider, twin of the IEmarsysInfoRepo-typed emarsysInfoRepo.
   */
  private Provider<EmarsysInfoRepo> emarsysInfoRepoImpl;


  /**
   * Concrete EmarsysConfigRepo provider, twin of the IEmarsysConfigRepo-typed emarsysConfigRepo.
   */
  private Provider<EmarsysConfigRepo> emarsysConfigRepoImpl;

  /**
   * Concrete EmarsysApiRouter provider; its interface-typed twin is emarsysApiRouter, whose type
   * lives in the emarsys package.
   */
  private Provider<EmarsysApiRouter> emarsysApiRouterImpl;

  /**
   * Concrete CalvinProvider wrapped in a Provider, so it is a provider of a provider;
   * calvinProvider holds the ICalvinProvider-typed form.
   */
  private Provider<CalvinProvider> calvinProviderImpl;

  /**
   * ImageLoader here comes from the mibedex.snaps23 image library, not from the magicbook
   * IMPImageLoader held in mpImageLoader.
   */
  private Provider<ImageLoader> imageLoader;


  private Provider<IConfigLocalRepo> iConfigLocalRepoProvider;
    private Provider<ILogger> loggerProvider;
    private Provider<IDeviceRepo> iDeviceRepoProvider;
    private Provider<IMediaAnalyzer> iMediaAnalyzerProvider;
    private Provider<IMagicBookManager> magicBookManagerProvider;
    private Provider<IEventLogger> appEventLogger;
    private Provider<AlroroConfigRepo> alroroConfigRepo;
    private Provider<ExternalImagesRepository> externalImagesRepositoryImpl;
    private Provider<app.limits.CompletionCallback> preferencesStore;
    private Provider<ExternalImagesRemover> externalImagesRemoverImpl;
    private Provider<IExternalImagesRemover> externalImagesRemover;
    private Provider<ElementContentGenerator> elementContentGenerator;
    private Provider<IBookManager> bookManager;
    private Provider<PageGroupGenerator> pageGroupGenerator;
    private Provider<PaymentSettingsRepo> paymentSettingsRepoImpl;



  private Provider<IBitmapTransformer> iBitmapTransformerProvider;

  private Provider<IPageParser> iPageParserProvider;


  private Provider<IContentPlaceholderRepository> iContentPlaceholderRepositoryProvider;

  private Provider<IColorHelper> iColorHelperProvider;




  private Provider<IElementStickerParser> iElementStickerParserProvider;

  /**
   * Supplies event logging to most MainActivity presenters, for example order-successful, magic
   * product types, news feed and photo preview.
   */




  private Provider<IAppConfigRepo> iAppConfigRepoProvider;







  private Provider<ITextSettingsLogic> iTextSettingsLogicProvider;




  private Provider<IPageContentValidator> iPageContentValidatorProvider;


  private Provider<IPageValidator> iPageValidatorProvider;


  /**
   * Concrete counterpart of the image upload validation logic. It sits beside the repository
   * providers it is expected to draw on, iImageUploadValidateRepoProvider and
   * alroroImageServiceProvider.
   */
  private Provider<ImageUploadValidateLogic> imageUploadValidateLogicProvider;


  private Provider<ILocaleProvider> localeProvider;

  /**
   * Paired with priceFormatterProvider below, one typed by the concrete class and one by the
   * interface. The Cart injection uses neither field and calls priceFormatter() instead.
   */
  private Provider<PriceFormatter> priceFormatterImplProvider;

  private Provider<InstagramLoginService> instagramLoginService;

  /**
   * Concrete and interface providers for post-code validation, held in the same pairing style as
   * the price formatter and push manager.
   */
  private Provider<PostCodeValidator> postCodeValidatorImpl;



  /**
   * Concrete-typed counterpart of paymentSettingsRepoProvider; injections read the interface-typed
   * field, not this one.
   */
  private Provider<PaymentSettingsRepo> paymentSettingsRepoImplProvider;


  /**
   * Concrete-typed counterpart of pushProviderManagerProvider, which is the field the
   * current-projects and order-processing injections read.
   */
  private Provider<PushProviderManager> pushProviderManagerImplProvider;

  private Provider<ICreationValidator> creationValidatorProvider;

  private Provider<CreationLogic> creationLogicProvider;

  /**
   * Concrete-typed scheduler binding; injections read the interface-typed schedulerProvider field
   * instead.
   */
  private Provider<SchedulerProvider> schedulerProviderImplProvider;

  /**
   * Typed with the class name app.limits.CompletionCallback as it stands. Never assigned: the page-editor injection
   * takes analyticsProvider.
   */
  private Provider<app.limits.CompletionCallback> pageEditorService;
}
