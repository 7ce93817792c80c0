/*
 * Provides the AndroidInjector type for ProductFragment; the nested Factory receives a fragment
 * instance and returns an injector that fills its dependencies when inject runs.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesProductFragment {
    private FragmentModule_ProvidesProductFragment() {
    }

    public interface ProductFragmentSubcomponent extends AndroidInjector<ProductFragment> {
        interface Factory extends AndroidInjector.Factory<ProductFragment> {
        }
    }
}
