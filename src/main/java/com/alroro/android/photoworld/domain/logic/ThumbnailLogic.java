/*
 * Downloads or builds thumbnails in the background and tracks their state and progress.
 * startDownload wraps each thumbnail in a DownloadedThumbnail, stores its DownloadObserver in
 * downloads under the unique id, and runs a ThumbnailDownloadTask on the memory-aware executor.
 * The DownloadObserver then records the result on the io scheduler. completedCount and the
 * caller-set expectedCount feed progress reporting and getThumbnailCount. The getters and await
 * read the shared downloads map while tasks are still running, and cancelAll or removeById dispose
 * subscriptions, which triggers DownloadCompletionAction.
 */
package com.alroro.android.photoworld.domain.logic;

import android.graphics.Rect;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.cache.ThumbnailItem;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.facedetection.IFaceDetector;
import android.mibedex.com.imagepicker.models.thumbnail.IDownloadedThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import android.mibedex.com.imagepicker.models.thumbnail.ThumbnailResult;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.mibedex.com.imagepicker.providers.ImageProviderFactory;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.models.DownloadedThumbnail;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.FaceDetectorUnwrapped;
import com.alroro.android.photoworld.utils.IExifDataReader;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.models.ExifData;
import com.alroro.android.photoworld.utils.models.Predicate;
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ThumbnailLogic implements IThumbnailManager {

    private static final String TAG = ThumbnailLogic.class.getSimpleName();

    @Inject
    protected IExifDataReader exifDataReader;

    /**
     * Receives (completed, expected) pairs from notifyProgress; may be null, in which case no
     * progress is reported.
     */
    private ProgressUpdateHandler progressUpdateHandler;
    /**
     * Serializes progress callbacks, so two pipelines finishing at once never call the handler
     * concurrently.
     */
    private final Object lock = new Object();

    /**
     * Keyed by the caller's unique id; each value is both the thumbnail's result holder and its
     * disposable subscription.
     */
    private final ConcurrentHashMap<String, DownloadObserver> downloads = new ConcurrentHashMap<>();
    /**
     * Set only through setThreadCount and reset to zero by cancelAll; it is the denominator of
     * every progress report.
     */
    private final AtomicInteger expectedCount = new AtomicInteger();
    /**
     * Incremented when a task succeeds or fails and decremented when a finished task is disposed,
     * so it can exceed expectedCount or drift below it.
     */
    private final AtomicInteger completedCount = new AtomicInteger();

    @Inject
    public ThumbnailLogic() {
    }

    private void notifyProgress() {
        // Completed is clamped to expected, e.g. expected 10 and completed 12 reports 10 of 10.
        synchronized (lock) {
            if (progressUpdateHandler != null) {
                progressUpdateHandler.onProgress(
                        Math.min(completedCount.get(), expectedCount.get()),
                        expectedCount.get());
            }
        }
    }

    // **************************************************************************
    //                       IThumbnailManager methods
    // **************************************************************************

    @Override
    public List<IDownloadedThumbnail> getDownloadedThumbnails() {
        // Only entries whose result is Success are returned; mapNonNull drops the nulls produced
        // for every other state.
        return CollectionsUtils.mapNonNull(downloads.values(), observer -> observer.downloadedThumbnail.getResult() == ThumbnailResult.Success
                ? observer.downloadedThumbnail : null);
    }

    @Override
    public List<IDownloadedThumbnail> getSelectedThumbnails() {
        // Returns thumbnails that have stopped running without succeeding, such as Error or
        // Cancelled, as opposed to getDownloadedThumbnails.
        return CollectionsUtils.mapNonNull(downloads.values(), observer -> {
            IDownloadedThumbnail thumbnail = observer.downloadedThumbnail;
            return !thumbnail.getResult().isRunning() && thumbnail.getResult() != ThumbnailResult.Success
                    ? thumbnail : null;
        });
    }

    @Override
    public int getThumbnailCount() {
        // Clamped the same way as notifyProgress, so the count never exceeds expectedCount.
        return Math.min(completedCount.get(), expectedCount.get());
    }

    @Override
    public void await() throws InterruptedException {
        // Blocks the calling thread until a poll finds no live, running download; the wait is
        // released by the polling subscription below.
        CountDownLatch latch = new CountDownLatch(1);

        // A download counts as pending only while its observer is not disposed and its result
        // still reports isRunning.
        Predicate<DownloadObserver> predicate = observer -> !observer.isDisposed()
                && observer.downloadedThumbnail.getResult().isRunning();

        // Polls every 200 ms on the io scheduler. With an empty map, the first tick releases the
        // latch, so await returns after about 200 ms.
        Disposable subscription = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(tick -> {
                    DownloadObserver observer = CollectionsUtils.findFirst(downloads.values(), predicate);
                    if (observer == null) {
                        latch.countDown();
                    }
                }).subscribe(ignored -> {}, throwable -> {
                    Logger.INSTANCE.logThrowable(TAG, throwable);
                });

        try {
            // An interrupt surfaces as InterruptedException to the caller; the finally block still
            // stops the polling.
            latch.await();
        } finally {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void cancelAll() {
        while (downloads.keys().hasMoreElements())
            removeById(downloads.keys().nextElement());
        // Clears any entries left after the removal loop, then zeroes both counters so the next
        // batch starts fresh progress.
        downloads.clear();
        expectedCount.set(0);
        completedCount.set(0);
    }

    @Override
    public void removeThumbnail(IThumbnail thumbnail) {
        startDownload(thumbnail, thumbnail.getUniqueId());
    }

    @Override
    public void removeById(String uniqueId) {
        Disposable subscription = downloads.get(uniqueId);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            downloads.remove(uniqueId);
        }
    }

    @Override
    public void startDownload(IThumbnail thumbnail, String uniqueId) {
        // The observer is stored before subscribing, so await and the getters see the thumbnail
        // even before its task starts.
        IDownloadedThumbnail downloadedThumbnail = new DownloadedThumbnail(thumbnail);
        DownloadObserver observer = new DownloadObserver(downloadedThumbnail);
        // A second call with the same unique id replaces the map entry with the new observer.
        downloads.put(uniqueId, observer);

        // The task runs on the application's memory-aware executor, and results are delivered on
        // the io scheduler. doOnDispose fires only when the subscription is disposed, whereas
        // doFinally runs after success, error or disposal, so progress is reported in all three
        // cases.
        Single.fromCallable(new ThumbnailDownloadTask(downloadedThumbnail))
                .subscribeOn(Schedulers.from(ApplicationContext.getInstance().getMemoryAwareExecutor()))
                .observeOn(Schedulers.io())
                .doOnDispose(new DownloadCompletionAction(downloadedThumbnail))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ThumbnailLogic.this.notifyProgress();
                    }
                })
                .subscribe(observer);
    }

    @Override
    public void setThreadCount(int threadCount) {
        // Despite the method name, this value is the expected total used in progress reports.
        this.expectedCount.set(threadCount);
    }

    @Override
    public void setProgressHandler(ProgressUpdateHandler progressUpdateHandler) {
        this.progressUpdateHandler = progressUpdateHandler;
    }

    /**
     * Holds the same DownloadedThumbnail instance the task mutates, so the getters see its result
     * as soon as it is set.
     */
    private class DownloadObserver extends DisposableSingleObserver<IDownloadedThumbnail> {

        private final IDownloadedThumbnail downloadedThumbnail;

        private DownloadObserver(IDownloadedThumbnail downloadedThumbnail) {
            this.downloadedThumbnail = downloadedThumbnail;
        }

        @Override
        public void onSuccess(IDownloadedThumbnail t) {
            // The task writes a storage path only when it reaches the end of resolveImageUrl. An
            // empty path means it returned early or threw, and that case is marked Cancelled
            // without counting toward completedCount.
            if (TextUtils.isEmpty(t.getStoragePath())) {
                downloadedThumbnail.setResult(ThumbnailResult.Cancelled);
                Logger.INSTANCE.logInfoFormatted(TAG, "Download operation has been canceled for thumbnail %s", t.getUniqueId());
            } else {
                completedCount.incrementAndGet();
                downloadedThumbnail.setResult(ThumbnailResult.Success);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Failures count toward completedCount, so progress still reaches the expected total
            // when some thumbnails fail.
            Logger.INSTANCE.logInfoFormatted(TAG, "Download has failed for thumbnail %s", downloadedThumbnail.getUniqueId());
            downloadedThumbnail.setResult(ThumbnailResult.Error);
            completedCount.incrementAndGet();
        }
    }

    /**
     * Produces one thumbnail file: it resolves the image source, writes the thumbnail, reads sizes
     * and optionally a face frame, all by mutating the shared downloadedThumbnail.
     */
    private class ThumbnailDownloadTask implements Callable<IDownloadedThumbnail> {

        private final String TAG = ThumbnailDownloadTask.class.getSimpleName();
        private final IFaceDetector faceDetector;
        private IDownloadedThumbnail downloadedThumbnail;

        public ThumbnailDownloadTask(IDownloadedThumbnail downloadedThumbnail) {
            // A fresh detector per task, because resolveImageUrl releases it after its single use.
            faceDetector = new FaceDetectorUnwrapped();
            this.downloadedThumbnail = downloadedThumbnail;
        }

        /**
         * Returns the original image URL on success, or null when any required piece (URL, Exif
         * data, size) is missing. The thumbnail fields are filled in as a side effect.
         */
        private String resolveImageUrl() throws Exception {
            String originalImageUrl = downloadedThumbnail.getOriginalImageUrl();
            // An existing storage path takes precedence over the remote URL as the starting point
            // for the thumbnail location.
            String imageUrl = TextUtils.isEmpty(downloadedThumbnail.getStoragePath())
                    ? downloadedThumbnail.getUrl() : downloadedThumbnail.getStoragePath();
            ImageProviderKind sourceKind = ImageProviderFactory.toProviderKind(downloadedThumbnail.getSourceKind());
            ImageProvider provider = ImageProviderFactory.create(sourceKind, ApplicationContext.getInstance(),
                    null, null, null, null);

            // For remote sources, the cache is consulted and updated, and the thumbnail file path
            // is resolved locally. For local sources, this block is skipped and the thumbnail is
            // created further down.
            if (downloadedThumbnail.getSourceKind().isSourceRemote()) {

                // Check if we've already downloaded this file earlier
                ThumbnailCache thumbnailCache = provider.getThumbnailCache();
                boolean containingThumbnail = false;
                IThumbnail thumbnail = null;
                SizeT orientedSize = new SizeT();
                if (thumbnailCache != null && thumbnailCache.contains(downloadedThumbnail.getId())) {
                    containingThumbnail = true;
                    thumbnail = thumbnailCache.get(downloadedThumbnail.getId());
                }

                if (!TextUtils.isEmpty(downloadedThumbnail.getOriginalImagePath())) {

                    // Resolve the original image url through the provider
                    originalImageUrl = provider.getImageUrl(downloadedThumbnail.getOriginalImagePath(), downloadedThumbnail.getId());
                    // A provider that cannot resolve the original path aborts the task; the
                    // observer then treats it as cancelled.
                    if (TextUtils.isEmpty(originalImageUrl)) {
                        return null;
                    }
                    downloadedThumbnail.setOriginalImageUrl(originalImageUrl);
                }

                // The provider is asked for the size only when both dimensions are unset (zero or
                // negative). An empty result leaves them untouched.
                if (downloadedThumbnail.getImageHeight() <= 0 && downloadedThumbnail.getImageWidth() <= 0) {
                    orientedSize = provider.getImageSize(
                            downloadedThumbnail.getOriginalImagePath(),
                            downloadedThumbnail.getId());
                    if (!orientedSize.isEmpty()) {
                        downloadedThumbnail.setImageWidth(orientedSize.width);
                        downloadedThumbnail.setImageHeight(orientedSize.height);
                    }
                }

                if (!downloadedThumbnail.getIsThumbnailDownloaded()) {
                    // A cached entry is reused only if its file still exists on disk; otherwise
                    // the path is resolved through PhotoUtils.
                    if (containingThumbnail && thumbnail != null
                            && !TextUtils.isEmpty(thumbnail.getStoragePath())
                            && new File(thumbnail.getStoragePath()).exists()) {

                        imageUrl = thumbnail.getStoragePath();
                    } else {
                        imageUrl = PhotoUtils.resolveFilePath(imageUrl, downloadedThumbnail.getThumbnailName(),
                                null, provider);
                    }
                }

                // The cache always receives an entry here, either a new ThumbnailItem built from
                // the current state or the cached one updated with the newly resolved URL, path
                // and size.
                if (thumbnailCache != null) {
                    if (thumbnail == null) {
                        thumbnail = new ThumbnailItem(downloadedThumbnail.getUniqueId(), downloadedThumbnail.getId(), downloadedThumbnail.getUrl(),
                                imageUrl, originalImageUrl, downloadedThumbnail.getThumbnailName(), downloadedThumbnail.getOriginalImagePath(),
                                downloadedThumbnail.getSourceKind(), downloadedThumbnail.getIsThumbnailDownloaded(), downloadedThumbnail.getImageDate(),
                                downloadedThumbnail.getImageWidth(), downloadedThumbnail.getImageHeight(), downloadedThumbnail.getProviderId(),
                                downloadedThumbnail.getQuantity());
                    } else {
                        thumbnail.setOriginalImageUrl(originalImageUrl);

                        if (!TextUtils.isEmpty(imageUrl)) {
                            thumbnail.setStoragePath(imageUrl);
                        }

                        if (!orientedSize.isEmpty()) {
                            thumbnail.setImageWidth(orientedSize.width);
                            thumbnail.setImageHeight(orientedSize.height);
                        }
                    }

                    // add result to cache
                    thumbnailCache.addThumbnail(thumbnail);
                }
            }

            // get file url
            String imageFilePath = downloadedThumbnail.getSourceKind().isSourceRemote()
                    ? imageUrl : originalImageUrl;

            // Remote sources read the local thumbnail file, while local sources read the original
            // image.
            if (TextUtils.isEmpty(imageFilePath)) {
                return null;
            }

            final ExifData imageExifData = exifDataReader.readExifData(imageFilePath);
            if (imageExifData == null) {
                return null;
            }

            // convert image to thumbnail
            if (!downloadedThumbnail.getSourceKind().isSourceRemote()) {
                // Local sources need the Exif size to build the thumbnail; without it the task
                // gives up.
                if (imageExifData.getSize() == null) {
                    return null;
                }
                // The new thumbnail's location replaces imageUrl, and all later steps operate on
                // this file.
                imageUrl = ImageUtils.createThumbnail(
                        ApplicationContext.getInstance(), imageFilePath, imageUrl, imageExifData,
                        PhotoUtils.getThumbnailSizeLimit(), new SizeT(0, 0));
            }

            // The Exif date is only a fallback; a date already present is kept.
            if (downloadedThumbnail.getImageDate() == null) {
                downloadedThumbnail.setImageDate(imageExifData.getDate());
            }

            if (TextUtils.isEmpty(imageUrl)) {
                return null;
            }

            // The orientation from the original's Exif is written into the downloaded thumbnail
            // file.
            if (downloadedThumbnail.getSourceKind().isSourceRemote()) {
                // rewrite the imageExifData orientation tag
                ImageUtils.rewriteExifOrientation(imageExifData, imageUrl, ApplicationContext.getInstance());
            }

            // Determine the source image size.
            // For remote sources the size reported by the provider is oriented by the Exif data.
            SizeT sourceImageSize = null;
            // Provider dimensions are used only when both are positive, and they are passed
            // through the Exif orientation, e.g. 4000x3000 may become 3000x4000.
            if (downloadedThumbnail.getSourceKind().isSourceRemote()
                    && downloadedThumbnail.getImageHeight() > 0
                    && downloadedThumbnail.getImageWidth() > 0) {
                sourceImageSize = ImageUtils.getOrientedSize(ApplicationContext.getInstance(), imageExifData,
                        new SizeT(downloadedThumbnail.getImageWidth(), downloadedThumbnail.getImageHeight()));
            }

            // Determine the image thumbnail size
            final ExifData thumbExifData = exifDataReader.readExifData(imageUrl);
            if (thumbExifData == null) {
                return null;
            }

            // Size of the thumbnail file itself, oriented by its own Exif data.
            SizeT sourceThumbImageSize = ImageUtils.getOrientedImageSize(ApplicationContext.getInstance(), thumbExifData);

            // If the sourceImageSize couldn't be obtained from provider or its aspect ratio differs
            // from the thumbnail's, take it from the source image Exif data.
            if (sourceImageSize == null || (sourceThumbImageSize != null && sourceImageSize != null
                    && (sourceThumbImageSize.width > 50 && sourceThumbImageSize.height > 50)
                    && !sourceImageSize.isEqualAspectRatio(sourceThumbImageSize))) {

                sourceImageSize = ImageUtils.getOrientedImageSize(ApplicationContext.getInstance(), imageExifData);
            }

            // Both sizes must be at least 50 pixels in each dimension
            if (sourceImageSize == null || sourceThumbImageSize == null
                    || sourceImageSize.width < 50 || sourceImageSize.height < 50
                    || sourceThumbImageSize.width < 50 || sourceThumbImageSize.height < 50) {
                return null;
            }

            downloadedThumbnail.setPhotoSize(sourceImageSize);
            downloadedThumbnail.setPhotoThumbSize(sourceThumbImageSize);

            Rect faceFrame = null;
            // find the face frame
            boolean isFaceFrameEnabled = false;
            // Face detection runs only when a client config exists and enables it; otherwise
            // faceFrame stays null.
            if (DataHolder.getInstance().getClientConfig() != null) {
                isFaceFrameEnabled = DataHolder.getInstance().getClientConfig().getFaceFrameEnabled();
            }
            if (isFaceFrameEnabled && faceDetector != null) {
                faceFrame = faceDetector.detectFaceFrame(imageUrl);
                // Released immediately after its one detection, since each task owns its own
                // detector.
                faceDetector.release();
            }

            // The storage path is written last; onSuccess relies on it to tell finished tasks from
            // ones that stopped early.
            downloadedThumbnail.setStoragePath(imageUrl);
            downloadedThumbnail.setThumbFacesFrame(faceFrame);
            downloadedThumbnail.setStockPhoto(false);

            return originalImageUrl;
        }

        @Override
        public IDownloadedThumbnail call() {
            try {
                // The result is set before any work starts, so getters and await see this
                // thumbnail as in progress.
                downloadedThumbnail.setResult(ThumbnailResult.Downloading);
                String imagePath = resolveImageUrl();
                downloadedThumbnail.setPhotoPath(imagePath);
            } catch (Exception ex) {
                // Exceptions are logged and swallowed, so the Single completes through onSuccess
                // with an unchanged storage path rather than through onError.
                Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
            }
            return downloadedThumbnail;
        }
    }

    /**
     * Runs only when a download subscription is disposed; it adjusts the result or the counter,
     * depending on whether the task had finished.
     */
    private class DownloadCompletionAction implements Action {

        private final IDownloadedThumbnail downloadedThumbnail;

        private DownloadCompletionAction(IDownloadedThumbnail downloadedThumbnail) {
            this.downloadedThumbnail = downloadedThumbnail;
        }

        @Override
        public void run() throws Exception {
            if (downloadedThumbnail != null) {
                // A task still running is marked Cancelled. A finished one has its earlier
                // increment of completedCount taken back.
                if (downloadedThumbnail.getResult().isRunning()) {
                    Logger.INSTANCE.logDebugFormatted(TAG,
                            "Download of thumbnail %s has been canceled.",
                            downloadedThumbnail.getUniqueId());
                    downloadedThumbnail.setResult(ThumbnailResult.Cancelled);
                } else {
                    completedCount.decrementAndGet();
                }
            }
        }
    }
}
