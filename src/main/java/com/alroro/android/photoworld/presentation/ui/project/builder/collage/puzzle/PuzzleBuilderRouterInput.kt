/*
 * Router contract for the puzzle builder, identical to the collage contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouterInput

interface PuzzleBuilderRouterInput : CollageBuilderRouterInput
