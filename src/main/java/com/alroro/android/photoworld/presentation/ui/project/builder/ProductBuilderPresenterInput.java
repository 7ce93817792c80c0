/*
 * Declares what the builder view calls on its presenter: lifecycle hooks, button and support
 * actions, delete and promo-code events, shared-transition flags, product capability checks and
 * values the view reads back. It extends Serializable, so an implementation can be saved with its
 * screen, and DragEventListener for drag start and end.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.dragdrop.DragEventListener;

import java.io.Serializable;

public interface ProductBuilderPresenterInput extends Serializable, DragEventListener
{
	boolean onNavigateBack(FragmentManager childFragmentManager);
	void onViewInitilized();
	/**
	 * In ProductBuilderPresenter this pairs with onViewHide, which saves a showing wait dialog for
	 * restoring here.
	 */
	void onViewShow(Activity activity);
	void onViewHide();
	void onViewCreated();
	void onReload();
	void onPreviewButtonClick();
  void onCheckoutButtonClicked(View anchor, Fragment fragment);
  void onMailSupportClicked();
	void onWhatsappSupportClicked(String waNumber);
  void onPhoneSupportClicked();
  void onDeleteProjectConfirmed(DeleteProjectEvent.DeleteIn from);
  void onPromoCodeApplied();

  void setIsWithSharedTransition(boolean withSharedTransition);
  boolean isWithSharedTransition();

  void setSharedTransitionOnFirstPage(boolean isLastMappingPage);
  boolean isSetSharedTransitionOnFirstPage();
  
  /**
   * The base presenter forwards both drag calls to its view when one is attached.
   */
  @Override
  void onDragStart();
  
  @Override
  void onDragEnd();
  
  void onMoreInfoClicked(SupportPopupDialogs supportPopupDialogs, FragmentManager childFragmentManager);
  boolean doesSupportPageQuantity();
  boolean doesSupportMoreInfo();
  boolean isPhotoPrintsDescendant();
  boolean doesSupportRearrange();
  boolean isMagnets();

  void onAddPhotosButtonClicked();
  String getSupportEmail();
  String getWhatsappNumber();

  String getPhoneNumber();
  IValidityKind getPageValidityStatus(Page page);
  boolean doesSupportNumberOfItems();
  int getNumberOfItems();
  int getPrintPhotosCount();
  String getCheckoutTitle();
}
