/*
 * Wraps all packages of a sale item as a single list entry of type PACKAGE. The constructor turns
 * each config group into a package item, with only index 0 starting selected. setSelected later
 * moves the selection by comparing package indices, so those indices are what identify a package.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductChooserMultiPackagesItem extends ProductChooserBaseItem implements Serializable {

    private final ArrayList<ProductChooserPackageItem> mPackages = new ArrayList<>();

    public ProductChooserMultiPackagesItem(ArrayList<ProductConfigGroupT> productConfigGroups) {
        super(ProductChooserItemType.PACKAGE);
        loadPackagesData(productConfigGroups);
    }


    public ArrayList<ProductChooserPackageItem> getPackages() {
        return mPackages;
    }

    /**
     * Returns the flag of the first non-null package only, and later packages are not consulted.
     * An empty list gives false.
     */
    public boolean hasBulkPricing() {
        boolean hasBulkPricing = false;
        for (int i = 0; i < mPackages.size(); i++) {
            ProductChooserPackageItem item = mPackages.get(i);
            if (item != null) {
                hasBulkPricing = item.isHasBulkPricing();
                break;
            }
        }
        return hasBulkPricing;
    }

    /**
     * Appends rather than replaces, and a null list adds nothing. Entries from a later call get
     * indices restarting at 0, which setSelected would match against the earlier ones.
     */
    public void loadPackagesData(ArrayList<ProductConfigGroupT> productConfigGroups) {
        if (productConfigGroups != null) {
            for (int i = 0; i < productConfigGroups.size(); i++) {
                ProductConfigGroupT productConfigGroup = productConfigGroups.get(i);
                mPackages.add(new ProductChooserPackageItem(productConfigGroup, i == 0, i, productConfigGroup.hasBulkPricing()));
            }
        }
    }

    /**
     * Selection is decided by index equality, so packages sharing the given index end up selected
     * and all others are cleared. The argument must be non-null.
     */
    public void setSelected(ProductChooserPackageItem selectedPackageItem) {
        for (ProductChooserPackageItem packageItem : getPackages()) {
            packageItem.setSelected(packageItem.getPackageItemIndex() == selectedPackageItem.getPackageItemIndex());
        }
    }
}
