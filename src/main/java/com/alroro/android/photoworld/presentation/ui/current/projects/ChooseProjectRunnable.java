/*
 * Runs the delayed part of a project click: when the adapter's event bus, the row's model with its
 * order, and the row's package view all exist, it shows the row's progress bar, records the order
 * in DataHolder and posts a ChooseProjectEvent; otherwise it does nothing.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects;

import android.view.View;

import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.infrastructure.app.com.ChooseProjectEvent;

class ChooseProjectRunnable implements Runnable {

	final ProjectClickListener listener;

	ChooseProjectRunnable(ProjectClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (listener.adapter.eventBus != null && listener.model != null &&
				listener.model.getOrderBase() != null && listener.holder != null &&
				listener.holder.packageView != null) {

			listener.itemHolder.progressBar.setVisibility(View.VISIBLE);

			// Remember the chosen order so its shared element transition name is set again on bind
			DataHolder.getInstance().setOrder(listener.order);

			// Rows without print parameters report ProductCategory.None as the category.
			listener.adapter.eventBus.post(
					new ChooseProjectEvent(listener.model.getOrderBase(), listener.holder.packageView, listener.model.getPrintParameters() != null ?
							listener.model.getPrintParameters().getProductCategory() : ProductCategory.None));
		}
	}
}
