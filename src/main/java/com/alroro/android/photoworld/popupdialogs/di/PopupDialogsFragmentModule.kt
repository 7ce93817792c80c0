/*
 * Empty Dagger module with no bindings and no included modules.
 */
package com.alroro.android.photoworld.popupdialogs.di

import dagger.Module

@Module(includes = [])
internal abstract class PopupDialogsFragmentModule
