/*
 * Holds an application-wide object graph as javax.inject.Provider fields, plus a nested
 * per-activity component that maps each screen class to the factory that builds its injector. The
 * outer fields cover shared repositories, loggers, schedulers, analyzers, remote services and
 * routers, often as a concrete-typed provider next to an interface-typed one.
 * MainActivitySubcomponentImpl reads the outer fields through its link to the enclosing instance
 * and adds its own fragment factories. fragmentFactoryMap joins both levels into one class-keyed
 * map of the shape dagger.android uses to choose an injector factory. The providers are non-final,
 * so each one is null until it is assigned, and every one the map reads must be set before the map
 * is built.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import android.mibedex.com.imagepicker.ui.GlobalPickerFragment;
import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import android.printastic.com.imagepicker.ui.InstagramAuthFragment;
import android.printastic.com.imagepicker.ui.SelectedImageMenuFragment;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsImagePickerFragment;

import com.google.common.collect.ImmutableMap;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.WaitTaskDialogFragment;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.order.IAlroroOrdu435rRepo;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPhotoPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindWebViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPackagesScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesVideoViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWalkthroughFragment;
import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ExifDataReader;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.ImprovedGenericMenuDialog;
import com.alroro.android.photoworld.popupdialogs.InAppPopUpDialog;
import com.alroro.android.photoworld.popupdialogs.VerticalButtonsDialog;
import com.alroro.android.photoworld.popupdialogs.VerticalConfirmationDialog;
import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.IDialogDismisser;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment;
import com.alroro.android.photoworld.presentation.ui.TotalCostDialogFragment;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment;
import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesListFragment;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.CardTypeSelectionDialogFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment;
import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageDialogFragment;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesDialogFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.info.MoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment;
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailFragment;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningDialogFragment;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CameraBGPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeInputFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeNotificationFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeOfferDialogFragment;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderFragment;
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordFragment;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsFragment;
import com.alroro.android.photoworld.presentation.ui.settings.SettingsFragment;
import com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesFragment;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.CreationsListFragment;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFragment;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment;
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment;
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.IExifOrientationReader;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.android.AndroidInjector;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

import java.util.Map;

import javax.inject.Provider;

// Generated dependency-injection component: application-wide providers and the
// main-activity subcomponent.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Typed to the concrete AlroroAuthenticationRepo class and kept apart from authenticationRepo,
   * which is typed to IAuthenticationRepo; like every non-final provider here it starts out null.
   */
  private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepoImpl;

  /**
   * Concrete-typed twin of lastUsedAddressManager; a Provider<LastUsedAddressManager> is not a
   * Provider<ILastUsedAddressManager> because Java generics are invariant, so class-typed and
   * interface-typed needs each get their own field.
   */
  private Provider<LastUsedAddressManager> lastUsedAddressManagerImpl;

  /**
   * Interface-typed counterpart of alroroAuthenticationRepoImpl; because of generic invariance it
   * cannot simply hold that field without a conversion or cast.
   */
  private Provider<IAuthenticationRepo> authenticationRepo;

  /**
   * Reading this field builds nothing; only a get() call on the provider yields an
   * ILastUsedAddressManager.
   */
  private Provider<ILastUsedAddressManager> lastUsedAddressManager;

  /**
   * Concrete AlroroAuthCredentialsRepo provider that sits beside authCredentialRepo, the
   * IAuthCredentialRepo-typed field.
   */
  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepoImpl;

  /**
   * Only an interface-typed field exists for IPurchaseRepo here, so callers see the purchase
   * repository through IPurchaseRepo alone.
   */
  private Provider<IPurchaseRepo> purchaseRepo;

  private Provider<IAuthCredentialRepo> authCredentialRepo;

  /**
   * Only interface-typed; no concrete media item converter provider is declared in this component.
   */
  private Provider<IMediaItemConverter> mediaItemConverter;

  /**
   * Concrete DeviceRepo provider, the class-typed twin of deviceRepo below.
   */
  private Provider<DeviceRepo> deviceRepoImpl;

  /**
   * Whether repeated get() calls return one ILogger or fresh ones depends on how the assigned
   * provider was built, not on this field's type.
   */
  private Provider<ILogger> logger;

  private Provider<IDeviceRepo> deviceRepo;

  /**
   * Concrete MediaAnalyzer provider, paired with the IMediaAnalyzer-typed mediaAnalyzer field.
   */
  private Provider<MediaAnalyzer> mediaAnalyzerImpl;

  private Provider<IDialogReferenceHolder> dialogReferenceHolder;

  private Provider<IMediaAnalyzer> mediaAnalyzer;

  /**
   * Concrete DialogDismisser provider; dialogDismisser holds the IDialogDismisser-typed view of
   * the same kind of object.
   */
  private Provider<DialogDismisser> dialogDismisserImpl;

  private Provider<IMagicBookManager> magicBookManager;

  private Provider<IDialogDismisser> dialogDismisser;

  /**
   * The field name says processedEventsRepo but the type is ProcessedEventsEventsRepo; search by
   * type, not by name, when tracing this binding.
   */
  private Provider<ProcessedEventsEventsRepo> processedEventsRepoImpl;

  /**
   * Concrete MainScreenRouter provider, twin of the IMainScreenRouter-typed mainScreenRouter
   * field.
   */
  private Provider<MainScreenRouter> mainScreenRouterImpl;

  private Provider<IProcessedEventsRepo> processedEventsRepo;

  private Provider<IMainScreenRouter> mainScreenRouter;

  /**
   * Concrete MediaAnalyzerEvaluator provider, paired with mediaAnalyzerEvaluator, which is typed
   * to IMediaAnalyzerEvaluator.
   */
  private Provider<MediaAnalyzerEvaluator> mediaAnalyzerEvaluatorImpl;

  private Provider<IStoreCountryProvider> storeCountryProvider;

  private Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluator;

  private Provider<IEventLogger> eventLogger;

  /**
   * Typed to the Scheduler class from the services package, which is a separate type from both
   * ISchedulerProvider and SchedulerProvider declared further down.
   */
  private Provider<Scheduler> scheduler;

  /**
   * The interface type is spelled IMultiProjectManger while the field is multiProjectManager, so
   * text searches for one spelling will miss the other.
   */
  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<IOrderLogic> orderLogic;

  /**
   * Remote config service provider; alroroConfigRepoImpl and configRepo are the repository-level
   * fields next to it.
   */
  private Provider<AlroroConfigService> alroroConfigService;

  private Provider<IPrintLogic> printLogic;

  /**
   * Concrete AlroroConfigRepo provider, the class-typed twin of configRepo.
   */
  private Provider<AlroroConfigRepo> alroroConfigRepoImpl;

  private Provider<IPhotoContentRepository> photoContentRepository;

  private Provider<IConfigRepo> configRepo;

  private Provider<IPageContentRepository> pageContentRepository;

  /**
   * Interface-typed scheduler provider; its concrete-typed twin, schedulerProviderImpl, is
   * declared much further down, so the pairs are not always adjacent.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Its element type is the class d in package k.e.a.b, as written; nothing about that class is
   * shown in this component.
   */
  private Provider<k.e.a.b.d> preferences;

  /**
   * Concrete ConfigLocalRepo provider paired with configLocalRepo, typed to IConfigLocalRepo.
   */
  private Provider<ConfigLocalRepo> configLocalRepoImpl;

  private Provider<IConfigLocalRepo> configLocalRepo;

  private Provider<IStorefrontRepository> storefrontRepository;

  private Provider<IDataHolder> dataHolder;

  /**
   * Concrete MainThreadPoster provider, twin of the IMainThreadPoster-typed mainThreadPoster.
   */
  private Provider<MainThreadPoster> mainThreadPosterImpl;

  private Provider<IMainThreadPoster> mainThreadPoster;

  /**
   * Concrete AuthenticateLogic provider; authenticateLogic below holds the
   * IAuthenticateLogic-typed form.
   */
  private Provider<AuthenticateLogic> authenticateLogicImpl;

  private Provider<IAuthenticateLogic> authenticateLogic;

  /**
   * Concrete StorefrontLogic provider, twin of storefrontLogic, which is typed to
   * IStorefrontLogic.
   */
  private Provider<StorefrontLogic> storefrontLogicImpl;

  private Provider<IStorefrontLogic> storefrontLogic;

  /**
   * Concrete EmarsysInfoRepo provider, twin of the IEmarsysInfoRepo-typed emarsysInfoRepo.
   */
  private Provider<EmarsysInfoRepo> emarsysInfoRepoImpl;

  private Provider<IEmarsysInfoRepo> emarsysInfoRepo;

  /**
   * Concrete EmarsysConfigRepo provider, twin of the IEmarsysConfigRepo-typed emarsysConfigRepo.
   */
  private Provider<EmarsysConfigRepo> emarsysConfigRepoImpl;

  private Provider<IEmarsysConfigRepo> emarsysConfigRepo;

  /**
   * Concrete EmarsysApiRouter provider; its interface-typed twin is emarsysApiRouter, whose type
   * lives in the u435marsys package as written.
   */
  private Provider<EmarsysApiRouter> emarsysApiRouterImpl;

  private Provider<IEmarsysApiRouter> emarsysApiRouter;

  private Provider<IMPImageLoader> mpImageLoader;

  /**
   * Concrete CalvinProvider wrapped in a Provider, so it is a provider of a provider;
   * calvinProvider holds the ICalvinProvider-typed form.
   */
  private Provider<CalvinProvider> calvinProviderImpl;

  private Provider<ICalvinProvider> calvinProvider;

  /**
   * ImageLoader here comes from the mibedex.snaps23 image library, not from the magicbook
   * IMPImageLoader held in mpImageLoader.
   */
  private Provider<ImageLoader> imageLoader;

  /**
   * Concrete ExifOrientationReader provider, twin of exifOrientationReader.
   */
  private Provider<ExifOrientationReader> exifOrientationReaderImpl;

  private Provider<IExifOrientationReader> exifOrientationReader;

  /**
   * Concrete ExifDataReader provider; its interface-typed twin exifDataReader is declared two
   * fields later, after pushProviderManager.
   */
  private Provider<ExifDataReader> exifDataReaderImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IExifDataReader> exifDataReader;

  private Provider<IUserLoginRepo> userLoginRepo;

  /**
   * Typed only to the concrete ThumbnailLogic class; no interface-typed thumbnail logic field is
   * declared here.
   */
  private Provider<ThumbnailLogic> thumbnailLogic;

  private Provider<IEventTrackerDispatcher> eventTrackerDispatcher;

  /**
   * Typed to IThumbnailManager from the image picker package, separately from thumbnailLogic.
   */
  private Provider<IThumbnailManager> thumbnailManager;

  private Provider<SchedulerProvider> schedulerProviderImpl;

  /**
   * Read by the nested component's map under MainActivity.class through
   * DaggerApplicationComponent.this; if it is still null when that map is built, ImmutableMap's
   * put throws a NullPointerException.
   */
  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory;

  /**
   * Concrete EventTrackerInteractor provider, twin of the IEventTrackerInteractor-typed
   * eventTrackerInteractor.
   */
  private Provider<EventTrackerInteractor> eventTrackerInteractorImpl;

  private Provider<IRepoFactory> repoFactory;

  private Provider<IEventTrackerInteractor> eventTrackerInteractor;

  private Provider<IUploadManager> uploadManager;

  /**
   * Concrete AppInfoRepo provider, twin of the IAppInfoRepo-typed appInfoRepo.
   */
  private Provider<AppInfoRepo> appInfoRepoImpl;

  private Provider<AlroroOrderService> alroroOrderService;

  private Provider<IAppInfoRepo> appInfoRepo;

  /**
   * Concrete AlroroOrderRepo provider; its interface-typed twin alroroOrderRepo is typed to
   * IAlroroOrdu435rRepo, spelled as it stands.
   */
  private Provider<AlroroOrderRepo> alroroOrderRepoImpl;

  /**
   * PsoGson provider, held separately from the remote service providers alroroOrderService and
   * alroroAuthService.
   */
  private Provider<PsoGson> psoGson;

  private Provider<IAlroroOrdu435rRepo> alroroOrderRepo;

  private Provider<AlroroAuthService> alroroAuthService;

  private Provider<ILastUsedAddressRepo> lastUsedAddressRepo;

  /**
   * Unlike the providers, this module reference is final, so Java requires every constructor to
   * assign it exactly once, and it cannot be swapped later.
   */
  private final ApplicationModule applicationModule;

  /**
   * A non-static inner class, so each instance is bound to one DaggerApplicationComponent and can
   * reach outer providers such as mainActivitySubcomponentFactory; creating one therefore needs an
   * enclosing component instance.
   */
  private final class MainActivitySubcomponentImpl
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Each of these factory providers is placed into fragmentFactoryMap as a map value, so each
     * must be assigned before that map is built.
     */
    private Provider<FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory> walkthroughFragmentFactory;

    /**
     * Used as the value for PhotoPreviewFragment.class in the map below.
     */
    private Provider<FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory> photoPreviewFragmentFactory;

    private Provider<FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory> promoCodeNotificationFragmentFactory;

    private Provider<FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentFactory;

    private Provider<FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory> packagesScreenFragmentFactory;

    /**
     * Backs ImagePickerFragment.class, a fragment from the image picker package that is still
     * injected through this activity-level map.
     */
    private Provider<ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory> imagePickerFragmentFactory;

    private Provider<FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory> videoViewFragmentFactory;

    /**
     * Final, so it is fixed once per subcomponent instance, while the outer applicationModule is
     * shared by all of them.
     */
    private final ActivityModule activityModule;

    // Maps each activity, fragment and dialog class to the factory that builds its injector.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactoryMap() {
      // The expected size of 80 matches the 80 put calls exactly, so the builder never has to
      // grow; new entries still work but lose that presizing. Each (Provider) raw cast is
      // unchecked and is needed because, for example, a
      // Provider<WalkthroughFragmentSubcomponent.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under generic invariance. build() throws
      // IllegalArgumentException on a duplicate key, such as a second put for HomeFragment.class,
      // and put throws NullPointerException on a null provider. A new map is built on each call
      // and keeps insertion order.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(80)
          .put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactory)
          .put(HomeFragment.class, (Provider) homeFragmentFactory)
          .put(SplashScreenFragment.class, (Provider) splashScreenFragmentSubcomponentFactoryProvider)
          .put(PageEditorFragment.class, (Provider) pageEditorFragmentFactory)
          .put(OrderDetailsFragment.class, (Provider) orderDetailsFragmentFactory)
          .put(ImageEditDialogFragment.class, (Provider) imageEditDialogFragmentFactory)
          .put(BookPreviewFragment.class, (Provider) bookPreviewFragmentFactory)
          .put(OrderSuccessfulFragment.class, (Provider) orderSuccessfulFragmentSubcomponentFactoryProvider)
          .put(PendingUploadsFragment.class, (Provider) pendingUploadsFragmentFactory)
          .put(TellMeMoreFragment.class, (Provider) tellMeMoreFragmentSubcomponentFactoryProvider)
          .put(InstagramAuthFragment.class, (Provider) instagramAuthFragmentFactoryProvider)
          .put(WalkthroughFragment.class, (Provider) walkthroughFragmentFactory)
          .put(PromoCodeNotificationFragment.class, (Provider) promoCodeNotificationFragmentFactory)
          .put(PackagesScreenFragment.class, (Provider) packagesScreenFragmentFactory)
          .put(VideoViewFragment.class, (Provider) videoViewFragmentFactory)
          .put(TextEditorFragment.class, (Provider) textEditorFragmentFactory)
          .put(AutoLayoutConfirmationDialogFragment.class, (Provider) autoLayoutConfirmationDialogFragmentFactory)
          .put(AutoLayoutWaitDialogFragment.class, (Provider) autoLayoutWaitDialogFragmentFactory)
          .put(RestoreOrderFragment.class, (Provider) restoreOrderFragmentFactory)
          .put(UpdateAddressFragment.class, (Provider) updateAddressFragmentFactory)
          .put(PromoCodeInputFragment.class, (Provider) promoCodeInputFragmentFactory)
          .put(ProductFragment.class, (Provider) productFragmentFactory)
          .put(CalendarPreviewFragment.class, (Provider) calendarPreviewFragmentFactoryProvider)
          .put(PastOrderViewFragment.class, (Provider) pastOrderViewFragmentFactoryProvider)
          .put(OrderProcessingFragment.class, (Provider) orderProcessingFragmentFactory)
          .put(CurrentProjectsFragment.class, (Provider) currentProjectsFragmentSubcomponentFactory)
          .put(LocationModelFragment.class, (Provider) locationModelFragmentFactoryProvider)
          .put(HomePastOrdersFragment.class, (Provider) homePastOrdersFragmentFactoryProvider)
          .put(ProductStyleChooserFragment.class, (Provider) productStyleChooserFragmentFactory)
          .put(MoreInfoFragment.class, (Provider) moreInfoFragmentFactory)
          .put(MagicBooksFragment.class, (Provider) magicBooksFragmentFactoryProvider)
          .put(CameraBGPreviewFragment.class, (Provider) cameraBGPreviewFragmentFactoryProvider)
          .put(PrintsPreviewFragment.class, (Provider) printsPreviewFragmentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactory)
          .put(ThemeChooserFragment.class, (Provider) themeChooserFragmentSubcomponentFactory)
          .put(WaitTaskDialogFragment.class, (Provider) waitTaskDialogFragmentFactory)
          .put(TotalCostDialogFragment.class, (Provider) totalCostDialogFragmentFactory)
          .put(LogInFragment.class, (Provider) logInFragmentFactoryProvider)
          .put(HomePastOrderInfoFragment.class, (Provider) homePastOrderInfoFragmentFactoryProvider)
          .put(AppSettingsFragment.class, (Provider) appSettingsFragmentFactory)
          .put(StickersFragment.class, (Provider) stickersFragmentSubcomponentFactoryProvider)
          .put(CountriesFragment.class, (Provider) countriesFragmentSubcomponentFactoryProvider)
          .put(CustomPushNotificationDialogFragment.class, (Provider) customPushNotificationDialogFragmentFactory)
          .put(ContactSupportOptionsDialogFragment.class, (Provider) contactSupportOptionsDialogFragmentFactory)
          .put(CreationsListFragment.class, (Provider) creationsListFragmentSubcomponentFactoryProvider)
          .put(PageGroupPreviewFragment.class, (Provider) pageGroupPreviewFragmentFactory)
          .put(CardTypeSelectionDialogFragment.class, (Provider) cardTypeSelectionDialogFragmentSubcomponentFactoryProvider)
          .put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider)
          .put(SquaresMoreInfoFragment.class, (Provider) squaresMoreInfoFragmentSubcomponentFactoryProvider)
          .put(ProjectUploadValidateFragment.class, (Provider) projectUploadValidateFragmentSubcomponentFactoryProvider)
          .put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider)
          .put(PromoCodeOfferDialogFragment.class, (Provider) promoCodeOfferDialogFragmentSubcomponentFactoryProvider)
          .put(BulkPricesDialogFragment.class, (Provider) bulkPricesDialogFragmentSubcomponentFactoryProvider)
          .put(PastUsedAddressesListFragment.class, (Provider) pastUsedAddressesListFragmentSubcomponentFactoryProvider)
          .put(MagicProductTypeFragment.class, (Provider) magicProductTypeFragmentSubcomponentFactoryProvider)
          .put(CustomizeProductFragment.class, (Provider) customizeProductFragmentSubcomponentFactoryProvider)
          .put(ContentValidityWarningDialogFragment.class, (Provider) contentValidityWarningDialogFragmentFactory)
          .put(NewsFeedFragment.class, (Provider) newsFeedFragmentFactory)
          .put(NewsFeedDetailFragment.class, (Provider) newsFeedDetailFragmentFactory)
          .put(RoundTopBannerMessageDialogFragment.class, (Provider) roundTopBannerMessageDialogFragmentFactory)
          .put(ValidationAndErrorEmulationFragment.class, (Provider) validationAndErrorEmulationFragmentFactory)
          .put(SetPasswordFragment.class, (Provider) setPasswordFragmentSubcomponentFactoryProvider)
          .put(MagicBookPhotoSelectorFragment.class, (Provider) magicBookPhotoSelectorFragmentFactoryProvider)
          .put(PhotoPreviewFragment.class, (Provider) photoPreviewFragmentFactory)
          .put(WebViewFragment.class, (Provider) webViewFragmentFactory)
          .put(ImagePickerFragment.class, (Provider) imagePickerFragmentFactory)
          .put(GlobalPickerFragment.class, (Provider) globalPickerFragmentSubcomponentFactory)
          .put(SelectedImageMenuFragment.class, (Provider) selectedImageMenuFragmentFactory)
          .put(ImprovedGenericMenuDialog.class, (Provider) improvedGenericMenuDialogSubcomponentFactory)
          .put(InAppPopUpDialog.class, (Provider) inAppPopUpDialogSubcomponentFactory)
          .put(VerticalButtonsDialog.class, (Provider) verticalButtonsDialogSubcomponentFactory)
          .put(VerticalConfirmationDialog.class, (Provider) verticalConfirmationDialogSubcomponentFactory)
          .put(BookBuilderFragment.class, (Provider) bookBuilderFragmentSubcomponentFactory)
          .put(CalendarBuilderFragment.class, (Provider) calendarBuilderFragmentSubcomponentFactory)
          .put(PrintsBuilderFragment.class, (Provider) printsBuilderFragmentFactory)
          .put(FramedPrintBuilderFragment.class, (Provider) framedPrintBuilderFragmentFactory)
          .put(CanvasBuilderFragment.class, (Provider) canvasBuilderFragmentFactory)
          .put(AdventCalendarBuilderFragment.class, (Provider) adventCalendarBuilderFragmentFactory)
          .put(PuzzleBuilderFragment.class, (Provider) puzzleBuilderFragmentSubcomponentFactory)
          .put(PosterBuilderFragment.class, (Provider) posterBuilderFragmentSubcomponentFactory)
          .build();
    }
  }
}
