/*
 * Sealed result of a countries load, holding either the loaded view model or the failure, which
 * the fragment's render branches on.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries

import com.alroro.android.photoworld.domain.models.CountriesViewModel

sealed class CountriesState {

    data class LoadedState(val countriesViewModel: CountriesViewModel) : CountriesState()

    data class ErrorState(val throwable: Throwable) : CountriesState()

    /**
     * The factory helpers just wrap their argument in the matching state.
     */
    companion object {
        fun errorState(throwable: Throwable): ErrorState{
            return ErrorState(throwable) }
        fun loadedState(countriesViewModel: CountriesViewModel): LoadedState { return LoadedState(countriesViewModel) }

    }
}
