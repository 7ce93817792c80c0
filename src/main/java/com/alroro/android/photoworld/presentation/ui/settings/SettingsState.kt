/*
 * Models the outcome of loading settings, either a loaded SettingsViewModel or a Throwable. The
 * sealed type lets a `when` cover both cases without an else branch.
 */
package com.alroro.android.photoworld.presentation.ui.settings

sealed class SettingsState {

    companion object {

        fun errorState(throwable: Throwable): ErrorState {
            return ErrorState(throwable)
        }

        fun loadedState(settingsViewModel: SettingsViewModel): LoadedState {
            return LoadedState(settingsViewModel)
        }
    }

    data class LoadedState(val settingsViewModel: SettingsViewModel) : SettingsState()
    data class ErrorState(val error: Throwable) : SettingsState()
}
