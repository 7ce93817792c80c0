/*
 * Runs an Instagram media request off the main thread with the "after" value it was created with.
 * The request fills the given item list and selected images, and the provider is reset before
 * finishing. Back on the main thread, the listener's onRetry is called.
 */
package android.mibedex.com.imagepicker.asynctasks

import android.os.AsyncTask
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.models.PickerItem
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.mibedex.com.imagepicker.providers.InstagramImageProvider

/**
 * Loads the next Instagram page in the background and notifies the listener when done.
 */
class LoadInstagramRequestAsync(private val mInstagramImageProvider: InstagramImageProvider,
                                private val mPickerEventListener: PickerItemEventListener,
                                private val mAfter: String,
                                private val mPickerDataArray: ArrayList<PickerItem?>,
                                private val mSelectedImages: ArrayList<PickerItemImage>) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void?): Void? {
        mInstagramImageProvider.requestMedia(mPickerDataArray, mSelectedImages, mAfter)
        // Runs only after requestMedia returns.
        mInstagramImageProvider.onReset()
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        // Called even when the request added nothing.
        mPickerEventListener.onRetry()
    }
}
