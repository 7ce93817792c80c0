/*
 * Declares the member injector for OrderSuccessfulFragment; its nested Factory takes one fragment
 * instance and returns an AndroidInjector whose inject call fills that fragment's dependencies.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesOrderSuccessfulFragment {
    private FragmentModule_ProvidesOrderSuccessfulFragment() {
    }

    public interface OrderSuccessfulFragmentSubcomponent extends AndroidInjector<OrderSuccessfulFragment> {
        interface Factory extends AndroidInjector.Factory<OrderSuccessfulFragment> {
        }
    }
}
