package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.WaitTaskDialogFragment;
import com.alroro.android.photoworld.async.tasks.RearrangePhotosDynamicCollageAsync;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment;
import com.alroro.android.photoworld.presentation.ui.image.editor.PhotoEditorViewModel;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter;

/**
 * router for the Collage Builder
 */
public class CollageBuilderRouter extends ProductBuilderRouter implements CollageBuilderRouterInput
{
    /**
     * requests that a page is shown up on the screen
     * @param page the page to show
     * @param dateNumberView the view attached to the request
     * @param container the fragment attached to the request
     */
    @Override
    public void showPage(Page page, View dateNumberView, Fragment container)
    {
        // View and fragment are set before the event is posted, so receivers always see them
        // attached.
        ShowPageBuilderEvent event = new ShowPageBuilderEvent(page);
        event.setView(dateNumberView);
        event.setFragment(container);

        getEventBus().post(event);
    }

    /**
     * rearranges the contents of the pages
     * @param orderBase the product base
     * @param orderKind the type of rearrangement to perform
     * @param fragmentManager the fragment manager to display a wait dialog fragment
     */
    @Override
    public void rearrangePhotos(final OrderBase orderBase, RearrangePhotosKind orderKind, String waitMessage, FragmentManager fragmentManager)
    {
        // Built before the dialog is shown, but started only after it, so the wait dialog is on
        // screen first.
        final AsyncTask<Void, Void, Void> rearrangePhotos = new RearrangePhotosDynamicCollageAsync(orderBase, orderKind);

        WaitTaskDialogFragment waitFragment = WaitTaskDialogFragment.newInstance(waitMessage);
        waitFragment.showNow(fragmentManager, WaitTaskDialogFragment.TAG);
        // Runs on the wait dialog's executor instead of AsyncTask's default serial one. This
        // method never dismisses the dialog.
        rearrangePhotos.executeOnExecutor(WaitTaskDialogFragment.getDefaultThreadExecutor());
    }

    /**
     * show the image editor for a given page and content
     * @param page the page in which the content is located
     * @param pageContent the content (photo)
     * @param category the product category
     * @param fragmentManager the fragment manager that displays the dialog fragment
     */
    @Override
    public void showImageEditor(final Page page, final PageContent pageContent, final ProductCategory category, FragmentManager fragmentManager, double ratio, double minority)
    {
        // pageContent must be non-null: its validation status is read here, and unlike
        // requestPageImage there is no guard.
        PhotoEditorViewModel viewModel = new PhotoEditorViewModel(page, pageContent, category, pageContent.getValidationStatus(), true, ratio, minority);

        //create the photo editor
        ImageEditDialogFragment imageEditor = ImageEditDialogFragment.newInstance(viewModel);
        // Shown under a fixed TAG, so fragment manager lookups by that tag find the editor.
        imageEditor.show(fragmentManager, ImageEditDialogFragment.TAG);
    }

    /**
     * requests the contents of the image from a given source if available
     * @param page the page that has the page content to reload
     * @param pageContent the page content with the image source
     */
    @Override
    public void requestPageImage(Page page, PageContent pageContent)
    {
        // A missing page or content is ignored silently and no event is posted.
        if (page == null || pageContent == null)
        {
            return;
        }

        //inform any interested parties that the page content needs an image
        PageElementNeedImageEvent needImage = new PageElementNeedImageEvent(page, pageContent, false, true);
        getEventBus().post(needImage);
    }
}
