/*
 * Serializable wrapper holding a list of book offers.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.List;

public class BookOfferListT implements Serializable {

    public List<BookOfferT> bookOffers;
}
