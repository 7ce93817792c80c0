/*
 * Declares computing a screen size, as a SizeT, for a given Activity.
 */
package com.alroro.android.photoworld.utils

import android.app.Activity
import com.alroro.android.photoworld.utils.models.SizeT

interface IScreenHelper
{
    fun getScreenSize(activity: Activity): SizeT
}
