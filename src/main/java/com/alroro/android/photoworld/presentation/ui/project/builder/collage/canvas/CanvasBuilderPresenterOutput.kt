/*
 * Types the canvas builder's view callbacks, identical to the collage builder view output.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterOutput

interface CanvasBuilderPresenterOutput : CollageBuilderPresenterOutput {
}
