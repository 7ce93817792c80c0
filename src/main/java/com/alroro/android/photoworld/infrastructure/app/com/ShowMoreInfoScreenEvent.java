/*
 * Immutable holder for one MoreInfoT, set once in the constructor and returned unchanged by
 * getMoreInfo.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.storefront.MoreInfoT;

public class ShowMoreInfoScreenEvent {

    private final MoreInfoT moreInfo;

    public ShowMoreInfoScreenEvent(MoreInfoT content) {
        moreInfo = content;
    }

    public MoreInfoT getMoreInfo() {
        return moreInfo;
    }
}
