/*
 * Wires the application's dependency graph into objects that already exist. Each public inject
 * method takes a constructed object and passes it to a private helper that sets that object's
 * dependencies, so callers must run the matching method before the object uses those fields.
 * Dependencies come from three places: javax.inject Provider fields, whose get() is read at the
 * moment of injection; the two final module instances, passed into static factory calls; and
 * private create methods that build their result again on every call instead of caching it. All
 * injection paths share the same Provider fields and modules, and no per-call state is kept
 * between injections.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask;
import com.alroro.android.photoworld.async.tasks.CreateThemePreviewImagesAsync;
import com.alroro.android.photoworld.async.tasks.DownloadLayoutAndOverlayImagesAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync;
import com.alroro.android.photoworld.async.tasks.OnePhotoPerPageAsync;
import com.alroro.android.photoworld.async.tasks.RearrangePhotosDynamicCollageAsync;
import com.alroro.android.photoworld.async.tasks.RearrangePhotosDynamicCollageAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.ReorderPhotosAsync;
import com.alroro.android.photoworld.async.tasks.ReorderPhotosAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.localization.ILocaleProvider;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.logic.TextElement;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILocaleProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.LocationRepository;
import com.alroro.android.photoworld.persistance.local.db.LocationRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PageRepository;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository;
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.IDialogDismisser;
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.CheckoutView;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadAdapter;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsAdapter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.moreinfo.ProductMoreInfoLayout;
import com.alroro.android.photoworld.presentation.ui.home.product.moreinfo.ProductMoreInfoLayout_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserButtonViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesAdapter;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesLayout;
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.ProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.ProductViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLoginViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLogoutViewHolder;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBookItemViewHolder;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBookItemViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementTextViewHolder;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewItemViewHolder;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewSlideAdapter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderPresenter;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder.TextContentViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorAligmentViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder;
import com.alroro.android.photoworld.presentation.ui.themes.ThemesAdapter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService;
import com.alroro.android.photoworld.services.uploads.UploadManager;
import com.alroro.android.photoworld.services.uploads.UploadService;
import com.alroro.android.photoworld.support.StoreCountryConfigPresenter;
import com.alroro.android.photoworld.utils.IIntentHelper;
import com.alroro.android.photoworld.utils.IntentHelper;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.managers.MagicBookManager_MembersInjector;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.managers.OnePhotoPerPageManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;
import com.alroro.android.photoworld.utils.transitions.ImageElementTransitionSet;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by routing every interface inject method to a private
 * counterpart with a 2 suffix. The counterparts set fields through the target type's
 * MembersInjector static methods and hand back the same object they were given.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Provider fields often come in pairs, one typed by a class and one by an interface of
   * matching name, for example LastUsedAddressManager and ILastUsedAddressManager. The helpers in
   * this class read only eventBus, mapper, context, configRepoProvider and appInfoRepo.
   */
  private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepoProvider;

  private Provider<LastUsedAddressManager> lastUsedAddressManagerProvider;

  private Provider<IAuthenticationRepo> authenticationRepoProvider;

  private Provider<ILastUsedAddressManager> lastUsedAddressManager;

  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepoProvider;

  private Provider<IPurchaseRepo> purchaseRepo;

  private Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  private Provider<IMediaItemConverter> mediaItemConverter;

  private Provider<DeviceRepo> deviceRepoImpl;

  private Provider<ILogger> logger;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<MediaAnalyzer> mediaAnalyzerProvider;

  private Provider<IDialogReferenceHolder> dialogReferenceHolder;

  private Provider<IMediaAnalyzer> mediaAnalyzer;

  private Provider<DialogDismisser> dialogDismisserProvider;

  private Provider<IMagicBookManager> magicBookManager;

  private Provider<IDialogDismisser> dialogDismisser;

  private Provider<ProcessedEventsEventsRepo> processedEventsEventsRepoProvider;

  private Provider<MainScreenRouter> mainScreenRouterProvider;

  private Provider<IProcessedEventsRepo> processedEventsRepo;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<MediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider;

  private Provider<IStoreCountryProvider> storeCountryProvider;

  private Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluator;

  private Provider<IEventLogger> eventLoggerProvider;

  /**
   * Inside injectScheduler below, the parameter of the same name hides this field.
   */
  private Provider<Scheduler> scheduler;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<IOrderLogic> orderLogic;

  private Provider<AlroroConfigService> alroroConfigServiceProvider;

  private Provider<IPrintLogic> printLogic;

  private Provider<AlroroConfigRepo> alroroConfigRepoProvider;

  private Provider<IConfigRepo> configRepoProvider;

  private Provider<IPageContentRepository> pageContentRepository;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<ExternalImagesRepository> externalImagesRepositoryProvider2;

  private Provider<app.limits.CompletionCallback> libraryClientProvider;

  private Provider<IExternalImagesRepository> externalImagesRepositoryProvider;

  private Provider<ConfigLocalRepo> configLocalRepoProvider;

  private Provider<IStickerContentRepository> stickerContentRepository;

  private Provider<IConfigLocalRepo> configLocalRepoProvider2;

  private Provider<ExternalImagesRemover> externalImagesRemoverImplProvider;

  private Provider<IStorefrontRepository> storefrontRepositoryProvider;

  private Provider<IExternalImagesRemover> externalImagesRemoverProvider;

  private Provider<IDataHolder> dataHolder;

  private Provider<IAppConfigRepo> appConfigRepo;

  private Provider<MainThreadPoster> mainThreadPosterProvider;

  private Provider<ExternalImagesLogic> externalImagesLogicImplProvider;

  private Provider<IMainThreadPoster> mainThreadPoster;

  private Provider<IExternalImagesLogic> externalImagesLogicProvider;

  private Provider<AuthenticateLogic> authenticateLogicProvider;

  private Provider<PageLogic> pageLogicProvider;

  private Provider<ICopyPrintRouter> copyPrintRouter;

  /**
   * Read by the ProductMoreInfoLayout, ProductViewHolder, MagicBookItemViewHolder,
   * RearrangePhotosDynamicCollageAsync and ReorderPhotosAsync helpers. Each injection calls get()
   * separately, so every target receives whatever the provider yields at that moment.
   */
  private Provider<EventBus> eventBus;

  /**
   * Its only reader here is createInAppMessageSettingsRepository, which calls get() each time it
   * runs.
   */
  private Provider<Context> context;

  /**
   * Read only by injectLocationRepository2, at injection time.
   */
  private Provider<IMapper> mapper;

  private Provider<IAppInfoRepo> appInfoRepo;

  /**
   * Passed as the module argument to the static ApplicationModule factory calls for the intent
   * helper, the locale provider and the store-country provider. Because the field is final, those
   * calls see the same module instance for the component's whole lifetime.
   */
  private final ApplicationModule applicationModule;

  /**
   * The module argument for the four RepoModule factory calls made in
   * createInAppMessageSettingsRepository and createPushProviderManager.
   */
  private final RepoModule repoModule;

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
    return RepoModule_ProvidesIInAppMessageSettingsRepository$Pixum_6_7_1_564_productionReleaseFactory.provideIInAppMessageSettingsRepository(repoModule,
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
  private StoreCountryConfigLogic createStoreCountryConfigLogic() {
    // createStoreCountryConfigRepository is called here and again in
    // createStoreCountryConfigPresenter, so the logic and the presenter each trigger their own
    // call to it.
    return new StoreCountryConfigLogic(configRepoProvider.get(), createStoreCountryConfigSource(), createStoreCountryConfigRepository(), appInfoRepo.get(),
            ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.provideIStoreCountryProvider(applicationModule));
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
  private StoreCountryConfigPresenter createStoreCountryConfigPresenter() {
    return new StoreCountryConfigPresenter(createStoreCountryConfigRepository());
  }

  /**
   * Sets the magic book source on a MagicBookManager by calling createMagicBookSource at injection
   * time. No other member of the manager is touched here.
   */
  @CanIgnoreReturnValue
  private MagicBookManager injectMagicBookManager2(MagicBookManager manager) {
    MagicBookManager_MembersInjector.injectMagicBookSource(manager, createMagicBookSource());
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
  public void injectPastOrderViewHolder(PastOrderViewHolder pastOrderViewHolder) {
    injectPastOrderViewHolder2(pastOrderViewHolder);
  }

  /**
   * The argument is an instance built by the caller, not one obtained from
   * externalImagesRepositoryProvider2. This method only fills its members.
   */
  @Override
  public void injectExternalImagesRepository(ExternalImagesRepository externalImagesRepository) {
    injectExternalImagesRepository2(externalImagesRepository);
  }

  @Override
  public void injectOnePhotoPerPageManager(OnePhotoPerPageManager onePhotoPerPageManager) {
    injectOnePhotoPerPageManager2(onePhotoPerPageManager);
  }

  @Override
  public void injectThemesAdapter(ThemesAdapter themesAdapter) {
    injectThemesAdapter2(themesAdapter);
  }

  @Override
  public void injectCheckoutView(CheckoutView checkoutView) {
    injectCheckoutView2(checkoutView);
  }

  /**
   * The parameter printLogic hides the printLogic Provider field inside this method, so the name
   * here means the argument.
   */
  @Override
  public void injectPrintLogic(PrintLogic printLogic) {
    injectPrintLogic2(printLogic);
  }

  @Override
  public void injectTellMeMoreRepository(TellMeMoreRepository tellMeMoreRepository) {
    injectTellMeMoreRepository2(tellMeMoreRepository);
  }

  @Override
  public void injectPhotoContentRepository(PhotoContentRepository photoContentRepository) {
    injectPhotoContentRepository2(photoContentRepository);
  }

  @Override
  public void injectImageElementTransitionSet(ImageElementTransitionSet imageElementTransitionSet) {
    injectImageElementTransitionSet2(imageElementTransitionSet);
  }

  @Override
  public void injectEmarsysCustomMessagingService(
      EmarsysCustomMessagingService emarsysCustomMessagingService) {
    injectEmarsysCustomMessagingService2(emarsysCustomMessagingService);
  }

  @Override
  public void injectTextElement(TextElement textElement) {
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
  public void injectPrintsPreviewSlideAdapter(
      PrintsPreviewSlideAdapter printsPreviewSlideAdapter) {
    injectPrintsPreviewSlideAdapter2(printsPreviewSlideAdapter);
  }

  @Override
  public void injectPageContentRepository(PageContentRepository pageContentRepository) {
    injectPageContentRepository2(pageContentRepository);
  }

  @Override
  public void injectCurrentProjectsAdapter(CurrentProjectsAdapter currentProjectsAdapter) {
    injectCurrentProjectsAdapter2(currentProjectsAdapter);
  }

  @Override
  public void injectDownloadLayoutAndOverlayImagesAsync(
      DownloadLayoutAndOverlayImagesAsync downloadLayoutAndOverlayImagesAsync) {
    injectDownloadLayoutAndOverlayImagesAsync2(downloadLayoutAndOverlayImagesAsync);
  }

  @Override
  public void injectTextContentRepository(TextContentRepository textContentRepository) {
    injectTextContentRepository2(textContentRepository);
  }

  @Override
  public void injectTextEditorAligmentViewHolder(
      TextEditorAligmentViewHolder textEditorAligmentViewHolder) {
    injectTextEditorAligmentViewHolder2(textEditorAligmentViewHolder);
  }

  /**
   * Here too the parameter hides the orderLogic Provider field of the same name.
   */
  @Override
  public void injectOrderLogic(OrderLogic orderLogic) {
    injectOrderLogic2(orderLogic);
  }

  @Override
  public void injectTextEditorColourViewHolder(
      TextEditorColourViewHolder textEditorColourViewHolder) {
    injectTextEditorColourViewHolder2(textEditorColourViewHolder);
  }

  @Override
  public void injectPageTemplateRepository(PageTemplateRepository pageTemplateRepository) {
    injectPageTemplateRepository2(pageTemplateRepository);
  }

  @Override
  public void injectPrintParametersLogic(PrintParametersLogic printParametersLogic) {
    injectPrintParametersLogic2(printParametersLogic);
  }

  @Override
  public void injectProductChooserButtonViewHolder(
      ProductChooserButtonViewHolder productChooserButtonViewHolder) {
    injectProductChooserButtonViewHolder2(productChooserButtonViewHolder);
  }

  @Override
  public void injectContentPlaceholderRepository(
      ContentPlaceholderRepository contentPlaceholderRepository) {
    injectContentPlaceholderRepository2(contentPlaceholderRepository);
  }

  @Override
  public void injectPageLogic(PageLogic pageLogic) {
    injectPageLogic2(pageLogic);
  }

  @Override
  public void injectTextEditorFontSizeViewHolder(
      TextEditorFontSizeViewHolder textEditorFontSizeViewHolder) {
    injectTextEditorFontSizeViewHolder2(textEditorFontSizeViewHolder);
  }

  @Override
  public void injectPrintParametersRepository(PrintParametersRepository printParametersRepository) {
    injectPrintParametersRepository2(printParametersRepository);
  }

  @Override
  public void injectUploadManager(UploadManager uploadManager) {
    injectUploadManager2(uploadManager);
  }

  @Override
  public void injectHomeLogoutViewHolder(HomeLogoutViewHolder homeLogoutViewHolder) {
    injectHomeLogoutViewHolder2(homeLogoutViewHolder);
  }

  /**
   * Routes to injectMagicBookItemViewHolder2, whose only effect is setting the event bus.
   */
  @Override
  public void injectMagicBookItemViewHolder(MagicBookItemViewHolder magicBookItemViewHolder) {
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
  public void injectScheduler(Scheduler scheduler) {
    injectScheduler2(scheduler);
  }

  @Override
  public void injectPendingUploadsLayout(PendingUploadsLayout pendingUploadsLayout) {
    injectPendingUploadsLayout2(pendingUploadsLayout);
  }

  @Override
  public void injectUploadService(UploadService uploadService) {
    injectUploadService2(uploadService);
  }

  @Override
  public void injectUtils(Utils utils) {
    injectUtils2(utils);
  }

  @Override
  public void injectMultipleProjectsManager(MultipleProjectsManager multipleProjectsManager) {
    injectMultipleProjectsManager2(multipleProjectsManager);
  }

  @Override
  public void injectFileUploadAdapter(FileUploadAdapter fileUploadAdapter) {
    injectFileUploadAdapter2(fileUploadAdapter);
  }

  /**
   * The interactor here and the presenter further down follow the same delegation, and this
   * component stores no reference to either argument.
   */
  @Override
  public void injectRestoreOrderInteractor(RestoreOrderInteractor interactor) {
    injectRestoreOrderInteractor2(interactor);
  }

  @Override
  public void injectPageElementTextViewHolder(
      PageElementTextViewHolder pageElementTextViewHolder) {
    injectPageElementTextViewHolder2(pageElementTextViewHolder);
  }

  @Override
  public void injectCreateThemePreviewImagesAsync(
      CreateThemePreviewImagesAsync createThemePreviewImagesAsync) {
    injectCreateThemePreviewImagesAsync2(createThemePreviewImagesAsync);
  }

  @Override
  public void injectProductChooserPackagesLayout(
      ProductChooserPackagesLayout productChooserPackagesLayout) {
    injectProductChooserPackagesLayout2(productChooserPackagesLayout);
  }

  @Override
  public void injectLoadBookImagesAsync(LoadBookImagesAsync loadBookImagesAsync) {
    injectLoadBookImagesAsync2(loadBookImagesAsync);
  }

  @Override
  public void injectTextContentViewHolder(TextContentViewHolder textContentViewHolder) {
    injectTextContentViewHolder2(textContentViewHolder);
  }

  @Override
  public void injectCalendarPreviewItemViewHolder(
      CalendarPreviewItemViewHolder calendarPreviewItemViewHolder) {
    injectCalendarPreviewItemViewHolder2(calendarPreviewItemViewHolder);
  }

  @Override
  public void injectProductChooserPackagesAdapter(
      ProductChooserPackagesAdapter productChooserPackagesAdapter) {
    injectProductChooserPackagesAdapter2(productChooserPackagesAdapter);
  }

  @Override
  public void injectRestoreOrderPresenter(RestoreOrderPresenter presenter) {
    injectRestoreOrderPresenter2(presenter);
  }

  @Override
  public void injectPhotoContentLogic(PhotoContentLogic photoContentLogic) {
    injectPhotoContentLogic2(photoContentLogic);
  }

  @Override
  public void injectHomeLoginViewHolder(HomeLoginViewHolder homeLoginViewHolder) {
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
  public void injectSwapPageElementsAsync(SwapPageElementsAsync swapPageElementsAsync) {
    injectSwapPageElementsAsync2(swapPageElementsAsync);
  }

}
