/*
 * Serializable wrapper around one SaleItemGroupT that adds a grid-layout flag. Title, more-info
 * and sale items are read through to the group on each call, so the group must not be null.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.view.models;

import com.alroro.android.photoworld.models.storefront.MoreInfoT;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductViewModel implements Serializable {
    private boolean mIsGridLayout;
    private SaleItemGroupT mSaleItemGroupT;

    public ProductViewModel(SaleItemGroupT saleItemGroupT) {
        mSaleItemGroupT = saleItemGroupT;
    }

    public String getGroupTitle() {
        // The group title comes from the group's action label.
        return mSaleItemGroupT.getActionLabel();
    }

    public MoreInfoT getMoreInfo() {
        return mSaleItemGroupT.getMoreInfo();
    }

    public final SaleItemGroupT getSaleItemGroupT() {
        return mSaleItemGroupT;
    }

    public ArrayList<SaleItemT> getSaleItems() {
        return mSaleItemGroupT.getSaleItems();
    }

    public boolean isGridLayout() {
        return mIsGridLayout;
    }

    public void setGridLayout(boolean gridLayout) {
        // The flag defaults to false and is only stored here for callers to read back through
        // isGridLayout.
        mIsGridLayout = gridLayout;
    }
}
