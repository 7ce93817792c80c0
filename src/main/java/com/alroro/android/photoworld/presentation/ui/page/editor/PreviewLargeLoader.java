/*
 * Loads a template's large preview into the thumbnail of the holder carried by a
 * TemplateImageCallback, at that callback's width and height. The cover drawable is shown while it
 * loads.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.utils.FileUtils;

import mibedex.snaps23.com.imagelibrary.ImageRequest;

class PreviewLargeLoader implements Runnable {
    final TemplateImageCallback callback;

    PreviewLargeLoader(final TemplateImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = callback.template.getPreviewLargeUrl();
        if (url != null && !FileUtils.isHttpUrl(url) && !url.contains("file://"))
            url = "file://" + url;

        ImageRequest request = ApplicationContext.getImageLibrary().load(url);
        request.resize(callback.width, callback.height);
        request.placeholder(R.drawable.cover);
        request.loadInto(callback.holder.thumbnail);
    }

}
