/*
 * Selects what the banner's action button does: it either just dismisses the dialog or posts an
 * event before dismissing it.
 */
package com.alroro.android.photoworld.presentation.ui.dialog

import java.io.Serializable

enum class ButtonActionType: Serializable {
    Dismiss,
    PostEvent
}
