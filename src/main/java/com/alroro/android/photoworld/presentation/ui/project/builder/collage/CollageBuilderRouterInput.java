package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouterInput;

/**
 * definition of the router for the Collage Builder
 */
public interface CollageBuilderRouterInput extends ProductBuilderRouterInput
{
    /**
     * requests that a page is shown up on the screen
     * @param page the page to show
     * @param dateNumberView the view attached to the request
     * @param container the fragment attached to the request
     */
    void showPage(Page page, View dateNumberView, Fragment container);

    /**
     * rearranges the contents of a dynamic collage
     * @param orderBase the product base
     * @param orderKind the type of rearrangement to perform
     * @param fragmentManager the fragment manager to display a wait dialog fragment
     */
    void rearrangePhotos(OrderBase orderBase, RearrangePhotosKind orderKind, String waitMessage, FragmentManager fragmentManager);

    /**
     * show the image editor for a given page and content
     * @param page the page in which the content is located
     * @param pageContent the content (photo)
     * @param productCategory the product category
     * @param fragmentManager the fragment manager that displays the dialog fragment
     */
    void showImageEditor(Page page, PageContent pageContent, ProductCategory productCategory, FragmentManager fragmentManager, double ratio, double minority);

    /**
     * requests the contents of the image from a given source if available
     * @param page the page that has the page content to reload
     * @param pageContent the page content with the image source
     */
    void requestPageImage(Page page, PageContent pageContent);
}
