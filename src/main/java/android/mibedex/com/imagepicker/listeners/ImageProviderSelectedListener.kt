package android.mibedex.com.imagepicker.listeners

import android.mibedex.com.imagepicker.models.ImageProviderKind

/**
 * Receives taps on the providers list.
 */
interface ImageProviderSelectedListener {

    /**
     * Called after the presenter has selected the tapped provider.
     */
    fun onImageProviderSelected(imageProviderKind: ImageProviderKind)
}
