/*
 * Declares the member injector for WalkthroughFragment, with a nested Factory that accepts a
 * fragment instance and returns an AndroidInjector filling its dependencies.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesWalkthroughFragment {
    private FragmentModule_ProvidesWalkthroughFragment() {
    }

    public interface WalkthroughFragmentSubcomponent extends AndroidInjector<WalkthroughFragment> {
        interface Factory extends AndroidInjector.Factory<WalkthroughFragment> {
        }
    }
}
