package android.mibedex.com.imagepicker.listeners

import android.mibedex.com.imagepicker.models.PickerScreen
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail

/**
 * Implemented by the host activity: thumbnail downloads of picked images and the picker's
 * tracking events.
 */
interface ImagePickerPreviewEventListener {

    /**
     * Starts downloading the thumbnail of a picked image; callbackId identifies the download.
     */
    fun downloadThumbnail(thumbnail: IThumbnail, callbackId: String)

    /**
     * Cancels the download started under callbackId, when the image is unpicked.
     */
    fun cancelThumbnailDownload(callbackId: String)

    /**
     * Called when the quantity of a picked image changes on the given screen.
     */
    fun onPickerImageQuantityChanged(screen: PickerScreen, isLongClick: Boolean, increase: Boolean, quantity: Int)

    /**
     * Called when the full-screen preview starts.
     */
    fun imagePickerPreviewScreenShown()
}
