/*
 * Declares the settings operations: two Completable updates, for forgetting the user and for
 * mobile data uploads, and a Single that loads the settings model.
 */
package com.alroro.android.photoworld.domain.logic.settings

import com.alroro.android.photoworld.presentation.ui.settings.SettingsViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SettingsInteractor {
    fun forgetUser(forgetUser: Boolean): Completable
    fun updateMobileDataUsage(allowed: Boolean): Completable
    fun loadSettings(): Single<SettingsViewModel>
}
