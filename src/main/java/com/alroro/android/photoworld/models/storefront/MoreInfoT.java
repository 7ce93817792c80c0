/*
 * Describes a more-info entry for a sale item group as a kind value and a title. It has plain
 * accessors and no defaults, so both fields start as null.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.enums.SaleItemMoreInfoKind;

import java.io.Serializable;

public class MoreInfoT implements Serializable {
    private SaleItemMoreInfoKind moreInfoKind;
    private String title;

    public SaleItemMoreInfoKind getMoreInfoKind() {
        return this.moreInfoKind;
    }

    public String getTitle() {
        return this.title;
    }

    public void setMoreInfoKind(SaleItemMoreInfoKind moreInfoKind) {
        this.moreInfoKind = moreInfoKind;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
