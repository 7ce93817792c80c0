/*
 * Binds a more-info text item into a justified text view. Gravity and pixel text size are applied
 * at once. The text itself is set 20 ms later on the main thread with the shared typeface, and
 * only when it counts as different from what is already shown.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info.view.holder;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoTextItem;
import com.alroro.android.photoworld.utils.FontUtils;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

/**
 * ViewHolder representing one row containing a TextView.
 */
public class MoreInfoTextViewHolder extends RecyclerView.ViewHolder {
    private JustifiedTextView textView;
    private final Typeface typeface;

    public MoreInfoTextViewHolder(View itemView, Typeface typeface) {
        super(itemView);
        // initialize views
        textView = itemView.findViewById(R.id.moreInfoTextView);
        this.typeface = typeface;

    }

    /**
     * Bind method which is attaching the text
     *
     * @param item The text item
     */
    public void bind(final MoreInfoTextItem item) {
        // This is the text currently displayed. Because setting the text is delayed, a second bind
        // within 20 ms still compares against the older text.
        String currentText = textView.getText().toString();
        boolean bindText = false;

        // Gravity is set on every bind because holders are reused for items with different
        // alignment.
        if (item.isCenterText()) {
            textView.setGravity(Gravity.CENTER);
        } else {
            textView.setGravity(Gravity.LEFT);
        }

        // The size is applied in raw pixels, so item.getTextSize() must already be a pixel value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize());

        // Decides whether to rebind the text. A short current text equal to the new one is
        // skipped. When both texts are longer than 30 characters, only their first 30 characters
        // are compared. For example, two 200-character texts that share their opening 30
        // characters count as the same, and no rebind happens. A current text of exactly 30
        // characters is always rebound.
        if ((currentText == null || currentText.length() >= 30) || !currentText.equals(item.getText())) {
            if ((currentText != null && currentText.length() > 30) &&
                    item.getText().length() > 30) {
                if (!currentText.substring(0, 30).equals(item.getText().substring(0, 30))) {
                    bindText = true;
                }
            } else {
                bindText = true;
            }
        }

        // Each post captures its own item, and posts with the same delay run in the order they
        // were made, so the last bind's text is the one that ends up shown.
        if (bindText) {
            // Delays the text render
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (textView != null) {
                        textView.setText(FontUtils.buildSpannableWithTypeface(item.getText(), typeface));
                    }
                }
            }, 20);
        }
    }
}
