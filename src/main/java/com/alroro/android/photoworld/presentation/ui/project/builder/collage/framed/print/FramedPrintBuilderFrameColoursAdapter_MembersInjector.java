/*
 * Static helper that assigns the given event bus to an adapter's package-visible eventBus field.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import org.greenrobot.eventbus.EventBus;

public final class FramedPrintBuilderFrameColoursAdapter_MembersInjector {
	public static void injectEventBus(FramedPrintBuilderFrameColoursAdapter instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}
}
