/*
 * Shows a dialog saying that an item on a page is below print quality. The dialog is created from
 * a ContentValidityData stored in its arguments. The presenter sets the derived flags on that data
 * and calls showViewData, which picks the error or warning text and icon and decides whether the
 * zoom-out button appears. Both buttons only forward their clicks to the presenter, which decides
 * what happens and closes the dialog.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.validity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.base.dialogfragment.BasePresentableDialogFragment

/**
 * Dialog shown when an image in the page is considered invalid for printing.
 */
class ContentValidityWarningDialogFragment : BasePresentableDialogFragment<IContentValidityWarningView, IContentValidityWarningPresenter>(), IContentValidityWarningView {

    /**
     * Touches outside the dialog do not close it, so the user has to answer through one of the two
     * buttons.
     */
    override fun isDismissOnTouchOutside() = false

    /**
     * Each of these getters looks its view up again through requireView on every access, so they
     * may only be read while the fragment's view exists.
     */
    private val contentValidityActionButton get() = requireView().findViewById<Button>(R.id.contentValidityActionButton)
    private val contentValidityDismissButton get() = requireView().findViewById<Button>(R.id.contentValidityDismissButton)
    private val contentValidityTitle get() = requireView().findViewById<TextView>(R.id.contentValidityTitle)
    private val contentValidityMessage get() = requireView().findViewById<TextView>(R.id.contentValidityMessage)
    private val contentValidityImage get() = requireView().findViewById<ImageView>(R.id.contentValidityImage)

    override fun initClickListeners() {
        contentValidityActionButton
                .setOnClickListener {
                    presenter.onActionClicked()
                }
        contentValidityDismissButton
                .setOnClickListener {
                    presenter.onDismissClicked()
                }
    }

    /**
     * isError switches the title, message and icon between their error and warning variants.
     * canZoomOut controls both whether the action button is shown and which background the dismiss
     * button gets.
     */
    override fun showViewData(viewData: ContentValidityData) {
        contentValidityTitle
                .text = context?.getString(
                if (viewData.isError)
                    R.string.low_resolution_error_title
                else
                    R.string.low_resolution_warning_title)

        contentValidityMessage
                .text = context?.getString( if (viewData.isError)
                    R.string.low_resolution_error_message
                else
                    R.string.low_resolution_warning_message)

        contentValidityImage
                .setImageResource(
                        if (viewData.isError)
                            R.drawable.quality_err
                        else
                            R.drawable.quality_warn)

        // The rounded background is used only when the dismiss button is the only visible button,
        // which is when zooming out is not offered.
        contentValidityDismissButton
                .setBackgroundResource(
                        if (viewData.canZoomOut)
                            R.drawable.gray_button_no_shadow_selector
                        else
                            R.drawable.gray_button_no_shadow_selector_rounded)

        contentValidityActionButton
                .visibility = if (viewData.canZoomOut) View.VISIBLE else View.GONE
    }

    companion object {
        val fragmentTag: String = ContentValidityWarningDialogFragment::class.java.simpleName

        /**
         * The data goes into the arguments under VIEW_DATA_KEY, the same key the presenter uses to
         * save and restore its state.
         */
        fun newInstance(contentValidityData: ContentValidityData) = ContentValidityWarningDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ContentValidityDataKey.VIEW_DATA_KEY, contentValidityData)
            }
        }
    }

    override fun getLayoutResId() = R.layout.content_validity_warning_dialog_fragment

    /**
     * Saved-state keys are prefixed with the class's simple name, the same value as fragmentTag.
     */
    override fun getStatePrefix() = Companion.fragmentTag
}
