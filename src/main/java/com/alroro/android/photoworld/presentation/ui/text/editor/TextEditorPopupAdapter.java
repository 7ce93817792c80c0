/*
 * Backs the text editor's popup list, where each TextEditorPopupItem's kind picks the row layout
 * and the holder subclass. The adapter keeps a reference to the caller's list and reads it on
 * every count, bind and click, so changes to that list show up only after the caller notifies the
 * adapter. Binding and selection are passed to the holder's bindItem and onItemSelected hooks.
 * Click handling is wired once, when a holder is created, and it looks the item up again by the
 * holder's current adapter position when the click arrives.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.TextEditorPopupItemKind;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorAligmentViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorArrowViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder;

import java.util.ArrayList;

public class TextEditorPopupAdapter extends RecyclerView.Adapter<TextEditorPopupAdapter.TextEditorPopupItemViewHolder> {
    public static final String LOG_TAG = "TextEditorPopupAdapter";

    /**
     * Not copied: this is the list the caller passed in, so items added or removed from outside
     * are seen here.
     */
    private ArrayList<TextEditorPopupItem> items;

    public TextEditorPopupAdapter(ArrayList<TextEditorPopupItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the kind's integer code, so every kind needs a distinct code for
        // TextEditorPopupItemKind.get in onCreateViewHolder to map it back.
        return items.get(position).getKind().getKind();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TextEditorPopupItemViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public TextEditorPopupAdapter.TextEditorPopupItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextEditorPopupItemViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The integer view type is turned back into the kind enum so the switch can pick the
        // layout and holder class.
        TextEditorPopupItemKind kind = TextEditorPopupItemKind.get(viewType);
        switch (kind) {
            case ARROW:
                // Arrow rows get no click listener, so tapping one never reaches onItemSelected.
                View arrowView = inflater.inflate(R.layout.text_editor_popup_arrow_row, parent, false);
                holder = new TextEditorArrowViewHolder(arrowView);
                break;

            case FONT_NAME:
                View fontNameView = inflater.inflate(R.layout.text_editor_popup_font_name_row, parent, false);
                holder = new TextEditorFontNameViewHolder(fontNameView);
                setItemClickListener(holder);
                break;

            case FONT_SIZE:
                View fontSizeView = inflater.inflate(R.layout.text_editor_popup_font_size_row, parent, false);
                holder = new TextEditorFontSizeViewHolder(fontSizeView);
                setItemClickListener(holder);
                break;

            case ALIGNMENT:
                View alignView = inflater.inflate(R.layout.text_editor_popup_aligment_row, parent, false);
                holder = new TextEditorAligmentViewHolder(alignView);
                setItemClickListener(holder);
                break;

            case COLOUR:
                View colourView = inflater.inflate(R.layout.layout_text_color_view_holder, parent, false);
                holder = new TextEditorColourViewHolder(colourView);
                setItemClickListener(holder);
                break;

            default:
                break;
        }

        return holder;
    }

    private void setItemClickListener(final TextEditorPopupItemViewHolder holder) {
        // The lambda captures the holder rather than a position, because a recycled holder can end
        // up showing a different row after this listener is set.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    private void onItemClicked(TextEditorPopupItemViewHolder holder, View view) {
        // The position is read at click time. NO_POSITION means the row is being removed or is not
        // yet laid out, and in that case the click is dropped so items.get cannot be called with
        // -1.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            holder.onItemSelected(items.get(position));
        }
    }

    /**
     * Base holder whose bindItem and onItemSelected do nothing by default. The kind-specific
     * holders override the hooks they need, and the arrow holder is only ever bound.
     */
    public static class TextEditorPopupItemViewHolder extends RecyclerView.ViewHolder {

        public TextEditorPopupItemViewHolder(View itemView) {
            super(itemView);
        }

        protected void bindItem(TextEditorPopupItem item) {
        }

        protected void onItemSelected(TextEditorPopupItem item) {
        }
    }

}
