/*
 * Assembles the object graph behind the application's screens. The outer component keeps one
 * javax.inject Provider per application-wide binding. Often these come in pairs, where a provider
 * of a concrete class sits beside a provider of the interface it is exposed as. The inner
 * MainActivity subcomponent builds its activity-level providers in initialize. It hands the outer
 * providers, read through DaggerApplicationComponent.this, to per-class factories and wraps most
 * results in dagger.internal.DoubleCheck, so each of those objects is built at most once per
 * subcomponent. Factories keep the Provider references they receive, so every outer field must be
 * assigned before initialize runs, and inside initialize each provider must exist before any
 * statement that passes it on.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.mibedex.com.imagepicker.IPickerItemHolder;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsSelectedImageMenuFragment;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.UtilsProvider;
import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.config.ConfigLogic;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.IElementStickerParser;
import com.alroro.android.photoworld.domain.creation.parser.IPageParser;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.CountriesInteractor_Factory;
import com.alroro.android.photoworld.domain.logic.ICountryResolver;
import com.alroro.android.photoworld.domain.logic.ITextContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.settings.AppSettingsInteractor_Factory;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.print.IPageContentValidator;
import com.alroro.android.photoworld.domain.print.IPageValidator;
import com.alroro.android.photoworld.domain.print.IPrintFixer;
import com.alroro.android.photoworld.domain.print.PageContentValidator;
import com.alroro.android.photoworld.domain.print.PageValidator;
import com.alroro.android.photoworld.domain.print.PrintFixer;
import com.alroro.android.photoworld.domain.uploadvalidation.IImageUploadValidateRepo;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesCountriesInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesCountriesPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesFontsSizeProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory;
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
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTextEditorFragment;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.intent.handler.IntentHandlerDispatcher_Factory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler_Factory;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroImageService;
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenter_Factory;
import com.alroro.android.photoworld.presentation.link.DeepLinkScreenUILogic_Factory;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.notification.NotificationUILogic_Factory;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.dialog.IRoundTopBannerMessageViewPresenter;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageViewPresenter;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageViewPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypesPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.newsfeed.INewsFeedPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.INewsFeedDetailPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningPresenter;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.IContentValidityWarningPresenter;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenPresenter_Factory;
import com.alroro.android.photoworld.provider.FontsSizeProvider_Factory;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.remote.AlroroImageUploadValidateRepo;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.IFileHelper;
import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

/**
 * Holds every application-level Provider as a field. Calling get() on a plain factory provider
 * goes through its factory again on each call. A provider wrapped in DoubleCheck builds its object
 * on the first get() and returns that same object afterwards.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogicProvider;

  private Provider<PrintLogic> printLogicProvider;

  private Provider<IPageLogic> iPageLogicProvider;

  /**
   * Typed by the concrete PrintFixer class, separately from iPrintFixerProvider, which is typed by
   * the IPrintFixer interface.
   */
  private Provider<PrintFixer> printFixerProvider;

  private Provider<IAlroroApiCallRouter> iAlroroApiCallRouterProvider;

  private Provider<DeviceRepo> deviceRepoProvider;

  /**
   * Read by the order-successful, customize-product, customize-product-preview, news feed and
   * magic book photo selector presenter factories in the MainActivity subcomponent.
   */
  private Provider<ILogger> iLoggerProvider;

  private Provider<IPrintFixer> iPrintFixerProvider;

  /**
   * Passed both to the order-successful presenter and to the settings interactor built inside the
   * subcomponent.
   */
  private Provider<PreferencesUtil> preferencesUtilProvider;

  private Provider<IBitmapTransformer> iBitmapTransformerProvider;

  /**
   * Among the shown wiring, only the order-successful presenter factory takes this provider.
   */
  private Provider<UserLoginManager> userLoginManagerProvider;

  private Provider<IPageParser> iPageParserProvider;

  private Provider<IMagicBookManager> iMagicBookManagerProvider;

  private Provider<IContentPlaceholderRepository> iContentPlaceholderRepositoryProvider;

  /**
   * The walkthrough presenter depends on nothing but this provider. The order-successful presenter
   * also receives it.
   */
  private Provider<ICountryResolver> iCountryResolverProvider;

  private Provider<IColorHelper> iColorHelperProvider;

  private Provider<ElementContentParser> elementContentParserProvider;

  /**
   * Shared by the notification UI logic and by the order-successful, customize-product, news feed,
   * news feed detail, photo selector and photo preview presenters.
   */
  private Provider<IMainScreenRouter> iMainScreenRouterProvider;

  private Provider<IElementContentParser> iElementContentParserProvider;

  private Provider<IStoreCountryProvider> iStoreCountryProviderProvider;

  private Provider<IMediaAnalyzerEvaluator> iMediaAnalyzerEvaluatorProvider;

  private Provider<IElementStickerParser> iElementStickerParserProvider;

  /**
   * Supplies event logging to most MainActivity presenters, for example order-successful, magic
   * product types, news feed and photo preview.
   */
  private Provider<IEventLogger> iEventLoggerProvider;

  /**
   * The scheduler provider reaches the notification intent handler and almost every presenter.
   * Threading behaviour therefore changes for all of them together when this binding changes.
   */
  private Provider<ISchedulerProvider> iSchedulerProviderProvider;

  private Provider<UtilsProvider> utilsProviderProvider;

  private Provider<IExternalImagesRepository> iExternalImagesRepositoryProvider;

  private Provider<IAppDisposableHandler> iAppDisposableHandlerProvider;

  private Provider<IStoreCountryConfigRepository> iStoreCountryConfigRepositoryProvider;

  private Provider<ExternalImagesRemover> externalImagesRemoverProvider;

  /**
   * Read twice by the countries wiring: once by the countries interactor factory and once directly
   * by the countries presenter factory.
   */
  private Provider<IStoreCountryConfigLogic> iStoreCountryConfigLogicProvider;

  /**
   * Given to the notification UI logic and to the order-successful presenter, so both reach
   * whatever this provider returns.
   */
  private Provider<IDataHolder> iDataHolderProvider;

  private Provider<IAppConfigRepo> iAppConfigRepoProvider;

  /**
   * Passed to the notification intent handler and to nearly every presenter factory in the
   * subcomponent.
   */
  private Provider<IDisposableHandler> iDisposableHandlerProvider;

  private Provider<ExternalImagesLogic> externalImagesLogicProvider;

  private Provider<IStringProvider> iStringProviderProvider;

  /**
   * Used by the notification UI logic and by the content validity warning, news feed detail and
   * round top banner presenters.
   */
  private Provider<IMainThreadPoster> iMainThreadPosterProvider;

  private Provider<IExternalImagesLogic> iExternalImagesLogicProvider;

  private Provider<IPickerItemHolder> iPickerItemHolderProvider;

  private Provider<ITellMeMoreLogic> iTellMeMoreLogicProvider;

  private Provider<PageLogic> pageLogicProvider;

  private Provider<ConfigLogic> configLogicProvider;

  private Provider<IConfigLogic> iConfigLogicProvider;

  private Provider<IBookManager> iBookManagerProvider;

  private Provider<IStorefrontLogic> iStorefrontLogicProvider;

  private Provider<TrackingConfigRepository> trackingConfigRepositoryProvider;

  private Provider<IPriceFormatter> iPriceFormatterProvider;

  private Provider<ITrackingConfigRepository> iTrackingConfigRepositoryProvider;

  private Provider<IFileHelper> iFileHelperProvider;

  private Provider<TrackingConfigLogic> trackingConfigLogicProvider;

  private Provider<IImageHelper> iImageHelperProvider;

  private Provider<IProductManager> iProductManagerProvider;

  private Provider<ITrackingConfigLogic> iTrackingConfigLogicProvider;

  private Provider<ICopyPrintRouter> iCopyPrintRouterProvider;

  /**
   * Its type is EventBus. It is passed as the final argument to the notification UI logic factory
   * and to most presenter factories below.
   */
  private Provider<EventBus> presenterSupportProvider;

  private Provider<IPageRepository> iPageRepositoryProvider;

  private Provider<ApplicationContext> applicationContextProvider;

  private Provider<ITextContentLogic> iTextContentLogicProvider;

  private Provider<IEmarsysApiRouter> iEmarsysApiRouterProvider;

  private Provider<INotificationEventsProvider> iNotificationEventsProviderProvider;

  private Provider<IPageTemplateRepository> iPageTemplateRepositoryProvider;

  /**
   * Read by the splash screen presenter and by the countries presenter.
   */
  private Provider<IPreferencesRepository> iPreferencesRepositoryProvider;

  private Provider<TextSettingsRepository> textSettingsRepositoryProvider;

  private Provider<ITextSettingsRepository> iTextSettingsRepositoryProvider;

  private Provider<TextSettingsLogic> textSettingsLogicProvider;

  private Provider<ITextSettingsLogic> iTextSettingsLogicProvider;

  private Provider<IPrintParametersRepository> iPrintParametersRepositoryProvider;

  private Provider<IDpiCalculator> iDpiCalculatorProvider;

  /**
   * Reaches the notification UI logic and both news feed presenters.
   */
  private Provider<IPromoCodeManager> iPromoCodeManagerProvider;

  private Provider<PageContentLogic> pageContentLogicProvider;

  private Provider<ILoadAppDataManager> iLoadAppDataManagerProvider;

  /**
   * The push provider manager is handed to the notification intent handler and to most presenters,
   * including splash, order-successful and customize-product.
   */
  private Provider<IPushProviderManager> iPushProviderManagerProvider;

  private Provider<PageContentValidityLogic> pageContentValidityLogicProvider;

  private Provider<IPageContentValidityLogic> iPageContentValidityLogicProvider;

  /**
   * Becomes the third handler given to IntentHandlerDispatcher_Factory in the subcomponent, after
   * the deep link and notification handlers.
   */
  private Provider<IScreenNavigationAppLinkHandler> iScreenNavigationAppLinkHandlerProvider;

  private Provider<PageContentValidator> pageContentValidatorProvider;

  private Provider<IPageContentValidator> iPageContentValidatorProvider;

  /**
   * Becomes the last handler given to IntentHandlerDispatcher_Factory in the subcomponent.
   */
  private Provider<ISetPasswordAppLinkIntentHandler> iSetPasswordAppLinkIntentHandlerProvider;

  private Provider<PageValidator> pageValidatorProvider;

  /**
   * Among the shown wiring, only the settings interactor built in the subcomponent takes this
   * provider.
   */
  private Provider<IUploadManager> iUploadManagerProvider;

  private Provider<IPageValidator> iPageValidatorProvider;

  private Provider<AlroroImageService> alroroImageServiceProvider;

  private Provider<AlroroImageUploadValidateRepo> alroroImageUploadValidateRepoProvider;

  private Provider<IImageUploadValidateRepo> iImageUploadValidateRepoProvider;

  /**
   * Concrete counterpart of the image upload validation logic. It sits beside the repository
   * providers it is expected to draw on, iImageUploadValidateRepoProvider and
   * alroroImageServiceProvider.
   */
  private Provider<ImageUploadValidateLogic> imageUploadValidateLogicProvider;

  /**
   * Final, so it is fixed once the component is constructed and stays the same module instance for
   * the component's whole lifetime.
   */
  private final ApplicationModule applicationModule;

  /**
   * Final reference to the application context, kept for the component's lifetime alongside
   * applicationModule.
   */
  private final ApplicationContext applicationContext;

  /**
   * A non-static inner class, so it reads the outer providers through
   * DaggerApplicationComponent.this. Each instance runs its own initialize and creates its own
   * DoubleCheck wrappers, so presenters cached by one instance are never shared with another
   * instance.
   */
  private final class MainActivitySubcomponentImpl
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Unwrapped concrete provider. Calling it directly builds a new presenter on every get(),
     * while iContentValidityWarningPresenterProvider returns the cached one.
     */
    private Provider<ContentValidityWarningPresenter> contentValidityWarningPresenterProvider;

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
    private void initialize(ActivityModule module, MainActivity activity) {
      // The create result goes into the field iDeepLinkSaleItemHandlerProvider and, cast to its
      // concrete factory type, into the local factory. That local is then passed to
      // DeepLinkScreenUILogic_Factory below without reading the field again. The provider is not
      // wrapped in DoubleCheck, so each get() goes back through the module method.
      ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory factory =
          (ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory)
              (iDeepLinkSaleItemHandlerProvider =
                  ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory.create(
                      module, deepLinkSaleItemHandlerProvider));
      // The concrete DeepLinkScreenUILogic factory is stored in deepLinkScreenUILogicProvider and
      // routed through the module to the interface provider. Neither is cached. This statement
      // must precede the notification UI logic and both news feed presenters, which capture
      // iDeepLinkScreenUILogicProvider when their factories are created.
      iDeepLinkScreenUILogicProvider =
          ActivityModule_ProvidesIDeepLinkScreenUILogic$Pixum_6_7_1_564_productionReleaseFactory.create(
              module,
              deepLinkScreenUILogicProvider =
                  DeepLinkScreenUILogic_Factory.create(
                      deepLinkScreenRouterProvider, deepLinkScreenNavigatorProvider, factory));
      // Also left uncached. It must come after the deep link UI logic, which it takes as an
      // argument, and before the notification intent handler, which takes this provider.
      iNotificationUILogicProvider =
          ActivityModule_ProvidesINotificationUILogic$Pixum_6_7_1_564_productionReleaseFactory.create(
              module,
              notificationUILogicProvider =
                  NotificationUILogic_Factory.create(
                      DaggerApplicationComponent.this.iMainScreenRouterProvider,
                      DaggerApplicationComponent.this.iPromoCodeManagerProvider,
                      iDeepLinkScreenUILogicProvider,
                      DaggerApplicationComponent.this.iDataHolderProvider,
                      DaggerApplicationComponent.this.presenterSupportProvider,
                      DaggerApplicationComponent.this.iMainThreadPosterProvider));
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
                              DaggerApplicationComponent.this.iSchedulerProviderProvider,
                              iNotificationUILogicProvider,
                              DaggerApplicationComponent.this.iPushProviderManagerProvider,
                              DaggerApplicationComponent.this.iDisposableHandlerProvider)));
      // The dispatcher is built from four handlers in this order: deep link intent, notification
      // (the cached local), screen-navigation app link and set-password app link. It is cached, so
      // all intents for this subcomponent go through one dispatcher.
      iIntentHandlerDispatcherProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIIntentHandlerDispatcher$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  intentHandlerDispatcherProvider =
                      IntentHandlerDispatcher_Factory.create(
                          deepLinkIntentHandlerProvider,
                          provider,
                          DaggerApplicationComponent.this.iScreenNavigationAppLinkHandlerProvider,
                          DaggerApplicationComponent.this.iSetPasswordAppLinkIntentHandlerProvider)));
      // Uses only outer providers, so its position among the subcomponent statements does not
      // matter. DoubleCheck keeps a single splash presenter per subcomponent.
      iSplashScreenPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesISplashScreenPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  splashScreenPresenterProvider =
                      SplashScreenPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iPushProviderManagerProvider,
                          DaggerApplicationComponent.this.iPreferencesRepositoryProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Takes the most dependencies of any presenter here, all of them application-level providers
      // read from the outer instance. The result is cached once per subcomponent.
      iOrderSuccessfulPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIOrderSuccessfulPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  orderSuccessfulPresenterProvider =
                      OrderSuccessfulPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iMainScreenRouterProvider,
                          DaggerApplicationComponent.this.iEventLoggerProvider,
                          DaggerApplicationComponent.this.iPushProviderManagerProvider,
                          DaggerApplicationComponent.this.iDataHolderProvider,
                          DaggerApplicationComponent.this.preferencesUtilProvider,
                          DaggerApplicationComponent.this.iAlroroApiCallRouterProvider,
                          DaggerApplicationComponent.this.userLoginManagerProvider,
                          DaggerApplicationComponent.this.iStringProviderProvider,
                          DaggerApplicationComponent.this.iCountryResolverProvider,
                          DaggerApplicationComponent.this.iLoggerProvider,
                          DaggerApplicationComponent.this.iEmarsysApiRouterProvider,
                          DaggerApplicationComponent.this.iAppDisposableHandlerProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // The walkthrough presenter's only dependency is the country resolver. It is cached like the
      // other presenters.
      iWalkthroughPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIWalkthroughPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  walkthroughPresenterProvider =
                      WalkthroughPresenter_Factory.create(
                          DaggerApplicationComponent.this.iCountryResolverProvider)));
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
                          DaggerApplicationComponent.this.preferencesUtilProvider,
                          DaggerApplicationComponent.this.iUploadManagerProvider,
                          DaggerApplicationComponent.this.utilsProviderProvider,
                          DaggerApplicationComponent.this.iStoreCountryConfigRepositoryProvider,
                          DaggerApplicationComponent.this.iStoreCountryProviderProvider,
                          DaggerApplicationComponent.this.deviceRepoProvider)));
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
                                              DaggerApplicationComponent.this.iStoreCountryConfigLogicProvider))),
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iPreferencesRepositoryProvider,
                          DaggerApplicationComponent.this.iStorefrontLogicProvider,
                          DaggerApplicationComponent.this.iTellMeMoreLogicProvider,
                          DaggerApplicationComponent.this.iLoadAppDataManagerProvider,
                          DaggerApplicationComponent.this.iStoreCountryConfigLogicProvider,
                          DaggerApplicationComponent.this.iStoreCountryProviderProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Magic product types presenter. It draws only on outer providers, including the magic book
      // manager and the tracking config repository, and is cached per subcomponent.
      iMagicProductTypesPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIMagicProductTypesPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  magicProductTypesPresenterProvider =
                      MagicProductTypesPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iMagicBookManagerProvider,
                          DaggerApplicationComponent.this.iPushProviderManagerProvider,
                          DaggerApplicationComponent.this.iEventLoggerProvider,
                          DaggerApplicationComponent.this.iTrackingConfigRepositoryProvider,
                          DaggerApplicationComponent.this.iMediaAnalyzerEvaluatorProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Must be built before the customize-product presenter, which takes
      // iCustomizeProductPreviewPresenterProvider as an argument. Because this provider is cached,
      // that presenter and any other consumer share one preview presenter. It also receives
      // customizeProductStateProvider, as the customize-product presenter does.
      iCustomizeProductPreviewPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  customizeProductPreviewPresenterProvider =
                      CustomizeProductPreviewPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          customizeProductStateProvider,
                          DaggerApplicationComponent.this.iLoggerProvider)));
      // Mixes outer providers with subcomponent-level ones: customizeProductHelperProvider, the
      // cached preview presenter provider and customizeProductStateProvider. Moving this statement
      // above the preview presenter's assignment would hand the factory that field's earlier value
      // instead.
      iCustomizeProductPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesICustomizeProductPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  customizeProductPresenterProvider =
                      CustomizeProductPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iPushProviderManagerProvider,
                          DaggerApplicationComponent.this.iEventLoggerProvider,
                          DaggerApplicationComponent.this.iTrackingConfigRepositoryProvider,
                          DaggerApplicationComponent.this.iPriceFormatterProvider,
                          DaggerApplicationComponent.this.iBookManagerProvider,
                          DaggerApplicationComponent.this.iLoggerProvider,
                          DaggerApplicationComponent.this.iMainScreenRouterProvider,
                          DaggerApplicationComponent.this.iStringProviderProvider,
                          DaggerApplicationComponent.this.iProductManagerProvider,
                          DaggerApplicationComponent.this.iPickerItemHolderProvider,
                          DaggerApplicationComponent.this.iFileHelperProvider,
                          DaggerApplicationComponent.this.iImageHelperProvider,
                          customizeProductHelperProvider,
                          iCustomizeProductPreviewPresenterProvider,
                          customizeProductStateProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Content validity warning presenter. It depends only on the disposable handler, main-thread
      // poster, scheduler and presenter support providers from the outer component.
      iContentValidityWarningPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  contentValidityWarningPresenterProvider =
                      ContentValidityWarningPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iMainThreadPosterProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Captures the subcomponent's iDeepLinkScreenUILogicProvider, so it has to stay after that
      // provider is assigned. Its other dependencies are outer providers, and the presenter itself
      // is cached.
      iNewsFeedPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesINewsFeedPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  newsFeedPresenterProvider =
                      NewsFeedPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iEventLoggerProvider,
                          DaggerApplicationComponent.this.iPushProviderManagerProvider,
                          DaggerApplicationComponent.this.iLoggerProvider,
                          DaggerApplicationComponent.this.iEmarsysApiRouterProvider,
                          DaggerApplicationComponent.this.iMainScreenRouterProvider,
                          iDeepLinkScreenUILogicProvider,
                          DaggerApplicationComponent.this.iCopyPrintRouterProvider,
                          DaggerApplicationComponent.this.iPromoCodeManagerProvider,
                          DaggerApplicationComponent.this.iStringProviderProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Same ordering constraint as the news feed presenter, because it also takes
      // iDeepLinkScreenUILogicProvider. It is cached separately, so the list and detail presenters
      // are distinct objects.
      iNewsFeedDetailPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesINewsFeedDetailPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  newsFeedDetailPresenterProvider =
                      NewsFeedDetailPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iEventLoggerProvider,
                          DaggerApplicationComponent.this.iPushProviderManagerProvider,
                          iDeepLinkScreenUILogicProvider,
                          DaggerApplicationComponent.this.iCopyPrintRouterProvider,
                          DaggerApplicationComponent.this.iPromoCodeManagerProvider,
                          DaggerApplicationComponent.this.iMainScreenRouterProvider,
                          DaggerApplicationComponent.this.iStringProviderProvider,
                          DaggerApplicationComponent.this.iMainThreadPosterProvider,
                          DaggerApplicationComponent.this.iEmarsysApiRouterProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Banner presenter built from four outer providers. Only the interface provider is cached;
      // the concrete field stays unwrapped.
      iRoundTopBannerMessageViewPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIRoundTopBannerMessageViewPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  roundTopBannerMessageViewPresenterProvider =
                      RoundTopBannerMessageViewPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iMainThreadPosterProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // Photo selector presenter. Beyond the common disposable and scheduler providers, it draws
      // on the magic book manager, print parameters repository and media analyzer evaluator.
      iMagicBookPhotoSelectorPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIMagicBookPhotoSelectorPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  magicBookPhotoSelectorPresenterProvider =
                      MagicBookPhotoSelectorPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iMagicBookManagerProvider,
                          DaggerApplicationComponent.this.iPushProviderManagerProvider,
                          DaggerApplicationComponent.this.iPrintParametersRepositoryProvider,
                          DaggerApplicationComponent.this.iMediaAnalyzerEvaluatorProvider,
                          DaggerApplicationComponent.this.iLoggerProvider,
                          DaggerApplicationComponent.this.iEventLoggerProvider,
                          DaggerApplicationComponent.this.iMainScreenRouterProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
      // The final wiring step. It uses only outer providers, so appending new presenters after it
      // needs no reordering unless they depend on subcomponent fields assigned later.
      iPhotoPreviewPresenterProvider =
          dagger.internal.DoubleCheck.provider(
              ActivityModule_ProvidesIPhotoPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(
                  module,
                  photoPreviewPresenterProvider =
                      PhotoPreviewPresenter_Factory.create(
                          DaggerApplicationComponent.this.iDisposableHandlerProvider,
                          DaggerApplicationComponent.this.iSchedulerProviderProvider,
                          DaggerApplicationComponent.this.iMainScreenRouterProvider,
                          DaggerApplicationComponent.this.iEventLoggerProvider,
                          DaggerApplicationComponent.this.presenterSupportProvider)));
    }
  }
}
