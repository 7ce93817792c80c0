/*
 * Contract the builder presenter calls into. It offers synchronous queries for counts, pages,
 * contents, templates, validity and the price formatter, and commands whose results arrive later
 * through ProductBuilderInteractorOutput.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.presentation.IInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel;

public interface ProductBuilderInteractorInput extends IInteractor {
    void loadBuilderData();
    int getPrintPageCount(Long printId);
    /**
     * ProductBuilderInteractor uses the first argument as a print id and passes it to the page
     * repository's listByType.
     */
    int getPageCountByType(Long pageId, PageType pageType);
    /**
     * Also treated as a print id: the implementation counts the pages of that print.
     */
    int getPageCount(Long pageId);
    PageContent getPageContent(Long pageId, int index, ContentKind contentKind);
    Page getPage(Long pageId);
    /**
     * Returns at once; the estimate, or null on failure, arrives later through
     * onOrderEstimateResult.
     */
    void loadOrderEstimate(PrintBase printBase, String packageId, int sequenceNumber);
    void trackOrder(OrderBase orderBase);
    void createProject(String productType, String productCategory, CreateOrderModel createOrderModel);
    void duplicatePrint(long printId);
    PageTemplate getPageTemplate(PrintBase printBase, PageType pageType);
    void notifyThemeRainbowChosen();
    void registerProject(OrderBase order, String productType);
    IValidityKind getPageValidity(Page page, ProductBuilderDisplayModel displayModel);
    /**
     * The result arrives through onCheckoutResult, together with the same view and fragment.
     */
    void checkout(View view, Fragment fragment);
    IPriceFormatter getPriceFormatter();
    void deleteProject(OrderBase orderBase, String projectSource);
    void setOrder(OrderBase orderBase);
    int getNumberOfItems(Long printId);
    int getPrintPhotosCount(Long printId);
}
