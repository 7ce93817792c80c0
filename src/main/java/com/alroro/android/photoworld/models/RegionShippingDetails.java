/*
 * Plain pair of a region name and its shipping details text.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class RegionShippingDetails implements Serializable {

    public String region;
    public String details;

}
