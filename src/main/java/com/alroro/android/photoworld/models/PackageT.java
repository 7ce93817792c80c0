/*
 * Public-field package description with name, description, highlight flag, icon style, add-ons, an
 * estimate without shipping and a physical size scale factor; the totalCost field is marked
 * deprecated.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.enums.IconStyleKind;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Package model of remote JsonDom object
 */
public class PackageT implements Serializable {
    public String id;
    public boolean isHighlighted;
    public String name;
    public String description;
    public IconStyleKind iconStyleKind;
    public ArrayList<AddOnT> addOns;
    @Deprecated public LocalisedCost totalCost;
    public BookOrderEstimateNoShippingT estimate;
    public float physicalSizeScaleFactor;
}
