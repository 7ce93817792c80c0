/*
 * Gives the canvas builder a router that reuses all collage builder navigation unchanged.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouter

class CanvasBuilderRouter : CollageBuilderRouter(), CanvasBuilderRouterInput {

}
