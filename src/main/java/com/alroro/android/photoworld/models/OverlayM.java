/*
 * Serializable overlay data with two public URL fields, an image URL and a client image URL.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * OverlayM model
 */
public class OverlayM implements Serializable {
    // ----------------------------------------------------
    // Fields
    // ----------------------------------------------------

    public String imageUrl;

    public String clientImageUrl;
}
