/*
 * Sets BookMagician's evaluator and EXIF reader by direct field assignment on an existing
 * instance. Neither method checks for null, so callers must pass ready objects.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering;

import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;

public final class BookMagician_MembersInjector {
  public static void injectEvaluator(BookMagician instance, IMediaAnalyzerEvaluator evaluator) {
    instance.evaluator = evaluator;
  }

  public static void injectImageExifDataReader(BookMagician instance, IImageExifDataReader imageExifDataReader) {
    instance.imageExifDataReader = imageExifDataReader;
  }
}
