/*
 * Holds the bundle key under which the set-password screen receives its change token.
 */
package com.alroro.android.photoworld.presentation.ui.set.password

class SetPasswordConstants {
    companion object {
        const val VIEW_DATA_KEY = "SetPasswordConstants.ViewData"
    }
}
