/*
 * Resubmits an existing order in the background and shows percentage progress in the shared
 * WaitDialog. onPreExecute starts a performance trace and releases the multi-project manager.
 * doInBackground then hands this object to resubmitOrder as its progress handler. Progress
 * reported through onProgress is turned into publishProgress calls and then into dialog messages.
 * onPostExecute reloads the project builder, exits multi-project mode, dismisses the dialog and
 * stops the trace.
 */
package com.alroro.android.photoworld.async.tasks

import android.os.AsyncTask
import android.printastic.com.imagepicker.ui.WaitDialog
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.datamanager.IUploadManager
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class DuplicatePrintAsync : AsyncTask<Long, Int, Int>(), ProgressUpdateHandler{

	/****************************************************************
	 * Static constants
	 ****************************************************************/

	companion object{
		const val LOG_TAG = "DuplicatePrintAsync"
	}

	/****************************************************************
	 * Local usings
	 ****************************************************************/

	@Inject
	lateinit var eventBus: EventBus

	@Inject
	lateinit var uploadManager : IUploadManager

	@Inject
	lateinit var mOrderLogic : IOrderLogic

	private val projectsManager = MultipleProjectsManager()

	private var trace : Trace? = null

	/****************************************************************
	 * Init/Release
	 ****************************************************************/

	init {
		ApplicationContext.getInstance().applicationComponent.inject(this)

		// The trace is created here, started in onPreExecute and stopped in onPostExecute, so it
		// times the whole task.
		trace = FirebasePerformance.getInstance().newTrace("DuplicatePrintAsync")
	}

	override fun doInBackground(vararg orderToBeDuplicatedID: Long?): Int {
		// Only the first argument is used, and it must be non-null or the !! throws.
		mOrderLogic.resubmitOrder(orderToBeDuplicatedID[0]!!, this)
		return 0
	}

	override fun onPostExecute(result: Int?) {
		//update project builder
		eventBus.post(ReloadProjectBuilderEvent())
		projectsManager.exitMultiProject()

		// A failing dismiss is swallowed so the trace below is still stopped.
		try {
			if (WaitDialog.getInstance() != null)
				WaitDialog.getInstance().dismiss()
		}catch(e : Exception){
		}

		trace?.stop()
	}

	override fun onProgressUpdate(vararg values: Int?) {
		val waitDialog = WaitDialog.getInstance()?: return
		// Expects exactly two values in the order count, current, as onProgress publishes them,
		// and a null or zero value becomes 1. For example, count 4 and current 1 gives round(25.0)
		// = 25 and the message "25 %...", because %% prints a literal percent sign.
		val count = if (values.size == 2) values[0]?.takeIf { it != 0 } ?: 1 else return
		val current = if (values.size == 2) values[1]?.takeIf { it != 0 } ?: 1 else return
		val percent = Math.round(current / count.toFloat() * 100f)
		val formatted = String.format("%d %%...", percent)

		Logger.logDebug(LOG_TAG, "Processing $formatted")
		waitDialog.setProgressMessage(formatted)
	}

	override fun onProgress(currentItem: Int, allItems: Int) {
		// allItems goes first because onProgressUpdate reads values[0] as the total.
		publishProgress(allItems, currentItem)
	}

	override fun onPreExecute() {
		super.onPreExecute()

		trace?.start()
		projectsManager.release()
	}

	/**
	 * Always false, so resubmitOrder is never asked to stop.
	 */
	override fun isCancellationRequested(): Boolean {
		return false
	}

}
