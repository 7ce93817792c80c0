/*
 * Lets an advent-calendar presenter act as the callback target for a collage interactor without
 * adding any methods.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorOutput

interface AdventCalendarBuilderInteractorOutput: CollageBuilderInteractorOutput
