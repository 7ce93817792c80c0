/*
 * Operations the list product builder's presenter can ask for: page queries and counts, adding,
 * inserting, deleting and clearing pages, loading builder items, sorting photos, and drag-and-drop
 * element lookup and swapping. The void operations that change pages or load items report back
 * through ListProductBuilderInteractorOutput, not through return values.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import androidx.annotation.Nullable;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractorInput;

import java.util.List;

public interface ListProductBuilderInteractorInput extends ProductBuilderInteractorInput {
    void sortPhotos(final String logTag, final RearrangePhotosKind kind);

    PageBase getPageByKey(final String pageKey);

    /**
     * Declared to throw Exception, so callers must handle a checked exception even though the
     * shown implementation hands its work to a background stream.
     */
    void addPageWithIndex(final Long sourcePageID, final int pageIndex, final String logTag) throws Exception;

    void loadBuilderItems(PrintBase bookBase, boolean removeBlanks);

    List<PageBase> getPages(Long bookId);

    void insertPageAfter(final Long sourcePageID, final String logTag) throws Exception;

    boolean canDeletePage(@Nullable PageBase page);

    List<Page> getContentPages(Long bookId);

    PageBase findPageById(Long pageId);

    DraggableItem getDraggableItemPageElement(final DraggableItem item, final PointT dragPosition, boolean loadImage, DraggableItem dropSourceItem);

    void swapPageElements(DraggableItem source, DraggableItem destination);

    /**
     * In the shown implementation this clears the page's content before delivering the rebuilt
     * items.
     */
    void loadPageItems(PageBase page);

    boolean canAddPage(final Long bookId);

    void deletePage(PageBase page, Long printId, String logTag);

}
