/*
 * Static setters that fill six ValidationAndErrorEmulationFragment fields: page logic, page
 * repository, print logic, order logic, app config repository and print parameters repository.
 * Each setter is a single field assignment with no checks, so the setters do not depend on one
 * another and can run in any order.
 */
package com.alroro.android.photoworld.presentation.ui.settings;

import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;

public final class ValidationAndErrorEmulationFragment_MembersInjector {
  public static void injectPageLogic(ValidationAndErrorEmulationFragment instance,
      PageLogic pageLogic) {
    // The parameter type is the PageLogic class itself, so the fragment's pageLogic field must
    // accept that type.
    instance.pageLogic = pageLogic;
  }

  public static void injectPageRepo(ValidationAndErrorEmulationFragment instance,
      IPageRepository pageRepo) {
    instance.pageRepo = pageRepo;
  }

  public static void injectPrintLogic(ValidationAndErrorEmulationFragment instance,
      IPrintLogic printLogic) {
    instance.printLogic = printLogic;
  }

  public static void injectOrderLogic(ValidationAndErrorEmulationFragment instance,
      IOrderLogic orderLogic) {
    instance.orderLogic = orderLogic;
  }

  public static void injectAppConfigRepo(ValidationAndErrorEmulationFragment instance,
      IAppConfigRepo appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectPrintParamsRepo(ValidationAndErrorEmulationFragment instance,
      IPrintParametersRepository printParamsRepo) {
    instance.printParamsRepo = printParamsRepo;
  }
}
