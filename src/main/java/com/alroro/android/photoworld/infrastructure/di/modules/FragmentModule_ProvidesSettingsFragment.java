/*
 * Declares the AndroidInjector for SettingsFragment, whose nested Factory takes a fragment
 * instance and returns an injector that populates that fragment's dependencies on inject.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesSettingsFragment {
    private FragmentModule_ProvidesSettingsFragment() {
    }

    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
