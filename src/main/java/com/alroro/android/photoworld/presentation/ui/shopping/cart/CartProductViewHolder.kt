/*
 * Binds one cart project entry into a swipeable row of a RecyclerView. bindItem first resets the
 * texts and visibilities to a placeholder state so a reused row does not keep the previous item's
 * values. Then, only for Project items, it fills in the preview, title, description, prices,
 * add-on line, edit styling and quantity. Taps are not handled here: each listener passes the item
 * and its bind-time index to the presenter given to the constructor. Every view reference is
 * nullable, so a layout without one of these ids skips that part of the binding.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.daimajia.swipe.SwipeLayout
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.presentation.custom.ui.components.QuantityLayout
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.widgets.OrderPackageView

/**
 * ViewHolder class for render the Cart Item Project view inside the RecyclerView
 */
class CartProductViewHolder(view: View, presenter : ICartPresenter) : CartItemViewHolder(view, presenter) {

    /**
     * Written only by bindItem, on each Project bind, from printBase.id, falling back to 0 when it
     * is null; binds of other item kinds leave the previous value in place.
     */
    var productId: Long? = null
        private set

    /**
     * All looked up once in init and possibly null if the inflated layout lacks the id, so every
     * use goes through a safe call; packageView and quantityLayout are public so other code can
     * reach them.
     */
    private val swipeLayout: SwipeLayout?
    val packageView: OrderPackageView?
    private val headingText: TextView?
    private val descText: TextView?
    private val priceText: TextView?
    private val addonText: TextView?
    private val addonPriceText: TextView?
    private val editButton: Button?
    val quantityLayout: QuantityLayout?
    private val removeButton: ImageButton?

    init {
        // The lookups run once per holder, not per bind, because RecyclerView reuses the same
        // holder for many positions.
        swipeLayout = itemView.findViewById(R.id.cartItemSwipeLayout)
        packageView = itemView.findViewById(R.id.cartItemImage)
        headingText = itemView.findViewById(R.id.cartItemHeadingText)
        descText = itemView.findViewById(R.id.cartItemDescText)
        priceText = itemView.findViewById(R.id.itemPriceText)
        addonText = itemView.findViewById(R.id.cartItemAddonText)
        addonPriceText = itemView.findViewById(R.id.cartItemAddonPrice)
        editButton = itemView.findViewById(R.id.cartItemEditButton)
        quantityLayout = itemView.findViewById(R.id.cartItemQuantity)
        removeButton = itemView.findViewById(R.id.cartItemRemoveButton)
    }

    /**
     * The index is captured by the click listeners set below, so the presenter receives the
     * position as it was at bind time, not any later position.
     */
    override fun bindItem(
        cartItem: CartViewItem,
        priceFormatter: IPriceFormatter,
        colorHelper: IColorHelper,
        drawableProvider: IDrawableProvider,
        index: Int
    ) {
        // The reset is needed because the holder is recycled; items that are not Projects end in
        // this state, with the description visible but empty and both add-on views hidden.
        headingText?.text = ""
        descText?.text = ""
        descText?.visibility = View.VISIBLE
        priceText?.text = priceFormatter.formatNotLoaded()
        addonText?.text = ""
        addonPriceText?.text = priceFormatter.formatNotLoaded()
        headingText?.text = ""
        addonText?.visibility = View.GONE
        addonPriceText?.visibility = View.GONE


        // Any other CartViewItem kind keeps only the reset state above and gets no listeners.
        if (cartItem is CartViewItem.Project) {
            val item = cartItem.cartItem

            productId = item?.printBase?.id ?: 0L

            // PullOut makes the hidden actions slide in beside the content on swipe, and
            // isClickToClose lets a tap close an open swipe.
            swipeLayout?.setShowMode(SwipeLayout.ShowMode.PullOut)
            swipeLayout?.isClickToClose = true

            packageView?.resetMargins()

            // The preview always uses the SINGLE_SOFTCOVER style with both flags false; only the
            // category, page data and book parameter id vary per item.
            packageView?.updatePreview(
                IconStyleKind.SINGLE_SOFTCOVER,
                false,
                item.printParametersBase.productCategory,
                item.pageBase,
                false,
                item.printParametersBase.bookParameterID
            )

            packageView?.setOnClickListener { presenter.onItemClick(item, index) }

            headingText?.text = item.printBase.title
            // Passing the current typeface keeps its family and only adds bold.
            headingText?.setTypeface(headingText?.typeface, Typeface.BOLD)
            descText?.text = item.printBase.description

            // This checks the text that was actually set, so a null or empty description hides the
            // line; the reset on the next bind makes it visible again.
            if (descText?.text.isNullOrEmpty()) {
                descText?.visibility = View.GONE
            }

            priceText?.text = priceFormatter.formatPso(item?.itemCost)

            // The add-on line appears only when addonCost is non-null and positive; a null, zero
            // or negative cost leaves both views hidden from the reset.
            if (item.addonCost?.isPositiveValue == true) {
                addonText?.visibility = View.VISIBLE
                addonPriceText?.visibility = View.VISIBLE

                addonText?.text = addonText
                    ?.resources
                    ?.getString(R.string.add_ons)

                addonPriceText?.text = priceFormatter.formatPso(item.addonCost)
            }

            // The text color and the icon both follow isValid: primary color with the blue icon
            // when valid, error red with the red icon otherwise.
            if (editButton != null) {
                editButton.setTextColor(
                    colorHelper.getColorFromResource(
                        editButton.context, if (item.isValid)
                            R.color.colorPrimary
                        else
                            R.color.error_red
                    )
                )
            }

            val editIcon = drawableProvider.getDrawable(
                if (item.isValid) R.drawable.edit_blue else R.drawable.edit_red)
            // Relative start placement puts the icon on the left in left-to-right layouts and on
            // the right in right-to-left ones.
            editButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                editIcon,
                null,
                null,
                null
            )

            editButton?.setOnClickListener { presenter.onEditClick(item, index) }
            removeButton?.setOnClickListener { presenter.onRemoveClick(item, index) }


            // The quantity is truncated to Int for display, and both buttons are re-enabled on
            // every bind so a disabled state from an earlier tap does not carry over.
            quantityLayout?.mQuantityTextView?.text = item.orderBase.quantity.toInt().toString()
            quantityLayout?.mMinusImageView?.isEnabled = true
            quantityLayout?.mPlusImageView?.isEnabled = true

            // After a decrease tap the minus button stays disabled until the next bind or a plus
            // tap, which blocks repeated decreases before the presenter's change shows.
            quantityLayout?.mMinusImageView?.setOnClickListener {
                presenter.onQuantityChanged(QuantityChangeType.Decrease, item, index)
                quantityLayout?.mMinusImageView?.isEnabled = false
            }

            // A plus tap re-enables minus, since after an increase there is room to decrease
            // again.
            quantityLayout?.mPlusImageView?.setOnClickListener {
                presenter.onQuantityChanged(QuantityChangeType.Increase, item, index)
                quantityLayout?.mMinusImageView?.isEnabled = true
            }
        }
    }
}
