/*
 * Feeds a RecyclerView with the preview items of a calendar, turning each BookBuilderItem into a
 * CalendarPreviewItemViewHolder. The item list is kept by reference, so it is the same ArrayList
 * the caller passed in; the fragment passes the view model's list, which loadItems refills in
 * place. Each item's Kind ordinal becomes its view type, and onCreateViewHolder turns that number
 * back into a Kind. Every handled kind inflates the same layout and gets the page ratio and image
 * loader fixed at construction. Binding is delegated to the holder, which decides per item whether
 * anything is shown.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderPageDecorationItem;

import java.util.ArrayList;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class CalendarPreviewAdapter extends RecyclerView.Adapter<CalendarPreviewItemViewHolder>
    implements CalendarBuilderPageDecorationItem.ICalendarBuilderItemProvider {
    /**
     * Shared by every holder this adapter creates; the holders use it to load and cancel page
     * images.
     */
    private final ImageLoader imageLoader;
    private ArrayList<BookBuilderItem> items;
    /**
     * Passed to every holder at creation, where it sets the page container's ratio.
     */
    private float pageRatio;
    private PreviewType previewType;

    protected CalendarPreviewAdapter(ArrayList<BookBuilderItem> items,
            float pageRatio,
            ImageLoader imageLoader,
            PreviewType previewType) {
        this.items = items;
        this.pageRatio = pageRatio;
        this.imageLoader = imageLoader;
        this.previewType = previewType;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item whose Kind is the first enum constant gets view type 0, and
        // onCreateViewHolder maps 0 back to that same Kind through Kind.values().
        return items.get(position).getKind().ordinal();
    }


    @Override
    public BookBuilderItem getItem(int adapterPosition) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1), yield null instead of
        // throwing, so callers going through ICalendarBuilderItemProvider can ask about any
        // position.
        if (adapterPosition < 0 || adapterPosition >= items.size()) {
            return null;
        }
        return items.get(adapterPosition);
    }

    public void stopRecyclerScroll(RecyclerView recyclerView) {
        // Does nothing when there is no view or when ApplicationContext has no image library;
        // otherwise it halts any scroll in progress.
        if (recyclerView == null || ApplicationContext.getImageLibrary() == null) {
            return;
        }
        recyclerView.stopScroll();
    }

    @Override
    public void onBindViewHolder(CalendarPreviewItemViewHolder holder, int position) {
        BookBuilderItem item = items.get(position);

        // All four handled kinds bind the same way, passing the adapter's preview type along; an
        // item of any other Kind is not bound here.
        switch (item.getKind()) {
            case Page:
                holder.bindItem(item, this.previewType);
                break;
            case BookHeader:
                holder.bindItem(item, this.previewType);
                break;
            case BookFooter:
                holder.bindItem(item, this.previewType);
                break;
            case ButtonsFooter:
                holder.bindItem(item, this.previewType);
                break;
        }
    }

    @Override
    public CalendarPreviewItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BookBuilderItem.Kind type = BookBuilderItem.Kind.values()[viewType];
        CalendarPreviewItemViewHolder holder = null;

        switch (type) {
            case Page: {
                View v = inflater.inflate(R.layout.calendar_preview_item, parent, false);
                holder = new CalendarPreviewItemViewHolder(v, pageRatio, imageLoader);
            }
            break;
            case BookHeader: {
                View v = inflater.inflate(R.layout.calendar_preview_item, parent, false);
                holder = new CalendarPreviewItemViewHolder(v, pageRatio, imageLoader);
            }
            break;
            case BookFooter: {
                View v = inflater.inflate(R.layout.calendar_preview_item, parent, false);
                holder = new CalendarPreviewItemViewHolder(v, pageRatio, imageLoader);
            }
            break;
            case ButtonsFooter: {
                View v = inflater.inflate(R.layout.calendar_preview_item, parent, false);
                holder = new CalendarPreviewItemViewHolder(v, pageRatio, imageLoader);
            }
            break;
            // A view type with no matching case leaves holder null, and null is what this method
            // returns.
            default:
                break;
        }

        return holder;
    }
}
