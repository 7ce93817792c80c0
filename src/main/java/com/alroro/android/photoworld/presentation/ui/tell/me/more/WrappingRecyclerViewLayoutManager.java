/*
 * Replaces LinearLayoutManager measuring when the main-axis spec is not EXACTLY: it measures every
 * adapter item one by one, adds up their main-axis sizes with margins and keeps the widest
 * cross-axis size, then sets its own size from those totals plus padding. Exact specs and empty
 * lists fall back to the normal measure. setChildSize fixes each item's main-axis size and
 * triggers a new layout.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose list wraps its content: on a non-exact measure spec the list
 * takes the summed size of its items along the orientation (and the largest item across it), so a
 * list placed inside a scrolling parent shows every item. A child size above 0 is used for each
 * item instead of measuring it.
 */
public class WrappingRecyclerViewLayoutManager extends LinearLayoutManager {

    /**
     * Zero or less means items are measured unconstrained on the main axis.
     */
    private int childSize;

    public WrappingRecyclerViewLayoutManager(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
    }

    public void setChildSize(int childSize) {
        this.childSize = childSize;
        // A new child size changes the measured total, so a layout pass is requested.
        requestLayout();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int mainSpec = vertical ? heightSpec : widthSpec;
        // An exact main size needs no summing, and an empty list would give only padding, so both
        // use the default measure.
        if (View.MeasureSpec.getMode(mainSpec) == View.MeasureSpec.EXACTLY || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossAvailable = View.MeasureSpec.getSize(crossSpec);
        int mainTotal = 0;
        int crossMax = 0;
        // Every item is measured, not only the visible ones, so the cost grows with the item
        // count.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Padding on the cross axis is taken out of the space offered to each child, as a
            // normal layout would.
            int crossChildSpec = ViewGroup.getChildMeasureSpec(crossSpec,
                    vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom(),
                    vertical ? params.width : params.height);
            int mainChildSpec = childSize > 0
                    ? View.MeasureSpec.makeMeasureSpec(childSize, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(crossChildSpec, mainChildSpec);
                // Example: three vertical items 40 tall with 5 top and 5 bottom margin give
                // mainTotal 150; with 10 padding above and below the list measures 170 high.
                mainTotal += child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                crossMax = Math.max(crossMax, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
            } else {
                child.measure(mainChildSpec, crossChildSpec);
                mainTotal += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                crossMax = Math.max(crossMax, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
            // Each measured view goes back to the recycler so the next position can reuse it.
            recycler.recycleView(child);
        }

        // An exact cross size wins over the widest item.
        if (View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.EXACTLY) {
            crossMax = crossAvailable;
        }
        if (vertical) {
            setMeasuredDimension(crossMax + getPaddingLeft() + getPaddingRight(), mainTotal + getPaddingTop() + getPaddingBottom());
        } else {
            setMeasuredDimension(mainTotal + getPaddingLeft() + getPaddingRight(), crossMax + getPaddingTop() + getPaddingBottom());
        }
    }
}
