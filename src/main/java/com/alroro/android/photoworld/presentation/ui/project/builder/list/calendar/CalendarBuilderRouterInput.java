/*
 * Declares nothing beyond the list builder router input; CalendarBuilderPresenter stores and
 * returns its router as this type.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderRouterInput;

public interface CalendarBuilderRouterInput extends ListProductBuilderRouterInput {


}
