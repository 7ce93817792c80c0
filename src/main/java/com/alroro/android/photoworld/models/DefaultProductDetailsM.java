/*
 * Serializable request carrying only the current country ISO code.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class DefaultProductDetailsM implements Serializable {

    public String currentLocationCountryISO;
}
