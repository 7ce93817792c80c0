/*
 * Dismisses each dialog the injected reference holder returns, then resets the holder.
 */
package com.alroro.android.photoworld.presentation

import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder

import javax.inject.Inject

class DialogDismisser @Inject constructor(private val dialogReferenceHolder: IDialogReferenceHolder) : IDialogDismisser {

    override fun dismissAll() {
        // map is used only for its side effects; its result is discarded.
        dialogReferenceHolder.getDialogs().map { dialogFragment ->
            dialogFragment?.let {
                // Null entries are skipped; a dialog is dismissed if visible, resumed or added,
                // and dismissAllowingStateLoss lets this run after the host saved its state.
                if (it.isVisible || it.isResumed || it.isAdded) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
        // Reset runs after the loop even when nothing was dismissed.
        dialogReferenceHolder.reset()
    }

}
