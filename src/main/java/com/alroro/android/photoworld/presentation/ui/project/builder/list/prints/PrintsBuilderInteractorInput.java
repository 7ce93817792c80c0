/*
 * Prints-specific type for the list builder interactor input contract, adding no methods.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractorInput;

public interface PrintsBuilderInteractorInput extends ListProductBuilderInteractorInput {
}
