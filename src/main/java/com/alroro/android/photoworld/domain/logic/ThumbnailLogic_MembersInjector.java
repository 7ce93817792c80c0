/*
 * Assigns the injected IExifDataReader directly to ThumbnailLogic's protected field.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.utils.IExifDataReader;

public final class ThumbnailLogic_MembersInjector {
  public static void injectExifDataReader(
      ThumbnailLogic instance, IExifDataReader exifDataReader) {
    instance.exifDataReader = exifDataReader;
  }
}
