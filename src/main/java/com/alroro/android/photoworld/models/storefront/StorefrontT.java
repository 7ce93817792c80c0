/*
 * Top-level storefront model: a last-updated timestamp, a minimum book config version, the sale
 * item groups, magic products and a deprecated list of magic book configs. The timestamp is kept
 * as a minute-precision string and converted through DateUtils on every get and set.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class StorefrontT implements Serializable {
    /**
     * Text in the pattern yyyy-MM-dd'T'HH:mm. setLastUpdated writes it and getLastUpdated parses
     * it in the default time zone, so seconds and milliseconds are lost on the way through.
     */
    private String lastUpdated;
    @Deprecated
    private ArrayList<MagicBookProductConfigT> magicProductConfigs;
    private int minBookConfigVersion;
    private ArrayList<SaleItemGroupT> saleItemGroups;
    private MagicProducts magicProducts;

    /**
     * Sets the stamp to an empty string rather than null. What getLastUpdated then returns depends
     * on DateUtils.parseDate.
     */
    public void clearLastUpdatedDate() {
        this.lastUpdated = "";
    }

    /**
     * Parses the string on each call, so each call returns a new Date.
     */
    public Date getLastUpdated() {
        return DateUtils.parseDate(this.lastUpdated, "yyyy-MM-dd'T'HH:mm", TimeZone.getDefault());
    }

    public ArrayList<MagicBookProductConfigT> getMagicProductConfigs() {
        return magicProductConfigs;
    }

    public MagicProducts getMagicProducts() {
        return magicProducts;
    }

    public int getMinBookConfigVersion() {
        return this.minBookConfigVersion;
    }

    public ArrayList<SaleItemGroupT> getSaleItemGroups() {
        return this.saleItemGroups;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = DateUtils.formatDate(lastUpdated, "yyyy-MM-dd'T'HH:mm");
    }

    public void setMagicProductConfigs(ArrayList<MagicBookProductConfigT> configs) {
        this.magicProductConfigs = configs;
    }

    public void setMinBookConfigVersion(int minBookConfigVersion) {
        this.minBookConfigVersion = minBookConfigVersion;
    }

    public void setSaleItemGroups(ArrayList<SaleItemGroupT> groups) {
        this.saleItemGroups = groups;
    }
}
