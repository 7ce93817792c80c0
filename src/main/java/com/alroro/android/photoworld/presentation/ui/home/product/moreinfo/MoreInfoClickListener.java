/*
 * Click handler for the more-info banner that does not act at once: it posts a
 * ShowMoreInfoRunnable to the main thread 100 ms later. It keeps its layout and model as package
 * fields so that runnable can read them.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.moreinfo;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alroro.android.photoworld.presentation.ui.home.product.view.models.ProductViewModel;

class MoreInfoClickListener implements View.OnClickListener {

    final ProductMoreInfoLayout layout;
    final ProductViewModel model;

    MoreInfoClickListener(ProductMoreInfoLayout layout, ProductViewModel model) {
        this.layout = layout;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new main-looper Handler and posts its own runnable, so several
        // clicks within the delay each lead to a post.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowMoreInfoRunnable(this), 100);
    }
}
