/*
 * Dagger module binding IDialogReferenceHolder to the DialogReferenceHolder object.
 */
package com.alroro.android.photoworld.popupdialogs.di

import com.alroro.android.photoworld.popupdialogs.DialogReferenceHolder
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder

import dagger.Module
import dagger.Provides

@Module(includes = [])
internal class PopupDialogsModule {
    /**
     * Returns the object itself, so every injection point shares one holder instance.
     */
    @Provides
    fun provideDialogReferenceHolder(): IDialogReferenceHolder = DialogReferenceHolder
}
