/*
 * Click handler for one frame colour row: it keeps the adapter and the colour, and on each click
 * schedules a FrameColourChangeRunnable on the main handler.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import android.view.View;

import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.utils.Utils;

class FrameColourClickListener implements View.OnClickListener {
	final FramedPrintBuilderFrameColoursAdapter adapter;
	final FrameColour colour;

	FrameColourClickListener(FramedPrintBuilderFrameColoursAdapter adapter, FrameColour colour) {
		this.adapter = adapter;
		this.colour = colour;
	}

	@Override
	public void onClick(View v) {
		// Each click queues its own runnable 100 ms later, so rapid taps post one event per tap.
		Utils.getMainHandler().postDelayed(new FrameColourChangeRunnable(this), 100L);
	}
}
