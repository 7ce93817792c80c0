/*
 * Marks the advent calendar builder's view contract, inheriting every collage builder view
 * callback unchanged.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterOutput

interface AdventCalendarBuilderPresenterOutput : CollageBuilderPresenterOutput {
}
