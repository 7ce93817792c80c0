/*
 * Holds the model, holders and order a row had when it was bound, and on each click posts a
 * ChooseProjectRunnable to the main looper with a 100 ms delay; that runnable reads these fields
 * when it runs, not when the tap happens.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alroro.android.photoworld.domain.models.OrderBase;

/**
 * Handles project clicks for the CurrentProjectsAdapter by choosing the project after a short delay.
 */
class ProjectClickListener implements View.OnClickListener {
	final CurrentProjectsAdapter adapter;
	final CurrentProjectViewModel model;
	final CurrentProjectsAdapter.ViewHolder holder;
	final CurrentProjectsAdapter.ViewHolder itemHolder;
	final OrderBase order;

	ProjectClickListener(CurrentProjectsAdapter adapter,
			CurrentProjectViewModel model,
			CurrentProjectsAdapter.ViewHolder holder,
			CurrentProjectsAdapter.ViewHolder itemHolder,
			OrderBase order) {
		this.adapter = adapter;
		this.model = model;
		this.holder = holder;
		this.itemHolder = itemHolder;
		this.order = order;
	}

	@Override
	public void onClick(View view) {
		Handler handler = new Handler(Looper.getMainLooper());
		// A new Handler is made per click, so rapid taps each post their own runnable.
		handler.postDelayed(new ChooseProjectRunnable(this), 100);
	}
}
