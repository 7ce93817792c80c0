/*
 * Builds a magic book from a MagicBookItem on a background thread, publishing completion as a
 * MagicBookGeneratedEvent. Each new task registers itself in the static instance, where others can
 * reach it, and clears that instance when generation finishes. Cancellation only sets a volatile
 * flag. The progress callback returns that flag to MagicBookBuilder, which decides when to stop.
 * The completion callback measures the time taken, posts the event on the main looper and records
 * the book id in ApplicationContext and MagicBookManager.
 */
package com.alroro.android.photoworld.async.tasks

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.ITaskAwait
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.logic.magicbook.MagicBookBuilder
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem
import com.alroro.android.photoworld.infrastructure.app.com.MagicBookGeneratedEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.IExifDataReader
import com.alroro.android.photoworld.utils.managers.MagicBookManager
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class MagicBookPrepareAsyncTask(
        private val magicBookItem: MagicBookItem,
        val previewImagesList : List<String>,
        val magicBookIndex : Int) : AsyncTask<Void, Int, Int>(), CancelableTask {

	val tag = MagicBookPrepareAsyncTask::class.java.simpleName

	// region Local Usings

	@Inject
	lateinit var eventBus: EventBus
	@Inject
	lateinit var orderRepository: IOrderRepository
	@Inject
	lateinit var mediaAnalyzer: IMediaAnalyzer
	@Inject
	lateinit var exifDataReader: IExifDataReader

	var taskAwait: ITaskAwait? = null
	@Volatile
	private var cancelled: Boolean = false

	// endregion

	// region Init/Release

	companion object {

		/**
		 * Holds the most recently constructed task, set in init and cleared in the completion
		 * callback. The setter is private, so changes go through setInstance.
		 */
		var instance: MagicBookPrepareAsyncTask? = null
			private set

		val current : MagicBookPrepareAsyncTask?
			get() = instance

		fun setInstance(instance: MagicBookPrepareAsyncTask?) {
			this.instance = instance
		}
	}

	init {
		ApplicationContext.getInstance().applicationComponent.inject(this)
		// Registration happens at construction, before the task is executed.
		setInstance(this)
	}

	// endregion

	// region CancelableTask

	override val type: TaskType
		get() = TaskType.MagicBookPrepare

	override fun cancel() {
		this.cancelled = true
	}

	// endregion

	// region AsyncTask<Void, Int, Int>

	override fun doInBackground(vararg params: Void?): Int {
		val start = System.currentTimeMillis()
		MagicBookBuilder(exifDataReader, orderRepository, mediaAnalyzer).generateBook(magicBookItem,
				{ progress: Int ->
					taskAwait?.waitForTag(progress.toString() + " %")
					// The lambda's result is the cancellation flag, which lets the builder stop
					// after a cancel call.
					cancelled
				}
		) { magicBookId, finished, errorMessage->
			val seconds = ((System.currentTimeMillis() - start) / 1000f).toInt()
			Logger.logInfo(tag, "Perf: generateBook() total sec: ${seconds}")

			taskAwait?.waitForTask(null)
			// The event is posted through the main looper, whatever thread the callback runs on.
			Handler(Looper.getMainLooper()).post { eventBus.post(MagicBookGeneratedEvent(
					magicBookId,
					finished,
					seconds,
					errorMessage
			)) }

			setInstance(null)

			// A null book id is stored as 0.
			ApplicationContext.getInstance().setActivePrintId(magicBookId ?: 0)
			MagicBookManager.getInstance().lastBookId = magicBookId
			MagicBookManager.getInstance().updateBookInfo(magicBookItem.id, magicBookId, magicBookIndex, seconds)
			0
		}

		// Always 0; the real outcome travels in MagicBookGeneratedEvent.
		return 0
	}

	// endregion
}
