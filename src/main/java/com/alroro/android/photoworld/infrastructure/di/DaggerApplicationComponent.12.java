/*
 * Wires the application's object graph by implementing ApplicationComponent over four final module
 * objects and a set of Provider fields. Each private inject method takes an object that already
 * exists, pushes provider results into it through its MembersInjector helper and returns the same
 * object. Each create or provide method builds a new object on every call from provider results,
 * static module factory calls and other create methods. Data always flows one way, from the fields
 * into the target, and nothing is cached here beyond the fields themselves. Every Provider field
 * must be assigned before any of these methods runs, since each one dereferences its fields
 * directly and a null field throws on get().
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.DataHolder_MembersInjector;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.async.tasks.DownloadLayoutAndOverlayImagesAsync;
import com.alroro.android.photoworld.async.tasks.DownloadLayoutAndOverlayImagesAsync_MembersInjector;
import com.alroro.android.photoworld.async.tasks.DuplicatePrintAsync;
import com.alroro.android.photoworld.async.tasks.DuplicatePrintAsync_MembersInjector;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.estimate.EstimateLogic;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.LocaleProvider;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.EventClustererWrapper;
import com.alroro.android.photoworld.domain.order.IAlroroOrdu435rRepo;
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.domain.render.IRenderRepo;
import com.alroro.android.photoworld.domain.render.RenderLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.login.google.photos.GooglePhotosLoginManager;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.inapp.InAppMessagingManager;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository;
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintOfferRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintOfferRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.db.PrintPageSizeRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintPageSizeRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadAdapter;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsAdapter;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsAdapter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.IBulkPricesPresenter;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.logout.LogoutPresenter;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService;
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService_MembersInjector;
import com.alroro.android.photoworld.services.uploads.UploadService;
import com.alroro.android.photoworld.services.uploads.UploadService_MembersInjector;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.u435marsys.IEmarsysPushMessageMetadataParser;
import com.alroro.android.photoworld.u435marsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.IUrlMatcher;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.PhotoUtils_MembersInjector;
import com.alroro.android.photoworld.utils.UrlMatcher;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.Utils_MembersInjector;
import com.alroro.android.photoworld.utils.managers.IBookManager;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Builds a new poster on every call around whatever bus the eventBus provider yields at that
   * moment, so the poster shares a bus with the other eventBus readers only if that binding hands
   * back one instance.
   */
  private MainThreadPoster createMainThreadPoster2() {
    return new MainThreadPoster(eventBus.get());
  }

  /**
   * Sets the repo factory and mapper and returns the same object, so callers may ignore the
   * result. The same two calls open injectPrintLogic2 and injectPhotoContentLogic2, so a change to
   * the base members must be repeated in all three methods.
   */
  @CanIgnoreReturnValue
  private DomainBaseLogic injectDomainBaseLogic2(DomainBaseLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * The adapter is constructed elsewhere and only receives these two fields here, so both stay
   * null until this method has run on it.
   */
  @CanIgnoreReturnValue
  private FileUploadAdapter injectFileUploadAdapter2(FileUploadAdapter instance) {
    FileUploadAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    FileUploadAdapter_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    return instance;
  }

  /**
   * The event bus and storefront logic come from Provider fields. The print parameters repository
   * instead comes from calling the RepoModule factory method with repoModule directly, so every
   * injection invokes that module method again.
   */
  @CanIgnoreReturnValue
  private CurrentProjectsAdapter injectCurrentProjectsAdapter2(CurrentProjectsAdapter instance) {
    CurrentProjectsAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
    CurrentProjectsAdapter_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository$Pixum_6_7_1_564_productionRelease(repoModule));
    CurrentProjectsAdapter_MembersInjector.injectStorefrontLogic(instance, storefrontLogic.get());
    return instance;
  }

  /**
   * Only the event bus is set, so this task receives no other dependency from this component.
   */
  @CanIgnoreReturnValue
  private DownloadLayoutAndOverlayImagesAsync injectDownloadLayoutAndOverlayImagesAsync2(
      DownloadLayoutAndOverlayImagesAsync instance) {
    DownloadLayoutAndOverlayImagesAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Receives just the event bus, the same single member DownloadLayoutAndOverlayImagesAsync gets.
   */
  @CanIgnoreReturnValue
  private PreviewStartOverLayout injectPreviewStartOverLayout2(PreviewStartOverLayout instance) {
    PreviewStartOverLayout_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * This module and the final repoModule and logicModule fields are not wrapped in Providers. They
   * are passed into static factory calls each time a dependency is requested, so the module method
   * runs once per request.
   */
  private final ApplicationModule applicationModule;

  /**
   * Supplies the Context for createEventClustererWrapper and createEventTrackerInteractor. The
   * login manager and the disposable handler instead take the final applicationContext field.
   */
  private Provider<Context> context;

  /**
   * Declared with its fully qualified type because it is not imported. It is the provider read
   * most widely here, feeding the adapters, both async tasks, PhotoUtils, UploadService and every
   * MainThreadPoster built by createMainThreadPoster2.
   */
  private Provider<event.bus.core.EventBus> eventBus;

  /**
   * Typed as the ISchedulerProvider interface and read by injectDataHolder2 and
   * injectUploadService2; the concrete type has its own field further down.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<Gson> gson;

  private Provider<IEmarsysUnreadMessagesBadgeUpdater> emarsysUnreadMessagesBadgeUpdater;

  private Provider<IEmarsysPushMessageMetadataParser> emarsysPushMessageMetadataParser;

  /**
   * Read only by createInjectorFactoryMap, which exposes it under MainActivity.class.
   */
  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory;

  /**
   * Only the mapper is member-injected. The PrintPageSizeRepository, PrintOfferRepository and
   * PhotoContentRepository injectors follow the same single-field pattern with the same mapper
   * provider.
   */
  @CanIgnoreReturnValue
  private ExternalImagesRepository injectExternalImagesRepository2(
      ExternalImagesRepository instance) {
    ExternalImagesRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Four members are set. The scheduler and external images logic come from provider fields, the
   * order repository from createOrderRepository, and the preferences repository from a direct
   * RepoModule factory call made on every injection.
   */
  @CanIgnoreReturnValue
  private DataHolder injectDataHolder2(DataHolder instance) {
    DataHolder_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    DataHolder_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    DataHolder_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    DataHolder_MembersInjector.injectPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPreferencesRepository$Pixum_6_7_1_564_productionRelease(repoModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private PrintPageSizeRepository injectPrintPageSizeRepository2(PrintPageSizeRepository instance) {
    PrintPageSizeRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Held directly rather than through a Provider, so createGooglePhotosLoginManager and
   * provideAppDisposableHandler receive this same object on every call.
   */
  private final ApplicationContext applicationContext;

  /**
   * Concrete SchedulerProvider read by createEventTrackerInteractor and
   * createGooglePhotosLoginManager. Whether it yields the same object as the schedulerProvider
   * field is decided by their bindings, not here.
   */
  private Provider<SchedulerProvider> schedulerProviderImpl;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IAlroroImageUploadValidateLogic> alroroImageUploadValidateLogic;

  private Provider<IExternalImagesRepository> externalImagesRepository;

  /**
   * Read by DataHolder, Utils, UploadService and PrintLogic injection, so its binding decides
   * whether all four share one logic object.
   */
  private Provider<IExternalImagesLogic> externalImagesLogic;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IUploadManager> uploadManager;

  private Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider2;

  private Provider<IAddressLogic> addressLogicProvider;

  private Provider<IMultiProjectManger> multiProjectManager;

  /**
   * Follows the same two-step pattern as the other wrapper methods. It first builds the concrete
   * value with createTransformInteractor, then passes it to the LogicModule factory method, which
   * returns what callers see as ITransformInteractor. Both steps run on every call.
   */
  private ITransformInteractor createTransformInteractor2() {
    return LogicModule_ProvidesITransformInteractor$Pixum_6_7_1_564_productionReleaseFactory.providesITransformInteractor$Pixum_6_7_1_564_productionRelease(logicModule, createTransformInteractor());
  }

  @CanIgnoreReturnValue
  private PrintOfferRepository injectPrintOfferRepository2(PrintOfferRepository instance) {
    PrintOfferRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Builds a new wrapper per call from five parts: the context provider result, the objects
   * returned by createMediaItemsLoader and createMediaItemConverter, the calvinProvider2 result
   * and a poster from createMainThreadPoster. All three create calls run each time, so nothing is
   * reused from an earlier wrapper unless those helpers reuse it.
   */
  private EventClustererWrapper createEventClustererWrapper() {
    return new EventClustererWrapper(context.get(), createMediaItemsLoader(), createMediaItemConverter(), calvinProvider2.get(), createMainThreadPoster());
  }

  private Provider<IPageRepository> pageRepository;

  private Provider<IRepoFactory> repoFactory;

  /**
   * Each EstimateLogic receives its own authenticate logic from createAuthenticateLogic2, passed
   * first, plus the order-repo provider's result, passed second.
   */
  private EstimateLogic createEstimateLogic() {
    return new EstimateLogic(createAuthenticateLogic2(),alroroOrderRepo.get());
  }

  /**
   * Sets the repo factory before the external images logic. Each value comes from its own
   * provider, so the order of the two calls does not change what is injected.
   */
  @CanIgnoreReturnValue
  private Utils injectUtils2(Utils instance) {
    Utils_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    Utils_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    return instance;
  }

  /**
   * No method here reads it; it is kept alongside the other provider fields.
   */
  private Provider<IBookManager> bookManagerProvider;

  private final RepoModule repoModule;

  /**
   * Sets ten members in one pass. The data holder comes from the ApplicationModule factory call on
   * each injection, while the other nine come from provider fields. Both the external images
   * repository and the external images logic are injected, each from its own provider.
   */
  @CanIgnoreReturnValue
  private UploadService injectUploadService2(UploadService instance) {
    UploadService_MembersInjector.injectUploadManager(instance, uploadManager.get());
    UploadService_MembersInjector.injectGson(instance, gson.get());
    UploadService_MembersInjector.injectEventBus(instance, eventBus.get());
    UploadService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    UploadService_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.providesIDataHolder$Pixum_6_7_1_564_productionRelease(applicationModule));
    UploadService_MembersInjector.injectImageUploadValidateLogic(instance, alroroImageUploadValidateLogic.get());
    UploadService_MembersInjector.injectAppConfigRepo(instance, appConfigRepo.get());
    UploadService_MembersInjector.injectExternalImagesRepository(instance, externalImagesRepository.get());
    UploadService_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    UploadService_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    return instance;
  }

  private Provider<IStickerContentRepository> stickerContentRepository;

  /**
   * Both members come from provider fields that have no other reader here.
   */
  @CanIgnoreReturnValue
  private EmarsysCustomMessagingService injectEmarsysCustomMessagingService2(
      EmarsysCustomMessagingService instance) {
    EmarsysCustomMessagingService_MembersInjector.injectUnreadMessagesBadgeUpdater(instance, emarsysUnreadMessagesBadgeUpdater.get());
    EmarsysCustomMessagingService_MembersInjector.injectPushMessageMetadataParser(instance, emarsysPushMessageMetadataParser.get());
    return instance;
  }

  private Provider<IAppConfigRepo> appConfigRepo;

  /**
   * The base-class repo factory and mapper are set first, then PrintLogic's own seven members,
   * matching the supertype-first order member injection uses. The print and print-parameter
   * repositories come from direct RepoModule calls on every injection. The page, page content,
   * page template and sticker repositories come from provider fields.
   */
  @CanIgnoreReturnValue
  private PrintLogic injectPrintLogic2(PrintLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PrintLogic_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintRepository$Pixum_6_7_1_564_productionRelease(repoModule));
    PrintLogic_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository$Pixum_6_7_1_564_productionRelease(repoModule));
    PrintLogic_MembersInjector.injectPageRepository(instance, pageRepository.get());
    PrintLogic_MembersInjector.injectPageContentRepository(instance, pageContentRepository.get());
    PrintLogic_MembersInjector.injectPageTemplateRepository(instance, pageTemplateRepository.get());
    PrintLogic_MembersInjector.injectStickerContentRepository(instance, stickerContentRepository.get());
    PrintLogic_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    return instance;
  }

  /**
   * Sets the event bus, upload manager and order logic. The orderLogic provider has no other
   * reader here.
   */
  @CanIgnoreReturnValue
  private DuplicatePrintAsync injectDuplicatePrintAsync2(DuplicatePrintAsync instance) {
    DuplicatePrintAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    DuplicatePrintAsync_MembersInjector.injectUploadManager(instance, uploadManager.get());
    DuplicatePrintAsync_MembersInjector.injectOrderLogic(instance, orderLogic.get());
    return instance;
  }

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<IInAppMessageSettingsRepository> iInAppMessageSettingsRepositoryProvider;

  private Provider<TellMeMoreLogic> tellMeMoreLogicProvider;

  /**
   * Builds a new interactor per call with six arguments in positional order: context, dispatcher,
   * the concrete scheduler, the order repository from createOrderRepository, and two RepoModule
   * repositories. It takes the concrete scheduler from schedulerProviderImpl rather than the
   * interface-typed schedulerProvider.
   */
  private EventTrackerInteractor createEventTrackerInteractor() {
    return new EventTrackerInteractor(context.get(), eventTrackerDispatcher.get(), schedulerProviderImpl.get(), createOrderRepository(), RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintRepository$Pixum_6_7_1_564_productionRelease(repoModule), RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository$Pixum_6_7_1_564_productionRelease(repoModule));
  }

  /**
   * A new manager is built per call around the repository returned by
   * provideInAppMessageSettingsRepository.
   */
  private InAppMessagingManager createInAppMessagingManager() {
    return new InAppMessagingManager(provideInAppMessageSettingsRepository());
  }

  /**
   * Read only by createEstimateLogic.
   */
  private Provider<IAlroroOrdu435rRepo> alroroOrderRepo;

  private Provider<IRenderRepo> iRenderRepoProvider;

  /**
   * Base members first, as in injectPrintLogic2, then five PhotoContentLogic members. The order
   * repository comes from createOrderRepository. The page content, photo content, page and EXIF
   * reader come from provider fields.
   */
  @CanIgnoreReturnValue
  private PhotoContentLogic injectPhotoContentLogic2(PhotoContentLogic instance) {
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapper.get());
    PhotoContentLogic_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    PhotoContentLogic_MembersInjector.injectPageContentRepository(instance, pageContentRepository.get());
    PhotoContentLogic_MembersInjector.injectPhotoContentRepository(instance, photoContentRepository.get());
    PhotoContentLogic_MembersInjector.injectPageRepository(instance, pageRepository.get());
    PhotoContentLogic_MembersInjector.injectExifDataReader(instance, exifDataReader.get());
    return instance;
  }

  /**
   * Builds a new presenter per call from ten positional arguments. The preferences repository
   * comes from a RepoModule call and the data holder from an ApplicationModule call. Two more come
   * from create helpers and the remaining six from provider fields, so swapping two arguments of
   * the same type would compile but wire the wrong collaborator.
   */
  private LogoutPresenter createLogoutPresenter2() {
    return new LogoutPresenter(multiProjectManager.get(),RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPreferencesRepository$Pixum_6_7_1_564_productionRelease(repoModule),ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.providesIDataHolder$Pixum_6_7_1_564_productionRelease(applicationModule),lastUsedAddressManagerProvider2.get(),addressLogicProvider.get(),pushProviderManager.get(),createEmarsysApiRouter(),createUserLoginManager(),userLoginRepo.get(),appConfigRepo.get());
  }

  private Provider<ICopyPrintRouter> copyPrintRouter;

  private Provider<IPageGroupInteractor> pageGroupInteractor;

  /**
   * Typed as the concrete RenderLogic; renderLogicProvider2 below is typed as the IRenderLogic
   * interface.
   */
  private Provider<RenderLogic> renderLogic;

  private Provider<IRenderLogic> renderLogicProvider2;

  private Provider<IExifDataReader> exifDataReader;

  private Provider<ICalvinProvider> calvinProvider2;

  @CanIgnoreReturnValue
  private PhotoContentRepository injectPhotoContentRepository2(PhotoContentRepository instance) {
    PhotoContentRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Shared by every repository injector, both base-logic injectors and PrintParametersLogic. Each
   * get() call yields one value per injected member.
   */
  private Provider<IMapper> mapper;

  /**
   * Does not go through DomainBaseLogic_MembersInjector. The mapper is set through
   * PrintParametersLogic's own injector and no repo factory is injected. Both repositories come
   * from direct RepoModule calls.
   */
  @CanIgnoreReturnValue
  private PrintParametersLogic injectPrintParametersLogic2(PrintParametersLogic instance) {
    PrintParametersLogic_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository$Pixum_6_7_1_564_productionRelease(repoModule));
    PrintParametersLogic_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintRepository$Pixum_6_7_1_564_productionRelease(repoModule));
    PrintParametersLogic_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Same pattern as createTransformInteractor2: createCalendarYearUpdateLogic builds the value and
   * the LogicModule factory returns the ICalendarYearUpdateLogic that callers use.
   */
  private ICalendarYearUpdateLogic createCalendarYearUpdateLogic2() {
    return LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory.providesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionRelease(logicModule, createCalendarYearUpdateLogic());
  }

  private final LogicModule logicModule;

  private Provider<IEventTrackerDispatcher> eventTrackerDispatcher;

  private Provider<IUserLoginRepo> userLoginRepo;

  /**
   * Typed as the concrete ProductManager, while the productManager field below is typed as
   * IProductManager.
   */
  private Provider<ProductManager> productManagerProvider;

  private Provider<IProductManager> productManager;

  private Provider<IPageContentRepository> pageContentRepository;

  private Provider<IOrderLogic> orderLogic;

  private Provider<IPhotoContentRepository> photoContentRepository;

  /**
   * The event bus comes from its provider, but the app config repo is a new AppConfigRepo
   * constructed here on every injection. It is not the appConfigRepo provider result given to
   * UploadService and LogoutPresenter, so state kept inside one instance is not seen through the
   * other.
   */
  @CanIgnoreReturnValue
  private PhotoUtils injectPhotoUtils2(PhotoUtils instance) {
    PhotoUtils_MembersInjector.injectEventBus(instance, eventBus.get());
    PhotoUtils_MembersInjector.injectAppConfigRepo(instance, new AppConfigRepo());
    return instance;
  }

  private Provider<IPageTemplateRepository> pageTemplateRepository;

  /**
   * Hands a new UrlMatcher to the ApplicationModule factory, which returns the value callers see
   * as IUrlMatcher; both happen on every call.
   */
  private IUrlMatcher provideUrlMatcher() {
    return ApplicationModule_ProvidesIUrlMatcher$Pixum_6_7_1_564_productionReleaseFactory.providesIUrlMatcher$Pixum_6_7_1_564_productionRelease(applicationModule, new UrlMatcher());
  }

  /**
   * A new login manager per call from the final applicationContext, the repo from
   * provideGooglePhotosCredentialsRepo and the concrete scheduler.
   */
  private GooglePhotosLoginManager createGooglePhotosLoginManager() {
    return new GooglePhotosLoginManager(applicationContext, provideGooglePhotosCredentialsRepo(), schedulerProviderImpl.get());
  }

  /**
   * The store country provider is obtained through an ApplicationModule call made anew for each
   * LocaleProvider built here.
   */
  private LocaleProvider createLocaleProvider() {
    return new LocaleProvider(ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.providesIStoreCountryProvider$Pixum_6_7_1_564_productionRelease(applicationModule));
  }

  /**
   * The module builds the handler from the final applicationContext. This method keeps no
   * reference to the result, so each call asks the module again.
   */
  private IAppDisposableHandler provideAppDisposableHandler() {
    return ApplicationModule_ProvidesIAppDisposableHandler$Pixum_6_7_1_564_productionReleaseFactory.providesIAppDisposableHandler$Pixum_6_7_1_564_productionRelease(applicationModule, applicationContext);
  }

  /**
   * createAuthenticateLogic builds the value that the LogicModule factory turns into the
   * IAuthenticateLogic returned. createEstimateLogic calls this, so each estimate logic triggers
   * both steps.
   */
  private IAuthenticateLogic createAuthenticateLogic2() {
    return LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory.iAuthenticateLogic$Pixum_6_7_1_564_productionRelease(logicModule, createAuthenticateLogic());
  }

  /**
   * Same wrapper pattern: createBulkPricesPresenter builds the value and the ApplicationModule
   * factory returns the IBulkPricesPresenter that callers use.
   */
  private IBulkPricesPresenter createBulkPricesPresenter2() {
    return ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory.providesIBulkPricesPresenter$Pixum_6_7_1_564_productionRelease(applicationModule, createBulkPricesPresenter());
  }

  // Injector factories keyed by the activity class they inject.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    // A new map is built on each call with MainActivity.class as its only key, so a lookup for any
    // other class returns null. The map stores the provider, so no subcomponent factory is
    // obtained until get() is called on it. ImmutableMap rejects null values, so
    // mainActivitySubcomponentFactory must be assigned before this runs.
    return ImmutableMap.of(MainActivity.class, mainActivitySubcomponentFactory);
  }
}
