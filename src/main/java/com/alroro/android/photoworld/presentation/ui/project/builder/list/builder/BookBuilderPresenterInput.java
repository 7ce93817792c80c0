/*
 * Declares what the book builder screen can call on its presenter: lifecycle hooks, page and photo
 * actions, support contacts, drag and drop, estimates, and the auto-layout and one-photo-per-page
 * flows with their confirm, cancel and complete callbacks. It extends the list builder's input
 * contract and is Serializable, so implementations such as BookBuilderPresenter are serialized
 * with the screen state. In BookBuilderPresenter, moveItem does not call canMoveItem itself, so
 * callers check a drag with canMoveItem before applying it.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.OnePhotoPerPageComplete;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutAddMorePhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput;

import java.io.Serializable;
import java.util.ArrayList;

public interface BookBuilderPresenterInput extends ListProductBuilderPresenterInput, Serializable {

  
  void onRemovePageClicked(PageBase page, int index);


  void onPreviewButtonClick();

  void onPhoneSupportClicked();


  void onMailSupportClicked();

  void onWhatsappSupportClicked(String whatsappNumber);

  void onAddPhotos(PageBase page);

  void onRemovePageConfirmed(String pageID);

  void onPageClicked(BookBuilderItem clickedItem, View imageView, Fragment fragment);


  void refreshEstimates();

  void refreshEstimates(int sequenceNumber);


  boolean onNavigateBack(FragmentManager fragmentManager);


  void onViewHide();


  void onViewCreated();


  boolean isWithSharedTransition();

  void setIsWithSharedTransition(boolean sharedTransition);

  void setSharedTransition();


  void onCheckoutButtonClicked(View itemView, Fragment fragment);

  void onChooseThemeClicked();

  void onNewPageClicked();

  void onNewPagePlusClicked(int index);

  void onRainbowThemeClicked();

  void onPromoCodeApplied();

  void onDeleteButtonClicked(DeleteProjectEvent.DeleteIn deleteIn);

  void onDeleteProjectConfirmed(DeleteProjectEvent.DeleteIn deleteIn);

  void quantityLimitReached();

  void onSortList(RearrangePhotosKind rearrangePhotosKind);

  int getPrintPhotosCount();

  int getEstimateSequenceNumber();

  void onMoreInfoClicked(SupportPopupDialogs supportPopupDialogs, FragmentManager supportFragmentManager);

  boolean doesSupportMoreInfo();

  void onViewShow(Activity mainActivity);


  DraggableItem getDraggableItemPageElement(DraggableItem selectedElement, PointT touchOffset, boolean isPinching, DraggableItem pageToPhotosHandler);

  void onDragEnd();

  void onDragStart();

  /**
   * In BookBuilderPresenter, a pair of items may be moved only when something actually changed
   * and, for pages, only between two content pages.
   */
  boolean canMoveItem(DraggableItem sourceElement, DraggableItem destinationElement);

  /**
   * In BookBuilderPresenter, a single item can start a drag only if it has an id and a preview
   * bitmap and is a content page or a movable page element.
   */
  boolean canMoveItem(DraggableItem draggableItem);

  /**
   * In BookBuilderPresenter, page moves swap the two pages in the model and in the item list,
   * while element moves are left to the interactor.
   */
  void moveItem(DraggableItem fromItem, DraggableItem toItem);

  ArrayList<BookBuilderPageItem> getPageItems();

  ArrayList<BookBuilderItem> getItems();

  void reloadItems();

  void onAddPagesClicked();

  SpannableStringBuilder getAddPhotosButtonText();

  void onAutoLayoutComplete(AutoLayoutComplete event);

  void onScrollToFirstEmptyPage();

  void onAddPhotosButtonClicked();

  void onAutoLayoutAddMorePhotosCanceledEvent();

  void onAutoLayoutAddMorePhotosEvent(FragmentManager supportFragmentManager, AutoLayoutAddMorePhotosEvent event);

  /**
   * In BookBuilderPresenter this either starts the layout, warns about edited pages, or asks the
   * router for a confirmation, depending on the page count.
   */
  void onAutoLayoutClicked(FragmentManager fragmentManager, BuilderFragment.BuilderOptionsAction action);

  /**
   * In BookBuilderPresenter, a confirmation runs the layout only if the book is still above the
   * configured minimum page count.
   */
  void onAutoLayoutConfirmed(FragmentManager fragmentManager);

  /**
   * Runs the one-photo-per-page layout once the user has confirmed it.
   */
  void onOnePhotoPerPageConfirmed(FragmentManager fragmentManager, String warning);

  /**
   * In BookBuilderPresenter this warns about photos past the maximum page count and about lost
   * text before the layout starts; with nothing to warn about it starts at once.
   */
  void onOnePhotoPerPage(FragmentManager supportFragmentManager, BuilderFragment.BuilderOptionsAction action);

  void onOnePhotoPerPageCanceled(String warning);

  void onOnePhotoPerPageComplete(OnePhotoPerPageComplete onePhotoPerPageComplete);

  boolean canAddQuantity();

  boolean doesSupportNumberOfItems();

  boolean doesSupportPageQuantity();

  boolean doesSupportRearrange();

  int findPositionOfPage(PageBase page);

  String getCheckoutTitle();

  int getNumberOfItems();

  IValidityKind getPageValidityStatus(Page page);

  String getPhoneNumber();

  /**
   * In BookBuilderPresenter the result is the given position plus one.
   */
  int getPosition(int position);

  String getSupportEmail();

  String getWhatsappNumber();

  boolean isMagnets();

  boolean isPhotoPrintsDescendant();

  boolean isSetSharedTransitionOnFirstPage();

  boolean isShowAddButton();

  boolean isShowTapAndHoldTextView();

  void onMoreInfoClicked();

  void onPageUpdated(PageBase page);

  void onReload();

  void onViewInitilized();

  void refreshNumberOfItems();

  /**
   * The three setters in this contract supply the collaborators the presenter checks for null
   * before acting.
   */
  void setInteractor(BookBuilderInteractorInput interactor);

  void setSharedTransitionOnFirstPage(boolean sharedTransitionOnFirstPage);

  void setView(BookBuilderPresenterOutput view);
}
