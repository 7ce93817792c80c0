/*
 * Holds a separator row's view for a RecyclerView and adds no fields or binding logic to the base
 * ViewHolder.
 */
package com.alroro.android.photoworld.presentation.ui.packages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SeparatorViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructor.
     *
     * @param itemView item view instance
     */
    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }
}
