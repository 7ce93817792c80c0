/*
 * Fills seven PrintLogic dependency fields through static setters, each copying one argument
 * reference into the instance without validation. The fields are independent, so the calls may run
 * in any order, and a later call for the same field replaces the earlier value. Because the writes
 * are plain field assignments, each target field must stay visible to this class in the same
 * package.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;

public final class PrintLogic_MembersInjector {
  public static void injectExternalImagesLogic(
      PrintLogic instance, IExternalImagesLogic externalImagesLogic) {
    // IExternalImagesLogic comes from the external.images subpackage, the only import here outside
    // domain.interfaces.
    instance.externalImagesLogic = externalImagesLogic;
  }

  public static void injectPageRepository(
      PrintLogic instance, IPageRepository pageRepository) {
    // Here the field keeps the full pageRepository name, unlike PageLogic's pageRepo.
    instance.pageRepository = pageRepository;
  }

  public static void injectPrintParametersRepository(
      PrintLogic instance, IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  public static void injectPrintRepository(
      PrintLogic instance, IPrintRepository printRepository) {
    instance.printRepository = printRepository;
  }

  public static void injectPageContentRepository(
      PrintLogic instance, IPageContentRepository pageContentRepository) {
    instance.pageContentRepository = pageContentRepository;
  }

  public static void injectPageTemplateRepository(
      PrintLogic instance, IPageTemplateRepository pageTemplateRepository) {
    instance.pageTemplateRepository = pageTemplateRepository;
  }

  public static void injectStickerContentRepository(
      PrintLogic instance, IStickerContentRepository stickerContentRepository) {
    instance.stickerContentRepository = stickerContentRepository;
  }
}
