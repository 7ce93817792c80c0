/*
 * Waiting screen that inflates its own layout and shows a message, a progress message and a Lottie
 * indicator. Once image URLs arrive, it also shows a flipper of images that advances once per
 * second. showImages appends only URLs past the count already handled and loads each one through
 * the image library, with this view as the transformer. The first non-empty list swaps the
 * indicator for the image container. Task state is an atomic running flag and a start date, while
 * the task execution goes to one executor that all instances share statically.
 */
package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.airbnb.lottie.LottieAnimationView;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.ITaskAwait;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.AsyncTaskDefaultThreadExecutor;
import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ViewFlipperUpdateHandler;
import com.alroro.android.photoworld.utils.BitmapTransformer;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.animation.AnimationFactory;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mibedex.snaps23.com.imagelibrary.ImageTransformer;
import mibedex.snaps23.com.imagelibrary.ImageLibrary;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class WaitTaskView extends RelativeLayout implements ViewFlipperUpdateHandler, ImageTransformer {

    private TextView messageView;
    private TextView progressMessageView;
    private ViewFlipper imagesFlipper;
    private RectangleRelativeLayout imageContainer;
    private ProgressBar progressBar;
    private LottieAnimationView lottieIndicator;
    private TextView cancelText;
    private String message;
    private String progressMessage;

    private Date startDate;
    /**
     * Exposed through getIsTaskRunning; within this class only startTask sets it.
     */
    private AtomicBoolean isTaskRunning = new AtomicBoolean();
    /**
     * Non-null while a flipping schedule is active, which also keeps startImageFlipping from
     * creating a second one.
     */
    private ScheduledExecutorService scheduler = null;
    /**
     * Number of URLs taken from earlier showImages calls, so a later, longer list only adds its
     * new tail.
     */
    private int handledUrlCount = 0;

    public WaitTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * A null or empty URL adds nothing. Otherwise an ImageView that fills the flipper is added,
     * and the library loads the URL into it, with this view registered as the transformer for that
     * URL.
     */
    private void addImage(String imgUrl, ImageLibrary imageLibrary) {
        if (TextUtils.isEmpty(imgUrl))
            return;

        ImageView imageView = new ImageView(ApplicationContext.getInstance());
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(params);

        if (imagesFlipper != null)
            imagesFlipper.addView(imageView);

        if (imageLibrary != null) {
            ImageRequest imageRequest = imageLibrary.getImageLibraryProvider().load(imgUrl);
            imageRequest.withTransformer(imgUrl, this);
            imageRequest.into(imageView);
        }
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.layout_wait_task_view, this);
        bindViews();
    }

    private void bindViews() {
        this.messageView = (TextView) findViewById(R.id.message);
        this.imageContainer = (RectangleRelativeLayout) findViewById(R.id.imageContainer);
        this.progressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);
        this.lottieIndicator = (LottieAnimationView) findViewById(R.id.lottieLoadingIndicator);
        this.imagesFlipper = (ViewFlipper) findViewById(R.id.imagesViewFlipper);
        this.progressMessageView = (TextView) findViewById(R.id.progressMessage);
        this.cancelText = (TextView) findViewById(R.id.cancelTextWaitTaskDialog);
        // The initial state shows only the Lottie indicator; showImages later replaces it with the
        // image container.
        this.imageContainer.setVisibility(GONE);
        this.progressBar.setVisibility(GONE);
        this.lottieIndicator.setVisibility(VISIBLE);
    }

    private void flipImage() {
        AnimationFactory.flip(imagesFlipper, AnimationFactory.FlipDirection.RIGHT_LEFT, 200);
    }

    public AtomicBoolean getIsTaskRunning() {
        return isTaskRunning;
    }

    public String getMessage() {
        return this.message;
    }

    public String getProgressMessage() {
        return this.progressMessage;
    }

    /**
     * Created on first read if startTask has not set a date yet.
     */
    public final Date getStartDate() {
        if (this.startDate == null) {
            this.startDate = new Date();
        }
        return this.startDate;
    }

    public void hideLoadingIndicator() {
        this.lottieIndicator.pauseAnimation();
        this.lottieIndicator.setVisibility(GONE);
    }

    public void startLoadingAnimation() {
        this.lottieIndicator.playAnimation();
    }

    /**
     * Three cases: if the task is running and the shared executor is idle, the callback receives
     * null; if it is not running, a new start date is recorded and the flag is raised; if it is
     * running and the executor is busy, nothing happens.
     */
    public void startTask(ITaskAwait iTaskAwait) {
        if (getIsTaskRunning().get() && ASYNC_TASK_DEFAULT_THREAD_EXECUTOR.isIdle()) {
            if (iTaskAwait != null)
                iTaskAwait.waitForTask(null);
        } else if (!getIsTaskRunning().get()){
            this.startDate = new Date();
            this.isTaskRunning.set(true);
        }
    }

    public static final int MIN_TASK_EXECUTION_TIME = 1000;
    private static final String logTag = WaitTaskView.class.getSimpleName();
    /**
     * Static, so every WaitTaskView shares this executor, and setTaskExecution on any instance
     * replaces the execution for all of them.
     */
    public static final AsyncTaskDefaultThreadExecutor ASYNC_TASK_DEFAULT_THREAD_EXECUTOR = new AsyncTaskDefaultThreadExecutor();

    public void setCancelButtonVisible(Boolean isVisible) {
        if (this.cancelText != null)
            this.cancelText.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Flipping needs at least two images and no active scheduler. The first flip comes one second
     * after the call and then every second, and each tick is posted to the main handler because
     * the flip animates views.
     */
    public void startImageFlipping() {
        if (this.imagesFlipper != null && imagesFlipper.getChildCount() > 1 && scheduler == null) {
            Runnable runnable = () -> flipImage();
            Runnable invoke = () -> Utils.getMainHandler().post(runnable);
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(invoke, 1, 1, TimeUnit.SECONDS);
        }
    }

    public void stopImageFlipping() {
        // The scheduler is shut down only here; nulling the field lets a later startImageFlipping
        // create a new one.
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            scheduler= null;
        }
    }

    public void showImages(float ratio, List<String> imgUrls, ImageLibrary imageLibrary) {
        if (imgUrls != null && !imgUrls.isEmpty()) {
            int imageLength = imgUrls.size();
            // Only URLs beyond those already handled are added. With 2 handled URLs and 5 URLs,
            // indices 2 to 4 are added.
            int displayedChildCount = this.handledUrlCount;
            if (displayedChildCount < imageLength) {
                // The container ratio is applied only when new URLs arrive.
                this.imageContainer.setRatio(ratio);
                this.imageContainer.invalidate();
                for (int i = displayedChildCount; i < imageLength; i++) {
                    String imgUrl = imgUrls.get(i);
                    if (imgUrl != null)
                        addImage(imgUrl, imageLibrary);
                }
                // Stores the full list size, including null entries that were skipped, so those
                // entries are not visited again.
                this.handledUrlCount = imageLength;
            }
        }

        // Only the first non-empty list reaches this branch; later calls find the container
        // already visible.
        if (imgUrls != null && !imgUrls.isEmpty() && imageContainer.getVisibility() == GONE) {
            imageContainer.setVisibility(VISIBLE);
            hideLoadingIndicator();
        }
    }

    public void updateMessage() {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    private void updateProgressText() {
        if (this.progressMessageView != null)
            this.progressMessageView.setText(progressMessage);
    }

    public void updateProgressMessage()
    {
        // The text change runs on the main thread whichever thread calls setProgressMessage,
        // whereas setMessage updates its view on the calling thread.
        Utils.getMainHandler().post(() -> updateProgressText());
    }

    public void setCancelButtonClickListener(OnClickListener cancelButtonClickListener) {
        if (this.cancelText != null)
            this.cancelText.setOnClickListener(cancelButtonClickListener);
    }

    public void setMessage(String str) {
        this.message = str;
        updateMessage();
    }

    public void setProgressMessage(String str) {
        this.progressMessage = str;
        updateProgressMessage();
    }

    public void setTaskExecution(AsyncTaskExecutor.ITaskExecution taskExecution) {
        ASYNC_TASK_DEFAULT_THREAD_EXECUTOR.setTaskExecution(taskExecution);
    }

    @Override
    public Bitmap transformBitmap(Bitmap bitmapToTransform, String url) {
        try {
            // Only non-HTTP paths are rotated by their EXIF orientation; HTTP URLs pass through
            // unchanged. A failure is logged, and the bitmap is returned as it was received.
            if (!FileUtils.isHttpUrl(url)) {
                int orientationDegree = ImageUtils.getRotationForPath(url, this.getContext(), null);
                BitmapTransformer imageTransformer = new BitmapTransformer();
                bitmapToTransform = imageTransformer.applyExifOrientation(bitmapToTransform, orientationDegree, false);
            }

        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.getMessage(), ex);
        }
        return bitmapToTransform;
    }

    @Override
    public void onUpdate(float progress, List<String> images) {
        throw new RuntimeException("Method not implemented");
    }
}
