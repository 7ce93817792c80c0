/*
 * Shared header names for Retrofit @Header annotations. They are const val because annotation
 * arguments must be compile-time constants.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

object ApiHeader {
    const val StoreCountry = "store-country"
    const val Authorization = "Authorization"
    const val AcceptLanguage = "Accept-Language"
    const val UserAgent = "User-Agent"
    const val ContentType = "Content-Type"
    const val AcceptEncoding = "AcceptEncoding"
}
