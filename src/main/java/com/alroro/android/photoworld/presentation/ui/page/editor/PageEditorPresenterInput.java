/*
 * Defines the contract the page editor presenter offers its view and the page strip adapter: page
 * list access, page loading, drag-and-drop rules, template lookups and screen events. The adapter
 * treats getAllPages as its data source and calls loadPage and replacePageBaseWithPage together
 * when a bare page entry must be loaded. The drag methods take items and frames that the adapter
 * resolves from screen coordinates. The presenter reports back to the screen through the
 * PageEditorPresenterOutput it receives in setView.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.enums.PageActionKind;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadPageImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.ImageForEditAvailableEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementRemovePhotoEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.TextForEditAvailableEvent;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.IPresenter;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageBuilderDisplayModel;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageFrame;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Serializable, so an implementation can be written with Java serialization, and every
 * non-transient field it holds must be serializable too.
 */
public interface PageEditorPresenterInput extends IPresenter, Serializable {
    /**
     * Used by the adapter as its data: the list size is the item count and an index is an adapter
     * position. Entries may be bare PageBase objects or loaded Page objects.
     */
    List<PageBase> getAllPages();

    PageTemplate getPageTemplate(PageBase page);

    List<PageTemplate> getPageLayoutTemplates();

    float getSelectedPageRatio();

    Bitmap drawEmptyImageOnPreview(PageContent pageContent);

    PageBuilderDisplayModel getDisplayModel();

    PageBase getResetPageBase(int selectedPosition);

    /**
     * The adapter treats a negative result as meaning the page is not in the list.
     */
    int getPagePositionByItem(Long itemID);

    int getPagePositionByItem(PageBase page);

    int getSelectedPosition();

    int getSelectedLayoutPosition();

    /**
     * The adapter passes a DraggableItem's position value as the id here and treats a negative
     * result as not found.
     */
    int getPositionByPageModelId(int id);

    void initLoadParents();

    void setView(PageEditorPresenterOutput view);

    void setInteractor(PageEditorInteractorInput interactor);

    /**
     * Called with the screen-space touch point and the frame of the page child under it, to pick
     * the item a drag would drop on.
     */
    DraggableItem getDraggableItem(PointT point, PageFrame target, DraggableItem.DraggableItemKind kind, DraggableItem draggedItem);

    /**
     * Called with the adapter position of the page child hit by a touch.
     */
    Page getEditingPageAtPosition(int targetPosition);

    boolean canMoveItem(DraggableItem item);

    /**
     * The adapter calls this only with non-null item and target, and returns false itself
     * otherwise.
     */
    boolean canMoveItem(DraggableItem item, DraggableItem target);

    /**
     * Reached through the adapter's swapItems only when both items are non-null.
     */
    void moveItem(DraggableItem from, DraggableItem to);

    void onViewInitilized();

    void onLoadAdapterPageLayouts();

    void onLoadPossiblePageLayouts();

    void onSetCaptionButtonText();

    void onRemovePage(String pageId);

    void onViewShow(Activity actitvity);

    void onViewHide();

    void onViewCreated();

    List<TextEditorPopupItem> getColourPopupItems();

    PrintThemeBase getPageTheme(PageContent content);

    void setSelectedPosition(int selectedPosition);

    void onPageElementUpdated(PageContent content);

    void onCaptionButtonClicked();

    void onClearPageButtonClicked();

    void onSavePage(Page updatedPage, boolean createNewPage, PageActionKind actionAfter) throws Exception;

    Page getCurrentPage();

    void onRemovePhoto(PageElementRemovePhotoEvent event);

    ProductCategory getProductCategory();

    void onTrackMixPanelEvent(String eventName);

    void onApplyTheme(PrintThemeBase theme);

    void onImagesLoadComplete(PageImagesLoadedEvent event);

    void setLoadParents(boolean loadParents);

    boolean hasCover();

    boolean isLastPage(int position);

    boolean hasChangesPageModel();

    void setSelectedLayoutPosition(int selectedPosition);

    void showTextEditorScreen(TextForEditAvailableEvent event);

    void onEditCaptionEvent(PageContent pageContent);

    void preloadBuilderDataOnBack();

    void setLastEditedPage();

    void showImageEditScreen(ImageForEditAvailableEvent event, FragmentManager fragmentManager);

    void setLayoutsToLoad();

    TextContentParametersBase getTextContentParametersBase(Long value);

    void onPageElementNeedImageEvent(PageElementNeedImageEvent evenNeedImage);

    /**
     * The adapter calls this for a list entry that is not yet a loaded Page, and skips binding
     * when it returns null.
     */
    Page loadPage(Long id);

    void setResetPage(boolean resetPage);

    boolean canDoClear();

    boolean shouldUpdateLayoutTemplate();

    boolean isTransitionFinished();

    void setTransitionFinished(boolean transitionFinished);

    String onSetPageNewLayout(int position, boolean pageSetup) throws Exception;

    @Override
    void dispose();

    /**
     * Called right after loadPage with the same adapter position, so that later binds find a
     * loaded Page at that index.
     */
    void replacePageBaseWithPage(int pos, Page newPage);

    void openImagePickerPageContent(PageContent pageContent);

    void onReloadPageImage(ReloadPageImageEvent event);

    PageTemplateBase getPageTemplateByDbId(Long id);

    boolean isPageHasText(PageBase page);

    String getTransitionPreviewImageUrl(Page page);

    void showStickersScreen(String previousScreenTitle);

    PageTemplate getPageTemplateWithDbId(Long id);

    boolean canChangeLayout();

    boolean canRemovePage();

    RectT getViewPortFrame(PageTemplateBase selectedPageTemplate, ContentPlaceholderBase placeholder);
}
