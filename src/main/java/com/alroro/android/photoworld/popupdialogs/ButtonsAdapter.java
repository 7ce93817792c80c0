/*
 * Binds a list of dialog buttons to RecyclerView rows: each row is inflated from
 * buttons_adapter_item and filled from the DialogButtonParams at its position. A click on a row's
 * shadow view is delayed on the main looper and then passes that row's params to the
 * MultiButtonsDialogActionListener. The list is kept by reference, so a caller that changes it
 * must notify the adapter itself.
 */
package com.alroro.android.photoworld.popupdialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.utils.FontUtils;

import java.util.ArrayList;

public class ButtonsAdapter extends RecyclerView.Adapter< ButtonsAdapter.ViewHolder> {
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View separatorView;
        public TextView textView;
        public View shadowView;

        public ViewHolder(View view) {
            super(view);

            separatorView = view.findViewById(R.id.buttonsAdapterItemSeparator);
            textView = (TextView) view.findViewById(R.id.buttonsAdapterItemText);
            shadowView = view.findViewById(R.id.buttonsShadowView);
        }
    }

    private MultiButtonsDialogActionListener listener;

    /**
     * Not copied: this is the caller's own list object, and getItemCount reads its size on every
     * call.
     */
    ArrayList<DialogButtonParams> buttons;


    public ButtonsAdapter(Context context, ArrayList<DialogButtonParams> buttons, MultiButtonsDialogActionListener dialogActionListener) {
        this.context = context;
        this.listener = dialogActionListener;
        this.buttons = buttons;
    }

    public int getItemCount() {
        return buttons.size();

    }

    @Override
    public void onBindViewHolder(ButtonsAdapter.ViewHolder holder, int position) {

        final DialogButtonParams buttonParams = buttons.get(position);

        // Row 0 hides its separator with alpha 0 instead of removing it, so dividers show only
        // between buttons and the layout does not shift. The else branch restores alpha because
        // holders are recycled across positions.
        if (position == 0) {
            holder.separatorView.setAlpha(0);
        } else {
            holder.separatorView.setAlpha(1);
        }

        // Bold buttons get a spannable built with the bold font asset path from Constants; other
        // buttons get the plain string.
        if (buttonParams.isButtonTextBold()) {
            holder.textView.setText(FontUtils.buildSpannableFromFont(context, buttonParams.getButtonText(), Constants.DEFAULT_APP_BOLD_FONT_PATH));
        } else {
            holder.textView.setText(buttonParams.getButtonText());
        }

        holder.textView.setTextColor(buttonParams.getButtonTextColor());

        holder.textView.setTag(buttonParams);

        // The listener sits on shadowView, not on the text, so the clickable area is whatever that
        // view covers. Each bind replaces the listener left by the holder's previous position.
        holder.shadowView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The 200 ms delay runs on the main thread. The null check on listener happens
                // when the delay ends, not at click time.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Notify the listener 200ms after the click
                        if (listener != null) {
                            // The first argument is always null, so the receiver must identify the
                            // button from the params alone.
                            listener.onMultiButtonsDialogButtonClicked(null, buttonParams);
                        }
                    }
                }, 200);
            }
        });
    }

    @Override
    public ButtonsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.buttons_adapter_item, parent, false);
        return new ButtonsAdapter.ViewHolder(view);
    }

}
