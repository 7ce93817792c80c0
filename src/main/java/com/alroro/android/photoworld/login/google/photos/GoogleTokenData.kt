/*
 * Value type holding a nullable access token, refresh token and expiry time.
 */
package com.alroro.android.photoworld.login.google.photos

data class GoogleTokenData(
        private val accessToken: String?,
        private val refreshToken: String?,
        private val tokenExpires: Long?
)
