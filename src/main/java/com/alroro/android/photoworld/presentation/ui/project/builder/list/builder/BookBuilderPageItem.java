/*
 * Builder item for a real page. It carries the page model, the book settings, the product
 * category, and mutable drag and animation state. Its orientation decides which side of a spread
 * the page is drawn on, which drives both the offsets and the frame drawn around it.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import androidx.annotation.NonNull;

import com.alroro.android.photoworld.domain.enums.BookSettingsKind;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.Enumerations;

public class BookBuilderPageItem extends BookBuilderItem {

    private final Page mPage;
    private final BookSettingsKind mBookSettingsKind;
    private final ProductCategory mProductCategory;
    /**
     * The scale starts at 0 and the drag rect starts null; both change only through the setters.
     */
    private float mScaleFactorForAnimation;
    private RectT mDragSourceItemRect;

    public BookBuilderPageItem(@NonNull final Kind kind, final Page page,
                               final BookSettingsKind bookSettingsKind, final ProductCategory
                                       productCategory) {
        // The id and ratio come from the page, so page must not be null even though it is not
        // annotated.
        super(kind, page.getId(), page.getPageRatio());

        mPage = page;
        mBookSettingsKind = bookSettingsKind;
        mProductCategory = productCategory;
        mDragSourceItemRect = null;
        mScaleFactorForAnimation = 0.0f;
    }

    public final BookSettingsKind getBookSettingsKind() {
        return mBookSettingsKind;
    }

    public RectT getDragSourceItemRect() {
        return mDragSourceItemRect;
    }

    public Page getPage() {
        return mPage;
    }

    /**
     * Without a blank first page, even indices are right pages and odd ones are left pages. A
     * blank first page shifts every page by one, so the parity flips. For example, index 2 is
     * Right normally but Left under BlankFirstPage or BlankFirstAndLastPage.
     */
    public final Enumerations.PageOrientation getPageOrientation() {
        boolean isFirst = ((mBookSettingsKind == BookSettingsKind.BlankFirstPage) || (mBookSettingsKind == BookSettingsKind.BlankFirstAndLastPage));

        if ((getPage().getIndex() % 2) == 0) {
            // even
            return (isFirst ? Enumerations.PageOrientation.Left : Enumerations.PageOrientation.Right);
        } else {
            // odd
            return (isFirst ? Enumerations.PageOrientation.Right : Enumerations.PageOrientation.Left);
        }
    }

    public final ProductCategory getProductCategory() {
        return mProductCategory;
    }

    public float getScaleFactorForAnimation() {
        return mScaleFactorForAnimation;
    }

    public void setDragSourceItemRect(RectT dragSourceItemRect) {
        mDragSourceItemRect = dragSourceItemRect;
    }

    public void setScaleFactorForAnimation(float scaleFactorForAnimation) {
        mScaleFactorForAnimation = scaleFactorForAnimation;
    }
}
