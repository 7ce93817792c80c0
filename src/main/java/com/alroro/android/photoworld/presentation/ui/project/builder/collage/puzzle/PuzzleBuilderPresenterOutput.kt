/*
 * View contract the puzzle presenter drives; it adds nothing to the collage contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterOutput

interface PuzzleBuilderPresenterOutput : CollageBuilderPresenterOutput
