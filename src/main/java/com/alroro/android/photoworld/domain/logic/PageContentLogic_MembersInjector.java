/*
 * Assigns dependencies into an existing PageContentLogic, with one static method per field and
 * twelve in all, each writing straight to the field without checks. They reach the fields directly
 * because the injector is in the same package. PageContentLogic_Factory.get() calls every one of
 * them after setting the DomainBaseLogic fields. The methods touch no other state, so each can
 * also be called alone to replace one dependency on an instance.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.utils.ITransformInteractor;

public final class PageContentLogic_MembersInjector {
  /**
   * Like every method here, it overwrites any earlier value, and passing null leaves the field
   * null.
   */
  public static void injectPageLogic(PageContentLogic instance, IPageLogic pageLogic) {
    instance.pageLogic = pageLogic;
  }

  public static void injectPageContentRepository(PageContentLogic instance,
      IPageContentRepository pageContentRepository) {
    instance.pageContentRepository = pageContentRepository;
  }

  public static void injectPhotoContentRepository(PageContentLogic instance,
      IPhotoContentRepository photoContentRepository) {
    instance.photoContentRepository = photoContentRepository;
  }

  public static void injectContentPlaceholderRepository(PageContentLogic instance,
      IContentPlaceholderRepository contentPlaceholderRepository) {
    instance.contentPlaceholderRepository = contentPlaceholderRepository;
  }

  public static void injectTextContentRepository(PageContentLogic instance,
      ITextContentRepository textContentRepository) {
    instance.textContentRepository = textContentRepository;
  }

  public static void injectPageRepository(PageContentLogic instance, IPageRepository pageRepository) {
    instance.pageRepository = pageRepository;
  }

  public static void injectTransformInteractor(PageContentLogic instance,
      ITransformInteractor transformInteractor) {
    instance.transformInteractor = transformInteractor;
  }

  public static void injectExternalImagesLogic(PageContentLogic instance,
      IExternalImagesLogic externalImagesLogic) {
    instance.externalImagesLogic = externalImagesLogic;
  }

  public static void injectTextContentLogic(PageContentLogic instance,
      ITextContentLogic textContentLogic) {
    instance.textContentLogic = textContentLogic;
  }

  public static void injectCalendarOverlayHelper(PageContentLogic instance,
      ICalendarOverlayHelper calendarOverlayHelper) {
    instance.calendarOverlayHelper = calendarOverlayHelper;
  }

  /**
   * This sets PageContentLogic's own orderRepository field, separate from OrderLogic's even when
   * both receive the same object.
   */
  public static void injectOrderRepository(PageContentLogic instance,
      IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Last of the twelve setters; the factory's get() also calls it last.
   */
  public static void injectPrintThemeLogic(PageContentLogic instance,
      IPrintThemeLogic printThemeLogic) {
    instance.printThemeLogic = printThemeLogic;
  }
}
