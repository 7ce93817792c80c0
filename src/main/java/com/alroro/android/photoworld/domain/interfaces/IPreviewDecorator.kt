package com.alroro.android.photoworld.domain.interfaces

import android.graphics.Bitmap

/**
 * Domain interface for contextual preview decoration.
 * Decorates a preview [previewBitmap] with accessory rendering
 * based on the [productId] context.
 */
interface IPreviewDecorator {
    /**
     * Decorates the provided bitmap for context.
     *
     * @param previewBitmap The source preview bitmap to decorate.
     * @param productId The product identifier.
     * @param recycleInput When true, input [previewBitmap] recycled inside the process.
     * @return A decorated bitmap (always non-null).
     */
    fun decorate(
        previewBitmap: Bitmap,
        productId: String,
        recycleInput: Boolean
    ): Bitmap
}
