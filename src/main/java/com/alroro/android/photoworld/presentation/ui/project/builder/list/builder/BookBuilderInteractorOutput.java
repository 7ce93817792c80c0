/*
 * Callback interface for book builder results; it adds nothing to the list product builder output.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractorOutput;

public interface BookBuilderInteractorOutput extends ListProductBuilderInteractorOutput {
}
