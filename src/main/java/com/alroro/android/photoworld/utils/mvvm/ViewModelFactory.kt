/*
 * Builds ViewModel instances for a ViewModelProvider from an injected map of ViewModel classes to
 * providers. Lookup tries the requested class as an exact key first, then falls back to any
 * registered subtype, and throws when neither matches.
 */
package com.alroro.android.photoworld.utils.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject
constructor(private val providers: Map<Class<out @JvmSuppressWildcards ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = providers[modelClass]
        if (creator == null) {
            // When several registered classes are subtypes of modelClass, the map's iteration
            // order decides which provider is used.
            for ((aClass, viewModel) in providers) {
                if (modelClass.isAssignableFrom(aClass)) {
                    creator = viewModel
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class " + modelClass.simpleName)
        }

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped as an unchecked
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
