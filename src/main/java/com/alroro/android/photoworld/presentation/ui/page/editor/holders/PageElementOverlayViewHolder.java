package com.alroro.android.photoworld.presentation.ui.page.editor.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenterInput;
import com.alroro.android.photoworld.utils.FileUtils;

import java.io.File;

import mibedex.snaps23.com.imagelibrary.ImageRequest;

/**
 * Holder that shows an element's overlay image, read from a local file or asset when possible and
 * otherwise from the server.
 */
public class PageElementOverlayViewHolder extends PageElementViewHolder {

    public ImageView overlayImage;

    public PageElementOverlayViewHolder(View pageElementView, float aspectRatio, float resolution, PageEditorPresenterInput presenter) {
        super(pageElementView, aspectRatio, resolution, presenter);

        overlayImage = (ImageView) pageElementView.findViewById(R.id.overlayPageElementPageEditor);
    }

    public void showOverlay(PageContent pageContent) {
        String overlayPath = pageContent.getOverlayImageLocalUrl();
        if (TextUtils.isEmpty(overlayPath)) {
            overlayPath = pageContent.getOverlayImageServerUrl();
        } else {
            File local = new File(overlayPath);

            if (!local.exists() && !overlayPath.startsWith("file:///android_asset")) {
                overlayPath = pageContent.getOverlayImageServerUrl();
            }
        }

        if (!TextUtils.isEmpty(overlayPath) && !FileUtils.isHttpUrl(overlayPath) && !overlayPath.contains("file://")) {
            overlayPath = "file://" + overlayPath;
        }

        ImageRequest ir = ApplicationContext.getImageLoader().load(overlayPath);
        ir.noFade();
        ir.fit();
        ir.into(overlayImage);
    }
}
