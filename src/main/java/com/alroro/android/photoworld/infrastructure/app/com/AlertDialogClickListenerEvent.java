/*
 * Immutable message wrapping the AlertDialogGenericModel of a clicked alert dialog; getModel
 * returns the constructor's model unchanged.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.popupdialogs.models.AlertDialogGenericModel;

public class AlertDialogClickListenerEvent {

    public final AlertDialogGenericModel getModel() {
        return model;
    }

    private final AlertDialogGenericModel model;

    public AlertDialogClickListenerEvent(AlertDialogGenericModel parcelable) {
        model = parcelable;
    }
}
