/*
 * One priced estimate for a book order, typically per shipping method, with shipping, item, add-on
 * and total costs, discounts, credit, and promo code state. The cost fields are private behind
 * getters and setters, while identifiers and promo text are public. Helper methods derive promo
 * validity and a discounted price from whichever cost fields are present, treating absent promo
 * data as false.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.models.promo.code.PromoCodeOverviewT;

import java.io.Serializable;

public class BookOrderEstimateT implements Serializable {
    private LocalisedCost shippingCost;

    private LocalisedCost itemCost;

    private LocalisedCost itemCostDiscounted;

    /**
     * Kept apart from totalCost; each has its own getter and setter, and neither is derived from
     * the other here.
     */
    private LocalisedCost localisedTotalCost;

    private LocalisedCost totalCost;

    private LocalisedCost totalDiscount;

    private LocalisedCost addOnCost;

    private LocalisedCost creditUsed;

    private LocalisedCost creditAvailable;

    public int sku;

    public String id;

    public PromoCodeOverviewT promoCode;

    public String promoCodeError;

    public String quantityBanner;

    public int shippingMethodId;

    public String shippingMethod;

    public LocalisedCost getTotalCost() {
        return totalCost;
    }

    public LocalisedCost getLocalisedTotalCost() {
        return localisedTotalCost;
    }

    public void setLocalisedTotalCost(LocalisedCost localisedCost) {
        this.localisedTotalCost = localisedCost;
    }

    public LocalisedCost getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(LocalisedCost localisedShippingCost) {
        this.shippingCost = localisedShippingCost;
    }

    public LocalisedCost getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(LocalisedCost localisedTotalDiscount) {
        this.totalDiscount = localisedTotalDiscount;
    }

    public LocalisedCost getItemCost() {
        return itemCost;
    }

    public void setItemCost(LocalisedCost localisedItemCost) {
        this.itemCost = localisedItemCost;
    }

    public LocalisedCost getItemCostDiscounted() {
        return itemCostDiscounted;
    }

    public void setItemCostDiscounted(LocalisedCost localisedItemCostDiscounted) {
        this.itemCostDiscounted = localisedItemCostDiscounted;
    }

    public LocalisedCost getAddOnCost() {
        return addOnCost;
    }

    public void setAddOnCost(LocalisedCost localisedItemAddOnCost) {
        this.addOnCost = localisedItemAddOnCost;
    }

    public void setTotalCost(LocalisedCost totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * False whenever no promo code overview is attached.
     */
    public boolean isPromoCodeValid() {
        return promoCode != null && promoCode.isValid;
    }

    public boolean isPromoCodeActive() {
        return promoCode != null && promoCode.isActive;
    }

    /**
     * Falls back to 0.0f when no discounted cost exists, so a missing value looks the same as a
     * free item.
     */
    public final float getDiscountedPrice() {
        return itemCostDiscounted != null ? itemCostDiscounted.value : 0.0f;
    }

    /**
     * Result depends on which costs exist. If a discounted cost is present, its value is returned.
     * Otherwise the item cost minus the total discount is used, e.g. item 20.0 with discount 5.0
     * gives 15.0, and item 20.0 with no discount gives 20.0. With no item cost it returns null,
     * even if a discount is set.
     */
    public final Float getDiscountedPriceForDetails() {
        Float price = null;

        if (itemCostDiscounted != null) {
            price = itemCostDiscounted.value;
        } else {
            // discounted price is the item cost minus the total discount
            if (itemCost != null) {
                price = itemCost.value;
                if (totalDiscount != null) {
                    price = price - totalDiscount.value;
                }
            }
        }

        return price;
    }

    public void setCreditUsed(LocalisedCost creditUsed) {
        this.creditUsed = creditUsed;
    }

    public void setCreditAvailable(LocalisedCost creditAvailable) {
        this.creditAvailable = creditAvailable;
    }

    public LocalisedCost getCreditUsed() {
        return creditUsed;
    }

    public LocalisedCost getCreditAvailable() {
        return creditAvailable;
    }
}
