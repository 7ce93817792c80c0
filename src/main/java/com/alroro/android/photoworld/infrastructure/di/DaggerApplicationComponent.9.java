/*
 * Wires the app's object graph by filling the injectable members of objects that already exist:
 * the application object, domain logic classes, repositories, async tasks, a view holder, a widget
 * and managers. Each inject method takes an instance, pushes every dependency into it through that
 * type's MembersInjector helper, and returns the same instance. Dependencies come from three
 * places: a Provider field's get(), a direct call on one of the three module objects through its
 * factory's proxy method, or a private create or provide helper on this class. All Provider fields
 * and modules must be assigned before any inject method runs.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.ApplicationContext_MembersInjector;
import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync;
import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask;
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask_MembersInjector;
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync;
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync_MembersInjector;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPageContentValidityLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPageLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.ITextContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.TextContentLogic;
import com.alroro.android.photoworld.domain.logic.TextContentLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIAddressPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPackagesManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPaymentMethodPresenterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository;
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository;
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroRenderService;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.IPastUsedAddressesPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodPresenter;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.packages.IPackagesManager;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder_MembersInjector;
import com.alroro.android.photoworld.provider.FontsSizeProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.remote.AlroroRenderRepo;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.managers.BookManager_MembersInjector;
import com.alroro.android.photoworld.utils.managers.PageContentManager;
import com.alroro.android.photoworld.utils.managers.PageContentManager_MembersInjector;
import com.alroro.android.photoworld.widgets.OrderStatusView;
import com.alroro.android.photoworld.widgets.OrderStatusView_MembersInjector;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Every dependency lookup goes through the state below, so this
 * object is the one place that decides which instance each consumer receives.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are not final and are not assigned at their declaration. If one is still null
   * when an inject method reads it, get() throws a NullPointerException.
   */
  private Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider2;

  private Provider<IPurchaseRepo> purchaseRepo;

  private Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  private Provider<IContentPlaceholderRepository> contentPlaceholderRepository;

  private Provider<ICalendarOverlayHelper> calendarOverlayHelper;

  private Provider<ITextContentRepository> iTextContentRepositoryProvider;

  private Provider<AlroroRenderService> alroroRenderServiceProvider;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<IOrderLogic> orderLogic;

  private Provider<AlroroRenderRepo> alroroRenderRepoProvider;

  private Provider<IPrintLogic> printLogic;

  private Provider<IPhotoContentRepository> photoContentRepository;

  private Provider<IPageContentRepository> pageContentRepository;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<app.limits.CompletionCallback> analyticsProvider;

  private Provider<IConfigLocalRepo> configLocalRepoProvider2;

  private Provider<ITellMeMoreRepository> iTellMeMoreRepositoryProvider;

  private Provider<IExternalImagesLogic> externalImagesLogic;

  private Provider<PageLogic> pageLogicProvider;

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<IProductManager> productManager;

  private Provider<Gson> gson;

  private Provider<EventBus> eventBus;

  private Provider<IPageRepository> pageRepository;

  private Provider<ApplicationContext> applicationContext2;

  private Provider<ITextContentLogic> textContentLogic;

  private Provider<Context> context;

  private Provider<IEmarsysApiRouter> emarsysApiRouter;

  private Provider<IMapper> mapper;

  private Provider<IPageTemplateRepository> pageTemplateRepository;

  private Provider<IPreferencesRepository> preferencesRepository;

  /**
   * orderRepositoryImpl is typed to the concrete OrderRepository, while orderRepository further
   * down is typed to the IOrderRepository interface.
   */
  private Provider<OrderRepository> orderRepositoryImpl;

  private Provider<ICalvinProvider> calvinProvider2;

  private Provider<IOrderRepository> orderRepository;

  private Provider<IPrintRepository> printRepository;

  private Provider<ITextSettingsLogic> textSettingsLogic;

  private Provider<IPrintParametersRepository> printParametersRepository;

  /**
   * pushProviderManagerImpl is typed to the concrete PushProviderManager. The IPushProviderManager
   * provider below it is the one injectApplicationContext reads.
   */
  private Provider<PushProviderManager> pushProviderManagerImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IThumbnailManager> thumbnailManager;

  private Provider<IRepoFactory> repoFactory;

  private Provider<IEventTrackerInteractor> eventTrackerInteractor;

  private Provider<IUploadManager> uploadManager;

  private Provider<IAppInfoRepo> appInfoRepo;

  /**
   * The three module fields are final, so each holds a single module instance for the component's
   * lifetime. Every proxy factory call below passes one of these same objects.
   */
  private final ApplicationModule applicationModule;

  private final RepoModule repoModule;

  private final LogicModule logicModule;

  /**
   * Returns a new Builder on every call. Callers configure it and obtain the component from it
   * instead of calling a constructor directly.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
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
    OrderStatusView_MembersInjector.injectOrderShippingStatusInfoProvider(
        instance, provideOrderShippingStatusInfoProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderLogic injectOrderLogic(OrderLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    OrderLogic_MembersInjector.injectPrintLogic(instance, printLogic.get());
    // Location logic is taken by calling the LogicModule method directly on every injection, with
    // no Provider involved. The instance is therefore whatever that module method returns at that
    // moment.
    OrderLogic_MembersInjector.injectLocationLogic(
        instance, LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesLocationLogic(logicModule));
    // This RepoModule call, and the similar ones throughout this class, re-run the module method
    // at each injection point instead of reading a stored Provider.
    OrderLogic_MembersInjector.injectPrintParametersRepository(
        instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPrintParametersRepository(repoModule));
    // The preferences repository is requested from RepoModule here, and requested again separately
    // for injectPreferences below. That makes two module calls, and whether both return the same
    // object depends on RepoModule.
    OrderLogic_MembersInjector.injectPreferencesRepository(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPreferencesRepository(repoModule));
    OrderLogic_MembersInjector.injectPrintRepository(
        instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPrintRepository(repoModule));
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
    OrderLogic_MembersInjector.injectPreferences(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPreferencesRepository(repoModule));
    OrderLogic_MembersInjector.injectLastUsedAddressManager(instance, lastUsedAddressManagerProvider2.get());
    OrderLogic_MembersInjector.injectPurchaseRepo(instance, purchaseRepo.get());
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
        .proxyProvidesIPageLogic(logicModule, pageLogicProvider.get());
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
  private ApplicationContext injectApplicationContext(ApplicationContext instance) {
    ApplicationContext_MembersInjector.injectGson(instance, gson.get());
    ApplicationContext_MembersInjector.injectEventBus(instance, eventBus.get());
    ApplicationContext_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
    ApplicationContext_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
    ApplicationContext_MembersInjector.injectEventTrackerInteractor(instance, eventTrackerInteractor.get());
    ApplicationContext_MembersInjector.injectTellMeMoreLogic(instance, createTellMeMoreLogic());
    ApplicationContext_MembersInjector.injectPreferencesRepository(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPreferencesRepository(repoModule));
    ApplicationContext_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ApplicationContext_MembersInjector.injectConfigLocalRepo(instance, configLocalRepoProvider2.get());
    ApplicationContext_MembersInjector.injectAuthCredentialRepo(instance, authCredentialRepoProvider.get());
    ApplicationContext_MembersInjector.injectDataHolder(
        instance,
        ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesIDataHolder(applicationModule));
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
    ApplicationContext_MembersInjector.injectThumbnailManager(instance, thumbnailManager.get());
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
  private StorefrontRepository injectStorefrontRepository(StorefrontRepository instance) {
    StorefrontRepository_MembersInjector.injectGson(
        instance, gson.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyThemeAsync injectApplyThemeAsync(ApplyThemeAsync instance) {
    ApplyThemeAsync_MembersInjector.injectEventBus(
        instance, eventBus.get());
    ApplyThemeAsync_MembersInjector.injectUploadManager(instance, uploadManager.get());
    ApplyThemeAsync_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    ApplyThemeAsync_MembersInjector.injectOrderLogic(
        instance, orderLogic.get());
    ApplyThemeAsync_MembersInjector.injectPageLogic(instance, providePageLogic());
    ApplyThemeAsync_MembersInjector.injectPrintRepository(
        instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPrintRepository(repoModule));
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
    BookBuilderContentPageViewHolder_MembersInjector.injectEventBus(
        instance, eventBus.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookManager injectBookManager(BookManager instance) {
    BookManager_MembersInjector.injectUploadManager(
        instance, uploadManager.get());
    BookManager_MembersInjector.injectEventBus(instance, eventBus.get());
    BookManager_MembersInjector.injectRepoFactory(
        instance, repoFactory.get());
    BookManager_MembersInjector.injectPrintParametersRepository(
        instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPrintParametersRepository(repoModule));
    BookManager_MembersInjector.injectEstimateLogic(instance, provideEstimateLogic());
    BookManager_MembersInjector.injectPreferencesRepository(
        instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPreferencesRepository(repoModule));
    BookManager_MembersInjector.injectStoreCountryProvider(
        instance,
        ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesStoreCountryProvider(applicationModule));
    // The disposable handler comes from createAppDisposableHandler() at each injection, so
    // separate BookManager injections do not share it through this component.
    BookManager_MembersInjector.injectAppDisposableHandler(instance, createAppDisposableHandler());
    BookManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BookManager_MembersInjector.injectPrintParametersLogic(instance, createPrintParametersLogic());
    BookManager_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    BookManager_MembersInjector.injectAppInfoRepo(instance, appInfoRepo.get());
    BookManager_MembersInjector.injectLastUsedAddressManager(instance, lastUsedAddressManagerProvider2.get());
    BookManager_MembersInjector.injectPurchaseRepo(instance, purchaseRepo.get());
    BookManager_MembersInjector.injectAuthCredentialRepo(instance, authCredentialRepoProvider.get());
    BookManager_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
    // The print repository is taken from RepoModule again here, the same module call used for
    // OrderLogic, ApplyThemeAsync and AutoLayoutAsyncTask.
    BookManager_MembersInjector.injectPrintRepository(instance,
            RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesPrintRepository(repoModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private PageContentRepository injectPageContentRepository(PageContentRepository instance) {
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
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    TextContentLogic_MembersInjector.injectTextContentParametersLogic(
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
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SwapPageElementsAsync injectSwapPageElementsAsync(SwapPageElementsAsync instance) {
    SwapPageElementsAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    SwapPageElementsAsync_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PageContentLogic injectPageContentLogic(PageContentLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PageContentLogic_MembersInjector.injectPageLogic(instance, providePageLogic());
    PageContentLogic_MembersInjector.injectPageContentRepository(instance, pageContentRepository.get());
    PageContentLogic_MembersInjector.injectPhotoContentRepository(instance, photoContentRepository.get());
    PageContentLogic_MembersInjector.injectContentPlaceholderRepository(instance, contentPlaceholderRepository.get());
    PageContentLogic_MembersInjector.injectTextContentRepository(instance, iTextContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectPageRepository(instance, pageRepository.get());
    // createTransformInteractor2() is also used by injectPageContentManager. Each caller gets the
    // result of its own call.
    PageContentLogic_MembersInjector.injectTransformInteractor(instance, createTransformInteractor2());
    PageContentLogic_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    PageContentLogic_MembersInjector.injectTextContentLogic(instance, textContentLogic.get());
    PageContentLogic_MembersInjector.injectCalendarOverlayHelper(instance, calendarOverlayHelper.get());
    PageContentLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    PageContentLogic_MembersInjector.injectPrintThemeLogic(instance, createPrintThemeLogic());
    return instance;
  }

  @CanIgnoreReturnValue
  private TellMeMoreRepository injectTellMeMoreRepository(TellMeMoreRepository instance) {
    TellMeMoreRepository_MembersInjector.injectGson(instance, gson.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AutoLayoutAsyncTask injectAutoLayoutAsyncTask(AutoLayoutAsyncTask instance) {
    AutoLayoutAsyncTask_MembersInjector.injectUploadManager(instance, uploadManager.get());
    AutoLayoutAsyncTask_MembersInjector.injectInAppMessageSettingsRepository(
        instance, provideInAppMessageSettingsRepository());
    AutoLayoutAsyncTask_MembersInjector.injectPrintLogic(instance, printLogic.get());
    AutoLayoutAsyncTask_MembersInjector.injectPrintRepository(
        instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPrintRepository(repoModule));
    AutoLayoutAsyncTask_MembersInjector.injectPageLogic(instance, providePageLogic());
    AutoLayoutAsyncTask_MembersInjector.injectPageRepository(instance, pageRepository.get());
    AutoLayoutAsyncTask_MembersInjector.injectPrintParametersRepository(
        instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory
            .proxyProvidesPrintParametersRepository(repoModule));
    AutoLayoutAsyncTask_MembersInjector.injectPageTemplateRepository(instance, pageTemplateRepository.get());
    // The main-thread poster is created per injection, so each AutoLayoutAsyncTask receives the
    // result of its own createMainThreadPoster() call.
    AutoLayoutAsyncTask_MembersInjector.injectMainThreadPoster(instance, createMainThreadPoster());
    return instance;
  }

  @CanIgnoreReturnValue
  private PageContentManager injectPageContentManager(PageContentManager instance) {
    PageContentManager_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    PageContentManager_MembersInjector.injectGson(instance, gson.get());
    PageContentManager_MembersInjector.injectTransformInteractor(instance, createTransformInteractor2());
    PageContentManager_MembersInjector.injectPageContentValidityLogic(
        instance, providePageContentValidityLogic());
    return instance;
  }
}
