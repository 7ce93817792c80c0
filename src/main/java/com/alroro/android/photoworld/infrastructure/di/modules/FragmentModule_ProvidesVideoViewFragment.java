/*
 * Declares how VideoViewFragment gets its dependencies: the nested Factory turns a fragment
 * instance into an AndroidInjector that injects its members on demand.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.VideoViewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesVideoViewFragment {
    private FragmentModule_ProvidesVideoViewFragment() {
    }

    public interface VideoViewFragmentSubcomponent extends AndroidInjector<VideoViewFragment> {
        interface Factory extends AndroidInjector.Factory<VideoViewFragment> {
        }
    }
}
