/*
 * Adds bottomSpacing pixels below every RecyclerView item except the last, so no spacing trails
 * the final item.
 */
package com.alroro.android.photoworld.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration
{
    private int bottomSpacing;//in Pixels

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // With 5 items, positions 0 to 3 get the offset and position 4 does not.
        if(parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            rect.bottom = this.bottomSpacing;
        }
    }
}
