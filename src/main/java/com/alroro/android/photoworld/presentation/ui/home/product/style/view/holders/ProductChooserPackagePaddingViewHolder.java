/*
 * Plain view holder for the spacer cells that pad the package strip; it adds no behaviour.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProductChooserPackagePaddingViewHolder extends RecyclerView.ViewHolder {
    public ProductChooserPackagePaddingViewHolder(View itemView) {
        super(itemView);
    }
}
