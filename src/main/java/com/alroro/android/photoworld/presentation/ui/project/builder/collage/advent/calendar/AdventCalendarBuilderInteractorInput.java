package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorInput;

/**
 * definition for the Interactor that handles the Advent Calendar Page
 */
public interface AdventCalendarBuilderInteractorInput extends CollageBuilderInteractorInput
{
}
