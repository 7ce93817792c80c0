/*
 * Applies one-photo-per-page to a project in the background through OnePhotoPerPageManager, waits
 * a bounded time for previews, starts uploads and reports the result. onPreExecute releases the
 * MultipleProjectsManager and onPostExecute calls exitMultiProject before posting completion and
 * dismiss-dialog events.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.infrastructure.app.com.DismissWaitTaskDialogEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OnePhotoPerPageComplete;
import com.alroro.android.photoworld.models.ViewFlipperUpdateHandler;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.managers.OnePhotoPerPageManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OnePhotoPerPageAsync extends AsyncTask<Void, Void, Boolean> {
    final String projectId;
    final MultipleProjectsManager projectsManager = new MultipleProjectsManager();
    private final ViewFlipperUpdateHandler viewFlipperUpdateHandler;
    @Inject
    EventBus eventBus;
    @Inject
    IUploadManager uploadManager;

    /**
     * Injection runs first so eventBus and uploadManager are set before the task can execute.
     */
    public OnePhotoPerPageAsync(String projectId, ViewFlipperUpdateHandler viewFlipperUpdateHandler) {
        ApplicationContext.getInstance().getApplicationComponent().injectOnePhotoPerPageAsync(this);

        this.projectId = projectId;
        this.viewFlipperUpdateHandler = viewFlipperUpdateHandler;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        OnePhotoPerPageManager manager = new OnePhotoPerPageManager();

        boolean result = manager.applyOnePhotoPerPage(projectId, viewFlipperUpdateHandler);

        if (manager.getPreviewLatch() != null) {
            // Wait for preview to process
            try {
                // Waits at most 10000 ms; on timeout or interruption the task continues anyway.
                manager.getPreviewLatch().await(10000, TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
            }
        }
        // Uploads start whether or not applying the layout succeeded.
        uploadManager.startUploads();
        return result;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        super.onPostExecute(result);

        projectsManager.exitMultiProject();
        // Completion is posted before the wait dialog is dismissed.
        eventBus.post(new OnePhotoPerPageComplete(result));
        eventBus.post(new DismissWaitTaskDialogEvent());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        projectsManager.release();
    }

}
