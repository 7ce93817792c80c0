/*
 * Adapts a list of more-info items into RecyclerView rows, each either a text row or an image
 * gallery row. The item's MoreInfoItemType ordinal serves as the view type, so getItemViewType and
 * onCreateViewHolder must map through the same enum. onBindViewHolder then casts the holder and
 * the item to matching concrete types. The shared typeface is handed to every text holder.
 * releaseImages lets the owning screen free the images of attached gallery holders before the list
 * goes away.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.holder.MoreInfoImageViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.holder.MoreInfoTextViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoBaseItem;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoImageItem;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoItemType;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoTextItem;

import java.util.ArrayList;

/**
 * Recycler view adapter which contains the item's informations.
 */
public class MoreInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed in is kept as is, so the caller and this adapter share the same list object.
     */
    private final ArrayList<MoreInfoBaseItem> items;
    private final Typeface typeface;

    /**
     * Public constructor.
     *
     * @param items the more info items.
     */
    public MoreInfoAdapter(ArrayList<MoreInfoBaseItem> items, Typeface typeface) {
        this.items = items;
        this.typeface = typeface;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the enum ordinal as the view type; onCreateViewHolder turns it back into the
        // constant with values()[viewType].
        return items.get(position).getItemType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreInfoBaseItem item = items.get(position);

        // An item reporting TEXT must be a MoreInfoTextItem and must have been given a text
        // holder, otherwise the casts below fail; the same applies to IMAGE.
        switch (item.getItemType()) {
            case TEXT:
                MoreInfoTextViewHolder moreInfoTextViewHolder = (MoreInfoTextViewHolder) holder;
                moreInfoTextViewHolder.bind((MoreInfoTextItem) item);
                break;
            case IMAGE:
                MoreInfoImageViewHolder moreInfoImageViewHolder = (MoreInfoImageViewHolder) holder;
                moreInfoImageViewHolder.bind((MoreInfoImageItem) item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Reverses the ordinal from getItemViewType; for example, view type 1 maps back to the
        // enum's second constant.
        switch (MoreInfoItemType.values()[viewType]) {
            case TEXT:
                view = inflater.inflate(R.layout.more_info_text_item, parent, false);
                viewHolder = new MoreInfoTextViewHolder(view, typeface);
                break;

            case IMAGE:
                view = inflater.inflate(R.layout.more_info_image_item, parent, false);
                viewHolder = new MoreInfoImageViewHolder(view);
                break;
        }

        return viewHolder;
    }

    /**
     * Stops the list's scrolling and releases the images of the visible MoreInfoImageViewHolders.
     *
     * @param recyclerView To find viewHolders.
     */
    public void releaseImages(RecyclerView recyclerView) {
        if (recyclerView == null) return;

        // Stopping a fling first keeps holders from being recycled and rebound while the loop
        // below walks through them.
        recyclerView.stopScroll();

        // Iterate over only the visible items, to see if it's instance of IMG galleries viewholders
        for (int i = 0; i < getItemCount(); i++) {
            // Returns null for positions that have no attached holder, so only rows that are
            // currently laid out get released.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && viewHolder instanceof MoreInfoImageViewHolder) {
                ((MoreInfoImageViewHolder) viewHolder).releaseImages();
            }
        }
    }

}
