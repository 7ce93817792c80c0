package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wire binding along the top of a calendar: a row of rings spaced evenly across the width,
 * each as tall as the view.
 */
public class CalendarSpiralView extends View {
    // One ring for every this many ring heights of width.
    private static final float RING_SPACING = 1.5f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarSpiralView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.DKGRAY);
    }

    /** With a 300 x 20 view the rings are 20 high and 30 apart: 10 rings. */
    public int getRingCount() {
        int height = getHeight();
        if (height <= 0) {
            return 0;
        }
        return (int) (getWidth() / (height * RING_SPACING));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getRingCount();
        if (count == 0) {
            return;
        }
        float height = getHeight();
        float step = (float) getWidth() / count;
        float radius = height / 4f;
        ringPaint.setStrokeWidth(height / 10f);
        for (int i = 0; i < count; i++) {
            float cx = step * i + step / 2f;
            canvas.drawRoundRect(cx - radius, 0, cx + radius, height, radius, radius, ringPaint);
        }
    }
}
