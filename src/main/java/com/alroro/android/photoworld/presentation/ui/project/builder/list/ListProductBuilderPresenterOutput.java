/*
 * Declares the calls a presenter makes back into the list builder view, such as selecting an item
 * by position, applying item change actions, showing a page or a page error, and refreshing counts
 * or the list.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.view.View;

import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderPresenterOutput;

import java.util.List;

public interface ListProductBuilderPresenterOutput extends ProductBuilderPresenterOutput {

    void showItemSelection(final int selectedViewPosition, boolean selectedItem);

    void showItemChanges(final List<ListItemChangeAction> itemChanges);

    void showPageAt(int position);

    void showPageError(View view, String text);

    void refreshNumberOfItems();

    void refreshList();

    void showNeedHelpPopup();
}
