/*
 * Declares the navigation and dialog calls the cart screen can make, so the presenter can ask for
 * checkout, payment, promo codes, previews and dialogs without touching the main screen directly.
 * The dialog methods take a data object or tag that travels with the dialog, captions for its
 * buttons, and, for most of them, whether it can be cancelled.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.view.View
import androidx.fragment.app.Fragment
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.models.PromoCodeClaimResult
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem

/**
 * Contract that defines the application main navigation in Shopping Cart.
 */
interface ICartRouter {
    fun openPaymentProcessor(paymentProcessorKind: PaymentProcessorKind)
    /**
     * In CartRouter, duplicateOrder true passes the item's order id to checkout and false passes
     * -1; the shared element and calling fragment may be null.
     */
    fun openProject(cartItem: CartItem, sharedElement: View?, callingFragment: Fragment?, duplicateOrder: Boolean, checkoutTitle: String)
    fun showProceedDialog(dataObject: Any, title: String, message: String, positiveCaption: String, negativeCaption: String, cancelable: Boolean)
    fun showMultiButtonsDialog(obj: Any, tag: String, title: String, message: String, buttonsList: List<DialogButtonParams>, cancelable: Boolean)
    fun openPromoCode(promoCode: String)
    fun showErrorDialog(tag: String, message: String, cancelable: Boolean)
    fun openProductCategory(productCategory: ProductCategory, printID: Long)
    fun openStartProject()
    fun showConfirmationDialog(dataObject: Any, message: String, positiveCaption: String, negativeCaption: String)
    fun showPromoCodeResult(promoCodeClaimResult : PromoCodeClaimResult)
    fun openPayment()
    fun openPaymentMethod()
}
