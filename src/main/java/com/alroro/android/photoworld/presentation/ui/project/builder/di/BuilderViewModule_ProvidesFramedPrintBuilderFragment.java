/*
 * Holds the injector and factory types that let a component inject FramedPrintBuilderFragment
 * instances.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesFramedPrintBuilderFragment {

    private BuilderViewModule_ProvidesFramedPrintBuilderFragment() {}

    public interface FramedPrintBuilderFragmentSubcomponent extends AndroidInjector<FramedPrintBuilderFragment> {

        /**
         * Calls go in a fixed order: create with the fragment first, then call inject on the
         * returned injector.
         */
        interface Factory extends AndroidInjector.Factory<FramedPrintBuilderFragment> {

        }
    }
}
