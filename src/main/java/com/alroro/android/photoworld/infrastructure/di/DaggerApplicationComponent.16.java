/*
 * Builds and hands out the application's object graph for Dagger: it implements
 * ApplicationComponent, keeps one javax.inject Provider per binding, and sets up objects that
 * already exist through one inject overload per target type. The private constructor keeps three
 * modules, the application context and the popup dialogs component, then assigns the provider
 * fields in three initialization steps. Every forwarding inject overload passes its argument to a
 * matching per-type helper. Because the only constructor runs all three steps, the providers those
 * steps assign are in place before any inject call can run. The nested main activity subcomponent
 * reaches the same state through its enclosing instance.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewImageAsync;
import com.alroro.android.photoworld.async.tasks.DuplicatePrintAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookConfigAsync;
import com.alroro.android.photoworld.async.tasks.LoadImagesAsync;
import com.alroro.android.photoworld.async.tasks.LoadPageImagesAsync;
import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask;
import com.alroro.android.photoworld.async.tasks.PrintTextAsync;
import com.alroro.android.photoworld.async.tasks.RearrangePhotosDynamicCollageAsync;
import com.alroro.android.photoworld.async.tasks.ReorderPhotosAsync;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.config.ConfigLogic;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.di.CreationModule;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.ITextContentLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.domain.logic.TextContentLogic;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.order.IAlroroOrdu435rRepo;
import com.alroro.android.photoworld.domain.print.PrintValidateLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPhotoPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWalkthroughFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ExifDataReader;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.db.CollageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintOfferRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintPageSizeRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintThemeRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerCategoryRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerItemRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo;
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewLayout;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsDeliveryAddressView;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsPriceView;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.IncompleteUploadsViewHolder;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.InvalidPageModelsViewHolder;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelAdapter;
import com.alroro.android.photoworld.presentation.ui.home.product.moreinfo.ProductMoreInfoLayout;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserViewModel;
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.ProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.buttons.HomeButtonsViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.continueyourbook.HomeContinueYourBookViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksAdapter;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksEmptyView;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.products.HomeGroupProductsViewHolder;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorInteractor;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenter;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorRouter;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningPresenter;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintPreviewItemLayout;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFrameColoursAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderRouter;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.IExifOrientationReader;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.managers.CopyProjectManager;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.managers.PageContentManager;
import com.alroro.android.photoworld.widgets.OrderStatusView;
import com.alroro.android.photoworld.widgets.ShippingAddressLayout;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These provider fields are assigned in the initialization steps called from the constructor,
     * not where they are declared. That is why they cannot be final: Java lets a final instance
     * field be assigned only in a constructor or initializer, not in a separate method such as
     * initializeProviders. Every field here is null until those steps run.
     */
    private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepoProvider;
    /**
     * Holding a Provider instead of the object delays creation until get is called. Whether
     * repeated get calls return one shared instance or a fresh one depends on how each binding is
     * scoped where its provider is built, not on these declarations.
     */
    private Provider<LastUsedAddressManager> lastUsedAddressManagerProvider;
    private Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogicProvider;
    private Provider<IAuthenticationRepo> authenticationRepoProvider;
    private Provider<IPhotoContentRepository> photoContentRepositoryProvider;
    private Provider<IAuthenticateLogic> authenticateLogicProvider;
    /**
     * Several bindings appear twice, once under a concrete type and once under an interface, e.g.
     * ConfigLogic here and IConfigLogic two lines down. Each is a separate field, so a change to
     * one binding means checking both fields of the pair.
     */
    private Provider<ConfigLogic> configLogicProvider;
    private Provider<StorefrontLogic> storefrontLogicProvider;
    private Provider<IConfigLogic> iConfigLogicProvider;
    private Provider<IStorefrontLogic> iStorefrontLogicProvider;
    private Provider<TrackingConfigRepository> trackingConfigRepositoryProvider;
    private Provider<EmarsysInfoRepo> emarsysInfoRepoProvider;
    private Provider<ITrackingConfigRepository> iTrackingConfigRepositoryProvider;
    private Provider<IEmarsysInfoRepo> iEmarsysInfoRepoProvider;
    private Provider<TrackingConfigLogic> trackingConfigLogicProvider;
    /**
     * Gson and PsoGson are distinct bindings with separate providers, so code that needs the
     * PsoGson-typed instance must request that type, not Gson.
     */
    private Provider<Gson> gsonProvider;
    private Provider<EmarsysConfigRepo> emarsysConfigRepoProvider;
    private Provider<ITrackingConfigLogic> iTrackingConfigLogicProvider;
    private Provider<EventBus> libraryServiceProvider;
    private Provider<IEmarsysConfigRepo> iEmarsysConfigRepoProvider;
    private Provider<IPageRepository> pageRepositoryProvider;
    private Provider<ApplicationContext> applicationContextProvider;
    private Provider<EmarsysApiRouter> emarsysApiRouterProvider;
    private Provider<ITextContentLogic> textContentLogicProvider;
    /**
     * Context and ApplicationContext are separate providers: a consumer asking for Context is
     * served by contextProvider, even though the component also keeps its ApplicationContext
     * instance in a final field.
     */
    private Provider<Context> contextProvider;
    private Provider<IEmarsysApiRouter> iEmarsysApiRouterProvider;
    private Provider<INotificationEventsProvider> notificationEventsProviderProvider;
    private Provider<IMapper> mapperProvider;
    private Provider<IMPImageLoader> mpImageLoaderProvider;
    private Provider<IPageTemplateRepository> pageTemplateRepositoryProvider;
    private Provider<IPreferencesRepository> preferencesRepositoryProvider;
    private Provider<CalvinProvider> calvinProviderProvider;
    private Provider<TextSettingsRepository> textSettingsRepositoryProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<ICalvinProvider> iCalvinProviderProvider;
    private Provider<ITextSettingsRepository> iTextSettingsRepositoryProvider;
    private Provider<IOrderRepository> iOrderRepositoryProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<TextSettingsLogic> textSettingsLogicProvider;
    private Provider<IPrintRepository> printRepositoryProvider;
    private Provider<ExifOrientationReader> exifOrientationReaderProvider;
    private Provider<IPrintParametersRepository> printParametersRepositoryProvider;
    private Provider<IExifOrientationReader> iExifOrientationReaderProvider;
    private Provider<PushProviderManager> pushProviderManagerProvider;
    private Provider<ExifDataReader> exifDataReaderProvider;
    private Provider<IPushProviderManager> iPushProviderManagerProvider;
    private Provider<IExifDataReader> iExifDataReaderProvider;
    private Provider<IUserLoginRepo> userLoginRepoProvider;
    private Provider<ThumbnailLogic> thumbnailLogicProvider;
    private Provider<IEventTrackerDispatcher> eventTrackerDispatcherProvider;
    private Provider<IThumbnailManager> thumbnailManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Factory for the main activity subcomponent, whose interface MainActivitySubcomponentImpl at
     * the end of this class implements.
     */
    private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<EventTrackerInteractor> eventTrackerInteractorProvider;
    private Provider<IRepoFactory> repoFactoryProvider;
    private Provider<IEventTrackerInteractor> iEventTrackerInteractorProvider;
    private Provider<IUploadManager> uploadManagerProvider;
    private Provider<AppInfoRepo> appInfoRepoProvider;
    private Provider<AlroroOrderService> alroroOrderServiceProvider;
    private Provider<IAppInfoRepo> iAppInfoRepoProvider;
    private Provider<AlroroOrderRepo> alroroOrderRepoProvider;
    private Provider<PsoGson> psoGsonProvider;
    private Provider<IAlroroOrdu435rRepo> iAlroroOrderRepoProvider;
    private Provider<AlroroAuthService> alroroAuthServiceProvider;
    private Provider<ILastUsedAddressRepo> lastUsedAddressRepoProvider;
    /**
     * Only these five constructor arguments are kept after construction. networkModule,
     * creationModule and validatorModule go only to the initialization steps and are not stored,
     * so code running later can reach them only through providers those steps built.
     */
    private final ApplicationModule applicationModule;
    private final RepoModule repoModule;
    private final LogicModule logicModule;
    private final ApplicationContext applicationContext;
    /**
     * The popup dialogs component is held as a plain reference, not as a module, and is passed to
     * the initialization steps along with the modules.
     */
    private final PopupDialogsComponent popupDialogsComponent;

    /**
     * Every overload with a body has the same shape: it passes the target unchanged to a private
     * helper named after the target type, and that helper does the setup. Adding a new target type
     * therefore means adding both an overload here, declared in ApplicationComponent, and its
     * helper.
     */
    @Override
    public void inject(PrintPageSizeRepository repository) {
        injectPrintPageSizeRepository(repository);
    }

    @Override
    public void inject(CopyProjectManager manager) {
        injectCopyProjectManager(manager);
    }

    @Override
    public void inject(HomeContinueYourBookViewHolder holder) {
        injectHomeContinueYourBookViewHolder(holder);
    }

    /**
     * Members set by an inject call exist only once the call returns, so an async task must be
     * injected before it starts work that reads them.
     */
    @Override
    public void inject(CreatePagePreviewImageAsync async) {
        injectCreatePagePreviewImageAsync(async);
    }

    @Override
    public void inject(FramedPrintBuilderFrameColoursAdapter adapter) {
        injectFramedPrintBuilderFrameColoursAdapter(adapter);
    }

    @Override
    public void inject(PageEditorPresenter presenter) {
        injectPageEditorPresenter(presenter);
    }

    /**
     * This overload takes any ApplicationContext, not only the one this component was built with,
     * which is kept apart in the applicationContext field.
     */
    @Override
    public void inject(ApplicationContext context) {
        injectApplicationContext(context);
    }

    @Override
    public void inject(TextSettingsRepository repository) {
        injectTextSettingsRepository(repository);
    }

    /**
     * The target is a nested type, and its helper name drops the outer HomeMagicBooksAdapter
     * prefix, so search for injectHomeMagicBookViewHolder when tracing this path.
     */
    @Override
    public void inject(HomeMagicBooksAdapter.HomeMagicBookViewHolder holder) {
        injectHomeMagicBookViewHolder(holder);
    }

    @Override
    public void inject(ReorderPhotosAsync async) {
        injectReorderPhotosAsync(async);
    }

    @Override
    public void inject(LoadAppDataManager manager) {
        injectLoadAppDataManager(manager);
    }

    @Override
    public void inject(TextEditorFontNameViewHolder holder) {
        injectTextEditorFontNameViewHolder(holder);
    }

    @Override
    public void inject(RearrangePhotosDynamicCollageAsync async) {
        injectRearrangePhotosDynamicCollageAsync(async);
    }

    @Override
    public void inject(PageContentManager manager) {
        injectPageContentManager(manager);
    }

    @Override
    public void inject(StickerCategoryRepository repository) {
        injectStickerCategoryRepository(repository);
    }

    @Override
    public void inject(ThemeChooserFragment fragment) {
        injectThemeChooserFragment(fragment);
    }

    @Override
    public void inject(PrintOfferRepository repository) {
        injectPrintOfferRepository(repository);
    }

    @Override
    public void inject(LocationModelAdapter adapter) {
        injectLocationModelAdapter(adapter);
    }

    @Override
    public void inject(TextContentLogic logic) {
        injectTextContentLogic(logic);
    }

    @Override
    public void inject(MagicBookPrepareAsyncTask task) {
        injectMagicBookPrepareAsyncTask(task);
    }

    @Override
    public void inject(OrderDetailsPriceView view) {
        injectOrderDetailsPriceView(view);
    }

    @Override
    public void inject(ProductMoreInfoLayout layout) {
        injectProductMoreInfoLayout(layout);
    }

    @Override
    public void inject(ProductChooserViewModel model) {
        injectProductChooserViewModel(model);
    }

    @Override
    public void inject(MagicBookManager manager) {
        injectMagicBookManager(manager);
    }

    @Override
    public void inject(CreatePagePreviewAsync async) {
        injectCreatePagePreviewAsync(async);
    }

    @Override
    public void inject(ProductBuilderRouter router) {
        injectProductBuilderRouter(router);
    }

    /**
     * Java picks an inject overload by the argument's static type at compile time. An object of
     * any subtype that is held through a DomainBaseLogic reference reaches this overload, not a
     * more specific one that may exist for its runtime type.
     */
    @Override
    public void inject(DomainBaseLogic logic) {
        injectDomainBaseLogic(logic);
    }

    @Override
    public void inject(HomeGroupProductsViewHolder holder) {
        injectHomeGroupProductsViewHolder(holder);
    }

    @Override
    public void inject(CollageContentRepository repository) {
        injectCollageContentRepository(repository);
    }

    @Override
    public void inject(PageEditorRouter router) {
        injectPageEditorRouter(router);
    }

    @Override
    public void inject(ShippingAddressLayout layout) {
        injectShippingAddressLayout(layout);
    }

    @Override
    public void inject(DuplicatePrintAsync async) {
        injectDuplicatePrintAsync(async);
    }

    @Override
    public void inject(BookManager manager) {
        injectBookManager(manager);
    }

    @Override
    public void inject(PageEditorInteractor interactor) {
        injectPageEditorInteractor(interactor);
    }

    @Override
    public void inject(TextContentParametersRepository repository) {
        injectTextContentParametersRepository(repository);
    }

    @Override
    public void inject(PageTemplateLogic logic) {
        injectPageTemplateLogic(logic);
    }

    @Override
    public void inject(PrintRepository repository) {
        injectPrintRepository(repository);
    }

    @Override
    public void inject(PageContentLogic logic) {
        injectPageContentLogic(logic);
    }

    @Override
    public void inject(PagePreviewBitmapProvider provider) {
        injectPagePreviewBitmapProvider(provider);
    }

    @Override
    public void inject(ProductBuilderInteractor interactor) {
        injectProductBuilderInteractor(interactor);
    }

    @Override
    public void inject(ProductChooserProductViewHolder holder) {
        injectProductChooserProductViewHolder(holder);
    }

    @Override
    public void inject(StorefrontRepository repository) {
        injectStorefrontRepository(repository);
    }

    @Override
    public void inject(PrintTextAsync async) {
        injectPrintTextAsync(async);
    }

    @Override
    public void inject(StickerContentRepository repository) {
        injectStickerContentRepository(repository);
    }

    @Override
    public void inject(PreviewStartOverLayout layout) {
        injectPreviewStartOverLayout(layout);
    }

    @Override
    public void inject(StickerItemRepository repository) {
        injectStickerItemRepository(repository);
    }

    @Override
    public void inject(DataHolder holder) {
        injectDataHolder(holder);
    }

    @Override
    public void inject(OrderDetailsDeliveryAddressView view) {
        injectOrderDetailsDeliveryAddressView(view);
    }

    @Override
    public void inject(OrderStatusView view) {
        injectOrderStatusView(view);
    }

    @Override
    public void inject(PrintPreviewItemLayout layout) {
        injectPrintPreviewItemLayout(layout);
    }

    @Override
    public void inject(HomeMagicBooksEmptyView view) {
        injectHomeMagicBooksEmptyView(view);
    }

    @Override
    public void inject(PrintThemeRepository repository) {
        injectPrintThemeRepository(repository);
    }

    @Override
    public void inject(LoadBookConfigAsync async) {
        injectLoadBookConfigAsync(async);
    }

    @Override
    public void inject(InvalidPageModelsViewHolder holder) {
        injectInvalidPageModelsViewHolder(holder);
    }

    @Override
    public void inject(BookBuilderContentPageViewHolder holder) {
        injectBookBuilderContentPageViewHolder(holder);
    }

    @Override
    public void inject(PrintValidateLogic logic) {
        injectPrintValidateLogic(logic);
    }

    @Override
    public void inject(HomeButtonsViewHolder holder) {
        injectHomeButtonsViewHolder(holder);
    }

    @Override
    public void inject(ApplyThemeAsync async) {
        injectApplyThemeAsync(async);
    }

    @Override
    public void inject(IncompleteUploadsViewHolder holder) {
        injectIncompleteUploadsViewHolder(holder);
    }

    @Override
    public void inject(RestoreOrderRouter router) {
        injectRestoreOrderRouter(router);
    }

    @Override
    public void inject(PhotoUtils utils) {
        injectPhotoUtils(utils);
    }

    @Override
    public void inject(LoadPageImagesAsync async) {
        injectLoadPageImagesAsync(async);
    }

    @Override
    public void inject(CollageBuilderInteractor interactor) {
        injectCollageBuilderInteractor(interactor);
    }

    @Override
    public void inject(ProductViewHolder holder) {
        injectProductViewHolder(holder);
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
        initializeProviders(applicationModule, networkModule, logicModule, repoModule, creationModule, validatorModule, popupDialogsComponent, applicationContext);
        initializeMoreProviders(applicationModule, networkModule, logicModule, repoModule, creationModule, validatorModule, popupDialogsComponent, applicationContext);
        initializeRemainingProviders(applicationModule, networkModule, logicModule, repoModule, creationModule, validatorModule, popupDialogsComponent, applicationContext);
    }

    // Nothing to inject into these types.
    @Override
    public void inject(LoadImagesAsync async) {}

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
    private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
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
    }
}
