/*
 * Holds one selectable package built from a config group: its fixed index, a selected flag, a
 * bulk-pricing flag, a remembered scroll position and the latest cost. The icon URL and the text
 * color are both derived from the selected flag, so calling setSelected alone changes how the item
 * renders.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

import android.os.Build;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.estimate.PsoCost;
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT;

import java.io.Serializable;

public class ProductChooserPackageItem extends ProductChooserBaseItem implements Serializable {

    private final ProductConfigGroupT mProductConfigGroupT;
    private final int mPackageItemIndex;
    private boolean mSelected;
    private boolean mHasBulkPricing;

    private int mScrollPosition;
    /**
     * Null from construction until setCurrentCost is called, so callers must handle a missing
     * cost.
     */
    private PsoCost mCurrentCost;

    public ProductChooserPackageItem(ProductConfigGroupT productConfigGroup, boolean selected, int packageItemIndex, boolean hasBulkPricing) {
        super(ProductChooserItemType.PACKAGE);
        mProductConfigGroupT = productConfigGroup;
        mSelected = selected;
        mPackageItemIndex = packageItemIndex;
        mHasBulkPricing = hasBulkPricing;
        mCurrentCost = null;
    }

    public PsoCost getCurrentCost() {
        return mCurrentCost;
    }

    /**
     * Returns an empty string instead of touching the icon when the group has no icon.
     */
    public final String getDeselectedUrl() {
        return mProductConfigGroupT.getIcon() != null ? mProductConfigGroupT.getIcon().getInactiveUrl() : "";
    }

    /**
     * Chooses the active or the inactive icon URL from the current selection state.
     */
    public final String getImageUrl() {
        return isSelected() ? getSelectedUrl() : getDeselectedUrl();
    }

    public final int getPackageItemIndex() {
        return mPackageItemIndex;
    }

    public ProductConfigGroupT getProductConfigGroupT() {
        return mProductConfigGroupT;
    }

    public final int getScrollPosition() {
        return mScrollPosition;
    }

    public final String getSelectedUrl() {
        return mProductConfigGroupT.getIcon() != null ? mProductConfigGroupT.getIcon().getActiveUrl() : "";
    }

    /**
     * Uses the primary color when selected and grey otherwise. Below API 23 (M) it calls the older
     * one-argument getColor; from M on it calls the theme-aware overload with a null theme.
     */
    public final int getTexColor() {
        int colorId = isSelected() ? R.color.colorPrimary : R.color.aluminum_grey;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return ApplicationContext.getInstance().getResources().getColor(colorId);
        } else {
            return ApplicationContext.getInstance().getResources().getColor(colorId, null);
        }
    }

    public boolean isHasBulkPricing() {
        return mHasBulkPricing;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setCurrentCost(PsoCost currentCost) {
        mCurrentCost = currentCost;
    }

    public void setHasBulkPricing(boolean hasBulkPricing) {
        mHasBulkPricing = hasBulkPricing;
    }

    /**
     * Only stores the value, which getScrollPosition returns; nothing here applies it.
     */
    public void setScrollToPosition(int position) {
        mScrollPosition = position;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
