/*
 * Shows a banner dialog with an image, a message and one action button, and is created through
 * newInstance, which stores the RoundTopBannerViewData in the arguments under the shared key. The
 * presenter drives what appears on screen by calling bindViewData, and the fragment hands button
 * taps back to the presenter, which decides what to post and when to dismiss. Both
 * initClickListeners and bindViewData call requireView, so they throw if they run before the view
 * exists or after it is destroyed.
 */
package com.alroro.android.photoworld.presentation.ui.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.base.dialogfragment.BasePresentableDialogFragment
import kotlin.jvm.JvmStatic

class RoundTopBannerMessageDialogFragment
    : BasePresentableDialogFragment<IRoundTopBannerMessageView, IRoundTopBannerMessageViewPresenter>(), IRoundTopBannerMessageView
{
    // Every instance uses the same state prefix, the class's simple name.
    override fun getStatePrefix(): String = simpleClassName

    override fun initClickListeners()
    {
        val actionButton = requireView().findViewById<AppCompatButton>(R.id.roundTopBannerActionButton)
        actionButton.setOnClickListener {
            presenter.onActionButtonClicked()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_round_banner_message_dialog

    /** IRoundTopBannerMessageView **/

    override fun bindViewData(viewData: RoundTopBannerViewData)
    {
        // The views are looked up again on each bind, so repeated calls just overwrite the earlier
        // content.
        val imageView = requireView().findViewById<ImageView>(R.id.roundTopBannerImageView)
        imageView.setImageResource(viewData.resIdImage)

        val messageTextView = requireView().findViewById<AppCompatTextView>(R.id.roundTopBannerMessageTextView)
        messageTextView.text = viewData.messageString

        val actionButton = requireView().findViewById<AppCompatButton>(R.id.roundTopBannerActionButton)
        actionButton.text = viewData.buttonString
    }

    override fun isDismissOnTouchOutside() = true

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    companion object
    {
        val simpleClassName: String = RoundTopBannerMessageDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(viewData: RoundTopBannerViewData): RoundTopBannerMessageDialogFragment
        {
            return RoundTopBannerMessageDialogFragment().apply {
                arguments = Bundle().apply {
                    // The data must be Serializable to go into the Bundle, which is why the view
                    // data and its event payload implement it.
                    putSerializable(RoundTopBannerDataKey.viewDataKey, viewData)
                }
            }
        }
    }
}
