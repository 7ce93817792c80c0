/*
 * Presenter contract for the set-password screen: submit a new password, or cancel.
 */
package com.alroro.android.photoworld.presentation.ui.set.password

import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

interface ISetPasswordPresenter : IBasePresenter<ISetPasswordView> {
    fun submitNewPassword(newPassword: String)
    fun cancel()
}
