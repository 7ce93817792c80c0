/*
 * Provides the calendar builder's business logic by reusing the list-product interactor.
 * canAddPage always returns false, so adding pages is refused whatever backup product id is given.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractor;

public class CalendarBuilderInteractor extends ListProductBuilderInteractor implements CalendarBuilderInteractorInput {
    public CalendarBuilderInteractor(CalendarBuilderInteractorOutput output) {
        super(output);
    }

    @Override
    public boolean canAddPage(Long backupProductId) {
        return false;
    }
}
