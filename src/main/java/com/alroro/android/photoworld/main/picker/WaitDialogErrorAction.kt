/*
 * Dismisses the shared wait dialog when the book photo work fails; the throwable is ignored, and
 * nothing happens unless the dialog is showing.
 */
package com.alroro.android.photoworld.main.picker

import android.printastic.com.imagepicker.ui.WaitDialog
import io.reactivex.rxjava3.functions.Consumer

internal object WaitDialogErrorAction : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing()
        ) {
            WaitDialog.getInstance().dismiss()
        }
    }
}
