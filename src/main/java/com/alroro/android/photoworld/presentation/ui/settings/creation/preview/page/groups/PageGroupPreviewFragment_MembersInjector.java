/*
 * Writes an IPageGroupInteractor and an ISchedulerProvider straight into two fields of a
 * PageGroupPreviewFragment. The two methods are independent, so they can run in either order, and
 * each call overwrites its field.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups;

import com.alroro.android.photoworld.provider.ISchedulerProvider;

public final class PageGroupPreviewFragment_MembersInjector {

    public static void injectInteractor(PageGroupPreviewFragment instance, IPageGroupInteractor interactor) {
        instance.pageGroupInteractor = interactor;
    }

    public static void injectSchedulerProvider(PageGroupPreviewFragment instance, ISchedulerProvider provider) {
        instance.schedulerProvider = provider;
    }
}
