/*
 * Presenter for the prints builder list, layered on ListProductBuilderPresenter and Serializable
 * so the fragment can store it in saved state. Interactor, router and view live in base fields;
 * the setters fill them and the getters cast them back to the prints types. It answers the
 * screen's capability questions and caps added quantity by the print parameters' maximum page
 * count. Both add actions open the router's photo screen with the pages the interactor returns for
 * the current print.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import android.text.SpannableStringBuilder;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;
import com.alroro.android.photoworld.utils.FontUtils;

import java.io.Serializable;
import java.util.List;

public class PrintsBuilderPresenter extends ListProductBuilderPresenter implements PrintsBuilderPresenterInput, PrintsBuilderInteractorOutput, Serializable {

    @Override
    public void setInteractor(PrintsBuilderInteractorInput interactor) {
        mInteractor = interactor;
    }

    public void setRouter(PrintsBuilderRouterInput router) {
        mRouter = router;
    }

    @Override
    public void setView(PrintsBuilderPresenterOutput view) {
        mView = view;
    }

    public PrintsBuilderPresenter(ProductBuilderData builderData) {
        super(builderData, true);
    }

    @Override
    protected PrintsBuilderInteractorInput getInteractor() {
        return (PrintsBuilderInteractorInput) mInteractor;
    }

    @Override
    protected PrintsBuilderRouterInput getRouter() {
        return (PrintsBuilderRouterInput) mRouter;
    }

    @Override
    protected PrintsBuilderPresenterOutput getView() {
        return (PrintsBuilderPresenterOutput) mView;
    }

    /**
     * Shifts a list position down by one: 1 becomes 0, and 0 becomes -1.
     */
    @Override
    public int getPosition(int position) {
        return position - 1;
    }

    @Override
    public boolean isShowAddButton() {
        return true;
    }

    @Override
    public boolean doesSupportNumberOfItems() {
        return true;
    }

    @Override
    public boolean doesSupportMoreInfo() {
        return false;
    }

    @Override
    public boolean doesSupportRearrange() {
        return true;
    }

    /**
     * Page quantity support comes from the product category; without print parameters it is off.
     */
    @Override
    public boolean doesSupportPageQuantity() {
        if (getPrintParameters() == null) {
            return false;
        }
        return getPrintParameters().getProductCategory().getSupportsPageQuantity();
    }

    /**
     * True only while the summed quantity of all page items is below the maximum page count.
     * Example: maximum 50 with page quantities 20 and 25 sums to 45, so true; 30 and 20 sum to 50,
     * so false. No items, no print parameters or a non-positive maximum also give false, and null
     * or non-page entries are skipped.
     */
    @Override
    public boolean canAddQuantity() {
        if (mItems == null || mItems.size() <= 0) {
            return false;
        }
        if (mDisplayModel == null || mDisplayModel.getPrintParameters() == null || mDisplayModel.getPrintParameters().getMaxPageCount().intValue() <= 0) {
            return false;
        }
        int count = 0;
        for (BookBuilderItem item : mItems) {
            if (item != null && item.getKind() == BookBuilderItem.Kind.Page) {
                BookBuilderPageItem pageItem = (BookBuilderPageItem) item;
                if (pageItem.getPage() != null) {
                    count += pageItem.getPage().getPageQuantity();
                }
            }
        }
        if (mDisplayModel.getPrintParameters().getMaxPageCount().intValue() > count) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public SpannableStringBuilder getAddPhotosButtonText() {
        return FontUtils.buildSpannableFromResource(ApplicationContext.getInstance(), R.string.add_photos, "fonts/Roboto-Regular.ttf");
    }

    /**
     * Opens the photo screen for the current print with its existing pages. It does nothing if a
     * dependency is missing or the interactor returns no page list.
     */
    @Override
    public void onAddPagesClicked() {
        if (getRouter() == null || getInteractor() == null || getPrint() == null || getPrintParameters() == null) {
            return;
        }
        List<PageBase> pages = getInteractor().getPages(getPrint().getId());
        if (pages == null) {
            return;
        }
        getRouter().showBookBuilderPhotos(pages, getPrint().getId(), getPrintParameters(), true, false, RearrangePhotosKind.None, false);
    }

    /**
     * Same router call as onAddPagesClicked, but the pages list is forwarded exactly as getPages
     * returns it.
     */
    @Override
    public void onAddPhotosButtonClicked() {
        if (getRouter() == null || getPrint() == null || getPrintParameters() == null) {
            return;
        }
        List<PageBase> pages = getInteractor().getPages(getPrint().getId());
        getRouter().showBookBuilderPhotos(pages, getPrint().getId(), getPrintParameters(), true, false, RearrangePhotosKind.None, false);
    }

    /**
     * The first existing page decides whether themes are supported. With no pages, the print's
     * content page template decides, and a missing template means no.
     */
    @Override
    public boolean showBorderOptions() {
        PrintsBuilderInteractorInput interactor = getInteractor();
        if (interactor == null || getPrint() == null) {
            return false;
        }
        List<PageBase> pagesInfo = getInteractor().getPages(getPrint().getId());
        if (pagesInfo != null && !pagesInfo.isEmpty()) {
            PageBase page = pagesInfo.get(0);
            return page.isSupportsTheme();
        }
        PageTemplateBase template = getInteractor().getPageTemplate(getPrint(), PageType.Content);
        return (template != null && template.isSupportsTheme());
    }
}
