/*
 * Declares a transform returning a bitmap for a requested size, which may throw
 * InterruptedException.
 */
package com.alroro.android.photoworld.domain.logic

import android.graphics.Bitmap

import com.alroro.android.photoworld.utils.models.SizeT

interface IImageFaceTransformer {
  @Throws(InterruptedException::class)
  fun transform(originalBitmap: Bitmap, desiredImageSize: SizeT): Bitmap
}
