package com.alroro.android.photoworld.utils

import android.content.Context
import android.graphics.Color

import javax.inject.Inject

/**
 * Manage color transformations
 */
class ColorHelper @Inject constructor() : IColorHelper {
    /**
     * Reset color alpha
     *
     * @param color  color value ARGB format
     * @param newAlpha new alpha value ( hex ), or null to keep the color's own alpha
     * @return RRGGBBAA hex value
     */
    override fun withAlpha(color: Int, newAlpha: String?): String {
        // Moves alpha from the front to the back: 0x80FF0000 gives "FF000080". padStart restores
        // leading zeros that toHexString drops, so 0x00FF0000 gives "FF000000".
        return if (color == 0) "00000000" else Integer.toHexString(color).uppercase().padStart(8, '0').let {
            it.substring(2) + (newAlpha ?: it.substring(0, 2))
        }
    }

    /**
     * Inverse of withAlpha: "FF000080" becomes "#80FF0000". Input must be at least 8 characters or
     * substring throws.
     */
    override fun parseColor(hexColor: String): Int = if (hexColor == "00000000") 0 else "#${hexColor.substring(6)}${hexColor.substring(0, 6)}".let {
        Color.parseColor(it)
    }

    /**
     * Get color from resource
     */
    @Suppress("DEPRECATION")
    override fun getColorFromResource(context: Context, colorResource: Int): Int = if (DeviceUtils.isMarshmallowOrLater()) context.resources.getColor(colorResource, null) else context.resources.getColor(colorResource)

    override fun getThemeColorHex(): String = "00"
}
