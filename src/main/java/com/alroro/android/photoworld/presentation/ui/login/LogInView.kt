package com.alroro.android.photoworld.presentation.ui.login

import androidx.annotation.StringRes
import app.limits.ViewContract

interface LogInView : ViewContract {
    fun clearInputs()
    /**
     * resId must be a string resource; the type names the input the error belongs to.
     */
    fun showValidationError(@StringRes resId: Int, validateInputType: ValidateInputType)
    fun setSoftKeyboardVisible(showSoftKeyboard: Boolean)
    fun showResetPasswordDialog()
    fun navigateToHome()
    fun hideProgress()
    fun showProgress()
    fun getViewModel(): LogInViewModel
}
