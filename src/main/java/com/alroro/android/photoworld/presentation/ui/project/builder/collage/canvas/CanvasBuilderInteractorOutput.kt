/*
 * Types the canvas interactor's callbacks, identical to the collage interactor output callbacks.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorOutput

interface CanvasBuilderInteractorOutput : CollageBuilderInteractorOutput {
}
