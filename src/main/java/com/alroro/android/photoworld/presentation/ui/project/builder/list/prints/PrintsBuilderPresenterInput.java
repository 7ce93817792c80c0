/*
 * Declares the calls a prints-builder presenter accepts: setup, lifecycle, click, drag and sort
 * handlers, queries on items, pages, quantities and estimates, and support-contact actions. It
 * extends ListProductBuilderPresenterInput and Serializable. The interactor and view come in
 * through setInteractor and setView rather than a constructor. The interface itself enforces no
 * order of calls.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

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

/**
 * Because Serializable is among the parents, every field of an implementing class must be
 * serializable or transient for the presenter to be saved.
 */
public interface PrintsBuilderPresenterInput extends ListProductBuilderPresenterInput, Serializable {

  void setInteractor(PrintsBuilderInteractorInput interactor);

  void setView(PrintsBuilderPresenterOutput view);

  void setSharedTransition();

  void onViewCreated();

  void onReload();

  void reloadItems();

  void onNewPagePlusClicked(int position);

  void onPageClicked(BookBuilderItem item, View container, Fragment oldFragment);

  void onViewInitilized();

  void onPageUpdated(PageBase page);

  void onScrollToFirstEmptyPage();

  void onAddPhotos(PageBase page);

  void onViewShow(Activity activity);

  void onViewHide();

  int getNumberOfItems();

  boolean isPhotoPrintsDescendant();

  void setSharedTransitionOnFirstPage(boolean shared);

  boolean isShowAddButton();

  ArrayList<BookBuilderItem> getItems();

  void onMoreInfoClicked(SupportPopupDialogs supportPopupDialogs, FragmentManager fragmentManager);

  void onRainbowThemeClicked();

  void onChooseThemeClicked();

  /**
   * The click and the later confirmation take the same DeleteProjectEvent.DeleteIn type, so the
   * value given on the click can be handed on to onDeleteProjectConfirmed.
   */
  void onDeleteButtonClicked(DeleteProjectEvent.DeleteIn deleteIn);

  void onPromoCodeApplied();

  void onDeleteProjectConfirmed(DeleteProjectEvent.DeleteIn deleteIn);

  boolean isSetSharedTransitionOnFirstPage();

  boolean canAddQuantity();

  void setIsWithSharedTransition(boolean isSharedTransition);

  boolean isWithSharedTransition();

  boolean doesSupportMoreInfo();

  boolean doesSupportRearrange();

  boolean onNavigateBack(FragmentManager fragmentManager);

  void onAddPagesClicked();

  void onPreviewButtonClick();

  int getPosition(int position);

  int findPositionOfPage(PageBase page);

  boolean showBorderOptions();

  String getSupportEmail();

  String getPhoneNumber();

  String getWhatsappNumber();

  /**
   * Of the three support handlers, only this one takes its number as a parameter; the phone and
   * mail handlers take none.
   */
  void onWhatsappSupportClicked(String whatsappNumber);

  void onPhoneSupportClicked();

  void onMailSupportClicked();

  boolean doesSupportPageQuantity();

  boolean doesSupportNumberOfItems();

  void quantityLimitReached();

  void onDragStart();

  void onDragEnd();

  void refreshNumberOfItems();

  void refreshEstimates();

  /**
   * Overload of the no-argument refreshEstimates above that takes an int sequence;
   * getEstimateSequenceNumber also returns an int.
   */
  void refreshEstimates(int sequence);

  boolean isMagnets();

  boolean isShowTapAndHoldTextView();

  int getEstimateSequenceNumber();

  /**
   * Removal starts with the PageBase and its index, while the confirmation below needs only the
   * page id as a String.
   */
  void onRemovePageClicked(PageBase page, int pageIndex);

  void onRemovePageConfirmed(String pageId);

  void onSortList(RearrangePhotosKind kind);

  void onNewPageClicked();

  void onAddPhotosButtonClicked();

  /**
   * Takes the dragged item, the touch point as a PointT, an editor-mode flag and a further
   * DraggableItem instance, and returns a DraggableItem for the page element.
   */
  DraggableItem getDraggableItemPageElement(DraggableItem item, PointT touchPointAtTransform, boolean isInEditorMode, DraggableItem instance);

  int getPrintPhotosCount();

  ArrayList<BookBuilderPageItem> getPageItems();

  SpannableStringBuilder getAddPhotosButtonText();

  IValidityKind getPageValidityStatus(Page page);

  String getCheckoutTitle();

  void onCheckoutButtonClicked(View view, Fragment oldFragment);
}
