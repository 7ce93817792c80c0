/*
 * Shows the upload state of the active order's photos and lets the user retry, allow mobile data,
 * drop missing images or accept low-quality pages. Each load rebuilds the shared pages and
 * uploadItems lists from the order, print and external-image logic, then counts the items by
 * status. updateLayout uses those counts to pick one outcome: a retry or mobile-data prompt, the
 * error list, an uploading status, or a FileUploadSuccessEvent when nothing is pending. While
 * uploads are running, a single-thread scheduled executor repeats that load and update, posting
 * the work to the main thread. The constructor injects dependencies and inflates the views,
 * loadAndShow starts the cycle, and reset or stopRefreshTask stops polling.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components;

import org.greenrobot.eventbus.EventBus;
import android.aleks.com.eventtracker.EventProperty;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.mibedex.com.imagepicker.ui.GoToTopLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.infrastructure.app.com.AllowLowQualityImagesEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.FileUploadSuccessEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadAdapter;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadItem;
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.IncompleteUploadsViewModel;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PendingUploadsLayout
        extends LinearLayout
        implements View.OnClickListener {
    private static final String TAG = PendingUploadsLayout.class.getSimpleName();

    /**
     * Thumbnail edge in pixels, computed once in init from 60 density-independent units.
     */
    private int thumbnailSize;
    private RelativeLayout processingOrderLayout;
    private RelativeLayout fileUploadLayout;

    private RecyclerView recyclerView;
    private FileUploadAdapter uploadAdapter;
    private ImageView processingImage;
    private ProgressBar progressBar;
    private Button retryButton;
    private TextView statusText;
    private GoToTopLayout goToTopLayout;
    private ConstraintLayout lowQualityLayout;

    /**
     * Null whenever no polling runs; startRefreshTask and stopRefreshTask are the only places that
     * create and clear it.
     */
    private ScheduledExecutorService refreshExecutor = null;
    /**
     * Bound to the main looper so RefreshTask can move its work off the executor thread onto the
     * UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Replaced by loadPrintPages on each load with an active order, so other code must not hold on
     * to an earlier list.
     */
    private List<PageBase> pages = new ArrayList<>();
    /**
     * Cleared and refilled on every load: page-content photos first, then external images, minus
     * items already covered by a page.
     */
    private List<IncompleteUploadsViewModel> uploadItems = new ArrayList<>();
    private PhotoContentLogic photoContentLogic;

    /**
     * Read only when pages are loaded, so a change applies from the next load onward.
     */
    private boolean allowLowQualityImages = false;

    @Inject
    protected IDeviceRepo deviceRepo;

    @Inject
    protected IDataHolder dataHolder;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected IExternalImagesLogic externalImagesLogic;

    @Inject
    protected IOrderLogic orderLogic;

    @Inject
    protected IOrderRepository orderRepository;

    @Inject
    protected IPageContentRepository pageContentRepository;

    @Inject
    protected IPhotoContentRepository photoContentRepository;

    @Inject
    protected IPreferencesRepository preferencesRepository;

    @Inject
    protected IPrintLogic printLogic;

    @Inject
    protected IRepoFactory repoFactory;

    @Inject
    protected Scheduler scheduler;

    @Inject
    protected IUploadManager uploadManager;

    /**
     * Only the attribute-set constructor exists, so the view is built from XML; init runs
     * injection, inflation and view binding.
     */
    public PendingUploadsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * For every page content on every loaded page, removes the first upload item with the same
     * photo content ID, and at most one. Example: page photos 7 and 9 with items 7, 7, 9 leave a
     * single item 7. Nothing happens if either list is empty.
     */
    private void removeDuplicateUploads() {
        if (pages != null && !pages.isEmpty() && uploadItems != null && !uploadItems.isEmpty()) {

            for (PageBase pageBase : pages) {

                List<PageContentBase> pageContentBaseList = pageContentRepository.listBasesByPageId(pageBase.getId());

                for (int pageContentBaseIndex = 0; pageContentBaseIndex < pageContentBaseList.size(); pageContentBaseIndex++) {

                    PageContentBase pageContentBase = pageContentBaseList.get(pageContentBaseIndex);

                    boolean containsPageContentPhotoContentID = false;

                    // The loop stops right after a removal, so the index shift caused by remove
                    // does not skip or misread an item.
                    for (int i = 0; i < uploadItems.size() && !containsPageContentPhotoContentID; i++) {

                        IncompleteUploadsViewModel model = uploadItems.get(i);

                        if (model != null) {

                            PageContentBase currentPageContentBase = model.getPageContent();

                            if (currentPageContentBase != null && pageContentBase.getPhotoContentID() == currentPageContentBase.getPhotoContentID()) {

                                uploadItems.remove(i);

                                containsPageContentPhotoContentID = true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after the user allows mobile data: it shows the spinner again, restarts the upload
     * service and resumes polling.
     */
    private void startProcessingOrder() {
        setVisibilityLayouts(VisibilityLayouts.ProcessingOrderLayout);
        retryButton.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        statusText.setText(getUploadingPhotosText());
        uploadManager.startUploadService();
        startRefreshTask();
    }

    private void setupFileUploadList() {
        recyclerView = findViewById(R.id.fileUploadRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        List<IncompleteUploadsViewModel> incompleteUploadsViewModel = getIncompleteUploadsViewModel();

        uploadAdapter = new FileUploadAdapter(thumbnailSize);
        uploadAdapter.setRetryClickListener(this);
        // The adapter receives all loaded pages but only the filtered upload items, namely failed,
        // invalid, error-validated and external ones.
        uploadAdapter.setItems(pages, incompleteUploadsViewModel);

        recyclerView.setAdapter(uploadAdapter);

        // Shown only when no upload items are listed and every loaded page has a low-quality or
        // zoom-scale error. Example: 3 pages all flagged gives 3 == 3, so it is shown; 2 of 3
        // flagged hides it. The > 0 test keeps it hidden when there are no pages.
        boolean showLowQualityLayout = incompleteUploadsViewModel.isEmpty() && getTotalLowQualityErrors() > 0 && getTotalLowQualityErrors() == pages.size();
        lowQualityLayout.setVisibility(showLowQualityLayout ? View.VISIBLE : View.GONE);

        goToTopLayout.setRecyclerView(recyclerView);

        setVisibilityLayouts(VisibilityLayouts.FileUploadLayout);
    }

    /**
     * Counts uploadItems by status into a map that always holds all six kinds, with 0 for kinds
     * that are absent. One item can count under several kinds, so the totals need not add up to
     * the list size.
     */
    private HashMap<PendingUploadsKind, Integer> getIncompleteUploads() {

        HashMap<PendingUploadsKind, Integer> countItems = new HashMap<>();

        int uploadedCount = 0;
        int failedCount = 0;
        int invalidCount = 0;
        int uploadingCount = 0;
        int completingCount = 0;
        int queuedCount = 0;

        if (uploadItems != null) {

            for (int i = 0; i < uploadItems.size(); i++) {

                IncompleteUploadsViewModel model = uploadItems.get(i);

                if (model != null) {

                    int uploadsIndex = model.getPageIndex();

                    if (model.isUploading()) {

                        Logger.INSTANCE.logDebug(TAG, String.format("PageLogic %1$d page element is uploading.", uploadsIndex));

                        // Every uploading item also counts as queued, so Queued always equals
                        // Uploading here.
                        queuedCount++;
                        uploadingCount++;
                    }

                    if (model.isUploaded()) {

                        Logger.INSTANCE.logDebug(TAG, String.format("PageLogic %1$d page element is uploaded.", uploadsIndex));

                        uploadedCount++;
                    }

                    if (model.isCompleting()) {

                        Logger.INSTANCE.logDebug(TAG, String.format("PageLogic %1$d page element is completing.", uploadsIndex));

                        completingCount++;
                    }

                    // An item that is both failed and invalid counts only as Invalid, so it opens
                    // the error list in updateLayout and not the retry prompt.
                    if (model.isUploadFailed() && !model.isUploadInvalid()) {

                        Logger.INSTANCE.logDebug(TAG, String.format("PageLogic %1$d page element is failed.", uploadsIndex));

                        failedCount++;
                    }

                    if (model.isUploadInvalid()) {

                        Logger.INSTANCE.logDebug(TAG, String.format("PageLogic %1$d page element invalid upload.", uploadsIndex));

                        invalidCount++;
                    }

                }
            }
        }

        countItems.put(PendingUploadsKind.Queued, queuedCount);
        countItems.put(PendingUploadsKind.Uploading, uploadingCount);
        countItems.put(PendingUploadsKind.Uploaded, uploadedCount);
        countItems.put(PendingUploadsKind.Completing, completingCount);
        countItems.put(PendingUploadsKind.Failed, failedCount);
        countItems.put(PendingUploadsKind.Invalid, invalidCount);

        return countItems;
    }

    /**
     * Picks the items the list shows: page-content items whose upload failed, was invalid or has
     * an error validation status, plus every external-image item whatever its status.
     */
    private List<IncompleteUploadsViewModel> getIncompleteUploadsViewModel() {

        List<IncompleteUploadsViewModel> viewModel = new ArrayList<>();

        for (IncompleteUploadsViewModel model : uploadItems) {
            if (model.getPageContent() != null) {
                PageContent pageContent = model.getPageContent();
                if (pageContent.isUploadFailed() || pageContent.isUploadInvalid()) {
                    viewModel.add(model);
                } else {
                    if (pageContent.getValidationStatus() != null && ItemValidityKind.isErrorStatusValidation(pageContent.getValidationStatus().getKind())) {
                        viewModel.add(model);
                    }
                }
            }
            if (model.isExternalImage()) {
                viewModel.add(model);
            }
        }
        return viewModel;
    }

    private int getTotalLowQualityErrors() {
        // Counts pages whose validation status is LOW_QUALITY_ERROR or ZOOM_SCALE_ERROR.
        return CollectionsUtils.filter(pages, p -> p.getValidationStatus() == ItemValidityKind.LOW_QUALITY_ERROR || p.getValidationStatus() == ItemValidityKind.ZOOM_SCALE_ERROR).size();
    }

    /**
     * Counts every loaded page; this total goes into the analytics event as the quality-error
     * count.
     */
    private int getTotalQualityErrors() {
        return pages.size();
    }

    private int getTotalUploads() {
        return uploadItems.size();
    }

    /**
     * Connected: with 3 uploaded of 10 queued, the text is formatted with 4 and 10, which is the
     * photo currently uploading. Once all are uploaded but not all finished, it falls back to the
     * "completing" text. Otherwise it returns the offline text.
     */
    private String getUploadingPhotosText() {

        // The starting value also remains when connected and every queued upload has finished, so
        // the completing text is returned in that case too.
        String statusText = ApplicationContext.getInstance().getString(R.string.completing);

        if (deviceRepo.isNetworkConnected()) {

            int queuedCount = Utils.getQueuedUploadCount();
            int uploadedPhotosCount = Utils.getUploadedCount();
            int completedPhotosCount = Utils.getFinishedUploadCount();

            if (uploadedPhotosCount < queuedCount) {
                statusText = String.format(ApplicationContext.getInstance().getString(R.string.uploading_photos), uploadedPhotosCount + 1, queuedCount);
            } else if (completedPhotosCount < queuedCount) {
                statusText = ApplicationContext.getInstance().getString(R.string.completing);
            }

        } else {

            statusText = ApplicationContext.getInstance().getString(R.string.internet_connection_offline);
        }
        return statusText;
    }

    private void init() {
        // Injection must come first because the view-binding steps that follow use injected
        // fields, and bindViews needs the inflated layout.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        thumbnailSize = (int) (60f * ApplicationContext.getInstance().getResources().getDisplayMetrics().density);
        inflate(getContext(), R.layout.layout_pending_uploads, this);
        bindViews();
    }

    /**
     * Picks the screen from network state and status counts, checked in order: no usable network,
     * then nothing pending (processOrder true), then failures, then pages or invalid items, then
     * active uploads, then finishing uploads. Any exception is swallowed so a bad update does not
     * break the caller.
     */
    private void updateLayout(boolean processOrder, HashMap<PendingUploadsKind, Integer> incompleteUploads) {
        try {
            // Polling is stopped first and restarted only in the wait branch, so every other
            // outcome ends polling until something restarts it.
            stopRefreshTask();

            if (!deviceRepo.isNetworkAvailable()) {

                String mobileTitle;
                String retryTitle;

                // Connected but not available for uploads is handled as a mobile-data case: the
                // button reads "allow", and onClick treats that text as consent.
                if (deviceRepo.isNetworkConnected()) {
                    mobileTitle = getContext().getString(R.string.may_i_use_mobile_data_for_uploads);
                    retryTitle = getContext().getString(R.string.allow);
                } else {
                    mobileTitle = getUploadingPhotosText();
                    retryTitle = getContext().getString(R.string.retry);
                }

                Logger.INSTANCE.logInfo(TAG, "No network connection layout.");
                showRetryLayout(mobileTitle, retryTitle);

            } else {

                // If we are processing order. Show completed layout.

                if (processOrder) {
                    Logger.INSTANCE.logInfo(TAG, "Processing order layout.");
                    showCompletedLayout();
                } else {

                    boolean wait = false;

                    Integer uploadedCount = incompleteUploads.get(PendingUploadsKind.Uploaded);
                    Integer uploadingCount = incompleteUploads.get(PendingUploadsKind.Uploading);
                    Integer completingCount = incompleteUploads.get(PendingUploadsKind.Completing);
                    Integer failedCount = incompleteUploads.get(PendingUploadsKind.Failed);
                    Integer invalidCount = incompleteUploads.get(PendingUploadsKind.Invalid);

                    // True when some items are uploaded and none are still uploading, or when any
                    // are completing. Example: Uploaded 2, Uploading 0 gives true; Uploaded 2,
                    // Uploading 1 gives false.
                    boolean uploadsFinishing = (uploadedCount != null && uploadedCount > 0 && (uploadingCount == null || uploadingCount == 0)) || (completingCount != null && completingCount > 0);

                    if (failedCount != null && failedCount > 0) {
                        Logger.INSTANCE.logInfo(TAG, "Retry layout.");
                        showRetryLayout(getContext().getString(R.string.wrong_please_try_again), getContext().getString(R.string.retry));
                    } else if ((pages != null && !pages.isEmpty()) || (invalidCount != null && invalidCount > 0)) {
                        Logger.INSTANCE.logInfo(TAG, "Uploads error layout.");
                        setupFileUploadList();
                    } else if (uploadingCount != null && uploadingCount > 0) {
                        wait = true;
                    } else if (uploadsFinishing) {
                        // The upload service is restarted so finished uploads get completed, and
                        // polling then waits for that.
                        uploadManager.startUploadService();
                        wait = true;
                    }

                    if (wait) {
                        Logger.INSTANCE.logInfo(TAG, "Uploading layout.");
                        statusText.setText(getUploadingPhotosText());
                        startRefreshTask();

                        try {
                            // Failures here are only logged, so the uploading status and polling
                            // stay in place.
                            Utils.notifyUploadServiceResume(false);
                        } catch (Exception e) {
                            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupProcessingLayout() {
        processingImage = findViewById(R.id.processingYourOrderImageView);
        progressBar = findViewById(R.id.processingYourOrderProgressBar);
        retryButton = findViewById(R.id.processingYourOrderRetryButton);
        statusText = findViewById(R.id.processingYourOrderTextView);
        statusText.setText(getUploadingPhotosText());
        processingImage.setImageResource(R.drawable.nopreview_logo);

        retryButton.setOnClickListener(this);

        Drawable progressDrawable = progressBar.getIndeterminateDrawable();

        // The tint is applied only before Lollipop; newer versions keep the drawable as it is.
        if (progressDrawable != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressDrawable.setColorFilter(ApplicationContext.getInstance().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        setVisibilityLayouts(VisibilityLayouts.ProcessingOrderLayout);
        retryButton.setVisibility(GONE);
    }

    /**
     * No view is switched here; the success event tells a subscriber that everything is uploaded.
     */
    private void showCompletedLayout() {
        eventBus.post(new FileUploadSuccessEvent());

        goToTopLayout.hide();
    }

    /**
     * The button text also sets the button's role, because onClick compares it with the retry
     * string.
     */
    private void showRetryLayout(String message, String retry) {
        progressBar.setVisibility(GONE);

        retryButton.setVisibility(VISIBLE);

        retryButton.setText(retry);

        statusText.setText(message);
    }

    private void bindViews() {
        processingOrderLayout = findViewById(R.id.processingOrderRelativeLayout);
        fileUploadLayout = findViewById(R.id.fileUploadLinearLayout);
        lowQualityLayout = findViewById(R.id.lowQualityLayout);
        goToTopLayout = findViewById(R.id.goToTopLayout);

        Button allowQualityErrorButton = findViewById(R.id.allowQualityErrorButton);
        allowQualityErrorButton.setOnClickListener(this::onAllowLowQuality);

        // Both panels stay hidden until a load picks one through setVisibilityLayouts.
        processingOrderLayout.setVisibility(GONE);
        fileUploadLayout.setVisibility(GONE);
    }

    /**
     * Only posts the event; the local low-quality flag changes only through
     * setAllowLowQualityErrors.
     */
    private void onAllowLowQuality(View v) {
        eventBus.post(new AllowLowQualityImagesEvent());
    }

    /**
     * Returns true when any page or upload item is pending after duplicates are removed. Without
     * an active order both lists stay empty and the result is false.
     */
    private boolean loadIncompleteUploads() {

        pages.clear();
        uploadItems.clear();

        if (uploadAdapter != null) {
            uploadAdapter.clearItems();
        }

        OrderBase activeOrder = orderRepository.getActiveOrder();
        if (activeOrder != null) {
            loadPrintPages(activeOrder.getPrintID());
            addPhotoUploads(activeOrder.getPrintID());
        }

        // Drop upload items whose photo is already shown through a page.
        this.removeDuplicateUploads();

        return (pages != null && !pages.isEmpty()) || (uploadItems != null && !uploadItems.isEmpty());
    }

    private void addPhotoUploads(Long printID) {

        List<PageContent> books = orderLogic.getPageContents(printID);

        for (PageContent book : books) {

            PhotoContentBase photoContent = book.getPhotoContentBase();

            if (photoContent != null) {

                // Page-content items take the aspect ratio of their page, while external images
                // below use a fixed 1.0.
                IncompleteUploadsViewModel model = new IncompleteUploadsViewModel(
                        photoContent.getId(),
                        photoContent.getSourceId(),
                        photoContent.getThumbnailUrl(),
                        book.getKind(),
                        book.getPageBase().getPageRatio()
                );

                model.setPageContent(book);

                uploadItems.add(model);
            }
        }

        List<ExternalImagesBase> images = externalImagesLogic.getImagesForPrint(printID);

        for (ExternalImagesBase image : images) {

            if (image != null) {

                IncompleteUploadsViewModel model = new IncompleteUploadsViewModel(
                        image.getId(),
                        image.getSourceId(),
                        image.getImageUrl(),
                        image.getEntityType(),
                        1.0f
                );

                model.setExternalImagesBase(image);

                uploadItems.add(model);
            }
        }
    }

    /**
     * WebPaymentLayout hides both panels. Showing the file list logs the sheet event every time,
     * and any other choice hides the go-to-top control.
     */
    private void setVisibilityLayouts(VisibilityLayouts visibilityLayouts) {
        processingOrderLayout.setVisibility(visibilityLayouts == VisibilityLayouts.ProcessingOrderLayout ? VISIBLE : GONE);
        fileUploadLayout.setVisibility(visibilityLayouts == VisibilityLayouts.FileUploadLayout ? VISIBLE : GONE);

        if (fileUploadLayout.getVisibility() == VISIBLE) {
            logSheetEvent();
        } else {
            goToTopLayout.hide();
        }
    }

    private void loadPrintPages(Long printID) {
        pages = printLogic.getPagesForPrint(printID, allowLowQualityImages);
    }

    private void logSheetEvent() {
        // Sends the item and page totals of the current lists, so it must run after a load.
        EventLogger.trackWithProperties("Sheet: Incomplete Uploads", new EventProperty("Total Uploads", getTotalUploads()), new EventProperty("Total Quality Errors", getTotalQualityErrors()), new EventProperty("Notification Prompt Shown", false));
    }

    /**
     * Stops and starts the scheduler again; failures are logged and not thrown, so loadAndShow
     * still goes on.
     */
    private void resetScheduler() {
        try {
            scheduler.stop();
            scheduler.start();
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    /**
     * Acts only on an incomplete-upload item whose image is missing and which the adapter still
     * holds. It resets the item's upload state, removes it from the list and restarts the upload
     * service; once no incomplete items remain, it switches to the processing panel.
     */
    private void handleMissingImage(FileUploadItem item) {

        if (item != null && item.getKind() == FileUploadItem.Kind.IncompleteUploads) {

            if (item.getStatus() == FileUploadItem.FileUploadItemStatus.ImageDoesNotExist || item.getStatus() == FileUploadItem.FileUploadItemStatus.LocalImageDoesNotExists) {

                int selectedPosition = uploadAdapter.indexOf(item);

                if (selectedPosition >= 0) {

                    if (item.isOverlayOrSticker()) {

                        externalImagesLogic.updateValidationStatus(item.getUniqueId(), UploadValidityKind.NOT_PROCESSED);

                    } else {

                        PhotoContentBase photoContentBase = photoContentRepository.get(item.getUniqueId());

                        if (photoContentBase != null) {

                            // Sets this photo's upload state to 0 in the shared upload-state map
                            // before the content is invalidated.
                            dataHolder.getUploadStates().put(item.getUniqueId(), 0);

                            getPhotoContentLogic().invalidatePhotoContent(photoContentBase);
                        }
                    }

                    uploadAdapter.removeItem(selectedPosition);

                    int count = uploadAdapter.countIncompleteUploads();

                    if (count == 0) {

                        setVisibilityLayouts(VisibilityLayouts.ProcessingOrderLayout);
                    }
                    uploadManager.startUploadService();
                }
            }
        }
    }

    /**
     * Retrying resets every listed item and restarts polling, but only while a network is
     * connected. The status text is refreshed in all cases.
     */
    private void retryUploads() {

        if (deviceRepo.isNetworkConnected()){

            if (uploadAdapter != null) {
                retryButton.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                // Overlays and stickers get their external validation reset, and other items get
                // their photo content invalidated; a photo ID with no stored content is skipped.
                for (int i = 0; i < uploadAdapter.getItemCount(); i++) {
                    FileUploadItem item = uploadAdapter.getItem(i);
                    if (item != null) {
                        if (item.isOverlayOrSticker()) {
                            externalImagesLogic.updateValidationStatus(item.getUniqueId(), UploadValidityKind.NOT_PROCESSED);
                        } else {
                            PhotoContentBase photoContentBase = photoContentRepository.get(item.getUniqueId());
                            if (photoContentBase != null) {
                                getPhotoContentLogic().invalidatePhotoContent(photoContentBase);
                            }
                        }
                    }
                }
                uploadManager.startUploadService();
                startRefreshTask();
            }
        }

        statusText.setText(getUploadingPhotosText());
    }

    /**
     * Stops polling and detaches the adapter's retry listener; call it when the view is no longer
     * shown.
     */
    public void reset() {
        stopRefreshTask();
        if (uploadAdapter != null) {
            uploadAdapter.clearItems();
            uploadAdapter.setRetryClickListener(null);
        }
    }

    /**
     * Created on first use and then reused.
     */
    protected final PhotoContentLogic getPhotoContentLogic() {
        if (photoContentLogic == null) {
            photoContentLogic = new PhotoContentLogic();
        }
        return photoContentLogic;
    }

    /**
     * The upload service is started before loading. Inside the branch result is true, so
     * updateLayout always gets processOrder false here. Returns whether anything is pending.
     */
    public boolean loadAndShow() {

        // The service starts even when nothing turns out to be pending.
        uploadManager.startUploadService();

        boolean result = loadIncompleteUploads();

        if (result) {

            resetScheduler();

            setupProcessingLayout();

            updateLayout(!result, getIncompleteUploads());
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        // Clicks from list items reach the same listener through setRetryClickListener, so the
        // view ID separates the retry button from them.
        if (view.getId() == retryButton.getId()) {
            // The button's text tells its role. Text equal to the retry string, ignoring case,
            // means retry. Any other text, such as the "allow" label shown when a network is
            // connected but not available for uploads, is treated as consent to upload over mobile
            // data.
            if (retryButton.getText().toString().equalsIgnoreCase(getContext().getString(R.string.retry))) {
                setVisibilityLayouts(VisibilityLayouts.ProcessingOrderLayout);
                retryUploads();
            } else {
                /* Grant permission for data mobile upload */
                preferencesRepository.setUploadOnMobileAllowed(true);
                startProcessingOrder();
                EventLogger.trackWithProperties("Flow: Mobile Data Usage", new EventProperty("Context", "Incomplete Uploads Sheet"), new EventProperty("Result", "Enabled"));
            }
        } else {
            // Polling is paused while the item is handled and then restarted, so the next refresh
            // runs 5 seconds after the click.
            stopRefreshTask();
            Object item = view.getTag();
            if (item instanceof FileUploadItem) {
                FileUploadItem fileUploadItem = (FileUploadItem) item;
                if (FileUploadItem.Kind.IncompleteUploads == fileUploadItem.getKind()) {
                    handleMissingImage(fileUploadItem);
                }
            }
            startRefreshTask();
        }
    }

    public void setAllowLowQualityErrors(boolean allowLowQualityErrors) {
        this.allowLowQualityImages = allowLowQualityErrors;
    }

    /**
     * shutdownNow interrupts a running refresh, and the wait for it can block the caller for up to
     * 10 seconds.
     */
    public void stopRefreshTask() {
        if (refreshExecutor != null) {
            try {
                refreshExecutor.shutdownNow();
                refreshExecutor.awaitTermination(10, TimeUnit.SECONDS);
                refreshExecutor = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void startRefreshTask() {
        stopRefreshTask();
        refreshExecutor = Executors.newSingleThreadScheduledExecutor();
        // First refresh after 5 seconds, then one every 2 seconds. Each run only posts work to the
        // main thread, so the loads themselves run one at a time there.
        refreshExecutor.scheduleAtFixedRate(new RefreshTask(), 5L, 2L, TimeUnit.SECONDS);
    }

    public enum VisibilityLayouts {WebPaymentLayout, ProcessingOrderLayout, FileUploadLayout}


    /**
     * The executor only schedules refreshes. Loading and the layout update are posted to the main
     * thread because the adapter, its lists and the views may only be changed there.
     */
    private class RefreshTask implements Runnable {

        /**
         * Inverts the pending flag, so a load that finds nothing pending makes updateLayout post
         * the success event.
         */
        private void refreshLayout(boolean isAnyToUpload, HashMap<PendingUploadsKind, Integer> incompleteUploads) {
            updateLayout(!isAnyToUpload, incompleteUploads);
        }

        @Override
        public void run() {
            mainHandler.post(() -> {
                try {
                    // The product builder in the shared DataHolder is cleared before each reload.
                    DataHolder.getInstance().clearProductBuilder();
                    boolean isAnyToUpload = loadIncompleteUploads();
                    HashMap<PendingUploadsKind, Integer> incompleteUploads = getIncompleteUploads();
                    refreshLayout(isAnyToUpload, incompleteUploads);
                } catch (Exception e) {
                    // Exceptions are caught and logged so a failed refresh does not stop later
                    // refreshes.
                    Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
                }
            });
        }
    }
}
