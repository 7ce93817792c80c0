/*
 * Contract for the settings screen: render a state and show the price notice.
 */
package com.alroro.android.photoworld.presentation.ui.settings

import app.limits.ViewContract

interface AppSettingsView : ViewContract {
    fun renderState(settings: SettingsState)
    fun showPriceAmendmentDialog()
}
