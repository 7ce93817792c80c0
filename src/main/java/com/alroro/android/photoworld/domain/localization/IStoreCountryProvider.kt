/*
 * Declares read and write access to the store country code as a plain String.
 */
package com.alroro.android.photoworld.domain.localization

interface IStoreCountryProvider {
  fun getStoreCountry(): String

  fun setStoreCountry(storeCountry: String)
}
