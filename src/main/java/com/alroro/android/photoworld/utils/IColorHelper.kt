/*
 * Declares color lookups and conversions; getColor and getColorValue are default methods that both
 * forward to getColorFromResource, so implementers supply only the four abstract methods.
 */
package com.alroro.android.photoworld.utils

import android.content.Context

interface IColorHelper
{
    fun getColorFromResource(context: Context, colorResource: Int): Int
    fun parseColor(hexColor: String): Int
    fun getThemeColorHex(): String
    fun withAlpha(color: Int, newAlpha: String?): String

    fun getColor(context: Context, colorResource: Int): Int = getColorFromResource(context, colorResource)

    fun getColorValue(context: Context, colorResource: Int): Int = getColorFromResource(context, colorResource)
}
