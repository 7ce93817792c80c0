/*
 * Wires the application's object graph: each field holds a Provider for one binding, and
 * initialize fills them in dependency order so that every factory receives providers that already
 * exist. Per-class factories build concrete objects by calling their constructors, and module
 * factories either build objects themselves or adapt a concrete object to the interface other code
 * depends on. A binding wrapped in DoubleCheck hands out one memoized instance for the component's
 * lifetime, while an unwrapped provider repeats its work on every get(). Providers are lazy:
 * initialize only links providers together, and a bound object is built the first time some get()
 * reaches it, pulling its own dependencies through the same providers. The scoped instances, such
 * as the Context, the two Gson instances, the mapper and the event bus, are the state shared
 * across the graph.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.LastUsedAddressManager_Factory;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic_Factory;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.domain.config.ConfigLogic;
import com.alroro.android.photoworld.domain.config.ConfigLogic_Factory;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.di.CreationModule;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic;
import com.alroro.android.photoworld.domain.logic.StorefrontLogic_Factory;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic;
import com.alroro.android.photoworld.domain.logic.ThumbnailLogic_Factory;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic_Factory;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover_Factory;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.MediaItemConverter_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.CalvinProvider_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzerEvaluator_Factory;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MediaAnalyzer_Factory;
import com.alroro.android.photoworld.domain.order.IAlroroOrdu435rRepo;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster_Factory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMainScreenRouterFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroAuthServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroConfigServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesAlroroOrderServiceFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIAlroroOrdu435rRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager_Factory;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo_Factory;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.persistance.local.DeviceRepo_Factory;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo_Factory;
import com.alroro.android.photoworld.persistance.local.ExifDataReader;
import com.alroro.android.photoworld.persistance.local.ExifDataReader_Factory;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader;
import com.alroro.android.photoworld.persistance.local.ExifOrientationReader_Factory;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo_Factory;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository_Factory;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo_Factory;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PurchaseRepo_Factory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.DialogDismisser_Factory;
import com.alroro.android.photoworld.presentation.IDialogDismisser;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter_Factory;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo_Factory;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo_Factory;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor_Factory;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter;
import com.alroro.android.photoworld.u435marsys.EmarsysApiRouter_Factory;
import com.alroro.android.photoworld.u435marsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.IExifOrientationReader;
import com.alroro.android.photoworld.utils.managers.IMagicBookManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

/**
 * Implements ApplicationComponent by keeping one Provider per binding as a field, so every
 * consumer that is created later reads the same provider and therefore the same scoped instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  /**
   * Scoped Gson shared by the user-login, credentials, local-config, last-used-address and
   * processed-events repositories; the network services use psoGsonProvider instead, so the two
   * serializers can differ.
   */
  private Provider<Gson> gson;

  private Provider<EventBus> eventBus;

  /**
   * Returns the ApplicationContext given to initialize; it is the only input to the scoped Context
   * below.
   */
  private Provider<ApplicationContext> applicationContext2;

  /**
   * Scoped Context, the most widely shared dependency: repositories, network services, the event
   * tracker, the router and the image loaders all read this single instance.
   */
  private Provider<Context> context;

  /**
   * Scoped mapper shared by OrderRepository, ExternalImagesRepository and ExternalImagesLogic.
   */
  private Provider<IMapper> mapper;

  /**
   * Unscoped, so each get() calls the repository module method again; the order repository, the
   * push manager, the device repository and AuthenticateLogic each trigger their own call.
   */
  private Provider<IPreferencesRepository> preferencesRepository;

  /**
   * Concrete node whose get() constructs a new OrderRepository each time; consumers reach it only
   * through orderRepository.
   */
  private Provider<OrderRepository> orderRepositoryImpl;

  /**
   * Not wrapped in DoubleCheck, so each consumer that asks for IOrderRepository triggers a fresh
   * OrderRepository; the push manager and the event tracker therefore hold separate ones.
   */
  private Provider<IOrderRepository> orderRepository;

  private Provider<IPrintRepository> printRepository;

  private Provider<IPrintParametersRepository> printParametersRepository;

  /**
   * Unscoped concrete push manager; read only by the scoped pushProviderManager, so in practice it
   * is built once.
   */
  private Provider<PushProviderManager> pushProviderManagerImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IUserLoginRepo> userLoginRepo;

  /**
   * Scoped dispatcher that needs nothing but the module and feeds EventTrackerInteractor.
   */
  private Provider<IEventTrackerDispatcher> eventTrackerDispatcher;

  /**
   * Scoped SchedulerProvider that is read twice: directly by EventTrackerInteractor and through
   * the module as ISchedulerProvider, so both consumers start from the same underlying object.
   */
  private Provider<SchedulerProvider> schedulerProviderImpl;

  private Provider<EventTrackerInteractor> eventTrackerInteractorImpl;

  /**
   * Scoped interface binding; the concrete interactor above is constructed only on its first
   * get().
   */
  private Provider<IEventTrackerInteractor> eventTrackerInteractor;

  private Provider<AppInfoRepo> appInfoRepoImpl;

  private Provider<IAppInfoRepo> appInfoRepo;

  /**
   * Scoped serializer reused by the auth, config and order network services, so all three share
   * one instance.
   */
  private Provider<PsoGson> psoGsonProvider;

  private Provider<AlroroAuthService> alroroAuthServiceProvider;

  private Provider<AlroroAuthenticationRepo> alroroAuthenticationRepo;

  private Provider<IAuthenticationRepo> authenticationRepoProvider;

  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepo;

  private Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  private Provider<DeviceRepo> deviceRepoImpl;

  private Provider<IDeviceRepo> deviceRepo;

  /**
   * Built from the popup-dialogs component passed to initialize, which links this graph to that
   * component; DialogDismisser reads its holder through it.
   */
  private Provider<IDialogReferenceHolder> dialogReferenceHolderProvider;

  private Provider<DialogDismisser> dialogDismisserProvider;

  /**
   * Unscoped, so each get() builds a new DialogDismisser; the scoped main screen router captures
   * one.
   */
  private Provider<IDialogDismisser> dialogDismisser;

  private Provider<MainScreenRouter> mainScreenRouterProvider;

  private Provider<IMainScreenRouter> mainScreenRouter;

  /**
   * Unscoped; the event logger, storefront logic, info repository and ConfigLogic each call the
   * module method for their own value.
   */
  private Provider<IStoreCountryProvider> storeCountryProvider;

  private Provider<IEventLogger> eventLoggerProvider2;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<AlroroConfigService> alroroConfigServiceProvider;

  private Provider<AlroroConfigRepo> alroroConfigRepoProvider;

  private Provider<IConfigRepo> configRepo;

  private Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Typed CompletionCallback but filled from the module's ProvidesIGarbageCollector method;
   * scoped, and not passed to any other factory here.
   */
  private Provider<CompletionCallback> analyticsProvider;

  private Provider<ConfigLocalRepo> configLocalRepoProvider;

  private Provider<IConfigLocalRepo> configLocalRepo;

  private Provider<IStorefrontRepository> storefrontRepositoryProvider;

  /**
   * Unscoped, so AuthenticateLogic and ConfigLogic each receive whatever the module method returns
   * on their own call.
   */
  private Provider<IDataHolder> dataHolderProvider;

  private Provider<MainThreadPoster> mainThreadPosterProvider;

  /**
   * Unscoped poster adapter; every MainThreadPoster it yields wraps the one scoped EventBus, so
   * posts from the logic classes, the API router and MediaAnalyzer reach the same bus.
   */
  private Provider<IMainThreadPoster> mainThreadPosterProvider2;

  private Provider<AuthenticateLogic> authenticateLogicProvider;

  /**
   * Unscoped interface binding, so each get() constructs a new AuthenticateLogic; the scoped
   * storefront logic holds one, while each ConfigLogic gets its own.
   */
  private Provider<IAuthenticateLogic> authenticateLogicProvider2;

  private Provider<StorefrontLogic> storefrontLogicProvider;

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<EmarsysInfoRepo> emarsysInfoRepoProvider;

  private Provider<IEmarsysInfoRepo> emarsysInfoRepoProvider2;

  private Provider<EmarsysConfigRepo> emarsysConfigRepoProvider;

  private Provider<IEmarsysConfigRepo> iEmarsysConfigRepoProvider;

  private Provider<EmarsysApiRouter> emarsysApiRouterProvider;

  private Provider<IEmarsysApiRouter> emarsysApiRouter;

  private Provider<IMPImageLoader> mpImageLoaderProvider;

  private Provider<CalvinProvider> calvinProvider;

  private Provider<ICalvinProvider> calvinProvider2;

  private Provider<ImageLoader> imageLibraryProvider;

  private Provider<ExifOrientationReader> exifOrientationReaderProvider;

  private Provider<IExifOrientationReader> iExifOrientationReaderProvider;

  private Provider<ExifDataReader> exifDataReaderProvider;

  private Provider<IExifDataReader> iExifDataReaderProvider;

  private Provider<ThumbnailLogic> thumbnailLogicProvider;

  private Provider<IThumbnailManager> thumbnailManagerProvider;

  /**
   * Supplies the factory that creates the main activity's subcomponent; it is read lazily so the
   * subcomponent exists only while an activity needs it.
   */
  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<IRepoFactory> iRepoFactoryProvider;

  private Provider<IUploadManager> iUploadManagerProvider;

  private Provider<AlroroOrderService> alroroOrderServiceProvider;

  private Provider<AlroroOrderRepo> alroroOrderRepoImpl;

  private Provider<IAlroroOrdu435rRepo> iAlroroOrdu435rRepoProvider;

  private Provider<ILastUsedAddressRepo> lastUsedAddressRepoProvider;

  private Provider<LastUsedAddressManager> lastUsedAddressManagerProvider;

  /**
   * Scoped ILastUsedAddressManager built over the scoped address repository, so address reads and
   * writes go through one manager and one repository.
   */
  private Provider<ILastUsedAddressManager> provideiAddressManagerProvider;

  private Provider<IPurchaseRepo> provideIPurchaseRepoProvider;

  private Provider<IMediaItemConverter> provideMediaItemConverterProvider;

  private Provider<ILogger> provideILoggerProvider;

  private Provider<MediaAnalyzer> mediaAnalyzerProvider;

  private Provider<IMediaAnalyzer> provideIMediaAnalyzerProvider;

  private Provider<IMagicBookManager> provideMagicBookManagerProvider;

  private Provider<ProcessedEventsEventsRepo> processedEventsEventsRepoProvider;

  private Provider<IProcessedEventsRepo> provideIProcessedEventsEventsProvider;

  private Provider<MediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider;

  /**
   * Holds the scoped IMediaAnalyzerEvaluator under a PreProcessor name; the evaluator and the
   * analyzer it wraps are built once.
   */
  private Provider<IMediaAnalyzerEvaluator> provideIMediaAnalyzerPreProcessorProvider;

  private Provider<Scheduler> provideUploadSchedulerProvider;

  private Provider<IOrderLogic> provideOrderLogicProvider;

  private Provider<IPrintLogic> provideIPrintLogicProvider;

  private Provider<IPhotoContentRepository> provideiPhotoContentRepositoryProvider;

  private Provider<IPageContentRepository> provideIPageContentRepositoryProvider;

  private Provider<ExternalImagesRepository> externalImagesRepositoryProvider;

  private Provider<IExternalImagesRepository> provideIExternalImagesRepositoryProvider;

  private Provider<IStickerContentRepository> stickerContentRepositoryProvider;

  private Provider<ExternalImagesRemover> externalImagesRemoverProvider;

  private Provider<IExternalImagesRemover> provideIExternalImagesRemoverProvider;

  private Provider<IAppConfigRepo> provideIAppConfigRepoProvider;

  private Provider<ExternalImagesLogic> externalImagesLogicProvider;

  private Provider<IExternalImagesLogic> provideIExternalImagesLogicProvider;

  private Provider<PageLogic> providePageLogicProvider;

  /**
   * Unscoped and with no interface wrapper; each get() constructs a new ConfigLogic.
   */
  private Provider<ConfigLogic> configLogicImplProvider;

  // Builds the application-wide provider graph; scoped bindings are wrapped in DoubleCheck.
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam,
      final LogicModule logicModuleParam,
      final RepoModule repoModuleParam,
      final CreationModule creationModuleParam,
      final ValidatorModule validatorModuleParam,
      final PopupDialogsComponent popupDialogsComponentParam,
      final ApplicationContext applicationContextParam) {

    // Scoped: the module's Gson method runs at most once, on the first get(), and every later
    // consumer shares the result.
    this.gson =
    DoubleCheck.provider(
        ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam));
    // One EventBus for the whole graph; every MainThreadPoster built later is constructed over it.
    this.eventBus =
    DoubleCheck.provider(
        ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Wraps the instance given to initialize so every get() returns it unchanged; it has to be
    // assigned before the next statement, which captures this provider.
    this.applicationContext2 = InstanceFactory.create(applicationContextParam);
    // Derives the Context once from the application context; any provider read here that was still
    // null would be captured as null, which is why the assignments follow dependency order.
    this.context =
    DoubleCheck.provider(
        ApplicationModule_ApplicationContext$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, applicationContext2));
    // Scoped mapper; it must exist before OrderRepository_Factory and
    // ExternalImagesRepository_Factory capture it.
    this.mapper =
    DoubleCheck.provider(
        ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Assigned before OrderRepository_Factory, which captures the provider object itself rather
    // than a value.
    this.preferencesRepository =
        RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam);
    // Each get() constructs an OrderRepository from mapper.get() and preferencesRepository.get(),
    // so the mapper is shared while the preferences value comes from a fresh module call.
    this.orderRepositoryImpl =
        OrderRepository_Factory.create(mapper, preferencesRepository);
    // The module method adapts the concrete repository to IOrderRepository; without DoubleCheck,
    // every consumer of this provider causes a new OrderRepository to be built.
    this.orderRepository =
        RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam,
            orderRepositoryImpl);
    // Unscoped; like the parameters repository below, each consumer triggers its own module call.
    this.printRepository =
        RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam);
    this.printParametersRepository =
        RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam);
    // Receives the order, print, parameters and preferences providers; when built, it calls get()
    // on each, so it ends up with its own order and print repositories.
    this.pushProviderManagerImpl =
        PushProviderManager_Factory.create(
            orderRepository,
            printRepository,
            printParametersRepository,
            preferencesRepository);
    // Scoped wrapper: its first get() builds one PushProviderManager through the unscoped factory
    // above, and later calls return that same instance.
    this.pushProviderManager =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, pushProviderManagerImpl));
    // Scoped; it reads the shared Context and Gson, so it stores through the same serializer as
    // the other local repositories.
    this.userLoginRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, context, gson));
    this.eventTrackerDispatcher =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Scoped so that EventTrackerInteractor and the ISchedulerProvider binding assigned later both
    // start from one SchedulerProvider.
    this.schedulerProviderImpl =
    DoubleCheck.provider(
        ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Six dependencies in constructor order; the context, dispatcher and scheduler are shared
    // singletons, while the three repositories are built fresh for this interactor.
    this.eventTrackerInteractorImpl =
        EventTrackerInteractor_Factory.create(
            context,
            eventTrackerDispatcher,
            schedulerProviderImpl,
            orderRepository,
            printRepository,
            printParametersRepository);
    // Scoped, so the interactor and its repository instances are created once, on first use.
    this.eventTrackerInteractor =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, eventTrackerInteractorImpl));
    // AppInfoRepo needs only the Context; the scoped wrapper below makes it a single instance for
    // storefront, local info and config logic.
    this.appInfoRepoImpl = AppInfoRepo_Factory.create(context);
    this.appInfoRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, appInfoRepoImpl));
    // Scoped serializer for network traffic, assigned before the three network service factories
    // that capture it.
    this.psoGsonProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory.create(networkModuleParam));
    // Scoped auth service built from psoGsonProvider and Context; read only through the
    // authentication repository chain.
    this.alroroAuthServiceProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesAlroroAuthServiceFactory.create(
            networkModuleParam, psoGsonProvider, context));
    // Unscoped concrete repository; the scoped IAuthenticationRepo below builds it once over the
    // scoped auth service.
    this.alroroAuthenticationRepo =
        AlroroAuthenticationRepo_Factory.create(alroroAuthServiceProvider);
    this.authenticationRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, alroroAuthenticationRepo));
    // Uses the shared application Gson, not the network serializer, together with the Context.
    this.alroroAuthCredentialsRepo =
        AlroroAuthCredentialsRepo_Factory.create(gson, context);
    // Scoped IAuthCredentialRepo; AuthenticateLogic and ConfigLogic share this one instance.
    this.authCredentialRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, alroroAuthCredentialsRepo));
    // DeviceRepo reads the Context and a fresh preferences value; the scoped IDeviceRepo below
    // makes it a single shared instance.
    this.deviceRepoImpl =
        DeviceRepo_Factory.create(context, preferencesRepository);
    this.deviceRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, deviceRepoImpl));
    // Reads from the popup-dialogs component given to initialize; it must be assigned before
    // DialogDismisser_Factory captures it.
    this.dialogReferenceHolderProvider =
        new DialogReferenceHolderProvider(popupDialogsComponentParam);
    this.dialogDismisserProvider =
        DialogDismisser_Factory.create(dialogReferenceHolderProvider);
    // Unscoped adapter, so each get() constructs a new DialogDismisser over the dialog-reference
    // holder provider.
    this.dialogDismisser =
        ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, dialogDismisserProvider);
    // Each MainScreenRouter built here receives its own DialogDismisser, because dialogDismisser
    // is unscoped.
    this.mainScreenRouterProvider =
        MainScreenRouter_Factory.create(context, dialogDismisser);
    // Scoped: one router, and therefore one dismisser, serves AuthenticateLogic.
    this.mainScreenRouter =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMainScreenRouterFactory.create(
            applicationModuleParam, mainScreenRouterProvider));
    // Unscoped, so the module method runs again for every consumer that is built.
    this.storeCountryProvider =
        ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam);
    // Scoped logger; because it is built once, the unscoped country provider is read only once for
    // it.
    this.eventLoggerProvider2 =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, context, storeCountryProvider));
    // Scoped manager with no further dependencies; AuthenticateLogic receives it.
    this.multiProjectManager =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMultiProjectManger$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // A separate scoped service that reuses the same network serializer and Context as the auth
    // service.
    this.alroroConfigServiceProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesAlroroConfigServiceFactory.create(networkModuleParam, psoGsonProvider, context));
    this.alroroConfigRepoProvider =
        AlroroConfigRepo_Factory.create(alroroConfigServiceProvider);
    // Scoped IConfigRepo over the config service; StorefrontLogic and ConfigLogic share it.
    this.configRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, alroroConfigRepoProvider));
    // Adapts the scoped SchedulerProvider to ISchedulerProvider and memoizes the result;
    // StorefrontLogic and MediaAnalyzerEvaluator use this binding.
    this.schedulerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, schedulerProviderImpl));
    // Scoped and built from the module alone; no factory here takes it as input.
    this.analyticsProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIGarbageCollector$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // ConfigLocalRepo uses the Context and the application Gson; wrapped below so the
    // storefront-free consumers, the media evaluator and ConfigLogic, share one instance.
    this.configLocalRepoProvider =
        ConfigLocalRepo_Factory.create(context, gson);
    this.configLocalRepo =
    DoubleCheck.provider(
        RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam, configLocalRepoProvider));
    // Scoped repository built by the module without inputs; assigned before
    // StorefrontLogic_Factory captures it.
    this.storefrontRepositoryProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    this.dataHolderProvider =
        ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.create(applicationModuleParam);
    // Each MainThreadPoster wraps the scoped EventBus; wrapped again below without scope, so
    // posters differ while the bus is shared.
    this.mainThreadPosterProvider =
        MainThreadPoster_Factory.create(eventBus);
    this.mainThreadPosterProvider2 =
        ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, mainThreadPosterProvider);
    // Ten dependencies in constructor order; because this factory is unscoped, every get() builds
    // a new AuthenticateLogic that still shares the scoped repositories, router, logger, manager
    // and login repo.
    this.authenticateLogicProvider =
        AuthenticateLogic_Factory.create(
            authenticationRepoProvider,
            authCredentialRepoProvider,
            deviceRepo,
            mainScreenRouter,
            dataHolderProvider,
            eventLoggerProvider2,
            mainThreadPosterProvider2,
            preferencesRepository,
            multiProjectManager,
            userLoginRepo);
    // Unscoped interface adapter, so each consumer that reads it causes a new AuthenticateLogic to
    // be built through the factory above.
    this.authenticateLogicProvider2 =
        LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
            logicModuleParam, authenticateLogicProvider);
    // Mixes scoped inputs (repositories, scheduler, device repo) with unscoped ones (authenticate
    // logic, country provider, poster); the unscoped ones are resolved once per StorefrontLogic
    // built.
    this.storefrontLogicProvider =
        StorefrontLogic_Factory.create(
            storefrontRepositoryProvider,
            schedulerProvider,
            configRepo,
            appInfoRepo,
            authenticateLogicProvider2,
            storeCountryProvider,
            mainThreadPosterProvider2,
            deviceRepo);
    // Scoped: one StorefrontLogic, holding one AuthenticateLogic, for the component's lifetime.
    this.storefrontLogic =
    DoubleCheck.provider(
        LogicModule_ProvidesIStorefrontLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
            logicModuleParam, storefrontLogicProvider));
    // Built from the country provider and the scoped AppInfoRepo; unscoped itself, but read only
    // by the scoped router below.
    this.emarsysInfoRepoProvider =
        EmarsysInfoRepo_Factory.create(storeCountryProvider, appInfoRepo);
    this.emarsysInfoRepoProvider2 =
        RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, emarsysInfoRepoProvider);
    // Concrete config repository that needs only the Context; adapted to its interface without
    // scope on the next statement.
    this.emarsysConfigRepoProvider =
        EmarsysConfigRepo_Factory.create(context);
    this.iEmarsysConfigRepoProvider =
        RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, emarsysConfigRepoProvider);
    // The router receives the info repository, the config repository and a poster; since the
    // scoped wrapper below builds it once, each of those is created once for it.
    this.emarsysApiRouterProvider =
        EmarsysApiRouter_Factory.create(
            emarsysInfoRepoProvider2, iEmarsysConfigRepoProvider, mainThreadPosterProvider2);
    this.emarsysApiRouter =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, emarsysApiRouterProvider));
    // Scoped image loader shared by the analyzer-package provider below and by MediaAnalyzer.
    this.mpImageLoaderProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, context));
    // Built from the Context and the shared image loader; the scoped wrapper on the next statement
    // makes MediaAnalyzer reuse one instance.
    this.calvinProvider =
        CalvinProvider_Factory.create(context, mpImageLoaderProvider);
    this.calvinProvider2 =
    DoubleCheck.provider(
        ApplicationModule_ProvidesICalvinProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, calvinProvider));
    // Scoped ImageLoader built from the Context; the orientation reader depends on it, so it must
    // be assigned first.
    this.imageLibraryProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, context));
    // The orientation reader combines the Context with the shared ImageLoader; scoped on the next
    // statement.
    this.exifOrientationReaderProvider =
        ExifOrientationReader_Factory.create(context, imageLibraryProvider);
    this.iExifOrientationReaderProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesExifOrientationReader$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, exifOrientationReaderProvider));
    // Depends on the scoped orientation reader assigned just above, which is why the orientation
    // chain comes first.
    this.exifDataReaderProvider =
        ExifDataReader_Factory.create(iExifOrientationReaderProvider, context);
    this.iExifDataReaderProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, exifDataReaderProvider));
    // ThumbnailLogic needs only the EXIF data reader; the scoped IThumbnailManager below builds it
    // once.
    this.thumbnailLogicProvider =
        ThumbnailLogic_Factory.create(iExifDataReaderProvider);
    this.thumbnailManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, thumbnailLogicProvider));
    // Not memoized: every get() creates a new MainActivitySubcomponentFactory, and the anonymous
    // class defers even that until the factory is requested.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    // Scoped repository factory built by the module alone; ExternalImagesLogic receives it.
    this.iRepoFactoryProvider =
    DoubleCheck.provider(
        ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Scoped upload manager built by the module without inputs; no other binding here takes it.
    this.iUploadManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // The third scoped network service, again reusing the shared serializer and Context.
    this.alroroOrderServiceProvider =
    DoubleCheck.provider(
        NetworkModule_ProvidesAlroroOrderServiceFactory.create(networkModuleParam, psoGsonProvider, context));
    this.alroroOrderRepoImpl =
        AlroroOrderRepo_Factory.create(alroroOrderServiceProvider);
    // Scoped interface over the order repository, which is built once over the scoped order
    // service.
    this.iAlroroOrdu435rRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesIAlroroOrdu435rRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, alroroOrderRepoImpl));
    // Scoped repository for the last-used address, stored with the shared Context and Gson.
    this.lastUsedAddressRepoProvider =
    DoubleCheck.provider(
        RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            repoModuleParam, context, gson));
    // Unscoped concrete manager; the scoped wrapper on the next statement makes it a single
    // instance over the one address repository.
    this.lastUsedAddressManagerProvider =
        LastUsedAddressManager_Factory.create(lastUsedAddressRepoProvider);
    this.provideiAddressManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIAddressManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, lastUsedAddressManagerProvider));
    // PurchaseRepo_Factory.create() takes no providers, so the repository has no injected inputs;
    // the scoped wrapper still makes it a single instance.
    this.provideIPurchaseRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, PurchaseRepo_Factory.create()));
    // The converter factory also takes no inputs; the adapter is unscoped, so each MediaAnalyzer
    // built gets its own converter.
    this.provideMediaItemConverterProvider =
        ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, MediaItemConverter_Factory.create());
    // Unscoped logger; MediaAnalyzer and MediaAnalyzerEvaluator each trigger their own module
    // call.
    this.provideILoggerProvider =
        ApplicationModule_ProvidesILogger$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam);
    // Six dependencies: the Context, image loader, analyzer-package provider and poster are
    // shared, while the converter and logger are resolved per analyzer.
    this.mediaAnalyzerProvider =
        MediaAnalyzer_Factory.create(
            context,
            provideMediaItemConverterProvider,
            provideILoggerProvider,
            mpImageLoaderProvider,
            calvinProvider2,
            mainThreadPosterProvider2);
    // Unscoped adapter to IMediaAnalyzer; only the evaluator below reads it.
    this.provideIMediaAnalyzerProvider =
        ApplicationModule_ProvidesIMediaAnalyzer$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, mediaAnalyzerProvider);
    // Scoped manager built by the module alone; the evaluator receives it.
    this.provideMagicBookManagerProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Stores processed events with the shared Context and Gson; scoped on the next statement.
    this.processedEventsEventsRepoProvider =
        ProcessedEventsEventsRepo_Factory.create(context, gson);
    this.provideIProcessedEventsEventsProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, processedEventsEventsRepoProvider));
    // Combines the analyzer, manager, processed-events repository, scheduler, local config and
    // logger; assigned after all of them because the factory captures each provider.
    this.mediaAnalyzerEvaluatorProvider =
        MediaAnalyzerEvaluator_Factory.create(
            provideIMediaAnalyzerProvider,
            provideMagicBookManagerProvider,
            provideIProcessedEventsEventsProvider,
            schedulerProvider,
            configLocalRepo,
            provideILoggerProvider);
    // Scoped: exactly one evaluator, and through it one MediaAnalyzer, is built on first use.
    this.provideIMediaAnalyzerPreProcessorProvider =
    DoubleCheck.provider(
        ApplicationModule_ProvidesIMediaAnalyzerPreProcessor$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam, mediaAnalyzerEvaluatorProvider));
    // Scoped Scheduler from the module's upload-scheduler method; no other binding here depends on
    // it.
    this.provideUploadSchedulerProvider =
    DoubleCheck.provider(
        ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory.create(
            applicationModuleParam));
    // Scoped order logic produced by the logic module without inputs; the print logic that follows
    // is built the same way.
    this.provideOrderLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIOrderLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam));
    this.provideIPrintLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIPrintLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam));
    // Scoped photo and page content repositories; the page repository is shared by the remover and
    // by ExternalImagesLogic.
    this.provideiPhotoContentRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIPhotoContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    this.provideIPageContentRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIPageContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    // Each get() constructs an ExternalImagesRepository over the shared mapper; the scoped wrapper
    // that follows limits this to once.
    this.externalImagesRepositoryProvider =
        ExternalImagesRepository_Factory.create(mapper);
    this.provideIExternalImagesRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, externalImagesRepositoryProvider));
    // Scoped sticker repository, assigned before both external-images factories capture it.
    this.stickerContentRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory.create(repoModuleParam));
    // The remover reads the same scoped sticker and page repositories that ExternalImagesLogic
    // receives, so both act on one set of repository instances.
    this.externalImagesRemoverProvider =
        ExternalImagesRemover_Factory.create(
            stickerContentRepositoryProvider,
            provideIPageContentRepositoryProvider);
    this.provideIExternalImagesRemoverProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, externalImagesRemoverProvider));
    // AppConfigRepo_Factory.create() has no inputs; scoped so ExternalImagesLogic sees one
    // instance.
    this.provideIAppConfigRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory.create(
                repoModuleParam, AppConfigRepo_Factory.create()));
    // Seven dependencies, all scoped except the remover's concrete factory, which is reached only
    // through its scoped wrapper, so every input is a single shared instance.
    this.externalImagesLogicProvider =
        ExternalImagesLogic_Factory.create(
            provideIExternalImagesRepositoryProvider,
            provideIExternalImagesRemoverProvider,
            stickerContentRepositoryProvider,
            provideIPageContentRepositoryProvider,
            provideIAppConfigRepoProvider,
            iRepoFactoryProvider,
            mapper);
    // Scoped: one ExternalImagesLogic for the component's lifetime.
    this.provideIExternalImagesLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory.create(
                logicModuleParam, externalImagesLogicProvider));
    // Scoped page logic produced by the logic module without inputs.
    this.providePageLogicProvider =
        DoubleCheck.provider(
            LogicModule_ProvidesPageLogic$Pixum_6_7_1_564_productionReleaseFactory.create(logicModuleParam));
    // Last assignment because it needs providers from across the graph; being unscoped, each get()
    // builds a new ConfigLogic and, through the unscoped authenticate binding, a new
    // AuthenticateLogic, while the repositories it receives stay shared.
    this.configLogicImplProvider =
        ConfigLogic_Factory.create(
            authenticateLogicProvider2,
            configRepo,
            appInfoRepo,
            authCredentialRepoProvider,
            configLocalRepo,
            dataHolderProvider,
            storeCountryProvider);
  }
}
