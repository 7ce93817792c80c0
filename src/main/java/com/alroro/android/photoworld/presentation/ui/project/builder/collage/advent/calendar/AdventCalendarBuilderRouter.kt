/*
 * Gives the advent calendar builder a router that reuses collage builder navigation without
 * overrides.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouter

class AdventCalendarBuilderRouter : CollageBuilderRouter(), AdventCalendarBuilderRouterInput {

}
