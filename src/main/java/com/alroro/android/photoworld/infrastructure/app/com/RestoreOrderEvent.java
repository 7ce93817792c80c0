/*
 * Serializable, immutable message carrying a RestoreOrderViewModel. Java serialization of this
 * event also requires that view model to be serializable, or writing it throws
 * NotSerializableException.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderViewModel;

import java.io.Serializable;

public class RestoreOrderEvent implements Serializable {

    private final RestoreOrderViewModel mRestoreOrderViewModel;

    public RestoreOrderEvent(final RestoreOrderViewModel restoreOrderViewModel) {
        mRestoreOrderViewModel = restoreOrderViewModel;
    }

    public RestoreOrderViewModel getRestoreOrderViewModel() {
        return mRestoreOrderViewModel;
    }
}
