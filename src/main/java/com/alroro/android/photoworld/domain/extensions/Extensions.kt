/*
 * Tests whether a Location sits exactly at latitude and longitude zero.
 */
package com.alroro.android.photoworld.domain.extensions

import android.location.Location

fun Location.isZeroLocation(): Boolean {
    return latitude == 0.0 && longitude == 0.0
}
