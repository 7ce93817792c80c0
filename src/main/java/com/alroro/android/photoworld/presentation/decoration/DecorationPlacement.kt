/*
 * Names the edge of a preview that a decoration is drawn along.
 */
package com.alroro.android.photoworld.presentation.decoration

enum class DecorationPlacement {
    Top,
    Right
}
