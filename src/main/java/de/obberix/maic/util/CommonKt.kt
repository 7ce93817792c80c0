package de.obberix.maic.util

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabel
import com.soywiz.klock.DateTime
import de.obberix.maic.data.Label
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource

/**
 * Integer division, e.g. 1999.divide(1000) gives 1.
 */
fun Long.divide(divisor: Long): Long = this / divisor

/**
 * The UTC day of this unix timestamp in milliseconds, e.g. "2021-07-14".
 */
fun Long.dateKey(): String = DateTime(this).format("yyyy-MM-dd")

/**
 * The wall-clock time as the duration since the unix epoch, so it compares with media timestamps.
 */
fun TimeSource.Monotonic.currentTime(): Duration = System.currentTimeMillis().milliseconds

/**
 * Requires a non-empty list.
 */
fun require(list: List<*>) = kotlin.require(list.isNotEmpty()) { "The list must not be empty." }

fun ImageLabel.toLabel(): Label = Label(text, confidence)

/**
 * The bitmap as upright input for ML Kit.
 */
fun Bitmap.toVisionImage(): InputImage = InputImage.fromBitmap(this, 0)
