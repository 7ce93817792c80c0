/*
 * Assigns each injected dependency of PrintValidateLogic directly to its package-private field,
 * with one static method per field. The seven setters are independent, so their call order does
 * not matter, and a field whose setter has not run stays null.
 */
package com.alroro.android.photoworld.domain.print;

import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;

import org.greenrobot.eventbus.EventBus;

public final class PrintValidateLogic_MembersInjector {
  /**
   * Writing the field directly only works because this class is in the same package as
   * PrintValidateLogic, so moving either class breaks these assignments.
   */
  public static void injectPageValidator(PrintValidateLogic instance,
      IPageValidator pageValidator) {
    instance.pageValidator = pageValidator;
  }

  public static void injectOrderLogic(PrintValidateLogic instance, IOrderLogic orderLogic) {
    instance.orderLogic = orderLogic;
  }

  public static void injectOrderRepository(PrintValidateLogic instance,
      IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectImageUploadValidateLogic(PrintValidateLogic instance,
      IAlroroImageUploadValidateLogic imageUploadValidateLogic) {
    instance.imageUploadValidateLogic = imageUploadValidateLogic;
  }

  public static void injectPrintParametersRepository(PrintValidateLogic instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  public static void injectProductsInfoRepo(PrintValidateLogic instance,
      IProductsInfoRepo productsInfoRepo) {
    instance.productsInfoRepo = productsInfoRepo;
  }

  /**
   * The bus set here is the one that validatePrint posts all its events to.
   */
  public static void injectEventBus(PrintValidateLogic instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
