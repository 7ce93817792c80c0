/*
 * Lists print offers as a concrete ArrayList and otherwise has only the shared transaction calls.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.models.PrintOfferBase;

import java.util.ArrayList;

public interface IPrintOfferRepository extends IBaseRepository {

    ArrayList<PrintOfferBase> listOffers();
}
