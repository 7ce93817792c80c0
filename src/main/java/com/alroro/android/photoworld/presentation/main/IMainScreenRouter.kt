package com.alroro.android.photoworld.presentation.main

import android.mibedex.com.imagepicker.models.PickerFragmentArgs
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.transition.TransitionTarget
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.estimate.PsoPackage
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.models.PromoCodeClaimResult
import com.alroro.android.photoworld.models.storefront.MagicProducts
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodPresenter
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerViewData
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewViewData
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorViewData
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewData

/**
 * Only showProjectBuilderFragment declares default arguments; every other parameter here must be
 * passed explicitly.
 */
interface IMainScreenRouter {

  /**
   * Attaches currently used [IMainScreenView] instance
   *
   * @param view View to attach to router
   */
  fun attachView(view: IMainScreenView?)

  fun showLoadingScreen()

  /**
   * Displays payment processor.
   *
   * @param paymentProcessorKind Payment processor type.
   */
  fun showPaymentProcessor(paymentProcessorKind: PaymentProcessorKind)

  /**
   * Stores current [IPaymentMethodPresenter].
   *
   * @param paymentMethodPresenter Presenter managing interactions with the user
   * for completing selected methods of payment.
   */
  fun setPaymentMethodPresenter(paymentMethodPresenter: IPaymentMethodPresenter)

  fun showHomeScreen()

  /**
   * Navigates "back" in the screens history.
   */
  fun navigateBack()

  /**
   * Opens a `page` defined by provided url.
   *
   * @param url URL defining target destination.
   */
  fun openUrl(url: String)

  fun onShowProductsScreenEvent(event: ShowProductsScreenEvent)

  /**
   * Implementations must accept both a null list and null entries inside it.
   */
  fun showPhotoPreview(viewData: PhotoPreviewViewData,
    sharedElements: List<TransitionTarget?>?,
  )

  /**
   * Starts checkout for the given product and package.
   */
  fun startCheckout(
    productCategory: ProductCategory,
    productId: String,
    packageId: String,
    createOrderModel: CreateOrderModel?,
    isFromMagicBook: Boolean,
    callingFragment: Fragment?,
    sharedElement: View?,
    orderIdToDuplicate: Long,
    checkoutTitle: String,
  )

  /**
   * Checks if main screen is visible.
   *
   * @return True if main screen is visible, false if not
   */
  fun isMainScreenVisible(): Boolean

  /**
   * Unlike showPhotoPreview, the list itself is non-null here, but entries may still be null and
   * callingFragment may be omitted as null.
   */
  fun showNewsFeed(
    viewData: NewsFeedData,
    sharedElements: List<TransitionTarget?>,
    callingFragment: Fragment?,
  )

  /**
   * Takes one optional shared element instead of a list; both sharedElement and callingFragment
   * may be null.
   */
  fun showPackageEstimate(
    packageEstimateT: PsoPackageEstimateResponse,
    sharedElement: View?,
    callingFragment: Fragment?,
  )

  fun showPsoPackage(packageT: PsoPackage, printID: Long)

  fun clearScreens()

  fun showMagicBookPhotoSelector(viewData: MagicBookPhotoSelectorViewData)

  /**
   * imagesUrls is declared mutable, so the implementation is able to change the caller's list;
   * pass a copy if the caller still needs the original contents.
   */
  fun showMagicBookPreview(
    config: MagicProducts,
    previewImageUrl: String,
    locationText: String,
    callContext: String,
    sharedElements: List<TransitionTarget?>,
    magicBookItemId: String,
    imagesUrls: MutableList<String>,
    magicBookIndex: Int,
  )

  /**
   * Shows promo code dialog for the given promo code
   *
   */
  fun showPromoCode(promoCode: String)

  /**
   * Show claim promo code result dialog
   *
   * @param promoCodeClaimResult promo code claim result
   */
  fun showPromoCodeClaimResult(promoCodeClaimResult: PromoCodeClaimResult)

  /**
   * Show message dialog
   *
   */
  fun showMessageDialog(tag: String, message: String, cancelable: Boolean)

  /**
   * Show message dialog
   *
   */
  fun showDialog(
    dataObject: Any,
    title: String, message: String, positiveCaption: String, negativeCaption: String, cancelable: Boolean,
  )

  /**
   * Show info dialog
   *
   */
  fun showInfoDialog(
    obj: Any,
    message: String, positiveCaption: String, negativeCaption: String,
  )

  /**
   * Show dialog with formatted title
   *
   */
  fun showFormattedDialog(
    title: SpannableString,
    message: String,
    buttonText: String,
    cancelable: Boolean,
  )

  /**
   * Show confirmation dialog
   *
   */
  fun showConfirmationDialog(
    targetFragment: Any,
    title: String,
    text: String,
    positiveBtnText: String,
    negativeBtnText: String,
  )

  /**
   * Show custom dialog with specified buttons list
   *
   */
  fun showButtonsDialog(
    obj: Any,
    tag: String,
    title: String,
    message: String,
    buttonsList: List<DialogButtonParams>,
    cancelable: Boolean,
  )

  /**
   * Shows loading indicator
   */
  fun showLoadingIndicator()

  /**
   * Shows web page with specified url
   *
   * @param url Url
   */
  fun showWebPage(url: String?)

  fun showSettingsScreen()

  /**
   * Displays the product config details
   *
   */
  fun showProductConfig(
    productConfigT: ProductConfigT,
    productConfigGroupT: ProductConfigGroupT
  )

  fun showRoundTopBanner(viewData: RoundTopBannerViewData)

  /**
   * Displays image picker
   */
  fun showImagePicker(args: PickerFragmentArgs)

  /**
   * Hides shown dialogs
   */
  fun hideDialogs()

  /**
   * Start MainScreen with selected sale item group
   *
   * @param saleItemGroupId Id of the sale item group to show, `**null**` to show default MainScreen
   */
  fun showMainScreenWithSaleItemGroup(
    validateUserAppVersion: Boolean, scrollToTop: Boolean, saleItemGroupId: String?,
    showLogInScreen: Boolean,
  )

  fun showCustomizeProduct(viewData: CustomizeProductViewData, )

  /**
   * Finds screen fragment by tag.
   *
   * @param fragmentTag Fragment tag to search for screen.
   *
   * @return Fragment if tag found, null if not found.
   */
  fun findFragmentByTag(fragmentTag: String,
  ): Fragment?

  fun onBackPressed()

  /**
   * Shows token change screen for the given [changeToken]
   */
  fun showTokenChangeScreen(changeToken: String)

  fun isMainScreenActive(): Boolean
  fun isReady(): Boolean = isMainScreenActive()
  fun isUserLoggedIn(): Boolean
  fun showStartScreen()
  fun showStoreScreen()

  /**
   * Kotlin does not let overrides redeclare default values, so implementations inherit these null
   * defaults and callers may leave out the last two arguments. clearBackStack has no default and
   * must always be given.
   */
  fun showProjectBuilderFragment(displayModelFull: ProductBuilderFullDisplayModel, clearBackStack: Boolean,
    callingFragment: Fragment? = null,
    sharedElement: View? = null)

  fun openProductBuilder(displayModelFull: ProductBuilderFullDisplayModel, clearBackStack: Boolean,
    callingFragment: Fragment?, sharedElement: View?) =
    showProjectBuilderFragment(displayModelFull, clearBackStack, callingFragment, sharedElement)

  fun isAppInForeground(): Boolean

  fun showProductBuilder(displayModelFull: ProductBuilderFullDisplayModel, setSingleTop: Boolean) =
    showProjectBuilderFragment(displayModelFull, setSingleTop)

  fun openEditor() = navigateBack()
}
