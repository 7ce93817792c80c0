/*
 * Contract for dismissing dialogs in one call; DialogDismisser implements it.
 */
package com.alroro.android.photoworld.presentation

interface IDialogDismisser {

    fun dismissAll()

}
