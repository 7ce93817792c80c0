/*
 * Lists the two dimension choices, Width and Height, without extra data.
 */
package com.alroro.android.photoworld.utils.models

enum class DimensionType {
    Width,
    Height
}
