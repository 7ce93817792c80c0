/*
 * Callbacks through which the interactor reports finished editor operations, plus a page lookup by
 * id that photo drags rely on.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageBuilderDisplayModel;

public interface PageEditorInteractorOutput {

    void onMovePageElementReady(Page from);

    void onPageBuilderDataLoaded(PageBuilderDisplayModel data);

    void onRemovePhotoReady(int selectedPagePhotoElementPosition);

    void onRemovePageReady(boolean operationSucceeded);

    Page getPage(Long is);
}
