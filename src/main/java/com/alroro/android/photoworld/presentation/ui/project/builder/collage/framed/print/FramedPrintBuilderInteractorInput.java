/*
 * Interactor contract for the framed print builder: the collage interactor operations plus
 * applyFrameColour, which stores a frame colour on a print and refreshes its page.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractorInput;

public interface FramedPrintBuilderInteractorInput extends CollageBuilderInteractorInput {
	void applyFrameColour(PrintBase print, Page page, FrameColour frameColour);
}
