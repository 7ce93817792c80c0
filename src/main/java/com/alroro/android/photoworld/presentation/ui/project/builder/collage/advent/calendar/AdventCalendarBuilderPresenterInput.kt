/*
 * Defines the presenter contract for the advent-calendar builder. It redeclares the two
 * decoration-drawable getters as resource IDs and adds setters for this screen's interactor and
 * view. It is Serializable so the presenter can be saved and restored.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterInput
import java.io.Serializable

interface AdventCalendarBuilderPresenterInput: CollageBuilderPresenterInput, Serializable {

    override fun getHorizontalDecorationDrawable():Int
    override fun getVerticalDecorationDrawable():Int

    fun setInteractor(interactor: AdventCalendarBuilderInteractorInput?)
    fun setView(view: AdventCalendarBuilderPresenterOutput?)
}
