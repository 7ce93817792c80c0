/*
 * Computes the usable screen area for an Activity: full display width, and display height plus any
 * top cutout inset minus status bar and action bar heights. The action bar height comes from the
 * theme's actionBarSize attribute, falling back to a library dimension, and the cutout inset is
 * read from the window's root insets on Pie or later, else 0.
 */
package com.alroro.android.photoworld.utils

import android.app.Activity
import android.util.TypedValue
import android.view.DisplayCutout
import android.view.View
import android.view.Window
import android.view.WindowInsets
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.utils.models.SizeT
import javax.inject.Inject

class ScreenHelper @Inject constructor() : IScreenHelper
{
    override fun getScreenSize(activity: Activity): SizeT
    {
        val resources = activity.resources
        val displayMetrics = resources.displayMetrics
        val actionBarHeight = getActionBarHeight(activity)
        val statusBarHeight = DeviceUtils.getStatusBarHeight(activity.resources)
        val cutoutTopInset = getCutoutTopInset(activity)
        val width: Int = displayMetrics.widthPixels
        // Example: a 2400 px display, 0 cutout, 63 px status bar and 147 px action bar give 2400 +
        // 0 - 63 - 147 = 2190; the float heights are truncated by toInt.
        val height: Int = displayMetrics.heightPixels + cutoutTopInset - statusBarHeight.toInt() - actionBarHeight.toInt()
        return SizeT(width, height)
    }

    fun getActionBarHeight(activity: Activity): Float
    {
        var actionBarHeight = 0F
        val value = TypedValue()
        // The true argument resolves references, so value.data holds the dimension itself.
        if (activity.theme.resolveAttribute(
                android.R.attr.actionBarSize,
                value,
                true
            )
        )
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                value.data,
                activity.resources.displayMetrics
            ).toFloat()
        }
        else
        {
            actionBarHeight = activity.resources.getDimension(R.dimen.abc_action_bar_default_height_material)
        }
        return actionBarHeight
    }

    fun getCutoutTopInset(activity: Activity): Int
    {
        var cutoutTopInset = 0
        if (DeviceUtils.isPieOrLater())
        {
            val window: Window? = activity.window
            if (window != null)
            {
                val rootView: View = window.decorView
                // Null until the view is attached to a window, in which case the inset stays 0.
                val rootWindowInsets: WindowInsets? = rootView.rootWindowInsets
                if (rootWindowInsets != null)
                {
                    val displayCutout: DisplayCutout? = rootWindowInsets.displayCutout
                    if (displayCutout != null)
                    {
                        cutoutTopInset = displayCutout.safeInsetTop
                    }
                }
            }
        }
        return cutoutTopInset
    }
}
