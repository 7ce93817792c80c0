/*
 * Starts, stops and reports on the upload service. startUploads posts a shutdown event on the
 * event bus and 400 ms later asks Utils to resume the service, while startUploadService resumes it
 * directly. resumeUploads loads uploading counts off the main thread and turns them into a
 * progress notification, or into a completion notification once the finished-valid count reaches
 * the total. The shared builder and views are set up lazily on the first update.
 * notificationActive decides whether anything is actually posted.
 */
package com.alroro.android.photoworld.services.uploads;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.infrastructure.app.com.events.UploadServiceShutdownEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.NotificationHelper;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UploadManager implements IUploadManager {
    private static final String LOG_TAG = UploadManager.class.getName();
    private final NotificationHelper notificationHelper = new NotificationHelper();
    /**
     * Shared by every progress update, each of which rewrites its text and progress bar before
     * rebuilding; completion notices use their own builder.
     */
    private final NotificationCompat.Builder notificationBuilder;
    /**
     * Null until the first progress notification is created, and that null state is what selects
     * creating over updating.
     */
    private RemoteViews notificationViews;

    @Inject
    EventBus injector;
    @Inject
    IRepoFactory repoFactory;
    @Inject
    ISchedulerProvider schedulerProvider;

    private Handler mainHandler;
    /**
     * False from construction until setAutoUploadEnabled, and reset after a completion notice, so
     * progress is then built without being posted.
     */
    private boolean notificationActive;

    /**
     * Injection runs inside the constructor, so injected fields are set before any method can use
     * them; the builder starts with no title or text.
     */
    public UploadManager() {
        mainHandler = new Handler(Looper.getMainLooper());

        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        notificationBuilder = notificationHelper.buildNotification(null, null);
    }

    @Override
    public void startUploads() {
        // refreshNotificationDelayed queues the shutdown event first and the resume 400 ms later,
        // so the resume always follows the shutdown.
        Utils.getMainHandler().post(()->{
            refreshNotificationDelayed();
        });
    }

    @Override
    public void startUploadService(){
        // Failures are logged rather than thrown, so callers get no exception.
        try {
            Utils.notifyUploadServiceResume(false);
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
    }

    @Override
    public synchronized void resumeUploads() {
        // Only the posting is synchronized; the count load itself runs 100 ms later from the main
        // thread's queue.
        Utils.getMainHandler().postDelayed(() -> loadCountsAndUpdate(), 100);
    }

    @Override
    public void cancelUploads() {
        mainHandler.post(() -> postShutdownEvent());
    }

    private void resetUploadingState() {
        startUploadService();
    }

    @Override
    public void setAutoUploadEnabled(boolean isChecked) {
        notificationActive = true;
    }

    /**
     * The throws clause matches the RxJava consumer this is passed to.
     */
    private void onCountsChanged(UploadingCounts counts) throws Throwable {
        if (notificationViews != null) {
            updateProgressNotification(counts);
        } else {
            createProgressNotification(counts);
        }
    }

    private void refreshNotificationDelayed() {
        cancelUploads();
        Utils.getMainHandler().postDelayed(() -> resetUploadingState(), 400);
    }

    /**
     * Counts are computed on the IO scheduler and delivered on the main thread; errors from either
     * step are logged.
     */
    private void loadCountsAndUpdate() {
        Observable.fromCallable(() -> Utils.getUploadingCounts())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe((counts) -> onCountsChanged(counts),
                        (e) -> Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e));
    }

    private void postShutdownEvent() {
        injector.post(new UploadServiceShutdownEvent());
    }

    private final String formatProgressText(int itemsFinished, int totalItems) {
        // Shows the item in progress: with 2 of 5 uploaded, the format receives 3 and 5.
        return String.format(ApplicationContext.getInstance().getResources().getString(R.string.uploading_photos), itemsFinished + 1, totalItems);
    }

    // Notification id 500 shows the upload progress, 550 the finished state.
    private final Notification updateProgressNotification(UploadingCounts counts) {
        // Returns null until createProgressNotification has made the views.
        if (this.notificationViews != null) {
            int totalItems = counts.getTotalItems();
            int itemsFinished = counts.getUploadedCount();
            int itemsTotal = counts.getFinishedValidCount();
            // Once every queued photo is uploaded, the text says the uploads are completing.
            if (itemsFinished < totalItems) {
                notificationHelper.getNotificationManager().cancel(550);
                notificationBuilder.setContentText(formatProgressText(itemsFinished, totalItems));
                notificationBuilder.setProgress(totalItems, itemsFinished + 1, false);
            } else {
                notificationHelper.getNotificationManager().cancel(550);
                notificationBuilder.setContentText(ApplicationContext.getInstance().getResources().getString(R.string.completing));
                notificationBuilder.setProgress(totalItems, totalItems, false);
            }


            Notification notification = notificationBuilder.build();
            // The notification is built and returned even when not posted, so buildNotification
            // callers still get one.
            if (notificationActive) {
                notificationHelper.getNotificationManager().notify(500, notification);

                // E.g. total 5 and finished-valid 5: progress is posted, then removed and replaced
                // by the completion notice, and posting stops until re-enabled.
                if (itemsTotal == totalItems) {
                    notificationHelper.getNotificationManager().cancel(500);
                    Notification completionNotification = buildCompletionNotification(counts.getTotalPending());
                    notificationHelper.getNotificationManager().notify(550, completionNotification);
                    notificationActive = false;
                    EventLogger.logEvent("Flow: Notify Uploads Complete");
                }
            }
            return notification;
        }
        return null;
    }

    private final Notification createProgressNotification(UploadingCounts counts) {
        Context context = ApplicationContext.getInstance();
        // Setting the views marks setup as done, so later counts go straight to
        // updateProgressNotification.
        this.notificationViews = new RemoteViews(context.getPackageName(), R.layout.layout_upload_notification);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(Utils.getColorCompat(R.color.colorPrimary));
        notificationBuilder.setPriority(0);

        Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.setAction(Intent.ACTION_VIEW);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        resultIntent.putExtra("flag.notification.show.currently.uploading", true);

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse and refresh one
        // PendingIntent; FLAG_IMMUTABLE keeps receivers from changing it.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(resultPendingIntent);

        return updateProgressNotification(counts);
    }

    private Notification buildCompletionNotification(int failedCount) {
        // The value passed in from getTotalPending picks the error wording when above zero.
        boolean withErrors = failedCount > 0;
        String title;
        String notificationText;

        if (withErrors) {
            title = ApplicationContext.getInstance().getResources().getString(R.string.uploading_items_finished_with_errors_title);
            notificationText = ApplicationContext.getInstance().getResources().getString(R.string.uploading_items_finished_with_errors_details);
        } else {
            title = ApplicationContext.getInstance().getResources().getString(R.string.project_ready_to_order_title);
            notificationText = ApplicationContext.getInstance().getResources().getString(R.string.project_ready_to_order_details);
        }

        // A separate local builder leaves the shared progress builder's text and progress
        // untouched.
        NotificationCompat.Builder notificationBuilder = notificationHelper.buildNotification(title, notificationText);

        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(Utils.getColorCompat(R.color.colorPrimary));
        notificationBuilder.setPriority(-1);
        notificationBuilder.setAutoCancel(true);

        Intent resultIntent = new Intent(ApplicationContext.getInstance(), MainActivity.class);
        resultIntent.setAction(Intent.ACTION_VIEW);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        resultIntent.putExtra("flag.notification.show.currently.uploading.finished", true);
        resultIntent.putExtra("Medium", "LocalNotify");
        resultIntent.putExtra("Intent", "Transaction");
        resultIntent.putExtra("Campaign", "Uploads Complete");
        resultIntent.putExtra("flag.notification.show.currently.uploading", withErrors);
        // A time-based request code gives each completion notice its own PendingIntent instead of
        // overwriting an earlier one's extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                ApplicationContext.getInstance(),
                (int) System.currentTimeMillis(),
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(resultPendingIntent);

        return notificationBuilder.build();
    }

    @Override
    public synchronized Notification buildNotification(UploadingCounts counts) {
        // The same create-or-update choice as onCountsChanged, but it returns the notification;
        // synchronized so two callers cannot both run first-time setup.
        return this.notificationViews == null ? this.createProgressNotification(counts) : this.updateProgressNotification(counts);
    }
}
