package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderPresenterOutput;

/**
 * base definition for the Collage Builder
 */
public interface CollageBuilderPresenterOutput extends ProductBuilderPresenterOutput
{
    /**
     * called when the collage data has been changed
     */
    void onCollageDataChanged();
}
