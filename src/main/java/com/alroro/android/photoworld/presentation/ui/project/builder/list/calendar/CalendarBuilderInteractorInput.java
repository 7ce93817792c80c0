/*
 * Declares the calendar interactor's input contract with no methods beyond the list-product one.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractorInput;

public interface CalendarBuilderInteractorInput extends ListProductBuilderInteractorInput {
}
