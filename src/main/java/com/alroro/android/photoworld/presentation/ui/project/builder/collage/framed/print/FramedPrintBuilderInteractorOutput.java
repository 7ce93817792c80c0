/*
 * Callback contract for the framed print interactor; it adds nothing to the collage builder
 * callbacks.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorOutput;

public interface FramedPrintBuilderInteractorOutput extends CollageBuilderInteractorOutput {
}
