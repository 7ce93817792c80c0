/*
 * A LinearLayout that shows one section's content items in a nested RecyclerView; it serves as the
 * single child row of an expandable list group. The constructor builds the adapter from the
 * section's content list and the button handler, then inflates the layout and sets up the
 * RecyclerView. The order matters because setup attaches the adapter. An item decoration adds top
 * spacing only where text and image items meet, and bottom spacing under the last item.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.tell.me.more.ContentKind;
import com.alroro.android.photoworld.models.tell.me.more.SectionT;

public class TellMeMoreContent extends LinearLayout {

    private RecyclerView recyclerView;
    /**
     * The group position this view was built for. The expandable list adapter compares it to
     * decide whether a recycled view can be reused.
     */
    private final int sectionId;
    private final TellMeMoreContentAdapter adapter;

    private TellMeMoreButtonsHandler buttonsHandler;

    private SectionT section;

    public TellMeMoreContent(Context context, SectionT section, int sectionId, TellMeMoreButtonsHandler handler) {
        super(context);
        this.section = section;
        this.sectionId = sectionId;
        this.buttonsHandler = handler;

        // Must be assigned before inflateLayout, because setupRecyclerView attaches this adapter.
        adapter = new TellMeMoreContentAdapter(section.getContents(), handler);
        inflateLayout();

    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.tell_me_more_content_layout, this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.tellMeMoreContentRecyclerView);
        final WrappingRecyclerViewLayoutManager layoutManager = new WrappingRecyclerViewLayoutManager(recyclerView, RecyclerView.VERTICAL, false);
        layoutManager.setChildSize(0);
        // The 20dp dimension is read in pixels and rounded down, then used as both the top and
        // bottom gap; for example, 52.5px becomes 52.
        final int offset = (int) Math.floor(ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_20dp));

        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling starts off; setNestedScrollingState switches it on later.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpacingItemDecoration(offset, offset));
        recyclerView.setAdapter(adapter);
    }
    public int getSectionId() {
        return sectionId;
    }

    /**
     * Enabling starts a vertical nested scroll. Disabling first jumps back to the first item and
     * then stops the nested scroll, so the list is at the top when it is shown again. Does nothing
     * while recyclerView is null.
     */
    public void setNestedScrollingState(boolean enabled) {
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enabled);
            if (!enabled) {
                recyclerView.scrollToPosition(0);
                recyclerView.stopNestedScroll();
            } else
            recyclerView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        }
    }

    /**
     * An inner class, not static, so it can read the outer adapter and check the previous item's
     * kind.
     */
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int topSpacing;
        private final int bottomSpacing;

        public SpacingItemDecoration(int topSpacing, int bottomSpacing) {
            this.topSpacing = topSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            final int position = parent.getChildAdapterPosition(view);
            final RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(position);
            // The last adapter item gets bottomSpacing whatever its kind; with 5 items, that is
            // position 4.
            if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = bottomSpacing;
            }
            // If no holder is found for the position, the instanceof test is false and only the
            // bottom gap can apply.
            if (viewHolder instanceof TellMeMoreContentAdapter.TellMeMoreContentViewHolder) {
                final TellMeMoreContentAdapter.TellMeMoreContentViewHolder contentViewHolder = (TellMeMoreContentAdapter.TellMeMoreContentViewHolder) viewHolder;
                final ContentKind kind = ContentKind.get(contentViewHolder.getItemViewType());
                // A text item gets a top gap when it is first or follows an image item; two texts
                // in a row stay flush.
                if (kind.isTextContent()) {
                    if (position == 0) {
                        outRect.top = topSpacing;
                    } else if (adapter.getContent(position - 1).getKind().isImageContent()){
                        outRect.top = topSpacing;
                    }
                } else if (kind.isImageContent() && position > 0) {
                    if (adapter.getContent(position - 1).getKind().isTextContent()) {
                        outRect.top = topSpacing;
                    }
                }
            }
        }
    }


}
