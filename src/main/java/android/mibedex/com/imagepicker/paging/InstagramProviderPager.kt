/*
 * Loads picker items one page at a time, running each load as an async task on a two-thread pool.
 * setListener must be called first. onPagingReceived then stores the paging for the page just
 * fetched, and loadNextPage uses its after cursor to start the next request. cancel stops provider
 * requests, the running task and the pool.
 */
package android.mibedex.com.imagepicker.paging

import android.mibedex.com.imagepicker.asynctasks.LoadInstagramRequestAsync
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.models.Instagram.InstagramPaging
import android.mibedex.com.imagepicker.models.PickerItem
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.mibedex.com.imagepicker.providers.InstagramImageProvider

import com.alroro.android.photoworld.logger.Logger

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class InstagramProviderPager(private val imageProvider: InstagramImageProvider?,
                             private val pickerItems: ArrayList<PickerItem?>,
                             private val selectedImages: ArrayList<PickerItemImage>) : ProviderPager {
    private var loadRequest: LoadInstagramRequestAsync? = null
    private var eventListener: PickerItemEventListener? = null
    private var paging: InstagramPaging? = null
    private var executor: ExecutorService = Executors.newFixedThreadPool(2)

    /**
     * A pool that has been shut down rejects new tasks, so a fresh pool replaces it to let later
     * loads run; any failure while cancelling is only logged.
     */
    override fun cancel() {
        try {
            imageProvider?.cancelRequests()
            loadRequest?.cancel(true)
            executor.shutdownNow()
            executor = Executors.newFixedThreadPool(2)
        } catch (e: Exception) {
            Logger.logError(logTag, e.message, e)
        }
    }

    override fun setListener(eventListener: PickerItemEventListener) {
        this.eventListener = eventListener
    }

    override fun loadNextPage() {
        // Paging stays null until a received page reports more, so this returns both before the
        // first onPagingReceived and after the last page.
        if (imageProvider == null || paging == null || paging?.hasMorePages() == false || eventListener == null)
            return

        loadRequest = LoadInstagramRequestAsync(imageProvider, eventListener!!, paging?.cursors?.after
           ?: "", pickerItems, selectedImages)
        loadRequest!!.executeOnExecutor(executor)
    }

    fun onPagingReceived(paging: InstagramPaging?) {
        this.paging = if (paging?.hasMorePages() == true) paging else null
        if (paging?.hasMorePages() == true){
            eventListener?.onSelectAll()
        }
    }

    companion object {
        private val logTag = InstagramProviderPager::class.java.simpleName as String
    }
}
