/*
 * Coordinates multi-project sessions by stopping and restarting the background scheduler, pausing
 * and resuming uploads, and clearing held order data around each project change. Opening a project
 * releases the current session. After a short delay on the main thread, it then gives a
 * ProcessingOrderArgs to a CreateAsync, which uses this manager both to delete the project and to
 * handle the result. Backend switching and initialize both invalidate uploads inside an
 * order-repository transaction. The active print id in preferencesRepo, where -1 means none,
 * decides whether save has anything to stop.
 */
package com.alroro.android.photoworld.utils.managers;

import android.aleks.com.eventtracker.EventProperty;
import android.mibedex.com.imagepicker.providers.ImageProviderFactory;
import android.printastic.com.imagepicker.ui.WaitDialog;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.async.tasks.CreateAsync;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.enums.InvalidateUploadsType;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.infrastructure.app.com.ErrorStartNewProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen;
import com.alroro.android.photoworld.infrastructure.app.com.ShowWaitDialogEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The manager is passed to CreateAsync both as the creator (create) and as the result handler
 * (onCreated).
 */
public class MultipleProjectsManager implements CreateAsync.ICreator<MultipleProjectsManager.ProcessingOrderArgs, Void>,
        CreateAsync.ICreatedHandler<MultipleProjectsManager.ProcessingOrderArgs, Void>, IMultiProjectManger {

    public static final String LOG_TAG = MultipleProjectsManager.class.getSimpleName();

    /**
     * These fields have package access so the same-package injector can assign them; nearly every
     * method reads them, so the injection call in the constructor must come first.
     */
    @Inject EventBus eventBus;
    @Inject Scheduler scheduler;
    @Inject IUploadManager uploadManager;
    @Inject IRepoFactory repoFactory;
    @Inject IPushProviderManager pushProviderManager;
    @Inject IEventTrackerInteractor eventTrackerInteractor;
    @Inject IAppConfigRepo appConfigRepo;
    @Inject ISchedulerProvider schedulerProvider;
    @Inject IOrderRepository orderRepo;
    @Inject IPrintRepository printRepo;
    @Inject IPrintParametersRepository printParametersRepo;
    @Inject IPhotoContentRepository photoContentRepo;
    @Inject IPageRepository pageRepo;
    @Inject IDataHolder dataHolder;

    @Inject protected IDeviceRepo deviceRepo;
    @Inject protected IPreferencesRepository preferencesRepo;

    /**
     * The CreateAsync started most recently by startProcessingOrder, kept so the next call can
     * cancel it; it is null before the first order is processed.
     */
    private CreateAsync asyncCreator = null;

    public MultipleProjectsManager() {
        ApplicationContext.getInstance().getApplicationComponent().injectMultipleProjectsManager(this);
    }

    public void switchBackendIfNeeded() {
        // A missing client config counts as false. When the flag is true the method does nothing,
        // so past this return the flag is always false.
        boolean useAlroroBackend = dataHolder.getClientConfig() != null && dataHolder.getClientConfig().getUseAlroroBackend();
        if (useAlroroBackend) {
            return;
        }

        // The wait dialog is shown before the background work; the success and error handlers
        // below both dismiss it if it is still showing.
        eventBus.post(new ShowWaitDialogEvent());

        // Because of the early return this copy is false, so switchBackend selects
        // SwitchToMibedexBackend and logBackendChange records the false-branch label.
        final boolean finalBackendChanged = useAlroroBackend;
        // fromAction discards the int that switchBackendAsync returns. Both the work and the
        // completion callbacks run on the IO scheduler. On error the dialog is closed and the
        // error logged, but no backend change is tracked.
        final Disposable disposable = Completable.fromAction(() -> switchBackendAsync(finalBackendChanged))
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.ioScheduler())
            .subscribe(() -> onSwitchBackendDone(finalBackendChanged), e -> {
                if (null != WaitDialog.getInstance() && WaitDialog.getInstance().isShowing()) {
                    WaitDialog.getInstance().dismiss();
                }
                Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            });
        ApplicationContext.getInstance().addDisposable(disposable);
    }

    private void logBackendChange(boolean useAlroroBackend) {
        EventProperty applicationProperty = new EventProperty("To Backend", useAlroroBackend ? "Lumora" : "Tessaro");
        EventLogger.trackWithProperties("Flow: Backend Changed", applicationProperty);
        EventLogger.setBackend(useAlroroBackend);
    }

    private Object switchBackendAsync(boolean backendChanged) throws Exception {
        return switchBackend(backendChanged);
    }


    /**
     * Runs when switchBackend returns normally. switchBackend catches errors from upload
     * invalidation itself, so a failed invalidation still reaches here and is tracked as a change.
     */
    private void onSwitchBackendDone(boolean backendChanged) throws Throwable {
        final WaitDialog waitDialog = WaitDialog.getInstance();
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }

        logBackendChange(backendChanged);
    }

    /**
     * The steps run in order inside one try block, so an exception at any step skips all later
     * steps and is only logged.
     */
    public void cleanupTempFiles() {
        try {
            // clear session
            dataHolder.clearSession();
            // clear existing imagecache files in cache directory
            FileUtils.deleteContents(ImageUtils.getCacheDir(ApplicationContext.getInstance()));
            List<OrderBase> orders = orderRepo.getAllOrders();
            // Example: getAllOrders returns null or an empty list, so the flag stays true.
            // Image-provider caches are then cleared with true and the whole local storage
            // directory is emptied. With one or more orders, only the files no order refers to are
            // deleted.
            boolean allOrdersAreCanceled = true;
            if (orders != null && orders.size() > 0) {
                deleteUnusedFiles(orders);
                allOrdersAreCanceled = false;
            }
            //clear file caches
            ImageProviderFactory.clearAllCaches(ApplicationContext.getInstance(), allOrdersAreCanceled);

            if (allOrdersAreCanceled) {
                FileUtils.deleteContents(ImageUtils.getLocalStorageDir(ApplicationContext.getInstance()));
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    private int switchBackend(boolean backendChanged) {
        Logger.INSTANCE.logDebug(LOG_TAG, "switchBackend() useLumoraBackend: " + backendChanged);
        // The scheduler is stopped here and again inside release. It is started after the
        // transaction and once more in exitMultiProject when a network is available.
        scheduler.stop();
        release();
        OrderLogic orderLogic = new OrderLogic();
        // Invalidate uploads
        try {
            // setTransactionSuccessful is reached only when invalidateUploads does not throw.
            // endTransaction in the finally block runs on both paths, and a failure is only
            // logged.
            orderRepo.beginTransaction();

            InvalidateUploadsType invalidateUploadsType =
                    backendChanged ? InvalidateUploadsType.SwitchToAlroroBackend :
                            InvalidateUploadsType.SwitchToMibedexBackend;

            orderLogic.invalidateUploads(invalidateUploadsType);

            orderRepo.setTransactionSuccessful();
            Logger.INSTANCE.logDebug(LOG_TAG, "switchBackend() success ");
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, "switchBackend() failed " + ex.getMessage(), ex);
        } finally {
            orderRepo.endTransaction();
        }
        // The scheduler restarts even when invalidation failed.
        scheduler.start();

        exitMultiProject();

        // The result is always 0 and the caller discards it.
        return 0;
    }

    /**
     * Delete all unused files (files that are not linked with PhotoContent or PageContent)
     * recursively only from within local store directory
     *
     * @param orders list of orders to use images from
     */
    private void deleteUnusedFiles(List<OrderBase> orders) {

        try {
            // An error while listing files or collecting used URLs leaves through the outer catch,
            // and nothing is deleted.
            final List<File> allImages = FileUtils.listFilesRecursively(ImageUtils.getLocalStorageDir(ApplicationContext.getInstance()));

            // Collect all the urls files used in orders
            HashMap<String, String> collectedUrls = collectUsedFileUrls(orders);


            for (File file : allImages) {
                // Matching is by exact string: a file is kept only if its absolute path equals a
                // collected URL. A stored url "/store/a.jpg" keeps that file, while a relative
                // "store/a.jpg" for the same file does not match, so the file is deleted.
                if (!collectedUrls.containsKey(file.getAbsolutePath())) {
                    // Existence is read before the delete so that a failed delete can be reported
                    // as either a missing file or a file that could not be removed.
                    // FileNotFoundException extends IOException, so the catch below takes both.
                    boolean exist = file.exists();
                    try {
                        if (!file.delete()) {
                            if (!exist) {
                                // A failed delete is logged and the loop goes on with the
                                // remaining files.
                                throw new FileNotFoundException("File does not exist: " + file);
                            } else {
                                throw new IOException("Unable to delete file: " + file);
                            }
                        }
                    } catch (IOException ex) {
                        Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * gets the list of all PhotoContent and PageContent which are referenced from OrderBase object
     * and collects set of urls for them - the result set is later used to identify the unused files
     *
     * @param orders order object
     * @return set of the urls related to the order
     */

    private HashMap<String, String> collectUsedFileUrls(List<OrderBase> orders) {

        // The map serves as a set, with each URL stored as both key and value; HashMap allows one
        // null key, so a null URL is stored instead of failing.
        HashMap<String, String> collectedUrls = new HashMap<>();
        // A null list yields an empty map, which would make every local file count as unused;
        // deleteUnusedFiles is only called with a non-empty list.
        if (null == orders) {
            return collectedUrls;
        }

        List<Long> listPhotoIds = new ArrayList<>();
        List<Long> listPrintIds = new ArrayList<>();
        for (OrderBase order : orders) {
            // Photo contents are looked up by the order ids and pages by the print ids, with one
            // repository call each.
            listPhotoIds.add(order.getId());
            listPrintIds.add(order.getPrintID());
        }
        List<PhotoContentBase> photoContents = photoContentRepo.listByIds(listPhotoIds);
        List<PageBase> pageContents = pageRepo.getByIds(listPrintIds);
        for (PhotoContentBase currentPhotoContent : photoContents) {
            String localUrl = currentPhotoContent.getLocalUrl();
            String thumbnailUrl = currentPhotoContent.getThumbnailUrl();

            if (!collectedUrls.containsKey(localUrl)) {
                collectedUrls.put(localUrl, localUrl);
            }

            if (!collectedUrls.containsKey(thumbnailUrl)) {
                collectedUrls.put(thumbnailUrl, thumbnailUrl);
            }
        }

        for (PageBase currentPageContent : pageContents) {
            String previewImage = currentPageContent.getPreviewImageUrl();
            if (!collectedUrls.containsKey(previewImage)) {
                collectedUrls.put(previewImage, previewImage);
            }
        }

        return collectedUrls;
    }

    /**
     * Invalidates uploads with the InvalidateUploads type inside an order-repository transaction.
     * A failure is logged at debug and at error level, and endTransaction still runs.
     */
    @Override
    public void initialize() {
        Logger.INSTANCE.logDebug(LOG_TAG, "resetProjectsFromCartAndInvalidateUploads()");
        // Invalidate uploads
        try {
            orderRepo.beginTransaction();

            final OrderLogic orderLogic = new OrderLogic();
            orderLogic.invalidateUploads(InvalidateUploadsType.InvalidateUploads);

            orderRepo.setTransactionSuccessful();
            Logger.INSTANCE.logDebug(LOG_TAG, "resetProjectsFromCartAndInvalidateUploads() success ");
        } catch (Exception ex) {
            Logger.INSTANCE.logDebug(LOG_TAG, "resetProjectsFromCartAndInvalidateUploads() failed ");
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        } finally {
            orderRepo.endTransaction();
        }
    }

    @Override
    public void addOrder(OrderBase order) {
        // The order is tracked even when it is null; only a non-null order ends the multi-project
        // process.
        EventLogger.trackOrder(order);
        if (order != null) {
            exitMultiProject();
        }
    }

    public void restoreProjectById(Long printId) {
        // save runs first so any active project is stopped before the order for printId becomes
        // current; if no order is found, null is passed on.
        save();
        final OrderBase order = orderRepo.findOrderByPrintId(printId);
        new OrderLogic().setCurrentOrder(order);
    }


    /**
     * Removes all outstanding tasks related with multi-project activity.
     * When performed the multi-picker project is no longer active
     */
    @Override
    public void release() {
        // save, switchBackend and openOrderScreen call this to end the current session.
        scheduler.stop();
        uploadManager.cancelUploads();
        dataHolder.clearOrder();
        // Also make sure the notification is removed
        Utils.cancelNotification(550);
    }

    /**
     * Checks whether a new project can be started. If the order limit is reached, an error event is posted.
     *
     * @return true if the new project can begin.
     */
    @Override
    public boolean isActive() {
        boolean canStart = true;
        // Returns whether the total order count is below 99, and posts ErrorStartNewProjectEvent
        // on each call at or above it. With 98 orders it returns true and posts no event; with 99
        // it returns false and posts one event.
        if (99 <= orderRepo.getTotalOrderCount()) {
            canStart = false;
            eventBus.post(new ErrorStartNewProjectEvent());
        }
        return canStart;
    }

    /**
     * Stops the active multiple project, if there is one.
     */
    @Override
    public void save() {
        // stop the multiple project
        if (preferencesRepo.getActivePrintId() != -1) {
            // When a print is active, the session is released, the id reset to -1 and order
            // tracking cleared, so a second save does nothing.
            release();
            preferencesRepo.setActivePrintId(-1);
            EventLogger.trackOrder(null);
        }
    }

    /**
     * Processes the given order. Returns immediately while the operation is performed in background
     */
    @Override
    public void openOrderScreen(final OrderBase order, final boolean showHomeScreen, final String projectKey) {
        // A null order, or one whose print cannot be found, returns without releasing anything.
        if (order == null) {
            return;
        }

        final PrintBase print = printRepo.findById(order.getPrintID());
        if (print == null) {
            return;
        }

        final PrintParametersBase params = printParametersRepo.findById(print.getBookParamsID());
        // Tracking is reset to this order only when its print differs from the active one.
        if (order.getPrintID() != preferencesRepo.getActivePrintId()) {
            EventLogger.trackOrder(null);
            EventLogger.trackOrder(order);
        }

        // The product reminder is scheduled only when print parameters were found.
        if (params != null) {
            pushProviderManager.scheduleProductReminder(params.getProductCategory());
        }

        release();
        // release runs right away and processing starts about 200 ms later on the main handler, so
        // this method returns before the project is deleted.
        Utils.getMainHandler().postDelayed(() -> processOrder(order, showHomeScreen, projectKey), 200);
    }

    /**
     * Must be called at the exit of the multi-project process
     */
    @Override
    public void exitMultiProject() {
        // Without a network nothing here runs: the product builder is kept, uploads stay paused
        // and the scheduler stays stopped.
        if(deviceRepo.isNetworkAvailable()) {
            dataHolder.clearProductBuilder();
            // Resume uploads
            uploadManager.resumeUploads();
            scheduler.start();
        }
    }

    /**
     * Stops the active multiple project before a new one starts.
     */
    @Override
    public void clear() {
        // clear and reset below both only call save.
        save();
    }

    @Override
    public void reset() {
        save();
    }

    @Override
    public void addProject(OrderBase order, boolean showHomeScreen, String projectKey) {
        openOrderScreen(order, showHomeScreen, projectKey);
    }

    private void processOrder(OrderBase order, boolean showHomeScreen, String projectKey) {
        startProcessingOrder(new ProcessingOrderArgs(order, showHomeScreen, projectKey));
    }

    @Override
    public Void create(ProcessingOrderArgs arguments) {
        // Null arguments or a null order do nothing; otherwise the project is deleted with its
        // project key and tracking is cleared. The result is always null.
        if (arguments != null && arguments.getOrder() != null) {
            new OrderLogic().deleteProject(arguments.getOrder(), arguments.getProjectKey());
            EventLogger.trackOrder(null);
        }

        return null;
    }

    @Override
    public void onCreated(ProcessingOrderArgs arguments, Void result) {
        // The home-screen event and the dialog dismissal share one try, so a failure in either is
        // only logged, including a NullPointerException from null arguments. exitMultiProject runs
        // after the try in every case.
        try {
            if (arguments.shouldShowHomeScreen()) {
                eventBus.post(new ShowScreenHomeScreen(false, true));
            }

            WaitDialog waitDialog = WaitDialog.getInstance();
            if (null != waitDialog && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }

        exitMultiProject();
    }

    private void startProcessingOrder(ProcessingOrderArgs arguments) {
        // A previous task is cancelled with interruption before a new one starts, so only the
        // latest processing request is kept.
        if (null != asyncCreator) {
            asyncCreator.cancel(true);
            asyncCreator = null;
        }

        asyncCreator = new CreateAsync<>(this, this);
        // The task runs on the application's shared thread pool.
        asyncCreator.executeOnExecutor(ApplicationContext.APP_DEFAULT_THREAD_POOL, arguments);
    }

    /**
     * An inner, non-static class, so each instance also refers to the manager that created it; its
     * values are fixed at construction and it has no setters.
     */
    public class ProcessingOrderArgs {
        private OrderBase order;
        private boolean showHomeScreen;
        private String projectKey;

        public ProcessingOrderArgs(OrderBase order, boolean showHomeScreen, String projectKey) {
            this.order = order;
            this.showHomeScreen = showHomeScreen;
            this.projectKey = projectKey;
        }

        public String getProjectKey() {
            return projectKey;
        }

        public OrderBase getOrder() {
            return order;
        }

        public boolean shouldShowHomeScreen() {
            return showHomeScreen;
        }
    }
}
