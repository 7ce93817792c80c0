/*
 * Builds a cart drawable with an item-count badge. For a positive count, it copies the cart bitmap
 * onto a canvas 10% taller, so the cart sits at the bottom with room above it. It then draws a
 * filled action-colored circle and the white count text on it. A zero or negative count returns
 * the plain resource, and a missing resource returns null.
 */
package com.alroro.android.photoworld.presentation.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.models.SizeT

import io.github.inflationx.calligraphy3.TypefaceUtils

import javax.inject.Inject

class CartIconProvider @Inject constructor(@AppContext private val context: Context,
                                           private val colorHelper: IColorHelper) : ICartIconProvider {

    override fun createCartIcon(itemsCount: Int): Drawable? {
        // The cast requires the cart resource to be a bitmap drawable; any other drawable type
        // throws here.
        val originalDrawable = context.getDrawable(R.drawable.shopping_cart) as BitmapDrawable?
        if (originalDrawable == null) {
            return null
        }
        if (itemsCount <= 0) {
            return originalDrawable
        }

        val originalSize = SizeT(originalDrawable.bitmap.width, originalDrawable.bitmap.height)
        val additionalBottomPadding = 1.1f
        // Example: a 48x48 source gives 48 x ceil(52.8) = 48x53, and the cart is drawn into the
        // bottom 48 rows, leaving 5 empty rows above it.
        val drawnSize = SizeT(
                originalSize.width,
                Math.ceil((originalSize.height * additionalBottomPadding).toDouble()).toFloat().toInt())
        val result = Bitmap.createBitmap(drawnSize.width, drawnSize.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        canvas.drawBitmap(originalDrawable.bitmap,
                Rect(0, 0, originalSize.width, originalSize.height),
                Rect(0, drawnSize.height - originalSize.height, drawnSize.width, drawnSize.height),
                paint)

        // draw the number display circle
        val radius = originalSize.width * 0.27f
        val blueColor = colorHelper.getColorFromResource(context, R.color.colorAction)
        val bluePaint = Paint()
        bluePaint.color = blueColor
        bluePaint.isAntiAlias = true
        val blueCenterOffset = 0.29f
        // For a 48 px width, radius = 12.96 and centerX = 13.92 + 12.96 = 26.88; the circle's
        // center y equals its radius, so the circle touches the top edge.
        val centerX = originalSize.width * blueCenterOffset + radius
        canvas.drawCircle(centerX, radius, radius, bluePaint)

        // draw the item count on the blue circle
        val text = itemsCount.toString()
        val proportionCoefficient = 0.35f
        val textSize = originalSize.width * proportionCoefficient
        val textPaint = TextPaint()
        textPaint.textSize = textSize
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.typeface = TypefaceUtils.load(context.assets, "fonts/Roboto-Regular.ttf")
        val textWidth = textPaint.measureText(text)
        // Text starts at centerX minus half its measured width. Its baseline sits textSize/2.5
        // below the circle center, which is 16.8/2.5 = 6.72 px for a 48 px icon.
        val opticalVerticalCenterCoefficient = 2.5f
        canvas.drawText(text,
                centerX - textWidth / 2,
                radius + textSize / opticalVerticalCenterCoefficient,
                textPaint)
        return BitmapDrawable(context.resources, result)
    }
}
