/*
 * Work the presenter hands to the interactor: starting and cancelling draft creation, and
 * reporting pending work or a running background task.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import com.alroro.android.photoworld.presentation.IInteractor;

public interface RestoreOrderInteractorInput extends IInteractor {
    boolean hasPendingWork();

    void startDraftCreation();

    void cancelRecreation();

    boolean isBackgroundTaskInProgress();
}
