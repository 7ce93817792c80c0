/*
 * Defines how PromoCodeInputFragment gets its dependencies: a nested Factory turns the supplied
 * fragment into an AndroidInjector whose inject call sets that fragment's injected members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeInputFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesPromoCodeInputFragment {
    private FragmentModule_ProvidesPromoCodeInputFragment() {
    }

    public interface PromoCodeInputFragmentSubcomponent extends AndroidInjector<PromoCodeInputFragment> {
        interface Factory extends AndroidInjector.Factory<PromoCodeInputFragment> {
        }
    }
}
