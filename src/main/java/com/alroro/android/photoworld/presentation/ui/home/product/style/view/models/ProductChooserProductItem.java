/*
 * One product row in the chooser: its index within the package, the product config and group it
 * came from, and a label such as a photo count. Its PRODUCT type is what makes
 * ProductChooserViewModel.getSpanSize size it as a grid cell.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT;
import com.alroro.android.photoworld.models.storefront.ProductConfigT;

import java.io.Serializable;

public class ProductChooserProductItem extends ProductChooserBaseItem implements Serializable {
    private final String mLabelText;
    private final int mItemIndex;
    private final ProductConfigT mProductConfigT;
    private final ProductConfigGroupT mProductConfigGroupT;

    public ProductChooserProductItem(int itemIndex, ProductConfigT productConfig, ProductConfigGroupT productConfigGroupT, String labelText) {
        super(ProductChooserItemType.PRODUCT);
        mItemIndex = itemIndex;
        mProductConfigT = productConfig;
        mProductConfigGroupT = productConfigGroupT;
        mLabelText = labelText;
    }

    public final int getItemIndex() {
        return mItemIndex;
    }

    public String getLabelText() {
        return mLabelText;
    }

    public ProductConfigGroupT getProductConfigGroupT() {
        return mProductConfigGroupT;
    }

    public ProductConfigT getProductConfigT() {
        return mProductConfigT;
    }

    /**
     * Returns an empty string when the config or its content page is missing. Otherwise it returns
     * the layout id exactly as stored.
     */
    public final String getProductContentDefaultLayoutId() {
        String templateLayout = "";
        
        if (getProductConfigT() != null && getProductConfigT().getContentPage() != null) {
            templateLayout = getProductConfigT().getContentPage().getLayoutId();
        }
        
        return templateLayout;
    }
}
