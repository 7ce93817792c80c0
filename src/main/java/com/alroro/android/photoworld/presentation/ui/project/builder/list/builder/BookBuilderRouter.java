/*
 * Routes book builder actions to dialogs, the event bus and background work. The auto-layout
 * confirmation and wait dialogs are shown through the FragmentManager the caller passes in. The
 * auto-layout request is posted on the event bus from ListProductBuilderRouter. The
 * one-photo-per-page task is constructed with a wait dialog, and that dialog is attached to the
 * screen before the task starts.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.WaitTaskDialogFragment;
import com.alroro.android.photoworld.async.tasks.OnePhotoPerPageAsync;
import com.alroro.android.photoworld.infrastructure.app.com.AutoLayoutBookAsyncEvent;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderRouter;

public class BookBuilderRouter extends ListProductBuilderRouter implements BookBuilderRouterInput {
    @Override
    public void showAutoLayoutConfirmation(FragmentManager fragmentManager, int model) {
        // A null manager leaves no host to show the dialog in, so the request is dropped without
        // showing anything.
        if (fragmentManager == null) {
            return;
        }
        AutoLayoutConfirmationDialogFragment fragment = AutoLayoutConfirmationDialogFragment
                .newInstance(model);
        fragment.show(fragmentManager, AutoLayoutConfirmationDialogFragment.TAG);
    }

    @Override
    public void postAutoLayoutBookEvent(String productId, boolean byUser, boolean making) {
        // The three arguments go into the event unchanged, so subscribers receive the same product
        // id and flags the caller passed.
        getEventBus().post(new AutoLayoutBookAsyncEvent(productId, byUser, making));
    }

    @Override
    public void showAutoLayoutWaitDialog(FragmentManager fragmentManager, String productId,
                                         boolean byUser, boolean making) {
        AutoLayoutWaitDialogFragment fragment = AutoLayoutWaitDialogFragment.newInstance(productId,
                byUser, making);
        fragment.show(fragmentManager, AutoLayoutWaitDialogFragment.TAG);
    }

    @Override
    public void startOnePhotoPerPageTask(FragmentManager fragmentManager, String projectId, String
            projectNewName) {
        WaitTaskDialogFragment fragment = WaitTaskDialogFragment.newInstance(projectNewName);

        AsyncTask<Void, Void, Boolean> asyncTask = new OnePhotoPerPageAsync(projectId, fragment);
        // showNow commits the dialog transaction at once, unlike show, so the dialog is attached
        // before the task starts on the next line.
        fragment.showNow(fragmentManager, WaitTaskDialogFragment.TAG);
        // Runs on the executor supplied by WaitTaskDialogFragment rather than through execute().
        asyncTask.executeOnExecutor(WaitTaskDialogFragment.getDefaultThreadExecutor());
    }
}
