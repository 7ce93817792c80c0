/*
 * Shows the shopping cart as the ICartView for an injected ICartPresenter, which is attached in
 * onCreate and disposed in onDestroy. The presenter drives the screen through renderState,
 * showCartData, showEstimates and the other view calls. showCartData hands the item list to
 * CartItemsAdapter and keeps it in viewData. showEstimates later writes costs into those same item
 * objects and redraws their rows, so estimates reach rows only after cart data has arrived. The
 * options menu may be created before or after the data, so both paths update the cart icon.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.swipe.util.Attributes
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewData
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItemType
import com.alroro.android.photoworld.utils.IColorHelper

import javax.inject.Inject

class CartFragment : BaseFragment(), ICartView {

    /**
     * newInstance returns a fragment with an empty argument bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): CartFragment {
            val fragment = CartFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "CartFragment"
    }

    /**
     * The injected fields must be set before onCreate runs, because it calls presenter.attachView
     * straight away.
     */
    @Inject
    lateinit var presenter: ICartPresenter

    @Inject
    lateinit var priceFormatter: IPriceFormatter

    @Inject
    lateinit var colorHelper: IColorHelper

    @Inject
    lateinit var drawableProvider: IDrawableProvider


    private var progressBar: ProgressBar? = null

    private var recyclerView: RecyclerView? = null

    private var animationView: LottieAnimationView? = null
    private var emptyCartTitleText: TextView? = null
    private var emptyCartDescText: TextView? = null
    private var startShoppingButton: Button? = null

    private var totalsContainer: View? = null
    private var totalPriceText: TextView? = null
    private var checkoutButton: TextView? = null
    private var estimateProgressBar: ProgressBar? = null

    private var adapter: CartItemsAdapter? = null

    /**
     * Holds the empty-cart views, which renderState shows or hides together.
     */
    private var viewsToToggle: List<View?>? = null

    /**
     * Kept so updateCartIcon can change the icon after the menu exists; while it is null,
     * updateCartIcon does nothing.
     */
    private var menu: Menu? = null

    /**
     * Latest data from showCartData. It is kept so a menu created later can restore the icon and
     * so showEstimates can reach its shipping-country and promo-code texts.
     */
    private var viewData: CartViewData? = null

    private fun playAnimation() {
        animationView?.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        this.menu = menu

        // The cart entry is added in code under id menu_shopping_cart, the id updateCartIcon later
        // finds. A tap passes the current viewData, which may still be null, to onCartLoaded and
        // consumes the click.
        val menuItem = menu.add(0, R.id.menu_shopping_cart, Menu.CATEGORY_ALTERNATIVE, R.string.shopping_cart)
        menuItem?.setIcon(R.drawable.shopping_cart)
        menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem?.setOnMenuItemClickListener {
            presenter.onCartLoaded(viewData)
            true
        }

        // The `!!` throws if the fragment has no activity when the menu is built.
        setOverflowImageResource(activity!!, R.drawable.help)

        // Restores the data's icon when showCartData ran before the menu was created.
        viewData?.let { updateCartIcon(it.icon) }
    }

    /**
     * A null drawable falls back to the default shopping_cart resource, so the icon is reset
     * instead of keeping an earlier drawable.
     */
    private fun updateCartIcon(cartDrawable: Drawable?) {
        menu?.let { menu ->
            menu.findItem(R.id.menu_shopping_cart)?.let {
                if (cartDrawable != null) {
                    it.setIcon(cartDrawable)
                } else {
                    it.setIcon(R.drawable.shopping_cart)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shopping_cart, container, false)

        // The action bar setup and setHasOptionsMenu run only when the host has a support action
        // bar; without one, no options menu is requested.
        if (activity != null) {
            if ((activity as AppCompatActivity).supportActionBar != null) {
                (activity as AppCompatActivity).supportActionBar!!.show()
                (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(null)
                (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(true)
                (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.shopping_cart)
                setHasOptionsMenu(true)
            }
        }

        progressBar = view.findViewById(R.id.cartProgressBar)
        recyclerView = view.findViewById(R.id.cartItemsRecyclerView)
        animationView = view.findViewById(R.id.cartAnimationView)
        emptyCartTitleText = view.findViewById(R.id.emptyCartTitleText)
        emptyCartDescText = view.findViewById(R.id.emptyCartDescText)
        startShoppingButton = view.findViewById(R.id.emptyCartStartButton)
        totalsContainer = view.findViewById(R.id.totalsContainer)
        checkoutButton = view.findViewById(R.id.checkoutButton)
        totalPriceText = view.findViewById(R.id.totalPriceText)
        estimateProgressBar = view.findViewById(R.id.estimateProgressBar)

        viewsToToggle = listOf(
                animationView,
                emptyCartTitleText,
                emptyCartDescText,
                startShoppingButton
        )

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Single mode of the swipe library allows only one swiped-open row at a time.
        adapter = CartItemsAdapter(presenter, priceFormatter, colorHelper, drawableProvider)
                .also { it.setMode(Attributes.Mode.Single) }
        recyclerView?.adapter = adapter

        startShoppingButton?.setOnClickListener { presenter.onStartNewProject() }

        // Checkout stays disabled until the presenter calls setCheckoutEnabled.
        checkoutButton?.isEnabled = false
        checkoutButton?.setOnClickListener { presenter.onCheckout() }

        return view
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    private fun setViewsVisibility(visibility: Int) {
        // orEmpty covers calls made before onCreateView has built the list.
        for (view in viewsToToggle.orEmpty()) {
            view?.visibility = visibility
        }
    }

    override fun getCurrentFragment(): Fragment? = this

    override fun setLoadingVisible(show: Boolean) {
        // Only the estimate spinner is toggled here; the full-screen progressBar follows
        // renderState.
        estimateProgressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setCheckoutEnabled(enable: Boolean) {
        checkoutButton?.isEnabled = enable
    }

    override fun showEstimates(estimates: PsoCartEstimateResponse) {
        val data = viewData
        val items: List<CartViewItem> = data?.items ?: emptyList()

        // i also serves as the adapter position, so the redraws rely on the adapter showing
        // data.items in the same order.
        var i = 0
        while (i < items.size) {
            if (items[i].type == CartViewItemType.CartItem && items[i] is CartViewItem.Project) {
                val project = items[i] as? CartViewItem.Project
                project?.let {
                    // Rows are matched by bookID against clientUUID, ignoring case. For example,
                    // bookID "ab12" matches clientUUID "AB12". A null bookID or no match finds
                    // nothing, so both costs are set to null, clearing any earlier values.
                    val itemId = it.cartItem.printBase.bookID?.uppercase()
                    val estimateItem = estimates.estimates?.firstOrNull { item -> item.clientUUID?.equals(itemId, ignoreCase = true) == true }

                    // The cart item is changed in place, and the redraw below shows the new costs.
                    it.cartItem.itemCost = estimateItem?.itemCost
                    it.cartItem.addonCost = estimateItem?.addonCost

                    adapter?.notifyItemChanged(i)
                }
            }


            if (items[i].type == CartViewItemType.Footer && items[i] is CartViewItem.Footer) {
                val footer = items[i] as? CartViewItem.Footer
                footer?.let {
                    it.estimates = estimates
                    // The footer gets its texts from viewData so its holder can show them next to
                    // the totals.
                    it.shippingCountryText = viewData?.shippingCountryText
                    it.promoCodeText = viewData?.promoCodeText
                    adapter?.notifyItemChanged(i)
                }
            }

            i++
        }

        // The totals bar is updated even when the list holds no footer.
        totalPriceText?.text = priceFormatter.formatPso(estimates.total?.totalOrderCost)
    }

    override fun updateItem(item: CartItem, index: Int) {
        // Only index is used; the row is redrawn from the data the adapter already holds.
        adapter?.notifyItemChanged(index)
    }

    override fun showCartData(data: CartViewData) {
        // The icon update below does nothing if the menu does not exist yet; onCreateOptionsMenu
        // applies it later from viewData.
        adapter?.refreshItems(data.items, data.changeActions)

        viewData = data

        updateCartIcon(data.icon)

    }

    override fun showEmptyState() {
        // This only closes swiped-open rows; the empty-cart views are shown by renderState.
        adapter?.mItemManger?.closeAllItems()
    }

    override fun removeItemAt(position: Int) {
        // Only scrolls to the position; no row is removed here.
        recyclerView?.smoothScrollToPosition(position)
    }

    override fun renderState(state: CartViewState) {
        // Loading shows only the progress bar. CartItems shows the list and the totals bar.
        // EmptyCart shows the four empty-cart views and starts their animation.
        progressBar?.visibility = if (state == CartViewState.Loading) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (state == CartViewState.CartItems) View.VISIBLE else View.GONE
        totalsContainer?.visibility = if (state == CartViewState.CartItems) View.VISIBLE else View.GONE

        setViewsVisibility(if (state == CartViewState.EmptyCart) View.VISIBLE else View.GONE)

        if (state == CartViewState.EmptyCart) {
            playAnimation()
        }
    }

    override fun getItemView(item: CartItem): View? {
        // Transition names are reset before the item's view is looked up; the result is null when
        // the adapter is not yet created.
        adapter?.resetTransitionNames(recyclerView)
        return adapter?.findCartItemView(recyclerView, item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is handled here; the cart item's tap is consumed by its own click
        // listener.
        if (item.itemId == R.id.how_to_use_mibedex) {
            presenter.onHelpClick()
            return true
        }

        return false
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after the fragment's own onStart and stops before the fragment's
        // onStop.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }
}
