/*
 * Contract the framed print builder view uses to reach its presenter. Most members restate
 * inherited collage presenter methods with @Override. The framed-print additions are the available
 * frame colours, the mount colour, the scaled frame-and-mount width, frame colour changes and
 * typed setters for the interactor and the view. FramedPrintBuilderPresenter implements it.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.enums.MountColour;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.RearrangePhotosCompleteEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenterInput;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.PageContentAtScreen;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.List;

/**
 * Extending Serializable makes every implementation serializable by type, so its fields must be
 * serializable too for serialization to succeed.
 */
public interface FramedPrintBuilderPresenterInput extends CollageBuilderPresenterInput, Serializable {
	@Override
	RectT calculateImageViewRect(int position, PointT origin, PointT scroll);

	@Override
	SizeT calculateImageViewSize(SizeT containerSize);

	@Override
	PointT calculateScroll(PointT scroll, PointT offset);

	@Override
	PointT calculateZoomOutScroll(PointT scroll, PointT offset);

	@Override
	boolean canMoveItem(DraggableItem item);

	@Override
	boolean canMoveItem(DraggableItem source, DraggableItem target);

	@Override
	boolean doesSupportMoreInfo();

	@Override
	boolean doesSupportNumberOfItems();

	@Override
	boolean doesSupportPageQuantity();

	@Override
	boolean doesSupportRearrange();

	/**
	 * In the presenter this is null when print parameters are missing; otherwise it is the
	 * parameters' frame colours.
	 */
	List<FrameColour> getAvailableFrameColours();

	@Override
	String getCheckoutTitle();

	@Override
	RectT getContainerViewPortRect();

	@Override
	DraggableItem getDraggableItem(PointT point, RectT rect, DraggableItem.DraggableItemKind kind, DraggableItem currentItem);

	/**
	 * Returns screen pixels, or 0 when the print, the page or the framed size is unavailable.
	 */
	int getFrameAndMountWidth();

	/**
	 * The page size grown by twice the frame plus mount width; null when the interactor, print,
	 * page or page size is missing.
	 */
	@Override
	SizeT getFramedPageSize();

	@Override
	int getHorizontalDecorationDrawable();

	@Override
	PointT getImageViewOrigin();

	/**
	 * Its width is the numerator of the scale that getFrameAndMountWidth uses.
	 */
	@Override
	SizeT getImageViewSize();

	/**
	 * Null when there is no print.
	 */
	MountColour getMountColour();

	@Override
	int getNumberOfItems();

	/**
	 * A null page blocks frame colour changes and both framed size computations.
	 */
	@Override
	Page getPage();

	@Override
	PageContentAtScreen getPageContentAtScreen(PointT point, RectT rect, boolean exact);

	@Override
	IValidityKind getPageValidityStatus(Page page);

	@Override
	String getPhoneNumber();

	@Override
	int getPrintPhotosCount();

	@Override
	String getSupportEmail();

	@Override
	String getTransitionPreviewImageUrl();

	@Override
	int getVerticalDecorationDrawable();

	/**
	 * Returns whatever setViewPortOffset last stored, the same reference, with no checks.
	 */
	@Override
	PointT getViewPortOffset();

	@Override
	String getWhatsappNumber();

	@Override
	boolean isMagnets();

	@Override
	boolean isMinimumSize();

	@Override
	boolean isPhotoPrintsDescendant();

	@Override
	boolean isSetSharedTransitionOnFirstPage();

	@Override
	boolean isWithSharedTransition();

	@Override
	void moveItem(DraggableItem source, DraggableItem target);

	@Override
	void onAddPhotosButtonClicked();

	@Override
	void onCheckoutButtonClicked(View view, Fragment fragment);

	@Override
	void onDeleteProjectConfirmed(DeleteProjectEvent.DeleteIn deleteIn);

	@Override
	void onDragEnd();

	@Override
	void onDragStart();

	/**
	 * Hands the colour to the interactor's applyFrameColour; the outcome arrives later through the
	 * interactor output callbacks.
	 */
	void onFrameColourUpdated(FrameColour frameColour);

	@Override
	boolean onImageViewTap(View view, Fragment fragment);

	@Override
	boolean onImageViewTap(FragmentManager fragmentManager, PointT point, RectT rect);

	@Override
	void onImagesLoadComplete(PageImagesLoadedEvent event);

	@Override
	void onImagesLoadComplete(RefreshBookEvent event);

	@Override
	void onMailSupportClicked();

	@Override
	void onMoreInfoClicked(SupportPopupDialogs supportPopupDialogs, FragmentManager fragmentManager);

	@Override
	boolean onNavigateBack(FragmentManager fragmentManager);

	@Override
	void onPageContentUpdated(PageContent pageContent);

	@Override
	void onPhoneSupportClicked();

	@Override
	void onPreviewButtonClick();

	@Override
	void onPromoCodeApplied();

	@Override
	void onRearrangePhotos(RearrangePhotosKind kind, FragmentManager fragmentManager);

	@Override
	void onRearrangePhotosCompleteEvent(RearrangePhotosCompleteEvent event);

	@Override
	void onRearrangePhotosConfirmed(RearrangePhotosKind kind, FragmentManager fragmentManager);

	@Override
	void onRefresh();

	@Override
	void onReload();

	@Override
	void onRemovePhoto(PageContent pageContent);

	@Override
	void onStickerContentsUpdate();

	@Override
	void onViewCreated();

	@Override
	void onViewHide();

	@Override
	void onViewInitilized();

	@Override
	void onViewShow(Activity activity);

	@Override
	void onWhatsappSupportClicked(String number);

	@Override
	void setContainerViewPortRect(RectT rect);

	@Override
	void setImageViewPadding(int padding);

	/**
	 * Must be called before frame colour changes or framed size queries, which return early while
	 * no interactor is set.
	 */
	void setInteractor(FramedPrintBuilderInteractorInput interactorInput);

	@Override
	void setIsWithSharedTransition(boolean withSharedTransition);

	@Override
	void setSharedTransitionOnFirstPage(boolean onFirstPage);

	/**
	 * Stores the view that getView later casts back to the framed-print output type.
	 */
	void setView(FramedPrintBuilderPresenterOutput framedPrintBuilderPresenterOutput);

	/**
	 * No validation; a null offset is stored as given.
	 */
	@Override
	void setViewPortOffset(PointT viewPortOffset);
}
