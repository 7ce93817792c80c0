/*
 * Assigns each injected dependency of LoadBookImagesAsync by writing the field directly, one
 * static method per field.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields are protected or package-private and this class is in the same package, so these
 * plain assignments compile without reflection.
 */
public final class LoadBookImagesAsync_MembersInjector {
  public static void injectPrintParametersRepository(LoadBookImagesAsync instance, IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }
  public static void injectMediaAnalyzerEvaluator(LoadBookImagesAsync instance, IMediaAnalyzerEvaluator mediaAnalyzerEvaluator) {
    instance.mediaAnalyzerEvaluator = mediaAnalyzerEvaluator;
  }
  public static void injectInAppMessageSettings(LoadBookImagesAsync instance, IInAppMessageSettingsRepository inAppMessageSettingsRepository) {
    instance.inAppMessageSettingsRepository = inAppMessageSettingsRepository;
  }
  public static void injectEventBus(LoadBookImagesAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
  public static void injectUploadManager(LoadBookImagesAsync instance, IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
