/*
 * Holds the data for one preview slide: the public constructor always makes a Content slide
 * carrying its page, category, product id and editable flag, while startOver() makes the page-less
 * closing slide. The item layout opens the page builder only for a Content slide that is editable
 * and has a page.
 */
package com.alroro.android.photoworld.presentation.ui.preview.prints;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.PageBase;

/**
 * One slide of the prints preview: a print's page (Content) or the closing start-over slide
 * (StartOver), which has no page.
 */
public class PrintPreviewItemViewModel {

    public enum PreviewItemType {
        Content,
        StartOver
    }

    private final PreviewItemType previewItemType;
    private final PageBase printPageBase;
    private final ProductCategory productCategory;
    private final String productId;
    private final boolean isEditable;

    public PrintPreviewItemViewModel(PageBase printPageBase, ProductCategory productCategory, String productId, boolean isEditable) {
        // The public constructor can only build Content slides; the type is fixed here, not passed
        // in.
        this.previewItemType = PreviewItemType.Content;
        this.printPageBase = printPageBase;
        this.productCategory = productCategory;
        this.productId = productId;
        this.isEditable = isEditable;
    }

    private PrintPreviewItemViewModel() {
        // Every field but the type is null or false, so a start-over slide never qualifies for a
        // tap action in the item layout.
        this.previewItemType = PreviewItemType.StartOver;
        this.printPageBase = null;
        this.productCategory = null;
        this.productId = null;
        this.isEditable = false;
    }

    /**
     * The only way to get a StartOver slide, since the constructor that sets that type is private.
     */
    public static PrintPreviewItemViewModel startOver() {
        return new PrintPreviewItemViewModel();
    }

    public PreviewItemType getPreviewItemType() {
        return previewItemType;
    }

    public PageBase getPrintPageBase() {
        return printPageBase;
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    /**
     * The product's parameter id, which the preview decorator takes.
     */
    public String getProductId() {
        return productId;
    }

    public boolean isEditable() {
        return isEditable;
    }
}
