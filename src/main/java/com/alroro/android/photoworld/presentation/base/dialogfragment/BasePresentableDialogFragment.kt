/*
 * Gives presenter-driven screens a dialog-based base by routing each fragment lifecycle callback
 * to the matching shared step of IBasePresentableFragment (restoreInstanceState, performCreate,
 * performViewReady, performResume, performPause and onStopBase). onCreateDialog builds a
 * full-screen window with no title and a translucent background made from a screenshot, while
 * onCreateView hands view creation to createView. presenter and deviceRepo are lateinit injected
 * fields, so reading either one before injection throws. onStart and onStop are final, so the
 * configuration refresh, the back-key listener and onStopBase always run.
 */
package com.alroro.android.photoworld.presentation.base.dialogfragment

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.bridge.BridgeManager
import app.limits.ViewContract

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDeviceRepo
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.base.IBasePresentableFragment
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter
import com.alroro.android.photoworld.utils.Utils

import javax.inject.Inject

abstract class BasePresentableDialogFragment<IView : ViewContract, IPresenter : IBasePresenter<IView>>
    : BaseDialogFragment(), IBasePresentableFragment<IView, IPresenter> {
    @Inject
    override lateinit var presenter: IPresenter

    @Inject
    lateinit var deviceRepo: IDeviceRepo

    override var createViewCount: Int = 0
    override var initialStatusBarVisibility: Int? = null
    override fun isCancelable(): Boolean = super<BaseDialogFragment>.isCancelable()
    /**
     * The interface default runs first, then this fragment is returned cast to IView; the cast is
     * unchecked, so a subclass must itself implement IView or a ClassCastException appears where
     * the result is used.
     */
    override fun getViewInstance(): IView {
            super<IBasePresentableFragment>.getViewInstance()
            @Suppress("UNCHECKED_CAST")
            return this as IView
    }
    override fun getHostActivity(): FragmentActivity? = activity
    open fun isDismissOnTouchOutside(): Boolean = false
    override fun dismissView() = dismissAllowingStateLoss()
    /**
     * When useBridgeForInstanceState is true, BridgeManager.restoreState reads the given bundle
     * into a fresh Bundle, which then becomes the arguments; otherwise the given bundle is set
     * unchanged.
     */
    override fun bridgeArguments(arguments: Bundle) {
        var bridgeIntent = arguments
        if (useBridgeForInstanceState()) {
            val intent = Bundle()
            BridgeManager.restoreState(this, intent, arguments)
            bridgeIntent = intent
        }
        setArguments(bridgeIntent)
    }

    open fun showNoAddresses() {
        // The cast throws if the fragment has no host or the host is not an AppCompatActivity.
        val activity = getHostActivity() as AppCompatActivity
        // offline message when there is no network, generic error otherwise
        val msg = if (!deviceRepo.isNetworkAvailable()) {
            activity.getString(R.string.internet_connection_offline)
        } else {
            activity.getString(R.string.oops_went_wrong_sometimes)
        }

        CreateDialog.showSimpleAlert(activity, msg)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationUpdated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreInstanceState(savedInstanceState, arguments)
        performCreate(savedInstanceState, arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = ConstraintLayout(activity as Context)
        val dialog = Dialog(activity!!, R.style.DialogFragmentStyle)
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        val window = dialog.window
        // MATCH_PARENT in both directions makes the window fill the screen instead of wrapping its
        // content; dialog.window is nullable, hence the safe calls.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)))
        return dialog
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing here removes every item already in the menu before the superclass handles it,
        // so a disabled menu shows nothing from earlier contributors.
        if (!isMenuEnabled()) {
            menu.clear()
        }
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cancel on outside touch is enabled only when a subclass overrides
        // isDismissOnTouchOutside to return true.
        if (isDismissOnTouchOutside()) dialog?.setCanceledOnTouchOutside(true)
        var view = createView(inflater, container, savedInstanceState)
        // A click on the root view dismisses through the presenter rather than directly, so the
        // presenter stays in control of closing.
        if (isDismissOnTouchOutside() && view != null) view.setOnClickListener { presenter.dismissView() }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    /**
     * A fresh key listener is set on every start, replacing any earlier one.
     */
    final override fun onStart() {
        super.onStart()
        onConfigurationUpdated()
        // back key: the presenter is told on every event but key down; the key is consumed when back may not dismiss
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action != KeyEvent.ACTION_DOWN) presenter.onStop()
                if (!shouldDismissOnBack()) return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    open fun shouldDismissOnBack(): Boolean = true
    override fun onResume() {
        super.onResume()
        performResume()
    }

    override fun onPause() {
        // performPause runs before super.onPause, the reverse of onResume, where performResume
        // follows super.onResume.
        performPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseDialogFragment>.onViewCreated(view, savedInstanceState)
        performViewReady()
    }

    final override fun onStop() {
        super.onStop()
        // onStopBase runs after the platform has stopped the fragment.
        onStopBase()
    }

}
