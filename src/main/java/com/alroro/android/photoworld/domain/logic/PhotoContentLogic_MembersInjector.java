/*
 * Assigns the five @Inject fields of PhotoContentLogic, one static setter per field, writing each
 * argument into the instance as given. faceDetector has no setter here because the
 * PhotoContentLogic constructor creates it itself. Setters touch separate fields, so order is
 * free; a null argument is stored unchanged and only fails once PhotoContentLogic uses that
 * repository.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.utils.IExifDataReader;

public final class PhotoContentLogic_MembersInjector {
  public static void injectExifDataReader(
      PhotoContentLogic instance, IExifDataReader exifDataReader) {
    instance.exifDataReader = exifDataReader;
  }

  public static void injectOrderRepository(
      PhotoContentLogic instance, IOrderRepository iOrderRepository) {
    instance.orderRepo = iOrderRepository;
  }

  public static void injectPageContentRepository(
      PhotoContentLogic instance, IPageContentRepository iPageContentRepository) {
    instance.pageContentRepo = iPageContentRepository;
  }

  public static void injectPageRepository(
      PhotoContentLogic instance, IPageRepository iPageRepository) {
    instance.pageRepo = iPageRepository;
  }

  public static void injectPhotoContentRepository(
      PhotoContentLogic instance, IPhotoContentRepository iPhotoContentRepository) {
    instance.photoContentRepo = iPhotoContentRepository;
  }
}
