/*
 * Shows one preview image per sticker category in a RecyclerView and marks the category whose id
 * equals selectedCategoryId. The selected row gets a visible border with a wobble animation and
 * full opacity, and the others are dimmed to 0.3 alpha with the border hidden. Tapping a row
 * stores that category's id as the selection and passes it to the listener. landscapeMode only
 * decides whether the image padding goes on the left and right sides or on the top and bottom.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.adapters

import android.mibedex.com.imagepicker.adapters.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.models.stickers.StickerCategoryBase
import com.alroro.android.photoworld.presentation.ui.sticker.editor.listeners.StickerCategorySelectedListener
import mibedex.snaps23.com.imagelibrary.ImageLoader

class StickerCategoryAdapter(
        stickerCategories: List<StickerCategoryBase>,
        private var selectedCategoryId: Long,
        private val listener: StickerCategorySelectedListener,
        private val landscapeMode: Boolean) : RecyclerView.Adapter<StickerCategoryAdapter.StickerCategoryViewHolder>() {
    private val categories: List<StickerCategoryBase> = stickerCategories
    private val imageLoader: ImageLoader = ApplicationContext.getImageLibrary()

    override fun getItemCount() = categories.size

    /**
     * Scans in list order and returns the first index whose non-null id equals stickerCategoryId,
     * or -1 if none does. For ids [null, 7, 9], asking for 9 returns 2 and asking for 4 returns
     * -1.
     */
    fun indexOfCategory(stickerCategoryId: Long): Int {
        for (i in 0 until itemCount) {
            categories[i].id?.let {
                if (it == stickerCategoryId) return i
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: StickerCategoryViewHolder, position: Int) {
        val stickerCategory = categories[position]
        // The same 5dp dimension is used on one axis only: left and right in portrait, top and
        // bottom in landscape, so the other pair is 0.
        val paddingHorizontal = if (!landscapeMode) ApplicationContext.getInstance().resources.getDimension(R.dimen.dimen_5dp).toInt() else 0
        val paddingVertical = if (landscapeMode) ApplicationContext.getInstance().resources.getDimension(R.dimen.dimen_5dp).toInt() else 0

        with(holder) {
            imageView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

            // A category without an id can never match the selection, so it always appears
            // unselected.
            if (stickerCategory.id == null || stickerCategory.id != selectedCategoryId) {
                borderView.visibility = View.INVISIBLE
                imageView.alpha = 0.3f
            } else {
                borderView.visibility = View.VISIBLE
                imageView.alpha = 1f

                // The animation is loaded again on every bind of the selected row, and fillAfter
                // keeps the border in its final animated state once the wobble ends.
                val wobbleAnim: Animation = AnimationUtils.loadAnimation(ApplicationContext.getInstance(), R.anim.wobble)
                wobbleAnim.reset()
                wobbleAnim.fillAfter = true

                borderView.startAnimation(wobbleAnim)
            }

            val request = imageLoader.load(stickerCategory.previewUrl)
            request.fit()
            request.centerInside()
            request.into(imageView)

            imageView.setOnClickListener {
                // The id must be non-null here, because the !! throws for a category without an
                // id. Only the stored field changes, so rows already on screen show the new
                // selection only when they are bound again.
                selectedCategoryId = stickerCategory.id!!
                listener.onCategorySelected(stickerCategory.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_category_row, parent, false)
        return StickerCategoryViewHolder(view)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter; it caches the preview image
     * and the selection border of one row.
     */
    inner class StickerCategoryViewHolder(view: View) : BaseViewHolder(view) {
        var imageView : ImageView = view.findViewById(R.id.stickerCategoryImageView)
        var borderView : View = view.findViewById(R.id.viewSelectedStickerCategoryBottomBorder)
    }
}
