/*
 * Declares in-app message checks and dismissal on top of the picker popup manager contract.
 */
package com.alroro.android.photoworld.messaging.inapp

import android.mibedex.com.imagepicker.interfaces.IPickerInAppPopupManager

interface IInAppMessageManager : IPickerInAppPopupManager {
    fun isInAppMessageShown(): Boolean
    fun canShowForCategory(productCategory: Int): Boolean
    fun dismissInAppMessage()
}
