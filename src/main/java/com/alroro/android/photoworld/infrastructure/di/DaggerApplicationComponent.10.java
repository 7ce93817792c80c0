/*
 * Wires the app's object graph by hand, in two kinds of method. Each inject…2 method takes an
 * object built elsewhere, fills its fields through the matching members injector, and returns that
 * same object. Each create… method builds a new object from a constructor or from a module's
 * static provide call. Dependencies come from three places: the javax.inject Provider fields,
 * whose get() decides whether an instance is shared; the three final module objects, passed into
 * static provide calls on every request; and sibling methods called once per object built.
 * BulkPricesPresenter needs both kinds: it is constructed first and then injected, so its injected
 * field is set only after its constructor returns.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.UtilsProvider;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.datamanager.text.ITextCustomColoursProvider;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintParametersLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintThemeLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.IPrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.IStickerContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.print.CalendarYearUpdateLogic;
import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.domain.render.IRenderRepo;
import com.alroro.android.photoworld.domain.render.RenderLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBookManagerFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPaymentMethodRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.db.CollageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.CollageContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;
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
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

/**
 * Every method shown reads the Provider and module fields below and never reassigns them, so a
 * maintainer who changes where a dependency comes from only has to change the call at each
 * injection point.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each Provider hands out one dependency on get(). The binding behind it decides whether
     * repeated get() calls return one shared instance or a new one, so two injection points that
     * both call get() may or may not receive the same object.
     */
    private Provider<IAuthenticationRepo> authenticationRepoProvider;
    private Provider<IPurchaseRepo> purchaseRepo;
    private Provider<IAuthCredentialRepo> authCredentialRepoProvider;
    private Provider<IPrintFixer> printFixerProvider;
    private Provider<ITextCustomColoursProvider> customColoursProvider;
    private Provider<IDeviceRepo> deviceRepo;
    private Provider<IBitmapTransformer> bitmapTransformer;
    private Provider<IStickerContentLogic> iStickerContentLogicProvider;
    private Provider<IColorHelper> colorHelper;
    private Provider<ICalendarOverlayHelper> calendarOverlayHelper;
    private Provider<IMainScreenRouter> mainScreenRouter;
    private Provider<IEventLogger> eventLoggerProvider;
    private Provider<Scheduler> scheduler;
    private Provider<IMultiProjectManger> multiProjectManager;
    private Provider<IOrderLogic> orderLogic;
    private Provider<IPrintLogic> printLogic;
    private Provider<IRenderRepo> renderRepo;
    /**
     * Render logic is reachable under two types, the concrete RenderLogic and the IRenderLogic
     * interface, so consumers can ask for either type through its own provider.
     */
    private Provider<RenderLogic> renderLogicProvider;
    private Provider<IRenderLogic> iRenderLogicProvider;
    private Provider<ISchedulerProvider> schedulerProvider;
    private Provider<UtilsProvider> utilsProvider;
    private Provider<IExternalImagesRepository> externalImagesRepository;
    private Provider<StoreCountryConfigRepository> storeCountryConfigRepository;
    private Provider<IStickerContentRepository> stickerContentRepository;
    private Provider<IAppConfigRepo> appConfigRepo;
    private Provider<IExternalImagesLogic> externalImagesLogic;
    private Provider<PageLogic> pageLogicProvider;
    private Provider<ITrackingConfigRepository> trackingConfigRepository;
    private Provider<Gson> gson;
    private Provider<EventBus> eventBus;
    private Provider<IPageRepository> pageRepository;
    private Provider<ApplicationContext> applicationContext;
    private Provider<Context> context;
    private Provider<IMapper> mapper;
    private Provider<IPreferencesRepository> preferencesRepository;
    /**
     * The order repository also has a concrete-typed and an interface-typed provider. The methods
     * below call createOrderRepository() instead of either provider.
     */
    private Provider<OrderRepository> orderRepository;
    private Provider<IOrderRepository> iOrderRepositoryProvider;
    private Provider<IPrintCreationsRepository> printCreationsRepository;
    private Provider<IPrintRepository> printRepository;
    private Provider<ITextSettingsLogic> textSettingsLogic;
    private Provider<IPrintParametersRepository> printParametersRepository;
    /**
     * The push manager is likewise held under its concrete type and its interface type. Presenters
     * and CartPresenter below read the interface-typed pushProviderManager.
     */
    private Provider<PushProviderManager> pushProviderManagerImpl;
    private Provider<PageContentLogic> pageContentLogic;
    private Provider<IPushProviderManager> pushProviderManager;
    private Provider<IUserLoginRepo> userLoginRepo;
    private Provider<IRepoFactory> repoFactory;
    private Provider<IEventTrackerInteractor> eventTrackerInteractor;
    private Provider<IUploadManager> uploadManager;
    private Provider<ICartIconProvider> cartIconProvider;
    private Provider<IAppInfoRepo> appInfoRepo;
    /**
     * The modules are final and passed as the first argument to static provide… factory calls.
     * Each such call asks the module again, so provideDataHolder, for example, runs once per
     * injection point, and whether that yields one holder or many is decided by ApplicationModule.
     */
    private final ApplicationModule applicationModule;
    private final RepoModule repoModule;
    private final LogicModule logicModule;

    @CanIgnoreReturnValue
    private PageEditorInteractor injectPageEditorInteractor2(PageEditorInteractor interactor) {
        PageEditorInteractor_MembersInjector.injectUploadManager(interactor, this.uploadManager.get());
        PageEditorInteractor_MembersInjector.injectMapper(interactor, this.mapper.get());
        PageEditorInteractor_MembersInjector.injectRepoFactory(interactor, this.repoFactory.get());
        // dpiCalculator() is called here instead of a provider's get(), so each interactor
        // injected triggers one call of that method.
        PageEditorInteractor_MembersInjector.injectDpiCalculator(interactor, this.dpiCalculator());
        // The products info repo is requested from repoModule on every injection, not cached in a
        // field.
        PageEditorInteractor_MembersInjector.injectProductsInfoRepo(interactor, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideProductsInfoRepo(repoModule));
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
            eventLoggerProvider.get(),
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
        return ApplicationModule_ProvidesIPaymentMethodRouterFactory.providePaymentMethodRouter(applicationModule, this.createPaymentMethodRouter2());
    }

    /**
     * Only the event bus is set, and it goes through BasePresenter's injector, so this fills the
     * field BulkPricesPresenter inherits. Constructor arguments are supplied in
     * createBulkPricesPresenter instead.
     */
    @CanIgnoreReturnValue
    private BulkPricesPresenter injectBulkPricesPresenter2(BulkPricesPresenter presenter) {
        BasePresenter_MembersInjector.injectEventBus(presenter, this.eventBus.get());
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
            this.createDisposableHandler(),
            this.createProductManager(),
            this.eventLoggerProvider.get(),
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
        return ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory.providePreviewDecorator(applicationModule, this.createPreviewDecorator2());
    }

    /**
     * Sets three fields on an existing holder: event bus, page logic from pageLogicProvider, and a
     * preview decorator.
     */
    @CanIgnoreReturnValue
    private CalendarPreviewItemViewHolder injectCalendarPreviewItemViewHolder2(CalendarPreviewItemViewHolder holder) {
        CalendarPreviewItemViewHolder_MembersInjector.injectEventBus(holder, this.eventBus.get());
        CalendarPreviewItemViewHolder_MembersInjector.injectPageLogic(holder, this.pageLogicProvider.get());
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
            this.appConfigRepo.get(),
            this.createOrderRepository(),
            RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule),
            RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule),
            this.printLogic.get(),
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
        return ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory.providePriceFormatter(applicationModule, this.createPriceFormatter2());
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
            this.externalImagesRepository.get(),
            this.printCreationsRepository.get(),
            this.cartIconProvider.get(),
            this.createStringProvider(),
            this.printLogic.get(),
            this.orderLogic.get(),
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
        ProductBuilderInteractor_MembersInjector.injectRepoFactory(interactor, this.repoFactory.get());
        ProductBuilderInteractor_MembersInjector.injectScheduler(interactor, this.scheduler.get());
        ProductBuilderInteractor_MembersInjector.injectUploadManager(interactor, this.uploadManager.get());
        ProductBuilderInteractor_MembersInjector.injectSchedulerProvider(interactor, this.schedulerProvider.get());
        ProductBuilderInteractor_MembersInjector.injectEventBus(interactor, this.eventBus.get());
        ProductBuilderInteractor_MembersInjector.injectProductBuilderDataProvider(interactor, this.createProductBuilderDataProvider());
        ProductBuilderInteractor_MembersInjector.injectEventTrackerInteractor(interactor, this.eventTrackerInteractor.get());
        ProductBuilderInteractor_MembersInjector.injectStoreCountryConfigRepository(interactor, this.createStoreCountryConfigRepository());
        ProductBuilderInteractor_MembersInjector.injectTransformInteractor(interactor, this.createTransformInteractor2());
        // This uses the module-routed createPriceFormatter(), unlike the BulkPricesPresenter
        // constructor, which receives createPriceFormatter2() directly.
        ProductBuilderInteractor_MembersInjector.injectPriceFormatter(interactor, this.createPriceFormatter());
        ProductBuilderInteractor_MembersInjector.injectDataHolder(interactor, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
        ProductBuilderInteractor_MembersInjector.injectMultiProjectManager(interactor, this.multiProjectManager.get());
        ProductBuilderInteractor_MembersInjector.injectDpiCalculator(interactor, this.dpiCalculator());
        ProductBuilderInteractor_MembersInjector.injectProductsInfoRepo(interactor, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideProductsInfoRepo(repoModule));
        // providePageContentValidityLogic() is called for each interactor injected.
        ProductBuilderInteractor_MembersInjector.injectPageContentValidityLogic(interactor, this.providePageContentValidityLogic());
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
        DomainBaseLogic_MembersInjector.injectRepoFactory(logic, this.repoFactory.get());
        DomainBaseLogic_MembersInjector.injectMapper(logic, this.mapper.get());
        PageLogic_MembersInjector.injectTextCustomColoursProvider(logic, this.customColoursProvider.get());
        PageLogic_MembersInjector.injectTextSettingsLogic(logic, this.textSettingsLogic.get());
        PageLogic_MembersInjector.injectPageRepository(logic, this.pageRepository.get());
        PageLogic_MembersInjector.injectStickerContentLogic(logic, this.iStickerContentLogicProvider.get());
        PageLogic_MembersInjector.injectStickerContentRepository(logic, this.stickerContentRepository.get());
        PageLogic_MembersInjector.injectExternalImagesLogic(logic, this.externalImagesLogic.get());
        PageLogic_MembersInjector.injectCalendarOverlayHelper(logic, this.calendarOverlayHelper.get());
        PageLogic_MembersInjector.injectAppInfoRepo(logic, this.appInfoRepo.get());
        // The print repository comes from repoModule, while the sticker and external images
        // dependencies come from Provider fields.
        PageLogic_MembersInjector.injectPrintRepository(logic, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule));
        PageLogic_MembersInjector.injectDataHolder(logic, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
        // createOrderRepository() runs once for each PageLogic injected, not through the
        // orderRepository provider.
        PageLogic_MembersInjector.injectOrderRepository(logic, this.createOrderRepository());
        PageLogic_MembersInjector.injectExternalImagesRepository(logic, this.externalImagesRepository.get());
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
            this.purchaseRepo.get(),
            this.eventLoggerProvider.get(),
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
}
