/*
 * Drives the screen between finishing a print project and adding it to the cart, switching among
 * an upload-status panel, a processing panel and an add-to-cart panel. onStart registers on the
 * event bus and calls refreshState. If uploads are still pending, the upload panel is shown;
 * otherwise book validation is requested from BookManager, and its answer comes back as a
 * BookValidateEvent. Once printValidated is true, the add-to-cart button runs
 * creationLogic.addToCart on the IO scheduler. Errors lead to a retry button, a validation-error
 * handler or a generic alert. printValidated and allowLowQualityImages steer every step and are
 * carried across recreation through the saved-state bundle.
 */
package com.alroro.android.photoworld.presentation.ui.uploadvalidate

import android.aleks.com.eventtracker.EventProperty
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.creation.ICreationLogic
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidationException
import com.alroro.android.photoworld.domain.creationvalidation.ICreationCallCreationValidationErrorHandler
import com.alroro.android.photoworld.domain.creationvalidation.ValidationErrorCode
import com.alroro.android.photoworld.domain.creationvalidation.ValidationResult
import com.alroro.android.photoworld.domain.estimate.PsoPackage
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.infrastructure.app.com.AlertDialogClickListenerEvent
import com.alroro.android.photoworld.infrastructure.app.com.AllowLowQualityImagesEvent
import com.alroro.android.photoworld.infrastructure.app.com.BookPartValidateEvent
import com.alroro.android.photoworld.infrastructure.app.com.BookValidateEvent
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.StringUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.BookManager
import com.alroro.android.photoworld.utils.tracker.EventLogger

import app.bridge.BridgeManager

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.Callable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProjectUploadValidateFragment : BaseFragment() {

    /**
     * Names the three mutually exclusive panels; showLayout makes exactly the chosen one visible
     * and sets the other two to GONE.
     */
    enum class VisibilityLayouts {
        ProcessingOrderLayout, FileUploadLayout, AddToCart
    }

    private var pendingUploadsLayout: PendingUploadsLayout? = null
    private var processingOrderLayout: RelativeLayout? = null
    private var addToCartLayout: RelativeLayout? = null

    private var addToCartButton: Button? = null
    private var processingImageView: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var retryButton: Button? = null
    private var statusText: TextView? = null

    /**
     * When true, validateBook skips BookManager and goes straight to the add-to-cart panel. It is
     * reset to false on a validation failure, on invalid pages and when the validation handler
     * reports invalid images.
     */
    private var printValidated: Boolean = false
    /**
     * Set to true only from the low-quality confirmation dialog; it is then passed to both
     * refreshValidation and addToCart.
     */
    private var allowLowQualityImages: Boolean = false

    private var print: Print? = null
    private var psoPackage: PsoPackage? = null
    private var printId: Long? = null

    @Inject
    protected lateinit var eventBus: EventBus

    @Inject
    protected lateinit var mainScreenRouter: IMainScreenRouter

    @Inject
    protected lateinit var mPushProviderManager: IPushProviderManager

    @Inject
    protected lateinit var printLogic: IPrintLogic

    @Inject
    protected lateinit var creationLogic: ICreationLogic

    @Inject
    protected lateinit var orderLogic: IOrderLogic

    @Inject
    protected lateinit var mSchedulerProvider: ISchedulerProvider

    @Inject
    protected lateinit var creationValidationHandler: ICreationCallCreationValidationErrorHandler

    /**
     * Holds the validation-handler and add-to-cart subscriptions; clearing it in onDestroy
     * disposes them so their main-thread callbacks no longer run.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

//region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, all four values come from BridgeManager.saveState rather than from the
        // original arguments. onSaveInstanceState must keep writing the same keys that are read
        // below.
        val args =
            if (savedInstanceState != null) BridgeManager.saveState(
                this,
                savedInstanceState
            ) else arguments

        if (args != null) {
            // A missing key yields 0, the same value onSaveInstanceState writes for a null
            // printId, so the print lookup below uses 0 in both cases.
            printId = args.getLong(PRINT_ID_KEY, 0)
            psoPackage = args.getSerializable(PACKAGE_ID_KEY) as PsoPackage
            printValidated = args.getBoolean(PRINT_VALIDATED_KEY, false)
            allowLowQualityImages = args.getBoolean(SUPPRESS_QUALITY_KEY, false)
            print = printLogic.getPrintById(printId ?: 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_project_upload_validate,
            container, false
        )

        processingImageView = view.findViewById(R.id.processingYourOrderImageView)
        progressBar = view.findViewById(R.id.processingYourOrderProgressBar)
        retryButton = (view.findViewById<Button>(R.id.processingYourOrderRetryButton))
        statusText = view.findViewById<TextView>(R.id.processingYourOrderTextView)
        processingOrderLayout = view.findViewById(R.id.processingOrderRelativeLayout)
        pendingUploadsLayout = view.findViewById(R.id.pendingUploadsLayout)
        addToCartLayout = view.findViewById(R.id.addToCartRelativeLayout)
        addToCartButton = view.findViewById(R.id.addToCartButton)

        // The title is set only when the host has a support action bar; the host is cast to
        // AppCompatActivity for that check.
        if (activity != null && (activity as AppCompatActivity).supportActionBar != null) {
            StringUtils.setTitleFromResource(
                (activity as AppCompatActivity).supportActionBar,
                ApplicationContext.getInstance(),
                R.string.preparing,
                "fonts/Roboto-Regular.ttf"
            )
        }

        return view
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A fresh bundle is handed to BridgeManager.restoreState. It holds exactly the four keys that
        // onCreate reads.
        super.onSaveInstanceState(outState)

        val args = Bundle()
        // A null printId is stored as 0, which matches the default that onCreate reads back.
        args.putLong(PRINT_ID_KEY, if (printId != null) printId!! else 0)
        args.putSerializable(PACKAGE_ID_KEY, psoPackage)
        args.putBoolean(PRINT_VALIDATED_KEY, printValidated)
        args.putBoolean(SUPPRESS_QUALITY_KEY, allowLowQualityImages)
        BridgeManager.restoreState(this, outState, args)
    }

    override fun onStart() {
        super.onStart()
        // Registering before refreshState means the fragment is already subscribed when the
        // validation it may trigger reports back. Because this runs on every start, returning to
        // the screen re-evaluates the upload state.
        eventBus.register(this)
        refreshState()
    }

    override fun onStop() {
        // While stopped, bus events such as BookValidateEvent are not delivered here; the next
        // onStart re-runs refreshState instead.
        eventBus.unregister(this)
        super.onStop()
    }

//endregion Lifecycle

//region BusEvents

    @Subscribe
    fun onAlertDialogClickListenerEvent(alertDialogClickListenerEvent: AlertDialogClickListenerEvent) {
        // A null model or empty tag is ignored. Only the alert tagged PROCESSING_ERROR_KEY, which
        // showOrderError raises, leads back, and the tag is compared case-insensitively.
        if (alertDialogClickListenerEvent.getModel() != null && !TextUtils.isEmpty(
                alertDialogClickListenerEvent.getModel().tag
            )
        ) {
            if (PROCESSING_ERROR_KEY.equals(
                    alertDialogClickListenerEvent.getModel().tag,
                    ignoreCase = true
                )
            ) {
                navigateBack()
            }
        }
    }

    @Subscribe
    fun onAllowLowQualityImagesEvent(event: AllowLowQualityImagesEvent) {
        // The confirmation dialog is tagged ALLOW_LOW_QUALITY_KEY. Its positive answer returns
        // through onConfirmationDialogClickListenerConfirmEvent; no handler for the negative
        // button appears in this class.
        EventLogger.trackWithProperties(
            "Sheet: Low Quality Info",
            EventProperty("Context", "Incomplete Uploads")
        )
        CreateDialog.showTitledConfirmation(
            null,
            ALLOW_LOW_QUALITY_KEY,
            appCompatActivity,
            resources.getString(R.string.warning_low_image_res),
            resources.getString(R.string.your_project_incl_low_res_images),
            resources.getString(R.string.continue_anyway),
            resources.getString(R.string.back),
            true
        )
    }

    @Subscribe
    fun onBookPartValidateEvent(event: BookPartValidateEvent) {
        // Any part-validation event restarts the processing panel and calls validateBook again,
        // which re-asks BookManager while printValidated is false.
        startProcessing()
    }

    @Subscribe
    fun onBookValidateEvent(bookValidateEvent: BookValidateEvent) {
        // There are three outcomes: success re-checks uploads; a failure with invalid pages drops
        // back to the upload panel via refreshState; any other failure leaves the processing panel
        // showing a retry button.
        if (bookValidateEvent.isSuccess) {
            onBookValidateSuccess()
        } else {
            if (bookValidateEvent.hasInvalidPages) {
                printValidated = false
                refreshState()
            } else {
                showBookValidateFailure()
            }
        }
    }

    @Subscribe
    fun onConfirmationDialogClickListenerConfirmEvent(confirmationDialogClickListenerPositiveEvent: ConfirmationDialogClickListenerPositiveEvent?) {
        // A null event or model is ignored. For the low-quality dialog, the choice is logged, the
        // uploads layout is told to tolerate low-quality errors, and processing restarts so
        // refreshValidation now receives true.
        if (confirmationDialogClickListenerPositiveEvent?.getModel() != null) {
            if (ALLOW_LOW_QUALITY_KEY.equals(
                    confirmationDialogClickListenerPositiveEvent.getModel().tag,
                    ignoreCase = true
                )
            ) {
                logLowQualityDecision(true)
                allowLowQualityImages = true
                pendingUploadsLayout?.setAllowLowQualityErrors(true)
                startProcessing()
            }
        }
    }

//endregion BusEvents

//region Events

    private fun logLowQualityDecision(success: Boolean) {
        // Inside this class it is only called with true, from the positive confirmation handler.
        EventLogger.trackWithProperties(
            "Flow: Ignore Low Quality Photo warnings",
            EventProperty(
                "Result",
                if (success) "Proceed" else "Cancel"
            )
        )
    }

//endregion Events

//region UI

    private fun refreshUploadState() {
        // A validated print goes straight to processing, where validateBook sets up the
        // add-to-cart panel.
        if (printValidated) {
            startProcessing()
        } else {
            // A false result from loadAndShow is taken as nothing left to upload, so validation
            // starts. A true result, or a null layout (null == false is false), shows the upload
            // panel and schedules an IncompleteUploads reminder.
            if (pendingUploadsLayout?.loadAndShow() == false) {
                startProcessing()
            } else {
                showLayout(VisibilityLayouts.FileUploadLayout)
                mPushProviderManager.scheduleScreenReminder(AppScreen.IncompleteUploads)
            }
        }
    }

    private fun refreshState() {
        // refreshUploadState is the only thing refreshed, so every caller that changes
        // printValidated ends up in the branch above.
        refreshUploadState()
    }

//endregion UI

//region Utils

    private fun showBookValidateFailure() {
        // The processing panel stays visible with the spinner hidden and the retry button shown;
        // the retry listener was set earlier by showProcessingOrder.
        printValidated = false
        progressBar?.visibility = View.GONE
        retryButton?.visibility = View.VISIBLE
        Logger.logErrorMessage(TAG, "handlerBookValidateFailure() book validate failed!")
        statusText?.text = getString(R.string.wrong_please_try_again)
    }

    private fun onBookValidateSuccess() {
        // Validation success is kept only when loadAndShow reports false; a null layout also gives
        // false. Otherwise printValidated stays false and refreshState shows the upload panel
        // again.
        printValidated = pendingUploadsLayout?.loadAndShow() == false
        Utils.cancelNotification(550)
        // With printValidated true, this leads to startProcessing, then validateBook, then
        // setupAddToCart, provided the print was found in onCreate.
        refreshState()
    }

//endregion Utils

//region Interaction

    private fun processValidationException(value: CreationValidationException) {
        // The handler's analysis runs on the IO scheduler and its result is handled on the main
        // thread. After showError, the first matching branch wins: any read or page-count error
        // opens the editor, any invalid images send the user back to the upload state, and
        // otherwise the add-to-cart panel is shown. A failure here goes to handleSubmitFailure,
        // which routes another CreationValidationException back into this method.
        disposables.add(
            Single.fromCallable<ValidationResult>(
                Callable { creationValidationHandler.handleValidationException(value) })
                .subscribeOn(mSchedulerProvider.getIoScheduler())
                .observeOn(mSchedulerProvider.getMainThreadScheduler())
                .subscribe(
                    { result ->
                        creationValidationHandler.showError(
                            result,
                            TAG
                        )
                        if (result.errorsList
                                .contains(ValidationErrorCode.PageCountReadError)
                            || result.errorsList
                                .contains(ValidationErrorCode.ImageReadError)
                            || result.errorsList
                                .contains(ValidationErrorCode.PageCountInvalid)
                        ) {
                            creationValidationHandler.openEditor()
                        } else if (result.invalidImagesCount > 0) {
                            printValidated = false
                            refreshState()
                        } else {
                            showLayout(VisibilityLayouts.AddToCart)
                        }
                    },
                    { this.handleSubmitFailure(it) })
        )
    }

    private fun showProcessingOrder() {
        statusText?.text = getString(R.string.processing_your_order)
        processingImageView?.setImageResource(R.drawable.nopreview_logo)
        // The listener is replaced on each call. Retrying re-runs validateBook and restores the
        // spinner and status text that showBookValidateFailure changed.
        retryButton?.setOnClickListener {
            validateBook()
            progressBar?.visibility = View.VISIBLE
            retryButton?.visibility = View.GONE
            statusText?.text = getString(R.string.processing_your_order)
        }
        showLayout(VisibilityLayouts.ProcessingOrderLayout)
        // The retry button is hidden again each time processing starts, so it appears only after a
        // failure.
        retryButton?.visibility = View.GONE
    }

    private fun startProcessing() {
        showProcessingOrder()
        validateBook()
    }

    private fun validateBook() {
        // The BookManager result is expected back as a BookValidateEvent. If printValidated is
        // true but the print is null, nothing happens and the processing panel stays up.
        if (!printValidated) {
            BookManager.getInstance().refreshValidation(true, allowLowQualityImages)
        } else if (print != null) {
            setupAddToCart()
        }
    }

    private fun navigateBack() {
        eventBus.post(NavigateBackEvent())
    }

    private fun showOrderError() {
        // When the fragment is detached or not resumed, the error is dropped without any UI
        // change. Otherwise the add-to-cart panel is restored behind the alert so the button can
        // be tapped again, and dismissing the alert navigates back through its tag.
        if (activity != null && isResumed) {
            showLayout(VisibilityLayouts.AddToCart)
            CreateDialog.showTitledGenericAlert(
                PROCESSING_ERROR_KEY,
                activity as AppCompatActivity?,
                SpannableString(getString(R.string.error)),
                activity!!.getString(R.string.oops_went_wrong_sometimes),
                ApplicationContext.getInstance().getString(R.string.ok),
                false
            )
        }
    }

    private fun handleSubmitResult(success: Boolean) {
        // A false result from addToCart shows the error alert; true clears the screen stack
        // through the router.
        if (!success) {
            showOrderError()
        } else {
            mainScreenRouter.clearScreens()
        }
    }

    private fun handleSubmitFailure(throwable: Throwable) {
        // Validation exceptions go to the validation handler; any other throwable is logged and
        // shown as the generic order error.
        if (throwable is CreationValidationException) {
            processValidationException(throwable)
        } else {
            Logger.logInfo(TAG, "createOrder -> onFailure")
            Logger.logError(TAG, throwable.toString(), throwable)
            showOrderError()
        }
    }

    private fun setupAddToCart() {
        showLayout(VisibilityLayouts.AddToCart)
        // Each tap switches to the processing panel and adds a new subscription. It passes the
        // print id (0L when the print is null) and the low-quality flag to addToCart off the main
        // thread. The Boolean result goes to handleSubmitResult and errors go to
        // handleSubmitFailure.
        addToCartButton?.setOnClickListener {
            showLayout(VisibilityLayouts.ProcessingOrderLayout)
            disposables.add(Single.fromCallable<Boolean>(Callable {
                creationLogic.addToCart(
                    print?.id ?: 0L,
                    allowLowQualityImages
                )
            })
                .subscribeOn(mSchedulerProvider.getIoScheduler())
                .observeOn(mSchedulerProvider.getMainThreadScheduler())
                .subscribe(
                    { this.handleSubmitResult(it) },
                    { this.handleSubmitFailure(it) })
            )
        }
    }

    private fun showLayout(layout: VisibilityLayouts) {
        // Null-safe calls make this a no-op for panels whose views were not found.
        processingOrderLayout?.setVisibility(if (layout == VisibilityLayouts.ProcessingOrderLayout) View.VISIBLE else View.GONE)
        pendingUploadsLayout?.setVisibility(if (layout == VisibilityLayouts.FileUploadLayout) View.VISIBLE else View.GONE)
        addToCartLayout?.setVisibility(if (layout == VisibilityLayouts.AddToCart) View.VISIBLE else View.GONE)
    }

//endregion Interaction

    companion object {
        val TAG = ProjectUploadValidateFragment::class.java.simpleName
        /**
         * Every bundle key and dialog tag is prefixed with the class's simple name held in TAG.
         */
        private val PRINT_ID_KEY = "${TAG}.printID"
        private val PACKAGE_ID_KEY = "${TAG}.packageID"
        private val PRINT_VALIDATED_KEY = "${TAG}.printValidated"
        private val SUPPRESS_QUALITY_KEY = "${TAG}.suppressImageQualityErrors"
        private val ALLOW_LOW_QUALITY_KEY = "${TAG}.allow.low.quality_img"
        private val PROCESSING_ERROR_KEY = "${TAG}.Creation.Processing.Error"

        /**
         * Always starts with printValidated false. The low-quality key is not written, so onCreate
         * reads its default of false.
         */
        fun newInstance(printId: Long, packageT: PsoPackage): ProjectUploadValidateFragment {
            val args = Bundle()
            args.putLong(PRINT_ID_KEY, printId)
            args.putSerializable(PACKAGE_ID_KEY, packageT)
            args.putBoolean(PRINT_VALIDATED_KEY, false)

            val duvf = ProjectUploadValidateFragment()
            duvf.arguments = args
            return duvf
        }
    }
}
