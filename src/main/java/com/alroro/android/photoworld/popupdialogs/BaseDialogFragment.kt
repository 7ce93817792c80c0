/*
 * Base class for the app's dialog fragments. It supplies no-op defaults for the ViewContract
 * callbacks and keeps the injected dialog holder in step with the dialog's lifetime. onAttach
 * injects dependencies and registers the dialog with the holder. Both dismiss paths unregister it
 * before dismissing. Subclasses can also build a background from a screenshot of the host
 * activity, with a plain color as fallback.
 */
package com.alroro.android.photoworld.popupdialogs

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.limits.BitmapUtils
import app.limits.ViewContract
import com.alroro.android.photoworld.R
import android.content.Context
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment(), ViewContract {

    @Inject
    protected lateinit var dialogReferenceHolder: IDialogReferenceHolder

    override fun restoreViewState(savedState: Bundle) {
        // Default call no-op
    }

    // The rest of ViewContract: no-ops the dialogs may override.
    override fun initView() {}

    override fun initClickListeners() {}

    override fun onError(errorResId: Int) {}

    /**
     * Routes through dismissAllowingStateLoss below, so the dialog is also removed from the
     * holder.
     */
    override fun dismissView() = dismissAllowingStateLoss()

    override fun hideKeyboard() {
        // Without a focused view in the dialog there is no window token to hide the keyboard from,
        // so it returns early.
        val view = dialog?.currentFocus ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun saveViewState(bundle: Bundle) {}

    override fun useBridgeForInstanceState(): Boolean = false

    @Suppress("unused")
    override fun showLoading() {
        // Default call no-op
        // can be used in bound fragments
    }

    @Suppress("unused")
    override fun hideLoading() {
        // Default call no-op
        // can be used in bound fragments
    }

    @Suppress("unused")
    override fun onError(message: String?) {
        // Default call no-op
        // can be used in bound fragments
    }

    /**
     * Captures the activity's content view as a bitmap drawable. A missing activity or view, a
     * view not yet laid out (width 0), a null bitmap or any exception all fall back to a plain
     * ColorDrawable of the given color.
     */
    protected fun createScreenshotDrawable(defaultBackgroundColor: Int): Drawable = try {
        val view = activity?.findViewById<View>(android.R.id.content)
        if (view != null && view.width > 0) {
            val bitmap = BitmapUtils.captureFallback(view)
            if (bitmap != null) {
                BitmapDrawable(activity?.resources, bitmap)
            } else null
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: run {
        ColorDrawable(defaultBackgroundColor)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun dismiss() {
        dialogReferenceHolder.removeDialog(this)
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        dialogReferenceHolder.removeDialog(this)
        super.dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        // Injection must come first, because dialogReferenceHolder is lateinit and reading it
        // before inject would throw.
        AndroidSupportInjection.inject(this)
        dialogReferenceHolder.setDialog(this)
        super.onAttach(context)
    }

}
