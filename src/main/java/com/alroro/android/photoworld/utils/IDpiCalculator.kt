/*
 * Only dpiToScale needs implementing; calculateLimit and calculateScale both return its result
 * unchanged.
 */
package com.alroro.android.photoworld.utils

interface IDpiCalculator
{
    fun dpiToScale(dpi: Int): Double

    fun calculateLimit(dpi: Int): Double = dpiToScale(dpi)

    fun calculateScale(dpi: Int): Double = dpiToScale(dpi)
}
