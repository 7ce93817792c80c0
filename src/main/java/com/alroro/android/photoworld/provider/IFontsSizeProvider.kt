/*
 * Converts logical font sizes to display sizes and back, and lists the allowed display sizes.
 */
package com.alroro.android.photoworld.provider

internal interface IFontsSizeProvider {
    fun toDisplayFontSize(ourFontSize: Int): Int
    fun provideDisplayFontSizes(fontSizeData: FontSizeData): List<Int>
    fun toLogicalFontSize(displayFontSize: Int): Int
}
