/*
 * Mutable login form data; only userEmail takes part in the generated equals, hashCode and copy,
 * because the other fields are body properties.
 */
package com.alroro.android.photoworld.presentation.ui.login

data class LogInViewModel(var userEmail: String?) {
    var firstName: String? = null
    var lastName: String? = null
    var newUser: Boolean? = null
    var password: String? = null
    var confirmedEmail: String? = null
    var privacyAccepted: Boolean? = null
}
