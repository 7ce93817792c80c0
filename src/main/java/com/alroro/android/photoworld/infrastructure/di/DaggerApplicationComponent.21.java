/*
 * Wires the dependency graph of the main screen with the Dagger library. The outer component keeps
 * one javax.inject.Provider per shared service. MainActivitySubcomponentImpl.initialize combines
 * those providers with one MainActivity instance to build that activity's presenters, event
 * logging, app-link and deep-link handlers, plus one subcomponent factory provider per fragment,
 * dialog and builder screen. Control runs one way: initialize reads outer fields through
 * DaggerApplicationComponent.this, hands them to _Factory.create methods, and passes most results
 * through an ActivityModule provides-factory so consumers get interface types. The outer provider
 * fields are the shared state, and each must be set before initialize reads it, because every
 * create call keeps the reference it is given.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.IPickerItemHolder;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsGlobalPickerFragment;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsImagePickerFragment;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsSelectedImageMenuFragment;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.applinks.OrderProcessingAppLinkIntentHandler_Factory;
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
import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.localization.PriceFormatter;
import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory;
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
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindLogInFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindMagicBookPhotoChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindMagicBookTypeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedDetailFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPageGroupPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPastUsedAddressesListFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPaymentMethodSelectorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPhotoPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindProjectUploadValidateFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPromoCodeOfferDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindRoundTopBannerMessageDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindSetPasswordFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindSquaresMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindTotalCostDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindValidationAndErrorEmulationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindWebViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesBookPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCalendarPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCameraBGPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCurrentProjectsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomePastOrdersFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesImageEditDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesInstagramAuthFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesLocationModelFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMagicBooksFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDetailsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDraftFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderSuccessfulFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPackagesScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPageEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPastOrderViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPrintsPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeInputFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSplashScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesStickersFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTellMeMoreFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTextEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesThemeChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesUpdateAddressFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesVideoViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWaitTaskDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWalkthroughFragment;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.main.MainPresenter_Factory;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter_Factory;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor_Factory;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter_Factory;
import com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsInAppPopUpDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsVerticalButtonsDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsVerticalConfirmationDialog;
import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.IDialogDismisser;
import com.alroro.android.photoworld.presentation.link.DeepLinkPastOrdersHandler_Factory;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemGroupHandler_Factory;
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemHandler_Factory;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader_Factory;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesAdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesBookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesFramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPosterBuilderFragmentt;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPrintsBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPuzzleBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IFileHelper;
import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.IIntentHelper;
import com.alroro.android.photoworld.utils.IUrlMatcher;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

import javax.inject.Provider;

/**
 * Holds every application-wide binding as a Provider field, not as a finished object, so an
 * instance is produced only when a consumer calls get(). MainActivitySubcomponentImpl reads these
 * fields through DaggerApplicationComponent.this instead of receiving its own copies, so every
 * subcomponent of one component instance works with the same Provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * None of these Provider fields is final, and each one is null until it is assigned.
     * initialize reads them at the moment it runs and passes the current reference into a create
     * call. A field that is assigned only after initialize, or reassigned later, therefore never
     * reaches the presenters and handlers already built from it.
     */
    private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepoProvider;
    private Provider<LastUsedAddressManager> lastUsedAddressManagerProvider;
    /**
     * Several bindings come in pairs, one provider typed with a concrete class and one typed with
     * an interface, as with alroroAuthenticationRepoProvider and this field. Where initialize uses
     * such a pair, it passes only the interface-typed member: mainScreenRouter,
     * mediaAnalyzerEvaluator, mainThreadPoster, paymentSettingsRepository and
     * iPriceFormatterProvider, and never their Impl or concrete twins.
     */
    private Provider<IAuthenticationRepo> authenticationRepoProvider;
    private Provider<ILastUsedAddressManager> iLastUsedAddressManagerProvider;
    private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepoProvider;
    private Provider<IPurchaseRepo> purchaseRepoProvider;
    private Provider<IAuthCredentialRepo> authCredentialRepoProvider;
    private Provider<IMediaItemConverter> mediaItemConverterProvider;
    private Provider<DeviceRepo> deviceRepoProvider;
    private Provider<ILogger> loggerProvider;
    private Provider<IDeviceRepo> iDeviceRepoProvider;
    private Provider<MediaAnalyzer> mediaAnalyzerProvider;
    private Provider<IDialogReferenceHolder> dialogReferenceHolderProvider;
    private Provider<IMediaAnalyzer> iMediaAnalyzerProvider;
    private Provider<DialogDismisser> dialogDismisserProvider;
    private Provider<IMagicBookManager> magicBookManagerProvider;
    private Provider<IDialogDismisser> iDialogDismisserProvider;
    private Provider<ProcessedEventsEventsRepo> processedEventsEventsRepoProvider;
    private Provider<MainScreenRouter> mainScreenRouterImpl;
    private Provider<IProcessedEventsRepo> processedEventsRepoInterfaceProvider;
    /**
     * Interface-typed twin of mainScreenRouterImpl. initialize gives this same provider to the
     * open-image-picker presenter, the picker-result presenter and all three deep-link handler
     * factories, so every one of them shares one router binding.
     */
    private Provider<IMainScreenRouter> mainScreenRouter;
    private Provider<MediaAnalyzerEvaluator> mediaAnalyzerEvaluatorImpl;
    /**
     * Its only consumer in initialize is the event logger, which pairs it with the MainActivity
     * provider. The event tracker built right after the logger takes that logger as input, so it
     * depends on this field indirectly.
     */
    private Provider<IStoreCountryProvider> storeCountryProviderProvider;
    /**
     * Interface-typed twin of mediaAnalyzerEvaluatorImpl. Within initialize only the
     * open-image-picker presenter receives it, as the seventh of its eight factory arguments.
     */
    private Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluator;
    private Provider<IEventLogger> appEventLogger;
    private Provider<Scheduler> scheduler;
    private Provider<IMultiProjectManger> multiProjectManager;
    private Provider<IOrderLogic> orderLogic;
    private Provider<AlroroConfigService> alroroConfigService;
    private Provider<IPrintLogic> printLogic;
    private Provider<AlroroConfigRepo> alroroConfigRepo;
    private Provider<IPhotoContentRepository> photoContentRepository;
    private Provider<IConfigRepo> configRepo;
    private Provider<IPageContentRepository> pageContentRepository;
    /**
     * This is not the same binding as the scheduler field, which is typed Scheduler. initialize
     * passes this ISchedulerProvider to the open-image-picker presenter, the picker-result
     * presenter and the login interactor, and passes the Scheduler-typed provider to none of them.
     */
    private Provider<ISchedulerProvider> schedulerProvider;
    private Provider<ExternalImagesRepository> externalImagesRepositoryImpl;
    private Provider<app.limits.CompletionCallback> preferencesStore;
    private Provider<IExternalImagesRepository> externalImagesRepository;
    private Provider<ConfigLocalRepo> configLocalRepoImpl;
    private Provider<IStickerContentRepository> stickerContentRepository;
    private Provider<IConfigLocalRepo> configLocalRepo;
    private Provider<ExternalImagesRemover> externalImagesRemoverImpl;
    private Provider<IStorefrontRepository> storefrontRepository;
    private Provider<IExternalImagesRemover> externalImagesRemover;
    /**
     * Goes to three consumers built in initialize: the open-image-picker presenter, the
     * customize-product data loader and the picker-result presenter. Each of them receives this
     * same Provider object.
     */
    private Provider<IDataHolder> dataHolder;
    private Provider<IAppConfigRepo> appConfigRepo;
    /**
     * Reaches all three presenters created in initialize, OpenImagePickerPresenter,
     * ImagePickerResultPresenter and MainPresenter. In each case it is the first factory argument.
     */
    private Provider<IDisposableHandler> disposableHandler;
    private Provider<MainThreadPoster> mainThreadPosterImpl;
    private Provider<ExternalImagesLogic> externalImagesLogic;
    /**
     * The most widely shared provider in initialize. Both picker presenters, the customize-product
     * data loader and all three deep-link handler factories take it, so a change to its binding
     * reaches every one of them.
     */
    private Provider<IStringProvider> iStringProvider;
    /**
     * Interface-typed twin of mainThreadPosterImpl. It is passed as the last argument to the login
     * interactor and to each of the three deep-link handler factories.
     */
    private Provider<IMainThreadPoster> mainThreadPoster;
    /**
     * Its only use in initialize is the picker-result presenter, where it sits just before the
     * customize-product data loader in the argument list.
     */
    private Provider<IPickerItemHolder> iPickerItemHolderProvider;
    private Provider<AuthenticateLogic> authenticateLogicProvider;
    private Provider<IAuthenticateLogic> authenticateLogic;
    private Provider<StorefrontLogic> storefrontLogicImpl;
    private Provider<ElementContentGenerator> elementContentGenerator;
    private Provider<PriceFormatter> priceFormatter;
    private Provider<IBookManager> bookManager;
    private Provider<IStorefrontLogic> storefrontLogic;
    /**
     * Interface-typed twin of priceFormatter. It is the first of the nine arguments of the
     * customize-product data loader factory, and the concrete priceFormatter provider is not
     * passed there.
     */
    private Provider<IPriceFormatter> iPriceFormatterProvider;
    private Provider<EmarsysInfoRepo> emarsysInfoRepoImpl;
    /**
     * Together with storefrontRepository, this field leads the argument lists of both sale-item
     * deep-link handler factories, in that order.
     */
    private Provider<ITrackingConfigRepository> trackingConfigRepository;
    private Provider<ElementStickerGenerator> elementStickerGenerator;
    /**
     * initialize reads fileHelper, iImageHelperProvider, iDimenProviderProvider and
     * iImageFaceTransformerProvider only in the customize-product data loader factory. They are
     * its third, fourth, fifth and ninth arguments.
     */
    private Provider<IFileHelper> fileHelper;
    private Provider<ProductManager> productManager;
    private Provider<IEmarsysInfoRepo> emarsysInfoRepo;
    private Provider<IImageHelper> iImageHelperProvider;
    private Provider<Gson> gson;
    private Provider<EmarsysConfigRepo> emarsysConfigRepoImpl;
    private Provider<PageGroupGenerator> pageGroupGenerator;
    private Provider<IDimenProvider> iDimenProviderProvider;
    private Provider<ICopyPrintRouter> copyPrintRouter;
    /**
     * initialize hands this provider to exactly two consumers, MainPresenter and the
     * order-processing app-link handler. Both take it as their second factory argument.
     */
    private Provider<EventBus> eventBus;
    private Provider<IEmarsysConfigRepo> emarsysConfigRepo;
    /**
     * Used in initialize only by the open-image-picker presenter, as its sixth argument.
     */
    private Provider<IPageRepository> pageRepository;
    private Provider<IImageFaceTransformer> iImageFaceTransformerProvider;
    /**
     * Typed with ApplicationContext rather than Context, and not among the providers initialize
     * reads. It is separate from the inner applicationContext field, which holds the
     * activity-derived context.
     */
    private Provider<ApplicationContext> applicationContextProvider;
    private Provider<EmarsysApiRouter> emarsysApiRouterImpl;
    private Provider<CreationMetaGenerator> creationMetaGenerator;
    /**
     * Reaches only the login interactor, where it sits between preferencesRepository and
     * mainThreadPoster in the factory arguments.
     */
    private Provider<InstagramLoginService> instagramLoginServiceProvider;
    /**
     * Application-wide Context. The customize-product data loader receives this one, as its
     * seventh argument. The open-image-picker presenter instead receives the activity-derived
     * provider that initialize stores in its own applicationContext field, so these two consumers
     * do not get the same context binding.
     */
    private Provider<Context> context;
    private Provider<IEmarsysApiRouter> emarsysApiRouter;
    /**
     * Every deep-link handler factory takes this provider. It is the first argument of the
     * past-orders handler and the fourth argument of both sale-item handlers.
     */
    private Provider<INotificationEventsProvider> notificationEventsProvider;
    private Provider<IMapper> mapper;
    private Provider<IMPImageLoader> mpImageLoader;
    /**
     * Passed only to the customize-product data loader, as the sixth of its nine arguments.
     */
    private Provider<IPageTemplateRepository> pageTemplateRepository;
    private Provider<CreationGenerator> creationGenerator;
    private Provider<PaymentSettingsRepo> paymentSettingsRepoImpl;
    /**
     * Shared by the login interactor and the order-processing app-link handler. It is the
     * interactor's second argument and the handler's first.
     */
    private Provider<IPreferencesRepository> preferencesRepository;
    private Provider<CalvinProvider> calvinProviderImpl;
    /**
     * Interface-typed twin of paymentSettingsRepoImpl. The order-processing app-link handler is
     * its one consumer in initialize, as the third argument.
     */
    private Provider<IPaymentSettingsRepo> paymentSettingsRepository;
    private Provider<OrderRepository> orderRepositoryImpl;
    private Provider<ICalvinProvider> calvinProvider;
    private Provider<PrintCreationsRepository> printCreationsRepository;
    /**
     * Last argument of the order-processing app-link handler factory, and used nowhere else in
     * initialize.
     */
    private Provider<IUrlMatcher> urlMatcher;
    private Provider<IOrderRepository> orderRepository;
    private Provider<ImageLoader> imageLoader;
    /**
     * Third argument of the past-orders handler factory and sixth argument of both sale-item
     * handler factories.
     */
    private Provider<IIntentHelper> intentHelper;
    private Provider<IPrintRepository> printRepository;
    private Provider<ExifOrientationReader> exifOrientationReader;
    private Provider<AlroroValidationService> alroroValidationService;
    private Provider<PromoCodeManager> promoCodeManager;

    /**
     * A non-static inner class, so initialize can reach the outer component's providers through
     * DaggerApplicationComponent.this. Everything it builds is tied to the MainActivity handed to
     * initialize. The providers it borrows belong to the outer instance and are shared with any
     * other subcomponent of that instance. It implements the MainActivitySubcomponent type
     * declared in BuilderModule_BindMainActivity.
     */
    private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {

        // Wires the activity context, presenters, fragment factories and deep-link handlers of the main activity.
        private void initialize(final ActivityModule activityModuleParam, final MainActivity mainActivity) {
            // The activity is wrapped once with dagger.internal.d.a. That single provider feeds
            // both the activity-context binding on the next statement and the event logger, so
            // both draw on the same MainActivity object. It must therefore be assigned before
            // either of them is created.
            this.mainActivityProvider = dagger.internal.d.a(mainActivity);
            // Despite its name, this provider comes from ActivityModule's activity-context
            // factory, fed by the MainActivity provider. It carries the activity's context rather
            // than the outer context field, and the open-image-picker presenter is its only
            // consumer.
            this.applicationContext = ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.mainActivityProvider);
            // The presenter factory takes seven outer providers plus the activity-context provider
            // assigned just above, so this statement has to follow that assignment. Its raw result
            // is kept in a field so that the next step can hand it to ActivityModule.
            this.openImagePickerPresenter = OpenImagePickerPresenter_Factory.create(DaggerApplicationComponent.this.disposableHandler, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.dataHolder, DaggerApplicationComponent.this.iStringProvider, DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.pageRepository, DaggerApplicationComponent.this.mediaAnalyzerEvaluator, this.applicationContext);
            // A pattern repeated for each presenter: the _Factory builds the concrete class,
            // ActivityModule's provides-factory exposes it under its interface, and the result is
            // wrapped with dagger.internal.b.a. MainPresenter later receives this wrapped field
            // rather than the raw factory, so its consumers see only the interface type.
            this.iOpenImagePickerPresenterProvider = dagger.internal.b.a(
                    ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.openImagePickerPresenter));
            // The raw data-loader factory gets its own field, the one ending in 2. The
            // picker-result presenter below needs the interface-typed version that the next
            // statement derives from this field. Every argument here is an outer provider, so this
            // statement reads nothing assigned earlier in initialize.
            this.customizeProductDataLoader2 = CustomizeProductDataLoader_Factory.create(DaggerApplicationComponent.this.iPriceFormatterProvider, DaggerApplicationComponent.this.iStringProvider, DaggerApplicationComponent.this.fileHelper, DaggerApplicationComponent.this.iImageHelperProvider, DaggerApplicationComponent.this.iDimenProviderProvider, DaggerApplicationComponent.this.pageTemplateRepository, DaggerApplicationComponent.this.context, DaggerApplicationComponent.this.dataHolder, DaggerApplicationComponent.this.iImageFaceTransformerProvider);
            // Must be assigned before the picker-result presenter factory is created, because that
            // factory reads this field as its last argument. Swapping the two statements would
            // hand the presenter a field that is still null.
            this.customizeProductDataLoader = dagger.internal.b.a(
                    ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.customizeProductDataLoader2));
            // Takes eight arguments, the last being the customize-product data loader built just
            // above. Of the presenters built here, it is the only one that takes
            // iPickerItemHolderProvider.
            this.imagePickerResultPresenter = ImagePickerResultPresenter_Factory.create(DaggerApplicationComponent.this.disposableHandler, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.dataHolder, DaggerApplicationComponent.this.iStringProvider, DaggerApplicationComponent.this.pushProviderManager, DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.iPickerItemHolderProvider, this.customizeProductDataLoader);
            // Wrapped the same way as the open-image-picker presenter. MainPresenter takes this
            // field as its fourth argument.
            this.imagePickerResultPresenterImpl = dagger.internal.b.a(
                    ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.imagePickerResultPresenter));
            this.iInstagramLoginInteractorProvider = InstagramLoginInteractor_Factory.create(DaggerApplicationComponent.this.schedulerProvider, DaggerApplicationComponent.this.preferencesRepository, DaggerApplicationComponent.this.instagramLoginServiceProvider, DaggerApplicationComponent.this.mainThreadPoster);
            // Built only from outer providers and the raw factory above, so it does not depend on
            // the picker presenters. It must still exist before MainPresenter is created, which
            // takes it as its last argument.
            this.instagramLoginInteractor = dagger.internal.b.a(
                    ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.iInstagramLoginInteractorProvider));
            // MainPresenter collects the results of the preceding steps. It takes
            // disposableHandler and eventBus from the outer component, plus the three wrapped
            // fields iOpenImagePickerPresenterProvider, imagePickerResultPresenterImpl and
            // instagramLoginInteractor, so all three must be assigned first. Unlike the other
            // presenters, its factory result is wrapped with dagger.internal.b.a before
            // ActivityModule receives it.
            this.mainPresenter = dagger.internal.b.a(MainPresenter_Factory.create(DaggerApplicationComponent.this.disposableHandler, DaggerApplicationComponent.this.eventBus, this.iOpenImagePickerPresenterProvider, this.imagePickerResultPresenterImpl, this.instagramLoginInteractor));
            // The ActivityModule result is wrapped with dagger.internal.b.a again and stored as
            // the interface-typed binding. The mainPresenter field keeps the concrete-typed
            // wrapped provider it was built from.
            this.iMainPresenterProvider = dagger.internal.b.a(
                    ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.mainPresenter));
            // Reads the MainActivity provider and storeCountryProviderProvider directly, through
            // ActivityModule, with no _Factory class in between. The event tracker on the next
            // statement is built solely from this provider, so the two statements must keep this
            // order.
            this.eventLoggerProvider = dagger.internal.b.a(ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory.create(
                    activityModuleParam, this.mainActivityProvider, DaggerApplicationComponent.this.storeCountryProviderProvider));
            // eventTracker takes the wrapped event logger as its only input besides the module,
            // and is wrapped with dagger.internal.b.a in the same way.
            this.eventTracker = dagger.internal.b.a(ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.eventLoggerProvider));
            // Every fragment binding from here on has one shape: an anonymous
            // javax.inject.Provider whose get() builds a new subcomponent factory on each call and
            // keeps no state of its own. A fragment's factory is only constructed when get() is
            // called, and two get() calls return two distinct factory objects.
            this.homeFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory get() {
                    // A fresh factory is built on every call. Nothing is cached, because the
                    // enclosing field holds the Provider, not the factory.
                    return new HomeFragmentSubcomponentFactory();
                }
            };
            // None of these anonymous providers reads any field. Unlike the presenter statements
            // above, their order inside initialize therefore carries no dependency.
            this.splashScreenFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory get() {
                    return new SplashScreenFragmentSubcomponentFactory();
                }
            };
            this.pageEditorFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory get() {
                    return new PageEditorFragmentSubcomponentFactory();
                }
            };
            this.orderDetailsFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory get() {
                    return new OrderDetailsFragmentSubcomponentFactory();
                }
            };
            this.imageEditDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory get() {
                    return new ImageEditDialogFragmentSubcomponentFactory();
                }
            };
            // The factory class drops the word Fragment that the subcomponent keeps:
            // BookPreviewSubcomponentFactory builds for BookPreviewFragmentSubcomponent. The same
            // shortening recurs for order successful, pending uploads, tell-me-more,
            // InstagramAuth, walkthrough, promo-code notification, packages screen, calendar
            // preview, past order view, order processing, current projects, prints preview, page
            // group preview and the magic-book photo selector. To find a binding, search by the
            // subcomponent name.
            this.bookPreviewFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory get() {
                    return new BookPreviewSubcomponentFactory();
                }
            };
            this.orderSuccessfulFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory get() {
                    return new OrderSuccessfulSubcomponentFactory();
                }
            };
            this.pendingUploadsFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory get() {
                    return new PendingUploadsSubcomponentFactory();
                }
            };
            this.tellMeMoreFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory get() {
                    return new TellMeMoreSubcomponentFactory();
                }
            };
            this.instagramAuthFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory get() {
                    return new InstagramAuthSubcomponentFactory();
                }
            };
            this.walkthroughFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory get() {
                    return new WalkthroughSubcomponentFactory();
                }
            };
            this.promoCodeNotificationFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory get() {
                    return new PromoCodeNotificationSubcomponentFactory();
                }
            };
            this.packagesScreenFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory get() {
                    return new PackagesScreenSubcomponentFactory();
                }
            };
            this.videoViewFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory get() {
                    return new VideoViewFragmentSubcomponentFactory();
                }
            };
            this.textEditorFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory get() {
                    return new TextEditorFragmentSubcomponentFactory();
                }
            };
            // The two auto-layout dialogs sit next to each other, and each gets its own factory
            // provider. One provider could not serve both, because each Provider is parameterised
            // with its own subcomponent Factory type.
            this.autoLayoutConfirmationDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory get() {
                    return new AutoLayoutConfirmationDialogFragmentSubcomponentFactory();
                }
            };
            this.autoLayoutWaitDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory get() {
                    return new AutoLayoutWaitDialogFragmentSubcomponentFactory();
                }
            };
            // Here the module class and the subcomponent have different names. The binding class
            // is FragmentModule_ProvidesOrderDraftFragment, while the subcomponent, its factory
            // and this field all say RestoreOrder, so a search by either name alone finds only
            // half of the pair.
            this.restoreOrderFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory get() {
                    return new RestoreOrderFragmentSubcomponentFactory();
                }
            };
            this.updateAddressFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory get() {
                    return new UpdateAddressFragmentSubcomponentFactory();
                }
            };
            this.promoCodeInputFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent.Factory get() {
                    return new PromoCodeInputFragmentSubcomponentFactory();
                }
            };
            this.productFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory get() {
                    return new ProductFragmentSubcomponentFactory();
                }
            };
            this.calendarPreviewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory get() {
                    return new CalendarPreviewSubcomponentFactory();
                }
            };
            this.pastOrderViewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory get() {
                    return new PastOrderViewSubcomponentFactory();
                }
            };
            this.orderProcessingFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory get() {
                    return new OrderProcessingSubcomponentFactory();
                }
            };
            this.currentProjectsFragmentSubcomponentFactory = new javax.inject.Provider<FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory get() {
                    return new CurrentProjectsSubcomponentFactory();
                }
            };
            this.locationModelFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesLocationModelFragment.LocationModelFragmentSubcomponent.Factory get() {
                    return new LocationModelFragmentSubcomponentFactory();
                }
            };
            this.homePastOrdersFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesHomePastOrdersFragment.HomePastOrdersFragmentSubcomponent.Factory get() {
                    return new HomePastOrdersFragmentSubcomponentFactory();
                }
            };
            this.productStyleChooserFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory get() {
                    return new ProductStyleChooserFragmentSubcomponentFactory();
                }
            };
            this.moreInfoFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory get() {
                    return new MoreInfoFragmentSubcomponentFactory();
                }
            };
            this.magicBooksFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesMagicBooksFragment.MagicBooksFragmentSubcomponent.Factory get() {
                    return new MagicBooksFragmentSubcomponentFactory();
                }
            };
            this.cameraBGPreviewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesCameraBGPreviewFragment.CameraBGPreviewFragmentSubcomponent.Factory get() {
                    return new CameraBGPreviewFragmentSubcomponentFactory();
                }
            };
            this.printsPreviewFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesPrintsPreviewFragment.PrintsPreviewFragmentSubcomponent.Factory get() {
                    return new PrintsPreviewSubcomponentFactory();
                }
            };
            this.settingsFragmentSubcomponentFactory = new javax.inject.Provider<FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory();
                }
            };
            this.themeChooserFragmentSubcomponentFactory = new javax.inject.Provider<FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesThemeChooserFragment.ThemeChooserFragmentSubcomponent.Factory get() {
                    return new ThemeChooserFragmentSubcomponentFactory();
                }
            };
            this.waitTaskDialogFragmentFactory = new javax.inject.Provider<FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory get() {
                    return new WaitTaskDialogFragmentSubcomponentFactory();
                }
            };
            // From here on, most binding classes use the Bind prefix instead of Provides, but the
            // Provider shape is unchanged. The Provides-prefixed stickers binding sits among the
            // Bind entries, so the prefix does not group the fields.
            this.totalCostDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory get() {
                    return new TotalCostDialogFragmentSubcomponentFactory();
                }
            };
            this.logInFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory get() {
                    return new LogInFragmentSubcomponentFactory();
                }
            };
            this.homePastOrderInfoFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory get() {
                    return new HomePastOrderInfoFragmentSubcomponentFactory();
                }
            };
            this.appSettingsFragmentFactory = new javax.inject.Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory get() {
                    return new AppSettingsFragmentSubcomponentFactory();
                }
            };
            this.stickersFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory get() {
                    return new StickersFragmentSubcomponentFactory();
                }
            };
            this.countriesFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory get() {
                    return new CountriesFragmentSubcomponentFactory();
                }
            };
            this.customPushNotificationDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory get() {
                    return new CustomPushNotificationDialogFragmentSubcomponentFactory();
                }
            };
            this.contactSupportOptionsDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory get() {
                    return new ContactSupportOptionsDialogFragmentSubcomponentFactory();
                }
            };
            this.creationsListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory get() {
                    return new CreationsListFragmentSubcomponentFactory();
                }
            };
            this.pageGroupPreviewFragmentFactory = new javax.inject.Provider<FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory get() {
                    return new PageGroupPreviewSubcomponentFactory();
                }
            };
            this.cardTypeSelectionDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory get() {
                    return new CardTypeSelectionDialogFragmentSubcomponentFactory();
                }
            };
            this.cartFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory get() {
                    return new CartFragmentSubcomponentFactory();
                }
            };
            this.squaresMoreInfoFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory get() {
                    return new SquaresMoreInfoFragmentSubcomponentFactory();
                }
            };
            this.projectUploadValidateFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory get() {
                    return new ProjectUploadValidateFragmentSubcomponentFactory();
                }
            };
            // The module class says PaymentMethodSelector, but the subcomponent and its factory
            // say PaymentMethodFragment. This field follows the subcomponent name.
            this.paymentMethodFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory get() {
                    return new PaymentMethodFragmentSubcomponentFactory();
                }
            };
            this.promoCodeOfferDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory get() {
                    return new PromoCodeOfferDialogFragmentSubcomponentFactory();
                }
            };
            this.bulkPricesDialogFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory get() {
                    return new BulkPricesDialogFragmentSubcomponentFactory();
                }
            };
            this.pastUsedAddressesListFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory get() {
                    return new PastUsedAddressesListFragmentSubcomponentFactory();
                }
            };
            // Another split between names: the binding class is
            // FragmentModule_BindMagicBookTypeFragment, the subcomponent is
            // MagicProductTypeFragmentSubcomponent, and this field follows the subcomponent.
            this.magicProductTypeFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory get() {
                    return new MagicProductTypeFragmentSubcomponentFactory();
                }
            };
            this.customizeProductFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory get() {
                    return new CustomizeProductFragmentSubcomponentFactory();
                }
            };
            this.contentValidityWarningDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory get() {
                    return new ContentValidityWarningDialogFragmentSubcomponentFactory();
                }
            };
            this.newsFeedFragmentFactory = new javax.inject.Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory get() {
                    return new NewsFeedFragmentSubcomponentFactory();
                }
            };
            this.newsFeedDetailFragmentFactory = new javax.inject.Provider<FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory get() {
                    return new NewsFeedDetailFragmentSubcomponentFactory();
                }
            };
            this.roundTopBannerMessageDialogFragmentFactory = new javax.inject.Provider<FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory get() {
                    return new RoundTopBannerMessageDialogFragmentSubcomponentFactory();
                }
            };
            this.validationAndErrorEmulationFragmentFactory = new javax.inject.Provider<FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindValidationAndErrorEmulationFragment.ValidationAndErrorEmulationFragmentSubcomponent.Factory get() {
                    return new ValidationAndErrorEmulationFragmentSubcomponentFactory();
                }
            };
            this.setPasswordFragmentSubcomponentFactoryProvider = new javax.inject.Provider<FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.Factory get() {
                    return new SetPasswordFragmentSubcomponentFactory();
                }
            };
            // The binding class says MagicBookPhotoChooser, while the subcomponent and its factory
            // say MagicBookPhotoSelector, and the factory class also omits Fragment.
            this.magicBookPhotoSelectorFragmentFactoryProvider = new javax.inject.Provider<FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindMagicBookPhotoChooserFragment.MagicBookPhotoSelectorFragmentSubcomponent.Factory get() {
                    return new MagicBookPhotoSelectorSubcomponentFactory();
                }
            };
            this.photoPreviewFragmentFactory = new javax.inject.Provider<FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.Factory get() {
                    return new PhotoPreviewFragmentSubcomponentFactory();
                }
            };
            this.webViewFragmentFactory = new javax.inject.Provider<FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
                    return new WebViewFragmentSubcomponentFactory();
                }
            };
            // The next three bindings come from ImagePickerFragmentModule in the imagepicker
            // package rather than from FragmentModule. They are still registered in this same
            // activity graph, next to the app's own fragments.
            this.imagePickerFragmentFactory = new javax.inject.Provider<ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory get() {
                    return new ImagePickerFragmentSubcomponentFactory();
                }
            };
            this.globalPickerFragmentSubcomponentFactory = new javax.inject.Provider<ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public ImagePickerFragmentModule_BindsGlobalPickerFragment.GlobalPickerFragmentSubcomponent.Factory get() {
                    return new GlobalPickerFragmentSubcomponentFactory();
                }
            };
            this.selectedImageMenuFragmentFactory = new javax.inject.Provider<ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public ImagePickerFragmentModule_BindsSelectedImageMenuFragment.SelectedImageMenuFragmentSubcomponent.Factory get() {
                    return new SelectedImageMenuFragmentSubcomponentFactory();
                }
            };
            // Popup dialog bindings come from PopupDialogsFragmentModule. Like the rest, each
            // provider reads no field and returns a new factory on every get() call.
            this.improvedGenericMenuDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog.ImprovedGenericMenuDialogSubcomponent.Factory get() {
                    return new ImprovedGenericMenuDialogSubcomponentFactory();
                }
            };
            this.inAppPopUpDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent.Factory get() {
                    return new InAppPopUpDialogSubcomponentFactory();
                }
            };
            this.verticalButtonsDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent.Factory get() {
                    return new VerticalButtonsDialogSubcomponentFactory();
                }
            };
            this.verticalConfirmationDialogSubcomponentFactory = new javax.inject.Provider<PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent.Factory>() {
                @java.lang.Override
                public PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent.Factory get() {
                    return new VerticalConfirmationDialogSubcomponentFactory();
                }
            };
            // Builder screens come from BuilderViewModule. Eight builder types follow, ending with
            // the poster builder.
            this.bookBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent.Factory get() {
                    return new BookBuilderFragmentSubcomponentFactory();
                }
            };
            this.calendarBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent.Factory get() {
                    return new CalendarBuilderFragmentSubcomponentFactory();
                }
            };
            this.printsBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory get() {
                    return new PrintsBuilderFragmentSubcomponentFactory();
                }
            };
            this.framedPrintBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory get() {
                    return new FramedPrintBuilderFragmentSubcomponentFactory();
                }
            };
            this.canvasBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory get() {
                    return new CanvasBuilderFragmentSubcomponentFactory();
                }
            };
            this.adventCalendarBuilderFragmentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory get() {
                    return new AdventCalendarBuilderFragmentSubcomponentFactory();
                }
            };
            this.puzzleBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesPuzzleBuilderFragment.PuzzleBuilderFragmentSubcomponent.Factory get() {
                    return new PuzzleBuilderFragmentSubcomponentFactory();
                }
            };
            // This is the last builder binding and the last of the stateless providers. From here
            // on, initialize returns to factories that read outer fields.
            this.posterBuilderFragmentSubcomponentFactory = new javax.inject.Provider<BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent.Factory>() {
                @java.lang.Override
                public BuilderViewModule_ProvidesPosterBuilderFragmentt.PosterBuilderFragmentSubcomponent.Factory get() {
                    return new PosterBuilderFragmentSubcomponentFactory();
                }
            };
            // The order-processing app-link handler is built from four outer providers:
            // preferencesRepository, eventBus, paymentSettingsRepository and urlMatcher. It uses
            // none of the activity-level fields, so it does not depend on anything assigned
            // earlier in initialize.
            this.orderProcessingAppLinkIntentHandlerImpl = OrderProcessingAppLinkIntentHandler_Factory.create(DaggerApplicationComponent.this.preferencesRepository, DaggerApplicationComponent.this.eventBus, DaggerApplicationComponent.this.paymentSettingsRepository, DaggerApplicationComponent.this.urlMatcher);
            // The ActivityModule result is wrapped with dagger.internal.b.a, the same pattern used
            // for the presenters.
            this.orderProcessingAppLinkIntentHandler = dagger.internal.b.a(
                    ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.orderProcessingAppLinkIntentHandlerImpl));
            // The past-orders handler needs five outer providers and nothing activity-level. Its
            // factory result is kept in a field so that ActivityModule can expose it on the next
            // statement.
            this.deepLinkPastOrdersHandlerImpl = DeepLinkPastOrdersHandler_Factory.create(DaggerApplicationComponent.this.notificationEventsProvider, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.intentHelper, DaggerApplicationComponent.this.iStringProvider, DaggerApplicationComponent.this.mainThreadPoster);
            // Unlike the order-processing handler, the ActivityModule result here is stored
            // without the dagger.internal.b.a wrapping, so this field holds the module factory
            // directly. The sale-item-group handler below is stored the same way.
            this.deepLinkPastOrdersHandler = ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.deepLinkPastOrdersHandlerImpl);
            // Both sale-item handler factories take the same eight outer providers in the same
            // order: trackingConfigRepository, storefrontRepository, loadAppDataManager,
            // notificationEventsProvider, mainScreenRouter, intentHelper, iStringProvider and
            // mainThreadPoster.
            this.deepLinkSaleItemGroupHandlerImpl = DeepLinkSaleItemGroupHandler_Factory.create(DaggerApplicationComponent.this.trackingConfigRepository, DaggerApplicationComponent.this.storefrontRepository, DaggerApplicationComponent.this.loadAppDataManager, DaggerApplicationComponent.this.notificationEventsProvider, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.intentHelper, DaggerApplicationComponent.this.iStringProvider, DaggerApplicationComponent.this.mainThreadPoster);
            // Exposes the sale-item-group handler through ActivityModule with no extra wrapping,
            // matching the past-orders handler.
            this.deepLinkSaleItemGroupHandler = ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory.create(activityModuleParam, this.deepLinkSaleItemGroupHandlerImpl);
            // Builds the single sale-item handler factory from the same eight providers as the
            // group handler. The result is stored in deepLinkSaleItemHandlerImpl as it is
            // returned.
            this.deepLinkSaleItemHandlerImpl = DeepLinkSaleItemHandler_Factory.create(DaggerApplicationComponent.this.trackingConfigRepository, DaggerApplicationComponent.this.storefrontRepository, DaggerApplicationComponent.this.loadAppDataManager, DaggerApplicationComponent.this.notificationEventsProvider, DaggerApplicationComponent.this.mainScreenRouter, DaggerApplicationComponent.this.intentHelper, DaggerApplicationComponent.this.iStringProvider, DaggerApplicationComponent.this.mainThreadPoster);
        }
    }
}
