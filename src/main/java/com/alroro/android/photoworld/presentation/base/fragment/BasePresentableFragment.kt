/*
 * Base for presenter-driven fragments hosted by an AppCompat activity that must also implement
 * BackHandlerInterface. The injected presenter receives the options-menu action, while the
 * framework lifecycle callbacks are forwarded to hooks such as performCreate, performViewReady,
 * performResume and performPause. onCreate caches the host as the back handler. onStart registers
 * this fragment with it under getStatePrefix() and onStop clears that registration, so the
 * fragment is selected only while started. The action bar is shown and configured, or hidden,
 * before the view is created.
 */
package com.alroro.android.photoworld.presentation.base.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.printastic.com.imagepicker.handlers.BackHandlerInterface
import android.printastic.com.imagepicker.handlers.BackHandlerObject
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import app.bridge.BridgeManager
import app.limits.ViewContract

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.presentation.base.IBasePresentableFragment
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

import javax.inject.Inject

abstract class BasePresentableFragment<IView : ViewContract, IPresenter : IBasePresenter<in IView>>
    : BaseFragment(), IBasePresentableFragment<IView, IPresenter>, BackHandlerObject {

    @Inject
    override lateinit var presenter: IPresenter

    private var layoutResId = 0

    private var homeIconResId: Int? = null

    private var backHandler: BackHandlerInterface? = null

    /**
     * Kept in the private layoutResId field; the getter and setter only pass the value through.
     */
    override var createViewCount: Int
        get() = layoutResId
        set(createViewCount) {
            layoutResId = createViewCount
        }

    /**
     * Kept in the private homeIconResId field; null means no value has been set.
     */
    override var initialStatusBarVisibility: Int?
        get() = homeIconResId
        set(statusBarVisibility) {
            homeIconResId = statusBarVisibility
        }

    @Override
    override fun onBeforeCreateView() {
        // Returns without touching the action bar when the fragment is detached or the host has no
        // support action bar; the cast below throws if the host is not an AppCompatActivity.
        if (activity == null) return
        val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        if (actionBar == null) return
        // When enabled, the bar is shown with the title, home indicator and up setting supplied by
        // the subclass, and the options menu is turned on; otherwise the bar is hidden.
        if (hasActionBar()) {
            setActionBarTitle(getActionBarTitle())
            actionBar.show()
            actionBar.setHomeAsUpIndicator(getHomeIconDrawable())
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled())
            setHasOptionsMenu(true)
        } else {
            actionBar.hide()
        }
    }

    // When the bridge is used, the given state is handed over through it instead of being set directly.
    @Override
    override fun bridgeArguments(savedInstanceState: Bundle)  {
        var savedInstanceState = savedInstanceState
        if (useBridgeForInstanceState()) {
            val bundle = Bundle()
            BridgeManager.restoreState(this, bundle, savedInstanceState)
            savedInstanceState = bundle
        }
        arguments = savedInstanceState
    }

    /**
     * The interface default is called but its result is dropped. The fragment itself is returned
     * as the view, and the unchecked cast does not verify at runtime that the subclass implements
     * IView.
     */
    override fun getViewInstance(): IView {
            super<IBasePresentableFragment>.getViewInstance()
            @Suppress("UNCHECKED_CAST")
            return this as IView
    }

    override fun getHostActivity(): FragmentActivity? = activity

    @Override
    override fun handleBackPressed(): Boolean {
        return false
    }

    @Override
    override fun onConfigurationChanged(newConfig: Configuration)  {
        super.onConfigurationChanged(newConfig)
        onConfigurationUpdated()
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
        // The host type is checked at creation, so a wrong host fails at once rather than on the
        // first back press.
        if (appCompatActivity !is BackHandlerInterface) {
            throw ClassCastException("Hosting activity must implement BackHandlerInterface")
        } else {
            // Only the first host is cached, so later onCreate calls keep that reference.
            if (backHandler == null) {
                backHandler = appCompatActivity as BackHandlerInterface?
            }

            // State is restored before performCreate runs, so creation logic sees the restored
            // values.
            restoreInstanceState(savedInstanceState, arguments)
            performCreate(savedInstanceState, arguments)
        }
    }

    @Override
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)  {
        // Without an options menu, items already in the menu are removed before the superclass
        // call.
        if (!hasOptionsMenu()) menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(inflater, container, savedInstanceState)
    }

    @Override
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This item is consumed and forwarded to presenter.onStart(); every other item returns
            // false so other handlers can process it.
            R.id.how_to_use_mibedex -> {
                presenter.onStart()
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        performResume()
    }

    override fun onPause() {
        // The pause hook runs before the superclass pauses, the reverse of onResume, where the
        // superclass runs first.
        performPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        performViewReady()
    }

    @Override
    override fun onSaveInstanceState(outState: Bundle)   {
        super.onSaveInstanceState(outState)
        outState.let { saveInstanceState(it) }
    }

    @Override
    final override fun onStart() {
        super.onStart()
        if (backHandler != null) {
            backHandler?.setSelectedHandler(this, getStatePrefix())
        }
        onConfigurationUpdated()
    }

    @Override
    final override fun onStop()  {
        super.onStop()
        // Clears the registration made in onStart, using the same prefix.
        if (backHandler != null) {
            backHandler?.setSelectedHandler(null, getStatePrefix())
        }
        onStopBase()
    }
}
