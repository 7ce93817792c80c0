/*
 * Turns page-editor navigation requests into EventBus posts, and opens the image edit dialog
 * itself. The constructor first injects the bus through the application component, then keeps the
 * popup-dialog gate. Every other method only posts an event, either built from its arguments or
 * passed through unchanged, so subscribers elsewhere carry out the screen changes.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.infrastructure.app.com.DoneEditingEvent;
import com.alroro.android.photoworld.infrastructure.app.com.EditCaptionEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadPageImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowStickersScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.TextForEditAvailableEvent;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment;
import com.alroro.android.photoworld.presentation.ui.image.editor.PhotoEditorViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PageEditorRouter implements PageEditorRouterInput {

    /**
     * Set by the inject call in the constructor, not from a parameter; it stays null until that
     * call returns.
     */
    @Inject
    EventBus eventBus;

    private transient final SupportPopupDialogs popupDialogs;

    public PageEditorRouter(final SupportPopupDialogs popupDialogs) {

        // Nothing else sets eventBus, so without this call every post would fail on a null bus.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        this.popupDialogs = popupDialogs;
    }

    @Override
    public void doneEditing(final PageBase pageBase) {

        eventBus.post(new DoneEditingEvent(pageBase));
    }

    @Override
    public void showStickersScreen(ShowStickersScreenEvent showStickersScreenEvent) {
        eventBus.post(showStickersScreenEvent);
    }

    @Override
    public void sendPageElementNeedImage(final Page page, final PageContent pageContent) {

        // A page counts as dynamic only when the page, its template and the template's flag are
        // all present and true; a null page or template gives false instead of throwing. The last
        // event argument is always false here.
        boolean isDynamicPage = page != null && page.getPageTemplate() != null && page.getPageTemplate().isDynamicTemplate();

        eventBus.post(new PageElementNeedImageEvent(page, pageContent, isDynamicPage, false));
    }

    @Override
    public void showImageEditDialog(final PhotoEditorViewModel photoEditorViewModel, final FragmentManager fragmentManager) {

        DialogFragment photoEditDialog = ImageEditDialogFragment.newInstance(photoEditorViewModel);

        // The dialog is always built, but it is shown only when a gate exists and allows popups;
        // with a null gate it is dropped without notice.
        if(popupDialogs != null && popupDialogs.getCanShowPopup()) {

            photoEditDialog.show(fragmentManager, ImageEditDialogFragment.TAG);
        }
    }

    @Override
    public void navigateBack() {

        eventBus.post(new NavigateBackEvent());
    }

    @Override
    public void onEditCaptionEvent(PageContent pageContent) {

        eventBus.post(new EditCaptionEvent(pageContent));
    }

    @Override
    public void onPageElementNeedImageEvent(PageElementNeedImageEvent event) {

        // Forwards a ready-made event unchanged, unlike sendPageElementNeedImage, which builds
        // one.
        eventBus.post(event);
    }

    @Override
    public void onReloadPageImage(ReloadPageImageEvent event) {

        eventBus.post(event);
    }

    @Override
    public void showTextEditorScreen(TextForEditAvailableEvent textForEditAvailableEvent) {
        eventBus.post(textForEditAvailableEvent);
    }
}
