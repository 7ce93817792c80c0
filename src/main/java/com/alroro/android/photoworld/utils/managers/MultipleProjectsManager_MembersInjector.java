/*
 * Writes each of the sixteen dependencies of MultipleProjectsManager into its field through a
 * static setter that takes the instance and the value. The setters do no null checks, do not
 * depend on each other and may run in any order; a second call replaces the earlier value.
 * Fourteen target fields are package-private, and two, deviceRepo and preferencesRepo, are
 * protected. All are reachable here because this class shares the manager's package.
 */
package com.alroro.android.photoworld.utils.managers;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;

import org.greenrobot.eventbus.EventBus;

public final class MultipleProjectsManager_MembersInjector {
  /**
   * deviceRepo gates exitMultiProject: when its network check is false, the manager leaves uploads
   * paused and the scheduler stopped.
   */
  public static void injectDeviceRepo(MultipleProjectsManager instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  public static void injectEventTrackerInteractor(MultipleProjectsManager instance,
      IEventTrackerInteractor eventTrackerInteractor) {
    instance.eventTrackerInteractor = eventTrackerInteractor;
  }

  public static void injectAppConfigRepo(MultipleProjectsManager instance,
      IAppConfigRepo appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  /**
   * dataHolder supplies the client config to switchBackendIfNeeded and is cleared by release,
   * cleanupTempFiles and exitMultiProject, so most manager paths need it set.
   */
  public static void injectDataHolder(MultipleProjectsManager instance, IDataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectEventBus(MultipleProjectsManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Parameter names here and in the repository setters below end in Repository, while the fields
   * end in Repo.
   */
  public static void injectOrderRepo(MultipleProjectsManager instance,
      IOrderRepository orderRepository) {
    instance.orderRepo = orderRepository;
  }

  public static void injectPageRepo(MultipleProjectsManager instance,
      IPageRepository pageRepository) {
    instance.pageRepo = pageRepository;
  }

  public static void injectPhotoContentRepo(MultipleProjectsManager instance,
      IPhotoContentRepository photoContentRepository) {
    instance.photoContentRepo = photoContentRepository;
  }

  public static void injectPrintParametersRepo(MultipleProjectsManager instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepo = printParametersRepository;
  }

  public static void injectPrintRepo(MultipleProjectsManager instance,
      IPrintRepository printRepository) {
    instance.printRepo = printRepository;
  }

  public static void injectPushProviderManager(MultipleProjectsManager instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectRepoFactory(MultipleProjectsManager instance,
      IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }

  public static void injectSchedulerProvider(MultipleProjectsManager instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectUploadManager(MultipleProjectsManager instance,
      IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  /**
   * The scheduler is stopped by release and switchBackend and started by switchBackend and
   * exitMultiProject, so it must be set before any of those run.
   */
  public static void injectScheduler(MultipleProjectsManager instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  /**
   * preferencesRepo holds the active print id, which save compares against -1 and openOrderScreen
   * compares with the order's print id.
   */
  public static void injectPreferencesRepo(MultipleProjectsManager instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepo = preferencesRepository;
  }
}
