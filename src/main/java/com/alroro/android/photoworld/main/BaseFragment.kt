/*
 * Base class for screens that gets its fields from Dagger in onAttach, gives default no-op
 * versions of most ViewContract methods, and adds a few helpers. Subclasses may rely on deviceRepo
 * and appCompatActivity only once the fragment is attached, since injection and the host activity
 * both arrive then. checkMobileDataAllowed reads deviceRepo and may open a confirm dialog on the
 * host. setOverflowImageResource watches layout passes until the toolbar overflow button exists,
 * then swaps its icon and stops watching.
 */
package com.alroro.android.photoworld.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.limits.ViewContract
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDeviceRepo
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment : Fragment(), ViewContract {

  @Inject
  lateinit var deviceRepo: IDeviceRepo

  /**
   * Evaluated once, on first access, and cached. Reading it before attach throws, because activity
   * is null then and null fails the type check.
   */
  protected val appCompatActivity: AppCompatActivity by lazy {
    if (activity !is AppCompatActivity) {
      throw ClassCastException("Hosting activity must be AppCompatActivity")
    } else {
      activity as AppCompatActivity
    }
  }

  /**
   * Used by the layout listener below to remove itself once its job is done.
   */
  protected fun removeLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
  }

  /**
   * The overflow button may not exist yet when this is called, so the search runs on every global
   * layout pass of the window's decor view.
   */
  protected fun setOverflowImageResource(activity: Activity, imageResId: Int) {
    val overflowDescText = activity.getString(R.string.overflow_desc_text)

    val decorView: ViewGroup = (activity.window.decorView as ViewGroup)
    decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val outViews = ArrayList<View>()
        // Matches views whose content description is overflowDescText, so the string must match
        // the overflow button's description.
        decorView.findViewsWithText(outViews, overflowDescText, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)

        // Nothing found yet: the listener stays registered and tries again on the next layout
        // pass.
        if (outViews.isEmpty()) {
          return
        }

        (outViews[0] as AppCompatImageView).setImageResource(imageResId)
        // Removing the listener after the first success stops the icon being set again on every
        // later layout pass.
        removeLayoutListener(decorView, this)
      }
    })
  }

  /**
   * Shows the dialog only when deviceRepo says to ask about mobile data. Returns that flag at
   * once, without waiting for the user's answer.
   */
  protected fun checkMobileDataAllowed(): Boolean {
    // When this is false no dialog is shown and the method returns false.
    val shouldAskForMobileData = deviceRepo.shouldAskForMobileData()
    if (shouldAskForMobileData) {
      // Asks whether mobile data may be used for uploads
      CreateDialog.showConfirmDialog(
        null,
        "allow.uploads.on.mobile",
        appCompatActivity,
        appCompatActivity.getString(R.string.enable_mobile_data),
        appCompatActivity.getString(R.string.may_i_use_mobile_data_for_uploads),
        appCompatActivity.getString(R.string.allow),
        appCompatActivity.getString(R.string.no),
        false
      )
    }
    return shouldAskForMobileData
  }

  override fun showLoading() {
  }

  override fun hideLoading() {
  }

  override fun restoreViewState(savedInstanceState: Bundle) {
  }

  // The rest of ViewContract: no-ops the screens may override.
  override fun initView() {}

  override fun initClickListeners() {}

  override fun onError(errorMessage: String?) {}

  override fun onError(errorResId: Int) {}

  override fun dismissView() {
    // Pops the newest entry on the back stack of the manager holding this fragment, not this
    // fragment by name.
    parentFragmentManager.popBackStack()
  }

  override fun hideKeyboard() {
    // When nothing has focus, or the fragment has no activity, there is no window token to hide
    // the keyboard from.
    val view = activity?.currentFocus ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
      .hideSoftInputFromWindow(view.windowToken, 0)
  }

  override fun saveViewState(bundle: Bundle) {}
  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so injected fields are set before any later lifecycle
    // step or subclass code runs.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
