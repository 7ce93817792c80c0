/*
 * Shows one sticker in the page editor: the whole item view is turned by the sticker's angle, and
 * its image is loaded from localUrl into the single ImageView.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.holders

import android.view.View
import android.widget.ImageView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenterInput
import mibedex.snaps23.com.imagelibrary.ImageLoader

class PageElementStickerViewHolder(
    itemView: View,
    scale: Float,
    pageScale: Float,
    presenter: PageEditorPresenterInput,
    private val libraryProvider: ImageLoader
) : PageElementViewHolder(itemView, scale, pageScale, presenter) {
    private val imageView: ImageView = itemView.findViewById(R.id.stickerPageElementPageEditor)

    fun bindSticker(content: StickerContentBase) {
        // View rotation is in degrees around the view's pivot, so the angle turns the whole
        // element and not just the image.
        itemView.rotation = content.rotationAngle.toFloat()
        val request = libraryProvider.load(content.localUrl)
        request.prepare()
        request.into(imageView)
    }
}
