/*
 * Creates a thumbnail for every photo item of the given groups on a fixed thread pool, writing the
 * thumbnail result and its size back into each item. submitPhotos queues one task per item and
 * raises totalTasks. Each task reports back through preprocessPage from onPostExecute, which
 * counts it as finished and asks the callback whether to cancel. shutdownAndWait belongs after the
 * last submission: it installs the callback, stops the pool taking work, waits, then polls until
 * the finished count reaches the total. cancel interrupts the pool and forces the counts equal so
 * that waiting ends.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import android.os.AsyncTask
import android.os.Process
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.models.magibook.PhotoGroup
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.models.ExifData
import com.alroro.android.photoworld.utils.models.SizeT
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class MagicBookPreprocessor: IMagicBookPreprocessor {

    companion object {
        private const val maxThreads = 4
        private const val minThreads = 2
    }

    private var cancelled = false
    private var submittedCount = 0
    private val logTag = MagicBookPreprocessor::class.java.simpleName

    /**
     * Uses 4 threads when there are more than 4 processors, otherwise 2. For example, 8 cores give
     * 4 threads and 4 cores give 2.
     */
    private var executor: ExecutorService =
        Executors.newFixedThreadPool((if (Utils.getAvailableProcessorCount() > maxThreads) maxThreads else minThreads))

    private var totalTasks: AtomicInteger = AtomicInteger(0)
    private var finishedTasks: AtomicInteger = AtomicInteger(0)

    /**
     * Only shutdownAndWait sets this. Tasks that finish before that call are counted but not
     * reported to any callback.
     */
    private var processCancelCallback: ((index: Int, total: Int) -> Boolean)? = null

    override fun preprocessPage(index: Int) {
        if (cancelled) return;
        finishedTasks.incrementAndGet()
        // index is the task's submission number, not the number of tasks finished so far. A true
        // result cancels all remaining work.
        if (processCancelCallback?.invoke(index, totalTasks.toInt()) == true) {
            cancel()
        }
    }

    fun shutdownAndWait(processCancelAlias: (index: Int, total: Int) -> Boolean) {
        if (cancelled) return
        processCancelCallback = processCancelAlias

        executor.shutdown()
        try {
            // The timeout grows with the task count. For example, 30 tasks allow up to 60 seconds.
            executor.awaitTermination(totalTasks.get() * 2L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            Logger.logError(logTag, e.message, e)
        }
        // just to be sure
        while (finishedTasks.get() < totalTasks.get()) {
            Thread.sleep(20)
        }
    }

    fun submitPhotos(groups: LinkedList<PhotoGroup>) {
        if (cancelled) return

        val files: MutableList<PhotoItem> = mutableListOf()
        val groupList = groups.toList()
        groupList.forEach { files.addAll(it.items) }

        // The total is raised before any task is queued, so the finished count cannot pass it
        // during this call.
        totalTasks.addAndGet(files.size)
        files.forEach {
            // Numbering starts at 1 and keeps growing across submitPhotos calls on this instance.
            submittedCount++
            PreprocessThumbTask(it, this, submittedCount).executeOnExecutor(executor)
        }
    }

    fun cancel() {
        cancelled = true
        executor.shutdownNow()
        // Setting finished equal to total lets the polling loop in shutdownAndWait exit.
        finishedTasks.set(totalTasks.toInt())
    }

    /**
     * One thumbnail job for a single item. It reports its submission index back to the
     * preprocessor when it completes.
     */
    class PreprocessThumbTask(private var photoItem: PhotoItem, private val preprocessor: IMagicBookPreprocessor, private val index: Int) : AsyncTask<Int, Int, Int>() {

        private val tag = PreprocessThumbTask::class.java.simpleName

        override fun doInBackground(vararg p0: Int?): Int {
            // A task whose thread is already interrupted returns without creating a thumbnail.
            if (Thread.interrupted()) return 0

            val start = System.currentTimeMillis()

            try {
                val assetOrFile = photoItem.assetPair.second
                val exifData = ExifData(photoItem.orientation, photoItem.orientedSize, photoItem.takenDate, assetOrFile)
                // This size object goes into createThumbnail and is then stored as displaySize, so
                // its state after that call becomes the item's display size.
                val thumbSize = SizeT(0,0)
                val thumbUrl = ImageUtils.createThumbnail(ApplicationContext.getInstance(), assetOrFile, "", exifData, PhotoUtils.getThumbnailSizeLimit(), thumbSize)
                // Writes both fields under the item's lock so they are updated together.
                synchronized(photoItem) {
                    photoItem.label = thumbUrl
                    photoItem.displaySize = thumbSize
                }
            } catch (ex: Exception) {
                // Failures are only logged. The task still returns 0, so it is still reported as
                // finished.
                Logger.logError(tag, ex.message, ex)
            }

            val end = System.currentTimeMillis()
            Logger.logDebug(tag, " PERF Thumb processing item # ${index}, t: ${end - start}ms, tid: ${Process.myTid()}")
            return 0
        }

        override fun onPostExecute(result: Int?) {
            preprocessor.preprocessPage(index)
        }

    }

}
