/*
 * Serializable draft wrapper pairing a book with the current country ISO code.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class DraftBookM implements Serializable {
    public BookM book;

    public String currentLocationCountryISO;
}
