/*
 * Holds the injector contract for UpdateAddressFragment, whose nested Factory builds an
 * AndroidInjector from a given fragment so its inject call can populate that fragment's members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesUpdateAddressFragment {
    private FragmentModule_ProvidesUpdateAddressFragment() {
    }

    public interface UpdateAddressFragmentSubcomponent extends AndroidInjector<UpdateAddressFragment> {
        interface Factory extends AndroidInjector.Factory<UpdateAddressFragment> {
        }
    }
}
