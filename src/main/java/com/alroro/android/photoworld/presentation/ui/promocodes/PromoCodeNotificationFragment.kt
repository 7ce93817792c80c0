/*
 * Shows the result of a promo code claim in a full-screen dialog with no title, over a screenshot
 * backdrop tinted with a translucent white. newInstance stores the claim result in the arguments.
 * onCreateDialog reads it back, and onSaveInstanceState writes it out again so it survives
 * recreation. The fragment framework calls onCreateDialog before onCreateView, so the result is
 * already loaded when onCreateView binds the views and calls updateViews. Pressing OK waits 100
 * ms, posts the result on the event bus if the result asks for that, then closes the dialog.
 */
package com.alroro.android.photoworld.presentation.ui.promocodes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent
import com.alroro.android.photoworld.models.PromoCodeClaimResult
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.utils.FontUtils
import com.alroro.android.photoworld.utils.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Dialog fragment which represents promo code claim result
 */
class PromoCodeNotificationFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Filled by injection outside this class and read only in onClick when the result has
     * isPostEventBus set.
     */
    @Inject
    lateinit var mEventBus: EventBus

    /**
     * These views are bound in onCreateView and must not be touched before it runs.
     */
    private lateinit var mRootView: View
    private lateinit var mNotificationDescription: TextView
    private lateinit var mOkButton: Button
    private lateinit var mImageView: LottieAnimationView

    /**
     * Fields
     */

    private lateinit var mPromoCodeClaimResult: PromoCodeClaimResult

    /**
     * Private methods
     */

    private fun updateViews() {
        // Set description first
        if (mPromoCodeClaimResult.promoCodeOverviewT.isValid && mPromoCodeClaimResult.promoCodeOverviewT.isActive) {
            // The success text depends only on the overview being both valid and active. The icon
            // below is chosen separately from isClaimed.
            mNotificationDescription.text = FontUtils.buildSpannableFromResource(
                    ApplicationContext.getInstance(),
                    R.string.your_voucher_has_been_applied,
                    "fonts/Roboto-Regular.ttf"
            )
        } else {
            // A non-empty validityDescription is shown exactly as given. A null or empty one falls
            // back to the generic invalid-code string.
            mNotificationDescription.text =
                    if (mPromoCodeClaimResult.promoCodeOverviewT.validityDescription.isNullOrEmpty())
                        FontUtils.buildSpannableFromResource(
                                ApplicationContext.getInstance(),
                                R.string.your_code_is_invalid,
                                "fonts/Roboto-Regular.ttf"
                        )
                    else mPromoCodeClaimResult.promoCodeOverviewT.validityDescription
        }

        mOkButton.setBackgroundResource(R.drawable.blue_bg_selector)

        // These are Lottie assets chosen by isClaimed. The checkmark plays for a claimed code and
        // the error animation for any other.
        mImageView.setAnimation(
                if (mPromoCodeClaimResult.isClaimed) "chechmark_fill_blue_animation.json" else "error_fill_animation.json"
        )
        mImageView.playAnimation()
    }

    /**
     * Overriden methods
     */

    override fun onClick(v: View) {
        // The lambda runs on the main thread 100 ms after the click. dismissAllowingStateLoss does
        // not throw if state has already been saved.
        Utils.getMainHandler().postDelayed({
            // Post the claim result only when the result asks for it
            if (mPromoCodeClaimResult.isPostEventBus) {
                mEventBus.post(PromoCodeHasBeenAppliedEvent(mPromoCodeClaimResult))
            }
            dismissAllowingStateLoss()
        }, 100)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This empty layout is only a placeholder; the visible content comes from onCreateView.
        val container = RelativeLayout(activity)

        val dialog = Dialog(activity!!, R.style.DialogFragmentStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        dialog.setContentView(container)

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The dialog covers the whole screen, and the tinted screenshot makes the screen behind it
        // show through.
        window?.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)))

        // Saved state is preferred over the arguments, and both hold the result under the same
        // key.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            mPromoCodeClaimResult = bundle.getSerializable(promoCodeArgKey) as PromoCodeClaimResult
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.fragment_promo_code_notification, container, false)

        mImageView = mRootView.findViewById(R.id.promoCodeClaimSign)
        mNotificationDescription = mRootView.findViewById(R.id.promoCodeNotificationDescription)
        mOkButton = mRootView.findViewById(R.id.okButton)
        mOkButton.setOnClickListener(this)
        updateViews()
        return mRootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The result is saved under the same key that newInstance uses, so the restore path in
        // onCreateDialog finds it after recreation.
        outState.putSerializable(promoCodeArgKey, mPromoCodeClaimResult)
    }

    companion object {
        val simpleClassName = PromoCodeNotificationFragment::class.java.simpleName

        /**
         * This single key is shared by newInstance, onCreateDialog and onSaveInstanceState.
         */
        private var promoCodeArgKey = "PromoCodeNotificationFragment.PromoCodeOverview.Arg"

        /**
         * Fragment builder
         */
        fun newInstance(promoCodeClaimResult: PromoCodeClaimResult): PromoCodeNotificationFragment {
            // The result goes into the arguments rather than a field, so a fragment the system
            // recreates still receives it.
            val instance = PromoCodeNotificationFragment()

            val args = Bundle()
            args.putSerializable(promoCodeArgKey, promoCodeClaimResult)
            instance.arguments = args

            return instance
        }
    }
}
