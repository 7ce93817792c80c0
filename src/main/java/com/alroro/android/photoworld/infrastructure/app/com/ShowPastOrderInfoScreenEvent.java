/*
 * Wraps one PastOrderViewModel passed to the constructor and hands it back through a getter; with
 * no setter, the reference never changes after construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewModel;

public class ShowPastOrderInfoScreenEvent {

    private PastOrderViewModel pastOrderViewModel;

    public ShowPastOrderInfoScreenEvent(PastOrderViewModel pastOrderViewModel) {
        this.pastOrderViewModel = pastOrderViewModel;
    }

    public PastOrderViewModel getPastOrderViewModel() {
        return pastOrderViewModel;
    }
}
