/*
 * Places the images picked for one page element into the page's empty image contents. It works in
 * the background and reports back on the main thread. Once the thumbnail manager has been waited
 * on, each usable thumbnail becomes a PhotoUtils in pendingPhotos. A dynamic template fills the
 * draft order's placeholder through DynamicCollageLogic. Any other template matches photos to
 * contents, either by orientation after possibly switching to a roomier template or in order with
 * the requesting element first, and then saves them and queues their uploads. Either way the page
 * is synced into the event and DataHolder, and onPostExecute posts PageImagesLoadedEvent.
 */
package com.alroro.android.photoworld.async.tasks;

import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IDownloadedThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.DynamicCollageLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.infrastructure.app.com.NeedPhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.managers.BookManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoadPageImagesAsync extends LoadImagesAsync {
    /**
     * Serves as the log tag, the performance trace name and the source label passed to
     * applyTemplate and savePageAndRefresh.
     */
    private final String logTag = LoadPageImagesAsync.class.getName();
    private final PrintLogic printLogic = new PrintLogic();
    private final PageTemplateLogic pageTemplateLogic2 = new PageTemplateLogic();
    private final PageElementNeedImageEvent needImageEvent;
    /**
     * Holds the photos that have both a file URL and a thumbnail URL. doInBackground fills it and
     * saveAndQueueUploads reads it.
     */
    private ArrayList<PhotoUtils> pendingPhotos = new ArrayList<>();
    /**
     * Counts picked images that were not placed: matched selected thumbnails plus thumbnails
     * lacking a URL. It is reported in PageImagesLoadedEvent.
     */
    private int skippedCount;
    /**
     * Starts as the layout of the event's page. doInBackground replaces it only when it applies a
     * different template, so the posted event carries the layout actually in use.
     */
    private long layoutId;
    @Inject
    EventBus eventBus;
    @Inject
    IUploadManager uploadManager;
    @Inject
    protected IPrintParametersRepository printParametersRepository;

    /**
     * Started in onPreExecute and stopped in onPostExecute, so it spans the whole background run.
     */
    private Trace perfTrace;

    /**
     * The event's page must be non-null because its layout id is read here. Injection fills
     * eventBus, uploadManager and printParametersRepository before the task runs.
     */
    public LoadPageImagesAsync(IThumbnailManager thumbnailManager, PageElementNeedImageEvent needImageEvent, DoneButtonAction onDoneButtonAction) {
        super(thumbnailManager);
        this.needImageEvent = needImageEvent;
        this.layoutId = needImageEvent.getPage().getLayoutID();
        this.skippedCount = 0;
        ApplicationContext.getInstance().getApplicationComponent().injectLoadPageImagesAsync(this);

        perfTrace = FirebasePerformance.getInstance().newTrace(logTag);
    }

    @Override
    protected Void doInBackground(List<PickedImage>... params) {
        // Reset at the start of each run so the count reflects only this batch.
        this.skippedCount = 0;
        try {
            // Only the first list passed to execute is used.
            List<PickedImage> imagesToProcess = params[0];
            ArrayList<String> usedIds = new ArrayList<>();

            int pickedCount = imagesToProcess.size();
            Page page = needImageEvent.getPage();
            // The empty slots and the already-filled count together decide whether a template with
            // more slots is needed.
            ArrayList<PageContent> pageContents = BookManager.getInstance()
                    .getEmptyImageContents(page, needImageEvent.getPageContent(), needImageEvent.getPage().getLayoutID());
            int layoutPhotoCount = BookManager.getInstance().countFilledImages(page, needImageEvent.getPage().getLayoutID());

            final int imageCount = imagesToProcess.size();

            // Download the thumbnails
            this.thumbnailManager.setThreadCount(imageCount);
            // Reports the expected total against the thumbnails known so far. await then blocks
            // this background thread on the manager before the downloaded lists are read.
            publishProgress(imageCount, this.thumbnailManager.getThumbnailCount());
            this.thumbnailManager.await();

            List<IDownloadedThumbnail> thumbnails = thumbnailManager.getDownloadedThumbnails();
            thumbnails = matchThumbnails(thumbnails, imagesToProcess);

            List<IDownloadedThumbnail> selectedThumbnails = thumbnailManager.getSelectedThumbnails();
            selectedThumbnails = matchThumbnails(selectedThumbnails, imagesToProcess);
            // Selected thumbnails are never turned into photos here, so each one matched to a
            // picked image counts as skipped.
            skippedCount += selectedThumbnails.size();

            // For example, with 5 downloaded thumbnails, one missing its thumbnail URL, and 1
            // selected, 4 photos become pending and skippedCount ends at 2.
            for (IDownloadedThumbnail thumbnail : thumbnails) {
                PhotoUtils pu = this.createPhotoUtils(null, thumbnail);
                if (TextUtils.isEmpty(pu.getFileUrl()) || TextUtils.isEmpty(pu.getThumbnailUrl())) {
                    this.skippedCount++;
                } else {
                    this.pendingPhotos.add(pu);
                }
            }
            // The current layout's template decides between the dynamic-collage path and the
            // fixed-slot paths.
            PageTemplate pageTemplate = this.pageTemplateLogic2.getPageTemplateWithDbId(needImageEvent.getPage().getLayoutID());

            // Check if this is a dynamic collage
            if (pageTemplate.isDynamicTemplate()) {
                // Both the draft order and its print are required. Without either, nothing is
                // placed on a dynamic template and no uploads are queued by this branch.
                OrderBase draftOrder = new OrderLogic().getOrderRepository().getDraftOrder();
                PrintBase currentPrint = null;

                if (draftOrder != null) {
                    currentPrint = printLogic.getPrintRepository().findById(draftOrder.getPrintID());
                }

                if (draftOrder != null && currentPrint != null) {
                    DynamicCollageLogic dynamicCollageLogic = new DynamicCollageLogic();

                    dynamicCollageLogic.fillPlaceholder(draftOrder.getId(), needImageEvent.getPageContent(), pendingPhotos);

                    // Copy the updated content into the page's matching content
                    PageContent pageContent = page.getPageContent(needImageEvent.getPageContent().getIndex(), needImageEvent.getPageContent().getKind());

                    // fillPlaceholder updates the event's content object, so its state is copied
                    // into the page's own content with the same index and kind. If the page has no
                    // such content, nothing is copied.
                    if (pageContent != null) {
                        pageContent.copy(needImageEvent.getPageContent());
                    }
                }
            } else {
                // Check if we need to apply a different layout template
                if (pageContents.size() < pendingPhotos.size() && !needImageEvent.getIsReplaceImage()
                        && printLogic.hasLayoutContaining(page.getPrintID(), pageTemplate.getLayoutTemplateID())) {
                    PageTemplate bestTemplate;
                    // With 1 filled slot and 3 pending photos, a template for 4 photos is sought.
                    // With no filled slots, the template is chosen from the pending photos
                    // themselves.
                    if (layoutPhotoCount > 0) {
                        bestTemplate = pageTemplateLogic2
                                .findBestTemplateForBase(page, layoutPhotoCount + pendingPhotos.size());
                    } else {
                        bestTemplate = pageTemplateLogic2
                                .findTemplateForPagePhotos(page, pendingPhotos);
                    }

                    // A template is applied only if it differs from the current one. The empty
                    // contents are then re-read from the new layout so the matching below uses its
                    // slots.
                    if (bestTemplate != null && !bestTemplate.getId().equals(page.getLayoutID())) {
                        pageLogic.applyTemplate(page, bestTemplate, false, logTag + ":doInBackground();");
                        pageContents = BookManager.getInstance().getEmptyImageContents(page, needImageEvent.getPageContent(), page.getLayoutID());
                        layoutId = bestTemplate.getId();
                    }

                    // Match PageContents and Pictures based on orientation (LANDSCAPE/PORTRAIT)
                    Collections.sort(pageContents, new PageContent.PageContentOrientationComparator());
                    Collections.sort(pendingPhotos, new PhotoUtils.PhotoUtilOrientationComparator());
                    // Assign a photo of matching orientation to every content
                    for (PageContent newContent : pageContents) {
                        // Both lists are sorted first so each content can be given a photo of its
                        // orientation. A content with no matching photo is left empty.
                        PhotoUtils photoUtil = findPhotoForOrientation(newContent.getRectOrientation(), pendingPhotos);
                        if (photoUtil != null) {
                            attachPageToContent(newContent, page);
                            photoUtil.setContent(newContent);
                        }
                    }
                } else {
                    // Fill the page contents in order
                    ArrayList<PageContent> contentList = buildContentList(page, pageContents);

                    // Pairs only up to the shorter list. With 3 contents and 5 photos, the first 3
                    // photos are placed and the other 2 get no content.
                    for (int i = 0, n = Math.min(contentList.size(), pendingPhotos.size()); i < n; i++) {
                        PhotoUtils photo = pendingPhotos.get(i);
                        PageContent content = contentList.get(i);
                        // A slot that already holds a photo has its source id recorded so that
                        // photo's pending upload is removed later.
                        if (content.getPhotoContentBase() != null) {
                            usedIds.add(content.getPhotoContentBase().getSourceId());
                        }
                        attachPageToContent(content, page);
                        photo.setContent(content);
                    }
                }
                // Saving and queueing happen only on the fixed-slot paths, after every photo has
                // its content.
                this.saveAndQueueUploads(page, pickedCount, usedIds);
            }
            // Runs on both paths so the event and DataHolder refer to the updated page.
            this.syncPageHolder(page);
            this.isPageTemplateValid(page);

            // The page is persisted and refreshed only when the event asks for it.
            if (needImageEvent.isSaveAndGeneratePreview()) {
                savePage(page);
            }

            this.uploadManager.startUploadService();
            DataHolder.getInstance().clearProductBuilder();
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Wraps savePageAndRefresh so a save failure is logged without aborting the rest of
     * doInBackground.
     */
    private void savePage(Page page) {
        try {
            pageLogic.savePageAndRefresh(page, logTag + ":savePageAndGeneratePreview();");
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
    }

    /**
     * Reads the last add-photo event from DataHolder, not this task's event. If it targets element
     * B and the list is [A, B, C], the result is [page's B, A, C]. Any other event, or one without
     * content, yields the list unchanged. A null list yields an empty list.
     */
    private ArrayList<PageContent> buildContentList(Page editingPage, ArrayList<PageContent> contentList) {
        ArrayList<PageContent> toModify = new ArrayList<>();

        if (contentList != null) {
            NeedPhotosEvent event = DataHolder.getInstance().getLastAddPhotoEvent();

            if (event instanceof PageElementNeedImageEvent) {
                PageElementNeedImageEvent elementNeedImageEvent = (PageElementNeedImageEvent) event;
                PageContentBase elementContent = elementNeedImageEvent.getPageContent();

                if (elementContent != null) {
                    toModify.add(editingPage.getPageContent(elementContent.getIndex(), elementContent.getKind()));

                    for (PageContent content : contentList) {
                        if (!content.getUniqueId().equalsIgnoreCase(elementContent.getUniqueId())) {
                            toModify.add(content);
                        }
                    }
                }
            }

            if (toModify.isEmpty()) {
                toModify.addAll(contentList);
            }
        }

        return toModify;
    }

    /**
     * For each pending photo: attach it to the current order, save its photo content if new, and
     * record its source id and provider kind. One photo failing is logged and the rest continue.
     * Then the replaced ids are removed from uploads and the new ids merged as Queued.
     */
    private void saveAndQueueUploads(Page page, int pickedCount, ArrayList<String> usedIds) {
        try {
            ArrayList<String> uploadIds = new ArrayList<>();
            HashMap<ImageProviderKind, ImageProviderKind> providerKinds = new HashMap<>();
            PhotoContentLogic photoContentLogic = new PhotoContentLogic();

            for (PhotoUtils pu : this.pendingPhotos) {
                try {
                    pu.attachToCurrentOrder();
                    photoContentLogic.saveIfNew(pu.getContent().getPhotoContentBase());
                    ImageProviderKind imageProviderKind = ImageProviderKind.get(pu.getContent().getPhotoContentBase().getSourceType().getAssetItemSourceKind());

                    uploadIds.add(pu.getContent().getPhotoContentBase().getSourceId());
                    // Keys map to themselves, so the map acts as a set of distinct provider kinds
                    // for logPhotosAdded.
                    if (!providerKinds.containsKey(imageProviderKind)) {
                        providerKinds.put(imageProviderKind, imageProviderKind);
                    }
                } catch (Exception ex) {
                    Logger.INSTANCE.logError(logTag, ex.getLocalizedMessage(), ex);
                }
            }

            logPhotosAdded(pickedCount, page.getIndex(), providerKinds.values(), "Page Builder");

            DataHolder.getInstance().clearProductBuilder();
            if (usedIds != null) {
                DataHolder.getInstance().removeUploads(usedIds);
            }

            DataHolder.getInstance().mergeUploads(PendingUploadsKind.Queued, uploadIds);
        } catch (Exception ex) {
            Logger.INSTANCE.logError(logTag, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Points the event at the page's own content with the requested index and kind, if present,
     * and at the page. DataHolder is updated only when it already holds a page with this id.
     */
    private void syncPageHolder(final Page page) {
        PageContent newContent = page.getPageContent(needImageEvent.getPageContent().getIndex(), needImageEvent.getPageContent().getKind());

        if (newContent != null) {
            needImageEvent.setPageContent(newContent);
        }
        needImageEvent.setPage(page);

        if (DataHolder.getInstance().getPageById(page.getId()) != null) {
            DataHolder.getInstance().putPage(page);
        }
    }

    /**
     * Runs on the main thread after doInBackground, even if that failed. Errors from dismissing
     * the shared WaitDialog are swallowed so the trace is still stopped.
     */
    @Override
    protected void onPostExecute(final Void result) {
        super.onPostExecute(result);
        this.eventBus.post(new PageImagesLoadedEvent(skippedCount, needImageEvent.getPageContent(), layoutId));

        try {
            if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing()) {
                WaitDialog.getInstance().dismiss();
            }
        } catch (Exception ignored) {
        }

        if (perfTrace != null) {
            perfTrace.stop();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (perfTrace != null) {
            perfTrace.start();
        }
    }
}
