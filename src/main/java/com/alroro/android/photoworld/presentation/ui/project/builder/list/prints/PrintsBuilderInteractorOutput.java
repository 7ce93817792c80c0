/*
 * Prints-specific type for the list builder interactor output contract, adding no methods.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractorOutput;

public interface PrintsBuilderInteractorOutput extends ListProductBuilderInteractorOutput {
}
