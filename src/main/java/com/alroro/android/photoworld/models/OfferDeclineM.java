/*
 * Serializable holder for the id of an offer being declined, set at construction.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Offer Decline model
 */
public class OfferDeclineM implements Serializable {
    public String id;

    public OfferDeclineM(final String id) {
        this.id = id;
    }
}
