/*
 * Callback through which the interactor hands rebuilt builder items to the presenter, on the main
 * thread in the shown implementation. The change actions are null when the list was loaded as a
 * whole.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractorOutput;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;

import java.util.ArrayList;
import java.util.List;

public interface ListProductBuilderInteractorOutput extends ProductBuilderInteractorOutput {

    void onBuilderItemsLoaded(ArrayList<BookBuilderItem> builderItems, List<ListItemChangeAction> listItemChangeActions);
}
