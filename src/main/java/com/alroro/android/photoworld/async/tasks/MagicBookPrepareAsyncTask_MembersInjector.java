/*
 * Static setters that write the event bus, EXIF reader, media analyzer and order repository into a
 * MagicBookPrepareAsyncTask's fields. Each stores the argument as given, so passing null leaves
 * that field null.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer;
import com.alroro.android.photoworld.utils.IExifDataReader;

import org.greenrobot.eventbus.EventBus;

public final class MagicBookPrepareAsyncTask_MembersInjector {
  public static void injectEventBus(MagicBookPrepareAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectExifDataReader(MagicBookPrepareAsyncTask instance,
      IExifDataReader exifDataReader) {
    instance.exifDataReader = exifDataReader;
  }

  public static void injectMediaAnalyzer(MagicBookPrepareAsyncTask instance,
      IMediaAnalyzer mediaAnalyzer) {
    instance.mediaAnalyzer = mediaAnalyzer;
  }

  public static void injectOrderRepository(MagicBookPrepareAsyncTask instance,
      IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
