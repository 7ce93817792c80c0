/*
 * Types the advent calendar router contract; it adds no methods to the collage router.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouterInput

interface AdventCalendarBuilderRouterInput : CollageBuilderRouterInput {
}
