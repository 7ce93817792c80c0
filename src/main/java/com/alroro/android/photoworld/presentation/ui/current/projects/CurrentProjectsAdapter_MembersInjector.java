/*
 * Fills CurrentProjectsAdapter's three injectable fields, the event bus, the print parameters
 * repository and the storefront logic, by assigning each directly; the adapter's constructor
 * triggers injection, and the click runnables read the event bus set here.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;

import org.greenrobot.eventbus.EventBus;

public final class CurrentProjectsAdapter_MembersInjector {
  public static void injectEventBus(CurrentProjectsAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrintParametersRepository(CurrentProjectsAdapter instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  public static void injectStorefrontLogic(CurrentProjectsAdapter instance, IStorefrontLogic storefrontLogic) {
    instance.storefrontLogic = storefrontLogic;
  }
}
