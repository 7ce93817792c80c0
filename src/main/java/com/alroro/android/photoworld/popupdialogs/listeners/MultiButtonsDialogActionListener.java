/*
 * Callback for a click in a multi-button dialog, passing the data object and the clicked button's
 * parameters.
 */
package com.alroro.android.photoworld.popupdialogs.listeners;

import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;

public interface MultiButtonsDialogActionListener {
  public void onMultiButtonsDialogButtonClicked(Object dataObject, DialogButtonParams dialogButtonParams);
}
