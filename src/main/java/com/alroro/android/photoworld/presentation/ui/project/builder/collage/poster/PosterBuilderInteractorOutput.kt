package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorOutput

/*
 * [PosterBuilderInteractorOutput] interface declaration
 */
interface PosterBuilderInteractorOutput : CollageBuilderInteractorOutput {
}
