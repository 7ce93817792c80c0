/*
 * Declares the calendar interactor's output contract with no methods beyond the list-product one.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractorOutput;

public interface CalendarBuilderInteractorOutput extends ListProductBuilderInteractorOutput {
}
