/*
 * Holds a Serializable, mutable image record: an id, a frame rect, a transform string and a size,
 * all nullable, plus a zoom scale that starts at 0.0.
 */
package com.alroro.android.photoworld.models

import com.alroro.android.photoworld.utils.models.SizeT

import java.io.Serializable

class ImageM : Serializable {
    var id: String? = null
    var frame: RectT? = null
    var zoomScale: Double = 0.0
    var imageTransform: String? = null
    var imageSize: SizeT? = null
}
