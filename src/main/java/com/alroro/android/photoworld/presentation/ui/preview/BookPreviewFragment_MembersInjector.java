/*
 * Static setters that a dependency-injection component can call to fill the fields of a
 * BookPreviewFragment after it is constructed, one method per field. Each method does a single
 * plain assignment with no null check and no return value. No method depends on another, so they
 * can run in any order, and a later call for the same field overwrites the earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import android.aleks.com.eventtracker.EventTracker;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;

public final class BookPreviewFragment_MembersInjector {

    public static void injectEventBus(BookPreviewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDialogBuilder(BookPreviewFragment instance, AppCompatActivity activity) {
        // The activity passed in is stored directly in dialogBuilder; no builder is created here.
        instance.dialogBuilder = activity;
    }

    public static void injectCacheConfig(BookPreviewFragment instance, CompletionCallback cacheConfig) {
        instance.cacheConfig = cacheConfig;
    }

    public static void injectEventTracker(BookPreviewFragment instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectInAppMessageSettingsRepository(BookPreviewFragment instance,
            IInAppMessageSettingsRepository inAppMessageSettingsRepository) {
        instance.inAppMessageSettingsRepository = inAppMessageSettingsRepository;
    }

    public static void injectPreferencesUtil(BookPreviewFragment instance,
            PreferencesUtil preferencesUtil) {
        instance.preferencesUtil = preferencesUtil;
    }

    public static void injectProductBuilderDataProvider(BookPreviewFragment instance,
            IProductBuilderDataProvider productBuilderDataProvider) {
        instance.productBuilderDataProvider = productBuilderDataProvider;
    }

    public static void injectSchedulerProvider(BookPreviewFragment instance,
            ISchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectMainScreenRouter(BookPreviewFragment instance,
            IMainScreenRouter mainScreenRouter) {
        instance.mainScreenRouter = mainScreenRouter;
    }

    /**
     * Sets the presenter the fragment works with; like the other setters it replaces any value
     * already in the field.
     */
    public static void injectPresenter(BookPreviewFragment instance, IPreviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
