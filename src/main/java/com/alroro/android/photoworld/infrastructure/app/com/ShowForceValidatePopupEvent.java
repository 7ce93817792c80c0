/*
 * Wraps an ErrorBaseT value that callers read through getError, with no other state.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.ErrorBaseT;

public class ShowForceValidatePopupEvent {
    private ErrorBaseT error;

    public ErrorBaseT getError() {
        return error;
    }
}
