package android.mibedex.com.imagepicker.listeners

import android.view.View

/**
 * Receives events from the bottom list of selected images.
 */
interface SelectedImageEventListener {

    /**
     * Called before a preview opens from the list, so shared elements can be reset.
     */
    fun onPreviewStarted()

    /**
     * Called when a selected image is tapped.
     * @param index index of the image in the selected images
     * @param view the tapped view, used as the shared element
     */
    fun onSelectedImageClicked(index: Int, view: View)
}
