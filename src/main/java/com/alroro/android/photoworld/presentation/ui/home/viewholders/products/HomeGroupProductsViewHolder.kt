/*
 * Binds one home-screen tile for a grouped sale item. The adapter calls applyTopMargin, which
 * clears leftover state, sizes the tile from the column count, then loads the group's image,
 * label, transition name and optional rating image. A click on the shadow overlay reaches onClick,
 * which after a short delay shows the progress views and posts a SaleItemGroupSelectedEvent on the
 * injected EventBus. The bound group is kept in saleItemGroup, which binding and the delayed click
 * task both use. recycle cancels any pending image request and blanks the image view.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.products

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.CountryResolver
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemGroupSelectedEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.models.storefront.SaleItemT
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter
import com.alroro.android.photoworld.presentation.ui.home.HomeItem
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.FontUtils
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.ViewUtils
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import mibedex.snaps23.com.imagelibrary.ImageLoader
import mibedex.snaps23.com.imagelibrary.ImageRequest

class HomeGroupProductsViewHolder(
    itemView: View,
    libraryProvider: ImageLoader?,
    columnsCount: Int) : HomeAdapter.HomeGroupedSaleItemViewHolder(itemView, libraryProvider), View.OnClickListener {

    /**
     * Filled by the inject call in init; it is lateinit, so any use before that call throws.
     */
    @Inject
    protected lateinit var eventBus: EventBus

    @Inject
    protected lateinit var ratingImageLogic: CountryResolver

    /**
     * Copy of the constructor argument; adjustItemHeight divides by it, so it must be non-zero.
     */
    private var columnsCount = 0

    private var imageView: ImageView? = null
    private var imageShadowView: View? = null
    private var nameView: TextView? = null

    private var progressShadowView: View? = null
    private var progressBar: ProgressBar? = null

    private var ratingImageView: ImageView? = null

    /**
     * Reset on every bind and left null when the bound item is not a group; onClick reads it when
     * its delayed task runs, not at click time.
     */
    private var saleItemGroup: SaleItemGroupT? = null

    init {
        this.columnsCount = columnsCount
        bindViews(itemView)
        // Injection runs at construction, so both injected fields are ready before the adapter
        // first binds the holder.
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    /**
     * Nothing is loaded when the group has no image URL (only logged) or when matchesTag reports
     * this position and URL on the view. Otherwise the previous request is cancelled, the view
     * blanked and re-tagged, then the new load starts. Any exception is logged, not rethrown.
     */
    private fun loadImage() {
        val imageView = this.imageView ?: return

        try {
            val imageUrl = saleItemGroup?.imageUrl
            if (!TextUtils.isEmpty(imageUrl)) {
                val position = adapterPosition
                if (!matchesTag(imageView, position, imageUrl)) {
                    imageLoader.cancelRequest(imageView)
                    imageView.setImageBitmap(null)
                    setTagValue(imageView, position, imageUrl)

                    // Local copy path is the ".storage" folder path followed by the file name
                    // SaleItemT derives from the URL.
                    var imagePath = String.format("%s%s", ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".storage"), SaleItemT.getLocalImageFileName(imageUrl))
                    // Fall back to the bundled asset when no stored copy exists
                    if (!File(imagePath).exists()) {
                        imagePath = FileUtils.getAssetUrl("config/products", imageUrl)
                    }
                    val request: ImageRequest = imageLoader.load(imagePath)
                    request.fit()
                    // The cache key is the remote URL, not imagePath, so the stored file and the
                    // asset fallback share one cache entry.
                    request.withCacheKey(ApplicationContext.getInstance(), imageUrl)
                    request.centerCrop()
                    request.into(imageView)
                }
            } else {
                Logger.logDebug(TAG, "Missing image url")
            }
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
        }
    }

    private fun bindActionLabel() {
        nameView?.text = FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), saleItemGroup?.actionLabel, "fonts/Roboto-Regular.ttf")
    }

    /**
     * Reads itemView's height, so adjustItemHeight must run first, as applyTopMargin does.
     */
    private fun updateRatingImage() {
        if (!shouldShowRatingImage()) {
            ratingImageView?.visibility = View.GONE
        } else {
            ratingImageView?.visibility = View.VISIBLE

            val itemHeight = itemView.layoutParams.height
            // Rating image is sized as a fraction of the tile: a 380 px tile gives (380 /
            // 2.9).toInt() = 131 px.
            val ratingImageHeight = (itemHeight / 2.9).toInt()
            val ratingLayoutParams = ratingImageView?.layoutParams
            if (ratingLayoutParams != null) {
                ratingLayoutParams.height = ratingImageHeight
            }

            val request: ImageRequest = imageLoader.loadResource(R.drawable.stiwa_shimmer)
            request.fit()
            request.noFade()
            request.into(ratingImageView)
        }
    }

    private fun bindViews(view: View) {
        imageView = view.findViewById<View>(R.id.saleItemImage) as ImageView?
        imageShadowView = view.findViewById(R.id.saleItemImageShadow)
        nameView = view.findViewById<View>(R.id.saleItemName) as TextView?
        progressShadowView = view.findViewById(R.id.saleItemProgressShadow)
        progressBar = view.findViewById<View>(R.id.saleItemProgressBar) as ProgressBar?
        ratingImageView = view.findViewById<View>(R.id.saleItemRatingImage) as ImageView?
    }

    private fun adjustItemHeight() {
        val dimension10Dp = itemView.resources.getDimension(R.dimen.dimen_10dp).toInt()
        // Integer arithmetic: with a 2000 px content height, two columns and 10dp = 30 px, the
        // height is 2000 / 4 - 4 * 30 = 380 px.
        val itemHeight = Utils.getDefaultContentHeight() / (2 * columnsCount) - (2 * columnsCount) * dimension10Dp

        itemView.layoutParams.height = itemHeight
    }

    private fun bindSaleItemId() {
        ViewUtils.setTransitionName(imageView, saleItemGroup?.id)
    }

    private fun shouldShowRatingImage(): Boolean {
        // Both conditions must hold: isGermany() returns true and the group's id equals the
        // literal below; a null group fails the id check.
        if (!ratingImageLogic.isGermany()) return false
        // The rating image is shown for a single sale item group only
        return saleItemGroup?.id == "51bc77ed-3def-439b-a25e-7d4c9851c9f2"
    }

    companion object {
        private val TAG = HomeGroupProductsViewHolder::class.java.name
    }

    /**
     * Acts only when both the view and the loader exist; the tag is cleared with the bitmap, so a
     * later loadImage's matchesTag check starts from no tag.
     */
    override fun recycle() {
        val imageView = this.imageView
        if (imageView != null && imageLoader != null) {
            imageLoader.cancelRequest(imageView)
            imageView.setImageBitmap(null)
            imageView.tag = null
        }
    }

    /**
     * Serves as the bind entry point: after the base margin logic it resets and rebinds every part
     * of the tile.
     */
    override fun applyTopMargin(homeItem: HomeItem, itemPosition: Int) {
        super.applyTopMargin(homeItem, itemPosition)

        // The progress views may still be visible from a click on the item this reused holder
        // showed before.
        progressBar?.visibility = View.GONE
        progressShadowView?.visibility = View.GONE

        // Cleared before the type check so a non-group item leaves no stale group for onClick to
        // post.
        saleItemGroup = null

        adjustItemHeight()

        val tmp = homeItem.itemObject
        if (tmp is SaleItemGroupT) {
            saleItemGroup = tmp

            loadImage()
            bindActionLabel()
            bindSaleItemId()
            updateRatingImage()

            // A holder rebound to a non-group item keeps an earlier listener, but onClick then
            // finds saleItemGroup null and does nothing.
            imageShadowView?.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {

        // The event is posted on the main thread 100 ms after the click; because the group is read
        // inside the task, a rebind in between sends the new group or nothing.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            val myLocalSaleItemGroup = saleItemGroup
            if (myLocalSaleItemGroup != null) {

                progressBar?.visibility = View.VISIBLE
                progressShadowView?.visibility = View.VISIBLE

                val evt = SaleItemGroupSelectedEvent(myLocalSaleItemGroup)
                eventBus.post(evt)
            }
        }, 100)

    }
}
