/*
 * Callbacks through which the interactor hands back results; it also inherits the image-loading
 * callbacks, since the output is passed to the image tasks.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimate;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel;

public interface ProductBuilderInteractorOutput extends ProductBuilderImageLoadHandler {
    /**
     * A null estimate means the request failed.
     */
    void onOrderEstimateResult(PsoCartItemEstimate estimate);
    void onBuilderDataLoaded(ProductBuilderDisplayModel data);
    void onCheckoutResult(boolean result, View view, Fragment productBuilderFragment);
    void onProjectDeleted();
}
