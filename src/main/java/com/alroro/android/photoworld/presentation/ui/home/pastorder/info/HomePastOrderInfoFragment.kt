/*
 * Shows the details of one past order as a list with a header row, one row per cart item and a
 * footer row. The presenter supplies PastOrderItem entries, and dataPresentationHandler routes
 * each row to bindHeaderItem or bindCartItem by its type. Header rows show price, sales channel,
 * order number, date and shipping address. Cart rows show a cover preview, the current shipping
 * status with an optional tracking button, and a buy-more button. Cover bitmaps are built off the
 * binding path by CreateAsync and kept as weak references on the cart item model. The view's tag
 * guards against writing them into a row that has since been rebound.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.async.tasks.CreateAsync
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider
import com.alroro.android.photoworld.domain.order.models.PastOrderCartItemModel
import com.alroro.android.photoworld.domain.order.models.PastOrderStatusItem
import com.alroro.android.photoworld.domain.render.IRenderLogic
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.enums.OrderShippingStatus
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderPastOrder
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewModel
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.Utils
import android.widget.ImageView
import android.widget.TextView
import com.alroro.android.photoworld.widgets.OrderPackageView
import com.alroro.android.photoworld.widgets.OrderStatusView
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Each of these getters runs findViewById on every access and caches nothing, so repeated uses in
 * one bind search the row's view tree each time.
 */
private val View.productItemImage get() = findViewById<OrderPackageView>(R.id.productItemImage)
private val View.pastOrderTotalPriceTextView get() = findViewById<TextView>(R.id.pastOrderTotalPriceTextView)
private val View.pastOrderChannelImage get() = findViewById<ImageView>(R.id.pastOrderChannelImage)
private val View.pastOrderChannelDesctiption get() = findViewById<TextView>(R.id.pastOrderChannelDesctiption)
private val View.pastOrderOrderNumberText get() = findViewById<TextView>(R.id.pastOrderOrderNumberText)
private val View.pastOrderDateText get() = findViewById<TextView>(R.id.pastOrderDateText)
private val View.pastOrderAddressNameTextView get() = findViewById<TextView>(R.id.pastOrderAddressNameTextView)
private val View.pastOrderAddressAddressTextView get() = findViewById<TextView>(R.id.pastOrderAddressAddressTextView)
private val View.pastOrderAddressCityTextView get() = findViewById<TextView>(R.id.pastOrderAddressCityTextView)
private val View.pastOrderAddressCountryTextView get() = findViewById<TextView>(R.id.pastOrderAddressCountryTextView)
private val View.pastOrderTrackingButton get() = findViewById<TextView>(R.id.pastOrderTrackingButton)
private val View.pastOrderStatusView get() = findViewById<OrderStatusView>(R.id.pastOrderStatusView)
private val View.pastOrderItemTypeText get() = findViewById<TextView>(R.id.pastOrderItemTypeText)
private val View.pastOrderItemCopiesText get() = findViewById<TextView>(R.id.pastOrderItemCopiesText)
private val View.copyItemButton get() = findViewById<View>(R.id.copyItemButton)

class HomePastOrderInfoFragment: BasePresentableListFragment<IPastOrderCartItemsView, IPastOrderCartItemsPresenter,
        PastOrderItem>(), IPastOrderCartItemsView {

    companion object {
        val TAG = HomePastOrderInfoFragment::class.java.simpleName

        /**
         * The order travels in the arguments bundle as a Serializable under a fixed string key, so
         * any code that reads it back must use the same key.
         */
        fun newInstance(pastOrder: PastOrderViewModel): HomePastOrderInfoFragment{
            val result = HomePastOrderInfoFragment()
            val argument = Bundle()
            argument.putSerializable("PastOrderInfoConstants.pastOrderKey", pastOrder)
            result.arguments = argument
            return result
        }
    }

    // Receives the bitmaps built by BookImagesCreator and stores them on the cart item as weak
    // references, so the images can be reused when the same item is bound again.
    private class CreatedBookImagesHandler(private val holder: BaseViewHolder):
        CreateAsync.ICreatedHandler<PastOrderCartItemModel, MutableList<Bitmap>> {
        override fun onCreated(cartItem: PastOrderCartItemModel?, images: MutableList<Bitmap>?) {
            images?.map {
                cartItem?.images?.add(WeakReference(it))
            }
            // Rows are recycled, so this holder may now show a different item. The identity check
            // against the tag set in bindCartItem drops stale results while still keeping the
            // bitmaps cached on their own model.
            if (holder.itemView.productItemImage.tag !== cartItem) return
            holder.itemView.productItemImage.resetMargins()
            holder.itemView.productItemImage.setBookImages(images)
        }
    }

    // Builds the preview bitmaps from the item's cover URL, product id and category, always using
    // the single softcover icon style.
    private class BookImagesCreator(private val holder: BaseViewHolder) :
        CreateAsync.ICreator<PastOrderCartItemModel, MutableList<Bitmap>> {
        override fun create(itemModel: PastOrderCartItemModel?): MutableList<Bitmap>? {
            return holder.itemView.productItemImage
                .createPreviewBitmaps(itemModel?.coverPreviewUrl, itemModel?.productId,
                    IconStyleKind.SINGLE_SOFTCOVER, null,
                    itemModel?.productCategory, false)
        }
    }

    @Inject
    lateinit var priceFormatter: IPriceFormatter
    @Inject
    lateinit var renderLogic: IRenderLogic
    @Inject
    lateinit var drawableProvider: IDrawableProvider
    @Inject
    lateinit var colorHelper: IColorHelper
    @Inject
    lateinit var stringProvider: IStringProvider
    @Inject
    lateinit var shippingStatusInfoProvider: IOrderShippingStatusInfoProvider

    // The fragment's TAG serves as the prefix for its saved state.
    override fun getStatePrefix() = TAG

    override fun getLayoutResId() = R.layout.fragment_home_past_order_info


    // The action bar title is the localized order-number label, a space, then the number. When the
    // number is null, string concatenation writes "null".
    override fun showPastOrder(pastOrder: PastOrderPastOrder) {
        val title = stringProvider.getString(R.string.order_number)+ " "+
                pastOrder.pastOrderData.orderNumber
        setActionBarTitle(title)
    }

    override fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.recyclerViewPastOrderInfo)

    // Any type other than header or cart item, including the footer, gets the footer layout.
    override fun getLayoutIdForType(itemType: Int) =
        when (itemType) {
            PastOrderItemType.Header.type -> R.layout.past_order_header_row
            PastOrderItemType.CartItem.type -> R.layout.past_order_cart_item_row
            else -> R.layout.past_order_footer_row
        }

   // The returned lambda defers binding until the base class runs it. Footer rows match the empty
   // branch, so nothing is bound for them.
   override fun dataPresentationHandler(holder: BaseViewHolder, item: PastOrderItem): (() -> Unit)? {
        return {
            when (item.type) {
                PastOrderItemType.Header -> bindHeaderItem(holder, item as PastOrderHeaderItem)
                PastOrderItemType.CartItem -> bindCartItem(holder, item as PastOrderCartItem)
                else -> {}
            }
        }
    }

    private fun bindHeaderItem(holder: BaseViewHolder, pastOrderHeaderItem: PastOrderHeaderItem) {
        val pastOrder = pastOrderHeaderItem.pastOrder
        val pastOrderData = pastOrder.pastOrderData
        val price = priceFormatter.formatCostModel(pastOrderData.orderCost?.totalCost)
        val pastOrderTotalPrice = holder.itemView.pastOrderTotalPriceTextView
        // The current typeface is passed back in so that only bold is added and the font family
        // stays the same.
        val previousTypeface = pastOrderTotalPrice.getTypeface()
        holder.itemView.pastOrderTotalPriceTextView.setTypeface(previousTypeface, Typeface.BOLD)
        holder.itemView.pastOrderTotalPriceTextView.text = price
        holder.itemView.pastOrderChannelImage.setImageResource(pastOrderHeaderItem.orderChannelIconId)
        holder.itemView.pastOrderChannelDesctiption.setText(pastOrderHeaderItem.orderChannelStringId)
        holder.itemView.pastOrderOrderNumberText.text = pastOrderData.orderNumber?:""
        // The pattern gives a two-digit day, month and year, then a 24-hour time. A null creation
        // date leaves the text empty.
        val dateFormatter = SimpleDateFormat("dd.MM.yy - HH:mm", Locale.ENGLISH)
        val dateString = pastOrderData.createdAt?.let {
           dateFormatter.format(it)
        }?:""
        holder.itemView.pastOrderDateText.text = dateString
        // When both names are missing, the result is a single space rather than an empty string.
        val addressName = (pastOrderData.shippingAddress?.firstName?:"") + " " +
                           (pastOrderData.shippingAddress?.lastName?:"")
        holder.itemView.pastOrderAddressNameTextView.text = addressName
        val address = StringBuilder()
        address.append(pastOrderData.shippingAddress?.address1?:"")
        // The second address line and its ", " separator are added only when that line is
        // non-empty. This avoids a trailing comma.
        if (!TextUtils.isEmpty(pastOrderData.shippingAddress?.address2)) {
            address.append(", ")
            address.append(pastOrderData.shippingAddress?.address2?:"")
        }
        holder.itemView.pastOrderAddressAddressTextView.text = address.toString()
        // Unlike the address, this always includes the separator. With no post code and no city,
        // the text is ", ".
        val city = (pastOrderData.shippingAddress?.postCode?:"") + ", " +
                   (pastOrderData.shippingAddress?.city?:"")
        holder.itemView.pastOrderAddressCityTextView.text = city
        holder.itemView.pastOrderAddressCountryTextView.text = pastOrder.locationModelName
    }

    private fun bindCartItem(holder: BaseViewHolder, pastOrderCartItem: PastOrderCartItem) {
        val itemModel = pastOrderCartItem.itemModel
        // The whole row is left unbound while the fragment has no context, for example after it
        // has been detached.
        context?.let {
            val resources = holder.itemView.resources
            // The tag marks which model this row currently shows. CreatedBookImagesHandler
            // compares against it by identity.
            holder.itemView.productItemImage.tag = itemModel
            val hasPreview = !TextUtils.isEmpty(itemModel.coverPreviewUrl)
            if (!hasPreview) {
                holder.itemView.productItemImage.resetMargins()
                holder.itemView.productItemImage.clearPreview()
                // With no cover URL, the preview is cleared and the presenter is asked to load
                // one.
                presenter.loadCoverPreview(pastOrderCartItem)
          } else {
                // Cached images count as usable only if the first weak reference still holds a
                // bitmap that is not recycled. A null or empty list, or a cleared reference, makes
                // the elvis yield true, so hasImage becomes false.
                val hasImage = !((itemModel.images?:listOf()).getOrNull(0)?.get()?.isRecycled ?: true)
                if (hasImage)  {
                    holder.itemView.productItemImage.resetMargins()
                    holder.itemView.productItemImage.setBookImages(itemModel.images?.map{ it.get() })
                } else {
                    // The cache is reset to an empty list before the async build, because the
                    // handler adds new weak references to whatever list the model holds.
                    itemModel.images = mutableListOf()
                    val asyncCreate = CreateAsync(CreatedBookImagesHandler(holder), BookImagesCreator(holder))
                    asyncCreate.executeOnExecutor(ApplicationContext.APP_DEFAULT_THREAD_POOL, itemModel)
                }
            }
            // Ordered by status index, the position in the list breaks ties
            val statusItems = itemModel.statusItems.sortedBy {
                // Example: status index 2 at position 0 sorts as 2.0, index 2 at position 3 as
                // 2.3, and index 1 at position 5 as 1.5. The order is then 1.5, 2.0, 2.3, and the
                // first entry has the lowest status index.
                it.status.index + itemModel.statusItems.indexOf(it) / 10f
            }
            // A cart item with no status entries is treated as Unknown with no tracking URL.
            val status = if (statusItems.isNotEmpty()) statusItems[0] else PastOrderStatusItem(OrderShippingStatus.Unknown, null)
            // The tracking button appears only while the chosen status is Shipping. The button's
            // look then depends on whether that status carries a URL.
            val showTrackingButton = status.status == OrderShippingStatus.Shipping
            val isTrackingEnabled = !status.trackingUrl.isNullOrEmpty()
            if (showTrackingButton) {
                holder.itemView.pastOrderTrackingButton.visibility = View.VISIBLE
                holder.itemView.pastOrderTrackingButton.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if(isTrackingEnabled) drawableProvider.getDrawable(R.drawable.blue_truck)
                        else null,null, null, null)
                holder.itemView.pastOrderTrackingButton.setText(
                    if(isTrackingEnabled) R.string.track_and_trace
                    else R.string.without_track_and_trace)
                holder.itemView.pastOrderTrackingButton.setTextColor(
                    colorHelper.getColorFromResource(context!!,
                        if (isTrackingEnabled) R.color.colorPrimary
                        else R.color.aluminum_grey))
                // The listener is set even when no URL exists. An empty string is passed if the
                // URL is null.
                holder.itemView.pastOrderTrackingButton.setOnClickListener {
                    presenter.openTrackingUrl(status.trackingUrl ?: "")
                }
                // This must come after setOnClickListener, which makes the view clickable. Setting
                // the flags here turns the button inert when there is no tracking URL.
                holder.itemView.pastOrderTrackingButton.let{
                    it.isClickable = isTrackingEnabled
                    it.isFocusable = isTrackingEnabled
                }
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift between statuses.
                holder.itemView.pastOrderTrackingButton.visibility = View.INVISIBLE
            }
            holder.itemView.pastOrderStatusView.updateStatus(status.status)
            val title = SpannableString(itemModel.productCategory?.productDescription ?: "")
            // The bold span covers the whole description and is still applied to an empty title.
            title.setSpan(StyleSpan(Typeface.BOLD), 0, title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.itemView.pastOrderItemTypeText.text = title
            val copies = "${resources.getText(R.string.amount)}: ${itemModel.amount}"
            holder.itemView.pastOrderItemCopiesText.text = copies
            // Buy more is offered only when the creation UUIDs, package id, product id, client
            // order id and order number are all non-empty.
            val enableBuyMoreButton =
                !itemModel.creationUuids.isNullOrEmpty() &&
                !itemModel.packageId.isNullOrEmpty() &&
                !itemModel.productId.isNullOrEmpty() &&
                !itemModel.clientOrderId.isNullOrEmpty() &&
                !itemModel.orderNumber.isNullOrEmpty()
            if(enableBuyMoreButton) {
                holder.itemView.copyItemButton.visibility = View.VISIBLE
                holder.itemView.copyItemButton.setOnClickListener {
                    presenter.restoreOrder(itemModel)
                }
            } else {
                holder.itemView.copyItemButton.visibility = View.INVISIBLE
                // The listener is removed so that a recycled row cannot restore the item it showed
                // before.
                holder.itemView.copyItemButton.setOnClickListener(null)
            }
        }
    }

    override fun getHomeIconDrawable(): Drawable? {
        // The action bar background drawable is used as the home icon.
        return Utils.getDrawableCompat(R.drawable.action_bar_background)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items already in the menu are removed before the base class adds its own.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    // The base class is told that this screen shows an action bar.
    override fun hasActionBar(): Boolean {
        return true
    }

    // Only the base class's teardown runs here.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
