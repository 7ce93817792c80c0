package com.alroro.android.photoworld.utils

import javax.inject.Inject

/**
 * Utility class to calculate scale given dpi value
 */
class DpiCalculator @Inject constructor() : IDpiCalculator {
    /**
     * Dpi to scale
     *
     * @param dpi dpi value
     * @return scale value
     */
    override fun dpiToScale(dpi: Int): Double = 25400.0 / 100 / dpi

    companion object
}
