/*
 * Supplies PrintsBuilderFragment's injector interface and factory, letting a component inject that
 * fragment's members.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesPrintsBuilderFragment {

    private BuilderViewModule_ProvidesPrintsBuilderFragment() {}

    public interface PrintsBuilderFragmentSubcomponent extends AndroidInjector<PrintsBuilderFragment> {

        /**
         * Adds nothing of its own and inherits create(fragment) from AndroidInjector.Factory.
         */
        interface Factory extends AndroidInjector.Factory<PrintsBuilderFragment> {

        }
    }

}
