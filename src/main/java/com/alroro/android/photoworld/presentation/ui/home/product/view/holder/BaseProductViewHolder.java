/*
 * Abstract base for storefront product list holders. It takes the shared image loader from the
 * application context when constructed and leaves binding and unbinding of a SaleItemT to
 * subclasses.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.view.holder;

import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.view.View;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.models.storefront.SaleItemT;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public abstract class BaseProductViewHolder extends BaseViewHolder {
    private final ImageLoader imageLoader;

    public BaseProductViewHolder(View view) {
        super(view);
        imageLoader = ApplicationContext.getImageLoader();
    }

    protected ImageLoader getImageLoader() {
        return imageLoader;
    }

    public abstract void bind(SaleItemT saleItem);

    public abstract void unbind();

}
