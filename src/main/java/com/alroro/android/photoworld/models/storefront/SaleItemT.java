/*
 * A single item offered in the storefront: display text, background colour, image, current and
 * previous cost, category, and the groups of product configurations a customer can choose from.
 * Besides plain accessors, it maps an image URL to a local cache file name. It also reports
 * whether exactly one configuration is on offer.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.models.LocalisedCost;
import com.alroro.android.photoworld.utils.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleItemT implements Serializable {
    private String actionLabel;
    /**
     * Stored as the int it is given; nothing here converts or checks it.
     */
    private int backgroundColor;
    private LocalisedCost currentCost;
    private String description;
    private String imageUrl;
    private String id;
    /**
     * Kept alongside currentCost, and either may be null; nothing here links the two values.
     */
    private LocalisedCost previousCost;
    private ProductCategory productCategory;
    private ArrayList<ProductConfigGroupT> productConfigGroups;
    private String title;

    /**
     * Static and independent of any instance. It passes the URL to FileUtils.getCacheFileName and
     * lets any exception propagate, hence the throws Exception clause.
     */
    public static String getLocalImageFileName(String url) throws Exception {
        return FileUtils.getCacheFileName(url);
    }

    public String getActionLabel() {
        return this.actionLabel;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public LocalisedCost getCurrentCost() {
        return this.currentCost;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public LocalisedCost getPreviousCost() {
        return this.previousCost;
    }

    public ProductCategory getProductCategory() {
        return this.productCategory;
    }

    public ArrayList<ProductConfigGroupT> getProductConfigGroups() {
        return this.productConfigGroups;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * True only when there is exactly one group and that group holds exactly one configuration.
     * One group with [A] gives true. One group with [A, B] gives false, and so do two groups with
     * one config each. A null list, an empty list, or a group whose config list is null also gives
     * false.
     */
    public boolean isOneSizeAndStyleOnly()
    {
        // Starts as false, so every path that fails a size check ends with a false result.
        boolean isOneStyleOnly = false;

        if(productConfigGroups != null && productConfigGroups.size() == 1)
        {
            ProductConfigGroupT configGroup = productConfigGroups.get(0);
            if(configGroup.getProductConfigs() != null &&
                    configGroup.getProductConfigs().size() == 1)
            {
                isOneStyleOnly = true;
            }

        }

        return isOneStyleOnly;
    }

    public void setActionLabel(String label) {
        this.actionLabel = label;
    }

    public void setBackgroundColor(int value) {
        this.backgroundColor = value;
    }

    public void setCurrentCost(LocalisedCost cost) {
        this.currentCost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPreviousCost(LocalisedCost cost) {
        this.previousCost = cost;
    }

    public void setProductCategory(ProductCategory category) {
        this.productCategory = category;
    }

    public void setProductConfigGroups(ArrayList<ProductConfigGroupT> groups) {
        this.productConfigGroups = groups;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
