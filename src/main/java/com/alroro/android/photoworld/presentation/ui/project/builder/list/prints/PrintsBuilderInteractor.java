/*
 * Prints interactor that adds nothing to ListProductBuilderInteractor beyond passing the output up
 * and implementing PrintsBuilderInteractorInput.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractor;

public class PrintsBuilderInteractor extends ListProductBuilderInteractor implements PrintsBuilderInteractorInput {

    public PrintsBuilderInteractor(PrintsBuilderInteractorOutput output) {
        super(output);
    }
}
