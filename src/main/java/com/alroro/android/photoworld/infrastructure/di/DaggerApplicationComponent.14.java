/*
 * Builds and wires the objects used by the product builder, the app-data, page-image, book-image
 * and book-config loaders, the checkout view holders and the product chooser screens. Long-lived
 * dependencies sit in Provider fields and are read with get() at the moment of injection. Logic
 * and repository objects with no field are obtained by calling a create or provide helper each
 * time they are needed. Each inject method takes an instance someone else has already constructed,
 * sets its members through the matching MembersInjector and returns that same instance. The three
 * module objects supply the remaining bindings through static factory methods, so every Provider
 * field must be assigned before any inject, create or provide method here runs.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.async.tasks.LoadBookConfigAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookConfigAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.LoadPageImagesAsync;
import com.alroro.android.photoworld.async.tasks.LoadPageImagesAsync_MembersInjector;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager_MembersInjector;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIEstimateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.estimate.IEstimateLogic;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.PriceFormatter;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic_Factory;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IEventClustererWrapper;
import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBookManagerFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIGooglePhotosCredentialsRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosCredentialsRepo;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosLoginManager;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.decoration.PreviewDecorator;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.IncompleteUploadsViewHolder;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.IncompleteUploadsViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.InvalidPageModelsViewHolder;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.InvalidPageModelsViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelAdapter;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager;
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
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

// Generated dependency injection component. This part wires the injectors and
// providers for the product builder, data loading, and product chooser screens.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read once per call of createProductBuilderDataProvider2, whose PrintLogic argument comes from
   * this provider's get().
   */
  private Provider<PrintLogic> printLogicProvider;

  /**
   * Read by injectLoadAppDataManager2 for the auth credential repository it hands to
   * LoadAppDataManager.
   */
  private Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  /**
   * Read by injectProductBuilderInteractor2 for the interactor's print fixer.
   */
  private Provider<IPrintFixer> printFixerProvider;

  private Provider<IDeviceRepo> deviceRepo;

  /**
   * Read by injectProductBuilderInteractor2 for the interactor's bitmap transformer.
   */
  private Provider<IBitmapTransformer> bitmapTransformer;

  private Provider<IMainScreenRouter> mainScreenRouter;

  /**
   * Read by injectLoadBookImagesAsync2; the page-image task does not receive it.
   */
  private Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluator;

  private Provider<IEventLogger> eventLoggerProvider;

  /**
   * Concrete Scheduler binding, distinct from schedulerProvider below; ProductBuilderInteractor is
   * injected with both.
   */
  private Provider<Scheduler> scheduler;

  private Provider<IMultiProjectManger> multiProjectManager;

  /**
   * Shared by ProductManager, ProductBuilderInteractor, ProductChooserPackagesLayout and
   * LoadAppDataManager.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Both LoadAppDataManager and LoadBookConfigAsync receive their config local repository from
   * this provider.
   */
  private Provider<IConfigLocalRepo> configLocalRepoProvider2;

  private Provider<IStorefrontRepository> storefrontRepositoryProvider;

  private Provider<ITellMeMoreLogic> iTellMeMoreLogicProvider;

  /**
   * Concrete-typed provider kept next to the interface-typed pageGroupInteractor field that
   * follows.
   */
  private Provider<PageGroupInteractor> pageGroupInteractorProvider;

  private Provider<IPageGroupInteractor> pageGroupInteractor;

  private Provider<IConfigLogic> configLogic;

  private Provider<IBookManager> bookManagerProvider;

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<ITrackingConfigRepository> trackingConfigRepository;

  /**
   * Concrete-typed provider kept next to the interface-typed productManager field that follows.
   */
  private Provider<ProductManager> productManagerProvider;

  private Provider<IProductManager> productManager;

  private Provider<Gson> gson;

  private Provider<ITrackingConfigLogic> trackingConfigLogic;

  /**
   * The most widely read field: every inject method except injectProductChooserPackagesLayout2
   * passes its get() result to injectEventBus.
   */
  private Provider<EventBus> eventBus;

    private Provider<ApplicationContext> applicationContext2;

    /**
     * Read at call time by providePreferencesUtil, injectLoadAppDataManager2 and
     * provideGooglePhotosCredentialsRepo, so it must be set before any of them runs; a null field
     * makes get() throw NullPointerException.
     */
    private Provider<Context> context;

    private Provider<IEmarsysApiRouter> emarsysApiRouter;

  private Provider<IMapper> mapper;

    private Provider<IPreferencesRepository> preferencesRepository;

    /**
     * Concrete-typed provider kept next to the interface-typed orderRepository field that follows.
     */
    private Provider<OrderRepository> orderRepositoryImpl;

    private Provider<IOrderRepository> orderRepository;

    private Provider<IPrintRepository> printRepository;

    private Provider<IPrintParametersRepository> printParametersRepository;

  /**
   * Concrete-typed provider kept next to the interface-typed pushProviderManager field that
   * follows.
   */
  private Provider<PushProviderManager> pushProviderManagerImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IUserLoginRepo> userLoginRepo;

    private Provider<IRepoFactory> repoFactory;

    private Provider<IEventTrackerInteractor> eventTrackerInteractor;

    /**
     * Shared by ProductBuilderInteractor and both image-loading tasks.
     */
    private Provider<IUploadManager> uploadManager;

  private Provider<IAppInfoRepo> appInfoRepo;

  /**
   * Final, so it is assigned exactly once during construction; it is the receiver passed to the
   * ApplicationModule factory methods for the data holder, book manager, preferences, decorations
   * and the wrapped managers.
   */
  private final ApplicationModule applicationModule;

  /**
   * Receiver for the RepoModule factory methods that supply print, print-parameter, products-info
   * and the remaining repositories on every call.
   */
  private final RepoModule repoModule;

  /**
   * Receiver for the LogicModule factory that turns the estimate logic instance into its
   * IEstimateLogic binding.
   */
  private final LogicModule logicModule;

  /**
   * Obtains a new instance from the factory and injects its members before returning it, so
   * callers never receive a PrintParametersLogic whose fields are still unset.
   */
  private PrintParametersLogic createPrintParametersLogic2() {
    PrintParametersLogic instance = PrintParametersLogic_Factory.create();
    injectPrintParametersLogic(instance);
    return instance;
  }

  /**
   * A new formatter is built on every call, wrapping whatever provideLocaleProvider returns at
   * that moment.
   */
  private PriceFormatter createPriceFormatter2() {
    return new PriceFormatter(provideLocaleProvider());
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
        printLogicProvider.get(),
        createStoreCountryConfigRepository(),
        RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideProductsInfoRepo(repoModule),
        dpiCalculator());
  }

  /**
   * Five constructor arguments come from provider fields and one from
   * provideInAppMessageSettingsRepository; the order must match ProductManager's constructor
   * exactly.
   */
  private ProductManager createProductManager2() {
    return new ProductManager(eventBus.get(), provideInAppMessageSettingsRepository(), mainScreenRouter.get(), schedulerProvider.get(), trackingConfigRepository.get(), eventLoggerProvider.get());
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
    return ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory.provideEventClustererWrapper(applicationModule, createEventClustererWrapper());
  }

  /**
   * The manager from createGooglePhotosLoginManager passes through applicationModule to become the
   * IGooglePhotosLoginManager binding.
   */
  private IGooglePhotosLoginManager provideGooglePhotosLoginManager() {
    return ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory.provideGooglePhotosLoginManager(applicationModule, createGooglePhotosLoginManager());
  }

  /**
   * The object built by createInAppMessagingManager goes through the module's
   * providePickerInAppPopupManager method and comes back typed as IInAppMessageManager.
   */
  private IInAppMessageManager provideInAppMessageManager() {
    return ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory.providePickerInAppPopupManager(applicationModule, createInAppMessagingManager());
  }

  /**
   * Sets seventeen members on an interactor that already exists; the return value may be ignored
   * because the instance is changed in place. Provider fields and the helper and module methods
   * are each called once per injection.
   */
  @CanIgnoreReturnValue
  private ProductBuilderInteractor injectProductBuilderInteractor2(
      ProductBuilderInteractor instance) {
    ProductBuilderInteractor_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    ProductBuilderInteractor_MembersInjector.injectScheduler(instance, scheduler.get());
    ProductBuilderInteractor_MembersInjector.injectUploadManager(instance, uploadManager.get());
    ProductBuilderInteractor_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ProductBuilderInteractor_MembersInjector.injectEventBus(instance, eventBus.get());
    // The data provider is obtained through createProductBuilderDataProvider on each injection,
    // not taken from a provider field.
    ProductBuilderInteractor_MembersInjector.injectProductBuilderDataProvider(instance, createProductBuilderDataProvider());
    ProductBuilderInteractor_MembersInjector.injectEventTrackerInteractor(instance, eventTrackerInteractor.get());
    ProductBuilderInteractor_MembersInjector.injectStoreCountryConfigRepository(instance, createStoreCountryConfigRepository());
    ProductBuilderInteractor_MembersInjector.injectTransformInteractor(instance, createTransformInteractor());
    ProductBuilderInteractor_MembersInjector.injectPriceFormatter(instance, createPriceFormatter());
    // The data holder is requested directly from applicationModule each time, as there is no
    // provider field for it.
    ProductBuilderInteractor_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
    ProductBuilderInteractor_MembersInjector.injectMultiProjectManager(instance, multiProjectManager.get());
    ProductBuilderInteractor_MembersInjector.injectDpiCalculator(instance, dpiCalculator());
    // The products-info repository is requested from repoModule again here, separately from any
    // request made while building the data provider above.
    ProductBuilderInteractor_MembersInjector.injectProductsInfoRepo(instance, RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.provideProductsInfoRepo(repoModule));
    ProductBuilderInteractor_MembersInjector.injectPageContentValidityLogic(instance, providePageContentValidityLogic());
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
    LoadAppDataManager_MembersInjector.injectEventBus(instance, eventBus.get());
    LoadAppDataManager_MembersInjector.injectStoreCountryConfigLogic(instance, createStoreCountryConfigLogic());
    LoadAppDataManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // createTellMeMoreLogic2 is called here and again in injectLoadBookConfigAsync2, once per
    // injection in each.
    LoadAppDataManager_MembersInjector.injectTellMeMoreLogic(instance, createTellMeMoreLogic2());
    LoadAppDataManager_MembersInjector.injectConfigLogic(instance, configLogic.get());
    LoadAppDataManager_MembersInjector.injectAuthCredentialRepo(instance, authCredentialRepoProvider.get());
    LoadAppDataManager_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
    LoadAppDataManager_MembersInjector.injectAppDisposableHandler(instance, createAppDisposableHandler());
    LoadAppDataManager_MembersInjector.injectAppInfoRepo(instance, appInfoRepo.get());
    LoadAppDataManager_MembersInjector.injectContext(instance, context.get());
    LoadAppDataManager_MembersInjector.injectPrintParametersLogic(instance, createPrintParametersLogic());
    LoadAppDataManager_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    LoadAppDataManager_MembersInjector.injectTrackingConfigLogic(instance, trackingConfigLogic.get());
    LoadAppDataManager_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
    LoadAppDataManager_MembersInjector.injectEmarsysApiRouter(instance, emarsysApiRouter.get());
    LoadAppDataManager_MembersInjector.injectConfigLocalRepo(instance, configLocalRepoProvider2.get());
    // Each injection calls createCalendarYearUpdateLogic2 once more.
    LoadAppDataManager_MembersInjector.injectCalendarYearUpdateLogic(instance, createCalendarYearUpdateLogic2());
    LoadAppDataManager_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    return instance;
  }

  /**
   * Gets the same first three members as the book-image task; the print-parameters repository is
   * requested from repoModule on each injection.
   */
  @CanIgnoreReturnValue
  private LoadPageImagesAsync injectLoadPageImagesAsync2(LoadPageImagesAsync instance) {
    LoadPageImagesAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    LoadPageImagesAsync_MembersInjector.injectUploadManager(instance, uploadManager.get());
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
    LoadBookImagesAsync_MembersInjector.injectUploadManager(instance, uploadManager.get());
    LoadBookImagesAsync_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providePrintParametersRepository(repoModule));
    LoadBookImagesAsync_MembersInjector.injectMediaAnalyzerEvaluator(instance, mediaAnalyzerEvaluator.get());
    LoadBookImagesAsync_MembersInjector.injectInAppMessageSettingsRepository(instance, provideInAppMessageSettingsRepository());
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
}
