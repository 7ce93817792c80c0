/*
 * Feeds a list of ContentT items to a RecyclerView and picks a holder class for each item by its
 * content kind. getItemViewType returns the kind's numeric code, and onCreateViewHolder turns that
 * code back into a ContentKind to choose a text, video or image layout. onBindViewHolder hands the
 * item to the holder's bindContent. Every holder gets the same button handler.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.tell.me.more.ContentKind;
import com.alroro.android.photoworld.models.tell.me.more.ContentT;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder.ImageContentViewHolder;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder.TextContentViewHolder;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder.VideoContentViewHolder;

import java.util.ArrayList;

public class TellMeMoreContentAdapter extends RecyclerView.Adapter<TellMeMoreContentAdapter.TellMeMoreContentViewHolder> {

    /**
     * The caller's list is kept by reference, not copied; later changes to it show here only after
     * the adapter is notified.
     */
    private final ArrayList<ContentT> contents;
    private final TellMeMoreButtonsHandler buttonsHandler;

    public TellMeMoreContentAdapter(ArrayList<ContentT> contents, TellMeMoreButtonsHandler handler) {
        this.contents = contents;
        this.buttonsHandler = handler;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the kind's int code, so items of the same kind share recycled holders,
        // and ContentKind.get must map the code back.
        return contents.get(position).getKind().getKind();
    }

    /**
     * Lets the spacing decoration in TellMeMoreContent check a neighbour's kind; a position
     * outside the list throws IndexOutOfBoundsException.
     */
    public final ContentT getContent(int position) {
        return contents.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull TellMeMoreContentViewHolder holder, int position) {
        final ContentT content = contents.get(position);
        holder.bindContent(content);
    }

    @NonNull
    @Override
    public TellMeMoreContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final ContentKind kind = ContentKind.get(viewType);
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final TellMeMoreContentViewHolder viewHolder;

        // The text check comes first, then Video by identity. Every other kind falls through to
        // the image layout.
        if (kind.isTextContent()) {
            final View view = inflater.inflate(R.layout.tell_me_more_text_content, parent, false);
            viewHolder = new TextContentViewHolder(view, buttonsHandler);
        } else if (kind == ContentKind.Video) {
            final View view = inflater.inflate(R.layout.tell_me_more_video_content_layout, parent, false);
            viewHolder = new VideoContentViewHolder(view, buttonsHandler);
        } else {
            final View view = inflater.inflate(R.layout.tell_me_more_image_content, parent, false);
            viewHolder = new ImageContentViewHolder(view, buttonsHandler);
        }

        return viewHolder;
    }

    /**
     * Base for the text, video and image holders; it keeps the button handler so subclasses can
     * forward taps.
     */
    public static abstract class TellMeMoreContentViewHolder extends RecyclerView.ViewHolder {

        private final TellMeMoreButtonsHandler buttonsHandler;

        public TellMeMoreContentViewHolder(View itemView, TellMeMoreButtonsHandler handler) {
            super(itemView);
            this.buttonsHandler = handler;
        }

        protected final TellMeMoreButtonsHandler getButtonsHandler() {
            return buttonsHandler;
        }

        /**
         * Each subclass fills its views from one content item and can reach the handler through
         * getButtonsHandler.
         */
        protected abstract void bindContent(ContentT content);

    }

}
