/*
 * Declares an injector for CanvasBuilderFragment: the Factory produces the injector, and calling
 * inject on it supplies the fragment's dependencies.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesCanvasBuilderFragment {

    private BuilderViewModule_ProvidesCanvasBuilderFragment() {}

    /**
     * Typed to CanvasBuilderFragment, so inject accepts only that fragment class or its
     * subclasses.
     */
    public interface CanvasBuilderFragmentSubcomponent extends AndroidInjector<CanvasBuilderFragment> {

        interface Factory extends AndroidInjector.Factory<CanvasBuilderFragment> {

        }
    }
}
