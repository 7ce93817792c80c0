/*
 * Shows a full-screen dialog in which the user picks Visa, Mastercard or Amex and then proceeds or
 * cancels. Tapping a card image stores the choice in paymentProcessorKind and redraws the
 * selection boxes and the Proceed button. The choice is written to the saved-state Bundle and read
 * back when the dialog is recreated. On Proceed the choice goes to the payment method presenter,
 * which comes from newInstance or, after recreation, from the PaymentMethodFragment found by tag.
 * Proceed, Cancel and Back each log a Card Type Selected event with the result and the card, if
 * one was picked.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import android.aleks.com.eventtracker.EventProperty
import android.app.Dialog
import android.os.Bundle
import android.mibedex.com.imagepicker.models.UserFeatureFlagKind
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.tracker.EventLogger

class CardTypeSelectionDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var rootView: View
    private lateinit var animationView: LottieAnimationView
    private lateinit var cancelButton: Button
    private lateinit var proceedButton: Button
    private lateinit var visaView: View
    private lateinit var visaImageView: View
    private lateinit var visaBoxView: View
    private lateinit var mastercardView: View
    private lateinit var mastercardImageView: View
    private lateinit var mastercardBoxView: View
    private lateinit var amexView: View
    private lateinit var amexImageView: View
    private lateinit var amexBoxView: View

    /**
     * Set through newInstance and not written to the saved state; a recreated dialog takes the
     * payment method screen's in onCreate.
     */
    private var presenter: IPaymentMethodPresenter? = null
    /**
     * Starts as None, which keeps Proceed hidden until a card image is tapped.
     */
    private var paymentProcessorKind = PaymentProcessorKind.None

    companion object {
        private val TAG = CardTypeSelectionDialogFragment::class.java.simpleName
        /**
         * Key under which onSaveInstanceState writes paymentProcessorKind and onCreateDialog reads
         * it back; it is built from the class name.
         */
        private var processorKindArgKey = "$TAG.PaymentProcessorKind.Arg"

        fun getLogTag() = TAG

        fun newInstance(paymentMethodPresenter: IPaymentMethodPresenter): CardTypeSelectionDialogFragment {
            val dialog = CardTypeSelectionDialogFragment()
            dialog.presenter = paymentMethodPresenter
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the presenter is null, so it is taken from the PaymentMethodFragment
        // found by tag. If no such fragment exists, presenter stays null and Proceed only
        // dismisses.
        if (presenter == null) {
            presenter = (activity?.supportFragmentManager?.findFragmentByTag(PaymentMethodFragment.tag) as? PaymentMethodFragment)?.presenter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Empty placeholder content for the Dialog; the real layout is inflated in onCreateView.
        val fragmentView = RelativeLayout(activity)

        val dialog = Dialog(activity!!, R.style.DialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(fragmentView)

        // The window fills the screen, with a background built by the base class's
        // createScreenshotDrawable from the given color.
        dialog.window!!.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)))
        }

        // DialogFragment calls onCreateDialog before onCreateView, so the restored choice is in
        // place when setupViews draws the boxes.
        if (savedInstanceState != null) {
            paymentProcessorKind = savedInstanceState.getSerializable(processorKindArgKey) as PaymentProcessorKind
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_dialog_card_type_selection, container, false)

        animationView = rootView.findViewById(R.id.cardTypeSelectionAnimationView)
        visaView = rootView.findViewById(R.id.cardTypeSelectionVisa)
        visaImageView = rootView.findViewById(R.id.cardTypeSelectionVisaImageView)
        visaBoxView = rootView.findViewById(R.id.cardTypeSelectionVisaBoxView)
        mastercardView = rootView.findViewById(R.id.cardTypeSelectionMastercard)
        mastercardImageView = rootView.findViewById(R.id.cardTypeSelectionMastercardImageView)
        mastercardBoxView = rootView.findViewById(R.id.cardTypeSelectionMastercardBoxView)
        amexView = rootView.findViewById(R.id.cardTypeSelectionAmex)
        amexImageView = rootView.findViewById(R.id.cardTypeSelectionAmexImageView)
        amexBoxView = rootView.findViewById(R.id.cardTypeSelectionAmexBoxView)
        cancelButton = rootView.findViewById(R.id.cardTypeSelectionCancel)
        proceedButton = rootView.findViewById(R.id.cardTypeSelectionProceed)

        cancelButton.setOnClickListener(this)
        proceedButton.setOnClickListener(this)

        // Must run after every view above is found, since it reads the box views and the Proceed
        // button.
        setupViews()

        EventLogger.logEvent("Sheet: Card Type Selection")

        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(processorKindArgKey, paymentProcessorKind)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The listener gets both the down and the up event of a press; logging only on the
        // non-down event logs once per Back press. Returning false leaves the dialog's default
        // Back handling, so it still dismisses.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    trackCardTypeSelected(false)
                }
            }

            return@setOnKeyListener false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both buttons log at once, then act 100 ms later on the main handler.
     * dismissAllowingStateLoss avoids an exception if the state has already been saved by then.
     */
    override fun onClick(v: View){
        when (v.id) {
            R.id.cardTypeSelectionCancel -> {
                trackCardTypeSelected(false)

                Utils.getMainHandler().postDelayed({
                    dismissAllowingStateLoss()
                }, 100)
            }
            R.id.cardTypeSelectionProceed -> {
                trackCardTypeSelected(true)

                Utils.getMainHandler().postDelayed({
                    // The kind is never None here, because updateCardBoxes hides Proceed while
                    // nothing is chosen.
                    presenter?.onPaymentProcessorSelected(paymentProcessorKind)

                    dismissAllowingStateLoss()
                }, 100)
            }
        }
    }

    private fun trackCardTypeSelected(proceed: Boolean) {
        // A Cancel or Back before any card is tapped leaves the kind at None, so no card property
        // is sent.
        val cardTypeProperty = when (paymentProcessorKind) {
            PaymentProcessorKind.Visa -> EventProperty("Card type", "visa")
            PaymentProcessorKind.Mastercard -> EventProperty("Card type", "mastercard")
            PaymentProcessorKind.Amex -> EventProperty("Card type", "amex")

            else -> null
        }

        EventLogger.trackWithProperties("Flow: Card Type Selected",
            EventProperty("Result", if (proceed) "Proceed" else "Cancel"),
            cardTypeProperty
        )
    }

    /**
     * Exactly one box is opaque for a chosen card, e.g. Mastercard gives Mastercard 1 and Visa and
     * Amex 0. None makes all three 0 and hides Proceed.
     */
    private fun updateCardBoxes() {
        visaBoxView.alpha = if (paymentProcessorKind == PaymentProcessorKind.Visa) 1.0f else 0.0f
        mastercardBoxView.alpha = if (paymentProcessorKind == PaymentProcessorKind.Mastercard) 1.0f else 0.0f
        amexBoxView.alpha = if (paymentProcessorKind == PaymentProcessorKind.Amex) 1.0f else 0.0f

        proceedButton.visibility = if (paymentProcessorKind == PaymentProcessorKind.None) View.GONE else View.VISIBLE
    }

    private fun setupViews() {
        updateCardBoxes()

        // Each card row is shown only when a client config exists and the matching feature flag is
        // enabled; with no config all three rows are hidden.
        val clientConfig = DataHolder.getInstance().clientConfig

        visaView.visibility =
            if (clientConfig != null && UserFeatureFlagKind.VisaPayment.isEnabled(clientConfig.flags)) View.VISIBLE else View.GONE
        mastercardView.visibility =
            if (clientConfig != null && UserFeatureFlagKind.MastercardPayment.isEnabled(clientConfig.flags)) View.VISIBLE else View.GONE
        amexView.visibility =
            if (clientConfig != null && UserFeatureFlagKind.AmexPayment.isEnabled(clientConfig.flags)) View.VISIBLE else View.GONE

        // Only the image takes taps, not the whole card row.
        visaImageView.setOnClickListener {
            paymentProcessorKind = PaymentProcessorKind.Visa

            updateCardBoxes()
        }

        mastercardImageView.setOnClickListener {
            paymentProcessorKind = PaymentProcessorKind.Mastercard

            updateCardBoxes()
        }

        amexImageView.setOnClickListener {
            paymentProcessorKind = PaymentProcessorKind.Amex

            updateCardBoxes()
        }

        animationView.playAnimation()
    }
}
