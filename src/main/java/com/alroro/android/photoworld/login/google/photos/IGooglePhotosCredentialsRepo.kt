/*
 * Persistence contract the login manager calls to store, or blank out, Google Photos login data.
 */
package com.alroro.android.photoworld.login.google.photos

import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosLoginData

interface IGooglePhotosCredentialsRepo {
    fun saveLoginData(loginData: GooglePhotosLoginData)
}
