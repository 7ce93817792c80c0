/*
 * Deferred action that posts a ChangeFrameColourEvent carrying the clicked colour to the adapter's
 * event bus, reading both the bus and the colour through the listener it holds.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import com.alroro.android.photoworld.infrastructure.app.com.ChangeFrameColourEvent;

class FrameColourChangeRunnable implements Runnable {
	final FrameColourClickListener clickListener;

	FrameColourChangeRunnable(FrameColourClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		clickListener.adapter.eventBus.post(new ChangeFrameColourEvent(clickListener.colour));
	}
}
