/*
 * Supplies PageTemplateLogic with six dependencies through static setters that each assign one
 * field of the given instance directly, with no null check. Calls touch separate fields, so their
 * order does not matter, and a repeated call simply replaces the earlier value.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.utils.ITransformInteractor;

public final class PageTemplateLogic_MembersInjector {
  public static void injectCalendarOverlayHelper(
      PageTemplateLogic instance, ICalendarOverlayHelper calendarOverlayHelper) {
    instance.calendarOverlayHelper = calendarOverlayHelper;
  }

  public static void injectAppInfoRepo(PageTemplateLogic instance, IAppInfoRepo appInfoRepo) {
    instance.appInfoRepo = appInfoRepo;
  }

  public static void injectTextSettingsLogic(
      PageTemplateLogic instance, ITextSettingsLogic textSettingsLogic) {
    instance.textSettingsLogic = textSettingsLogic;
  }

  public static void injectOrderRepository(
      PageTemplateLogic instance, IOrderRepository iOrderRepository) {
    // Unlike the PageLogic setter of the same name, the target field here is orderRepository
    // rather than orderRepo.
    instance.orderRepository = iOrderRepository;
  }

  public static void injectPrintParametersLogic(
      PageTemplateLogic instance, IPrintParametersLogic printParametersLogic) {
    instance.printParametersLogic = printParametersLogic;
  }

  public static void injectTransformInteractor(
      PageTemplateLogic instance, ITransformInteractor transformInteractor) {
    instance.transformInteractor = transformInteractor;
  }
}
