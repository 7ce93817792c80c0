/*
 * Declares no members beyond the list builder presenter output; CalendarBuilderPresenter types its
 * view setter and getter to it.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterOutput;

public interface CalendarBuilderPresenterOutput extends ListProductBuilderPresenterOutput {


}
