/*
 * Implemented by RestoreOrderPresenter, which passes itself to the interactor's constructor; it
 * gives the interactor the shared view model and a way to hide the cancel link.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

public interface RestoreOrderInteractorOutput {
    RestoreOrderViewModel getRestoreOrderViewModel();

    void deactivateCancelRestore();
}
