/*
 * Callbacks the collage interactor sends around background page edits: starting, finished, and
 * ready when the page can be redrawn.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractorOutput;

public interface CollageBuilderInteractorOutput extends ProductBuilderInteractorOutput {
    void onBackgroundProcessingStarting();
    void onBackgroundProcessingFinished();
    void onPageUpdateReady();
}
