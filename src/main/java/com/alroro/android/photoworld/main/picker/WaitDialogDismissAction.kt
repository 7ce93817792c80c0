/*
 * Dismisses the shared wait dialog when the book photo work completes, and does nothing unless an
 * instance is showing.
 */
package com.alroro.android.photoworld.main.picker

import android.printastic.com.imagepicker.ui.WaitDialog
import io.reactivex.rxjava3.functions.Action

internal object WaitDialogDismissAction: Action {
    override fun run() {
        if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing()) {
            WaitDialog.getInstance().dismiss()
        }
    }
}
