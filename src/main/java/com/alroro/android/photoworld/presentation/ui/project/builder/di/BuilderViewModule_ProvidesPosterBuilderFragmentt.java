/*
 * Pairs an injector for PosterBuilderFragment with a factory that builds one from a given
 * fragment.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesPosterBuilderFragmentt {

    /**
     * The class cannot be instantiated and only scopes the nested injector types.
     */
    private BuilderViewModule_ProvidesPosterBuilderFragmentt() {}

    public interface PosterBuilderFragmentSubcomponent extends AndroidInjector<PosterBuilderFragment> {

        interface Factory extends AndroidInjector.Factory<PosterBuilderFragment> {

        }
    }
}
