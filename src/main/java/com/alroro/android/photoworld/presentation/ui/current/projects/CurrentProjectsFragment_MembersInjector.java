/*
 * Static setters that a dependency injector calls to fill each @Inject field of
 * CurrentProjectsFragment on an existing instance. They sit in the same package because several of
 * those fields are package-private and the rest are protected. Each setter only assigns the value,
 * with no checks, so a null argument becomes a null field. All of them must run before the
 * fragment's lifecycle methods use the fields, since onStart, for example, registers with
 * eventBus.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * There is one setter per injected field, thirteen in all, and each is independent, so they can be
 * called in any order.
 */
public final class CurrentProjectsFragment_MembersInjector {
  public static void injectDeviceRepo(CurrentProjectsFragment instance, IDeviceRepo deviceRepo
  ) {
    instance.deviceRepo = deviceRepo;
  }

  public static void injectDataHolder(CurrentProjectsFragment instance, IDataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  /**
   * The bus set here is the one onStart registers with and onStop unregisters from.
   */
  public static void injectEventBus(CurrentProjectsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOrderLogic(CurrentProjectsFragment instance, IOrderLogic orderLogic) {
    instance.orderLogic = orderLogic;
  }

  public static void injectOrderRepository(CurrentProjectsFragment instance,
      IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectPrintParametersRepository(CurrentProjectsFragment instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  public static void injectPrintRepository(CurrentProjectsFragment instance,
      IPrintRepository printRepository) {
    instance.printRepository = printRepository;
  }

  public static void injectProductBuilderDataProvider(CurrentProjectsFragment instance,
      IProductBuilderDataProvider productBuilderDataProvider) {
    instance.productBuilderDataProvider = productBuilderDataProvider;
  }

  public static void injectPushProviderManager(CurrentProjectsFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  /**
   * Supplies the io and main-thread schedulers used by the fragment's Rx chains.
   */
  public static void injectSchedulerProvider(CurrentProjectsFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectMainScreenRouter(CurrentProjectsFragment instance,
      IMainScreenRouter mainScreenRouter) {
    instance.mainScreenRouter = mainScreenRouter;
  }

  /**
   * Supplies the manager used both to save on project switch and to open the order screen on
   * delete.
   */
  public static void injectMultiProjectManager(CurrentProjectsFragment instance,
      IMultiProjectManger multiProjectManager) {
    instance.multiProjectManager = multiProjectManager;
  }

  public static void injectPreferencesRepository(CurrentProjectsFragment instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
