/*
 * Shows a configurable in-app pop-up with a title, a message, an action button and a cancel
 * button, built from a Serializable model, and reports the outcome to a listener. newInstance
 * stores the model in the arguments and sets the listener directly. After recreation the listener
 * field is empty, so onCreate looks it up again from the fragment tagged in the model or from the
 * host activity, and dismisses the dialog if neither implements the listener interface.
 * onCreateView wires the buttons and an optional timeout. notifyDismissed is the shared exit for
 * cancel, outside taps and timeout.
 */
package com.alroro.android.photoworld.popupdialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.popupdialogs.listeners.InAppDialogActionListener
import com.alroro.android.photoworld.popupdialogs.models.InAppPopUpDialogModel

class InAppPopUpDialog : BaseDialogFragment() {

    private lateinit var actionButton: AppCompatButton

    private lateinit var cancelButton: AppCompatButton

    private lateinit var titleTextView: AppCompatTextView

    private lateinit var messageTextView: AppCompatTextView

    /**
     * Restored in onCreate from the saved state first, then from the arguments, and saved again in
     * onSaveInstanceState.
     */
    private var model: InAppPopUpDialogModel? = null

    /**
     * Not kept across recreation; onCreate resolves it again when it is null.
     */
    private var listener: InAppDialogActionListener? = null

    private var handler: Handler? = null

    /**
     * Pending auto-dismiss task. It is set only when the model has a positive timeout and is
     * removed from the handler by notifyDismissed.
     */
    private var timeoutRunnable: Runnable? = null

    companion object {
        private val TAG = InAppPopUpDialog::class.java.simpleName
        /**
         * Bundle key shared by newInstance, onCreate and onSaveInstanceState for the model.
         */
        private val ARGUMENTS_KEY = InAppPopUpDialog::class.simpleName + ".dialog.arguments"

        fun getTag() = TAG

        fun newInstance(viewModel: InAppPopUpDialogModel, actionListener: InAppDialogActionListener): InAppPopUpDialog {
            val instance = InAppPopUpDialog()
            val args = Bundle()

            args.putSerializable(ARGUMENTS_KEY, viewModel)

            instance.arguments = args
            instance.listener = actionListener
            return instance
        }
    }

    /**
     * Removes the pending timeout first so it cannot fire after this exit, then tells the listener
     * the model's tag and call code. dismissedByUser is false only on the timeout path.
     */
    private fun notifyDismissed(dismissedByUser: Boolean = true) {
        timeoutRunnable?.let { handler?.removeCallbacks(it) }
        listener?.onDialogActionDismissed(model?.fragmentTag, model?.callCode, dismissedByUser)
        dismissAllowingStateLoss()
    }

    private fun setTextOrHide(view: TextView?, text: String?) {
        view?.apply {
            // Null and empty text both hide the view with GONE, so it takes no layout space.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            this.text = text
        }
    }

    override fun restoreViewState(savedState: Bundle) {
        // Nothing to do here
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        // Saved state wins over the arguments, so a model saved by onSaveInstanceState is used
        // after recreation.
        model = (savedInstanceState ?: arguments)?.getSerializable(ARGUMENTS_KEY) as InAppPopUpDialogModel?

        // Check if listener is already set
        if (listener == null) {
            // Without a host activity no listener can be found, so the dialog closes and setup
            // stops.
            val activity = activity ?: run {
                dismissAllowingStateLoss()
                return
            }

            // If fragmentTag is set, use that
            if (!model?.fragmentTag.isNullOrEmpty()) {
                // If the tagged fragment is missing or does not implement the listener,
                // the listener stays null and the dialog is dismissed below.
                val targetFragment = activity.supportFragmentManager.findFragmentByTag(model?.fragmentTag)
                if (targetFragment is InAppDialogActionListener) {
                    listener = targetFragment
                } else {
                    Logger.logErrorMessage(TAG, String.format("Fragment %s does not implement %s.",
                            model?.fragmentTag,
                            InAppDialogActionListener::class.simpleName))
                }
            } else {
                // If fragmentTag is null or empty,
                // use the current activity as a listener
                if (activity is InAppDialogActionListener) {
                    listener = activity
                } else {
                    Logger.logErrorMessage(TAG, "Activity does not implement ${InAppDialogActionListener::class.simpleName}")
                }
            }

            // A dialog with no listener to tell is closed rather than shown.
            if (listener == null) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = Dialog(activity!!, R.style.DialogTheme)

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = mDialog.window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A null model counts as cancelable, so back presses and outside taps dismiss by default.
        val isCancelable = model?.cancelable ?: true

        // Apply cancelable settings from view model
        mDialog.setCancelable(isCancelable)
        mDialog.setCanceledOnTouchOutside(isCancelable)

        // Set general listener
        // This is NOT the action trigger
        mDialog.setOnCancelListener { notifyDismissed(true) }

        return mDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifyDismissed(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_in_app_pop_up, container, false).apply {
            // A tap on the root view itself is treated as a user dismissal.
            setOnClickListener { notifyDismissed(true) }
        }

        // Find the container, which holds the view hierarchy
        val containerLayout = view.findViewById<View>(R.id.containerLayout) as ConstraintLayout

        // Position the container to the top of the screen
        // if that was set in the model
        if (containerLayout.layoutParams is RelativeLayout.LayoutParams) {
            // A null model or gravity reads as 0, which leaves the container at the bottom. Only
            // Gravity.TOP swaps the bottom rule for a top rule, and only when the container's
            // params are RelativeLayout params.
            if ((model?.dialogGravity ?: 0) == Gravity.TOP) {

                val layoutParams = containerLayout.layoutParams as RelativeLayout.LayoutParams

                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }

        actionButton = view.findViewById<AppCompatButton>(R.id.okButton)!!

        cancelButton = view.findViewById<AppCompatButton>(R.id.cancelButton)!!

        titleTextView = view.findViewById<AppCompatTextView>(R.id.titleTextView)!!

        messageTextView = view.findViewById<AppCompatTextView>(R.id.messageTextView)!!

        // Set click listeners
        cancelButton.setOnClickListener {
            notifyDismissed(true)
        }

        actionButton.setOnClickListener {
            listener?.onDialogAction(model?.fragmentTag, model?.callCode)
            // The action is reported before the dialog closes, and the dismiss is posted so it
            // runs after the current click handling.
            it.post { dismissAllowingStateLoss() }
        }

        // Set view click, if dialog is cancelable
        if (model?.cancelable == true) {
            getView()?.setOnClickListener { notifyDismissed(true) }
        }

        // Set auto dismissal after duration (if configured)
        if ((model?.showTimeoutSeconds ?: 0) > 0) {
            timeoutRunnable = Runnable {
                notifyDismissed(false)
            }.apply {
                // Seconds become milliseconds: a timeout of 5 posts the dismissal 5000 ms later,
                // reporting dismissedByUser as false.
                handler?.postDelayed(this, (model?.showTimeoutSeconds ?: 0) * 1000L)
            }
        }

        // Set text or hide views if text is null or empty
        setTextOrHide(actionButton, model?.actionBtnText)
        setTextOrHide(cancelButton, model?.cancelBtnText)
        setTextOrHide(titleTextView, model?.title)
        setTextOrHide(messageTextView, model?.message)

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the model under the same key that onCreate reads first, so a recreated dialog
        // shows the same content.
        model?.let { outState.putSerializable(ARGUMENTS_KEY, it) }
    }

}
