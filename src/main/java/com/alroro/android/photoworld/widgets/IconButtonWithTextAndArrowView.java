package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A row button of the home screen: an icon, a text and an arrow pointing right.
 */
public class IconButtonWithTextAndArrowView extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private final ImageView arrowView;

    public IconButtonWithTextAndArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);

        iconView = new ImageView(context);
        textView = new TextView(context);
        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.ic_media_play);

        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param paddingRes dimension resource of the space around the icon and the text
     */
    public void setup(int iconRes, int textRes, int paddingRes) {
        iconView.setImageResource(iconRes);
        textView.setText(textRes);
        int padding = getResources().getDimensionPixelSize(paddingRes);
        setPadding(padding, padding, padding, padding);
        textView.setPadding(padding, 0, padding, 0);
    }

    /**
     * As setup, with the text in the colour; tintIcon colours the icon too.
     */
    public void setupWithColor(int iconRes, int textRes, int paddingRes, int colorRes, boolean tintIcon) {
        setup(iconRes, textRes, paddingRes);
        int color = ContextCompat.getColor(getContext(), colorRes);
        textView.setTextColor(color);
        if (tintIcon) {
            iconView.setColorFilter(color);
        }
    }
}
