/*
 * Turns a book print into the ordered list of builder items shown on screen. A new PrintLogic
 * loads the print's parameters and its pages, and the pages are walked in stored order. The front
 * cover becomes a header, the back cover a footer, and each content page a page item. Blank inner
 * cover pages are added next to the covers as the book settings require, and an optional buttons
 * footer closes the list.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import com.alroro.android.photoworld.domain.enums.BookSettingsKind;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;

import java.util.ArrayList;
import java.util.List;

/**
 * BookBuilderItemProvider
 * <p>
 * Translates a book print to the list of BookBuilderItems shown in the builder.
 */
public class BookBuilderItemProvider {

    public static ArrayList<BookBuilderItem> buildItems(final PrintBase printBase, final boolean
            addButtonsFooter) {

        final PrintLogic printLogic = new PrintLogic();
        final PrintParametersBase printParameters = printLogic.getRepoFactory()
                .getRepository(IPrintParametersRepository.class).findById(printBase.getBookParamsID());

        List<Page> pages = new ArrayList<>();
        // If the print cannot be loaded, pages stays empty and the result holds at most the
        // buttons footer.
        Print printModel = printLogic.getPrintById(printBase.getId());

        if (printModel != null) {
            pages = printModel.getPages();
        }

        // Category and settings are read once and shared by every page item.
        final ProductCategory productCategory = printParameters.getProductCategory();
        final BookSettingsKind bookSettingsKind = printParameters.getBookSettings();

        final ArrayList<BookBuilderItem> items = new ArrayList<>(pages.size());

        for (int i = 0; i < pages.size(); i++) {
            final Page page = pages.get(i);

            switch (page.getType()) {

                case FrontCover:
                    items.add(new BookBuilderPageItem(BookBuilderItem.Kind.BookHeader, page,
                            bookSettingsKind, productCategory));

                    // With BlankFirstPage or BlankFirstAndLastPage, a blank inner page with id -1
                    // follows the header and reuses the cover's ratio.
                    if ((bookSettingsKind == BookSettingsKind.BlankFirstPage) || (bookSettingsKind ==
                            BookSettingsKind.BlankFirstAndLastPage)) {
                        items.add(new BookBuilderItem(BookBuilderItem.Kind.FrontCoverInnerPage, -1,
                                page.getPageRatio()));
                    }
                    break;

                case BackCover:
                    // The blank inner back page goes before the footer, mirroring the front. For
                    // pages stored as front cover, two content pages and back cover under
                    // BlankFirstAndLastPage, the list reads header, blank, page, page, blank,
                    // footer.
                    if ((bookSettingsKind == BookSettingsKind.BlankLastPage) || (bookSettingsKind ==
                            BookSettingsKind.BlankFirstAndLastPage)) {
                        items.add(new BookBuilderItem(BookBuilderItem.Kind.BackCoverInnerPage, -1,
                                page.getPageRatio()));
                    }

                    items.add(new BookBuilderPageItem(BookBuilderItem.Kind.BookFooter, page,
                            bookSettingsKind, productCategory));
                    break;

                case Content:
                    items.add(new BookBuilderPageItem(BookBuilderItem.Kind.Page, page, bookSettingsKind,
                            productCategory));
                    break;

                // Other page types produce no item.
                default:
                    break;
            }
        }

        if (addButtonsFooter) {
            // The buttons footer has no page behind it, so it gets id -1 and a ratio of 1.
            items.add(new BookBuilderItem(BookBuilderItem.Kind.ButtonsFooter, -1, 1f));
        }

        return items;
    }
}
