/*
 * Declares the presenter contract for the list-style product builder. The view reports user
 * actions through the on... methods, and the list and its view holders read page items, counts,
 * estimates and drag targets through the getters. Many methods are redeclared from
 * ProductBuilderPresenterInput with @Override. That adds no behaviour but keeps the whole list
 * contract visible in one place. Because the interface also extends Serializable, an implementing
 * class must keep its fields serializable or transient for an instance to be serialized.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;

import java.io.Serializable;
import java.util.ArrayList;

public interface ListProductBuilderPresenterInput extends ProductBuilderPresenterInput, Serializable {

    void onScrollToFirstEmptyPage();

    void onSortList(RearrangePhotosKind rearrangePhotosKind);

    void onDeleteButtonClicked(DeleteProjectEvent.DeleteIn deleteIn);

    void onAddPagesClicked();

    void onNewPagePlusClicked(int position);

    void onNewPageClicked();

    /**
     * refreshNumberOfItems also appears on ListProductBuilderPresenterOutput. This one is the call
     * made into the presenter, while the output one is the call the presenter makes on the view.
     */
    void refreshNumberOfItems();

    @Override
    void onViewShow(Activity parentActivity);

    void setSharedTransition();

    @Override
    void setSharedTransitionOnFirstPage(boolean set);

    @Override
    void setIsWithSharedTransition(boolean withSharedTransition);

    @Override
    boolean isPhotoPrintsDescendant();

    @Override
    boolean isSetSharedTransitionOnFirstPage();

    @Override
    boolean isWithSharedTransition();

    /**
     * There are two typed views of the list. getPageItems is typed to BookBuilderPageItem and
     * getItems to the broader BookBuilderItem, whose entries carry a Kind. BookBuilderAdapter
     * casts only the Page and BookHeader kinds to BookBuilderPageItem.
     */
    ArrayList<BookBuilderPageItem> getPageItems();

    ArrayList<BookBuilderItem> getItems();

    boolean canAddQuantity();

    @Override
    int getNumberOfItems();

    @Override
    String getPhoneNumber();

    @Override
    String getWhatsappNumber();

    @Override
    String getSupportEmail();

    /**
     * The two removal calls take different keys: onRemovePageClicked gets the page object and its
     * index, while onRemovePageConfirmed gets only the page id string.
     */
    void onRemovePageClicked(PageBase page, int pageIndex);

    void onRemovePageConfirmed(String pageId);

    void onChooseThemeClicked();

    void onRainbowThemeClicked();

    @Override
    int getPrintPhotosCount();

    void quantityLimitReached();

    void reloadItems();

    void onPageClicked(BookBuilderItem item, View itemView, Fragment fragment);

    boolean isShowAddButton();

    boolean isShowTapAndHoldTextView();

    void onAddPhotos(PageBase page);

    int findPositionOfPage(PageBase page);

    void onPageUpdated(PageBase updatedPage);

    void refreshEstimates();

    void refreshEstimates(int excludePosition);

    int getEstimateSequenceNumber();

    int getPosition(int finalItemPosition);

    DraggableItem getDraggableItemPageElement(DraggableItem theItem, PointT locationInContainerElement, boolean excludeEmptyOrProductCompositor, DraggableItem ignoreItem);

    @Override
    IValidityKind getPageValidityStatus(Page page);

    @Override
    boolean isMagnets();

    /**
     * Returns a SpannableStringBuilder rather than a String, so the button text can carry styling
     * spans.
     */
    SpannableStringBuilder getAddPhotosButtonText();

    @Override
    boolean doesSupportPageQuantity();

    @Override
    boolean doesSupportRearrange();

    @Override
    boolean doesSupportMoreInfo();

    @Override
    boolean doesSupportNumberOfItems();

    @Override
    String getCheckoutTitle();

    @Override
    void onCheckoutButtonClicked(final View view, Fragment fragment);

    @Override
    void onMoreInfoClicked(final SupportPopupDialogs supportPopupDialogs, FragmentManager fragmentManager);

    @Override
    void onWhatsappSupportClicked(final String whatsappNumber);

    @Override
    void onMailSupportClicked();

    @Override
    void onPhoneSupportClicked();

    @Override
    void onDeleteProjectConfirmed(final DeleteProjectEvent.DeleteIn deleteIn);

    @Override
    void onPromoCodeApplied();

    @Override
    boolean onNavigateBack(FragmentManager fragmentManager);

    @Override
    void onViewInitilized();

    @Override
    void onViewCreated();

    @Override
    void onReload();

    @Override
    void onViewHide();

    @Override
    void onDragStart();

    @Override
    void onDragEnd();

    @Override
    void onPreviewButtonClick();

    @Override
    void onAddPhotosButtonClicked();
}
