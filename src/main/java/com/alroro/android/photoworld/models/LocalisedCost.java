/*
 * Money amount with a currency code and symbol; isPositiveValue is true only above zero, so 0 and
 * negatives give false.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class LocalisedCost implements Serializable {
    public String currencyCode;
    public String currencySymbol;
    public float value;

    public boolean isPositiveValue(){
        return this.value > 0f;
    }
}
