/*
 * Declares the book builder router contract, adding auto-layout dialogs, the auto-layout event and
 * the one-photo-per-page task to the list-product router; BookBuilderRouter implements it.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderRouterInput;

public interface BookBuilderRouterInput extends ListProductBuilderRouterInput {
    void showAutoLayoutConfirmation(FragmentManager fragmentManager, int model);

    void postAutoLayoutBookEvent(String productId, boolean byUser, boolean withWait);

    void showAutoLayoutWaitDialog(FragmentManager fragmentManager, String productId, boolean byUser, boolean withWait);

    void startOnePhotoPerPageTask(FragmentManager fragmentManager, String projectId, String projectNewName);
}
