/*
 * Defines the injector contract for CalendarBuilderFragment, whose implementation fills that
 * fragment's fields when given an instance.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesCalendarBuilderFragment {

    /**
     * Because the constructor is private, this holder has no instances and no outside subclasses.
     */
    private BuilderViewModule_ProvidesCalendarBuilderFragment() {}

    public interface CalendarBuilderFragmentSubcomponent extends AndroidInjector<CalendarBuilderFragment> {

        interface Factory extends AndroidInjector.Factory<CalendarBuilderFragment> {

        }
    }
}
