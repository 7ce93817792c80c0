/*
 * Interactor contract for the puzzle builder; it adds nothing to the collage contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorInput

interface PuzzleBuilderInteractorInput : CollageBuilderInteractorInput
