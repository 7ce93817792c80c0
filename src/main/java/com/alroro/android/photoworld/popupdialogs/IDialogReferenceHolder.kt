/*
 * Contract to register, list and unregister open dialog fragments, and to clear them all.
 */
package com.alroro.android.photoworld.popupdialogs

import androidx.fragment.app.DialogFragment

interface IDialogReferenceHolder {

    fun getDialogs()

            : List<DialogFragment>

    fun removeDialog(dialog: DialogFragment?)

            : Boolean

    fun setDialog(dialog: DialogFragment)

            : Boolean

    fun reset()

}
