/*
 * Builds the refreshed list of book builder items after a page is inserted, and swaps the stored
 * order of two pages. insertPageAfter looks the page up through the print logic and finds its
 * print in the repository. It then asks for the list change actions at the position just after
 * that page and rebuilds the items with a buttons footer. Both go to the output. If the page or
 * print is missing, the call ends with no callback. swapPageIndices exchanges two page indices and
 * saves both pages through the page logic.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderInteractor;

import java.util.ArrayList;
import java.util.List;

public class BookBuilderInteractor extends ListProductBuilderInteractor implements BookBuilderInteractorInput {

    private static final String TAG = "BookBuilderInteractor";

    public BookBuilderInteractor(@NonNull final BookBuilderInteractorOutput output) {
        super(output);
    }

    @Override
    public void insertPageAfter(@Nullable final Long pageId, @NonNull final String logTag) throws Exception {
        // A null or negative id is ignored, so the output gets no callback.
        if ((pageId != null) && (pageId >= 0L)) {
            final PageBase newPage = getPrintLogic().getPageForPrint(pageId);
            final PrintBase print = newPage != null ? getPrintRepository().findById(newPage.getPrintID()) : null;

            if ((newPage != null) && (print != null)) {
                // The new page goes right after the given page
                final int index = newPage.getIndex() + 1;
                // For a page at index 4, the change actions are computed for index 5. The log tag
                // is extended with this class's tag and the method label.
                final List<ListItemChangeAction> listItemChangeActions =
                    getPrintLogic().getItemChangesForIndex(print, index, logTag + TAG + ":addPage();");
                final ArrayList<BookBuilderItem> items = BookBuilderItemProvider.buildItems(print, true);

                getOutput().onBuilderItemsLoaded(items, listItemChangeActions);
            }
        }
    }

    @Override
    protected BookBuilderInteractorOutput getOutput() {
        // The constructor hands a BookBuilderInteractorOutput to the superclass, and this cast
        // relies on that.
        return (BookBuilderInteractorOutput) output;
    }

    @Override
    public void swapPageIndices(@NonNull final PageBase page1, @NonNull final PageBase page2) {
        // Both pages must be saved after the exchange. Saving only one would leave two stored
        // pages with the same index: swapping 3 and 5 and saving only page1 stores 5 twice.
        final int tmpIndex = page1.getIndex();
        page1.setIndex(page2.getIndex());
        page2.setIndex(tmpIndex);

        // save the pages with their new indexes
        getPageLogic().savePage(page1);
        getPageLogic().savePage(page2);
    }
}
