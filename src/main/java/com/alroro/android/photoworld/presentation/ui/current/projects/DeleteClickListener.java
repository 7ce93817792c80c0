package com.alroro.android.photoworld.presentation.ui.current.projects;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Handles delete clicks for the CurrentProjectsAdapter by deleting the project after a short delay.
 */
class DeleteClickListener implements View.OnClickListener {
	final CurrentProjectsAdapter adapter;
	/**
	 * This is the adapter index at bind time. It only changes when the row is rebound.
	 */
	final int position;

	DeleteClickListener(CurrentProjectsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Handler handler = new Handler(Looper.getMainLooper());
		// Runs 100 ms later on the main thread, and each click posts another run.
		handler.postDelayed(new DeleteProjectRunnable(this), 100);
	}
}
