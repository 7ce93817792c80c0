/*
 * Declares the Dagger Android subcomponent for CalendarPreviewFragment, built once per fragment
 * instance through its nested factory.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesCalendarPreviewFragment {
  private FragmentModule_ProvidesCalendarPreviewFragment() {}

  /**
   * Its Factory creates an injector for each CalendarPreviewFragment instance.
   */
  public interface CalendarPreviewFragmentSubcomponent extends AndroidInjector<CalendarPreviewFragment> {
    /**
     * AndroidInjector.Factory supplies create(instance), which binds the given fragment into a new
     * subcomponent and returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<CalendarPreviewFragment> {}
  }
}
