/*
 * Carries the template, holder and target size of a thumbnail request so that a failed load can
 * retry with the large preview, and a successful load does nothing.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.utils.Utils;

import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;

class TemplateImageCallback implements ImageLoadCallback {
    final PageTemplate template;
    final LayoutTemplatesRecyclerAdapter.ViewHolder holder;
    final int width;
    final int height;

    TemplateImageCallback(final LayoutTemplatesRecyclerAdapter layoutTemplatesRecyclerAdapter, final PageTemplate template, final int width, final int height, final LayoutTemplatesRecyclerAdapter.ViewHolder holder) {
        this.template = template;
        this.width = width;
        this.height = height;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        // Posting queues the retry on the main thread, so the new request starts only after this
        // failing callback returns, and PreviewLargeLoader then reads this object's fields.
        Utils.getMainHandler().post(new PreviewLargeLoader(this));
    }
}
