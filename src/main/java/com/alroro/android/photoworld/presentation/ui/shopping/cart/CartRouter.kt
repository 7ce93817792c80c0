/*
 * Routes the cart screen's navigation and dialog requests by forwarding each one to the injected
 * main screen router, usually as one call with the arguments unchanged. openProject does more: it
 * derives checkout arguments from the cart item. openProductCategory skips the main router and
 * posts a preview event on the EventBus, so the effect depends on subscribers registered on that
 * bus. The class keeps no state of its own.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.view.View
import androidx.fragment.app.Fragment
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType
import com.alroro.android.photoworld.infrastructure.app.com.ShowBookPreviewEvent
import com.alroro.android.photoworld.models.PromoCodeClaimResult
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class CartRouter @Inject constructor(private val mainScreenRouter: IMainScreenRouter, private val eventBus: EventBus) : ICartRouter {


    override fun openPaymentProcessor(paymentProcessorKind: PaymentProcessorKind) {
        mainScreenRouter.showPaymentProcessor(paymentProcessorKind)
    }

    /**
     * packageID is read with !!, so a null package id throws NullPointerException. orderID is the
     * item's order id only when duplicateOrder is true; otherwise it is -1, so a new project opens
     * with orderID -1.
     */
    override fun openProject(cartItem: CartItem, sharedElement: View?, callingFragment: Fragment?, duplicateOrder: Boolean, checkoutTitle: String) {
        val productCategory = cartItem.printParametersBase.productCategory
        val bookParameterID = cartItem.printParametersBase.bookParameterID
        val packageID = cartItem.printBase.packageID!!
        val orderID = if (duplicateOrder)
            cartItem.orderBase.id
        else
            -1L

        // The fourth and fifth checkout arguments are always null and false here, whatever the
        // item holds.
        mainScreenRouter.startCheckout(
            productCategory,
            bookParameterID,
            packageID,
            null,
            false,
            callingFragment,
            sharedElement,
            orderID,
            checkoutTitle)
    }

    override fun showProceedDialog(dataObject: Any, title: String, message: String, positiveCaption: String, negativeCaption: String, cancelable: Boolean) {
        mainScreenRouter.showDialog(dataObject, title, message, positiveCaption, negativeCaption, cancelable)
    }

    override fun openPromoCode(promoCode: String) {
        mainScreenRouter.showPromoCode(promoCode)
    }

    override fun showErrorDialog(tag: String, message: String, cancelable: Boolean) {
        mainScreenRouter.showMessageDialog(tag, message, cancelable)
    }

    override fun showMultiButtonsDialog(obj: Any, tag: String, title: String, message: String, buttonsList: List<DialogButtonParams>, cancelable: Boolean) {
        mainScreenRouter.showButtonsDialog(obj, tag, title, message, buttonsList, cancelable)
    }

    override fun openProductCategory(productCategory: ProductCategory, printID: Long) {
        // Apart from the category and printID, the event carries fixed values: false, an empty
        // string, PreviewType.FromCart and 0.
        eventBus.post(ShowBookPreviewEvent(productCategory, printID, false, "", PreviewType.FromCart, 0))
    }

    override fun openStartProject() {
        // Starts a project from the main screen, shown through showMainScreenWithSaleItemGroup with fixed arguments.
        mainScreenRouter.showMainScreenWithSaleItemGroup(false, true, "", false)
    }

    /**
     * Unlike showProceedDialog, this passes no title and no cancelable flag to the main router.
     */
    override fun showConfirmationDialog(dataObject: Any, message: String, positiveCaption: String, negativeCaption: String) {
        mainScreenRouter.showInfoDialog(dataObject, message, positiveCaption, negativeCaption)
    }

    override fun showPromoCodeResult(promoCodeClaimResult: PromoCodeClaimResult) {
        mainScreenRouter.showPromoCodeClaimResult(promoCodeClaimResult)
    }

    override fun openPayment() {
        // showLoadingIndicator opens the login dialog.
        mainScreenRouter.showLoadingIndicator()
    }

    override fun openPaymentMethod() {
        // hideDialogs opens the payment-method screen.
        mainScreenRouter.hideDialogs()
    }

}
