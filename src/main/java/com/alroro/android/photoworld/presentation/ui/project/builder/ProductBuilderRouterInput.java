/*
 * Declares the navigation and support requests a builder presenter may make, so the presenter does
 * not depend on how screens change. The two photo-screen methods differ: one takes a
 * last-mapping-page flag, a rearrange kind and an auto-trigger flag, the other user-start,
 * event-logging and warning values.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;

import java.util.List;

public interface ProductBuilderRouterInput
{
  void contactSupportByEmail();

  void contactSupportByWhatsapp(String waNumber);

  void openPhoneDialler();

  void showPreview(ProductCategory productCategory, Long printId, boolean fromProductBuilder, String productTitle);

  void startCheckout(View anchor, Fragment fragment);

  void showHomeScreen(boolean isExpired, boolean fromProjectBuilder);

  void showBookBuilderPhotos(List<PageBase> mappingPages, Long printId, PrintParametersBase printParams, boolean isWithSharedTransition, boolean isLastMappingPage, RearrangePhotosKind rearrangePhotosKind, boolean isAutoTrigger);

  void showBookBuilderPhotosForUser(List<PageBase> mappingPages, Long printId, PrintParametersBase printParams, boolean isWithSharedTransition, boolean doAutoLayout, boolean isByUser, boolean fireMixPanelEvent, String mixPanelWarning);
}
