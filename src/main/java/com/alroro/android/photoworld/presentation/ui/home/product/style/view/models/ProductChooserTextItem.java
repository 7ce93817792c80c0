/*
 * A plain text row of type TEXT, which the view model uses as the header above the products.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

import java.io.Serializable;

public class ProductChooserTextItem extends ProductChooserBaseItem implements Serializable {

    private final String mText;

    public ProductChooserTextItem(String text) {
        super(ProductChooserItemType.TEXT);
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
