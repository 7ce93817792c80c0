/*
 * Reverse-geocodes coordinates into an Address with Android's Geocoder, through one lazily created
 * instance. Results are cached in a ConcurrentHashMap keyed by coordinates rounded to two
 * decimals, so nearby points reuse one lookup. Invalid coordinates return null before any lookup
 * or cache access.
 */
package com.alroro.android.photoworld.domain.logic

import android.location.Address
import android.location.Geocoder

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.interfaces.IAddressProvider
import com.alroro.android.photoworld.logger.Logger

import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class GeolocationAddressProvider private constructor() : IAddressProvider {

  companion object {
    private val TAG = GeolocationAddressProvider::class.java.simpleName

    private val instanceLazy: Lazy<GeolocationAddressProvider> = lazy { SingletonHolder.instance }

    fun getInstance(): GeolocationAddressProvider = instanceLazy.value
  }

  private val geocoder = Geocoder(ApplicationContext.getInstance())
  private val addressCache = ConcurrentHashMap<String, Address>()

  private fun isInvalidCoordinate(longitude: Double, latitude: Double): Boolean {
    // Zero on either axis counts as invalid, so points exactly on the equator or the prime
    // meridian are never looked up.
    return longitude.isNaN() || longitude.isInfinite() || longitude.equals(0.0) ||
        latitude.isNaN() || latitude.isInfinite() || latitude.equals(0.0)
  }

  // Coordinates rounded to two decimals share one cache entry
  private fun buildCacheKey(longitude: Double, latitude: Double): String {
    // Locale.ENGLISH keeps a dot separator, with longitude first, e.g. 13.4049, 52.52 gives
    // 13.40_52.52.
    return String.format(Locale.ENGLISH, "%.2f_%.2f", longitude, latitude)
  }

  override fun reverseGeocode(longitude: Double, latitude: Double): Address? {
    if (isInvalidCoordinate(longitude, latitude)) {
      return null
    }

    val key = buildCacheKey(longitude, latitude)
    var address: Address? = addressCache[key]

    // A cached address without a country name counts as a miss and is looked up again.
    if (address?.countryName.isNullOrEmpty()) {
      try {
        // Geocoder takes latitude first, the reverse of this method's parameter order.
        val addresses = geocoder.getFromLocation(latitude, longitude, 1)
        if (!addresses.isNullOrEmpty()) {
          address = addresses.first()
          addressCache[key] = address
        } else {
          return null
        }
      } catch (ignore: IOException) {
      } catch (exception: Exception) {
        Logger.logError(TAG, exception.message, exception)
      }
    }

    return address
  }

  /**
   * instanceLazy defers touching this holder until getInstance is first called.
   */
  private object SingletonHolder {
    val instance = GeolocationAddressProvider()
  }
}
