/*
 * Poster presenter contract. It extends the collage presenter contract with setters for a poster
 * interactor and view, and is Serializable so an instance can be saved and restored.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterInput

import java.io.Serializable

/*
 * [PosterBuilderPresenterInput] interface declaration
 */
interface PosterBuilderPresenterInput : CollageBuilderPresenterInput, Serializable {

    fun setInteractor(interactor: PosterBuilderInteractorInput?)

    fun setView(view: PosterBuilderPresenterOutput?)
}
