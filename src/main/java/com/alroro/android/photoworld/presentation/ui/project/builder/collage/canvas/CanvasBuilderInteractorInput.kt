/*
 * Types the canvas interactor contract, adding nothing to the collage interactor contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorInput

interface CanvasBuilderInteractorInput : CollageBuilderInteractorInput {
}
