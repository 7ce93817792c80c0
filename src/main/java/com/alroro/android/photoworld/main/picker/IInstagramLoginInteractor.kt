/*
 * Exposes an Instagram auth URL, logs in with an access code, and invalidates credentials.
 */
package com.alroro.android.photoworld.main.picker

interface IInstagramLoginInteractor {
    val instagramAuthUrl: String
    fun loginWithAccessCode(accessCode: String)
    fun invalidateInstagramCredentials()
}
