/*
 * Declares the Dagger module that supplies application-wide objects: a shared EventBus, a Gson set
 * up for JSON with upper-camel-case keys, the application Context under the @AppContext qualifier,
 * and many interface-to-implementation bindings. Methods marked @Singleton run at most once per
 * component and their result is reused. Unmarked methods run again for every injection that needs
 * them. Several providers return objects from getInstance() or Kotlin objects, so those classes
 * decide whether the object is shared, not Dagger. The bind-style methods take the concrete class
 * as a parameter, so Dagger must be able to build that class itself, and they return it under its
 * interface.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import android.content.Context
import android.mibedex.com.imagepicker.IPickerItemHolder
import android.mibedex.com.imagepicker.PickerItemHolder
import android.mibedex.com.imagepicker.models.AddPhotosSortOrderKind
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.UtilsProvider
import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler
import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler
import com.alroro.android.photoworld.applinks.SetPasswordAppLinkIntentHandler
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager
import com.alroro.android.photoworld.datamanager.IUploadManager
import com.alroro.android.photoworld.datamanager.LoadAppDataManager
import com.alroro.android.photoworld.datamanager.text.ITextCustomColoursProvider
import com.alroro.android.photoworld.datamanager.text.TextCustomColoursProvider
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager
import com.alroro.android.photoworld.domain.creationvalidation.CreationCallCreationValidationErrorHandler
import com.alroro.android.photoworld.domain.creationvalidation.ICreationCallCreationValidationErrorHandler
import com.alroro.android.photoworld.domain.creationvalidation.IOrderCallCreationValidationErrorHandler
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler
import com.alroro.android.photoworld.domain.enums.BookSettingsKind
import com.alroro.android.photoworld.domain.enums.ImageScaleKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.PageSizeKind
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.domain.localization.ILocaleProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.domain.localization.LocaleProvider
import com.alroro.android.photoworld.domain.localization.PriceFormatter
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter
import com.alroro.android.photoworld.domain.logic.magicbook.MPImageLoader
import com.alroro.android.photoworld.domain.logic.magicbook.MediaItemConverter
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.EventClustererWrapper
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IEventClustererWrapper
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IMediaItemsLoader
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.MediaItemsLoader
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter
import com.alroro.android.photoworld.enums.CollageMethod
import com.alroro.android.photoworld.enums.FrameColour
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.enums.MountColour
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.enums.PushNotifyPromptKind
import com.alroro.android.photoworld.enums.PushNotifyScreenModeKind
import com.alroro.android.photoworld.enums.SaleItemMoreInfoKind
import com.alroro.android.photoworld.enums.SignupScreenModeKind
import com.alroro.android.photoworld.infrastructure.ConfirmationDialogResultModel
import com.alroro.android.photoworld.infrastructure.GarbageCollector
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.MainThreadPoster
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEventsProvider
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.login.google.photos.GooglePhotosLoginManager
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosLoginManager
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.messaging.push.PushProviderManager
import com.alroro.android.photoworld.messaging.push.inapp.InAppMessagingManager
import com.alroro.android.photoworld.models.ApiErrorResponse
import com.alroro.android.photoworld.models.tell.me.more.ContentKind
import com.alroro.android.photoworld.models.tell.me.more.ContentT
import com.alroro.android.photoworld.persistance.RepoFactory
import com.alroro.android.photoworld.persistance.local.ExifDataReader
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo
import com.alroro.android.photoworld.persistance.local.preferences.CreationsRepository
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository
import com.alroro.android.photoworld.persistance.mappers.Mapper
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper
import com.alroro.android.photoworld.presentation.DialogDismisser
import com.alroro.android.photoworld.presentation.IDialogDismisser
import com.alroro.android.photoworld.presentation.decoration.DecorationsProvider
import com.alroro.android.photoworld.presentation.decoration.IDecorationsProvider
import com.alroro.android.photoworld.presentation.decoration.PreviewDecorator
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.main.MainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.DisposableHandler
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.CartIconProvider
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.IPastUsedAddressesPresenter
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesPresenter
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodPresenter
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodRouter
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodPresenter
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodRouter
import com.alroro.android.photoworld.presentation.ui.home.IProjectCoverPreviewProvider
import com.alroro.android.photoworld.presentation.ui.home.ProjectCoverPreviewProvider
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesPresenter
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.IBulkPricesPresenter
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter
import com.alroro.android.photoworld.presentation.ui.logout.LogoutPresenter
import com.alroro.android.photoworld.presentation.ui.packages.IPackagesManager
import com.alroro.android.photoworld.presentation.ui.packages.PackagesManager
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderDataProvider
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartInteractor
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartPresenter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartRouter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartInteractor
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartPresenter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartRouter
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.provider.SchedulerProvider
import com.alroro.android.photoworld.services.Scheduler
import com.alroro.android.photoworld.services.uploads.UploadManager
import com.alroro.android.photoworld.tracking.EventTrackerDispatcher
import com.alroro.android.photoworld.tracking.EventTrackerInteractor
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor
import com.alroro.android.photoworld.emarsys.EmarsysApiRouter
import com.alroro.android.photoworld.emarsys.EmarsysPushMessageMetadataParser
import com.alroro.android.photoworld.emarsys.EmarsysUnreadMessagesBadgeUpdater
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter
import com.alroro.android.photoworld.emarsys.IEmarsysPushMessageMetadataParser
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater
import com.alroro.android.photoworld.utils.BitmapTransformer
import com.alroro.android.photoworld.utils.DpiCalculator
import com.alroro.android.photoworld.utils.FileHelper
import com.alroro.android.photoworld.utils.IBitmapTransformer
import com.alroro.android.photoworld.utils.IDpiCalculator
import com.alroro.android.photoworld.utils.IExifDataReader
import com.alroro.android.photoworld.utils.IExifOrientationReader
import com.alroro.android.photoworld.utils.IFileHelper
import com.alroro.android.photoworld.utils.IImageHelper
import com.alroro.android.photoworld.utils.IIntentHelper
import com.alroro.android.photoworld.utils.IUriHelper
import com.alroro.android.photoworld.utils.IUrlMatcher
import com.alroro.android.photoworld.utils.ImageHelper
import com.alroro.android.photoworld.utils.IntentHelper
import com.alroro.android.photoworld.utils.PreferencesUtil
import com.alroro.android.photoworld.utils.UriHelper
import com.alroro.android.photoworld.utils.UrlMatcher
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.BookManager
import com.alroro.android.photoworld.utils.managers.CopyProjectManager
import com.alroro.android.photoworld.utils.managers.IBookManager
import com.alroro.android.photoworld.utils.managers.IMagicBookManager
import com.alroro.android.photoworld.utils.managers.MagicBookManager
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager
import com.alroro.android.photoworld.utils.managers.UserLoginInfoManager
import com.alroro.android.photoworld.utils.managers.UserLoginManager
import com.alroro.android.photoworld.utils.tracker.EventLogger
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import javax.inject.Singleton

import app.limits.CompletionCallback
import org.greenrobot.eventbus.EventBus

import mibedex.snaps23.com.imagelibrary.ImageLibraryProviderBuilder
import mibedex.snaps23.com.imagelibrary.ImageLoader

/**
 * Provides the application-wide dependencies.
 */
@Module
class ApplicationModule {

    /**
     * This is a new EventBus, not EventBus.getDefault(). Because it is scoped, every class
     * injected with EventBus posts to and subscribes on this one instance. Code that calls
     * getDefault() uses a separate bus and sees none of these events.
     */
    @Singleton
    @Provides
    fun provideBridge(): EventBus {
        return EventBus()
    }

    /**
     * The concrete SchedulerProvider is cached here. bindSchedulerProvider further down receives
     * this same instance, so requests for SchedulerProvider and for ISchedulerProvider share one
     * object.
     */
    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerProvider {
        return SchedulerProvider()
    }

    @Singleton
    @Provides
    @AppContext
    fun provideAppContext(application: ApplicationContext): Context {
        return application.applicationContext
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // UPPER_CAMEL_CASE maps a Kotlin field such as itemName to the JSON key ItemName, both
        // when reading and when writing. A field annotated with @SerializedName keeps its own key
        // instead.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        // registerTypeAdapter matches the exact class only. Each kind listed below therefore needs
        // its own line, and a type not listed falls back to Gson's default handling.
        gsonBuilder.registerTypeAdapter(ApiErrorResponse.ApiErrorKind::class.java, ApiErrorResponse.ApiErrorKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(ItemValidityKind::class.java, ItemValidityKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(PaymentProcessorKind::class.java, PaymentProcessorKind.deserializer)
        gsonBuilder.registerTypeAdapter(IconStyleKind::class.java, IconStyleKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(SignupScreenModeKind::class.java, SignupScreenModeKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(PushNotifyPromptKind::class.java, PushNotifyPromptKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(AddPhotosSortOrderKind::class.java, AddPhotosSortOrderKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(SaleItemMoreInfoKind::class.java, SaleItemMoreInfoKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(ContentKind::class.java, ContentKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(ContentT::class.java, ContentT.ContentTypeAdapter())
        gsonBuilder.registerTypeAdapter(PushNotifyScreenModeKind::class.java, PushNotifyScreenModeKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(CollageMethod::class.java, CollageMethod.getDeserializer())
        // This ContentKind is a different type from the one imported from models.tell.me.more and
        // registered above. The fully qualified name is needed because that import already takes
        // the simple name. Both registrations coexist because Gson keys adapters by class.
        gsonBuilder.registerTypeAdapter(com.alroro.android.photoworld.domain.enums.ContentKind::class.java, com.alroro.android.photoworld.domain.enums.ContentKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(ImageScaleKind::class.java, ImageScaleKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(FrameColour::class.java, FrameColour.getDeserializer())
        gsonBuilder.registerTypeAdapter(MountColour::class.java, MountColour.getDeserializer())
        gsonBuilder.registerTypeAdapter(ProductCategory::class.java, ProductCategory.getDeserializer())
        gsonBuilder.registerTypeAdapter(PageSizeKind::class.java, PageSizeKind.getDeserializer())
        gsonBuilder.registerTypeAdapter(BookSettingsKind::class.java, BookSettingsKind.getDeserializer())

        // create() fixes the configuration, so every adapter must be registered before this call.
        // The resulting Gson is immutable and shared by all consumers as a singleton.
        return gsonBuilder.create()
    }

    /**
     * This binding is unscoped, so getInstance() is called on every injection. provideDataHolder
     * uses the same source, so store-country consumers and IDataHolder consumers reach whatever
     * that call returns, under two different interfaces.
     */
    @Provides
    fun provideStoreCountryProvider(): IStoreCountryProvider {
        return DataHolder.getInstance()
    }

    /**
     * The EventLogger is built from the application context and the store-country provider. Dagger
     * then caches the returned value, so getInstance is called at most once through this module.
     */
    @Singleton
    @Provides
    fun provideEventLogger(@AppContext context: Context, storeCountryProvider: IStoreCountryProvider): IEventLogger {
        return EventLogger.getInstance(context, storeCountryProvider)
    }

    /**
     * Unscoped and constructed directly, so each injection point receives its own PreferencesUtil
     * wrapping the application context.
     */
    @Provides
    fun providePreferencesUtil(@AppContext context: Context): PreferencesUtil {
        return PreferencesUtil(context)
    }

    /**
     * RepoFactory, UploadManager, Scheduler and EventTrackerDispatcher are created with no
     * arguments. Each is cached, one instance per component.
     */
    @Provides
    @Singleton
    fun provideRepoFactory(): IRepoFactory {
        return RepoFactory()
    }

    @Provides
    @Singleton
    fun provideUploadManager(): IUploadManager {
        return UploadManager()
    }

    @Provides
    @Singleton
    fun provideScheduler(): Scheduler {
        return Scheduler()
    }

    @Provides
    @Singleton
    fun provideEventTrackerDispatcher(): IEventTrackerDispatcher {
        return EventTrackerDispatcher()
    }

    /**
     * GarbageCollector is exposed only under the type CompletionCallback. A request for GarbageCollector by its own
     * class is not served by this method.
     */
    @Singleton
    @Provides
    fun provideGarbageCollector(): CompletionCallback {
        return GarbageCollector()
    }

    /**
     * Unscoped, so getInstance() runs on every injection. Whether consumers share one manager
     * depends entirely on LoadAppDataManager.
     */
    @Provides
    fun provideLoadAppDataManager(): ILoadAppDataManager {
        return LoadAppDataManager.getInstance()
    }

    @Provides
    fun provideLogger(): ILogger {
        // Logger is used as a value and not constructed, so it is a single object. Every injection
        // gets that same instance even without @Singleton.
        return Logger
    }

    /**
     * Only the application context is passed, so the cached loader keeps no Activity alive.
     */
    @Provides
    @Singleton
    fun provideMPImageLoader(@AppContext context: Context): IMPImageLoader {
        return MPImageLoader.getInstance(context)
    }

    /**
     * Scoped here, so getInstance() is called only once through this module and its first result
     * is reused by every injection.
     */
    @Provides
    @Singleton
    fun provideMagicBookManager(): IMagicBookManager {
        return MagicBookManager.getInstance()
    }

    /**
     * BookManager and DataHolder are unscoped, so each request calls getInstance() again.
     */
    @Provides
    fun provideBookManager(): IBookManager {
        return BookManager.getInstance()
    }

    @Provides
    fun provideDataHolder(): IDataHolder {
        return DataHolder.getInstance()
    }

    @Provides
    fun provideDecorationsProvider(): IDecorationsProvider {
        return DecorationsProvider()
    }

    /**
     * The ImageLoader returned by ImageLibraryProviderBuilder.with(context) is cached. Later
     * injections reuse the first one built instead of calling with() again.
     */
    @Provides
    @Singleton
    fun provideImageLibrary(@AppContext context: Context): ImageLoader {
        return ImageLibraryProviderBuilder.with(context)
    }

    /**
     * Dagger caches the first getInstance() result. Code that calls getInstance() directly gets
     * the same object only if getInstance returns one instance each time.
     */
    @Provides
    @Singleton
    fun providePickerItemHolder(): IPickerItemHolder {
        return PickerItemHolder.getInstance()
    }

    /**
     * Returns a UserLoginInfoManager under the UserLoginManager type. It is unscoped, so each
     * injection builds a new one. The push provider manager and event tracker interactor it
     * receives are singletons from this module, so all such managers share them.
     */
    @Provides
    fun provideUserLoginManager(@AppContext appContext: Context, pushProviderManager: IPushProviderManager, userLoginRepo: IUserLoginRepo,
                                eventTrackerInteractor: IEventTrackerInteractor): UserLoginManager {
        return UserLoginInfoManager(appContext, pushProviderManager, userLoginRepo, eventTrackerInteractor)
    }

    @Provides
    @Singleton
    fun provideMultiProjectManager(): IMultiProjectManger {
        return MultipleProjectsManager()
    }

    @Singleton
    @Provides
    fun provideNotificationEventsProvider(): INotificationEventsProvider {
        // NotificationEventsProvider is referenced as a value, so it is already a single object
        // and @Singleton adds no further sharing.
        return NotificationEventsProvider
    }

    @Provides
    @Singleton
    fun provideMapper(): IMapper {
        return Mapper()
    }

    /**
     * Reads R.array.available_text_colors into a list in array order and caches the resulting
     * provider. The list is fixed at first injection, and a later configuration change does not
     * rebuild it. For example, an array of three entries whose second has no value gives [first,
     * colorPrimary, third].
     */
    @Provides
    @Singleton
    fun provideTextCustomColoursProvider(@AppContext context: Context): ITextCustomColoursProvider {
        val colorsList = ArrayList<Int>()
        val colorsArray = context.resources.obtainTypedArray(R.array.available_text_colors)
        for (index in 0 until colorsArray.length()) {
            // An entry with no value falls back to colorPrimary. Utils.getColorCompat is evaluated on
            // every pass, even when the entry is defined.
            colorsList.add(colorsArray.getColor(index, Utils.getColorCompat(R.color.colorPrimary)))
        }
        // recycle() hands the TypedArray back to the framework. It must come after the last
        // getColor call, because using the array after recycling throws.
        colorsArray.recycle()
        return TextCustomColoursProvider(colorsList)
    }

    @Provides
    @Singleton
    fun bindCreationsRepository(creationsRepository: CreationsRepository): ICreationsRepository = creationsRepository

    /**
     * Unscoped, so each consumer of IOrderCallCreationValidationErrorHandler gets whatever Dagger
     * builds for the concrete class at that moment. That is a new instance unless the class
     * declares a scope.
     */
    @Provides
    fun bindOrderCallCreationValidationErrorHandler(
            errorHandler: OrderCallCreationValidationErrorHandler
    ): IOrderCallCreationValidationErrorHandler = errorHandler

    /**
     * Cached under its interface, so all consumers of IProcessedEventsRepo share one repo.
     */
    @Provides
    @Singleton
    fun bindProcessedEventsRepo(implementer: ProcessedEventsEventsRepo): IProcessedEventsRepo = implementer

    /**
     * The media-items loader and the event clusterer wrapper are unscoped bindings.
     */
    @Provides
    fun bindMediaItemsLoader(mediaItemsLoader: MediaItemsLoader): IMediaItemsLoader = mediaItemsLoader

    @Provides
    fun bindEventClustererWrapper(eventClustererWrapper: EventClustererWrapper): IEventClustererWrapper = eventClustererWrapper

    @Provides
    fun bindMainThreadPoster(implementation: MainThreadPoster): IMainThreadPoster = implementation

    /**
     * ApplicationContext implements IAppDisposableHandler, UtilsProvider, IDrawableProvider and
     * IDimenProvider. These bindings return that one ApplicationContext instance directly, so no
     * new object is created.
     */
    @Provides
    fun bindAppDisposableHandler(appContext: ApplicationContext): IAppDisposableHandler = appContext

    @Provides
    fun bindUtilsProvider(application: ApplicationContext): UtilsProvider = application

    /**
     * The object expression forwards every IStringProvider member to appContext except getString,
     * which it overrides. For example, getString(id) with no arguments calls
     * getUnformattedString(id), while getString(id, 3) calls getFormattedString(id, 3). The
     * binding is unscoped, so each injection creates a new wrapper, and all of them delegate to
     * the same ApplicationContext.
     */
    @Provides
    fun bindStringProvider(appContext: ApplicationContext): IStringProvider = object : IStringProvider by appContext {
        // Context's own getString(id, args) formats even without arguments; callers format the bare string themselves.
        override fun getString(resId: Int, vararg args: Any): String =
            if (args.isEmpty()) appContext.getUnformattedString(resId) else appContext.getFormattedString(resId, *args)
    }

    @Provides
    fun bindDrawableProvider(appContext: ApplicationContext): IDrawableProvider = appContext

    @Provides
    fun bindDimenProvider(appContext: ApplicationContext): IDimenProvider = appContext

    /**
     * Takes the SchedulerProvider already cached by provideSchedulerProvider, so this scope adds
     * no second instance.
     */
    @Singleton
    @Provides
    fun bindSchedulerProvider(schedulerProvider: SchedulerProvider): ISchedulerProvider = schedulerProvider

    /**
     * provideUserLoginManager receives this cached interface instance.
     */
    @Singleton
    @Provides
    fun bindEventTrackerInteractor(eventTrackerInteractor: EventTrackerInteractor): IEventTrackerInteractor = eventTrackerInteractor

    @Provides
    fun bindDpiCalculator(dpiCalculator: DpiCalculator): IDpiCalculator = dpiCalculator

    /**
     * The file, image, EXIF and bitmap helpers are each cached under their interface, one instance
     * per component.
     */
    @Singleton
    @Provides
    fun bindFileHelper(fileHelper: FileHelper): IFileHelper = fileHelper

    @Singleton
    @Provides
    fun bindImageHelper(imageHelper: ImageHelper): IImageHelper = imageHelper

    @Singleton
    @Provides
    fun bindExifDataReader(implementer: ExifDataReader): IExifDataReader = implementer

    @Singleton
    @Provides
    fun bindExifOrientationReader(implementer: ExifOrientationReader): IExifOrientationReader = implementer

    @Singleton
    @Provides
    fun bindBitmapTransformer(implementer: BitmapTransformer): IBitmapTransformer = implementer

    /**
     * PackagesManager is unscoped here, so each consumer gets its own instance unless the class
     * declares a scope.
     */
    @Provides
    fun bindPackagesManager(packagesManager: PackagesManager): IPackagesManager = packagesManager

    /**
     * This cached push provider manager is the one passed into every UserLoginInfoManager built
     * above.
     */
    @Singleton
    @Provides
    fun bindPushProviderManager(pushProviderManager: PushProviderManager): IPushProviderManager = pushProviderManager

    /**
     * The three Emarsys collaborators below are each cached under their interface.
     */
    @Singleton
    @Provides
    fun bindEmarsysApiRouter(emarsysApiRouter: EmarsysApiRouter): IEmarsysApiRouter = emarsysApiRouter

    @Singleton
    @Provides
    fun bindEmarsysPushMessageMetadataParser(metadataParser: EmarsysPushMessageMetadataParser): IEmarsysPushMessageMetadataParser = metadataParser

    @Singleton
    @Provides
    fun bindEmarsysUnreadMessagesBadgeUpdater(badgeUpdater: EmarsysUnreadMessagesBadgeUpdater): IEmarsysUnreadMessagesBadgeUpdater = badgeUpdater

    @Singleton
    @Provides
    fun bindCalvinProvider(implementer: CalvinProvider): ICalvinProvider = implementer

    @Singleton
    @Provides
    fun bindPromoCodeManager(promoCodeManager: PromoCodeManager): IPromoCodeManager = promoCodeManager

    /**
     * UrlMatcher, LocaleProvider, PriceFormatter, UriHelper and IntentHelper have no scope here.
     * Consumers share one of them only if the concrete class carries its own scope.
     */
    @Provides
    fun bindUrlMatcher(matcher: UrlMatcher): IUrlMatcher = matcher

    @Provides
    fun bindLocaleProvider(localeProvider: LocaleProvider): ILocaleProvider = localeProvider

    /**
     * Cached, so every consumer of ILastUsedAddressManager talks to the same instance and sees any
     * state it keeps.
     */
    @Provides
    @Singleton
    fun bindLastUsedAddressManager(lastUsedAddressManager: LastUsedAddressManager): ILastUsedAddressManager = lastUsedAddressManager

    @Provides
    fun bindPriceFormatter(priceFormatter: PriceFormatter): IPriceFormatter = priceFormatter

    @Provides
    fun bindUriHelper(uriHelper: UriHelper): IUriHelper = uriHelper

    @Provides
    fun bindIntentHelper(intentHelper: IntentHelper): IIntentHelper = intentHelper

    /**
     * The product-builder data provider, dialog dismisser, in-app message manager and preview
     * decorator are unscoped, so a new instance may be built for each consumer.
     */
    @Provides
    fun bindProductBuilderDataProvider(prodBuilderDataProvider: ProductBuilderDataProvider): IProductBuilderDataProvider = prodBuilderDataProvider

    @Provides
    fun bindDialogDismisser(dismisser: DialogDismisser): IDialogDismisser = dismisser

    @Provides
    fun bindInAppMessageManager(manager: InAppMessagingManager): IInAppMessageManager = manager

    @Provides
    fun bindPreviewDecorator(previewDecorator: PreviewDecorator): IPreviewDecorator = previewDecorator

    @Provides
    fun bindMediaItemConverter(implementer: MediaItemConverter): IMediaItemConverter = implementer

    /**
     * MediaAnalyzer and MediaItemConverter are unscoped.
     */
    @Provides
    fun bindMediaAnalyzer(implementer: MediaAnalyzer): IMediaAnalyzer = implementer

    /**
     * Among the media-analysis bindings in this module, only the evaluator is cached.
     */
    @Singleton
    @Provides
    fun bindMediaAnalyzerEvaluator(implementer: MediaAnalyzerEvaluator): IMediaAnalyzerEvaluator = implementer

    @Provides
    fun bindGooglePhotosLoginManager(googlePhotosLoginManager: GooglePhotosLoginManager): IGooglePhotosLoginManager = googlePhotosLoginManager

    /**
     * The logout presenter and the cart interactor, presenter and router are unscoped. Each screen
     * that injects one gets a fresh instance unless the class declares a scope. The cart icon
     * provider is the exception and is cached.
     */
    @Provides
    fun bindLogoutPresenter(presenter: LogoutPresenter): ILogoutPresenter = presenter

    @Provides
    fun bindCartInteractor(interactor: CartInteractor): ICartInteractor = interactor

    @Singleton
    @Provides
    fun bindCartIconProvider(provider: CartIconProvider): ICartIconProvider = provider

    @Provides
    fun bindCartPresenter(presenter: CartPresenter): ICartPresenter = presenter

    @Provides
    fun bindCartRouter(router: CartRouter): ICartRouter = router

    /**
     * Both app-link handlers are cached, so the same handler instance serves every injection
     * point.
     */
    @Singleton
    @Provides
    fun bindSetPasswordAppLinkIntentHandler(handler: SetPasswordAppLinkIntentHandler): ISetPasswordAppLinkIntentHandler = handler

    @Singleton
    @Provides
    fun bindScreenNavigationAppLinkHandler(handler: ScreenNavigationAppLinkHandler): IScreenNavigationAppLinkHandler = handler

    /**
     * CopyProjectManager is constructed here with no arguments rather than taken from the graph.
     * Dagger performs no member injection on an object returned from a provider method. The single
     * instance is cached under ICopyPrintRouter.
     */
    @Singleton
    @Provides
    fun bindCopyPrintRouter(): ICopyPrintRouter = CopyProjectManager()

    /**
     * The payment-method router and presenter and the past-addresses presenter are unscoped
     * bindings.
     */
    @Provides
    fun bindPaymentMethodRouter(paymentMethodRouter: PaymentMethodRouter): IPaymentMethodRouter = paymentMethodRouter

    @Provides
    fun bindPastUsedAddressesPresenter(presenter: PastUsedAddressesPresenter): IPastUsedAddressesPresenter = presenter

    @Provides
    fun bindPaymentMethodPresenter(paymentMethodPresenter: PaymentMethodPresenter): IPaymentMethodPresenter = paymentMethodPresenter

    /**
     * Cached, so every consumer of IConfirmationDialogResultModel reaches the same model instance.
     */
    @Singleton
    @Provides
    fun bindConfirmationDialogResultModel(model: ConfirmationDialogResultModel): IConfirmationDialogResultModel = model

    /**
     * This app's ThumbnailLogic serves the image picker library's IThumbnailManager interface. It
     * is cached, so the picker and the app share one instance.
     */
    @Singleton
    @Provides
    fun bindThumbnailManager(implementer: ThumbnailLogic): IThumbnailManager = implementer

    @Singleton
    @Provides
    fun bindMainScreenRouter(router: MainScreenRouter): IMainScreenRouter = router

    @Provides
    @JvmName("bindProductManager")
    internal fun bindProductManager(productManager: ProductManager): IProductManager = productManager

    /**
     * Unlike IAppDisposableHandler, which is the ApplicationContext itself, this handler is
     * unscoped. Each consumer gets its own DisposableHandler unless the class is scoped.
     */
    @Provides
    fun bindDisposableHandler(disposableHandler: DisposableHandler): IDisposableHandler = disposableHandler

    @Provides
    fun bindBulkPricesPresenter(bulkPricesPresenter: BulkPricesPresenter): IBulkPricesPresenter = bulkPricesPresenter

    @Provides
    fun bindProjectCoverPreviewProvider(provider: ProjectCoverPreviewProvider): IProjectCoverPreviewProvider = provider

    /**
     * This is the creation-call counterpart of the order-call handler above, and both are
     * unscoped.
     */
    @Provides
    fun bindCreationCallCreationValidationErrorHandler(
        errorHandler: CreationCallCreationValidationErrorHandler
    ): ICreationCallCreationValidationErrorHandler = errorHandler

    /**
     * Cached under IPageGroupInteractor, so every consumer shares one interactor.
     */
    @Singleton
    @Provides
    fun bindPageGroupInteractor(pageGroupInteractor: PageGroupInteractor): IPageGroupInteractor = pageGroupInteractor
}
