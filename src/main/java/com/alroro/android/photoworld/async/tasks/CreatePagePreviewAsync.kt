/*
 * Reloads and refreshes one page in the background, then announces the result on the event bus. An
 * optional latch lets a caller wait for a batch of these tasks, and executeAll starts one task per
 * page.
 */
package com.alroro.android.photoworld.async.tasks

import android.os.AsyncTask
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import javax.inject.Inject

class CreatePagePreviewAsync(
		private val mPageId: Long,
		private val mSyncCountDown: CountDownLatch?
) : AsyncTask<Void, Void, Page>() {

	constructor(pageId: Long) : this(pageId, null)

	private val tag : String = CreatePagePreviewAsync::class.java.simpleName

	@Inject
	lateinit var eventBus: EventBus

	/**
	 * Injection runs at construction, so eventBus is set before onPostExecute uses it.
	 */
	init {
		ApplicationContext.getInstance().applicationComponent.inject(this)
	}

	override fun doInBackground(vararg params: Void?): Page? {
		val pageLogic = PageLogic()
		var page : Page? = null
		try {
			page = pageLogic.loadPage(mPageId)
			if (page != null)
				pageLogic.refreshPage(page)
		}catch(e : Exception){
			// When an error is logged, page keeps whatever was loaded, possibly null, so the latch
			// below is still counted down.
			Logger.logError(tag, e.message, e)
		}

		// The latch is counted down even on failure or a missing page, so a waiting caller is not
		// blocked by one bad page.
		if (mSyncCountDown != null && mSyncCountDown.count > 0)
			mSyncCountDown.countDown()

		return page
	}

	/**
	 * A null result posts nothing.
	 */
	override fun onPostExecute(updatedPage: Page?) {
		if(updatedPage != null)
			eventBus.post(PageUpdatedEvent(updatedPage))
	}

	companion object {

		fun executeAll(pages: List<Page>, executor: Executor, syncCountDown : CountDownLatch?) {
			pages.forEach {
				val task = CreatePagePreviewAsync(it.id, syncCountDown)
				// run task on executor
				Utils.getMainHandler().post { task.executeOnExecutor(executor) }
			}
		}

	}

}
