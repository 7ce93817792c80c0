/*
 * Declares the screen operations the presenter drives on the builder view: dialogs, title and
 * price text, setup, and background-work and drag notices.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.text.SpannableString;

public interface ProductBuilderPresenterOutput
{
  void restoreWaitDialog(String title);
  void showWaitDialog(String title);
  void showErrorDialog(String title, String text);
  void showMessage(String message);
  void showProductTitle(String title);

  void showPriceText(String priceText);
  void showOrderDialog(Object tagObject, String title, String message, String yesButtonText, String noButtonText);
  void showSpannableDialog(Object tagObject, SpannableString message, String title, String yesButtonText);
  void showSpannableMessage(SpannableString spannableBody, String message, String title, boolean isScrollable);
  void setupBuilderView();
  /**
   * Paired with onBackgroundProcessingFinished, which the base presenter calls in
   * onCheckoutResult.
   */
  void onBackgroundProcessingStarting();
  void onBackgroundProcessingFinished();
  
  void onDragStarted();
  void onDragEnded();
}
