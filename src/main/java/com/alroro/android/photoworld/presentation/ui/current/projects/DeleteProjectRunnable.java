/*
 * Runs the delayed part of a delete tap: if the adapter's event bus is set, it posts a
 * DeleteProjectEvent for the current-project list with the position captured at bind time.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects;

import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;

class DeleteProjectRunnable implements Runnable {

	final DeleteClickListener listener;

	DeleteProjectRunnable(DeleteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (listener.adapter.eventBus != null) {
			listener.adapter.eventBus.post(
					new DeleteProjectEvent(DeleteProjectEvent.DeleteIn.CurrentProject, listener.position));
		}
	}
}
