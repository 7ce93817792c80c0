/*
 * Serializable public-field offer data: add-on id, quantity, title, description, and applied and
 * acknowledged flags.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Offer model of remote JsonDom object
 */
public class OfferT implements Serializable {
    public String addOnId;
    public int quantity;
    public String title;
    public String description;
    public boolean isApplied;
    public boolean isAcknowledged;
}
