/*
 * Replaces the stored page templates with the given layouts. It splits them into chunks, updates
 * those on a two-thread pool, and collects one Boolean per chunk. After all chunks finish and the
 * task is not cancelled, it refreshes layout assets, runs face-frame detection and, if pending,
 * migrates inactive layouts. Each phase sets operationType so that progress events posted through
 * onProgressUpdate are labelled with the current phase. DataHolder is disabled in the constructor
 * and enabled again in onPostExecute. The task yields TRUE only when every chunk update returned
 * true and the task was not cancelled.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.interfaces.IProgressUpdateObserver;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.assets.DownloadAssetsLogic;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.enums.LayoutsOperationType;
import com.alroro.android.photoworld.infrastructure.app.com.LayoutsLoadFinishedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.LayoutsOperationProgressEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.Output.ThemeT;
import com.alroro.android.photoworld.models.PageLayoutT;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DownloadLayoutAndOverlayImagesAsync extends AsyncTask<Void, Integer, Boolean> implements
		IProgressUpdateObserver {

	private final String tag = DownloadLayoutAndOverlayImagesAsync.class.getSimpleName();
	private final PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
	/**
	 * Owned by this task and shut down in the finally block of doInBackground once all chunks are
	 * collected or an error occurs.
	 */
	private final ExecutorService executor;
	private final ExecutorCompletionService<Boolean> completionService;
	private final int groupId;
	private final ArrayList<PageLayoutT> layouts;
	/**
	 * Written on the background thread as each phase begins and read by onProgressUpdate to tag
	 * each progress event.
	 */
	private LayoutsOperationType operationType = LayoutsOperationType.DownloadLayouts;

	@Inject
	EventBus eventBus;

	public DownloadLayoutAndOverlayImagesAsync(int groupId, ArrayList<PageLayoutT> layouts, ArrayList<ThemeT> themes) {
		this.executor = Executors.newFixedThreadPool(2);
		this.completionService = new ExecutorCompletionService<Boolean>(
				this.executor);
		this.groupId = groupId;
		this.layouts = layouts;
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
		DataHolder.getInstance().setEnabled(false);
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		Boolean result = Boolean.FALSE;

		try {

			if (!isCancelled()) {
				// The repository is cleared before new layouts are written, so it only holds
				// templates from chunks that have completed.
				pageTemplateLogic.getPageTemplateRepository().clear();

				float workSize = 100.0F;
				ArrayList<ArrayList<PageLayoutT>> layoutChunks = CollectionsUtils.chunkBySize(layouts,
						workSize);

				int chunksCount = layoutChunks.size();

				for (int i = 0; i < layoutChunks.size(); i++) {
					ArrayList<PageLayoutT> chunk = layoutChunks.get(i);
					this.completionService.submit(new UpdateTemplateCallable(chunk));
				}

				Boolean allLoaded = Boolean.TRUE;

				// Exactly one future is taken per submitted chunk. take blocks until the next
				// chunk completes, so i counts completions, not chunk positions.
				for (int i = 0; i < chunksCount; i++) {
					Future<Boolean> task = this.completionService.take();
					try {
						// A call returning true is boxed to Boolean.TRUE, so this identity check
						// passes; false or an ExecutionException marks the whole load as
						// incomplete.
						if (task.get() != Boolean.TRUE) {
							allLoaded = Boolean.FALSE;
						}
					} catch (ExecutionException e) {
						Logger.INSTANCE.logInfoWithThrowable(this.tag, "Failed to execute task", e);
						allLoaded = Boolean.FALSE;
					}
					Logger.INSTANCE.logInfo(this.tag, "Layouts group loaded " + i);
					// With three chunks, this reports (3, 0), (3, 1) and (3, 2), which
					// onProgressUpdate reads as total and index.
					publishProgress(chunksCount, i);
				}

				if (!isCancelled()) {

					// Notify to know that all layouts are loaded
					notifyLayoutsLoaded();

					// Refresh assets
					DownloadAssetsLogic.create().refreshLayoutAssets();

					// Perform face detection for face frame effects
					this.operationType = LayoutsOperationType.FaceDetection;
					// This task is passed as the progress observer, so face detection progress
					// comes through reportProgress labelled FaceDetection.
					new PhotoContentLogic().updateThumbnailFacesFrames(this,
							(DataHolder.getInstance().getClientConfig() != null && DataHolder.getInstance().getClientConfig()
									.getFaceFrameEnabled()));

					// Migrate layout
					this.operationType = LayoutsOperationType.MigrateLayouts;
					if (ApplicationContext.getInstance().isInactiveLayoutsMigrationPending()) {
						migrateInactiveLayouts();
					}

					// The result is only set here, so a cancellation or any thrown error leaves it
					// FALSE.
					result = allLoaded;
				}

			}
		} catch (Throwable throwable) {
			Logger.INSTANCE.logError(this.tag, "Failed to download layout and overlay data", throwable);
		} finally {
			this.executor.shutdown();
		}

		return result;
	}

	private void migrateInactiveLayouts() {

		HashMap mapping =
				ApplicationContext.getInstance().getInactiveLayoutsMigrationMapping();
		pageTemplateLogic.replaceInactiveLayouts(mapping, this.tag + ":migrateInactiveLayouts();");

	}

	@Override
	protected void onPostExecute(final Boolean result) {
		super.onPostExecute(result);
		DataHolder.getInstance().setEnabled(true);
		if (!isCancelled()) {
			DataHolder.getInstance().setReady(true);
			// Version info is saved only for a fully successful load, while the load status and
			// finished event are posted either way.
			if (result == Boolean.TRUE) {
				ApplicationContext.getInstance().saveVersionInfo(this.groupId);
			}
			DataHolder.getInstance().setConfigLoadStatus(ConfigurationLoadStatus.LOADED);
			eventBus.post(new LayoutsLoadFinishedEvent(true));
		}
	}

	@Override
	public void reportProgress(int total, int index) {
		publishProgress(total, index);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);

		eventBus.post(new LayoutsOperationProgressEvent(operationType, values[0], values[1]));
	}

	/**
	 * Updates one chunk of layouts in a transaction and turns any thrown error into false, so a
	 * failure surfaces as a false future rather than an ExecutionException.
	 */
	public class UpdateTemplateCallable implements Callable<Boolean> {

		private final ArrayList<PageLayoutT> layouts;

		public UpdateTemplateCallable(ArrayList<PageLayoutT> layouts) {
			this.layouts = layouts;
		}

		@Override
		public Boolean call() throws Exception {
			boolean result = false;
			try {
				result = pageTemplateLogic.updateLayoutsWithTransaction(this.layouts, false);
			} catch (Throwable ex) {
				Logger.INSTANCE.logError(tag, ex.getMessage(), ex);
			}
			return result;
		}
	}

	private void notifyLayoutsLoaded() {

		// Check we are not cancelled
		if (!isCancelled()) {

			// Posted to the main handler so that version saving, the status change and the event
			// run on the main thread while the background work continues.
			Utils.getMainHandler().post(new Runnable() {

				@Override
				public void run() {
					// Save version info after layout were downloaded
					ApplicationContext.getInstance().saveVersionInfo(groupId);

					// Configuration has been loaded
					DataHolder.getInstance().setConfigLoadStatus(ConfigurationLoadStatus.LOADED);

					eventBus.post(new LayoutsLoadFinishedEvent(true));
				}
			});

		}
	}
}
