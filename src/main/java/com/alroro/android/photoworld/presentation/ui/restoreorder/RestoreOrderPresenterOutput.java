/*
 * Callbacks the presenter uses to update the restore-order view.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

public interface RestoreOrderPresenterOutput {

    void showRestoreProgress();

    /**
     * In the fragment, true closes the dialog and false shows the failure panel.
     */
    void showDraftResult(boolean success);

    void deactivateCancelRestore();

    void showOffline();
}
