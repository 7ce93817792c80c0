/*
 * Builds the application's object graph as a web of javax.inject.Provider fields. Each concrete
 * class gets a factory built from the providers of its collaborators. A module provides-factory
 * then takes that factory and exposes the class under its interface type. Data flows from
 * repositories and network services into logic classes, then into parsers, generators and
 * validators. The chain ends in creation logic, address logic, image readers and messaging
 * helpers. initialize reads some fields it never assigns, such as mapper, logger, context and
 * printLogic, and within it every field it assigns is read only after the line that assigns it.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.text.ITextCustomColoursProvider;
import com.alroro.android.photoworld.domain.addresses.AddressLogic;
import com.alroro.android.photoworld.domain.addresses.AddressLogic_Factory;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.validation.AddressCityValidator_Factory;
import com.alroro.android.photoworld.domain.addresses.validation.PostCodeValidator_Factory;
import com.alroro.android.photoworld.domain.addresses.validation.StreetAddressValidator_Factory;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.config.ConfigLogic;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.creation.CreationLogic_Factory;
import com.alroro.android.photoworld.domain.creation.CreationScaleProvider_Factory;
import com.alroro.android.photoworld.domain.creation.ICreationRepo;
import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider;
import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IPageGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IPageGroupGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator_Factory;
import com.alroro.android.photoworld.domain.creation.parser.CreationMetaParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.CreationParser;
import com.alroro.android.photoworld.domain.creation.parser.CreationParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.ElementStickerParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.ICreationParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementStickerParser;
import com.alroro.android.photoworld.domain.creation.parser.IPageParser;
import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser;
import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser_Factory;
import com.alroro.android.photoworld.domain.creation.parser.PageParser_Factory;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidator_Factory;
import com.alroro.android.photoworld.domain.di.CreationModule;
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
import com.alroro.android.photoworld.domain.di.LogicModule;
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
import com.alroro.android.photoworld.domain.helpers.CalendarOverlayHelper;
import com.alroro.android.photoworld.domain.helpers.CalendarOverlayHelper_Factory;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.helpers.IPlacementHelper;
import com.alroro.android.photoworld.domain.helpers.PlacementHelper;
import com.alroro.android.photoworld.domain.helpers.PlacementHelper_Factory;
import com.alroro.android.photoworld.domain.interfaces.IAddressRepository;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IImageBaseRepo;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.IStickerContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextContentParametersLogic;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.StickerContentLogic;
import com.alroro.android.photoworld.domain.logic.StickerContentLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic_Factory;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic_Factory;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.CacheImageConverter_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.ICacheImageConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IImageExifDataReader;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.ImageExifDataReader;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.ImageExifDataReader_Factory;
import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.domain.print.PageContentValidator_Factory;
import com.alroro.android.photoworld.domain.print.PageValidator_Factory;
import com.alroro.android.photoworld.domain.print.PrintFixer;
import com.alroro.android.photoworld.domain.print.PrintFixer_Factory;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic_Factory;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic_Factory;
import com.alroro.android.photoworld.domain.validation.StringLengthValidator_Factory;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroCreationServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroImageServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroValidationServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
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
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.persistance.local.box.ImageBaseRepo;
import com.alroro.android.photoworld.persistance.local.box.ImageBaseRepo_Factory;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository_Factory;
import com.alroro.android.photoworld.persistance.local.media.store.MPImageRepository;
import com.alroro.android.photoworld.persistance.local.media.store.MPImageRepository_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroCreationService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.mvp.DisposableHandler_Factory;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.repositories.remote.AlroroCreationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroCreationRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroImageUploadValidateRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroValidationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroValidationRepo_Factory;
import com.alroro.android.photoworld.u435marsys.EmarsysPushMessageMetadataParser_Factory;
import com.alroro.android.photoworld.u435marsys.EmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.u435marsys.EmarsysUnreadMessagesBadgeUpdater_Factory;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.IEmarsysPushMessageMetadataParser;
import com.alroro.android.photoworld.u435marsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.utils.BitmapTransformer_Factory;
import com.alroro.android.photoworld.utils.ColorHelper_Factory;
import com.alroro.android.photoworld.utils.DpiCalculator_Factory;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.TransformInteractor;
import com.alroro.android.photoworld.utils.TransformInteractor_Factory;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Every Provider lives in an instance field, so each component instance holds its own graph, and
 * lines inside initialize share collaborators only through these fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Interface view of upload validation. It is built from the upload-validate repository,
     * authenticateLogic and externalImagesLogic, and within initialize only the page group parser
     * reads it.
     */
    private Provider<IAlroroImageUploadValidateLogic> imageUploadValidateLogic;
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
     * IPageLogic view of pageLogicProvider. It is stored without dagger.internal.b.a, and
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
    private Provider<IAddressLogic> addressLogicProvider;
    /**
     * Read by TrackingConfigLogic but never assigned in initialize, so it must already hold a
     * provider when initialize runs.
     */
    private Provider<ILogger> logger;
    private Provider<IPrintFixer> printFixerProvider;
    /**
     * Text custom colours, built by the application module from context alone.
     */
    private Provider<ITextCustomColoursProvider> customColoursProvider;
    private Provider<IBitmapTransformer> bitmapTransformer;
    private Provider<StickerContentLogic> stickerContentLogicImpl;
    /**
     * Page-level parser. PageGroupParser combines it with the content and sticker parsers.
     */
    private Provider<IPageParser> pageParser;
    private Provider<IStickerContentLogic> iStickerContentLogicProvider;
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
    /**
     * ObjectBox store; ImageBaseRepo is built on it, so this field is assigned first.
     */
    private Provider<BoxStore> boxStore;
    private Provider<IElementStickerParser> elementStickerParser;
    private Provider<ImageBaseRepo> imageBaseRepoImpl;
    private Provider<IEventLogger> eventLoggerProvider;
    /**
     * Concrete parser kept without an interface provider. CreationParser receives this field
     * directly.
     */
    private Provider<PageGroupParser> pageGroupParser;
    private Provider<IImageBaseRepo> iImageBaseRepoProvider;
    private Provider<IOrderLogic> orderLogic;
    private Provider<CreationParser> creationParserImpl;
    /**
     * Converter for cached images, stored without dagger.internal.b.a; the exif reader takes it.
     */
    private Provider<ICacheImageConverter> cacheImageConverter;
    private Provider<IPrintLogic> printLogic;
    private Provider<ICreationParser> creationParser;
    /**
     * Concrete exif reader factory. It needs context, the image base repository and the cache
     * converter.
     */
    private Provider<ImageExifDataReader> imageExifDataReaderImpl;
    private Provider<AlroroCreationService> alroroCreationService;
    /**
     * Interface view of the exif reader, exposed through the repo module.
     */
    private Provider<IImageExifDataReader> iImageExifDataReaderProvider;
    private Provider<IPageContentRepository> pageContentRepository;
    /**
     * Creation repository built on the creation network service; the repo module turns it into
     * creationRepo.
     */
    private Provider<AlroroCreationRepo> alroroCreationRepo;
    private Provider<MPImageRepository> mpImageRepositoryImpl;
    private Provider<ICreationRepo> creationRepo;
    private Provider<IMPImageRepository> iMPImageRepositoryProvider;
    private Provider<IExternalImagesRepository> externalImagesRepository;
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
    private Provider<IStickerContentRepository> stickerContentRepository;
    /**
     * Concrete page generator built from the colour helper and the scale provider.
     */
    private Provider<PageGenerator> pageGenerator;
    private Provider<EmarsysUnreadMessagesBadgeUpdater> emarsysUnreadMessagesBadgeUpdaterImpl;
    private Provider<IPageGenerator> iPageGeneratorProvider;
    /**
     * Unread-messages badge updater as exposed by the application module.
     */
    private Provider<IEmarsysUnreadMessagesBadgeUpdater> emarsysUnreadMessagesBadgeUpdater;
    private Provider<TransformInteractor> transformInteractorImpl;
    private Provider<IEmarsysPushMessageMetadataParser> emarsysPushMessageMetadataParser;
    private Provider<IAppConfigRepo> appConfigRepo;
    /**
     * Transform interactor view, stored without dagger.internal.b.a. The element content generator
     * reads it.
     */
    private Provider<ITransformInteractor> iTransformInteractorProvider;
    private Provider<IDisposableHandler> disposableHandler;
    private Provider<PlacementHelper> placementHelperImpl;
    /**
     * Main-thread poster, read by the creation validator and the badge updater but not assigned in
     * initialize.
     */
    private Provider<IMainThreadPoster> providesIMainThreadPoster$Pixum_6_7_1_564_productionReleaseProvider;
    private Provider<IExternalImagesLogic> externalImagesLogic;
    private Provider<IPlacementHelper> iPlacementHelperProvider;
    /**
     * Concrete page logic source. initialize reads it to build pageLogic but does not assign it.
     */
    private Provider<PageLogic> pageLogicProvider;
    private Provider<TextContentParametersLogic> textContentParametersLogicProvider;
    private Provider<IAuthenticateLogic> authenticateLogic;
    private Provider<ConfigLogic> configLogicImpl;
    private Provider<ITextContentParametersLogic> iTextContentParametersLogicProvider;
    private Provider<IConfigLogic> configLogic;
    /**
     * Concrete element content generator with six inputs: transform interactor, colour helper,
     * external images repository, placement helper, scale provider and text content parameters
     * logic.
     */
    private Provider<ElementContentGenerator> elementContentGeneratorProvider;
    private Provider<IStorefrontLogic> storefrontLogic;
    private Provider<TrackingConfigRepository> trackingConfigRepositoryImpl;
    /**
     * Interface view of the element content generator; PageGroupGenerator takes it.
     */
    private Provider<IElementContentGenerator> contentGeneratorProvider;
    private Provider<ITrackingConfigRepository> trackingConfigRepository;
    private Provider<ElementStickerGenerator> elementStickerGeneratorProvider;
    private Provider<TrackingConfigLogic> trackingConfigLogicImpl;
    private Provider<IElementStickerGenerator> elementStickerGenerator;
    /**
     * Gson instance and the sole input of TransformInteractor. The network services use psoGson
     * instead.
     */
    private Provider<Gson> gson;
    private Provider<ITrackingConfigLogic> trackingConfigLogic;
    /**
     * Concrete page group generator. It combines print logic, the page generator, both element
     * generators and the page template repository.
     */
    private Provider<PageGroupGenerator> pageGroupGeneratorProvider;
    private Provider<IEmarsysConfigRepo> emarsysConfigRepo;
    private Provider<IPageRepository> pageRepository;
    private Provider<IPageGroupGenerator> iPageGroupGeneratorProvider;
    /**
     * Application context provider; appDisposableHandler is built from it.
     */
    private Provider<ApplicationContext> applicationContext;
    private Provider<ITextContentLogic> textContentLogic;
    private Provider<CreationMetaGenerator> creationMetaGeneratorProvider;
    /**
     * Android Context shared by the three network services, custom colours, the exif reader, the
     * media-store repository and the creation validator.
     */
    private Provider<Context> context;
    private Provider<IEmarsysApiRouter> emarsysApiRouter;
    private Provider<INotificationEventsProvider> notificationEventsProvider;
    private Provider<ICreationMetaGenerator> creationMetaGenerator;
    /**
     * Single mapper provider shared by the tracking, text settings, print creations and address
     * repositories, and by several logic classes.
     */
    private Provider<IMapper> mapper;
    private Provider<IPageTemplateRepository> pageTemplateRepository;
    /**
     * Concrete creation generator. It joins the page group generator with the meta generator,
     * mirroring how the parser joins meta and page groups.
     */
    private Provider<CreationGenerator> creationGeneratorProvider;
    private Provider<IPreferencesRepository> preferencesRepository;
    private Provider<TextSettingsRepository> textSettingsRepositoryImpl;
    /**
     * Top of the generation chain as exposed by the creation module. CreationLogic takes it.
     */
    private Provider<ICreationGenerator> creationGenerator;
    private Provider<ITextSettingsRepository> textSettingsRepository;
    /**
     * Concrete print creations repository built from mapper. Both the creation validator and
     * CreationLogic read its interface view.
     */
    private Provider<PrintCreationsRepository> printCreationsRepositoryImpl;
    private Provider<IOrderRepository> orderRepository;
    private Provider<TextSettingsLogic> textSettingsLogicImpl;
    private Provider<IPrintCreationsRepository> printCreationsRepository;
    private Provider<ITextSettingsLogic> textSettingsLogic;
    private Provider<AlroroValidationService> alroroValidationService;
    /**
     * Print parameters repository, read by the print fixer, both creation parsers and generators,
     * and the creation validator, but not assigned in initialize.
     */
    private Provider<IPrintParametersRepository> printParametersRepository;
    /**
     * DPI calculator built from a no-input factory and stored without dagger.internal.b.a; the
     * page content validator takes it.
     */
    private Provider<IDpiCalculator> dpiCalculator;
    /**
     * Validation repository built on the validation network service; the repo module exposes it as
     * creationValidationRepo.
     */
    private Provider<AlroroValidationRepo> alroroValidationRepo;

    // Wires the config, page, creation, validation, address, image and messaging providers.
    private void initialize(final ApplicationModule module, final NetworkModule networkModule, final LogicModule logicModule, final RepoModule repoModule, final CreationModule creationModule, final ValidatorModule validatorModule, final PopupDialogsComponent popupDialogsComponent, final ApplicationContext applicationContextParam) {
        // configLogicImpl is read but not assigned in initialize. Java passes the field's current
        // value, so it must already hold a provider or the factory receives null.
        this.configLogic = dagger.internal.b.a(LogicModule_ProvidesIConfigLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.configLogicImpl));
        // Starts the pattern repeated below: a concrete factory built from collaborators, then a
        // module provides-factory that takes it and exposes the interface.
        this.trackingConfigRepositoryImpl = TrackingConfigRepository_Factory.create(this.mapper);
        // Must run before the next line, which reads this field. If it moved below,
        // TrackingConfigLogic_Factory would receive null.
        this.trackingConfigRepository = dagger.internal.b.a(RepoModule_ProvidesITrackingConfigRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.trackingConfigRepositoryImpl));
        // TrackingConfigLogic receives the interface-typed repository field rather than
        // trackingConfigRepositoryImpl, along with mapper and logger.
        this.trackingConfigLogicImpl = TrackingConfigLogic_Factory.create(this.trackingConfigRepository, this.mapper, this.logger);
        this.trackingConfigLogic = dagger.internal.b.a(LogicModule_ProvidesITrackingConfigLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.trackingConfigLogicImpl));
        // The repo module builds the page repository from the module alone. The page validator,
        // print fixer and creation validator read it further down.
        this.pageRepository = dagger.internal.b.a(RepoModule_ProvidesIPageRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // Text content logic likewise needs nothing but the logic module.
        this.textContentLogic = dagger.internal.b.a(LogicModule_ProvidesITextContentLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule));
        this.notificationEventsProvider = dagger.internal.b.a(ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory.create(module));
        this.pageTemplateRepository = dagger.internal.b.a(RepoModule_ProvidesIPageTemplateRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // Same concrete-then-interface pair for text settings, with mapper as the only input.
        this.textSettingsRepositoryImpl = TextSettingsRepository_Factory.create(this.mapper);
        this.textSettingsRepository = dagger.internal.b.a(RepoModule_ProvidesITextSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.textSettingsRepositoryImpl));
        // repoFactory and mapper are read but not assigned here; the text settings repository
        // comes from the line above.
        this.textSettingsLogicImpl = TextSettingsLogic_Factory.create(this.repoFactory, this.mapper, this.textSettingsRepository);
        this.textSettingsLogic = dagger.internal.b.a(LogicModule_ProvidesITextSettingsLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.textSettingsLogicImpl));
        // Unlike most interface providers in this method, the DPI calculator is stored without
        // dagger.internal.b.a.
        this.dpiCalculator = ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory.create(module, DpiCalculator_Factory.create());
        // Must precede the validity logic on the next line, which reads pageContentLogic.
        this.pageContentLogic = dagger.internal.b.a(LogicModule_ProvidesPageContentLogicFactory.create(logicModule));
        // Validity depends on page content logic and the page template repository, both already
        // assigned above.
        this.pageContentValidityLogicImpl = PageContentValidityLogic_Factory.create(this.pageContentLogic, this.pageTemplateRepository);
        // Stored without dagger.internal.b.a, like the DPI calculator.
        this.pageContentValidityLogic = LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.pageContentValidityLogicImpl);
        // pageContentRepository is read but not assigned here. The DPI calculator and validity
        // logic must already be built, so the three lines above have to stay in this order.
        this.pageContentValidatorImpl = PageContentValidator_Factory.create(this.pageContentRepository, this.dpiCalculator, this.pageContentValidityLogic);
        this.pageContentValidator = dagger.internal.b.a(ValidatorModule_ProvidesIPageContentValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, this.pageContentValidatorImpl));
        // The page validator is layered on the page content validator. That validator must exist
        // first, and this line also reads the template, content and page repositories.
        this.pageValidatorImpl = PageValidator_Factory.create(this.pageContentValidator, this.pageTemplateRepository, this.pageContentRepository, this.pageRepository);
        this.pageValidator = dagger.internal.b.a(ValidatorModule_ProvidesIPageValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, this.pageValidatorImpl));
        // The image service takes psoGson and context rather than the gson field. The creation and
        // validation services further down take the same pair.
        this.alroroImageService = dagger.internal.b.a(NetworkModule_ProvidesAlroroImageServiceFactory.create(networkModule, this.psoGson, this.context));
        // The upload-validate repository wraps the image service, so the service line must come
        // first.
        this.alroroImageUploadValidateRepo = AlroroImageUploadValidateRepo_Factory.create(this.alroroImageService);
        this.imageUploadValidateRepo = dagger.internal.b.a(RepoModule_ProvidesIImageUploadValidateRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.alroroImageUploadValidateRepo));
        // authenticateLogic and externalImagesLogic are read here but never assigned in
        // initialize.
        this.imageUploadValidateLogicImpl = ImageUploadValidateLogic_Factory.create(this.imageUploadValidateRepo, this.authenticateLogic, this.externalImagesLogic);
        // Must be set before PageGroupParser_Factory.create runs further down, because that parser
        // takes this provider.
        this.imageUploadValidateLogic = dagger.internal.b.a(LogicModule_ProvidesImageUploadValidateLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.imageUploadValidateLogicImpl));
        // Built from the logic module alone. The print fixer on the following lines reads
        // printLogic, not this field.
        this.printLogicImpl = dagger.internal.b.a(LogicModule_ProvidesPrintLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule));
        // Wraps pageLogicProvider, which must already be set. The result is stored without
        // dagger.internal.b.a.
        this.pageLogic = LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.pageLogicProvider);
        // Takes the IPageLogic field from the line above, so that line must come first.
        this.printFixerImpl = PrintFixer_Factory.create(this.orderRepository, this.printLogic, this.printParametersRepository, this.pageRepository, this.pageLogic);
        this.printFixerProvider = dagger.internal.b.a(LogicModule_ProvidesIPrintFixer$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.printFixerImpl));
        // The bitmap transformer factory needs no inputs, and no later line here reads this field.
        this.bitmapTransformer = dagger.internal.b.a(ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory.create(module, BitmapTransformer_Factory.create()));
        // Parsing starts here. The page parser has no dependencies, so it can be built before
        // anything else in the parse chain.
        this.pageParser = dagger.internal.b.a(CreationModule_ProvidesIPageParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, PageParser_Factory.create()));
        // The placeholder repository is built from the repo module alone and must precede the
        // element content parser.
        this.contentPlaceholderRepository = dagger.internal.b.a(RepoModule_ProvidesIContentPlaceholderRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // The colour helper is created once here. Later parsers and generators reuse this field
        // rather than creating another ColorHelper factory.
        this.colorHelper = dagger.internal.b.a(LogicModule_ProvidesIColorHelper$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, ColorHelper_Factory.create()));
        // The element content parser needs both the placeholder repository and the colour helper
        // from the two lines above.
        this.elementContentParserImpl = ElementContentParser_Factory.create(this.contentPlaceholderRepository, this.colorHelper);
        this.elementContentParser = dagger.internal.b.a(CreationModule_ProvidesIElementParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.elementContentParserImpl));
        // The sticker parser factory needs no inputs.
        this.elementStickerParser = dagger.internal.b.a(CreationModule_ProvidesIElementStickerParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, ElementStickerParser_Factory.create()));
        // Collects the page, element content and sticker parsers plus upload validation, so all
        // four must be assigned above. The result stays concrete, with no interface provider.
        this.pageGroupParser = PageGroupParser_Factory.create(this.pageParser, this.elementContentParser, this.elementStickerParser, this.imageUploadValidateLogic);
        // Creation parsing splits into meta parsing, from a fresh CreationMetaParser factory made
        // inline, and page-group parsing, and it also consults print parameters.
        this.creationParserImpl = CreationParser_Factory.create(this.printParametersRepository, CreationMetaParser_Factory.create(), this.pageGroupParser);
        this.creationParser = dagger.internal.b.a(CreationModule_ProvidesICreationParser$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.creationParserImpl));
        // Second network service built from psoGson and context, this one backing the creation
        // repository.
        this.alroroCreationService = dagger.internal.b.a(NetworkModule_ProvidesAlroroCreationServiceFactory.create(networkModule, this.psoGson, this.context));
        // The concrete creation repository wraps only the creation service.
        this.alroroCreationRepo = AlroroCreationRepo_Factory.create(this.alroroCreationService);
        // CreationLogic reads creationRepo near the end of the method.
        this.creationRepo = dagger.internal.b.a(RepoModule_ProvidesICreationRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.alroroCreationRepo));
        // Four later lines read this field, so it has to be assigned before the page generator and
        // placement helper.
        this.creationScaleProvider = dagger.internal.b.a(LogicModule_ProvidesICreationScaleProvider$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, CreationScaleProvider_Factory.create()));
        // Generation begins with pages, which need only the colour helper and the scale provider.
        this.pageGenerator = PageGenerator_Factory.create(this.colorHelper, this.creationScaleProvider);
        this.iPageGeneratorProvider = dagger.internal.b.a(CreationModule_ProvidesIPageGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.pageGenerator));
        // The transform interactor's only input is gson, which is not assigned in initialize.
        this.transformInteractorImpl = TransformInteractor_Factory.create(this.gson);
        // Stored without dagger.internal.b.a; the element content generator takes this field
        // below.
        this.iTransformInteractorProvider = LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.transformInteractorImpl);
        // The placement helper shares the scale provider with the page generator.
        this.placementHelperImpl = PlacementHelper_Factory.create(this.creationScaleProvider);
        this.iPlacementHelperProvider = dagger.internal.b.a(LogicModule_ProvidesIPlacementHelper$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.placementHelperImpl));
        // The text content parameters logic needs repoFactory and mapper, neither of which is
        // assigned here.
        this.textContentParametersLogicProvider = TextContentParametersLogic_Factory.create(this.repoFactory, this.mapper);
        // Also stored without dagger.internal.b.a; it is the last of six inputs to the element
        // content generator.
        this.iTextContentParametersLogicProvider = LogicModule_ProvidesITextContentParametersLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.textContentParametersLogicProvider);
        // Reads six fields. externalImagesRepository is not assigned in initialize, and the other
        // five are built on the lines above.
        this.elementContentGeneratorProvider = ElementContentGenerator_Factory.create(this.iTransformInteractorProvider, this.colorHelper, this.externalImagesRepository, this.iPlacementHelperProvider, this.creationScaleProvider, this.iTextContentParametersLogicProvider);
        this.contentGeneratorProvider = dagger.internal.b.a(CreationModule_ProvidesIElementGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.elementContentGeneratorProvider));
        // Takes the same inputs as the content generator, minus the transform interactor and text
        // content parameters logic.
        this.elementStickerGeneratorProvider = ElementStickerGenerator_Factory.create(this.colorHelper, this.externalImagesRepository, this.iPlacementHelperProvider, this.creationScaleProvider);
        this.elementStickerGenerator = dagger.internal.b.a(CreationModule_ProvidesIElementStickerGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.elementStickerGeneratorProvider));
        // Mirrors the parse side: pages plus element content plus stickers form a page group. It
        // also reads printLogic and the template repository.
        this.pageGroupGeneratorProvider = PageGroupGenerator_Factory.create(this.printLogic, this.iPageGeneratorProvider, this.contentGeneratorProvider, this.pageTemplateRepository, this.elementStickerGenerator);
        this.iPageGroupGeneratorProvider = dagger.internal.b.a(CreationModule_ProvidesIPageGroupGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.pageGroupGeneratorProvider));
        // appInfoRepo, printParametersRepository and storefrontLogic are all read but not assigned
        // in initialize.
        this.creationMetaGeneratorProvider = CreationMetaGenerator_Factory.create(this.appInfoRepo, this.printParametersRepository, this.storefrontLogic);
        this.creationMetaGenerator = dagger.internal.b.a(CreationModule_ProvidesICreationMetaGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.creationMetaGeneratorProvider));
        // The creation generator joins page groups and meta. It must follow both lines it reads,
        // otherwise one argument would be null.
        this.creationGeneratorProvider = CreationGenerator_Factory.create(this.iPageGroupGeneratorProvider, this.creationMetaGenerator);
        this.creationGenerator = dagger.internal.b.a(CreationModule_ProvidesICreationGenerator$Pixum_6_7_1_564_productionReleaseFactory.create(creationModule, this.creationGeneratorProvider));
        // The concrete print creations repository needs only mapper.
        this.printCreationsRepositoryImpl = PrintCreationsRepository_Factory.create(this.mapper);
        this.printCreationsRepository = dagger.internal.b.a(RepoModule_ProvidesIPrintCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.printCreationsRepositoryImpl));
        // Third network service built from psoGson and context, this one backing creation
        // validation.
        this.alroroValidationService = dagger.internal.b.a(NetworkModule_ProvidesAlroroValidationServiceFactory.create(networkModule, this.psoGson, this.context));
        // The concrete validation repository wraps only the validation service.
        this.alroroValidationRepo = AlroroValidationRepo_Factory.create(this.alroroValidationService);
        this.creationValidationRepo = dagger.internal.b.a(RepoModule_ProvidesICreationValidationRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.alroroValidationRepo));
        // Twelve inputs. Only the validation repository, the print creations repository and the
        // page repository are built above; the rest must be set before initialize runs.
        this.creationValidatorImpl = CreationValidator_Factory.create(this.authenticateLogic, this.creationValidationRepo, this.printLogic, this.printParametersRepository, this.printCreationsRepository, this.pageRepository, this.orderRepository, this.externalImagesRepository, this.eventLoggerProvider, this.appConfigRepo, this.context, this.providesIMainThreadPoster$Pixum_6_7_1_564_productionReleaseProvider);
        // The creation validator is exposed through the logic module, and CreationLogic takes this
        // field on the next lines.
        this.creationValidator = dagger.internal.b.a(LogicModule_ProvidesICreationValidationLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.creationValidatorImpl));
        // Reads the creation repository, generator, validator and print creations repository from
        // above. pushProviderManager, orderLogic and preferencesRepository must already be set.
        this.creationLogic = CreationLogic_Factory.create(this.creationRepo, this.authenticateLogic, this.printLogic, this.creationGenerator, this.printCreationsRepository, this.orderLogic, this.pushProviderManager, this.eventLoggerProvider, this.preferencesRepository, this.creationValidator);
        // creationLogic2 exposes the concrete creationLogic through the logic module.
        this.creationLogic2 = dagger.internal.b.a(LogicModule_ProvidesCreationLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.creationLogic));
        // The street and city validators come from no-input factories, each exposed through the
        // validator module.
        this.streetAddressValidator = dagger.internal.b.a(ValidatorModule_ProvidesIStreetAddressValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, StreetAddressValidator_Factory.create()));
        this.addressCityValidator = dagger.internal.b.a(ValidatorModule_ProvidesIAddressTownValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, AddressCityValidator_Factory.create()));
        // Must precede PostCodeValidator, which is built on this string length validator.
        this.stringLengthOnlyValidator = dagger.internal.b.a(ValidatorModule_ProvidesIStringLengthOnlyValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, StringLengthValidator_Factory.create()));
        // The post code validator reuses the length-only validator provider instead of creating
        // its own.
        this.concretePostCodeValidator = PostCodeValidator_Factory.create(this.stringLengthOnlyValidator);
        this.postCodeValidator = dagger.internal.b.a(ValidatorModule_ProvidesIPostCodeValidator$Pixum_6_7_1_564_productionReleaseFactory.create(validatorModule, this.concretePostCodeValidator));
        // The concrete address repository needs only mapper.
        this.addressRepository2 = AddressRepository_Factory.create(this.mapper);
        this.addressRepository = dagger.internal.b.a(RepoModule_ProvidesAddressRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.addressRepository2));
        this.iLocationRepositoryProvider = dagger.internal.b.a(RepoModule_ProvidesILocationRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // AddressLogic combines the address and location repositories assigned on the lines above.
        this.addressLogicImpl = AddressLogic_Factory.create(this.addressRepository, this.iLocationRepositoryProvider);
        this.addressLogicProvider = dagger.internal.b.a(LogicModule_ProvidesIAddressLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.addressLogicImpl));
        // Custom colours are built from the module and context alone.
        this.customColoursProvider = dagger.internal.b.a(ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory.create(module, this.context));
        // The sticker content logic takes the sticker content repository, repoFactory and mapper,
        // none of which is assigned in initialize.
        this.stickerContentLogicImpl = StickerContentLogic_Factory.create(this.stickerContentRepository, this.repoFactory, this.mapper);
        this.iStickerContentLogicProvider = dagger.internal.b.a(LogicModule_ProvidesIStickerContentLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.stickerContentLogicImpl));
        // The calendar overlay helper's only input is appInfoRepo.
        this.calendarOverlayHelperImpl = CalendarOverlayHelper_Factory.create(this.appInfoRepo);
        this.calendarOverlayHelper = dagger.internal.b.a(LogicModule_ProvidesICalendarOverlayHelper$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, this.calendarOverlayHelperImpl));
        this.iTextContentRepositoryProvider = dagger.internal.b.a(RepoModule_ProvidesITextContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        // The BoxStore must exist before ImageBaseRepo_Factory reads it on the next line.
        this.boxStore = dagger.internal.b.a(RepoModule_ProvidesBoxStore$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule));
        this.imageBaseRepoImpl = ImageBaseRepo_Factory.create(this.boxStore);
        // The image base repository is exposed through the repo module; the exif reader takes this
        // interface field.
        this.iImageBaseRepoProvider = dagger.internal.b.a(RepoModule_ProvidesIImageBaseRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.imageBaseRepoImpl));
        // Stored without dagger.internal.b.a, like the other converter- and calculator-style
        // providers here.
        this.cacheImageConverter = LogicModule_ProvidesIImageCacheConverter$Pixum_6_7_1_564_productionReleaseFactory.create(logicModule, CacheImageConverter_Factory.create());
        // Needs the image base repository and the cache converter, so both lines above must come
        // first.
        this.imageExifDataReaderImpl = ImageExifDataReader_Factory.create(this.context, this.iImageBaseRepoProvider, this.cacheImageConverter);
        this.iImageExifDataReaderProvider = dagger.internal.b.a(RepoModule_ProvidesIImageExifDataReader$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.imageExifDataReaderImpl));
        // The media-store image repository reads only context.
        this.mpImageRepositoryImpl = MPImageRepository_Factory.create(this.context);
        this.iMPImageRepositoryProvider = dagger.internal.b.a(RepoModule_ProvidesIMPImageRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModule, this.mpImageRepositoryImpl));
        // Built from the applicationContext field and stored without dagger.internal.b.a; the
        // badge updater on the next line reads it.
        this.appDisposableHandler = ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory.create(module, this.applicationContext);
        // Five inputs: the API router, the disposable handler just built, the main-thread poster,
        // the event logger and the messaging config repository.
        this.emarsysUnreadMessagesBadgeUpdaterImpl = EmarsysUnreadMessagesBadgeUpdater_Factory.create(this.emarsysApiRouter, this.appDisposableHandler, this.providesIMainThreadPoster$Pixum_6_7_1_564_productionReleaseProvider, this.eventLoggerProvider, this.emarsysConfigRepo);
        this.emarsysUnreadMessagesBadgeUpdater = dagger.internal.b.a(ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory.create(module, this.emarsysUnreadMessagesBadgeUpdaterImpl));
        // The push-message metadata parser uses a no-input factory and is exposed through the
        // application module.
        this.emarsysPushMessageMetadataParser = dagger.internal.b.a(ApplicationModule_ProvidesIEmarsysPushMessageMetadataParser$Pixum_6_7_1_564_productionReleaseFactory.create(module, EmarsysPushMessageMetadataParser_Factory.create()));
        // The last provider is a fresh DisposableHandler factory, exposed by the application
        // module without dagger.internal.b.a.
        this.disposableHandler = ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory.create(module, DisposableHandler_Factory.create());
    }
}
