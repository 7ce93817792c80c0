/*
 * Holds the injector contract for PromoCodeNotificationFragment; the nested Factory creates an
 * AndroidInjector for the fragment handed to it, and the private constructor blocks instantiating
 * the abstract holder.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeNotificationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesPromoCodeNotificationFragment {
    private FragmentModule_ProvidesPromoCodeNotificationFragment() {
    }

    public interface PromoCodeNotificationFragmentSubcomponent extends AndroidInjector<PromoCodeNotificationFragment> {
        interface Factory extends AndroidInjector.Factory<PromoCodeNotificationFragment> {
        }
    }
}
