/*
 * Builds the shopping cart's view data from the stored draft orders and passes per-item cart
 * actions on to the order logic. refreshCartData reads every draft order and looks up its print,
 * print parameters, pending images and creations to make one project row each. It adds a footer
 * when any order exists and records DELETE actions for old rows that have no match in the new
 * list. prepareItem, updateQuantity and refreshItem replace the item's orderBase with what the
 * order logic returns and hand back the same CartItem instance. estimateCart sends the project
 * rows' orders to the book manager with a sequence number kept on the CartViewData.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.ActionType
import com.alroro.android.photoworld.models.ListItemChangeAction
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewData
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItemType
import com.alroro.android.photoworld.utils.managers.IBookManager

import javax.inject.Inject

class CartInteractor @Inject internal constructor(

        private val orderRepository: IOrderRepository,
        private val printRepository: IPrintRepository,
        private val printParametersRepository: IPrintParametersRepository,
        private val pageContentLogic: PageContentLogic,
        private val externalImagesRepository: IExternalImagesRepository,
        private val printCreationsRepository: IPrintCreationsRepository,
        private val cartIconProvider: ICartIconProvider,
        private val stringProvider: IStringProvider,
        private val printLogic: IPrintLogic,
        private val orderLogic: IOrderLogic,
        private val bookManager: IBookManager,
        private val productBuilderDataProvider: IProductBuilderDataProvider,
        private val dataHolder: IDataHolder

) : ICartInteractor {

    companion object {

        private val logTag: String = CartInteractor::class.java.simpleName
    }


    /**
     * Refreshes the item's order first, then stores the builder's current full display model in
     * dataHolder; the CartItem passed in is returned, not a copy.
     */
    override fun prepareItem(cartItem: CartItem): CartItem {

        refreshItem(cartItem)

        val dataModel = productBuilderDataProvider.fullDisplayModel

        dataHolder.setProductBuilderModel(dataModel)

        return cartItem
    }

    override fun updateQuantity(cartItem: CartItem, newQuantity: Int): CartItem {

        // A print with a null id makes changeQuantity receive 0L as the print id.
        cartItem.orderBase = orderLogic.changeQuantity(cartItem.printBase.id ?: 0L, newQuantity)

        return cartItem
    }

    override fun refreshItem(cartItem: CartItem) : CartItem {

        // The lookup is keyed by the print ID already stored on the item's order, so printBase is
        // not consulted here.
        cartItem.orderBase = orderLogic.getOrCreateOrderForPrint(cartItem.orderBase.printID)

        return cartItem
    }

    override fun estimateCart(cartData: CartViewData?): PsoCartEstimateResponse {

        val unitOrders = mutableListOf<OrderBase>()

        // Only project rows contribute orders. A null cartData sends an empty list, empty shipping
        // text and a sequence of 0.
        cartData?.projectItems?.forEach { item -> unitOrders.add(item.cartItem.orderBase) }

        // Each call adds one to estimateSequence on the caller's data, and that incremented value
        // is what gets sent. Two calls raise it by two.
        if (cartData != null){
            cartData.estimateSequence ++
        }

        return bookManager.estimateOrders(unitOrders, cartData?.promoCode ?: "", cartData?.estimateSequence ?: 0)
    }

    /**
     * Nothing is released: the interactor holds only injected dependencies and no state of its own
     * between calls.
     */
    override fun dispose() {

    }

    /**
     * Always returns a new CartViewData; oldData is read only for the diff below. Any exception
     * stops the build but is only logged, so the rows added so far are returned. For example, if
     * the third order's print is missing, two rows come back with no footer, and icon and
     * changeActions are not set by this call.
     */
    override fun refreshCartData(oldData: CartViewData?): CartViewData {

        val cartData = CartViewData()

        try {

            val orders = orderRepository.draftOrders

            orders.forEach {

                // Both !! throw when the print or its bookParamsID is missing; the catch below
                // handles it.
                val print = printRepository.findById(it.printID)!!

                val printParameters = printParametersRepository.findById(print.bookParamsID!!)

                // These three lookups decide isValid below and are not stored on the item.
                val pendingImages = pageContentLogic.getValidatablePhotoContents(print.id)
                val pendingExternalImages = externalImagesRepository.findPendingByPrintId(print.id)
                val printCreations = printCreationsRepository.getCreationsForPrint(print.id)

                val cartItem = CartItem(
                        orderBase = it,
                        printBase = print,
                        pageBase = if (printParameters?.productCategory?.hasNoCover() == true) {
                            printLogic.getPageBaseById(it.printID)
                        } else {
                            printLogic.findPageBase(it.printID)
                        },
                        printParametersBase = printParameters!!
                )

                // A row is valid only when no photo or external image is pending and at least one
                // creation exists. With 0 pending, 0 external and 2 creations it is valid; with 1
                // pending photo it is not. A null list counts as empty, so null creations make the
                // row invalid.
                cartItem.isValid = (pendingExternalImages.isNullOrEmpty()
                        && pendingImages.isNullOrEmpty()
                        && printCreations.isNullOrEmpty().not()
                        )

                cartData.items.add(CartViewItem.Project(cartItem))
            }

            // An empty cart gets no rows at all; otherwise the footer is always the last row.
            if (orders.size > 0) {

                val shippingText = "${stringProvider.getString(R.string.shipping)}:"

                val promoCodeText = stringProvider.getString(R.string.apply_voucher)

                cartData.items.add(CartViewItem.Footer(estimates = null, shippingCountryText = shippingText, promoCodeText = promoCodeText))
            }

            // The icon is built from the number of draft orders, not the number of rows, so the
            // footer is not counted.
            cartData.icon = cartIconProvider.createCartIcon(orders.size)

            // A fresh list each call, so actions never carry over from an earlier refresh.
            cartData.changeActions = ArrayList()


            // I build a diff list between old cart data and the new one:
            if (cartData.items.isNotEmpty()) {
                // Indices are positions in the old list. Only DELETE actions are ever recorded;
                // inserts and updates are not. When the new list is empty, nothing is recorded
                // even if old rows existed.
                for ((index, oldItem) in (oldData?.items ?: emptyList()).withIndex()) {

                    val similarItem: CartViewItem? = when (oldItem.type) {

                        CartViewItemType.CartItem -> {

                            // Project rows match by print id. Footer and Header rows match by type
                            // alone. Example: old [P(5), P(7), Footer] against new [P(7), Footer]
                            // gives one action, DELETE at 0.
                            val oldCartItemId = (oldItem as CartViewItem.Project).cartItem.printBase.id

                            cartData.items.firstOrNull { newItem ->

                                newItem.type == oldItem.type && (newItem as CartViewItem.Project).cartItem.printBase.id == oldCartItemId
                            }
                        }
                        // This method never adds a Header, so an old Header row always gets a
                        // DELETE.
                        CartViewItemType.Footer,
                        CartViewItemType.Header -> cartData.items.firstOrNull { newItem -> newItem.type == oldItem.type }
                    }

                    if (similarItem == null) {

                        cartData.changeActions?.add(ListItemChangeAction(index, ActionType.DELETE))
                    }
                }
            }

        } catch(e: Exception) {

            Logger.logThrowable(logTag, e)
        }


        return cartData
    }
}
