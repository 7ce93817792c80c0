/*
 * Groups an injector interface for BookBuilderFragment with the factory used to create that
 * injector from a fragment instance.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesBookBuilderFragment {

    private BuilderViewModule_ProvidesBookBuilderFragment() {}

    public interface BookBuilderFragmentSubcomponent extends AndroidInjector<BookBuilderFragment> {

        /**
         * AndroidInjector.Factory.create takes the fragment and returns the injector bound to it.
         */
        interface Factory extends AndroidInjector.Factory<BookBuilderFragment> {

        }
    }
}
