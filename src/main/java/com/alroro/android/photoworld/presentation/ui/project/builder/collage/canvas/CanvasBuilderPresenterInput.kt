/*
 * Defines the canvas presenter contract: the collage presenter contract plus setters for wiring in
 * its interactor and view, both of which accept null.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterInput

import java.io.Serializable

interface CanvasBuilderPresenterInput : CollageBuilderPresenterInput, Serializable {
	fun setInteractor(interactor: CanvasBuilderInteractorInput?)
	fun setView(view: CanvasBuilderPresenterOutput?)
}
