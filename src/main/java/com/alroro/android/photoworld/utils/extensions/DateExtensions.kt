/*
 * Date helpers that count whole days since the epoch in milliseconds, not calendar days in the
 * local zone.
 */
package com.alroro.android.photoworld.utils.extensions

import android.text.format.DateUtils

import java.util.Date
import kotlin.math.abs

fun Date.daysBetween(toDate: Date): Long {
    // 86400000 ms = one day
    val diff = toDate.time / 86400000L - time / 86400000L
    return abs(diff)
}

fun Date.isToday(): Boolean {
    return DateUtils.isToday(time)
}

fun Date.isYesterday(): Boolean {
    val nextDay = Date(time + 86400000L)
    return nextDay.isToday()
}
