/*
 * Kinds of more-info rows: MoreInfoTextItem reports TEXT and MoreInfoImageItem reports IMAGE.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info.view.model;

import java.io.Serializable;

public enum MoreInfoItemType implements Serializable {
    TEXT,
    IMAGE
}
