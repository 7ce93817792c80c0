/*
 * Editable shipping address made of seven public string fields, with a field-by-field copy and a
 * case-insensitive check of whether two addresses differ.
 */
package com.alroro.android.photoworld.models;

import android.text.TextUtils;

import java.io.Serializable;

public class ShippingAddressM implements Serializable {
    public String firstName;
    public String lastName;
    public String address1;
    public String address2;
    public String city;
    public String postCode;
    public String country;

    public ShippingAddressM() {
    }

    public ShippingAddressM(String firstName, String lastName, String address1, String address2, String city, String postCode, String country) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.postCode = postCode;
        this.country = country;
    }

    /**
     * Copies each of the seven references from the argument, country included; a null argument
     * throws NullPointerException.
     */
    public void copy(ShippingAddressM shippingAddressM) {
        this.firstName = shippingAddressM.firstName;
        this.lastName = shippingAddressM.lastName;
        this.address1 = shippingAddressM.address1;
        this.address2 = shippingAddressM.address2;
        this.city = shippingAddressM.city;
        this.postCode = shippingAddressM.postCode;
        this.country = shippingAddressM.country;
    }

    /**
     * Returns true when first name, last name, address1, city or post code is empty on either side
     * or differs ignoring case, so two addresses with the same empty city still count as changed.
     * address2 counts only when at least one side is non-empty and the two differ; null and "" on
     * both sides match. Country is not compared. Example: "Main St" against "MAIN ST" is no
     * change.
     */
    public boolean hasChanges(ShippingAddressM shippingAddressM) {
        if ((TextUtils.isEmpty(this.firstName) || TextUtils.isEmpty(shippingAddressM.firstName) || !this.firstName.equalsIgnoreCase(shippingAddressM.firstName))
                || (TextUtils.isEmpty(this.lastName) || TextUtils.isEmpty(shippingAddressM.lastName) || !this.lastName.equalsIgnoreCase(shippingAddressM.lastName))
                || (TextUtils.isEmpty(this.address1) || TextUtils.isEmpty(shippingAddressM.address1) || !this.address1.equalsIgnoreCase(shippingAddressM.address1))
                || ((!TextUtils.isEmpty(this.address2) || !TextUtils.isEmpty(shippingAddressM.address2)) && (this.address2 == null || !this.address2.equalsIgnoreCase(shippingAddressM.address2)))
                || (TextUtils.isEmpty(this.city) || TextUtils.isEmpty(shippingAddressM.city) || !this.city.equalsIgnoreCase(shippingAddressM.city))
                || (TextUtils.isEmpty(this.postCode) || TextUtils.isEmpty(shippingAddressM.postCode) || !this.postCode.equalsIgnoreCase(shippingAddressM.postCode))) {
            return true;
        }
        return false;
    }
}
