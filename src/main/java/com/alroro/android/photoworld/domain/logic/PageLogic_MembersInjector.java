/*
 * Holds one static setter per PageLogic dependency, each writing the given object straight into a
 * field of the passed instance with no check, so a null argument is stored as null. Each of the
 * twelve setters touches only its own field, so they can run in any order, and calling one twice
 * keeps the later value. Plain field writes need every target field to stay reachable from this
 * package.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.datamanager.text.ITextCustomColoursProvider;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;

public final class PageLogic_MembersInjector {
  public static void injectCalendarOverlayHelper(
      PageLogic instance, ICalendarOverlayHelper calendarOverlayHelper) {
    instance.calendarOverlayHelper = calendarOverlayHelper;
  }

  public static void injectExternalImagesRepository(
      PageLogic instance, IExternalImagesRepository externalImagesRepository) {
    // The method name and the field name differ here (externalImagesRepo), so renaming that field
    // in PageLogic means editing this line too.
    instance.externalImagesRepo = externalImagesRepository;
  }

  public static void injectAppInfoRepo(PageLogic instance, IAppInfoRepo appInfoRepo) {
    instance.appInfoRepo = appInfoRepo;
  }

  public static void injectDataHolder(PageLogic instance, IDataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectExternalImagesLogic(
      PageLogic instance, IExternalImagesLogic externalImagesLogic) {
    instance.externalImagesLogic = externalImagesLogic;
  }

  public static void injectPageRepository(PageLogic instance, IPageRepository pageRepository) {
    // Targets pageRepo, the short field name PageLogic uses, not the parameter name.
    instance.pageRepo = pageRepository;
  }

  public static void injectPrintRepository(PageLogic instance, IPrintRepository printRepository) {
    instance.printRepo = printRepository;
  }

  public static void injectStickerContentLogic(
      PageLogic instance, IStickerContentLogic stickerContentLogic) {
    instance.stickerContentLogic = stickerContentLogic;
  }

  public static void injectStickerContentRepository(
      PageLogic instance, IStickerContentRepository stickerContentRepository) {
    instance.stickerContentRepo = stickerContentRepository;
  }

  public static void injectTextCustomColoursProvider(
      PageLogic instance, ITextCustomColoursProvider textCustomColoursProvider) {
    // Writes to textColoursProvider, a field not named after the parameter type.
    instance.textColoursProvider = textCustomColoursProvider;
  }

  public static void injectTextSettingsLogic(
      PageLogic instance, ITextSettingsLogic textSettingsLogic) {
    instance.textSettingsLogic = textSettingsLogic;
  }

  public static void injectOrderRepository(PageLogic instance, IOrderRepository iOrderRepository) {
    // Stores into orderRepo; a rename of that field in PageLogic must be mirrored here.
    instance.orderRepo = iOrderRepository;
  }
}
