/*
 * Static setters that place dependencies into the provider's injected fields. Each of the six
 * methods assigns one argument to the matching protected field of the given instance, which this
 * class can reach because it shares the provider's package. None of them checks for null or for an
 * earlier value, so a repeated call replaces the dependency.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.ITransformInteractor;

public final class PagePreviewBitmapProvider_MembersInjector {
    public static void injectTransformInteractor(PagePreviewBitmapProvider instance,
                                                 ITransformInteractor transformInteractor) {
        instance.transformInteractor = transformInteractor;
    }
    public static void injectCalendarOverlayHelper(PagePreviewBitmapProvider instance,
                                                   ICalendarOverlayHelper calendarOverlayHelper) {
        instance.calendarOverlayHelper = calendarOverlayHelper;
    }
    public static void injectAppConfigRepo(PagePreviewBitmapProvider instance,
                                                   IAppConfigRepo appConfigRepo) {
        instance.appConfigRepo = appConfigRepo;
    }
    public static void injectExternalImagesRepository(PagePreviewBitmapProvider instance,
                                           IExternalImagesRepository externalImagesRepository) {
        instance.externalImagesRepository = externalImagesRepository;
    }
    /**
     * bitmapTransformer is transient on the provider, which only affects Java serialization, so
     * this assignment works like the others.
     */
    public static void injectBitmapTransformer(PagePreviewBitmapProvider instance,
                                           IBitmapTransformer bitmapTransformer) {
        instance.bitmapTransformer = bitmapTransformer;
    }

    /**
     * Must be set before renderPagePreview draws non-empty text, since drawText reads the print's
     * text settings through it.
     */
    public static void injectTextSettingsLogic(PagePreviewBitmapProvider instance, ITextSettingsLogic textSettingsLogic) {
        instance.textSettingsLogic = textSettingsLogic;
    }
}
