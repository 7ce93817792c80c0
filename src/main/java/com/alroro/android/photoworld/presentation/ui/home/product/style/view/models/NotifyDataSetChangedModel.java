/*
 * Carries one chooser item type together with the first list index and the number of rows of that
 * type, as filled in by ProductChooserViewModel.computeNotifyModels. Both numbers start at -1,
 * meaning no match has been recorded yet.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

import java.io.Serializable;

public class NotifyDataSetChangedModel implements Serializable {

    private final ProductChooserItemType mProductChooserItemType;
    private int mItemsCount = -1;
    private int mStartPosition = -1;

    public NotifyDataSetChangedModel(ProductChooserItemType productChooserItemType) {
        mProductChooserItemType = productChooserItemType;
    }

    public final int getItemsCount() {
        return mItemsCount;
    }

    public ProductChooserItemType getProductChooserItemType() {
        return mProductChooserItemType;
    }

    public final int getStartPosition() {
        return mStartPosition;
    }

    /**
     * True only after a start index was found and at least one row was counted, so a fresh model
     * with its -1 defaults reports false.
     */
    public final boolean hasItems() {
        return mStartPosition >= 0 && mItemsCount > 0;
    }

    public void setItemsCount(int itemsCount) {
        mItemsCount = itemsCount;
    }

    public void setStartPosition(int startPosition) {
        mStartPosition = startPosition;
    }
}
