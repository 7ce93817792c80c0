package com.alroro.android.photoworld.presentation.ui.restoreorder;

/**
 * What the presenter may ask of the dialog view.
 */
public interface RestoreOrderPresenterOutput {

    void showLoading3();

    void showDraftResult(boolean success);

    void deactivateCancelRestore();

    void showOffline();
}
