/*
 * Holds an application-wide object graph as javax.inject Provider fields, one per binding, so an
 * object is obtained by calling get() on the matching field rather than by constructing it at the
 * point of use. Most bindings appear twice: once for a concrete class and once for the interface
 * it is exposed as, which lets consumers depend only on interfaces. Three final fields keep the
 * LogicModule, ApplicationContext and PopupDialogsComponent fixed for the life of an instance. The
 * nested MainActivitySubcomponentImpl adds a second, activity-level layer of providers, and the
 * factory for that layer is itself held in a provider of this class.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.aleks.com.eventtracker.EventTracker;
import android.content.Context;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.config.ConfigLogic;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.interfaces.ICountriesInteractor;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.CountriesInteractor;
import com.alroro.android.photoworld.domain.logic.ITextContentLogic;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.settings.AppSettingsInteractor;
import com.alroro.android.photoworld.domain.logic.settings.SettingsInteractor;
import com.alroro.android.photoworld.domain.order.IAlroroOrdu435rRepo;
import com.alroro.android.photoworld.domain.print.IPageContentValidator;
import com.alroro.android.photoworld.domain.print.IPageValidator;
import com.alroro.android.photoworld.domain.print.PageContentValidator;
import com.alroro.android.photoworld.domain.print.PageValidator;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindAppSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindBulkPricesDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCardTypeSelectionDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCartFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindContactSupportOptionsDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindContentValidityWarningDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCountriesFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCreationsListFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCustomizeProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindHomePastOrderInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindMagicBookTypeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedDetailFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPageGroupPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPastUsedAddressesListFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPaymentMethodSelectorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindProjectUploadValidateFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPromoCodeOfferDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindRoundTopBannerMessageDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindSetPasswordFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindSquaresMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindValidationAndErrorEmulationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesBookPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesImageEditDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDetailsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderSuccessfulFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPageEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSplashScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesStickersFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTellMeMoreFragment;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.main.MainPresenter;
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.intent.handler.IntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.push.INotificationIntentHandler;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ExifDataReader;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroImageService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenter;
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewPresenter;
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.notification.INotificationUILogic;
import com.alroro.android.photoworld.presentation.notification.NotificationUILogic;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.IOrderSuccessfulPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulPresenter;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.IWalkthroughPresenter;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.IMagicProductTypesPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypesPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.countries.ICountriesPresenter;
import com.alroro.android.photoworld.presentation.ui.splash.ISplashScreenPresenter;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenPresenter;
import com.alroro.android.photoworld.provider.IFontsSizeProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.repositories.remote.AlroroImageUploadValidateRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IDpiCalculator;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.IExifOrientationReader;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

import javax.inject.Provider;

/**
 * Final, so no subclass can override how it satisfies ApplicationComponent. None of the Provider
 * fields are final and none has an initializer, so each holds null until it is assigned; calling
 * get() on one before that throws a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * configLogicProvider yields the concrete ConfigLogic, while iConfigLogicProvider yields
     * IConfigLogic. A consumer that asks for the interface is served by the second field, and the
     * field types alone do not decide whether both return the same object.
     */
    private Provider<ConfigLogic> configLogicProvider;
    /**
     * In this pair the concrete StorefrontLogic sits in the field with the Instance suffix, and
     * the IStorefrontLogic interface sits in storefrontLogicProvider. That is the reverse of the
     * config pair, where the interface field carries an i prefix, so wire by generic type, never
     * by name pattern.
     */
    private Provider<StorefrontLogic> storefrontLogicInstanceProvider;
    private Provider<IConfigLogic> iConfigLogicProvider;
    private Provider<IStorefrontLogic> storefrontLogicProvider;
    /**
     * TrackingConfigRepository and EmarsysInfoRepo are concrete types whose interface forms,
     * ITrackingConfigRepository and IEmarsysInfoRepo, follow two lines below. Field order
     * interleaves unrelated bindings, so read pairs by type rather than by position.
     */
    private Provider<TrackingConfigRepository> trackingConfigRepositoryProvider;
    private Provider<EmarsysInfoRepo> emarsysInfoRepoProvider;
    private Provider<ITrackingConfigRepository> iTrackingConfigRepositoryProvider;
    private Provider<IEmarsysInfoRepo> iEmarsysInfoRepoProvider;
    /**
     * Concrete half of the tracking-config logic pair; the ITrackingConfigLogic interface form is
     * held separately in iTrackingConfigLogicProvider.
     */
    private Provider<TrackingConfigLogic> trackingConfigLogicProvider;
    /**
     * Kept apart from psoGsonProvider. Java generics are invariant, so a Provider<PsoGson> cannot
     * be stored in this Provider<Gson> field whatever the relation between the two element types.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Concrete EmarsysConfigRepo; its IEmarsysConfigRepo form lives in iEmarsysConfigRepoProvider,
     * three fields further on.
     */
    private Provider<EmarsysConfigRepo> emarsysConfigRepoProvider;
    private Provider<ITrackingConfigLogic> iTrackingConfigLogicProvider;
    private Provider<EventBus> libraryComponentProvider;
    private Provider<IEmarsysConfigRepo> iEmarsysConfigRepoProvider;
    /**
     * Unlike the pairs above, IPageRepository has no concrete-typed companion field here, so this
     * binding exists in this class only in interface form. The same holds for the page-template,
     * preferences, print, print-parameters, user-login and repo-factory bindings.
     */
    private Provider<IPageRepository> iPageRepositoryProvider;
    /**
     * Three handles on the application context coexist: this Provider<ApplicationContext>,
     * provideContextProvider typed as the plain Android Context, and the final applicationContext
     * reference. A binding that needs Context reads the Context-typed provider, because a
     * Provider<ApplicationContext> field cannot be assigned where a Provider<Context> is declared.
     */
    private Provider<ApplicationContext> applicationContextProvider;
    /**
     * Concrete EmarsysApiRouter under the Instance-suffix naming; the IEmarsysApiRouter interface
     * form is emarsysApiRouterProvider, so the suffix-less name here means the interface.
     */
    private Provider<EmarsysApiRouter> emarsysApiRouterInstanceProvider;
    private Provider<ITextContentLogic> iTextContentLogicProvider;
    /**
     * Context-typed provider at application level. MainActivitySubcomponentImpl declares its own
     * contextProvider, so which of the two a consumer is wired to decides which Context it
     * receives.
     */
    private Provider<Context> provideContextProvider;
    private Provider<IEmarsysApiRouter> emarsysApiRouterProvider;
    private Provider<INotificationEventsProvider> iNotificationEventsProviderProvider;
    private Provider<IMapper> iMapperProvider;
    /**
     * Holds IMPImageLoader, a type unrelated to the ImageLoader in imageLoaderProvider. The two
     * image-loading bindings are not interchangeable, and changing one does not affect the other.
     */
    private Provider<IMPImageLoader> provideMPImageLoaderProvider;
    private Provider<IPageTemplateRepository> iPageTemplateRepositoryProvider;
    private Provider<IPreferencesRepository> iPreferencesRepositoryProvider;
    /**
     * The doubled name comes from a provider of a provider: get() here returns a CalvinProvider
     * object, which is distinct from this javax.inject Provider. The interface form,
     * ICalvinProvider, is in iCalvinProviderProvider.
     */
    private Provider<CalvinProvider> calvinProviderProvider;
    /**
     * Concrete TextSettingsRepository; the ITextSettingsRepository form is
     * textSettingsRepositoryProvider without a suffix. The text-settings logic pair further down
     * follows the same Instance-suffix scheme.
     */
    private Provider<TextSettingsRepository> textSettingsRepositoryInstanceProvider;
    /**
     * Concrete OrderRepository, paired with iOrderRepositoryProvider for IOrderRepository. It is a
     * separate binding from the remote AlroroOrderRepo and from the IAlroroOrdu435rRepo held near
     * the end.
     */
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<ICalvinProvider> iCalvinProviderProvider;
    private Provider<ITextSettingsRepository> textSettingsRepositoryProvider;
    private Provider<IOrderRepository> iOrderRepositoryProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<TextSettingsLogic> textSettingsLogicInstanceProvider;
    private Provider<IPrintRepository> iPrintRepositoryProvider;
    /**
     * The Exif readers come in two pairs: ExifOrientationReader with IExifOrientationReader, and
     * ExifDataReader with IExifDataReader. Each concrete type has its own interface field, so
     * orientation and full-data reading can be replaced independently.
     */
    private Provider<ExifOrientationReader> exifOrientationReaderProvider;
    private Provider<ITextSettingsLogic> textSettingsLogicProvider;
    private Provider<IPrintParametersRepository> iPrintParametersRepositoryProvider;
    private Provider<IExifOrientationReader> iExifOrientationReaderProvider;
    private Provider<IDpiCalculator> iDpiCalculatorProvider;
    /**
     * Concrete PushProviderManager, paired with iPushProviderManagerProvider typed
     * IPushProviderManager.
     */
    private Provider<PushProviderManager> pushProviderManagerProvider;
    private Provider<ExifDataReader> exifDataReaderProvider;
    /**
     * PageContentLogic and ThumbnailLogic are held only as concrete types, with no interface-typed
     * field beside them. Consumers of these two therefore depend on the classes themselves.
     */
    private Provider<PageContentLogic> pageContentLogicProvider;
    private Provider<IPushProviderManager> iPushProviderManagerProvider;
    private Provider<IExifDataReader> iExifDataReaderProvider;
    /**
     * Concrete PageContentValidityLogic with its IPageContentValidityLogic form below. This is one
     * of three separate validation bindings, alongside the page-content validator and page
     * validator pairs; each has its own provider and none stands in for another.
     */
    private Provider<PageContentValidityLogic> pageContentValidityLogicProvider;
    private Provider<IUserLoginRepo> iUserLoginRepoProvider;
    private Provider<ThumbnailLogic> thumbnailLogicProvider;
    private Provider<IPageContentValidityLogic> iPageContentValidityLogicProvider;
    private Provider<IEventTrackerDispatcher> iEventTrackerDispatcherProvider;
    private Provider<IThumbnailManager> iThumbnailManagerProvider;
    /**
     * Concrete PageContentValidator in the Instance-suffix field; pageContentValidatorProvider is
     * the IPageContentValidator form. PageValidator and IPageValidator follow the same scheme a
     * few fields later.
     */
    private Provider<PageContentValidator> pageContentValidatorInstanceProvider;
    /**
     * Same provider-of-a-provider naming as the Calvin binding: get() returns a SchedulerProvider
     * object. No interface-typed field accompanies it.
     */
    private Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Link into the activity layer: get() returns a MainActivitySubcomponent.Factory. The class in
     * this file that implements MainActivitySubcomponent is MainActivitySubcomponentImpl below,
     * whose fields hold the activity-level bindings.
     */
    private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<IPageContentValidator> pageContentValidatorProvider;
    /**
     * Concrete EventTrackerInteractor, paired with iEventTrackerInteractorProvider. It is distinct
     * from the IEventTrackerDispatcher binding above and from the EventTracker provider held at
     * activity level.
     */
    private Provider<EventTrackerInteractor> eventTrackerInteractorProvider;
    private Provider<IRepoFactory> iRepoFactoryProvider;
    private Provider<PageValidator> pageValidatorInstanceProvider;
    private Provider<IEventTrackerInteractor> iEventTrackerInteractorProvider;
    /**
     * Typed IUploadManager although the name lacks the i prefix used elsewhere for interface
     * fields. It has no concrete companion here.
     */
    private Provider<IUploadManager> uploadManagerProvider;
    private Provider<IPageValidator> pageValidatorProvider;
    /**
     * Concrete AppInfoRepo, paired with iAppInfoRepoProvider for IAppInfoRepo.
     */
    private Provider<AppInfoRepo> appInfoRepoProvider;
    /**
     * Remote service bindings for orders and images. The concrete repositories AlroroOrderRepo and
     * AlroroImageUploadValidateRepo are held in their own providers just after, so services and
     * repositories are separate bindings.
     */
    private Provider<AlroroOrderService> alroroOrderServiceProvider;
    private Provider<AlroroImageService> alroroImageServiceProvider;
    private Provider<IAppInfoRepo> iAppInfoRepoProvider;
    private Provider<AlroroOrderRepo> alroroOrderRepoProvider;
    private Provider<AlroroImageUploadValidateRepo> alroroImageUploadValidateRepoProvider;
    private Provider<PsoGson> psoGsonProvider;
    /**
     * Its type is IAlroroOrdu435rRepo while its name reads iAlroroOrderRepoProvider, so trace its
     * users by that type name, not by the field name.
     */
    private Provider<IAlroroOrdu435rRepo> iAlroroOrderRepoProvider;
    /**
     * Unlike the providers, these three fields are final. Every constructor must assign each of
     * them exactly once, and they cannot be replaced later, so one LogicModule serves the
     * component for its whole life.
     */
    private final LogicModule logicModule;
    /**
     * A direct reference rather than a Provider, so reading it always yields the same object, with
     * no get() call involved.
     */
    private final ApplicationContext applicationContext;
    /**
     * Another component held by reference for the life of this one. It is a separate object from
     * the activity-level MainActivitySubcomponentImpl.
     */
    private final PopupDialogsComponent popupDialogsComponent;

    /**
     * A non-static inner class, so every instance carries a hidden reference to its enclosing
     * DaggerApplicationComponent, can read the application-level providers, and cannot exist
     * without one. Each instance has its own copies of the fields below, so activity-level
     * providers are per instance rather than shared across the application.
     */
    private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
        /**
         * Interface-only activity binding for IDeepLinkScreenUILogic, with no concrete-typed field
         * beside it.
         */
        private Provider<IDeepLinkScreenUILogic> iDeepLinkScreenUILogicProvider;
        /**
         * Each fragment type has its own Factory provider, nested in a FragmentModule_Bind or
         * FragmentModule_Provides class. Because these fields belong to the inner class, fragment
         * factories exist once per MainActivitySubcomponentImpl instead of once per application
         * component.
         */
        private Provider<FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory> homePastOrderInfoFragmentSubcomponentFactoryProvider;
        /**
         * Concrete NotificationUILogic; its INotificationUILogic form is three fields further on.
         * Concrete and interface fields are spread apart in this block as in the outer class.
         */
        private Provider<NotificationUILogic> notificationUILogicProvider;
        /**
         * Provider of the MainActivity held per subcomponent instance, so each
         * MainActivitySubcomponentImpl answers requests for MainActivity from its own field.
         */
        private Provider<MainActivity> mainActivityProvider;
        private Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;
        private Provider<INotificationUILogic> iNotificationUILogicProvider;
        /**
         * Activity-level Context provider, separate from the outer class's provideContextProvider.
         */
        private Provider<Context> contextProvider;
        private Provider<FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory> stickersFragmentSubcomponentFactoryProvider;
        /**
         * NotificationIntentHandler, OpenImagePickerPresenter and IntentHandlerDispatcher each
         * have an interface twin a few fields later: INotificationIntentHandler,
         * IOpenImagePickerPresenter and IIntentHandlerDispatcher.
         */
        private Provider<NotificationIntentHandler> notificationIntentHandlerProvider;
        private Provider<OpenImagePickerPresenter> openImagePickerPresenterProvider;
        private Provider<FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory> countriesFragmentSubcomponentFactoryProvider;
        private Provider<INotificationIntentHandler> iNotificationIntentHandlerProvider;
        private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;
        private Provider<FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory> customPushNotificationDialogFragmentSubcomponentFactoryProvider;
        private Provider<IntentHandlerDispatcher> intentHandlerDispatcherProvider;
        /**
         * Concrete CustomizeProductDataLoader, paired with iCustomizeProductDataLoaderProvider for
         * ICustomizeProductDataLoader.
         */
        private Provider<CustomizeProductDataLoader> customizeProductDataLoaderProvider;
        private Provider<FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory> contactSupportOptionsDialogFragmentSubcomponentFactoryProvider;
        private Provider<IIntentHandlerDispatcher> iIntentHandlerDispatcherProvider;
        private Provider<ICustomizeProductDataLoader> iCustomizeProductDataLoaderProvider;
        private Provider<FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory> creationsListFragmentSubcomponentFactoryProvider;
        /**
         * The splash screen and image picker result presenters are each held twice, concrete here
         * and as ISplashScreenPresenter and IImagePickerResultPresenter a few fields below.
         */
        private Provider<SplashScreenPresenter> splashScreenPresenterProvider;
        private Provider<ImagePickerResultPresenter> imagePickerResultPresenterProvider;
        private Provider<FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory> pageGroupPreviewFragmentSubcomponentFactoryProvider;
        private Provider<ISplashScreenPresenter> iSplashScreenPresenterProvider;
        private Provider<IImagePickerResultPresenter> iImagePickerResultPresenterProvider;
        private Provider<FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory> cardTypeSelectionDialogFragmentSubcomponentFactoryProvider;
        /**
         * Concrete OrderSuccessfulPresenter and InstagramLoginInteractor, with their interface
         * forms IOrderSuccessfulPresenter and IInstagramLoginInteractor following after one
         * fragment factory field.
         */
        private Provider<OrderSuccessfulPresenter> orderSuccessfulPresenterProvider;
        private Provider<InstagramLoginInteractor> instagramLoginInteractorProvider;
        private Provider<FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;
        private Provider<IOrderSuccessfulPresenter> iOrderSuccessfulPresenterProvider;
        private Provider<IInstagramLoginInteractor> iInstagramLoginInteractorProvider;
        private Provider<FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory> squaresMoreInfoFragmentSubcomponentFactoryProvider;
        /**
         * WalkthroughPresenter and MainPresenter are held concretely here and as
         * IWalkthroughPresenter and IMainPresenter just after the project-upload factory field.
         */
        private Provider<WalkthroughPresenter> walkthroughPresenterProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        private Provider<FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory> projectUploadValidateFragmentSubcomponentFactoryProvider;
        private Provider<IWalkthroughPresenter> iWalkthroughPresenterProvider;
        private Provider<IMainPresenter> iMainPresenterProvider;
        /**
         * The nested factory type is PaymentMethodFragmentSubcomponent inside
         * FragmentModule_BindPaymentMethodSelectorFragment. The outer and inner names differ, so
         * search for both when tracing this fragment.
         */
        private Provider<FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;
        private Provider<IFontsSizeProvider> iFontsSizeProviderProvider;
        /**
         * EventLogger and, further down, EventTracker are bound at activity level. They are
         * separate from the event-tracker interactor and dispatcher held by the outer class.
         */
        private Provider<EventLogger> eventLoggerProvider;
        private Provider<FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory> promoCodeOfferDialogFragmentSubcomponentFactoryProvider;
        /**
         * AppSettingsInteractor and SettingsInteractor are held only as concrete types, with no
         * interface fields.
         */
        private Provider<AppSettingsInteractor> appSettingsInteractorProvider;
        private Provider<EventTracker> eventTrackerProvider;
        private Provider<FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory> bulkPricesDialogFragmentSubcomponentFactoryProvider;
        private Provider<SettingsInteractor> settingsInteractorProvider;
        private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory> pastUsedAddressesListFragmentSubcomponentFactoryProvider;
        /**
         * Concrete CountriesInteractor, paired with iCountriesInteractorProvider. The
         * CountriesPresenter pair that follows is a separate binding with its own interface field,
         * ICountriesPresenter.
         */
        private Provider<CountriesInteractor> countriesInteractorProvider;
        private Provider<FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory> splashScreenFragmentSubcomponentFactoryProvider;
        /**
         * Another mismatch between module and subcomponent names:
         * MagicProductTypeFragmentSubcomponent is nested in
         * FragmentModule_BindMagicBookTypeFragment.
         */
        private Provider<FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory> magicProductTypeFragmentSubcomponentFactoryProvider;
        private Provider<ICountriesInteractor> iCountriesInteractorProvider;
        private Provider<FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory> pageEditorFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory> customizeProductFragmentSubcomponentFactoryProvider;
        private Provider<CountriesPresenter> countriesPresenterProvider;
        private Provider<FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory> orderDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory> contentValidityWarningDialogFragmentSubcomponentFactoryProvider;
        private Provider<ICountriesPresenter> iCountriesPresenterProvider;
        private Provider<FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory> imageEditDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory> newsFeedFragmentSubcomponentFactoryProvider;
        /**
         * Concrete MagicProductTypesPresenter, with its IMagicProductTypesPresenter form three
         * fields later.
         */
        private Provider<MagicProductTypesPresenter> magicProductTypesPresenterProvider;
        private Provider<FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory> bookPreviewFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory> newsFeedDetailFragmentSubcomponentFactoryProvider;
        private Provider<IMagicProductTypesPresenter> iMagicProductTypesPresenterProvider;
        private Provider<FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory> orderSuccessfulFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory> roundTopBannerMessageDialogFragmentSubcomponentFactoryProvider;
        /**
         * Concrete CustomizeProductPreviewPresenter, paired with
         * iCustomizeProductPreviewPresenterProvider for ICustomizeProductPreviewPresenter.
         */
        private Provider<CustomizeProductPreviewPresenter> customizeProductPreviewPresenterProvider;
        private Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory> pendingUploadsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory> validationAndErrorEmulationFragmentSubcomponentFactoryProvider;
        private Provider<ICustomizeProductPreviewPresenter> iCustomizeProductPreviewPresenterProvider;
        private Provider<FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory> tellMeMoreFragmentSubcomponentFactoryProvider;
        /**
         * Last of the per-instance fragment factory providers; like the others it stays null until
         * assigned, so calling get() on it before then fails.
         */
        private Provider<FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory> setPasswordFragmentSubcomponentFactoryProvider;
    }
}
