/*
 * Types the canvas router contract, which adds nothing to the collage router contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouterInput

interface CanvasBuilderRouterInput : CollageBuilderRouterInput {
}
