/*
 * Marks the book builder's view contract, adding nothing beyond the list builder's output
 * contract.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterOutput;

public interface BookBuilderPresenterOutput extends ListProductBuilderPresenterOutput {


}
