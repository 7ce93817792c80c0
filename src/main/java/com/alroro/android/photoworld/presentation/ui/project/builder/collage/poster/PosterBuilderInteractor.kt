/*
 * Poster builder interactor. It adds no behaviour to CollageBuilderInteractor, hands the presenter
 * up to the base constructor, and has the application component inject its dependencies when it is
 * built.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor

/*
 * [PosterBuilderInteractor] class implementation
 */
class PosterBuilderInteractor(presenter: PosterBuilderInteractorOutput) : CollageBuilderInteractor(presenter), PosterBuilderInteractorInput {

    companion object {
        private val TAG: String = PosterBuilderInteractor::class.java.simpleName
    }

    /**
     * In Kotlin this runs after the superclass constructor, so injected fields are not yet set
     * while that constructor is running.
     */
    init {
        // Inject dependencies
        ApplicationContext.getInstance().getApplicationComponent().inject(this)
    }

}
