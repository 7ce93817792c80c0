/*
 * Declares the operations the page editor can ask of its interactor: loading the book data,
 * querying templates, themes and text parameters, and editing or saving pages. Results of
 * loadPageBuilderData, movePhoto, removePhoto and removePage arrive through the matching output
 * callbacks rather than as return values.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.enums.PageActionKind;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.IInteractor;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;

import java.util.List;

public interface PageEditorInteractorInput extends IInteractor {

    void setPageLayout(Page page, PageTemplate pageTemplate, boolean didUseLocalImage) throws Exception;

    /**
     * The given position is echoed back through onRemovePhotoReady.
     */
    void removePhoto(PageContent photoElement, Page page, int selectedPagePhotoElementPosition);

    List<PrintThemeBase> getPrintThemes(ProductCategory productCategory);

    boolean canEditPage(PageBase pageBase);

    PrintThemeBase getPrintTheme(String selectedGroupThemeId);

    /**
     * Results are cached per page type by the implementation.
     */
    List<PageTemplate> getPageTemplates(PageBase pageBase);

    void loadPageBuilderData();

    PageTemplate getPageTemplateWithDbId(Long viewId);

    TextContentParametersBase getTextContentParametersBase(Long photoContentEntityParametersId);

    String getTransitionPreviewImageUrl(Page currentPage);

    RectT getViewPortFrame(PageTemplateBase currentPageTemplate, ContentPlaceholderBase currentContentPlaceholder);

    void applyTheme(Page page, PrintThemeBase printTheme);

    void removePage(PrintBase printBase, Page pageToDelete);

    Page findPage(String uid);

    /**
     * Removes the caption layout first when didUseLocalImage is true, then saves the page and
     * queues any pending uploads. It returns the same page instance and may throw from any of
     * these steps.
     */
    Page onSavePage(Page currentPage, boolean didUseLocalImage, PageActionKind pageActionKind) throws Exception;

    Page loadPage(Long pageId);

    void movePhoto(DraggableItem from, DraggableItem to);

    PageTemplateBase getPageTemplateBase(Long id);

    void deleteLocalFilesOfNewContents(Page currentPage);

}
