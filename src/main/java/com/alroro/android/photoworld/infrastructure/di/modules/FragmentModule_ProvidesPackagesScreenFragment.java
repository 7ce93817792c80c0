/*
 * Defines the injector type for PackagesScreenFragment; the nested Factory turns a given fragment
 * into an AndroidInjector that injects its members, and the holder class cannot be instantiated.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesPackagesScreenFragment {
    private FragmentModule_ProvidesPackagesScreenFragment() {
    }

    public interface PackagesScreenFragmentSubcomponent extends AndroidInjector<PackagesScreenFragment> {
        interface Factory extends AndroidInjector.Factory<PackagesScreenFragment> {
        }
    }
}
