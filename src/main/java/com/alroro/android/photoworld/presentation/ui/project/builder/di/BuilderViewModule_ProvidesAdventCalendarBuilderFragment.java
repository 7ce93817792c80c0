/*
 * Declares an injector interface for AdventCalendarBuilderFragment and its factory, so a component
 * can build an injector that fills that fragment's dependencies.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesAdventCalendarBuilderFragment {

    /**
     * The private constructor blocks instances, so the class only groups the nested types.
     */
    private BuilderViewModule_ProvidesAdventCalendarBuilderFragment() {}

    public interface AdventCalendarBuilderFragmentSubcomponent extends AndroidInjector<AdventCalendarBuilderFragment> {

        interface Factory extends AndroidInjector.Factory<AdventCalendarBuilderFragment> {

        }
    }
}
