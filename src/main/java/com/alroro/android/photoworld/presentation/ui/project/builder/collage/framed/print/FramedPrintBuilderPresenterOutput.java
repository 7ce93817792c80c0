/*
 * View-side callback contract for the framed print presenter; it adds nothing to the collage one.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterOutput;

public interface FramedPrintBuilderPresenterOutput extends CollageBuilderPresenterOutput {
}
