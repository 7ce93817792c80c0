/*
 * Declares how TellMeMoreFragment is injected: the nested Factory maps a supplied fragment to an
 * AndroidInjector that sets its dependencies when inject is called.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesTellMeMoreFragment {
    private FragmentModule_ProvidesTellMeMoreFragment() {
    }

    public interface TellMeMoreFragmentSubcomponent extends AndroidInjector<TellMeMoreFragment> {
        interface Factory extends AndroidInjector.Factory<TellMeMoreFragment> {
        }
    }
}
