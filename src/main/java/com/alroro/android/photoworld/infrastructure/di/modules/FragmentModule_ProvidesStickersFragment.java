/*
 * Holds the injector type for StickersFragment: a nested Factory accepts a fragment and produces
 * an AndroidInjector whose inject call fills that fragment's members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesStickersFragment {
    private FragmentModule_ProvidesStickersFragment() {
    }

    public interface StickersFragmentSubcomponent extends AndroidInjector<StickersFragment> {
        interface Factory extends AndroidInjector.Factory<StickersFragment> {
        }
    }
}
