package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouter

/*
 * [PosterBuilderRouter] class implementation
 */
class PosterBuilderRouter : CollageBuilderRouter(), PosterBuilderRouterInput {
}
