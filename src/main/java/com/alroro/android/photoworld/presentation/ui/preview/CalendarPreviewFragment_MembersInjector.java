/*
 * Static setters, one per field, that assign the three injected fields of CalendarPreviewFragment;
 * each is a plain assignment that overwrites any earlier value, and they can be called in any
 * order.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import com.alroro.android.photoworld.domain.IAppInfoRepo;

import org.greenrobot.eventbus.EventBus;

public final class CalendarPreviewFragment_MembersInjector {
    public static void injectEventBus(CalendarPreviewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAppInfoRepo(CalendarPreviewFragment instance,
            IAppInfoRepo appInfoRepo) {
        instance.appInfoRepo = appInfoRepo;
    }

    public static void injectPresenter(CalendarPreviewFragment instance,
            IPreviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
