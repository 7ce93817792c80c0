package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorInput

/*
 * [PosterBuilderInteractorInput] interface declaration
 */
interface PosterBuilderInteractorInput : CollageBuilderInteractorInput {
}
