/*
 * Backs a row of page-indicator dots with one item per image: the item at selectedIndex shows
 * selectedDrawable and every other item shows a grey circle. The setters change state only, so a
 * notify call must follow before bound dots redraw.
 */
package com.alroro.android.photoworld.widgets.SnappyLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;

public class DotsAdapter extends RecyclerView.Adapter<DotsAdapter.ViewHolder> {
    private int itemCount;
    /**
     * Compared with adapter positions in onBindViewHolder, so a value outside 0 to itemCount-1
     * leaves every dot grey.
     */
    private int selectedIndex;
    /**
     * Drawable resource id, a white circle by default, which setSelectedDrawable can replace.
     */
    private int selectedDrawable;

    public DotsAdapter(int itemCount, int selectedIndex) {
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.selectedDrawable = R.drawable.white_circle_oval;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.get_started_dot_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == selectedIndex) {
            holder.dotImage.setImageResource(this.selectedDrawable);
        } else {
            holder.dotImage.setImageResource(R.drawable.medium_grey_circle_oval);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * No notify call here; SnappyLayout.showImageAt calls notifyDataSetChanged right after setting
     * it.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setSelectedDrawable(int selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView dotImage;

        public ViewHolder(View view) {
            super(view);
            dotImage = view.findViewById(R.id.getStartedDotImage);
        }
    }
}
