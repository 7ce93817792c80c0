/*
 * Shows a dialog for entering a new password that neither an outside touch nor back dismisses.
 * Taps on the action button and on dismissScreen go to the presenter, which drives the view
 * through the loading, keyboard and error methods. newInstance stores the change token under
 * VIEW_DATA_KEY and hands the bundle to bridgeArguments. Views are looked up again on every
 * access, so they may only be touched while the fragment's view exists.
 */
package com.alroro.android.photoworld.presentation.ui.set.password

import android.os.Bundle
import android.view.View

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.base.dialogfragment.BasePresentableDialogFragment
import com.alroro.android.photoworld.utils.Utils

import kotlin.jvm.JvmStatic

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

class SetPasswordFragment : BasePresentableDialogFragment<ISetPasswordView, ISetPasswordPresenter>(), ISetPasswordView {

    override fun getLayoutResId(): Int = R.layout.fragment_set_password
    override fun isDismissOnTouchOutside() = false
    override fun shouldDismissOnBack() = false
    override fun getStatePrefix(): String = className

    /**
     * Each getter calls requireView, which throws when there is no view, for example after
     * onDestroyView.
     */
    private val actionButton get() = requireView().findViewById<View>(R.id.actionButton)
    private val dismissScreen get() = requireView().findViewById<View>(R.id.dismissScreen)
    private val newPasswordTextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.newPasswordTextInputLayout)
    private val processingRequestProgress get() = requireView().findViewById<View>(R.id.processingRequestProgress)
    private val explanationTextView get() = requireView().findViewById<TextView>(R.id.explanationTextView)
    private val errorTextView get() = requireView().findViewById<TextView>(R.id.errorTextView)

    override fun initClickListeners() {
        actionButton.setOnClickListener {
            presenter.submitNewPassword(newPasswordTextInputLayout.editText?.text.toString())
        }
        dismissScreen.setOnClickListener {
            presenter.cancel()
        }
    }

    override fun onError(resId: Int) {
        // Resolves the resource and shows it through onError(String); with no attached context the
        // message shown is null.
        onError(context?.getString(resId))
    }

    /**
     * Swaps the button for the progress view and hides both the explanation and any earlier error,
     * so a new attempt starts with no message.
     */
    override fun showLoading() {
        actionButton.visibility = View.GONE
        processingRequestProgress.visibility = View.VISIBLE
        processingRequestProgress.alpha = 1f
        explanationTextView.visibility = View.INVISIBLE
        errorTextView.visibility = View.INVISIBLE
        errorTextView.text = ""
    }

    /**
     * Brings back the button and explanation but leaves the error hidden; a failure must call
     * onError afterwards to show one.
     */
    override fun hideLoading() {
        actionButton.visibility = View.VISIBLE
        processingRequestProgress.visibility = View.GONE
        processingRequestProgress.alpha = 0f
        explanationTextView.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        Utils.hideKeyboard(activity, newPasswordTextInputLayout.editText)
    }

    override fun onError(message: String?) {
        // The error takes the explanation's place, and the next showLoading clears it again.
        explanationTextView.visibility = View.INVISIBLE
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Simple class name, also used by getStatePrefix as the saved-state prefix.
         */
        val className: String = SetPasswordFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(changeToken: String): SetPasswordFragment {
            val setPasswordFragment = SetPasswordFragment()
            val viewData = Bundle()
            viewData.putString(SetPasswordConstants.VIEW_DATA_KEY, changeToken)
            setPasswordFragment.bridgeArguments(viewData)

            return setPasswordFragment
        }
    }

}
