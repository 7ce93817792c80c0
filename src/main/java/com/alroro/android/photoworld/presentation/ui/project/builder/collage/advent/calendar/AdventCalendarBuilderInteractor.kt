/*
 * Creates the interactor for the advent-calendar builder. All of its logic is inherited from the
 * collage interactor. Construction keeps a typed reference to the presenter and then requests
 * dependency injection from the application component.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor

class AdventCalendarBuilderInteractor(presenter: AdventCalendarBuilderInteractorOutput) : CollageBuilderInteractor(presenter), AdventCalendarBuilderInteractorInput {

    private val mPresenter: AdventCalendarBuilderInteractorOutput

    init {
        this.mPresenter = presenter
        // Injection runs after the presenter reference is stored, so injected members are in place
        // once construction finishes.
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    companion object {
        private val className = AdventCalendarBuilderInteractor::class.java.simpleName
    }
}
