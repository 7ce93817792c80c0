/*
 * Enum of media kinds, each tied to an integer code; the companion's init fills a SparseArray with
 * every constant, keyed by that code.
 */
package android.mibedex.com.imagepicker.models.Instagram

import android.util.SparseArray

import java.io.Serializable
import java.util.EnumSet

enum class InstagramMediaType(val mediaType: Int) : Serializable {
    IMAGE(1),
    VIDEO(2),
    CAROUSEL_ALBUM(3);

    companion object {
        private val lookup = SparseArray<InstagramMediaType>()
        init {
            for (mediaType in EnumSet.allOf(InstagramMediaType::class.java)) {
                lookup.put(mediaType.mediaType, mediaType)
            }
        }
    }
}
