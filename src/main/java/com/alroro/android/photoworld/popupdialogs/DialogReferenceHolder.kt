/*
 * Process-wide singleton list of shown dialog fragments. setDialog clears the list before adding,
 * so each call leaves exactly one entry.
 */
package com.alroro.android.photoworld.popupdialogs

import androidx.fragment.app.DialogFragment

object DialogReferenceHolder : IDialogReferenceHolder {

    private val dialogs = mutableListOf<DialogFragment>()

    override fun getDialogs() = dialogs

    override fun removeDialog(dialog: DialogFragment?) = dialogs.remove(dialog)

    override fun setDialog(dialog: DialogFragment): Boolean {
        dialogs.clear()
        return dialogs.add(dialog)
    }

    @Suppress("unused")
    override fun reset() = dialogs.clear()

}
