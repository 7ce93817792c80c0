/*
 * Pairs a package item with a view type, so a list entry is either real package content or a
 * padding entry with no other meaning.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

public class PackageItemViewModel {

    private final PackageItemViewType viewType;

    private final ProductChooserPackageItem packageItem;

    public PackageItemViewModel(PackageItemViewType viewType, ProductChooserPackageItem packageItem) {
        this.viewType = viewType;
        this.packageItem = packageItem;
    }

    public PackageItemViewType getViewType() {
        return viewType;
    }

    public ProductChooserPackageItem getPackageItem() {
        return packageItem;
    }

    public enum PackageItemViewType {
        ContentView,
        PaddingView
    }
}
