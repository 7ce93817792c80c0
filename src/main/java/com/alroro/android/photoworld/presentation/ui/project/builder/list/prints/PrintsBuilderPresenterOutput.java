/*
 * Adds nothing to ListProductBuilderPresenterOutput and only gives the prints builder's view
 * contract its own type.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterOutput;

public interface PrintsBuilderPresenterOutput extends ListProductBuilderPresenterOutput {
}
