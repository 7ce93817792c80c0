/*
 * Implements ApplicationComponent with Dagger by building and wiring the app's objects. Long-lived
 * dependencies sit in javax.inject.Provider fields and are resolved with get() at the moment an
 * object is built. Module-supplied values come from static factory methods that receive the held
 * RepoModule or ApplicationModule. Create-style and accessor helpers construct an object from its
 * dependencies, sometimes handing it to an inject helper afterwards. Inject-style helpers fill the
 * members of an object that already exists and return that same object. Because providers are read
 * lazily inside the helpers, every Provider field must be assigned before any helper runs.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.UtilsProvider;
import com.alroro.android.photoworld.async.tasks.PrintTextAsync;
import com.alroro.android.photoworld.async.tasks.PrintTextAsync_MembersInjector;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler_Factory;
import com.alroro.android.photoworld.domain.interfaces.IAddressRepository;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider;
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IImageExifDataReader;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.MediaItemsLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.MediaItemsLoader_Factory;
import com.alroro.android.photoworld.domain.print.IPageValidator;
import com.alroro.android.photoworld.domain.print.PrintValidateLogic;
import com.alroro.android.photoworld.domain.print.PrintValidateLogic_MembersInjector;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartInteractorFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartPresenterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICartRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICreationCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDrawableProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintThemeRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintThemeRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.DisposableHandler;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesPresenter;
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
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.DpiCalculator;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;
import com.alroro.android.photoworld.utils.transitions.ImageElementTransitionSet;
import com.alroro.android.photoworld.utils.transitions.ImageElementTransitionSet_MembersInjector;

import javax.inject.Provider;

/**
 * No helper stores what it builds, so each call produces a new object graph. The only exception is
 * wherever a Provider's own get() hands back a shared instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are non-final, so they are assigned after construction rather than in a
   * declaration. None of them is dereferenced until a helper below calls get(), so a null one
   * fails only at first use.
   */
  private Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogic;

  private Provider<IAddressRepository> addressRepository;

  private Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider2;

  private Provider<PrintLogic> printLogicProvider;

  private Provider<IAddressLogic> addressLogicProvider;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IEventLogger> eventLoggerProvider;

  private Provider<IOrderLogic> orderLogic;

  private Provider<IImageExifDataReader> iImageExifDataReaderProvider;

  /**
   * Read by both presenters built here; PastUsedAddressesPresenter calls get() on it twice for two
   * separate constructor arguments.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IMPImageRepository> iMPImageRepositoryProvider;

  private Provider<UtilsProvider> utilsProvider;

  private Provider<StoreCountryConfigRepository> storeCountryConfigRepositoryProvider;

  private Provider<IStoreCountryConfigRepository> iStoreCountryConfigRepositoryProvider;

  private Provider<StoreCountryConfigLogic> storeCountryConfigLogicProvider;

  private Provider<IStoreCountryConfigLogic> iStoreCountryConfigLogicProvider;

  private Provider<Gson> gson;

  /**
   * Supplies the EventBus object that most inject helpers pass in as the event bus, making it the
   * most widely shared dependency in this component.
   */
  private Provider<EventBus> eventBus;

  /**
   * Read only when a MediaAnalyzer or PaymentMethodPresenter is constructed; each of those calls
   * get() once per build.
   */
  private Provider<Context> context;

  /**
   * The mapper handed to the three local db repositories, to each new OrderRepository and to both
   * DomainBaseLogic subclasses injected below.
   */
  private Provider<IMapper> mapper;

  private Provider<IMPImageLoader> mpImageLoader;

  private Provider<IPageTemplateRepository> pageTemplateRepository;

  private Provider<ICalvinProvider> calvinProvider2;

  private Provider<PageContentLogic> pageContentLogic;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IRepoFactory> repoFactory;

  private Provider<IPageValidator> pageValidator;

  /**
   * Passed to every static RepoModule factory call, so the preferences, print, print parameter and
   * product info repositories all come from this one module instance. The module is asked again on
   * each call.
   */
  private final RepoModule repoModule;

  /**
   * Given to ApplicationModule when the dimension and drawable providers are built, so those
   * providers resolve resources against this context.
   */
  private final ApplicationContext applicationContext;

  /**
   * Final like the other two modules, so every ApplicationModule-provided value for the
   * component's lifetime comes from the same module object.
   */
  private final ApplicationModule applicationModule;

  /**
   * Builds a new MediaAnalyzer on every call. The logger comes straight from ApplicationModule,
   * the media item converter and main-thread poster from their own create helpers, and the rest
   * from providers. The argument order must match the constructor exactly.
   */
  private MediaAnalyzer createMediaAnalyzer2() {
    return new MediaAnalyzer(context.get(), createMediaItemConverter(), ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.provideLogger(applicationModule), mpImageLoader.get(), calvinProvider2.get(), createMainThreadPoster()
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
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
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
    PastUsedAddressesPresenter instance = PastUsedAddressesPresenter_Factory.newInstance(schedulerProvider.get(), disposableHandler(), addressLogicProvider.get(), schedulerProvider.get(), lastUsedAddressManagerProvider2.get(), addressRepository.get(), mainScreenRouter.get(), createStringProvider(), pushProviderManager.get(), eventLoggerProvider.get());
    injectPastUsedAddressesPresenter(instance);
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
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PrintValidateLogic_MembersInjector.injectEventBus(instance, eventBus.get());
    PrintValidateLogic_MembersInjector.injectPageValidator(instance, pageValidator.get());
    PrintValidateLogic_MembersInjector.injectOrderLogic(instance, orderLogic.get());
    PrintValidateLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    PrintValidateLogic_MembersInjector.injectImageUploadValidateLogic(instance, alroroImageUploadValidateLogic.get());
    PrintValidateLogic_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    PrintValidateLogic_MembersInjector.injectProductsInfoRepo(instance, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideProductsInfoRepo(repoModule));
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
    return new PaymentMethodPresenter(context.get(), createPaymentMethodRouter(), ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule), schedulerProvider.get(), pushProviderManager.get(), createOrderRepository(), RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintRepository(repoModule), printLogicProvider.get(), eventLoggerProvider.get());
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
}
