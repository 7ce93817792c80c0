/*
 * Immutable message for the negative answer to a confirmation dialog, carrying that dialog's
 * ConfirmationGenericDialogModel unchanged for whoever handles it.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;

public class ConfirmationDialogClickListenerNegativeEvent {

    public final ConfirmationGenericDialogModel getModel() {
        return model;
    }

    private final ConfirmationGenericDialogModel model;

    public ConfirmationDialogClickListenerNegativeEvent(ConfirmationGenericDialogModel parcelable) {
        model = parcelable;
    }

}
