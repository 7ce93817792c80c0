/*
 * Static setters that each assign one injected field of CalendarPreviewItemViewHolder by plain
 * assignment, with no checks and no required order; bindItem reads all three, so all three must be
 * set before a holder is bound.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;
import com.alroro.android.photoworld.domain.logic.PageLogic;

import org.greenrobot.eventbus.EventBus;

public final class CalendarPreviewItemViewHolder_MembersInjector {
    public static void injectEventBus(CalendarPreviewItemViewHolder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPageLogic(CalendarPreviewItemViewHolder instance, PageLogic pageLogic) {
        instance.pageLogic = pageLogic;
    }

    public static void injectPreviewDecorator(CalendarPreviewItemViewHolder instance,
            IPreviewDecorator previewDecorator) {
        instance.previewDecorator = previewDecorator;
    }
}
