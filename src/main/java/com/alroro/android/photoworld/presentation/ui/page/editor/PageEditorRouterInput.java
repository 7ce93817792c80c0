/*
 * Contract for page-editor navigation: callers ask it to finish with a page, go back, or have
 * another screen act, without knowing how that happens. Some methods take ready-made events and
 * others take models to build one from.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadPageImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowStickersScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.TextForEditAvailableEvent;
import com.alroro.android.photoworld.presentation.ui.image.editor.PhotoEditorViewModel;

public interface PageEditorRouterInput {

    void doneEditing(PageBase pageBase);

    void showStickersScreen(ShowStickersScreenEvent showStickersScreenEvent);

    void sendPageElementNeedImage(Page page, PageContent pageContent);

    /**
     * This method alone needs a FragmentManager, because an implementation may show a dialog
     * directly instead of posting an event.
     */
    void showImageEditDialog(PhotoEditorViewModel photoEditorViewModel, FragmentManager fragmentManager);

    void navigateBack();

    void onEditCaptionEvent(PageContent pageContent);

    void onPageElementNeedImageEvent(PageElementNeedImageEvent event);

    void onReloadPageImage(ReloadPageImageEvent event);

    void showTextEditorScreen(TextForEditAvailableEvent textForEditAvailableEvent);
}
