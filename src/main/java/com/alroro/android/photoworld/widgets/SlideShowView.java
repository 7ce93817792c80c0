/*
 * Runs a cross-fading slideshow over a list of image URLs using two stacked image views.
 * startSlideShow subscribes an Rx interval whose ticks arrive on the main thread and drive
 * ImageRotationConsumer. The consumer copies the URL list under a lock, picks the next URL, loads
 * it into whichever view is hidden and fades it in over the visible one. Disposing the
 * subscription, directly or through stopSlideShow, runs CancelAnimationsAction to cancel the
 * fades, and stopSlideShow then resets the views. Setting a placeholder stops the slideshow and
 * shows a drawable or a locally decoded image instead.
 */
package com.alroro.android.photoworld.widgets;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.AsyncTaskDefaultThreadExecutor;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class SlideShowView extends FrameLayout implements LastShownUrlHolder {
    private final AsyncTaskDefaultThreadExecutor threadExecutor = new AsyncTaskDefaultThreadExecutor();
    private final ImageLoader imageLoader = ApplicationContext.getImageLibrary();
    /**
     * Square bounds taken from the thumbnail limit, used both to resize loaded images and to
     * decode the placeholder; setViewSize mutates this object in place rather than replacing it.
     */
    private final SizeT imageSize = new SizeT(PhotoUtils.getThumbnailSizeLimit(), PhotoUtils.getThumbnailSizeLimit());
    /**
     * Read only when startSlideShow subscribes, so a new interval takes effect on the next start.
     */
    private int intervalMillis = 5000;
    private Disposable intervalDisposable;

    private ImageView.ScaleType scaleType;

    /**
     * At most one placeholder source is active: each setPlaceholder overload clears the other, and
     * showPlaceholder prefers a positive resource id.
     */
    private int placeholderResId = -1;
    private String placeholderUrl = "";

    /**
     * Set through the LastShownUrlHolder callback each time a new URL is chosen, before its image
     * has loaded.
     */
    private String lastShownUrl;
    private List<String> imageUrls;

    private ImageView secondImageView;
    private ImageView firstImageView;

    /**
     * Guards imageUrls between setImagesUrls and the tick handler.
     */
    private final Object lock = new Object();

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public String getLastShownUrl() {
        return lastShownUrl;
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_slide_show_view, this);

        firstImageView = findViewById(R.id.firstImageView);
        secondImageView = findViewById(R.id.secondImageView);
    }

    public void showPlaceholder() {
        firstImageView.setAlpha(1f);
        firstImageView.setVisibility(VISIBLE);
        secondImageView.setVisibility(GONE);
        secondImageView.setAlpha(1f);

        imageLoader.cancelRequest(firstImageView);
        imageLoader.cancelRequest(secondImageView);

        // The URL placeholder is decoded synchronously on the calling thread at imageSize. With
        // neither source set, the views are only reset.
        if (placeholderResId > 0) {
            Drawable drawable = Utils.getDrawableCompat(placeholderResId);
            if (drawable != null) {
                firstImageView.setImageDrawable(drawable);
            }
        } else {
            if (!TextUtils.isEmpty(placeholderUrl)) {
                firstImageView.setImageBitmap(ImageUtils.loadScaledBitmap(getContext(), placeholderUrl, imageSize, null));
            }
        }
    }

    /**
     * Stops any earlier subscription first, so one interval runs per view. The first tick comes
     * after 100 ms, then one every intervalMillis. Each start creates a new consumer, so the index
     * and last URL begin afresh, and the first image is not skipped as a repeat of one shown
     * before stopping. Disposing the returned handle also triggers cancelAction.
     */
    public final Disposable startSlideShow() {
        stopSlideShow();

        ImageRotationConsumer consumer = new ImageRotationConsumer(this);
        CancelAnimationsAction cancelAction = new CancelAnimationsAction(consumer);

        intervalDisposable = Observable.interval(100, intervalMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(cancelAction)
                .subscribe(consumer);

        return intervalDisposable;
    }

    /**
     * Disposal fires doOnDispose, which cancels running fades before the views are reset; the
     * views are reset even when nothing was running.
     */
    public void stopSlideShow() {
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
            intervalDisposable = null;
        }

        resetImageViews();
    }

    private void resetImageViews() {
        firstImageView.setAlpha(1f);
        firstImageView.setVisibility(VISIBLE);
        secondImageView.setVisibility(GONE);
        secondImageView.setAlpha(1f);

        imageLoader.cancelRequest(firstImageView);
        imageLoader.cancelRequest(secondImageView);
    }

    /**
     * The list reference is stored as given, and each tick copies it under the lock. Changes show
     * up at the next tick, and a null or empty list makes ticks do nothing.
     */
    public void setImagesUrls(List<String> imageUrls) {
        synchronized (lock) {
            this.imageUrls = imageUrls;
        }
    }

    @Override
    public void setLastShownUrl(String lastUrl) {
        lastShownUrl = lastUrl;
    }

    public void setPlaceholder(int resId) {
        placeholderResId = resId;
        placeholderUrl = "";

        stopSlideShow();

        showPlaceholder();
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;

        firstImageView.setScaleType(this.scaleType);
        secondImageView.setScaleType(this.scaleType);
    }

    public void setTimeInterval(int timeIntervalMillis) {
        intervalMillis = timeIntervalMillis;
    }

    /**
     * Mutates imageSize in place; loads already started keep the size they were given.
     */
    public void setViewSize(SizeT size) {
        imageSize.width = size.width;
        imageSize.height = size.height;
    }

    public void setPlaceholder(String placeholderUrl) {
        placeholderResId = -1;
        this.placeholderUrl = placeholderUrl;

        stopSlideShow();

        showPlaceholder();
    }

    /**
     * Holds per-run state: the rotating index, the last URL shown, and the two fade animators so
     * that a dispose can cancel them.
     */
    private class ImageRotationConsumer implements Consumer<Long> {
        private final String tag = ImageRotationConsumer.class.getSimpleName();
        private int imageIndex = 0;
        private String lastUrl = "";
        private final LastShownUrlHolder listener;

        private final AtomicReference<ViewPropertyAnimator> fadeOutAnimator = new AtomicReference<>();
        private final AtomicReference<ViewPropertyAnimator> fadeInAnimator = new AtomicReference<>();

        ImageRotationConsumer(LastShownUrlHolder listener) {
            this.listener = listener;
        }

        @Override
        public void accept(Long aLong) throws Exception {
            // Both animator references are cleared on each tick, so cancelAnimations only reaches
            // fades started from the latest tick's load.
            fadeInAnimator.set(null);
            fadeOutAnimator.set(null);

            List<String> imageUrlsBuffer = null;
            synchronized (lock) {
                if (imageUrls != null && !imageUrls.isEmpty()) {
                    imageUrlsBuffer = new ArrayList<>(imageUrls);
                }
            }

            if (imageUrlsBuffer == null || imageUrlsBuffer.isEmpty()) {
                return;
            }

            // Wraps the index: with 3 URLs, index 3 goes back to 0. This also covers a list that
            // shrank since the last tick.
            if (imageIndex >= imageUrlsBuffer.size()) {
                imageIndex = 0;
            }

            final String imageUrl = imageUrlsBuffer.get(imageIndex++);
            // A URL equal to the previous one, ignoring case, is skipped although the index still
            // advances. A single-URL list therefore loads once, and every later tick returns here.
            if (lastUrl.equalsIgnoreCase(imageUrl)) {
                return;
            }

            lastUrl = imageUrl;
            listener.setLastShownUrl(lastUrl);

            // The visible view becomes outgoing and the other becomes incoming. After a reset the
            // first view is visible, so the first image loads into the second view.
            boolean firstIsTargetView = firstImageView.getVisibility() == VISIBLE;
            View incomingView = (firstIsTargetView ? secondImageView : firstImageView);
            View outgoingView = (firstIsTargetView ? firstImageView : secondImageView);

            // The incoming view is shown fully transparent before loading, so its fade starts from
            // invisible on top of the outgoing view.
            incomingView.setAlpha(0f);
            incomingView.setVisibility(VISIBLE);

            ImageRequest request = imageLoader.load(imageUrl);
            request.resize(imageSize.width, imageSize.height);
            request.into(firstIsTargetView ? secondImageView : firstImageView, new ImageLoadCallback() {
                @Override
                public void onSuccess() {
                    // Both fades run 400 ms. The outgoing view is hidden only when its fade ends,
                    // which makes it the incoming view on the next tick.
                    fadeInAnimator.set(incomingView.animate());
                    fadeInAnimator.get()
                            .alpha(1f)
                            .setDuration(400)
                            .setListener(null);

                    fadeOutAnimator.set(outgoingView.animate());
                    fadeOutAnimator.get()
                            .alpha(0f)
                            .setDuration(400)
                            .setListener(new Animator.AnimatorListener() {

                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    outgoingView.setVisibility(GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                }

                @Override
                public void onError() {
                }
            });
        }

        /**
         * Each cancel sits in its own try, so a failure on one is logged and the other is still
         * cancelled.
         */
        public void cancelAnimations() {
            try {
                if (fadeInAnimator.get() != null) {
                    fadeInAnimator.get().cancel();
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(tag, e.getMessage(), e);
            }

            try {
                if (fadeOutAnimator.get() != null) {
                    fadeOutAnimator.get().cancel();
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(tag, e.getMessage(), e);
            }
        }
    }

    /**
     * Registered through doOnDispose, so it runs when the interval subscription is disposed.
     */
    private class CancelAnimationsAction implements Action {
        private final ImageRotationConsumer consumer;

        public CancelAnimationsAction(ImageRotationConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void run() throws Exception {
            if (consumer != null) {
                consumer.cancelAnimations();
            }
        }
    }
}
