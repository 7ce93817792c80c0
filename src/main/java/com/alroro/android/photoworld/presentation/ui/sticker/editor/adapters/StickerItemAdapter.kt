/*
 * Shows sticker items in a RecyclerView, resolving each item's image URL through the presenter
 * before loading it. Each bind starts an Rx subscription that shows a spinning placeholder when it
 * starts, runs the download on the io scheduler and handles the result on the main thread. A
 * result is used only if the holder is still bound to the same item. In that case the image is
 * loaded, the placeholder is hidden and taps on the shadow view report the item to the listener.
 * All subscriptions go into one CompositeDisposable, which clearDisposables empties, and errors
 * are sent to StickerItemErrorLogger.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.adapters

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.mibedex.com.imagepicker.adapters.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import com.alroro.android.photoworld.presentation.ui.sticker.editor.listeners.StickerItemSelectedListener
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.IStickersPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import mibedex.snaps23.com.imagelibrary.ImageLoader

class StickerItemAdapter(private val items: List<StickerItemBase>,
                         private val listener: StickerItemSelectedListener,
                         private val presenter: IStickersPresenter) : RecyclerView.Adapter<StickerItemAdapter.StickerItemViewHolder>() {

    private val imageLoader: ImageLoader = ApplicationContext.getImageLibrary()
    /**
     * Gets one entry per bind and is never pruned, so it grows until clearDisposables is called.
     * After clear() it stays usable for later binds.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Hides the real image and spins the placeholder a full turn around its centre every 500 ms,
     * repeating without end until the clearAnimation call in loadImage stops it.
     */
    private fun applyPlaceholder(vh: StickerItemViewHolder) {
        vh.imageView.visibility = View.GONE
        vh.placeholderImageView.visibility = View.VISIBLE
        vh.placeholderImageView.setImageDrawable(ApplicationContext.getInstance().getDrawable(R.drawable.sticker_placeholder))

        val animRotate = RotateAnimation(FROM_DEGREES_ANIMATION_IMAGE_PLACEHOLDER, TO_DEGREES_ANIMATION_IMAGE_PLACEHOLDER, Animation.RELATIVE_TO_SELF, PIVOT_X_VALUE_ANIMATION_IMAGE_PLACEHOLDER, Animation.RELATIVE_TO_SELF, PIVOT_Y_VALUE_ANIMATION_IMAGE_PLACEHOLDER)

        animRotate.interpolator = LinearInterpolator()
        animRotate.repeatCount = Animation.INFINITE
        animRotate.duration = DURATION_ANIMATION_IMAGE_PLACEHOLDER

        vh.placeholderImageView.animation = animRotate
        vh.placeholderImageView.startAnimation(animRotate)
    }

    private fun loadImage(holder: StickerItemViewHolder, item: StickerItemBase): Disposable {
        // The Disposable returned here is the only handle for cancelling this item's download, and
        // onBindViewHolder stores it. A null or empty result leaves the placeholder spinning and
        // sets no click listener.
        return presenter.downloadStickerImage(item.clientImageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { applyPlaceholder(holder) }
                .subscribe({ remoteUrl ->
                    if (!remoteUrl.isNullOrEmpty()) {
                        // A recycled holder can receive a late result for its earlier item. For
                        // example, a holder first bound to item 3 and then rebound to position 10
                        // gets item 3's result, but items[10] is not that item, so the result is
                        // dropped.
                        val position = holder.adapterPosition
                        if (position != RecyclerView.NO_POSITION && items.getOrNull(position) === item) {
                            // The URL here is already non-empty, so the fallback to clientImageUrl
                            // applies only to a whitespace-only result such as " ".
                            val imageUrl = if (remoteUrl.isNotBlank()) remoteUrl else item.clientImageUrl
                            // Reload only when the view is not already tagged with this position and url
                            if (!holder.matchesTag(holder.imageView, position, imageUrl)) {
                                // Any request the loader still has for this view is cancelled and
                                // the view is blanked before it is tagged with the new position
                                // and URL. A later result for the same position and URL then skips
                                // the reload.
                                holder.clearTag(holder.imageView)
                                imageLoader.cancelRequest(holder.imageView)
                                holder.imageView.setImageDrawable(null)
                                holder.setTagValue(holder.imageView, position, imageUrl)
                                val request = imageLoader.load(imageUrl)
                                request.fit()
                                request.centerInside()
                                request.into(holder.imageView)
                            }

                            holder.placeholderImageView.clearAnimation()
                            holder.placeholderImageView.setImageDrawable(null)
                            holder.placeholderImageView.visibility = View.GONE
                            holder.imageView.visibility = View.VISIBLE

                            // The listener receives remoteUrl as returned by the presenter, not
                            // the possibly substituted imageUrl.
                            holder.shadowView.setOnClickListener {
                                listener.onStickerItemSelected(item.id, remoteUrl)
                            }
                        }
                    }
                }, StickerItemErrorLogger)
    }

    /**
     * Disposes every pending image download started by earlier binds while keeping the container
     * open for new ones.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    companion object {
        val TAG: String = StickerItemAdapter::class.java.simpleName
        const val PIVOT_X_VALUE_ANIMATION_IMAGE_PLACEHOLDER = 0.5f
        const val PIVOT_Y_VALUE_ANIMATION_IMAGE_PLACEHOLDER = 0.5f
        const val FROM_DEGREES_ANIMATION_IMAGE_PLACEHOLDER = 0f
        const val TO_DEGREES_ANIMATION_IMAGE_PLACEHOLDER = 360f
        /**
         * Milliseconds for one full 0 to 360 degree turn of the placeholder.
         */
        const val DURATION_ANIMATION_IMAGE_PLACEHOLDER: Long = 500
    }

    /**
     * Each bind starts a new subscription without disposing the one this holder started before,
     * which is why loadImage checks the position and item before using a result.
     */
    override fun onBindViewHolder(holder: StickerItemViewHolder, position: Int) {
        disposables.add(loadImage(holder, items[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_item_row, parent, false)
        return StickerItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Not inner, so it holds no reference to the adapter. It caches the real image view, the
     * placeholder view and the tappable shadow view of one row.
     */
    class StickerItemViewHolder(view: View) : BaseViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.stickerItemImageView)
        var placeholderImageView: ImageView = view.findViewById(R.id.stickerPlaceholderImageView)
        var shadowView: View = view.findViewById(R.id.stickerItemShadow)
    }
}
