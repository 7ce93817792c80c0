/*
 * Serializable holder for an offer decline id, with no constructor logic.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Offer Decline model
 */
public class OfferDeclineT implements Serializable {
    public String id;
}
