/*
 * Navigation contract for the framed print builder, identical to the collage router contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouterInput;

public interface FramedPrintBuilderRouterInput extends CollageBuilderRouterInput {
}
