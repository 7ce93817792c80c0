/*
 * Serializable record of one add-on with its current and previous costs and a selection flag.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class AddOnT implements Serializable {
    public String id;
    public String name;
    public String description;
    public LocalisedCost cost;
    public LocalisedCost previousCost;
    public Boolean isSelected;
}
