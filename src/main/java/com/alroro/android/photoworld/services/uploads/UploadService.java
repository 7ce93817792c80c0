/*
 * Uploads and validates the images of the current order in the background, one intent at a time.
 * onHandleIntent gathers pending photo and external-image items, then queues one UploadCallable
 * per item on a small thread pool and waits on a latch until each has finished. Each task hands
 * its item to processItem, which picks one step from the item's state: copy, upload, fetch a
 * remote URL, validate, or request an upload URL. Most steps change the item and call processItem
 * again, so one task can move an item through several stages on the same thread. A per-item
 * DOES_NOT_EXIST counter kept in dataHolder limits those repeats, and upload counts drive a
 * foreground notification.
 */
package com.alroro.android.photoworld.services.uploads;

import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventScreens;
import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.mibedex.com.imagepicker.providers.ImageProviderFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.exception.SameVersionException;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.ValidateUploadT;
import com.alroro.android.photoworld.domain.uploadvalidation.DoesNotExistException;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.models.UploadItem;
import com.alroro.android.photoworld.domain.uploadvalidation.models.UploadUrlWithKey;
import com.alroro.android.photoworld.domain.uploadvalidation.models.ValidateUploadM;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.infrastructure.app.com.events.ItemAvailableForUploadEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.UploadServiceShutdownEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Observable;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UploadService extends IntentService {
    private static final String TAG = UploadService.class.getSimpleName();

    /**
     * Replaced for each intent and sized to the number of queued items. Each UploadCallable counts
     * it down once, and onHandleIntent blocks on it, so the intent ends only after every item task
     * has run.
     */
    private CountDownLatch uploadLatch;
    /**
     * Created lazily by ensureExecutor and shut down with shutdownNow in onDestroy, which is why
     * ensureExecutor rebuilds it when it is no longer running.
     */
    private AsyncTaskExecutor executor;

    @Inject
    IUploadManager uploadManager;
    @Inject
    Gson gson;
    @Inject
    EventBus eventRegistrar;
    @Inject
    ISchedulerProvider schedulerProvider;
    @Inject
    IDataHolder dataHolder;

    @Inject
    IAlroroImageUploadValidateLogic imageValidateLogic;
    @Inject
    IAppConfigRepo appConfigRepo;
    @Inject
    IExternalImagesRepository externalImagesRepository;
    @Inject
    IExternalImagesLogic externalImagesLogic;

    @Inject
    protected IDeviceRepo deviceRepo;

    /**
     * Becomes true once startForeground has run, so later count updates refresh the upload manager
     * instead of posting the notification again. stopForegroundNotification clears it.
     */
    private final AtomicBoolean foreground = new AtomicBoolean(false);
    /**
     * Set from the intent extra at the start of each intent. logUploadsRestarted reads it and
     * lowers it, so the restart event is tracked at most once per raised flag.
     */
    private final AtomicBoolean appResumeFlag = new AtomicBoolean(true);

    private final PageLogic pageLogic = new PageLogic();

    /**
     * One provider is cached per provider kind. It is a plain HashMap, so it is only read and
     * written inside the synchronized getImageProvider, because worker threads share it.
     */
    private Map<ImageProviderKind, ImageProvider> imageProviders = new HashMap<>();
    /**
     * Keys are an exception's string form plus its message, so a provider error with the same type
     * and message is logged only once for the life of this service instance. Worker threads write
     * it concurrently.
     */
    private Map<String, String> loggedErrors = new ConcurrentHashMap<>();

    /**
     * Shared by copyPhotoContent and reloadItem. Several other methods create their own
     * PhotoContentLogic instead.
     */
    final PhotoContentLogic photoContentLogic = new PhotoContentLogic();

    public UploadService() {
        super(TAG);

        // Injection happens in the constructor, so eventRegistrar and the other injected fields
        // are already set when onCreate registers with the event bus.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    private void subscribeUploadCounts() {
        try {
            // The counts are computed on the IO scheduler and delivered on the main thread, where
            // onUploadCounts may start the foreground notification.
            Observable
                    .fromCallable(() -> {
                        return Utils.getUploadingCounts();
                    })
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(counts -> onUploadCounts(counts));
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    private void ensureExecutor() {
        // A pool that is shutting down or has shut down rejects new tasks, so it is replaced
        // rather than reused. This matters after onDestroy has called shutdownNow.
        if (null == executor || executor.isShutdown() || executor.isTerminated() || executor.isTerminating()) {
            // Built with 3 and 4 as its thread counts, a 60-second keep-alive and an unbounded
            // queue, so every pending item of an intent can be queued at once.
            executor = new AsyncTaskExecutor(
                    3,
                    4,
                    60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>());
        }
    }

    /**
     * Applies the upload result to the item, then persists it or continues processing it.
     */
    private void finishUpload(ItemAvailableForUploadEvent event, boolean uploaded, boolean modified) {
        // Status rules: UPLOADED only when uploaded is true and modified is false, otherwise
        // FAILED. Validation becomes INVALID_IMAGE_MODIFIED when modified, otherwise
        // NOT_PROCESSED. Example: uploaded=true and modified=false gives UPLOADED plus
        // NOT_PROCESSED, the item is processed again, then recorded as uploaded.
        try {
            if (null != event) {
                event.getUploadItem().setAmazonUploadStatus((uploaded && !modified) ?
                        AmazonUploadStatus.UPLOADED :
                        AmazonUploadStatus.FAILED);

                event.getUploadItem().setValidationStatus(modified ?
                        UploadValidityKind.INVALID_IMAGE_MODIFIED :
                        UploadValidityKind.NOT_PROCESSED);

                EventLogger.trackWithProperties(
                        EventScreens.INSTANCE.getPhotoUploadCheckout(),
                        new EventProperty(
                                EventParams.INSTANCE.getFeedbackKey(),
                                event.getUploadItem().getAmazonUploadStatus() ==
                                        AmazonUploadStatus.UPLOADED ? "ok" : "error")
                );

                // A modified item, meaning its local file was missing or its copy failed, is only
                // saved and goes no further in this run. Any other item goes back to processItem
                // for its next stage.
                if (modified) {
                    persistUploadItem(event.getUploadItem());
                } else {
                    processItem(event);
                }
            }

            // Runs after the re-processing above, so any chained validation has already happened
            // when the item is recorded as uploaded. markUploaded ignores a null event.
            if (uploaded) {
                markUploaded(event);
            }

        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
        }
    }

    private void updateServerFileId(ValidateUploadT validated, AssetItemSourceKind sourceKind) {
        try {
            // External images are keyed by the client file id, while photo content takes the whole
            // validation result.
            if (sourceKind == AssetItemSourceKind.EXTERNAL_IMAGE) {
                externalImagesLogic.updateServerId(validated.clientFileId, validated.publicId);
            } else {
                new PhotoContentLogic().updateServerId(validated);
            }
        }
        catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    private void persistUploadItem(UploadItem uploadItem) {
        try {
            // Only photo-content items are written to storage. External-image items keep these
            // changes on the in-memory UploadItem alone.
            if (!uploadItem.isExternalImage()) {
                new PhotoContentLogic().updateAmazonUploadInfo(uploadItem.getItemUniqueId(),
                        uploadItem.getAmazonFileName(),
                        uploadItem.getServerId(),
                        uploadItem.getAmazonUploadStatus(),
                        uploadItem.getValidationStatus());
            }
        }
        catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    private void refreshUploadManager() {
        // Turns auto-upload on and resumes uploads. Called after an item is recorded as uploaded
        // and whenever the notification cannot or need not be started.
        uploadManager.setAutoUploadEnabled(true);
        uploadManager.resumeUploads();
    }

    private void performUpload(ItemAvailableForUploadEvent event) {
        if (event == null) return;

        boolean success = false;
        boolean appDeletedError = false;

        try {
            // Tracks the restart event only for the first upload after the resume flag was raised,
            // using the executor's current running-task count.
            logUploadsRestarted(event.getUploadItem().getItemUniqueId(),
                    executor.getRunningTasks().size()
            );

            // Marked UPLOADING before the transfer starts. UploadCallable resets this status to
            // UNDETERMINED on the next run, so an item left in this state can be picked up again.
            event.getUploadItem()
                    .setAmazonUploadStatus(AmazonUploadStatus.UPLOADING);

            UploadTask uploadTask = new UploadTask(event);

            if (uploadTask.isLocalFileAvailable()) {

                success = uploadTask.upload();
            } else {

                // No transfer is attempted when the local file is gone. finishUpload then receives
                // modified=true, which marks the item FAILED and INVALID_IMAGE_MODIFIED and stops
                // it.
                appDeletedError = true;
            }

            if (!success) {
                String itemId = event.getUploadItem().getItemUniqueId();
                int responseError = uploadTask.getResponseCode();
                // The server's response text is replaced by a fixed description when the failure
                // came from a missing file rather than from the server.
                String description = appDeletedError ? "File Not Found" : uploadTask.getResponseMessage();

                logFailedUpload(itemId, responseError, description);

                Logger.INSTANCE.logErrorMessage(TAG, "File upload failed; item id: "
                        + itemId + "; server code:" + responseError);
            }

        } catch (InterruptedIOException | InterruptedException ignored) {

        } catch (Throwable e) {
            String itemId = event.getUploadItem().getItemUniqueId();
            // Exceptions carry no server response, so -1 is logged as the error code.
            logFailedUpload(itemId, -1, e.getLocalizedMessage());

            Logger.INSTANCE.logErrorMessage(TAG, "File upload failed; item id:" + event.getUploadItem().getItemUniqueId());
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
        }
        // These two steps run after a success, a failure, an interruption or any other throwable
        // alike, so the item is always finalized with success=false unless the upload returned
        // true.
        incrementDoesNotExistCount(event.getUploadItem());
        finishUpload(event, success, appDeletedError);
    }

    private void requestImageValidation(ValidateUploadM model) {
        // Does nothing on the main thread or without a model. The request is dropped, not
        // deferred.
        if (null == model || Looper.myLooper() == Looper.getMainLooper()) return;

        imageValidateLogic.validateUploadItem(model);
    }

    private void validateItem(ItemAvailableForUploadEvent event) {
        try {
            if (null == event || event.isValidating() || null == event.getUploadItem() ||
                    !event.getUploadItem().canValidateImage()) return;

            // Raised before the request is sent, so a second validateItem call on the same event
            // object returns early. Nothing here lowers it again.
            event.setValidating(true);

            requestImageValidation(ValidateUploadM.create(event.getUploadItem()));
        }
        catch (Exception e) {
            logUploadError(e);
        }
    }

    private boolean canRetryDoesNotExist(UploadItem uploadItem) {
        // Items in any other validation state are never limited by the counter.
        if (uploadItem.getValidationStatus() != UploadValidityKind.DOES_NOT_EXIST) {
            return true;
        }

        // An item without an id cannot be counted, so it is never retried while in DOES_NOT_EXIST.
        if (TextUtils.isEmpty(uploadItem.getItemUniqueId())) return false;

        Integer count = dataHolder.getCounts().get(uploadItem.getItemUniqueId());
        // A DOES_NOT_EXIST item may be tried again while its stored count is null or at most 3.
        // incrementDoesNotExistCount adds one after each attempt, so the check after the fourth
        // attempt sees 4 and stops the item. This cap is what ends the recursive processItem calls
        // made from fetchRemoteFileUrl and validateRemoteImage.
        boolean canRecover = count == null || count <= 3;

        if (!canRecover) {
            // The message always reports 3 as the number of attempts, whatever the stored count
            // is.
            Logger.INSTANCE.logErrorMessage(TAG,
                    String.format("Image (%s) with validation status DoesNotExist couldn’t be recovered for %d times.",
                            uploadItem.getItemUniqueId(), 3));
        }
        return canRecover;
    }

    private void copyPhotoContent(ItemAvailableForUploadEvent event) {
        if (null == event) return;

        boolean processItem = false;

        try {
            String itemId = event.getUploadItem().getItemUniqueId();

            // saveLocalImage decides whether processing goes on. The item is then reloaded so
            // processItem sees the state stored after the copy.
            PhotoContentBase photoContent =
                    photoContentLogic.getPhotoContentRepo().get(itemId);
            if (null != photoContent) {
                processItem = photoContentLogic.saveLocalImage(photoContent);
                event = reloadItem(event);
            } else {
                String json = gson.toJson(event.getUploadItem());
                Logger.INSTANCE.logErrorMessage(TAG, "Photo content UploadItem with ItemUniqueId "
                        + itemId + " not found in DB! item json: " + json);
            }

            if (processItem) {
                processItem(event);
            }

        } catch (Throwable e) {
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
            processItem = false;
        }

        // A missing photo, a false result from saveLocalImage or any throwable ends here as FAILED
        // and INVALID_IMAGE_MODIFIED, which finishUpload saves without further processing.
        if (!processItem) {
            finishUpload(event, false, true);
        }
    }

    private void fetchRemoteFileUrl(ItemAvailableForUploadEvent sourceEvent) {
        Logger.INSTANCE.logDebug(TAG, "fetchRemoteFileUrl() " + sourceEvent.getUploadItem().getItemUniqueId());

        UploadItem uploadItem = sourceEvent.getUploadItem();

        ImageProvider provider = getImageProvider(uploadItem.getAssetItemSourceKind());
        // Starts empty, so a provider exception falls through to the not-found branch below.
        String url = "";

        try {
            url = provider.getImageUrl(uploadItem.getProviderFilePath(), uploadItem.getProviderPhotoId());
        } catch (Exception e) {
            String key = e.toString() + e.getMessage();

            if (!loggedErrors.containsKey(key)) {
                loggedErrors.put(key, key);
                Logger.INSTANCE.logThrowable(TAG, e);
            }
        }

        PhotoContentLogic photoContentLogic = new PhotoContentLogic();

        if (!TextUtils.isEmpty(url)) {
            uploadItem.setExternalApiFileUrl(url);
            // The new URL is stored both on the in-memory item and in storage, so a later reload
            // still carries it.
            photoContentLogic.updatePhotoFileUrl(uploadItem.getItemUniqueId(), url);

            Logger.INSTANCE.logDebug(TAG, "fetchRemoteFileUrl() success " + sourceEvent.getUploadItem().getItemUniqueId());
        } else {
            // An empty URL marks the image as gone: DOES_NOT_EXIST with upload status
            // NON_APPLICABLE, saved before the item is processed again.
            uploadItem.setValidationStatus(UploadValidityKind.DOES_NOT_EXIST);
            uploadItem.setAmazonUploadStatus(AmazonUploadStatus.NON_APPLICABLE);

            persistUploadItem(uploadItem);

            Logger.INSTANCE.logDebug(TAG, "fetchRemoteFileUrl() failed " + sourceEvent.getUploadItem().getItemUniqueId());
        }
        // Adds to the counter only in the not-found case, because the method returns early for any
        // other validation status. The next processItem call is then limited by
        // canRetryDoesNotExist.
        incrementDoesNotExistCount(uploadItem);
        processItem(sourceEvent);
    }

    private void logUploadsRestarted(String uniqueFileId, int restartedUploadsCount) {
        // The first call after the flag is raised tracks the event and lowers the flag. Later
        // calls do nothing until the next intent sets it again.
        if (appResumeFlag.get()) {
            appResumeFlag.set(false);

            EventLogger.trackWithProperties("Flow: Uploads Restarted",
                    new EventProperty("Files", uniqueFileId),
                    new EventProperty("Uploads Count", restartedUploadsCount)
            );
        }
    }

    private synchronized ImageProvider getImageProvider(AssetItemSourceKind sourceKind) {
        ImageProviderKind kind = ImageProviderFactory.toProviderKind(sourceKind);
        ImageProvider provider = imageProviders.get(kind);
        if (provider == null) {
            // Created on first use for each kind, with this service as the context and every other
            // argument null.
            provider = ImageProviderFactory.create(
                    kind,
                    UploadService.this,
                    null,
                    null,
                    null,
                    null);

            imageProviders.put(kind, provider);
        }
        return provider;
    }

    private void requestUploadUrl(ItemAvailableForUploadEvent event) {
        // Runs only off the main thread. On the main thread the call returns without doing
        // anything.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                UploadUrlWithKey url = imageValidateLogic.getUploadUrl();
                // The URL and key are applied only when both are non-empty. Otherwise the item
                // keeps its old values but is still set to UNDETERMINED and processed again.
                if (null != url &&
                        !TextUtils.isEmpty(url.getUrl()) &&
                        !TextUtils.isEmpty(url.getKey())) {
                    event.getUploadItem().setAmazonUrl(url.getUrl());
                    event.getUploadItem().setServerId(url.getKey());
                }

                event.getUploadItem().setAmazonUploadStatus(AmazonUploadStatus.UNDETERMINED);
                processItem(event);
            }
            catch (Exception e) {
                logUploadError(e);
            }
        }
    }

    private void onUploadCounts(UploadingCounts counts) throws Throwable {
        updateForegroundNotification(counts);
    }

    private final List<ItemAvailableForUploadEvent> loadPendingItems() {
        List<ItemAvailableForUploadEvent> items = new ArrayList<>();
        try {
            OrderBase order = (new OrderLogic()).getOrderRepository().getCurrentOrder();
            // Without a current order the list stays empty and the intent uploads nothing.
            if (null != order) {
                IPageContentRepository pageController = pageLogic.getRepoFactory().getRepository(IPageContentRepository.class);
                IPhotoContentRepository photoController = pageLogic.getRepoFactory().getRepository(IPhotoContentRepository.class);
                List<PhotoContentBase> photos = photoController.listByProject(order.getId());
                for (PhotoContentBase photo : photos) {
                    if (null == photo) continue;

                    // Photos with no page content for their id are skipped, which matches
                    // toPhotoEvent, since it needs a first content row to find the placeholder
                    // kind.
                    List<PageContentBase> contentsList = pageController.listBasesForPage(photo.getId());
                    boolean enabled =
                            null != contentsList &&
                                    !contentsList.isEmpty();
                    if (!enabled) continue;

                    // A photo whose last upload FAILED is reset in storage to UNDETERMINED and
                    // NOT_PROCESSED so this run tries it again. The returned record replaces the
                    // photo; toPhotoEvent returns null for a null record.
                    if (null != photo.getAmazonStatus() &&
                            photo.getAmazonStatus() == AmazonUploadStatus.FAILED) {
                        photo = pageLogic.getPhotoContentLogic()
                                .updateAmazonUploadInfo(photo.getSourceId(),
                                        null,
                                        null,
                                        AmazonUploadStatus.UNDETERMINED,
                                        UploadValidityKind.NOT_PROCESSED);
                    }

                    ItemAvailableForUploadEvent event = toPhotoEvent(photo);
                    if (null != event) {
                        items.add(event);
                    }
                }

                List<ExternalImagesBase> extImages =
                        externalImagesLogic.getAllImagesByPrintId(order.getPrintID());
                // External images of the order's print id are queued without any page or status
                // filter.
                for (ExternalImagesBase image : extImages) {
                    if (null == image) continue;

                    ItemAvailableForUploadEvent event = toExternalEvent(image);
                    if (null != event) {
                        items.add(event);
                    }
                }
            }
        } catch (Exception e) {
            // If a lookup throws, the items gathered up to that point are still returned.
            logUploadError(e);
        }

        return items;
    }

    private void logUploadError(Exception e) {
        // Errors are reported only while a network is connected. Interruption, same-version and
        // does-not-exist exceptions are expected during normal flow and are never reported.
        if (deviceRepo.isNetworkConnected() &&
                !(e instanceof InterruptedIOException) &&
                !(e instanceof InterruptedException) &&
                !(e instanceof SameVersionException) &&
                !(e instanceof DoesNotExistException)) {

            Logger.INSTANCE.logThrowable(TAG, e);
        }
    }

    private void logFailedUpload(String uniqueFileId, int responseCode, String description) {
        // Sends a tracking event that carries the item id, the error code and the description.
        EventLogger.trackWithProperties("Flow: Debug Failed Upload",
                new EventProperty("Client Image Id", uniqueFileId),
                new EventProperty("Error Code", responseCode),
                new EventProperty("Description", description)
        );
    }

    private boolean hasConnection() {
        // Uses isNetworkAvailable, while several checks in processItem and logUploadError use
        // isNetworkConnected instead.
        return deviceRepo.isNetworkAvailable();
    }

    private void updateForegroundNotification(UploadingCounts result) {
        boolean validate = false;

        try {
            // Only the first successful call posts the notification. It becomes the foreground
            // notification under id 500 and the notification with id 550 is cancelled. When the
            // service is already in the foreground, or no notification could be built, the upload
            // manager is refreshed instead.
            if (!foreground.get()) {
                NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // With no NotificationManager nothing happens, neither foreground nor refresh.
                if (null != mNM) {
                    Notification notification = uploadManager.buildNotification(result);

                    if (null != notification) {
                        int notificationId = 500;
                        startForeground(notificationId, notification);

                        int invisibleId = 550;
                        mNM.cancel(invisibleId);

                        foreground.set(true);
                    } else {
                        validate = true;
                    }
                }
            } else {
                validate = true;
            }

            if (validate) {
                refreshUploadManager();
            }

        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    private void incrementDoesNotExistCount(UploadItem uploadItem) {
        // Only DOES_NOT_EXIST items are counted. A missing entry starts at 1, otherwise the stored
        // value grows by one. For example, a stored 3 becomes 4, which canRetryDoesNotExist then
        // refuses.
        if (uploadItem.getValidationStatus() != UploadValidityKind.DOES_NOT_EXIST) {
            return;
        }

        Integer count = dataHolder.getCounts().get(uploadItem.getItemUniqueId());
        int value = (count == null) ? 1 : count + 1;

        dataHolder.getCounts().put(uploadItem.getItemUniqueId(), value);
    }

    private final ItemAvailableForUploadEvent toExternalEvent(ExternalImagesBase image) {
        // External images need no page lookup and always produce an event.
        UploadItem uploadItem = new UploadItem(image);
        return new ItemAvailableForUploadEvent(uploadItem);
    }

    private final ItemAvailableForUploadEvent toPhotoEvent(PhotoContentBase photo) {
        ItemAvailableForUploadEvent event = null;

        // Returns null for a null photo or for one with no page content. The first content row's
        // placeholder gives the item's content kind.
        if (null != photo) {
            List<PageContentBase> list =
                    pageLogic.getRepoFactory().getRepository(IPageContentRepository.class).listBasesForPage(photo.getId());
            if (!list.isEmpty()) {
                PageContentBase content = list.get(0);
                ContentPlaceholderBase placeholder =
                        pageLogic
                                .getRepoFactory()
                                .getRepository(IContentPlaceholderRepository.class)
                                .findById(content.getPlaceholderID());

                UploadItem uploadItem = new UploadItem(photo, placeholder.getKind());
                event = new ItemAvailableForUploadEvent(uploadItem);
            }
        }
        return event;
    }

    private void processItem(ItemAvailableForUploadEvent sourceEvent) {
        try {
            // Both network checks are read once on entry, so every branch of this call sees the
            // state as it was then.
            boolean hasConnection = hasConnection();
            boolean networkConnected = deviceRepo.isNetworkConnected();

            UploadItem uploadItem = (sourceEvent == null) ? null : sourceEvent.getUploadItem();

            if (null == uploadItem) return;


            // The branches are checked in order and only the first match runs. A local copy takes
            // precedence over everything else. Uploading and requesting an upload URL need an
            // available network, while fetching remote URLs and validation need only a connected
            // one.
            if (uploadItem.shouldCopyImage()) {

                copyPhotoContent(sourceEvent);

            } else if (uploadItem.canBeUploaded() && canRetryDoesNotExist(uploadItem) && hasConnection) {

                performUpload(sourceEvent);

            } else if (uploadItem.shouldFetchRemoteFileUrl() && canRetryDoesNotExist(uploadItem) && networkConnected) {

                fetchRemoteFileUrl(sourceEvent);

            } else if (uploadItem.shouldFetchRemoteFileAtServer() && networkConnected && canRetryDoesNotExist(uploadItem)) {

                checkAndValidate(sourceEvent);

            } else if (uploadItem.shouldValidateExternalImage() && networkConnected) {

                // The item is recorded as uploaded before its validation runs.
                markUploaded(sourceEvent);

                checkAndValidate(sourceEvent);

            } else if (uploadItem.canValidateImage() && networkConnected) {

                checkAndValidate(sourceEvent);

            } else if (uploadItem.shouldGetUploadUrl() && canRetryDoesNotExist(uploadItem) && hasConnection) {

                requestUploadUrl(sourceEvent);
            }
        }
        catch (Exception e) {
            logUploadError(e);
        }
    }

    private void validateRemoteImage(ValidateUploadM model, ItemAvailableForUploadEvent event) {
        // Does nothing on the main thread or without a model.
        if (null == model || Looper.myLooper() == Looper.getMainLooper()) return;

        try {
            // A non-null result gives the server id of the remote image. A null result ends the
            // method with no change to the item.
            ValidateUploadT validated = imageValidateLogic.getRemoteImagesServerId(model);
            if (null != validated) {
                try {
                    Logger.INSTANCE.logInfo(TAG, "getRemoteImagesServerId result: SUCCESS.");
                    updateServerFileId(validated, AssetItemSourceKind.get(model.source));

                    // On success the server id is stored, validation is reset to NOT_PROCESSED,
                    // and the item is saved and processed again for its next stage.
                    event.getUploadItem().setServerId(validated.publicId);

                    event.getUploadItem().setValidationStatus(UploadValidityKind.NOT_PROCESSED);
                    persistUploadItem(event.getUploadItem());
                    incrementDoesNotExistCount(event.getUploadItem());
                    processItem(event);
                }
                catch (Exception e) {
                    Logger.INSTANCE.logError(TAG, e.getMessage(), e);
                }
            }
        }
        catch (DoesNotExistException e2) {
            // The server reported the image gone, so its remote URL is cleared in memory and in
            // storage and it is marked DOES_NOT_EXIST. It is then counted and processed again, and
            // canRetryDoesNotExist bounds how often this can repeat.
            PhotoContentLogic photoContentLogic = new PhotoContentLogic();
            event.getUploadItem().setExternalApiFileUrl("");
            photoContentLogic.updatePhotoFileUrl(event.getUploadItem().getItemUniqueId(), "");
            event.getUploadItem().setValidationStatus(UploadValidityKind.DOES_NOT_EXIST);
            persistUploadItem(event.getUploadItem());
            incrementDoesNotExistCount(event.getUploadItem());
            processItem(event);
        }
        catch (Exception e) {
            logUploadError(e);
        }
    }

    private void checkAndValidate(ItemAvailableForUploadEvent event) {
        try {
            if (null == event || null == event.getUploadItem()) return;

            UploadItem uploadItem = event.getUploadItem();
            // A copy is reloaded so the stored validation status can be read without replacing the
            // caller's item. If nothing is found, reloadItem returns the copy unchanged.
            ItemAvailableForUploadEvent freshEvent = new ItemAvailableForUploadEvent(new UploadItem(uploadItem));
            freshEvent = reloadItem(freshEvent);
            // Stops when storage already marks the item VALID or when no network is available.
            if (freshEvent.getUploadItem().getValidationStatus() == UploadValidityKind.VALID ||
                    !hasConnection()) {
                return;
            }

            persistUploadItem(event.getUploadItem());

            // Remote validation is used only when it is enabled, the source is remote and the item
            // has no server id yet. Otherwise a local validation request is sent if the item
            // allows one.
            boolean canValidateRemotely = imageValidateLogic.isEnabled() &&
                    AssetItemSourceKind.isSourceRemote(event.getUploadItem().getAssetItemSourceKind()) &&
                    (event.getUploadItem().getServerId() == null || event.getUploadItem().getServerId().isEmpty());

            if (canValidateRemotely) {
                validateRemoteImage(ValidateUploadM.create(event.getUploadItem()), event);
            } else if (event.getUploadItem().canValidateImage()) {
                validateItem(event);
            }
        }
        catch (Exception e) {
            logUploadError(e);
        }
    }

    private final ItemAvailableForUploadEvent reloadItem(ItemAvailableForUploadEvent item) {
        try {
            // Returns the given event unchanged for a null event or item, or an empty id. The same
            // happens when no stored record is found or a lookup throws.
            if (null == item ||
                    null == item.getUploadItem() ||
                    TextUtils.isEmpty(item.getUploadItem().getItemUniqueId())) return item;

            UploadItem uploadItem = item.getUploadItem();
            if (uploadItem.isExternalImage()) {
                ExternalImagesBase image =
                        externalImagesRepository.getExternalImageBySourceId(uploadItem.getItemUniqueId());
                if (null != image) {
                    UploadItem uploadItem2 = new UploadItem(image);
                    item = new ItemAvailableForUploadEvent(uploadItem2);
                }
            } else {
                PhotoContentBase photo = photoContentLogic.getPhotoContentRepo().get(uploadItem.getItemUniqueId());
                if (null != photo) {
                    // The content kind is carried over from the current item. Other fields come
                    // from the stored photo, so values set only in memory are replaced by what
                    // storage holds.
                    UploadItem uploadItem2 = new UploadItem(photo, uploadItem.getContentKind());
                    item = new ItemAvailableForUploadEvent(uploadItem2);
                }
            }
        }
        catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }

        return item;
    }

    private void markUploaded(ItemAvailableForUploadEvent event) {
        if (null != event && null != event.getUploadItem()) {
            // Adds the item id to the Uploaded pending-uploads entries, then refreshes the upload
            // manager so uploads resume.
            DataHolder.getInstance().addUploadEntry(PendingUploadsKind.Uploaded, event.getUploadItem().getItemUniqueId());

            refreshUploadManager();
        }
    }

    /* ************* Service lifecycle methods *************** */

    public void stopForegroundNotification() {
        // Clearing the flag lets a later count update start the foreground notification again.
        // stopForeground(true) also removes the notification.
        if (foreground.get()) {
            foreground.set(false);
        }
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers for UploadServiceShutdownEvent, which statusChange handles.
        eventRegistrar.register(this);
    }

    @Override
    public void onDestroy() {
        Logger.INSTANCE.logInfo(TAG, "Destroying upload service.");
        // Unregisters before shutting down the pool. shutdownNow interrupts running uploads, and
        // performUpload swallows those interruptions.
        eventRegistrar.unregister(this);
        stopForegroundNotification();
        try {
            if (null != executor) {
                executor.shutdownNow();
            }
        }
        catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        Logger.INSTANCE.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Runs on the IntentService worker thread, one intent after another. The latch wait
            // below therefore keeps the next intent from starting until every item of this one is
            // done.
            DataHolder.getInstance().clearProductBuilder();

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The extra decides whether the restart event is tracked in this run. A missing
                // bundle lowers the flag.
                boolean result = bundle.getBoolean("UploadService.is.app.resume", false);
                appResumeFlag.set(result);
            } else {
                appResumeFlag.set(false);
            }

            // Items are loaded even without a connection but are processed only when hasConnection
            // is true.
            List<ItemAvailableForUploadEvent> events = loadPendingItems();

            if (hasConnection()) {
                ensureExecutor();

                if (!events.isEmpty()) {
                    subscribeUploadCounts();

                    // Must exist before any task is submitted, since each task counts it down.
                    // Example: five events give a count of 5, each task lowers it once in its
                    // finally block, and await returns after the fifth.
                    uploadLatch = new CountDownLatch(events.size());
                    for (ItemAvailableForUploadEvent event : events) {
                        final FutureTask<Boolean> future =
                                new FutureTask<>(new UploadCallable(event));
                        executor.execute(future);
                    }
                    uploadLatch.await();
                }
            }
        }
        catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }

        // Runs after every intent, whether or not anything was uploaded or an exception was
        // caught.
        BookManager.getInstance().updateValidation(false, false);

        stopForegroundNotification();
    }

    @Subscribe
    public void statusChange(UploadServiceShutdownEvent event) {
        try {
            // Lets other components stop the service through the event bus, and onDestroy then
            // cleans up.
            stopSelf();

        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
        }
    }

    /**
     * Runs one item on the pool and always counts the latch down, whatever the outcome. The
     * Boolean result is always TRUE.
     */
    private class UploadCallable implements Callable<Boolean> {
        private ItemAvailableForUploadEvent event;

        public UploadCallable(ItemAvailableForUploadEvent event) {
            this.event = event;
        }

        @Override
        public Boolean call() throws Exception {
            try {
                // Queued events may be stale by the time the task runs, so the item is rebuilt
                // from storage first.
                event = reloadItem(event);

                // An item still marked UPLOADING, such as one left by an interrupted run, is reset
                // to UNDETERMINED so processItem can choose a step for it again.
                if (event.getUploadItem().isUploading()) {
                    event.getUploadItem().setAmazonUploadStatus(AmazonUploadStatus.UNDETERMINED);
                }

                processItem(event);
            } catch (Exception e) {
                logUploadError(e);
            } finally {
                // Counted down in finally so that onHandleIntent's wait ends even when processing
                // throws.
                uploadLatch.countDown();
            }

            return Boolean.TRUE;
        }

    }
}
