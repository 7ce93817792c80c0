/*
 * Builds a single-page ValidatePagesT from one ValidatePageM, giving every item of that page the
 * same supplied status.
 */
package com.alroro.android.photoworld.models.book.validate;

import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.models.ItemM;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidatePagesT implements Serializable {
    public ArrayList<ValidatePageT> pages = new ArrayList<>();

    public static ValidatePagesT newInstance(ValidatePageM pageM, ItemValidityKind status) {
        ValidatePagesT instance = new ValidatePagesT();
        // A null page or null item list yields an instance whose pages list is empty, not null.
        if (pageM == null || pageM.items == null)
            return instance;

        ValidatePageT pageT = new ValidatePageT();
        pageT.clientPageId = pageM.clientPageId;
        // Only each item's client id is copied, so a page with 3 items produces 3 entries that all
        // share one status.
        for (ItemM itemM : pageM.items) {
            ValidateItemT itemT = new ValidateItemT();
            itemT.clientItemId = itemM.getClientItemId();
            itemT.status = status;
            pageT.items.add(itemT);
        }

        instance.pages.add(pageT);
        return instance;
    }


}
