/*
 * Builds the application's object graph and fills the dependencies of views, presenters,
 * repositories, async tasks and logic objects. It holds three module instances and the application
 * context as final fields, plus a set of javax.inject Provider fields. The inject…2 helpers take
 * an existing instance, pass each dependency to the matching *_MembersInjector static method and
 * return that same instance. The create… helpers instead build a new object, either with a
 * constructor or through a module's provide method. Every helper dereferences the Provider fields,
 * so all of them must be assigned before any helper runs.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewImageAsync;
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewImageAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.CreateThemePreviewImagesAsync;
import com.alroro.android.photoworld.async.tasks.CreateThemePreviewImagesAsync_MembersInjector;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.creationvalidation.CreationCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.CreationCallCreationValidationErrorHandler_Factory;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidationErrorHandler_MembersInjector;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIStoreCountryConfigPresenterFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;
import com.alroro.android.photoworld.domain.logic.CountryResolver;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.ITextContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.TextElement;
import com.alroro.android.photoworld.domain.logic.TextElement_MembersInjector;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesProductBuilderDataProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PageRepository;
import com.alroro.android.photoworld.persistance.local.db.PageRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout;
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout_MembersInjector;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider_MembersInjector;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesPresenter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartRouter;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.themes.ThemesAdapter;
import com.alroro.android.photoworld.presentation.ui.themes.ThemesAdapter_MembersInjector;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.services.uploads.UploadManager;
import com.alroro.android.photoworld.services.uploads.UploadManager_MembersInjector;
import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.managers.CopyProjectManager;
import com.alroro.android.photoworld.utils.managers.CopyProjectManager_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Dependencies come from three sources: Provider.get() on a
 * field, a direct call to a module factory passing the module field, or another private
 * create/provide helper in this class, so one helper call can build a small tree of objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed to the ApplicationModule factory methods on every use, for the store country provider,
   * data holder, string provider, product manager and product builder data provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Passed to the RepoModule factories for the preferences repository, the print parameters
   * repository and the store country config repository. Each call goes back through the factory,
   * so nothing is cached here.
   */
  private final RepoModule repoModule;

  /**
   * Passed to the LogicModule factories that produce the store country config logic, its presenter
   * and the tell-me-more logic.
   */
  private final LogicModule logicModule;

  /**
   * Used directly, not through a Provider, as the argument to the string provider factory in
   * createStringProvider.
   */
  private final ApplicationContext applicationContext;

  /**
   * Read by both the BaseFragment injection of ThemeChooserFragment and PendingUploadsLayout.
   */
  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IBitmapTransformer> bitmapTransformer;

  private Provider<ICalendarOverlayHelper> calendarOverlayHelper;

  private Provider<IMainScreenRouter> mainScreenRouter;

  /**
   * Only PendingUploadsLayout reads this concrete Scheduler. UploadManager is given
   * schedulerProvider instead.
   */
  private Provider<Scheduler> scheduler;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<IOrderLogic> orderLogic;

  private Provider<IPrintLogic> printLogic;

  private Provider<IPhotoContentRepository> photoContentRepository;

  private Provider<IPageContentRepository> pageContentRepository;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IExternalImagesRepository> externalImagesRepository;

  private Provider<IStoreCountryConfigRepository> iStoreCountryConfigRepositoryProvider;

  private Provider<StoreCountryConfigLogic> storeCountryConfigLogicProvider;

  private Provider<IStoreCountryConfigLogic> iStoreCountryConfigLogicProvider;

  private Provider<IAppConfigRepo> appConfigRepo;

  private Provider<ITellMeMoreRepository> iTellMeMoreRepositoryProvider;

  private Provider<TellMeMoreLogic> tellMeMoreLogicProvider;

  private Provider<IExternalImagesLogic> externalImagesLogic;

  private Provider<ITellMeMoreLogic> iTellMeMoreLogicProvider;

  private Provider<PageGroupInteractor> pageGroupInteractorProvider;

  private Provider<Gson> gson;

  /**
   * Supplies the value for every injectEventBus/setEventBus call, and also for injectDependency,
   * injectPresenterField and UploadManager's injectInjector. It is the most widely shared
   * dependency here.
   */
  private Provider<EventBus> eventBus;

  private Provider<ApplicationContext> applicationContext2;

  private Provider<ITextContentLogic> textContentLogic;

  /**
   * Read only by createEmarsysConfigRepo, which passes it to that repository's constructor.
   */
  private Provider<Context> context;

  private Provider<INotificationEventsProvider> notificationEventsProvider;

  /**
   * One mapper provider feeds all four database repositories and DomainBaseLogic's mapper member.
   */
  private Provider<IMapper> mapper;

  private Provider<IPrintCreationsRepository> printCreationsRepository;

  private Provider<ITextSettingsLogic> textSettingsLogic;

  private Provider<IPushProviderManager> pushProviderManager;

  /**
   * Shared by PageTemplateLogic, TextElement, PendingUploadsLayout and UploadManager.
   */
  private Provider<IRepoFactory> repoFactory;

  /**
   * Typed as IUploadManager and handed to CreationValidationErrorHandler and PendingUploadsLayout.
   * injectUploadManager2 fills a concrete UploadManager instance instead.
   */
  private Provider<IUploadManager> uploadManager;

  /**
   * Read by CountryResolver, PageTemplateLogic and createEmarsysInfoRepo.
   */
  private Provider<IAppInfoRepo> appInfoRepo;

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
    PagePreviewBitmapProvider_MembersInjector.injectAppConfigRepo(instance, appConfigRepo.get());
    PagePreviewBitmapProvider_MembersInjector.injectExternalImagesRepository(instance, externalImagesRepository.get());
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
    TextEditorFontNameViewHolder_MembersInjector.injectDependency(instance, eventBus.get());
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
    TextEditorFontSizeViewHolder_MembersInjector.injectDependency(instance, eventBus.get());
    return instance;
  }

  /**
   * Constructs a new CountryResolver from three inputs: the app info repo, a store country
   * provider from ApplicationModule and the preferences repository from RepoModule. Both module
   * calls run again on each invocation.
   */
  private CountryResolver createCountryResolver() {
    return new CountryResolver(appInfoRepo.get(), ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.provideStoreCountryProvider(applicationModule), RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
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
    CopyProjectManager_MembersInjector.injectIntentHelper(instance, provideIntentHelper());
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
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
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
    TextElement_MembersInjector.injectRepoFactory(instance, repoFactory.get());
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
    return dagger.android.c.a(createActivityInjectorMap(), ImmutableMap.of());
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
    CreatePagePreviewImageAsync_MembersInjector.injectInAppMessageSettingsRepository(instance, provideInAppMessageSettingsRepository());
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
    return RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.provideStoreCountryConfigRepo(repoModule, createStoreCountryConfigRepo());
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
    CreationValidationErrorHandler_MembersInjector.injectPrintLogic(instance, printLogic.get());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesRepository(instance, externalImagesRepository.get());
    CreationValidationErrorHandler_MembersInjector.injectPrintCreationsRepository(instance, printCreationsRepository.get());
    CreationValidationErrorHandler_MembersInjector.injectPageLogic(instance, providePageLogic());
    CreationValidationErrorHandler_MembersInjector.injectStringProvider(instance, createStringProvider());
    CreationValidationErrorHandler_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    CreationValidationErrorHandler_MembersInjector.injectProductBuilderDataProvider(instance, createProductBuilderDataProvider());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    CreationValidationErrorHandler_MembersInjector.injectUploadManager(instance, uploadManager.get());
    return instance;
  }

  /**
   * Sets thirteen members of PendingUploadsLayout through setter-style injector methods, so this
   * view depends on the largest set of collaborators in the component.
   */
  @CanIgnoreReturnValue
  private PendingUploadsLayout injectPendingUploadsLayout2(PendingUploadsLayout instance) {
    PendingUploadsLayout_MembersInjector.setEventBus(instance, eventBus.get());
    PendingUploadsLayout_MembersInjector.setRepoFactory(instance, repoFactory.get());
    PendingUploadsLayout_MembersInjector.setScheduler(instance, scheduler.get());
    PendingUploadsLayout_MembersInjector.setUploadManager(instance, uploadManager.get());
    // Preferences repository and data holder come straight from their module factories on each
    // call, while the order repository is created by a helper.
    PendingUploadsLayout_MembersInjector.setPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providePreferencesRepository(repoModule));
    PendingUploadsLayout_MembersInjector.setDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.provideDataHolder(applicationModule));
    PendingUploadsLayout_MembersInjector.setOrderRepository(instance, createOrderRepository());
    PendingUploadsLayout_MembersInjector.setOrderLogic(instance, orderLogic.get());
    PendingUploadsLayout_MembersInjector.setPrintLogic(instance, printLogic.get());
    PendingUploadsLayout_MembersInjector.setPhotoContentRepository(instance, photoContentRepository.get());
    PendingUploadsLayout_MembersInjector.setPageContentRepository(instance, pageContentRepository.get());
    PendingUploadsLayout_MembersInjector.setExternalImagesLogic(instance, externalImagesLogic.get());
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
    UploadManager_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    UploadManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Constructs a new info repo from a store country provider obtained afresh from
   * ApplicationModule and the app info repo provider's value.
   */
  private EmarsysInfoRepo createEmarsysInfoRepo() {
    return new EmarsysInfoRepo(ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.provideStoreCountryProvider(applicationModule), appInfoRepo.get());
  }

  /**
   * Builds the concrete logic with createTellMeMoreLogic and passes it to the LogicModule provide
   * method, returning it as ITellMeMoreLogic. The suffix 2 here marks the wrapping step, which is
   * the reverse of the other create/create…2 pairs.
   */
  private ITellMeMoreLogic createTellMeMoreLogic2() {
    return LogicModule_ProvidesITellMeMoreLogic$Pixum_6_7_1_564_productionReleaseFactory.provideTellMeMoreLogic(logicModule, createTellMeMoreLogic());
  }
}
