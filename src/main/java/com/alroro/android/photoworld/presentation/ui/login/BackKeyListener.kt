/*
 * Consumes every back key event, down or up, so back can't dismiss the dialog; other keys return
 * false and pass through.
 */
package com.alroro.android.photoworld.presentation.ui.login

import android.content.DialogInterface
import android.view.KeyEvent

internal object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.action
            true
        } else {
            false
        }
}
