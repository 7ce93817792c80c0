/*
 * Holds the settings a product builder screen starts with: which features it supports, product and
 * package ids, category, an optional order model and whether to use a shared transition. Only the
 * new-order flag and the transition flag can change after construction. Because it is
 * Serializable, serializing it also requires the order model and category to be serializable.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.models.CreateOrderModel;

import java.io.Serializable;

public class BuilderViewModel implements Serializable {
    /**
     * Package-visible and final; it may be null, which makes isCreateNewOrder start false.
     */
    final CreateOrderModel mCreateOrderModel;
    private final boolean mSupportMoreInfo;
    private final boolean mSupportNumberOfItems;
    private final boolean mSupportRearrange;
    private final String mProductId;
    private final String mPackageId;
    private final ProductCategory mProductCategory;
    private boolean mCreateNewOrder;
    private boolean mWithSharedTransition;

    public BuilderViewModel(boolean supportMoreInfo, boolean supportNumberOfItems,
                            boolean supportRearrange, String productId, String packageId,
                            CreateOrderModel orderModel, ProductCategory productCategory,
                            boolean withSharedTransition) {
        mSupportMoreInfo = supportMoreInfo;
        mSupportNumberOfItems = supportNumberOfItems;
        mSupportRearrange = supportRearrange;
        mProductId = productId;
        mPackageId = packageId;
        mCreateOrderModel = orderModel;
        // A new order is assumed exactly when an order model was given; setCreateNewOrder can
        // override this later.
        mCreateNewOrder = mCreateOrderModel != null;
        mProductCategory = productCategory;
        mWithSharedTransition = withSharedTransition;
    }

    public CreateOrderModel getCreateOrderModel() {
        return mCreateOrderModel;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public String getProductId() {
        return mProductId;
    }

    /**
     * The title comes from the product category, so this needs a non-null category.
     */
    public String getTitle() {
        return mProductCategory.getProductDescription();
    }

    public boolean isCreateNewOrder() {
        return mCreateNewOrder;
    }

    public void setCreateNewOrder(boolean createNewOrder) {
        mCreateNewOrder = createNewOrder;
    }

    public final boolean isSupportMoreInfo() {
        return mSupportMoreInfo;
    }

    public boolean isSupportNumberOfItems() {
        return mSupportNumberOfItems;
    }

    public boolean isSupportRearrange() {
        return mSupportRearrange;
    }

    public boolean isWithSharedTransition() {
        return mWithSharedTransition;
    }

    public void setIsWithSharedTransition(boolean withSharedTransition) {
        this.mWithSharedTransition = withSharedTransition;
    }
}
