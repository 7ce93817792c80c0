/*
 * Shows a product image layered over a background image and places both from rectangles that a
 * presenter supplies. Construction inflates the layout, looks up the two image views and has the
 * application component inject into the view. The presenter then calls bindPresenter to store
 * itself and set the background, animateToViewData to size and move both images, and
 * setTransformedImage to show a rendered bitmap. When the previous rectangles are present, both
 * images animate for 200 ms; otherwise their sizes and margins are set at once.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.animation.ResizeAndMoveAnimation

import mibedex.snaps23.com.imagelibrary.ImageLoader

class CustomizeProductPreviewLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ICustomizeProductPreviewView {

    /**
     * Set only by bindPresenter; nothing in this class calls it.
     */
    var presenter: ICustomizeProductPreviewPresenter? = null

    var productImage: ImageView? = null

    var backgroundImage: ImageView? = null

    private var libraryProvider: ImageLoader? = null

    init {
        View.inflate(context, R.layout.customize_product_preview_layout, this)

        productImage = findViewById(R.id.productImageCustomize)
        backgroundImage = findViewById(R.id.productBackgroundCustomize)

        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    fun setLibraryProvider(libraryProvider: ImageLoader?) {
        this.libraryProvider = libraryProvider
    }

    /**
     * Pins the view to the top-left corner, sizes it to the rect's size and offsets it by the
     * rect's origin as margins. For example, origin (40, 10) and size 300x200 give leftMargin 40,
     * topMargin 10, width 300 and height 200. It returns unchanged if the rect, its size, width,
     * height or the view's params are missing, and a missing origin coordinate becomes 0.
     */
    private fun layoutView(image: View?, size: RectT?) {
        if (size == null) {
            return
        }
        val width = size.size?.width ?: return
        val height = size.size?.height ?: return

        // Children inflated into this FrameLayout carry FrameLayout params, and a null view or
        // null params ends the call.
        val params = image?.layoutParams as FrameLayout.LayoutParams? ?: return
        params.gravity = Gravity.TOP or Gravity.LEFT
        params.width = width
        params.height = height
        params.leftMargin = size.origin?.x ?: 0
        params.topMargin = size.origin?.y ?: 0
        params.bottomMargin = 0
        params.rightMargin = 0

        // Reassigning the params makes the view request a new layout, so the edited margins take
        // effect.
        image?.layoutParams = params
    }

    override fun setTransformedImage(transformed: Bitmap) {
        productImage?.setImageBitmap(transformed)
    }

    override fun bindPresenter(
        viewData: CustomizeProductPreviewViewData,
        presenter: ICustomizeProductPreviewPresenter
    ) {
        this.presenter = presenter
        // The same drawable is used whatever the view data holds.
        backgroundImage?.setImageResource(R.drawable.cusotomize_product_xmass20)
    }

    override fun animateToViewData(newViewData: CustomizeProductPreviewViewData) {
        // All six values must be present to animate. The old rects are only checked here; each
        // animation is built from the view and its target rect alone.
        if(!(newViewData.oldPreviewRect != null &&
                newViewData.oldBgRect != null &&
                productImage != null &&
                backgroundImage != null &&
                newViewData.previewRect != null &&
                newViewData.bgRect != null))
        {
            // nothing to animate from: apply the new layout directly
            layoutView(productImage, newViewData.previewRect)
            layoutView(backgroundImage, newViewData.bgRect)
            return
        }

        // animate both images from their previous rects to the new ones

        val previewAnimDuration = 200.toLong()
        val previewResizeAnim = ResizeAndMoveAnimation(
            productImage!!,
            newViewData.previewRect!!.createRect(),
            previewAnimDuration
        )

        val previewBgAnimDuration = 200.toLong()
        val backgroundResizeAnim = ResizeAndMoveAnimation(
            backgroundImage!!,
            newViewData.bgRect!!.createRect(),
            previewBgAnimDuration
        )

        // Both animations start together with equal durations, so the images move in step.
        productImage?.startAnimation(previewResizeAnim)
        backgroundImage?.startAnimation(backgroundResizeAnim)
    }
}
