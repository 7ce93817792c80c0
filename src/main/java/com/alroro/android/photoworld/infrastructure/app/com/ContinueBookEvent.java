/*
 * Immutable message carrying an Android View reference, returned unchanged by getView.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import android.view.View;

public class ContinueBookEvent {

    public View getView() {
        return view;
    }

    private final View view;

    public ContinueBookEvent(View view) {
        this.view = view;
    }
}
