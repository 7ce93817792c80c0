/*
 * Releases the image held by each preview adapter view holder when the RecyclerView recycles it,
 * ignoring every other holder type.
 */
package android.printastic.com.imagepicker.ui

import android.mibedex.com.imagepicker.adapters.ImagePreviewAdapter
import androidx.recyclerview.widget.RecyclerView

class ImagePreviewItemRecyclerListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ImagePreviewAdapter.ViewHolder) {
            val viewHolder = holder as ImagePreviewAdapter.ViewHolder?
            viewHolder!!.releaseImage()
        }
    }

}
