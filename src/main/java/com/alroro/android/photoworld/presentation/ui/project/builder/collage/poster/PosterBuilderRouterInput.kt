package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouterInput

/*
 * [PosterBuilderRouterInput] interface declaration
 */
interface PosterBuilderRouterInput : CollageBuilderRouterInput {
}
