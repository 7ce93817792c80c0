/*
 * Dagger component contract exposing the shared dialog reference holder.
 */
package com.alroro.android.photoworld.popupdialogs.di

import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder

interface PopupDialogsComponent {

    fun dialogReferenceHolder(): IDialogReferenceHolder

}
