/*
 * A storefront section that gathers sale items under an id, an image, an action label, a kind and
 * an optional more-info entry. It has plain accessors for each field.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.enums.SaleItemGroupKind;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleItemGroupT implements Serializable {
    private String actionLabel;
    private String id;
    private MoreInfoT moreInfo;
    private String imageUrl;
    private SaleItemGroupKind saleItemGroupKind;
    /**
     * Items shown in this group. Nothing here initialises the list, so it may be null.
     */
    private ArrayList<SaleItemT> saleItems;

    /**
     * Delegates to SaleItemT.getLocalImageFileName, so group images and item images get cache file
     * names by the same rule. Any exception from that call passes straight to the caller, which
     * must catch or declare Exception.
     */
    public static String getLocalImageFileName(String url) throws Exception {
        return SaleItemT.getLocalImageFileName(url);
    }

    public String getActionLabel() {
        return this.actionLabel;
    }

    public String getId() {
        return this.id;
    }

    public MoreInfoT getMoreInfo() {
        return this.moreInfo;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public SaleItemGroupKind getSaleItemGroupKind() {
        return this.saleItemGroupKind;
    }

    public ArrayList<SaleItemT> getSaleItems() {
        return this.saleItems;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMoreInfo(MoreInfoT moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setSaleItemGroupKind(SaleItemGroupKind saleItemGroupKind) {
        this.saleItemGroupKind = saleItemGroupKind;
    }

    public void setSaleItems(ArrayList<SaleItemT> saleItems) {
        this.saleItems = saleItems;
    }
}
