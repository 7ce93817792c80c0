/*
 * Operations the restore-order fragment calls on its presenter: lifecycle hooks, onViewShow to
 * begin or resume restoring, cancelRecreation, and onDraftCreated when the draft-created event
 * arrives. Implementations are Serializable because the interface extends it.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import android.app.Activity;

import com.alroro.android.photoworld.presentation.IPresenter;

import java.io.Serializable;

public interface RestoreOrderPresenterInput extends IPresenter, Serializable {
    boolean backgroundTaskInProgress();

    void cancelRecreation();

    @Override
    void dispose();

    RestoreOrderViewModel getRestoreOrderViewModel();

    void onDraftCreated();

    void onViewCreated();

    void onViewHide();

    void onViewInitilized();

    /**
     * The fragment calls this after showing and on retry; the activity comes from getActivity()
     * and can be null when detached.
     */
    void onViewShow(Activity activity);

    void setInteractor(RestoreOrderInteractorInput interactor);

    void setView(RestoreOrderPresenterOutput view);
}
