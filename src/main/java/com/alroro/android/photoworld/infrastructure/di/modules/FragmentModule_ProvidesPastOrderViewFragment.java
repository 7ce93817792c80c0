/*
 * Declares how PastOrderViewFragment receives its dependencies: the nested Factory accepts a
 * fragment and yields an AndroidInjector whose inject call populates that fragment's fields.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesPastOrderViewFragment {
    private FragmentModule_ProvidesPastOrderViewFragment() {
    }

    public interface PastOrderViewFragmentSubcomponent extends AndroidInjector<PastOrderViewFragment> {
        interface Factory extends AndroidInjector.Factory<PastOrderViewFragment> {
        }
    }
}
