/*
 * Router for the framed print builder; all navigation comes from the collage router unchanged.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderRouter;

public class FramedPrintBuilderRouter extends CollageBuilderRouter implements FramedPrintBuilderRouterInput {
}
