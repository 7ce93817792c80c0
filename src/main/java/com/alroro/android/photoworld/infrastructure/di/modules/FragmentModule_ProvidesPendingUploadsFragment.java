/*
 * Describes the member injector for PendingUploadsFragment; the nested Factory builds an
 * AndroidInjector for a supplied fragment, and the private constructor keeps the holder from being
 * instantiated.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesPendingUploadsFragment {
    private FragmentModule_ProvidesPendingUploadsFragment() {
    }

    public interface PendingUploadsFragmentSubcomponent extends AndroidInjector<PendingUploadsFragment> {
        interface Factory extends AndroidInjector.Factory<PendingUploadsFragment> {
        }
    }
}
