/*
 * Puzzle builder interactor that keeps the collage interactor's behaviour and passes its presenter
 * to that base. On construction, the application component injects its dependencies.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor

class PuzzleBuilderInteractor(private val presenter: PuzzleBuilderInteractorOutput) : CollageBuilderInteractor(presenter), PuzzleBuilderInteractorInput {

    init {
        // Injects dependencies from the application component
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    companion object {
        private val TAG: String = PuzzleBuilderInteractor::class.java.simpleName
    }
}
