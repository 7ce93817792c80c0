/*
 * Defines the AndroidInjector type for WaitTaskDialogFragment; the nested Factory creates one
 * injector per supplied fragment, and the private constructor keeps the holder from being
 * instantiated.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.WaitTaskDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesWaitTaskDialogFragment {
    private FragmentModule_ProvidesWaitTaskDialogFragment() {
    }

    public interface WaitTaskDialogFragmentSubcomponent extends AndroidInjector<WaitTaskDialogFragment> {
        interface Factory extends AndroidInjector.Factory<WaitTaskDialogFragment> {
        }
    }
}
