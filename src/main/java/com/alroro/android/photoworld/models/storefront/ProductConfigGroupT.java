/*
 * Groups several product configurations under a name, title, icon and current cost. It reports
 * whether the group offers bulk pricing by looking at its configurations.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.models.LocalisedCost;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductConfigGroupT implements Serializable {
    private LocalisedCost currentCost;
    private NavIconT icon;
    private String name;
    /**
     * May be null or empty; hasBulkPricing handles both cases before reading it.
     */
    private ArrayList<ProductConfigT> productConfigs;
    private String title;

    public LocalisedCost getCurrentCost() {
        return this.currentCost;
    }

    public NavIconT getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<ProductConfigT> getProductConfigs() {
        return this.productConfigs;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Decides from the first configuration alone. With configs [A without bulk pricing, B with
     * it], the result is false; with [B, A], it is true. A null or empty list gives false without
     * indexing into it.
     */
    public boolean hasBulkPricing()
    {
        return this.productConfigs != null && this.productConfigs.size() > 0 && this.productConfigs.get(0).getBulkPricing() != null;
    }

    public void setCurrentCost(LocalisedCost currentCost) {
        this.currentCost = currentCost;
    }

    public void setIcon(NavIconT icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductConfigs(ArrayList<ProductConfigT> productConfigs) {
        this.productConfigs = productConfigs;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
