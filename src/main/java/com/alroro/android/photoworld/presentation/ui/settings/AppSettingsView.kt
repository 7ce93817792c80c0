package com.alroro.android.photoworld.presentation.ui.settings

import app.limits.c

/**
 * The presenter calls renderState only after observing on the main-thread scheduler.
 */
interface AppSettingsView : c {
    fun renderState(settings: SettingsState)
    fun showPriceAmendmentDialog()
}
