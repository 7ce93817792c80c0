/*
 * Gives a fragment a shared MVP lifecycle through default methods: createView inflates the layout,
 * counts inflations and notifies the presenter, performResume attaches the view to the presenter,
 * and performPause forwards the pause. State held by the implementer (createViewCount and the
 * saved status bar flags) is written to and read from a Bundle under keys built from
 * getStatePrefix, optionally routed through BridgeManager. hideSystemUi and restoreSystemUi work
 * as a pair sharing initialStatusBarVisibility. Most other methods are empty hooks or defaults for
 * implementers to override.
 */
package com.alroro.android.photoworld.presentation.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import app.bridge.BridgeManager
import app.limits.ViewContract

import com.alroro.android.photoworld.presentation.mvp.IBasePresenter
import com.alroro.android.photoworld.utils.StringUtils

/**
 * The implementer must itself implement IView, because getViewInstance casts this to it.
 */
interface IBasePresentableFragment<IView : ViewContract, IPresenter: IBasePresenter<in IView>> : ViewContract {

    val presenter: IPresenter
    fun getStatePrefix(): String
    /**
     * Number of layouts createView has inflated; saved and restored with instance state, so it
     * survives recreation.
     */
    var createViewCount: Int
    /**
     * Status bar flags captured on the first hide; while null, restoreSystemUi does nothing.
     */
    var initialStatusBarVisibility: Int?
    @LayoutRes fun getLayoutResId(): Int

    fun getHostActivity(): FragmentActivity?
    @Suppress("UNCHECKED_CAST")
    fun getViewInstance(): IView = this as IView
    fun initViews() {}
    fun shouldManageStatusBar(): Boolean = false
    fun getHomeIconDrawable(): Drawable? = null
    fun getActionBarTitle(): String? = ""
    fun isHomeAsUpEnabled(): Boolean = true
    fun bridgeArguments(savedInstanceState: Bundle)
    fun onConfigurationUpdated() {}
    fun onStopBase() {}
    fun isMenuEnabled(): Boolean = true
    fun restoreRecyclerState(bundle: Bundle) {}
    fun saveRecyclerState(bundle: Bundle) {}
    fun releaseSharedElements() {}
    fun reloadAdapter() {}
    fun setupRecyclerView() {}
    fun onLayoutManagerReady() {}
    fun restoreLayoutManagerState() {}
    fun saveLayoutManagerState() {}
    fun getAdapterItemCount(): Int = 0

    fun isCancelable(): Boolean = true
    fun onBeforeCreateView() {}
    fun onAfterResume() {}
    fun onPaused() {}
    fun onStopped() {}
    fun onViewReady() {}
    fun onCreated(savedInstanceState: Bundle?, arguments: Bundle?) {}
    fun onAfterCreated() {}
    fun onViewCreated(savedInstanceState: Bundle?, inflatedView: View?) {}

    fun hideSystemUi() {
        if (shouldManageStatusBar()) {
            // Remember the visibility flags only once so they can be restored later
            if (initialStatusBarVisibility == null) {
                initialStatusBarVisibility = getHostActivity()?.window?.decorView?.systemUiVisibility
            }
            // Replaces all current flags with fullscreen alone rather than adding to them.
            getHostActivity()?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    fun restoreSystemUi() {
        if (shouldManageStatusBar()) {
            // Restores only flags captured by an earlier hideSystemUi; the saved value is kept, so
            // a later hide will not recapture.
            initialStatusBarVisibility?.let { visibility ->
                getHostActivity()?.window?.decorView?.systemUiVisibility = visibility
            }
        }
    }

    fun baseRestoreViewState(savedState: Bundle) {
        // A missing key yields null, so the count falls back to 0; with prefix "home" the key read
        // is "home.createViewCount".
        createViewCount = savedState.getSerializable("${getStatePrefix()}.createViewCount") as Int? ?: 0
        initialStatusBarVisibility = savedState.getSerializable("${getStatePrefix()}.initialStatusBarVisibility") as Int?
    }

    fun baseSaveViewState(state: Bundle) {
        // Both values go in through putSerializable so the restore side can read them back as
        // Int?, null included.
        state.putSerializable("${getStatePrefix()}.createViewCount", createViewCount)
        state.putSerializable("${getStatePrefix()}.initialStatusBarVisibility", initialStatusBarVisibility)
    }

    /**
     * onBeforeCreateView runs before inflation and the count is bumped before both onViewCreated
     * callbacks, so they already see the new count; attachToRoot is false, so the view is returned
     * unattached.
     */
    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onBeforeCreateView()
        val inflatedView = inflater.inflate(getLayoutResId(), container, false)
        createViewCount++
        onViewCreated(savedInstanceState, inflatedView)
        presenter.onViewCreated(savedInstanceState, inflatedView)
        return inflatedView
    }

    fun shouldKeepState(): Boolean = false
    /**
     * Traced: before any inflation the count is 0, so first is true and created false; after one
     * inflation 1 makes both true; after a second, 2 makes first false.
     */
    fun isFirstViewCreated(): Boolean = createViewCount <= 1
    fun isViewCreated(): Boolean = createViewCount > 0
    fun hasActionBar(): Boolean = true
    fun isTransparentStatusBar(): Boolean = false

    /**
     * Calls onCreated then onAfterCreated; the presenter is not involved at creation.
     */
    fun performCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        onCreated(savedInstanceState, arguments)
        onAfterCreated()
    }

    /**
     * The view is attached to the presenter before initViews, so initialization can already reach
     * the presenter.
     */
    fun performResume() {
        presenter.attachView(getViewInstance())
        initViews()
        onAfterResume()
    }

    /**
     * The presenter pauses first, then onPaused and onStopped run back to back, both at pause
     * time.
     */
    fun performPause() {
        presenter.onPause()
        onPaused()
        onStopped()
    }

    fun performViewReady() {
        onViewReady()
    }

    fun restoreInstanceState(savedInstanceState: Bundle?, arguments: Bundle?) {
        // Saved state takes priority; the arguments are used only when there is no saved state.
        var bundle = savedInstanceState ?: arguments
        if (useBridgeForInstanceState()) {
            // The bundle handed on is whatever BridgeManager returns, and the null check below
            // applies to that result.
            bundle = BridgeManager.saveState(this, bundle)
        }
        // Restore order is base fields, then restoreViewState, then the presenter, matching the
        // order in saveInstanceState.
        if (bundle != null) {
            baseRestoreViewState(bundle)
            restoreViewState(bundle)
            presenter.onRestoreState(bundle)
        }
    }

    fun saveInstanceState(outState: Bundle) {
        // With the bridge the state is collected in a separate bundle and handed over to it
        val savedState = if (useBridgeForInstanceState()) Bundle() else outState
        baseSaveViewState(savedState)
        saveViewState(savedState)
        presenter.onSaveState(savedState)
        // Only after every writer has filled savedState is it passed to BridgeManager together
        // with outState.
        if (useBridgeForInstanceState()) {
            BridgeManager.restoreState(this, outState, savedState)
        }
    }

    /**
     * Does nothing without a host activity or support action bar; the host must be an
     * AppCompatActivity, or the cast throws.
     */
    fun setActionBarTitle(title: String?) {
        getHostActivity()?.let { mainActivity ->
            val actionBar = (mainActivity as AppCompatActivity).supportActionBar
            actionBar?.let {
                // Sets the title through StringUtils, passing the Roboto Regular font path.
                StringUtils.setTitleWithFont(it, mainActivity, title, "fonts/Roboto-Regular.ttf")
            }
        }
    }
}
