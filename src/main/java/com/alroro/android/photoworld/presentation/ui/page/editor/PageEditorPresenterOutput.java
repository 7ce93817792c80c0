/*
 * Callback surface the page editor presenter uses to update its screen: showing and refreshing
 * pages, loading and progress states, messages, scrolling, layout selection and page count. An
 * implementation is handed to the presenter through setView on PageEditorPresenterInput.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.view.View;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;

public interface PageEditorPresenterOutput {

    View getPageView();
    boolean isViewActive();
    void showPage(Page correctPageItem, String s, boolean needsTextLayout);
    void showWarning(String warningMessage);

    void setLoading(boolean loading);
    void updatePageState(Page pageItem, boolean hasTextSpace);
    void onContentUpdated(PageContent pageContent);
    void close();
    /**
     * Takes a position in the presenter's page list, as used by the page strip adapter.
     */
    void scrollToPage(int pos);
    void showEmptyState();
    void onPageSaved(Page page);

    void showToast(String cantSavePageMsg);
    void showProgress();

    void refreshPage(PageBase page, boolean hasTextSpace, boolean hasPairedLayout, boolean allowSetTitle);


    void setLayoutSelected(int aValue, boolean b);

    void setPageCount(int size);

    void showMessage(String warningAboutRedeye);
}
