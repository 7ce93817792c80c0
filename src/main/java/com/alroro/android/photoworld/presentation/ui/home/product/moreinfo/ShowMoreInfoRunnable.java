/*
 * Runs on the main thread after the click delay and posts a ShowMoreInfoScreenEvent carrying the
 * model's more-info data to the layout's EventBus.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.moreinfo;

import com.alroro.android.photoworld.infrastructure.app.com.ShowMoreInfoScreenEvent;

class ShowMoreInfoRunnable implements Runnable {

    final MoreInfoClickListener listener;

    ShowMoreInfoRunnable(MoreInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Checks again at run time, because the bus may be unset and the model's data may have
        // changed during the delay; any null skips the post without notice.
        if (listener.layout.eventBus != null && listener.model != null && listener.model.getMoreInfo() != null) {
            listener.layout.eventBus.post(new ShowMoreInfoScreenEvent(listener.model.getMoreInfo()));
        }
    }
}
