/*
 * Callback contract from the puzzle interactor to its presenter, unchanged from the collage
 * contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorOutput

interface PuzzleBuilderInteractorOutput : CollageBuilderInteractorOutput
