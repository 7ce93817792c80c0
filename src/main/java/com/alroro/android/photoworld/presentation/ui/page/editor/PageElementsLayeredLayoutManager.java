/*
 * Lays out every adapter item of a RecyclerView as a fixed, non-scrolling layer, taking each
 * item's rectangle from a provider set through setLayoutProvider. Items are added in position
 * order, so later ones draw over earlier ones. The provider must be set before a real layout pass
 * with items, or getElementRect is called on null.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.models.RectT;

public class PageElementsLayeredLayoutManager extends RecyclerView.LayoutManager {

    private PageElementsLayeredLayoutManagerInterface layoutProvider;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children start out filling the parent; onLayoutChildren replaces width and height for
        // each item.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setLayoutProvider(PageElementsLayeredLayoutManagerInterface layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // With no items, clear any views left from an earlier pass and stop.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        // A pre-layout that starts with no attached views has nothing to record.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        detachAndScrapAttachedViews(recycler);

        for (int i = 0; i < getItemCount(); ++i) {
            View child = recycler.getViewForPosition(i);
            addView(child);

            // When state.isPreLayout() holds, children are only attached and are neither sized nor placed.
            if (state.isPreLayout()) continue;

            RectT elementRect = layoutProvider.getElementRect(i);
            ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            marginParams.width = elementRect.size.width;
            marginParams.height = elementRect.size.height;
            child.setLayoutParams(marginParams);
            measureChildWithMargins(child, elementRect.size.width, elementRect.size.height);
            // Example: a rect with origin (10, 20) and size 100x50 gives bounds left 10, top 20,
            // right 110, bottom 70.
            layoutDecorated(child, elementRect.origin.x, elementRect.origin.y,
                    elementRect.origin.x + elementRect.size.width, elementRect.origin.y + elementRect.size.height);
        }

    }

    public interface PageElementsLayeredLayoutManagerInterface {

        RectT getElementRect(int position);
    }
}
