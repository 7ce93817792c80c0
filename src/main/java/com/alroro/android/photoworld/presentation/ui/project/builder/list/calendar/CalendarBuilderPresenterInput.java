/*
 * Contract the calendar builder screen calls on its presenter, on top of the list product builder
 * presenter input. It covers lifecycle notifications, page and item queries, price estimates,
 * deletion, checkout and preview, drag and drop, theme choice, and support contact actions.
 * Because it extends Serializable, implementations must be serializable, as
 * CalendarBuilderPresenter is. setView and setInteractor supply the collaborators that the other
 * calls work through.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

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
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;

import java.io.Serializable;
import java.util.ArrayList;

public interface CalendarBuilderPresenterInput extends ListProductBuilderPresenterInput, Serializable {

    int getEstimateSequenceNumber();

    void onNewPageClicked();

    /**
     * CalendarBuilderPresenter leaves this empty. It also answers false to
     * doesSupportNumberOfItems, isShowAddButton, doesSupportMoreInfo and doesSupportRearrange.
     */
    void onAddPagesClicked();

    /**
     * In CalendarBuilderPresenter this turns a zero-based position into a one-based one.
     */
    int getPosition(final int position);

    boolean doesSupportNumberOfItems();

    int getNumberOfItems();

    boolean isShowAddButton();

    void onViewCreated();

    void onMoreInfoClicked(final SupportPopupDialogs supportPopupDialogs, final FragmentManager manager);

    /**
     * These are typed to the calendar output and interactor so an implementation can store them
     * and later cast them back, which CalendarBuilderPresenter does.
     */
    void setView(CalendarBuilderPresenterOutput view);

    void setInteractor(CalendarBuilderInteractorInput interactor);

    void refreshEstimates();

    void refreshEstimates(final int sequenceNumber);

    void onDeleteButtonClicked(DeleteProjectEvent.DeleteIn deleteIn);

    void onDeleteProjectConfirmed(final DeleteProjectEvent.DeleteIn deleteIn);

    void onPromoCodeApplied();

    void onCheckoutButtonClicked(final View view, final Fragment fragment);

    void onPreviewButtonClick();

    boolean doesSupportMoreInfo();

    /**
     * This form asks whether a drag may start, and the two-argument form below asks whether a
     * source may move onto a target. In CalendarBuilderPresenter only page elements pass this
     * check, while the two-argument form also accepts content pages.
     */
    boolean canMoveItem(final DraggableItem source);

    boolean onNavigateBack(final FragmentManager fragmentManger);

    boolean doesSupportRearrange();

    boolean doesSupportPageQuantity();

    void setSharedTransition();

    void setIsWithSharedTransition(boolean isWithSharedTransition);

    boolean isWithSharedTransition();

    boolean isPhotoPrintsDescendant();

    boolean isSetSharedTransitionOnFirstPage();

    void setSharedTransitionOnFirstPage(boolean sharedTransitionOnFirstPage);

    void onRemovePageConfirmed(final String id);

    void onRemovePageClicked(final PageBase page, final int position);

    void onNewPagePlusClicked(final int index);

    void onPageUpdated(PageBase page);

    void onPageClicked(final BookBuilderItem item, final View imageView, final Fragment currentFragment);

    void onViewInitilized();

    void onViewHide();

    void onViewShow(final Activity activity);

    ArrayList<BookBuilderItem> getItems();

    boolean isShowTapAndHoldTextView();

    ArrayList<BookBuilderPageItem> getPageItems();

    int getPrintPhotosCount();

    DraggableItem getDraggableItemPageElement(final DraggableItem source, final PointT point, final boolean withDelay, final DraggableItem excludedItem);

    SpannableStringBuilder getAddPhotosButtonText();

    boolean canMoveItem(final DraggableItem source, final DraggableItem target);

    /**
     * CalendarBuilderPresenter swaps page elements through the interactor and only logs other
     * kinds.
     */
    void moveItem(final DraggableItem source, final DraggableItem target);

    /**
     * CalendarBuilderPresenter opens the photos screen with the current print's pages. It does
     * nothing if the interactor, router, print or print parameters are missing.
     */
    void onAddPhotosButtonClicked();

    void onScrollToFirstEmptyPage();

    boolean canAddQuantity();

    void quantityLimitReached();

    void refreshNumberOfItems();

    void reloadItems();

    void onRainbowThemeClicked();

    void onChooseThemeClicked();

    IValidityKind getPageValidityStatus(final Page page);

    int findPositionOfPage(final PageBase page);

    boolean isMagnets();

    void onDragStart();

    void onDragEnd();

    void onReload();

    void onAddPhotos(final PageBase page);

    void onSortList(final RearrangePhotosKind kind);

    String getSupportEmail();

    String getWhatsappNumber();

    void onWhatsappSupportClicked(final String whatsAppNumber);

    void onMailSupportClicked();

    String getPhoneNumber();

    void onPhoneSupportClicked();

    String getCheckoutTitle();
}
