/*
 * Serializable preview layout: target and previous rects for the product and background images,
 * the viewport and page sizes, a scale, and weakly held bitmaps.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

import android.graphics.Bitmap

import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.models.SizeT

import java.io.Serializable
import java.lang.ref.WeakReference

class CustomizeProductPreviewViewData : Serializable {
    var viewPortSize: SizeT? = null
    var imageUrl: String? = null
    var previewRect: RectT? = null
    var bgRect: RectT? = null
    var oldPreviewRect: RectT? = null
    var oldBgRect: RectT? = null
    var pageViewMaxSize: SizeT? = null
    var maxScale: Float = 1f

    /**
     * Transient, so bitmaps are lost on deserialization, and the weak references may be cleared at
     * any time, which is why callers check them first.
     */
    @Transient
    var transformedBitmapRef: WeakReference<Bitmap>? = null

    @Transient
    var baseBitmapRef: WeakReference<Bitmap>? = null
}
