package android.mibedex.com.imagepicker.listeners

import android.mibedex.com.imagepicker.adapters.ImagePreviewAdapter
import android.mibedex.com.imagepicker.models.PickerItemImage

/**
 * Receives events from ImagePreviewAdapter items. Each callback carries the image, its adapter
 * position and its ViewHolder so the receiver can update that cell directly. onImageLongClicked
 * returns a Boolean, reported back as whether the long press was consumed.
 */
interface ImagePreviewEventListener {

    /**
     * Called when the status of image is changed
     * @param increase boolean if image is selected or deselected
     * @param data the image object of selected/deselected image
     * @param position the position of the image
     * @param viewHolder the view holder of the image
     * @param isLongClick boolean if image was long pressed
     */
    fun onSelectionChanged(
        increase: Boolean,
        data: PickerItemImage,
        position: Int,
        viewHolder: ImagePreviewAdapter.ViewHolder,
        isLongClick: Boolean
    )

    /**
     * Called when an image was clicked
     * @param data the image object of clicked image
     * @param position the position of the image
     * @param viewHolder the view holder of the image
     */
    fun onImageClicked(
        data: PickerItemImage,
        position: Int,
        viewHolder: ImagePreviewAdapter.ViewHolder
    )

    /**
     * Called when an image was long clicked
     * @param data the image object of clicked image
     * @param position the position of the image
     * @param viewHolder the view holder of the image
     */
    fun onImageLongClicked(
        data: PickerItemImage,
        position: Int,
        viewHolder: ImagePreviewAdapter.ViewHolder
    ): Boolean
}
