/*
 * The list builder view is exactly the presenter's output contract and adds nothing to it.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

public interface ListProductBuilderView extends ListProductBuilderPresenterOutput {
}
