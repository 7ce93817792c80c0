/*
 * Presenter contract for the puzzle builder that adds setters for the puzzle interactor and view
 * types. It is Serializable so presenters can be saved.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterInput
import java.io.Serializable

interface PuzzleBuilderPresenterInput : CollageBuilderPresenterInput, Serializable {
    fun setInteractor(interactor: PuzzleBuilderInteractorInput?)

    fun setView(view: PuzzleBuilderPresenterOutput?)
}
