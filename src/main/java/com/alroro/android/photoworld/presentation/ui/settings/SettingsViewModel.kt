/*
 * Immutable settings values carried by SettingsState.LoadedState, compared by value.
 */
package com.alroro.android.photoworld.presentation.ui.settings

data class SettingsViewModel(
    val mobileUploadsAllowed: Boolean,
    val forgetUser: Boolean,
    val countryIsoCode: String,
    val countryName: String
)
