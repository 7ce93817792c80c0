/*
 * Puzzle router that reuses all collage router behaviour under the puzzle router contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouter

class PuzzleBuilderRouter : CollageBuilderRouter(), PuzzleBuilderRouterInput
