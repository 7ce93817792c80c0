package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import androidx.annotation.NonNull;

import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractorInput;

/**
 * Book-specific interactor input. It adds page index swapping to the general list builder input.
 */
public interface BookBuilderInteractorInput extends ListProductBuilderInteractorInput {

    /**
     * Swaps two pages indices (in the logic - not in the UI view)
     *
     * @param page1 An instance of the first PageBase type
     * @param page2 An instance of the second PageBase type
     */
    void swapPageIndices(@NonNull final PageBase page1, @NonNull final PageBase page2);
}
