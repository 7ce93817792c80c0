package de.obberix.maic.util

/**
 * Converts durations between units, e.g. milliseconds to seconds with unit 1000.
 */
object DurationUtil {
    /**
     * Whole units in [value]; the remainder is dropped, so 1999 ms give 1 s.
     */
    @JvmStatic
    fun convert(value: Long, unit: Long): Long = value.divide(unit)
}
