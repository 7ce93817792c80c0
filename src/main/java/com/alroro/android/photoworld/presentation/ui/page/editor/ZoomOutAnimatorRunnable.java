/*
 * Posted to a Handler, each run brings a page element's zoomable image to the scale and center
 * held by a PageContentManager, animating over 100 ms, then reports the manager's validity to an
 * optional listener. When the view cannot animate yet, the runnable reposts itself after 50 ms.
 * Run then repeats in full, including the commit or centering and the listener call, until the
 * view is ready.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.graphics.PointF;
import android.os.Handler;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.utils.managers.PageContentManager;

public class ZoomOutAnimatorRunnable implements Runnable {
    private SubsamplingScaleImageView imageView;
    private Handler handler;
    private final PageContentManager pageContentManager;
    private final IValidationChangeListener listener;

    public ZoomOutAnimatorRunnable(PageContentManager pageContentManager, SubsamplingScaleImageView imageView, Handler handler, IValidationChangeListener listener) {
        this.pageContentManager = pageContentManager;
        this.imageView = imageView;
        this.handler = handler;
        this.listener = listener;
    }

    private void animateZoom(float scale, PointF point) {
        // A null view means nothing is animated and no retry is scheduled.
        if (imageView != null) {
            SubsamplingScaleImageView.AnimationBuilder smanim = imageView.animateScaleAndCenter(scale, point);
            if (smanim != null) {
                smanim.withDuration(100L); // 100 is the duration in ms
                smanim.start();
            } else {
                // the view is not ready to animate yet, retry later
                handler.postDelayed(this, 50L);
            }
        }
    }

    @Override
    public void run() {
        // Commits only for MUST_FILL when the zoom is out of bounds or needs zooming out. Every
        // other case centers the image instead.
        if (pageContentManager.getImageScaleKind() == ImageScaleKind.MUST_FILL
                && (pageContentManager.isElementZoomOutOfBounds() || pageContentManager.needsZoomOut(imageView))) {
            pageContentManager.commitContent();
        } else pageContentManager.centerImageView(imageView);
        // Scale and center are read only after the step above, so the animation targets whatever
        // state that step left.
        animateZoom(pageContentManager.getElementZoomScale(), pageContentManager.getCenterOffset());
        if (listener != null) listener.onValidityChanged(pageContentManager.getValidity());
    }
}
