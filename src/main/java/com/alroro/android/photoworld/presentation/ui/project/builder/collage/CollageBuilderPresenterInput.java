package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.RearrangePhotosCompleteEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.PageContentAtScreen;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;

/**
 * definition of the presenter for the Collage Builder
 */
public interface CollageBuilderPresenterInput extends ProductBuilderPresenterInput, Serializable
{
    /**
     * return the rectangle that defines the view port
     * @return the size of the container view port
     */
    RectT getContainerViewPortRect();

    /**
     * sets the view port offset on the dynamic collage canvas
     * @param viewPortOffset the view port offset on the dynamic collage canvas
     */
    void setViewPortOffset(PointT viewPortOffset);

    /**
     * Returns the view port offset on the dynamic collage canvas
     * @return the view port offset on the dynamic collage canvas
     */
    PointT getViewPortOffset();

    /**
     * set the size of the container view port
     * @param containerViewPortRect the size of the container view port
     */
    void setContainerViewPortRect(RectT containerViewPortRect);

    /**
     * returns the current image view size
     * @return the size of the current image view
     */
    SizeT getImageViewSize();

    /**
     * calculates the size of the image view
     * @param containerSize the size of the container
     * @return the size of the image view
     */
    SizeT calculateImageViewSize(SizeT containerSize);

    /**
     * gets the origin of the image view
     * @return the origin of the image view
     */
    PointT getImageViewOrigin();

    /**
     * calculate the new image view rect
     * @param offset the offset by which to enlarge the view
     * @return the new rect of the image view
     */
    RectT calculateImageViewRect(int imageViewPadding, PointT origin, PointT offset);

    /**
     * calculate the new scroll offset due to a scroll action
     * @param fingerPointOnScreen the coordinates of the point on the screen
     * @return the new scroll offset
     */
    PointT calculateScroll(PointT fingerPointOnScreen, PointT dif);

    /**
     * calculate the new scroll offset if the user is zooming out
     * @return the new scroll offset
     */
    PointT calculateZoomOutScroll(PointT screenOrigin, PointT screenOffset);

    /**
     * indicates if the page is at its minimum size
     * @return true if the page is at its minimum size
     */
    boolean isMinimumSize();

    /**
     * returns the url of the transition preview image
     * @return string representing the url of the transition preview image
     */
    String getTransitionPreviewImageUrl();

    /**
     * indicates if the given item can be moved
     * @return true if the item can be moved
     */
    boolean canMoveItem(DraggableItem itemView);

    /**
     * indicates if the origin item can be moved to the destination item
     * @return true if the origin can be moved to the destination
     */
    boolean canMoveItem(DraggableItem item, DraggableItem dstItem);

    /**
     * called when the sticker contents are updated
     */
    void onStickerContentsUpdate();

    /**
     * returns true if the shared transition is set on the first page
     * @return true if the shared transition is set on the first page
     */
    @Override
    boolean isSetSharedTransitionOnFirstPage();

    /**
     * returns the resource id of the vertical decoration
     * @return the resource id of the vertical decoration to use
     */
    int getVerticalDecorationDrawable();

    /**
     * returns the resource id of the horizontal decoration
     * @return the resource id of the horizontal decoration to use
     */
    int getHorizontalDecorationDrawable();

    /**
     * returns the framed size of the selected page
     * @return the framed size of the selected page
     */
    SizeT getFramedPageSize();

    /**
     * call it on reload
     */
    @Override
    void onReload();

    /**
     * called when the page images have been loaded
     */
    void onImagesLoadComplete(PageImagesLoadedEvent event);

    /**
     * called when the book has been refreshed
     * @param event the event containing the data
     */
    void onImagesLoadComplete(RefreshBookEvent event);

    /**
     * called when a promo code has been applied
     */
    @Override
    void onPromoCodeApplied();

    /**
     * refreshes the current page
     */
    void onRefresh();

    /**
     * calls the presenter when a rearrange action is completed
     */
    void onRearrangePhotosCompleteEvent(RearrangePhotosCompleteEvent event);

    /**
     * calls a presenter to rearrange the photos into an order
     * @param orderKind the type of rearrange action to perform
     * @param fragmentManager the fragment manager to display the wait dialog fragment
     */
    void onRearrangePhotos(RearrangePhotosKind orderKind, FragmentManager fragmentManager);

    /**
     * called when the user removes a photo
     */
    void onRemovePhoto(PageContent photo);

    /**
     * called when a page content is updated
     * @param pageContent the updated page content
     */
    void onPageContentUpdated(PageContent pageContent);

    /**
     * handles a tap on the image view
     * @param fragmentManager the fragment manager
     * @param offset the point on the screen where the user tapped on the image view
     */
    boolean onImageViewTap(FragmentManager fragmentManager, PointT offset, RectT imageViewRect);

    /**
     * handles a tap on the image view
     */
    boolean onImageViewTap(View view, Fragment fragment);

    /**
     * returns the number of items
     * @return the number of items
     */
    @Override
    int getNumberOfItems();

    /**
     * sets the status of the shared transition on the first page
     * @param sharedTransitionOnFirstPage the status of the shared transition on the first page
     */
    @Override
    void setSharedTransitionOnFirstPage(boolean sharedTransitionOnFirstPage);

    /**
     * sets the status of the shared transition on all the pages
     * @param isWithSharedTransition the status of the shared transition on all the pages
     */
    @Override
    void setIsWithSharedTransition(boolean isWithSharedTransition);

    /**
     * gets the status of the shared transition on all the pages
     * @return the status of the shared transition on all the pages
     */
    @Override
    boolean isWithSharedTransition();

    /**
     * returns true if the product is magnets
     * @return true if the product is magnets
     */
    @Override
    boolean isMagnets();

    /**
     * sets the padding of the image view
     * @param imageViewPadding the padding of the image view
     */
    void setImageViewPadding(int imageViewPadding);

    /**
     * called when a drag starts
     */
    @Override
    void onDragStart();

    /**
     * called when a drag ends
     */
    @Override
    void onDragEnd();

    /**
     * moves the origin item to the destination item
     * @param subject the origin drag and drop item
     * @param dstObject the destination drag and drop item
     */
    void moveItem(DraggableItem subject, DraggableItem dstObject);

    /**
     * returns the draggable item at the given point
     * @param e point of touch event
     * @param dateHeaderRect the frame to look in
     * @return the draggable item
     */
    DraggableItem getDraggableItem(PointT e, RectT dateHeaderRect, DraggableItem.DraggableItemKind pageContentKind, DraggableItem dateInfoView);

    /**
     * called when the user confirms the rearrangement of the photos
     */
    void onRearrangePhotosConfirmed(RearrangePhotosKind orderType, FragmentManager fragmentManager);

    @Override
    void onViewCreated();

    @Override
    void onCheckoutButtonClicked(View container, Fragment fragment);

    /**
     * The framed print fragment calls this only after the user confirms a dialog whose data object
     * is a DeleteProjectEvent, passing that event's DeleteIn.
     */
    @Override
    void onDeleteProjectConfirmed(DeleteProjectEvent.DeleteIn deleteIn);

    /**
     * Declared separately from onViewCreated, so implementations receive two distinct view
     * lifecycle callbacks.
     */
    @Override
    void onViewInitilized();

    /**
     * The three contact getters pair with the mail, phone and WhatsApp click handlers below.
     */
    @Override
    String getPhoneNumber();

    @Override
    String getWhatsappNumber();

    @Override
    String getSupportEmail();

    @Override
    void onMailSupportClicked();

    @Override
    void onPhoneSupportClicked();

    @Override
    void onWhatsappSupportClicked(String linkToReg);

    @Override
    void onMoreInfoClicked(SupportPopupDialogs supportPopupDialogs, FragmentManager fm);

    /**
     * Declared by the parent interface, so every builder presenter reports a print photo count,
     * not just collage ones.
     */
    @Override
    int getPrintPhotosCount();

    /**
     * The fragment manager lets the presenter act on the back stack or open dialogs before
     * returning its result.
     */
    @Override
    boolean onNavigateBack(FragmentManager fm);

    /**
     * Collage-specific. The framed print fragment treats a null result as having no image rect yet
     * and skips the calculation, so callers must handle null.
     */
    Page getPage();

    @Override
    void onAddPhotosButtonClicked();

    /**
     * Capability queries: each presenter answers for its own product, and the shared builder
     * screen reads them rather than checking product types.
     */
    @Override
    boolean doesSupportRearrange();

    @Override
    boolean doesSupportMoreInfo();

    @Override
    boolean doesSupportNumberOfItems();

    @Override
    boolean doesSupportPageQuantity();

    @Override
    boolean isPhotoPrintsDescendant();

    @Override
    String getCheckoutTitle();

    /**
     * Collage-specific hit test. The caller supplies both the event location and the rect to test
     * against, plus a flag for the scaling direction.
     */
    PageContentAtScreen getPageContentAtScreen(PointT eventLocation, RectT rect, boolean invertScaling);

    /**
     * Takes the page explicitly instead of using getPage, so any page can be validated, not only
     * the current one.
     */
    @Override
    IValidityKind getPageValidityStatus(Page selectedPage);

    /**
     * onViewHide takes no arguments while onViewShow receives the activity. An implementation
     * needing the activity while hiding must keep it from onViewShow.
     */
    @Override
    void onViewHide();

    @Override
    void onViewShow(Activity activity);

    /**
     * Declared by the parent interface alongside the checkout and add-photos button handlers.
     */
    @Override
    void onPreviewButtonClick();
}
