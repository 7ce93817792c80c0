/*
 * Binds one print page into a list row. It sizes the photo and its container to the page's aspect
 * ratio, within the screen and a thumbnail limit. It reloads the preview only when the row's tag
 * shows a different page index or URL. It wires the remove and quantity controls to the presenter.
 * The init block decides once per holder whether the quantity control is visible, while bindPage
 * runs on every bind and edits the views' existing layout params in place.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem
import com.alroro.android.photoworld.presentation.ui.project.builder.list.page.quantity.QuantityViewHolder
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.models.RectOrientation
import com.alroro.android.photoworld.utils.models.SizeT
import mibedex.snaps23.com.imagelibrary.ImageLoader
import kotlin.math.floor
import kotlin.math.min

class PrintBuilderPageViewHolder(itemView: View,
                                 presenter: ListProductBuilderPresenterInput,
                                 private val libraryProvider: ImageLoader,
                                 private val screenContentSize: SizeT) : BuilderAdapter.ViewHolder(itemView, presenter) {

    val photoView: ImageView = itemView.findViewById(R.id.itemPhotoView)
    private val itemContainer: RelativeLayout = itemView.findViewById(R.id.itemContainer)
    private val rightTopLayout: RelativeLayout = itemView.findViewById(R.id.relativeLayoutRightTop)
    private val imageContainer: RelativeLayout = itemView.findViewById(R.id.imageItemContainer)
    private val quantityView: QuantityViewHolder = itemView.findViewById(R.id.printQuantityView)
    private val validityNotificationView: ImageView = itemView.findViewById(R.id.imageValidityNotification)
    /**
     * Subtracted twice in bindPage, once for each side of the screen.
     */
    private val edgePadding: Int = ApplicationContext.getInstance().resources.getDimensionPixelSize(R.dimen.dimen_15dp)

    init {
        contentView = itemView.findViewById(R.id.printPageImageClickOverlay)
        if (presenter.doesSupportPageQuantity()) {
            quantityView.visibility = View.VISIBLE
        } else {
            quantityView.visibility = View.GONE
        }
    }

    /**
     * The cache key includes the target width and height, so each size of the same URL is cached
     * separately.
     */
    private fun loadPreviewImage(imageUrl: String, width: Int, height: Int) {
        val request = libraryProvider.load(imageUrl)
        request.applyDefaults()
        request.withCacheKey(ApplicationContext.getInstance(), imageUrl, width, height)
        request.placeholder(photoView.drawable)
        request.resize(width, height)
        request.into(photoView)
    }

    override fun getImageView(): ImageView
        = photoView

    fun bindPage(pageItem: BookBuilderPageItem, pageIndex: Int) {
        val page = pageItem.page
        // Cleared so that a recycled row does not keep the previous page's indicator before
        // setPageStatusIndicator sets it again.
        validityNotificationView.setImageDrawable(null)

        val photoViewLayoutParams = photoView.layoutParams as RelativeLayout.LayoutParams
        val layoutParams = itemContainer.layoutParams as RelativeLayout.LayoutParams

        val verticalPadding = imageContainer.paddingTop + imageContainer.paddingBottom
        val horizontalPadding = imageContainer.paddingLeft + imageContainer.paddingRight
        // Each cap is the smaller of the thumbnail limit and the screen minus both edges: for
        // example, width 1080 with edgePadding 45 gives 990.
        var desiredMaxWidth = min(PhotoUtils.getThumbnailSizeLimit(), (screenContentSize.width - edgePadding * 2))
        var desiredMaxHeight = min(PhotoUtils.getThumbnailSizeLimit(), (screenContentSize.height - edgePadding * 2))
        val pageSize = page.pageSize
        // Portrait keeps the height cap and derives the width: height 800 at ratio 0.75 gives 600.
        // Otherwise the width cap is kept and the height derived: width 990 at ratio 1.5 gives
        // 660.
        if (pageSize.rectOrientation === RectOrientation.Portrait) {
            desiredMaxWidth = floor((desiredMaxHeight * pageItem.pageRatio)).toInt()
        } else {
            desiredMaxHeight = floor((desiredMaxWidth / pageItem.pageRatio)).toInt()
        }
        // The container is the photo size plus the image container's padding, so the padding does
        // not shrink the photo.
        layoutParams.width = desiredMaxWidth + horizontalPadding
        layoutParams.height = desiredMaxHeight + verticalPadding
        photoViewLayoutParams.width = desiredMaxWidth
        photoViewLayoutParams.height = desiredMaxHeight

        // Reassigning the params makes the views lay out again with the new sizes.
        photoView.layoutParams = photoViewLayoutParams
        itemContainer.layoutParams = layoutParams

        rightTopLayout.setOnClickListener {
            // The listener is removed on the first tap, so repeated taps cannot remove the same
            // page twice before the next bind.
            rightTopLayout.setOnClickListener(null)
            presenter.onRemovePageClicked(page, pageIndex)
        }

        // The tag pairs the page index with the preview URL. A match means the view already shows
        // this page, so its image is kept and no reload is made.
        val samePage = matchesTag(photoView, pageIndex, page.previewImageUrl)
        if (!samePage) {
            // Cancelling the pending request stops an earlier page's image from landing in this
            // recycled view.
            libraryProvider.cancelRequest(photoView)
            photoView.setImageBitmap(null)
            setTagValue(photoView, pageIndex, page.previewImageUrl)
        }

        if (!TextUtils.isEmpty(page.previewImageUrl)) {
            photoView.visibility = View.VISIBLE
            if (!samePage) {
                loadPreviewImage(
                    page.previewImageUrl.orEmpty(),
                    photoViewLayoutParams.width,
                    photoViewLayoutParams.height
                )
            }
        } else {
            // INVISIBLE keeps the sized space in the layout, unlike GONE.
            photoView.visibility = View.INVISIBLE
        }

        setPageStatusIndicator(validityNotificationView, page)

        // Bound even when the quantity view is hidden.
        quantityView.bind(page, presenter)
    }

    override fun getItemView(): View
        = photoView
}
