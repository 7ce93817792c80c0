/*
 * Sets the decorationsProvider field of an AdventCalendarBuilderFragment to the given provider, so
 * that field must be reachable from this package.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar;

import com.alroro.android.photoworld.presentation.decoration.IDecorationsProvider;

public final class AdventCalendarBuilderFragment_MembersInjector {

  public static void injectDecorationsProvider(AdventCalendarBuilderFragment instance,
                                               IDecorationsProvider decorationsProvider) {
    instance.decorationsProvider = decorationsProvider;
  }
}
