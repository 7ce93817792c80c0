/*
 * Serializable counts of four kinds of validation error; hasData is true when at least one count
 * is above zero.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import java.io.Serializable

data class CVErrorSettings(
    val pageInvalidErrors: Int,
    val imageInvalidErrors: Int,
    val pageCountReadErrors: Int,
    val imageReadErrors: Int
) : Serializable {
    val hasData: Boolean
        get() = pageInvalidErrors > 0 || imageInvalidErrors > 0 || pageCountReadErrors > 0 || imageReadErrors > 0
}
