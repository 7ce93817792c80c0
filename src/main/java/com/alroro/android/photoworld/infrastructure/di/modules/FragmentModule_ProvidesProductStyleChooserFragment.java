/*
 * Declares the member injector for ProductStyleChooserFragment; its nested Factory accepts one
 * fragment instance and creates an AndroidInjector bound to it, while the abstract holder itself
 * is never instantiated.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesProductStyleChooserFragment {
    private FragmentModule_ProvidesProductStyleChooserFragment() {
    }

    public interface ProductStyleChooserFragmentSubcomponent extends AndroidInjector<ProductStyleChooserFragment> {
        interface Factory extends AndroidInjector.Factory<ProductStyleChooserFragment> {
        }
    }
}
