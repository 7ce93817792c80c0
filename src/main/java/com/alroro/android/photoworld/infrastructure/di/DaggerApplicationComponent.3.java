/*
 * Supplies application objects with their dependencies under the ApplicationComponent contract.
 * Shared dependencies sit in javax.inject Provider fields and are read with get() at the moment an
 * object is injected or built. Per-call objects come from the private create methods or from
 * direct calls on RepoModule, ApplicationModule and LogicModule. Each inject method takes an
 * object that already exists, sets its fields through that class's MembersInjector helper, and
 * returns the same object. The modules and providers are state shared by every method, so all of
 * them must be set before the first injection or create call.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.UtilsProvider;
import com.alroro.android.photoworld.async.tasks.OnePhotoPerPageAsync;
import com.alroro.android.photoworld.async.tasks.OnePhotoPerPageAsync_MembersInjector;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidationErrorHandler_MembersInjector;
import com.alroro.android.photoworld.domain.creationvalidation.IOrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.OrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.MediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IMediaItemsLoader;
import com.alroro.android.photoworld.domain.order.IOrderChannelInfoProvider;
import com.alroro.android.photoworld.domain.order.OrderChannelInfoProvider;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.db.StickerCategoryRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerCategoryRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderRouter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderRouter_MembersInjector;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.services.Scheduler_MembersInjector;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.TransformInteractor;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager_MembersInjector;
import com.alroro.android.photoworld.utils.managers.OnePhotoPerPageManager;
import com.alroro.android.photoworld.utils.managers.OnePhotoPerPageManager_MembersInjector;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.widgets.ShippingAddressLayout;
import com.alroro.android.photoworld.widgets.ShippingAddressLayout_MembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. Its state is three module instances, the plain application
 * context, and one Provider for each shared dependency.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Used directly for the print, print parameters and preferences repositories. Each injection
   * calls the module method again, so whether those calls return one shared repository is decided
   * inside RepoModule.
   */
  private final RepoModule repoModule;

  /**
   * Plain application context, passed straight to ApplicationModule in createUtilsProvider. It is
   * separate from applicationContext2, which is a Provider of the same type.
   */
  private final ApplicationContext applicationContext;

  private final ApplicationModule applicationModule;

  private final LogicModule logicModule;

  /**
   * The Provider fields are not final and are read through get() with no null check. Any inject or
   * create method that runs while one of them is still unset throws NullPointerException.
   */
  private Provider<Scheduler> scheduler;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IDeviceRepo> deviceRepo;

  /**
   * Provider of ApplicationContext, kept apart from the plain applicationContext field above.
   */
  private Provider<ApplicationContext> applicationContext2;

  private Provider<Context> context;

  private Provider<EventBus> eventBus;

  private Provider<IPageRepository> pageRepository;

  private Provider<IPhotoContentRepository> photoContentRepository;

  private Provider<IUserLoginRepo> userLoginRepo;

  private Provider<IMapper> mapper;

  private Provider<Gson> gson;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IUploadManager> uploadManager;

  private Provider<IEventTrackerInteractor> eventTrackerInteractor;

  private Provider<IAppConfigRepo> appConfigRepo;

  private Provider<IRepoFactory> repoFactory;

  private Provider<IPrintCreationsRepository> printCreationsRepository;

  private Provider<IPrintLogic> printLogic;

  private Provider<IExternalImagesRepository> externalImagesRepository;

  private Provider<IExternalImagesLogic> externalImagesLogic;

  private Provider<IMainScreenRouter> mainScreenRouter;

  @CanIgnoreReturnValue
  private MultipleProjectsManager injectMultipleProjectsManager2(
      MultipleProjectsManager instance) {
    MultipleProjectsManager_MembersInjector.injectEventBus(instance, eventBus.get());
    MultipleProjectsManager_MembersInjector.injectScheduler(instance, scheduler.get());
    MultipleProjectsManager_MembersInjector.injectUploadManager(instance, uploadManager.get());
    MultipleProjectsManager_MembersInjector.injectRepoFactory(instance, repoFactory.get());
    MultipleProjectsManager_MembersInjector.injectPushProviderManager(instance, pushProviderManager.get());
    MultipleProjectsManager_MembersInjector.injectEventTrackerInteractor(instance, eventTrackerInteractor.get());
    MultipleProjectsManager_MembersInjector.injectAppConfigRepo(instance, appConfigRepo.get());
    MultipleProjectsManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The order repository is obtained by calling createOrderRepository on every injection, not
    // from a held Provider.
    MultipleProjectsManager_MembersInjector.injectOrderRepository(instance, createOrderRepository());
    // These module calls, and the data holder and preferences calls below, run again on every
    // injection of a MultipleProjectsManager.
    MultipleProjectsManager_MembersInjector.injectPrintRepository(instance,
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintRepository(repoModule));
    MultipleProjectsManager_MembersInjector.injectPrintParametersRepository(instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository(repoModule));
    MultipleProjectsManager_MembersInjector.injectPhotoContentRepository(instance, photoContentRepository.get());
    MultipleProjectsManager_MembersInjector.injectPageRepository(instance, pageRepository.get());
    MultipleProjectsManager_MembersInjector.injectDataHolder(instance,
        ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.providesIDataHolder(applicationModule));
    MultipleProjectsManager_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    MultipleProjectsManager_MembersInjector.injectPreferencesRepository(instance,
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPreferencesRepository(repoModule));
    return instance;
  }

  /**
   * Both dependencies are read from their providers at injection time, so a router injected later
   * gets whatever those providers return then.
   */
  @CanIgnoreReturnValue
  private RestoreOrderRouter injectRestoreOrderRouter2(RestoreOrderRouter instance) {
    RestoreOrderRouter_MembersInjector.injectEventBus(instance, eventBus.get());
    RestoreOrderRouter_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    return instance;
  }

  /**
   * Builds a new MediaItemConverter on every call and hands it to ApplicationModule. The module's
   * return value is what callers receive as the IMediaItemConverter.
   */
  private IMediaItemConverter createMediaItemConverter() {
    return ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory.provideIMediaItemConverter(applicationModule, new MediaItemConverter());
  }

  /**
   * A new TransformInteractor on every call. Only the Gson comes from a shared Provider.
   */
  private TransformInteractor createTransformInteractor() {
    return new TransformInteractor(gson.get());
  }

  /**
   * Receives the event bus and upload manager. Scheduler below receives the same two plus the
   * device repository.
   */
  @CanIgnoreReturnValue
  private OnePhotoPerPageAsync injectOnePhotoPerPageAsync2(OnePhotoPerPageAsync instance) {
    OnePhotoPerPageAsync_MembersInjector.injectEventBus(instance, eventBus.get());
    OnePhotoPerPageAsync_MembersInjector.injectUploadManager(instance, uploadManager.get());
    return instance;
  }

  /**
   * Fills a Scheduler supplied by the caller. This is separate from the scheduler Provider field
   * that MultipleProjectsManager reads.
   */
  @CanIgnoreReturnValue
  private Scheduler injectScheduler2(Scheduler instance) {
    Scheduler_MembersInjector.injectEventBus(instance, eventBus.get());
    Scheduler_MembersInjector.injectUploadManager(instance, uploadManager.get());
    Scheduler_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
    return instance;
  }

  /**
   * Two steps. createMediaItemsLoader2 builds the underlying loader, then ApplicationModule's
   * provide method returns the IMediaItemsLoader built from it, once per call.
   */
  private IMediaItemsLoader createMediaItemsLoader() {
    return ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory.provideIMediaItemsLoader(applicationModule, createMediaItemsLoader2());
  }

  /**
   * All four arguments are read from their providers at call time, in the order the module method
   * takes them: context, push provider manager, user login repository, event tracker.
   */
  private UserLoginManager createUserLoginManager() {
    return ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory.provideUserLoginInfoManager(applicationModule, context.get(), pushProviderManager.get(), userLoginRepo.get(), eventTrackerInteractor.get());
  }

  /**
   * Print logic and the page repository come from providers. Page logic comes from
   * providePageLogic on each injection, and print parameters come directly from RepoModule.
   */
  @CanIgnoreReturnValue
  private OnePhotoPerPageManager injectOnePhotoPerPageManager2(OnePhotoPerPageManager instance) {
    OnePhotoPerPageManager_MembersInjector.injectPrintLogic(instance, printLogic.get());
    OnePhotoPerPageManager_MembersInjector.injectPageLogic(instance, providePageLogic());
    OnePhotoPerPageManager_MembersInjector.injectPageRepository(instance, pageRepository.get());
    OnePhotoPerPageManager_MembersInjector.injectPrintParametersRepository(instance,
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository(repoModule));
    return instance;
  }

  /**
   * Only the event bus is needed, read from its Provider when the layout is injected.
   */
  @CanIgnoreReturnValue
  private ShippingAddressLayout injectShippingAddressLayout2(ShippingAddressLayout instance) {
    ShippingAddressLayout_MembersInjector.injectEventBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Follows the same pattern as createMediaItemsLoader.
   * createOrderCallCreationValidationErrorHandler2 supplies the handler, and ApplicationModule
   * returns it under the interface type.
   */
  private IOrderCallCreationValidationErrorHandler createOrderCallCreationValidationErrorHandler() {
    return ApplicationModule_ProvidesIOrderCallCreationValidationErrorHandler$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesOrderCallCreationValidationErrorHandler(applicationModule, createOrderCallCreationValidationErrorHandler2());
  }

  /**
   * Passes the plain applicationContext field to the module, not applicationContext2. The call
   * happens again each time a UtilsProvider is requested.
   */
  private UtilsProvider createUtilsProvider() {
    return ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory.provideUserTracker(applicationModule, applicationContext);
  }

  /**
   * The setters come from CreationValidationErrorHandler's MembersInjector and accept this
   * OrderCallCreationValidationErrorHandler. So the fields set here are the ones covered by that
   * injector.
   */
  @CanIgnoreReturnValue
  private OrderCallCreationValidationErrorHandler injectOrderCallCreationValidationErrorHandler(
      OrderCallCreationValidationErrorHandler instance) {
    CreationValidationErrorHandler_MembersInjector.injectPrintLogic(instance, printLogic.get());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesRepository(instance, externalImagesRepository.get());
    CreationValidationErrorHandler_MembersInjector.injectPrintCreationsRepository(instance, printCreationsRepository.get());
    // Page logic, the string provider and the product builder data provider are made by calls on
    // each injection. The other six dependencies are read from Provider fields.
    CreationValidationErrorHandler_MembersInjector.injectPageLogic(instance, providePageLogic());
    CreationValidationErrorHandler_MembersInjector.injectStringProvider(instance, createStringProvider());
    CreationValidationErrorHandler_MembersInjector.injectMainScreenRouter(instance, mainScreenRouter.get());
    CreationValidationErrorHandler_MembersInjector.injectProductBuilderDataProvider(instance, createProductBuilderDataProvider());
    CreationValidationErrorHandler_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogic.get());
    CreationValidationErrorHandler_MembersInjector.injectUploadManager(instance, uploadManager.get());
    return instance;
  }

  /**
   * Only the mapper is set, read from the mapper Provider at injection time.
   */
  @CanIgnoreReturnValue
  private StickerCategoryRepository injectStickerCategoryRepository2(
      StickerCategoryRepository instance) {
    StickerCategoryRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  /**
   * Creates a new OrderChannelInfoProvider on every call and passes it to LogicModule. This is the
   * only place logicModule is read.
   */
  private IOrderChannelInfoProvider createOrderChannelInfoProvider() {
    return LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIOrderChannelInfoProvider(logicModule, new OrderChannelInfoProvider());
  }

  }
