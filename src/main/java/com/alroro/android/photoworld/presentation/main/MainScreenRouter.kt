/*
 * Turns navigation requests into screens shown on an attached IMainScreenView. Each method builds
 * a fragment or dialog from its arguments, and most lock the orientation to portrait. It then
 * passes the result to the view's showScreen, showScreenWithSharedTransition or
 * supportFragmentManager. The only mutable state is the nullable view set by attachView, and most
 * methods return early or skip their safe calls while it is null. A few methods go outside the
 * app: showWebPage and showSettingsScreen fire ACTION_VIEW intents, and showStoreScreen runs the
 * Play in-app review flow, falling back to showSettingsScreen. The query methods report screen
 * state by looking up a fragment by tag and reading isVisible.
 */
package com.alroro.android.photoworld.presentation.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.mibedex.com.imagepicker.models.PickerFragmentArgs
import android.printastic.com.imagepicker.ui.ImagePickerFragment
import android.text.SpannableString
import android.transition.Fade
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.estimate.PsoPackage
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.models.PromoCodeClaimResult
import com.alroro.android.photoworld.models.storefront.MagicProducts
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams
import com.alroro.android.photoworld.presentation.IDialogDismisser
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesListFragment
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.CardTypeSelectionDialogFragment
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodPresenter
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageDialogFragment
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerViewData
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesDialogFragment
import com.alroro.android.photoworld.presentation.ui.login.LogInFragment
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewFragment
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewViewData
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorFragment
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorViewData
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypesViewData
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailFragment
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeInputFragment
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeNotificationFragment
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordFragment
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewData
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment
import com.alroro.android.photoworld.utils.Constants
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.transitions.ImageElementTransitionSet

import app.ui.transition.TransitionTarget

import javax.inject.Inject

/**
 * Receives the application context by injection. It is used for string resources, package queries
 * and, in showSettingsScreen, for starting activities without going through the attached view.
 */
class MainScreenRouter @Inject constructor(
    @AppContext private val appContext: Context,
    private val dialogDismisser: IDialogDismisser,
) : IMainScreenRouter {
    /**
     * The attached screen, replaced or cleared only through attachView. While it is null, every
     * method that reads it returns early or skips its calls, so nothing is shown. The query
     * methods return false in that state.
     */
    private var view: IMainScreenView? = null
    override fun openUrl(url: String) {
        val fragment = WebViewFragment.newInstance(url)
        // The orientation is set before the screen is pushed, so the web page opens in portrait.
        // With no view attached, both safe calls are skipped.
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        view?.showScreen(Fragment(), fragment, WebViewFragment.logTag, true, true, true)
    }

    /**
     * The preview uses SCREEN_ORIENTATION_UNSPECIFIED, leaving rotation to the system, unlike the
     * portrait lock used by the other screens here.
     */
    override fun showPhotoPreview(
        viewData: PhotoPreviewViewData,
        sharedElements: List<TransitionTarget?>?
    ) {
        val fragment = PhotoPreviewFragment.newInstance(viewData)
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Each transition argument gets its own new ImageElementTransitionSet. The fragment's
        // state prefix serves as the screen tag.
        view?.showScreenWithSharedTransition(
            Fragment(), fragment, sharedElements,
            ImageElementTransitionSet(), ImageElementTransitionSet(), fragment.getStatePrefix(), true
        )
    }

    /**
     * Shows PastUsedAddressesListFragment as a dialog on the view's fragment manager under its
     * TAG, instead of pushing a screen through showScreen.
     */
    override fun showHomeScreen() {
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val pastAdressUsed = PastUsedAddressesListFragment.newInstance()
        pastAdressUsed.show(view!!.supportFragmentManager, PastUsedAddressesListFragment.TAG)
    }

    /**
     * Returns true when either the walkthrough or the splash fragment is found by tag and visible.
     * A fragment that is absent, or a view that is detached, counts as not visible, so the result
     * is false.
     */
    override fun isMainScreenVisible(): Boolean {
        val existingFragment = findFragmentByTag(WalkthroughFragment.tag)
        val existingFragment2 = findFragmentByTag(SplashScreenFragment.TAG)

        val isSplashVisible = existingFragment2?.isVisible ?: false
        val isWalkthroughVisible = existingFragment?.isVisible ?: false

        return isSplashVisible || isWalkthroughVisible
    }

    /**
     * Pushes a new NewsFeedFragment in portrait under NewsFeedFragment.logTag.
     */
    override fun showStartScreen() {
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val fragment = NewsFeedFragment.newInstance()
        view?.showScreen(Fragment(), fragment, NewsFeedFragment.logTag, true, true, true)
    }

    /**
     * The fragment's own state prefix is the tag, so a later findFragmentByTag needs that prefix
     * rather than a class constant.
     */
    override fun showMagicBookPhotoSelector(viewData: MagicBookPhotoSelectorViewData) {
        val fragment = MagicBookPhotoSelectorFragment.newInstance(viewData)
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        view?.showScreen(Fragment(), fragment, fragment.getStatePrefix(), true, true, true)
    }

    override fun showRoundTopBanner(viewData: RoundTopBannerViewData) {
        val dialog = RoundTopBannerMessageDialogFragment.newInstance(viewData)
        dialog.show(view!!.supportFragmentManager, RoundTopBannerMessageDialogFragment.simpleClassName)
    }

    /**
     * A null or empty URL is ignored, so Uri.parse never sees an empty string from this path.
     */
    override fun showWebPage(url: String?) {
        if (url.isNullOrEmpty()) return
        if (view?.appCompatActivity == null || appContext.packageManager == null) return

        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)

        // resolveActivity checks that some installed app handles the intent. Calling startActivity
        // with no handler would throw ActivityNotFoundException. The intent is started from the
        // activity, so it needs no FLAG_ACTIVITY_NEW_TASK.
        if (browserIntent.resolveActivity(appContext.packageManager) != null) {
            view?.appCompatActivity?.startActivity(browserIntent)
        }
    }

    override fun showImagePicker(args: PickerFragmentArgs) {
        // The elvis returns when either the view or its fragment manager is null.
        view?.supportFragmentManager ?: return

        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val fragment = ImagePickerFragment.newInstance(args)
        view?.showScreen(Fragment(), fragment, ImagePickerFragment.tag, true, true, true)
    }

    override fun showConfirmationDialog(
        targetFragment: Any,
        title: String,
        text: String,
        positiveBtnText: String,
        negativeBtnText: String
    ) {
        if (view?.appCompatActivity == null) return
        // targetFragment is handed to CreateDialog unchanged. How the chosen button gets back to
        // it is decided there, not here.
        CreateDialog.showActionPopup(
            targetFragment,
            view!!.appCompatActivity,
            title,
            text,
            positiveBtnText,
            negativeBtnText
        )
    }

    override fun showProductConfig(
        productConfigT: ProductConfigT,
        productConfigGroupT: ProductConfigGroupT
    ) {
        // The dialog needs a fragment manager, so the method returns before touching orientation
        // when none is available.
        view?.supportFragmentManager ?: return
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val dialog =
            BulkPricesDialogFragment.newInstance(productConfigT, productConfigGroupT)
        dialog.show(view!!.supportFragmentManager, BulkPricesDialogFragment.getLogTag())
    }

    /**
     * Picks the builder screen by product category and chooses how to show it. A shared-element
     * transition is used only when a calling fragment and a shared element are both given.
     * Otherwise the back stack is cleared and the screen is pushed plainly. Example: a
     * collage-descendant category with callingFragment null clears the stack and shows
     * CollageBuilderFragment under its getFragmentTagName tag.
     */
    override fun startCheckout(
        productCategory: ProductCategory,
        productId: String,
        packageId: String,
        createOrderModel: CreateOrderModel?,
        isFromMagicBook: Boolean,
        callingFragment: Fragment?,
        sharedElement: View?,
        orderIdToDuplicate: Long,
        checkoutTitle: String
    ) {
        view ?: return

        // The builder data bundles every checkout argument except isFromMagicBook, callingFragment
        // and sharedElement.
        val productBuilderData = ProductBuilderData(
            productCategory, productId, packageId, createOrderModel,
            orderIdToDuplicate, checkoutTitle
        )
        val screenToDisplay: BaseFragment
        val screenTag: String
        if (productCategory.isCollageDescendant) {
            view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val collageBuilderFragment =
                CollageBuilderFragment.createForCategory(productBuilderData)
            screenToDisplay = collageBuilderFragment
            screenTag = collageBuilderFragment.getFragmentTagName()
        } else {
            view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // isFromMagicBook is copied only on the list-builder branch, so collage builders never
            // receive it.
            productBuilderData.isFromMagicBook = isFromMagicBook
            val builderListFragment =
                BuilderFragment.createForCategory(productBuilderData)
            screenToDisplay = builderListFragment
            screenTag = builderListFragment.getLogTag()
        }

        // The transition path runs on Lollipop or later with both a caller and a shared element.
        // Unlike the else branch, it keeps the back stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && callingFragment != null &&
            sharedElement != null
        ) {
            // The caller fades out while the builder fades in, alongside the shared-element
            // animation.
            callingFragment.exitTransition = Fade()
            screenToDisplay.enterTransition = Fade()

            // The single shared view is matched by the destination_shared_element_transition
            // string, which the destination layout must use as its transition name.
            view?.showScreenWithSharedTransition(
                Fragment(),
                screenToDisplay,
                sharedElement,
                appContext.getString(R.string.destination_shared_element_transition),
                ImageElementTransitionSet(),
                ImageElementTransitionSet(),
                screenTag,
                true
            )
        } else {
            // The back stack is cleared before the push, so the builder becomes the only entry
            // above whatever clearBackStack leaves.
            view?.clearBackStack()
            view?.showScreen(Fragment(), screenToDisplay, screenTag, true, true, true)
        }
    }

    /**
     * Returns null when the view or its fragment manager is missing. The visibility queries and
     * the reuse checks below depend on this lookup.
     */
    override fun findFragmentByTag(fragmentTag: String): Fragment? =
        view?.supportFragmentManager?.findFragmentByTag(fragmentTag)

    /**
     * Pushes ProjectUploadValidateFragment for the given package and print id in portrait.
     */
    override fun showPsoPackage(packageT: PsoPackage, printID: Long) {
        view ?: return
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val fragment = ProjectUploadValidateFragment.newInstance(printID, packageT)
        view?.showScreen(
            Fragment(), fragment,
            ProjectUploadValidateFragment.TAG, true, true, true
        )
    }

    /**
     * The back stack is cleared and the orientation set before the fragment-manager check. Both
     * happen even when the dialog cannot be shown.
     */
    override fun showTokenChangeScreen(changeToken: String) {
        view?.clearBackStack()
        val setPasswordFragment = SetPasswordFragment.newInstance(changeToken)
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (view?.supportFragmentManager == null) return
        setPasswordFragment.show(view!!.supportFragmentManager, SetPasswordFragment.className)
    }

    override fun showLoadingScreen() {
        view?.supportFragmentManager ?: return

        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val tag = PendingUploadsFragment.TAG
        // Reuses a PendingUploadsFragment already registered under its TAG, so repeated calls do
        // not create a second instance.
        val fragment = findFragmentByTag(tag) ?: PendingUploadsFragment.newInstance()
        view?.showScreen(Fragment(), fragment, tag, true, true, true)
    }

    /**
     * Requests review info asynchronously. On success with an activity still attached, it launches
     * the review flow. When that flow's task completes, whatever its outcome, it returns to the
     * home screen with version validation on, no scroll, an empty sale item group id and no login.
     * On failure, or if the activity went away, it opens the store page through
     * showSettingsScreen.
     */
    override fun showStoreScreen() {
        view?.appCompatActivity ?: return
        val reviewManager = ReviewManagerFactory.create(view!!.appCompatActivity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener(object : OnCompleteListener<ReviewInfo> {
            override fun onComplete(task: Task<ReviewInfo>) {
                // The listener fires later, so the view is checked again here rather than relying
                // on the check made at entry.
                if (task.isSuccessful && view?.appCompatActivity != null) {
                    val reviewInfo = task.result

                    // task.result comes from a Java API. The suppression covers handing it to
                    // launchReviewFlow despite the nullability mismatch.
                    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                    val reviewTask = reviewManager.launchReviewFlow(
                        view!!.appCompatActivity,
                        reviewInfo
                    )
                    reviewTask.addOnCompleteListener(object : OnCompleteListener<Void?> {
                        override fun onComplete(task: Task<Void?>) {
                            // The review flow has finished
                            showMainScreenWithSaleItemGroup(true, false, "", false)
                        }
                    })
                } else {
                    showSettingsScreen()
                }
            }
        })
    }

    /**
     * True only when a HomeFragment is registered under HomeFragment.TAG and currently visible.
     */
    override fun isMainScreenActive(): Boolean {
        val homeFragment = findFragmentByTag(HomeFragment.TAG)
        return homeFragment?.isVisible ?: false
    }

    /**
     * Pushes OrderDetailsFragment configured for the given processor kind.
     */
    override fun showPaymentProcessor(paymentProcessorKind: PaymentProcessorKind) {
        view?.supportFragmentManager ?: return
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val fragment = OrderDetailsFragment.newInstance(paymentProcessorKind)
        view?.showScreen(Fragment(), fragment, OrderDetailsFragment.TAG, true, true, true)
    }

    /**
     * Shows CardTypeSelectionDialogFragment built around the given presenter as a dialog. It
     * stores no presenter on this router.
     */
    override fun setPaymentMethodPresenter(paymentMethodPresenter: IPaymentMethodPresenter) {
        view?.supportFragmentManager ?: return
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val dialog = CardTypeSelectionDialogFragment.newInstance(paymentMethodPresenter)
        dialog.show(view!!.supportFragmentManager, CardTypeSelectionDialogFragment.getLogTag())
    }

    /**
     * dataObject and cancelable go straight to CreateDialog.showVerticalConfirmation. The method
     * returns without a dialog when no activity is attached.
     */
    override fun showDialog(
        dataObject: Any,
        title: String,
        message: String,
        positiveCaption: String,
        negativeCaption: String,
        cancelable: Boolean
    ) {
        view?.appCompatActivity ?: return
        CreateDialog.showVerticalConfirmation(
            dataObject, view!!.appCompatActivity, title,
            message, positiveCaption, negativeCaption, cancelable
        )
    }

    /**
     * Shows the promo-code input as a dialog, prefilled with the promoCode argument.
     */
    override fun showPromoCode(promoCode: String) {
        view?.supportFragmentManager ?: return

        val newFragment = PromoCodeInputFragment.newInstance(promoCode)
        newFragment.show(view!!.supportFragmentManager, PromoCodeInputFragment.TAG)
    }

    /**
     * The tag is passed through to CreateDialog, which uses it alongside the message.
     */
    override fun showMessageDialog(tag: String, message: String, cancelable: Boolean) {
        if (view?.appCompatActivity == null) return
        CreateDialog.showTitledAlert(tag, view!!.appCompatActivity, message, cancelable)
    }


    override fun showButtonsDialog(
        obj: Any,
        tag: String,
        title: String,
        message: String,
        buttonsList: List<DialogButtonParams>,
        cancelable: Boolean
    ) {
        if (view?.appCompatActivity == null) return

        // The incoming list is copied into a new ArrayList, the form handed to
        // showVerticalButtonsIfListener. Later changes to the caller's list therefore do not reach
        // the dialog.
        val array = ArrayList<DialogButtonParams>()
        array.addAll(buttonsList)
        CreateDialog.showVerticalButtonsIfListener(
            obj, tag, view!!.appCompatActivity,
            title, message, array, cancelable
        )
    }

    /**
     * Opens the news feed detail for viewData. Here only a calling fragment is required for the
     * shared transition, because sharedElements is a non-null list.
     */
    override fun showNewsFeed(
        viewData: NewsFeedData,
        sharedElements: List<TransitionTarget?>,
        callingFragment: Fragment?,
    ) {
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val newsFeedDetailFragment = NewsFeedDetailFragment.newInstance(viewData)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && callingFragment != null) {
            callingFragment.exitTransition = Fade()
            newsFeedDetailFragment.enterTransition = Fade()

            // This call uses the overload that takes a list of transition targets, not the
            // single-view and transition-name form used by startCheckout.
            view?.showScreenWithSharedTransition(
                Fragment(),
                newsFeedDetailFragment,
                sharedElements,
                ImageElementTransitionSet(),
                ImageElementTransitionSet(),
                NewsFeedDetailFragment.getClassName(),
                true
            )
        } else {
            // Without a caller, the detail screen is pushed plainly and the back stack is kept.
            view?.showScreen(
                Fragment(), newsFeedDetailFragment,
                NewsFeedDetailFragment.getClassName(), true, true, true
            )
        }
    }

    /**
     * Shows a simple two-button confirmation through CreateDialog, with obj passed through
     * unchanged.
     */
    override fun showInfoDialog(
        obj: Any, message: String,
        positiveCaption: String, negativeCaption: String,
    ) {
        if (view?.appCompatActivity == null) return
        CreateDialog.showSimpleConfirmation(
            obj, view!!.appCompatActivity, message,
            positiveCaption, negativeCaption
        )
    }

    /**
     * Shows PromoCodeNotificationFragment as a dialog tagged with its simple class name.
     */
    override fun showPromoCodeClaimResult(promoCodeClaimResult: PromoCodeClaimResult) {
        view?.supportFragmentManager ?: return

        val newFragment = PromoCodeNotificationFragment.newInstance(promoCodeClaimResult)
        newFragment.show(
            view!!.supportFragmentManager,
            PromoCodeNotificationFragment.simpleClassName
        )
    }

    /**
     * Shows LogInFragment as a dialog unless one is already registered under its log tag. This
     * stops repeated calls, such as from showMainScreenWithSaleItemGroup, from stacking duplicate
     * login dialogs.
     */
    override fun showLoadingIndicator() {
        val fragmentLogIn =
            view?.supportFragmentManager?.findFragmentByTag(LogInFragment.getLogTag())
        if (fragmentLogIn is LogInFragment) return

        val loginFragment = LogInFragment.newInstance()
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (view?.supportFragmentManager == null) return
        loginFragment.show(view!!.supportFragmentManager, LogInFragment.getLogTag())
    }

    /**
     * Both navigateBack and onBackPressed only forward to the view. They do nothing when it is
     * detached.
     */
    override fun navigateBack() {
        view?.navigateBack()
    }

    /**
     * Pushes PaymentMethodFragment in portrait. It does not dismiss any dialog itself.
     */
    override fun hideDialogs() {
        view?.supportFragmentManager ?: return

        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val fragment = PaymentMethodFragment.newInstance()
        view?.showScreen(Fragment(), fragment, PaymentMethodFragment.tag, true, true, true)
    }

    override fun onBackPressed() {
        view?.onBackPressed()
    }

    /**
     * Opens a store page from the application context, so FLAG_ACTIVITY_NEW_TASK is required.
     * Android rejects starting an activity from a non-activity context without it. The first
     * resolver from the com.android.vending package is targeted explicitly. If none exists, a
     * plain ACTION_VIEW on GOOGLE_PLAY_MIBEDEX_URL is started instead.
     */
    override fun showSettingsScreen() {
        val uri = Uri.parse(Constants.GOOGLE_PLAY_MIBEDEX_ID)

        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        val pm: PackageManager = appContext.packageManager
        // Flags of 0 apply no extra filtering, so every activity that can view the URI is
        // returned.
        val apps = pm.queryIntentActivities(goToMarket, 0)
        var success = false
        for (ri in apps) {
            if (ri.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val activity = ri.activityInfo
                val componentName =
                    ComponentName(activity.applicationInfo.packageName, activity.name)
                // make sure it does NOT open in the stack of your activity, reparent the task
                // if needed and still go to the requested app page if Google Play was already open
                goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                // this make sure only the Google Play app is allowed to
                // intercept the intent
                goToMarket.component = componentName
                appContext.startActivity(goToMarket)
                success = true
                // Stops after the first matching resolver so only one activity is started.
                break
            }
        }
        // success stays false when no resolver belongs to the matched package, including when the
        // query returns an empty list.
        if (!success) {
            val marketUri = Uri.parse(
                Constants.GOOGLE_PLAY_MIBEDEX_URL
            )
            val goToBlackberryMarket = Intent(Intent.ACTION_VIEW, marketUri)
            goToBlackberryMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(goToBlackberryMarket)
        }
    }

    /**
     * Shows the magic product type screen with a shared-element transition.
     */
    override fun showMagicBookPreview(
        config: MagicProducts,
        previewImageUrl: String,
        locationText: String,
        callContext: String,
        sharedElements: List<TransitionTarget?>,
        magicBookItemId: String,
        imagesUrls: MutableList<String>,
        magicBookIndex: Int
    ) {
        view?.supportFragmentManager ?: return
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        var fragment: Fragment?
        fragment = findFragmentByTag(MagicProductTypeFragment.className)
        if (fragment == null) {
            fragment = MagicProductTypeFragment.newInstance(
                MagicProductTypesViewData(
                    config,
                    previewImageUrl,
                    locationText,
                    callContext,
                    magicBookItemId,
                    imagesUrls,
                    magicBookIndex
                )
            )
        }
        view?.showScreenWithSharedTransition(
            Fragment(), fragment,
            sharedElements, ImageElementTransitionSet(), ImageElementTransitionSet(),
            MagicProductTypeFragment.className, true
        )
    }

    /**
     * Shows the package estimate screen. Neither branch clears the back stack, unlike the fallback
     * path in startCheckout.
     */
    override fun showPackageEstimate(
        packageEstimateT: PsoPackageEstimateResponse,
        sharedElement: View?,
        callingFragment: Fragment?
    ) {
        view?.supportFragmentManager ?: return

        // Cancels the notification with id 550 through Utils before the estimate screen appears.
        Utils.cancelNotification(550)
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val fragment =
            PackagesScreenFragment.newInstance(packageEstimateT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && callingFragment != null && sharedElement != null) {
            callingFragment.exitTransition = Fade()
            fragment.enterTransition = Fade()
            // Re-checks the view before reading the transition name string and pushing the screen.
            view ?: return
            val destinationSharedElementTransition =
                appContext.getString(R.string.destination_shared_element_transition)
            view?.showScreenWithSharedTransition(
                Fragment(), fragment,
                sharedElement, destinationSharedElementTransition,
                ImageElementTransitionSet(), ImageElementTransitionSet(),
                PackagesScreenFragment.TAG, true
            )
        } else {
            view?.showScreen(
                Fragment(), fragment, PackagesScreenFragment.TAG, true, true, true
            )
        }
    }

    /**
     * Pushes CustomizeProductFragment for viewData under its TAG in portrait.
     */
    override fun showCustomizeProduct(viewData: CustomizeProductViewData) {
        view?.supportFragmentManager ?: return
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val fragment = CustomizeProductFragment.newInstance(viewData)
        view?.showScreen(Fragment(), fragment, CustomizeProductFragment.TAG, true, true, true)
    }

    /**
     * Takes a SpannableString title so styled text reaches the alert unchanged.
     */
    override fun showFormattedDialog(
        title: SpannableString,
        message: String,
        buttonText: String,
        cancelable: Boolean
    ) {
        if (view?.appCompatActivity == null) return
        CreateDialog.showAlertWithButton(
            view!!.appCompatActivity, title, message,
            buttonText, cancelable
        )
    }

    /**
     * Resets the home screen. It marks no flow in progress, optionally validates the app version,
     * clears the back stack, refreshes HomeFragment with the deep-link values and shows it.
     * Example: from the review flow it runs with (true, false, "", false), so the version is
     * validated, no scroll happens and no login dialog follows.
     */
    override fun showMainScreenWithSaleItemGroup(
        validateUserAppVersion: Boolean,
        scrollToTop: Boolean,
        saleItemGroupId: String?,
        showLogInScreen: Boolean,
    ) {
        // Runs even when no view is attached, so the app data manager is reset before any
        // navigation is attempted.
        ApplicationContext.getAppDataManager().setFlowInProgress(false)
        if (validateUserAppVersion) {
            ApplicationContext.getAppDataManager().validateUserAppVersion()
        }


        view?.clearBackStack()
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        var homeFragment = view?.supportFragmentManager?.findFragmentByTag(HomeFragment.TAG)
        // The type check also replaces a fragment of another class registered under
        // HomeFragment.TAG, and covers a null lookup.
        if (homeFragment !is HomeFragment) {
            homeFragment = HomeFragment.newInstance()
        }
        // refreshWithDeepLink is called before showScreen, so a newly created fragment gets the
        // scroll and sale-group values before it is displayed.
        homeFragment.refreshWithDeepLink(scrollToTop, false, saleItemGroupId)

        view?.showScreen(Fragment(), homeFragment, HomeFragment.TAG, false, false, false)
        // The login dialog is requested after HomeFragment is pushed, so it appears over the home
        // screen.
        if (showLogInScreen) {
            showLoadingIndicator()
        }
    }

    /**
     * True only when OrderProcessingFragment is found under its TAG and visible. It does not check
     * login state itself.
     */
    override fun isUserLoggedIn(): Boolean {
        val fragment = findFragmentByTag(OrderProcessingFragment.TAG)
        return fragment?.isVisible ?: false
    }

    override fun showProjectBuilderFragment(
        displayModelFull: ProductBuilderFullDisplayModel,
        clearBackStack: Boolean,
        callingFragment: Fragment?,
        sharedElement: View?,
    ) {
        // When clearBackStack is set, the back stack is cleared before print and printParameters
        // are checked. If either is null, the stack ends up empty and nothing new is shown.
        view ?: return
        if (clearBackStack) view?.clearBackStack()
        val print = displayModelFull.prodBuilderDisplModel.print
        val printParameters =
            displayModelFull.prodBuilderDisplModel.printParameters

        if (print != null && printParameters != null) {
            // The full display model is stored in the DataHolder singleton before navigation, and
            // startCheckout receives only ids taken from it.
            DataHolder.getInstance().productBuilderModel = displayModelFull
            val packageId = print.packageID!!

            // Checkout starts from the print's category, book parameter id and package id. It
            // passes no order model, isFromMagicBook false, -1L as the order to duplicate and the
            // localized checkout title.
            startCheckout(
                printParameters.productCategory,
                printParameters.bookParameterID,
                packageId,
                null,
                false,
                callingFragment,
                sharedElement,
                -1L,
                appContext.getString(R.string.checkout)
            )
        }
    }

    /**
     * Clears the back stack and pushes a new CartFragment under the literal tag "CartFragment".
     */
    override fun clearScreens() {
        view?.clearBackStack()
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val cartFragment = CartFragment.newInstance()
        view?.showScreen(Fragment(), cartFragment, "CartFragment", true, true, true)
    }

    /**
     * Builds ProductFragment from the event's sale item group and selected product, then pushes it
     * in portrait.
     */
    override fun onShowProductsScreenEvent(event: ShowProductsScreenEvent) {
        view?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val productFragment =
            ProductFragment.newInstance(event.saleItemGroup, event.selectedProductEvent)
        view?.showScreen(
            Fragment(),
            productFragment,
            ProductFragment.TAG, true, true, true
        )
    }

    /**
     * Replaces the current view. Passing null detaches it, after which navigation calls do
     * nothing.
     */
    override fun attachView(view: IMainScreenView?) {
        this.view = view
    }

    /**
     * True when the activity's lifecycle is STARTED or RESUMED. It is false when no view or
     * activity is attached.
     */
    override fun isAppInForeground(): Boolean =
        view?.appCompatActivity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false
}
