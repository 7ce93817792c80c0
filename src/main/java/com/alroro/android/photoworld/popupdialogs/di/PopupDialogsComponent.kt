package com.alroro.android.photoworld.popupdialogs.di

import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder

/**
 * Gives access to the single dialog reference holder object.
 */
internal interface PopupDialogsComponent {

    fun dialogReferenceHolder(): IDialogReferenceHolder

}
