/*
 * Pairs a change token with the new password; both fields are mutable.
 */
package com.alroro.android.photoworld.presentation.ui.set.password

import java.io.Serializable

data class ChangePasswordRequest(
    var changeToken: String,
    var newPassword: String
) : Serializable
