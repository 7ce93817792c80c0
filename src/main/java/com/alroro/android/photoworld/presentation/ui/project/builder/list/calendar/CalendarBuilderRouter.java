/*
 * Adds no behaviour to the list product builder router and only fulfils the calendar router
 * interface that CalendarBuilderPresenter casts its router to.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderRouter;

@SuppressWarnings("unused")
public class CalendarBuilderRouter extends ListProductBuilderRouter implements CalendarBuilderRouterInput {
}
