/*
 * Reads print offers through the repository factory inherited from DomainBaseLogic.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IPrintOfferRepository;
import com.alroro.android.photoworld.domain.models.PrintOfferBase;

import java.util.ArrayList;

/**
 * This logic used for all actions concerning print offer.
 */
public class PrintOfferLogic extends DomainBaseLogic {

    public ArrayList<PrintOfferBase> getPrintOffers() {
        // The repository is looked up on each call, not injected, and its list is returned as is.
        return getRepoFactory().getRepository(IPrintOfferRepository.class).listOffers();
    }
}
