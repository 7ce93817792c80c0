package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterOutput

/*
 * [PosterBuilderPresenterOutput] interface declaration
 */
interface PosterBuilderPresenterOutput : CollageBuilderPresenterOutput {
}
