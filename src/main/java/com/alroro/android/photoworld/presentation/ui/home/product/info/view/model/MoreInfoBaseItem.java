/*
 * Base for the rows of a more-info list: each item carries only its kind, which each subclass
 * fixes when it calls this constructor.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info.view.model;

import java.io.Serializable;

public class MoreInfoBaseItem implements Serializable {
    private MoreInfoItemType mItemType;

    public MoreInfoBaseItem(MoreInfoItemType itemType) {
        this.mItemType = itemType;
    }

    public MoreInfoItemType getItemType() {
        return mItemType;
    }
}
