/*
 * Value type grouping a server auth code with an OAuth client ID and secret.
 */
package com.alroro.android.photoworld.login.google.photos

data class GoogleLoginData(
        private val serverAuthCode: String,
        private val clientId: String,
        private val clientSecret: String
)
