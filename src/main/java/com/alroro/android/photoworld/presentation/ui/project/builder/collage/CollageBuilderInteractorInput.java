/*
 * Operations the collage builder screen asks of its interactor, on top of the general
 * product-builder ones: page edits, size and count lookups, preview URLs and project creation. The
 * edit methods return nothing and report their results through the output interface.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractorInput;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.List;

public interface CollageBuilderInteractorInput extends ProductBuilderInteractorInput {
    /**
     * Update sticker contents
     * @param page - Original page
     * @param stickerContents - New sticker contents
     */
    void updateStickerContentsAsync(Page page, List<StickerContentBase> stickerContents);

    /**
     * Returns the template size of the model's content page when one exists, otherwise the page's
     * own size, which may be null.
     */
    SizeT getPageSizeForModel(Page page, CreateOrderModel model);

    /**
     * Both draggables are resolved against the given page, so a move stays within that page.
     */
    void movePhotoElement(DraggableItem fromDraggable, DraggableItem toDraggable, Page page);

    int getPhotoElementCount(Page page);

    List<PageContent> getPageContents(Page currentPageItem);

    String getTransitionPreviewImageUrl(Page currentPageItem);

    /**
     * Returns the value computed from the layout id by the utility's max page count calculation.
     */
    int getLayoutTypeId(String layoutId);

    void insertPageContent(Page page, PageContent content);

    void setImageContent(Page page, PageContent content);
}
