/*
 * Callbacks reporting a dialog action or dismissal, keyed by tag and call code.
 */
package com.alroro.android.photoworld.popupdialogs.listeners

interface InAppDialogActionListener {

    fun onDialogAction(fragmentTag: String?, callCode: Int?)
    fun onDialogActionDismissed(fragmentTag: String?, callCode: Int?, dismissedByUser: Boolean)

}
