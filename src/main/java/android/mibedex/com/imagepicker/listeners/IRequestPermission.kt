package android.mibedex.com.imagepicker.listeners

import android.mibedex.com.imagepicker.models.ImageProviderKind

/**
 * Implemented by the host activity, which owns the runtime permission requests.
 */
interface IRequestPermission {

    /**
     * Asks for the photo storage permission together with the location permission.
     */
    fun requestPhotosStorageAndLocationPermission()

    /**
     * True when the system suggests explaining the storage permission before asking again.
     */
    fun shouldShowPhotosStorageRqPermissionRationale(): Boolean

    /**
     * True when the photo storage permission is granted.
     */
    fun hasPhotoStoragePermission(): Boolean

    /**
     * True when the photos' location may be read.
     */
    fun hasPhotoLocationPermission(): Boolean

    /**
     * Asks for the permission the given provider needs.
     */
    fun requestPermission(imageProviderKind: ImageProviderKind)
}
