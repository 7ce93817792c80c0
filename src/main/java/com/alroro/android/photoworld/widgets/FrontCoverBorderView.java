package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The shading of a book's spine drawn over a front cover, at its left edge. Only books have a
 * spine, so nothing is drawn until setSupportBookBorder(true).
 */
public class FrontCoverBorderView extends View {
    // The spine strip is this share of the cover's width.
    static final float SPINE_WIDTH_RATIO = 0.03f;

    private final Paint spinePaint = new Paint();
    private boolean supportBookBorder;

    public FrontCoverBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinePaint.setColor(Color.argb(40, 0, 0, 0));
    }

    public void setSupportBookBorder(boolean supportBookBorder) {
        this.supportBookBorder = supportBookBorder;
        invalidate();
    }

    protected boolean isSpineOnLeft() {
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!supportBookBorder) {
            return;
        }
        float spineWidth = getWidth() * SPINE_WIDTH_RATIO;
        float left = isSpineOnLeft() ? 0 : getWidth() - spineWidth;
        canvas.drawRect(left, 0, left + spineWidth, getHeight(), spinePaint);
    }
}
