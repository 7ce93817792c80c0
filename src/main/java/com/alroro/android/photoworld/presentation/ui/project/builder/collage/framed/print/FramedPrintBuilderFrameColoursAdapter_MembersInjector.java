package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import k.g.a.b;

/**
 * Assigns the package-visible eventBus field directly.
 */
public final class FramedPrintBuilderFrameColoursAdapter_MembersInjector {
	public static void injectEventBus(FramedPrintBuilderFrameColoursAdapter instance, b eventBus) {
		instance.eventBus = eventBus;
	}
}
