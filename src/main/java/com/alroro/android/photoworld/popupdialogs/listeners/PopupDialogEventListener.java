/*
 * Receives the results of the generic dialogs: positive and negative clicks on a confirmation
 * dialog, and the single button of an alert dialog. Each callback gets the dialog's model.
 */
package com.alroro.android.photoworld.popupdialogs.listeners;

import com.alroro.android.photoworld.popupdialogs.models.AlertDialogGenericModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;

public interface PopupDialogEventListener {
    public void confirmationDialogClickListenerPositiveEvent(ConfirmationGenericDialogModel confirmationGenericDialogModel);
    public void confirmationDialogClickListenerNegativeEvent(ConfirmationGenericDialogModel confirmationGenericDialogModel);
    public void alertDialogClickListenerEvent(AlertDialogGenericModel alertDialogGenericModel);
}
