/*
 * Draws the text view's text over a filled mint-green rectangle whose bounds come from the latest
 * layout pass. onLayout stores the rectangle and onDraw paints it before the text, so nothing
 * extra shows until the view has been laid out once.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.utils.Utils;

public class OrderSummaryBuyMoreBannerView extends AppCompatTextView {

    /**
     * Stays empty until the first onLayout, so the size check in onDraw skips painting before
     * then.
     */
    private final Rect highlightBounds = new Rect();
    private final Rect layoutBounds = new Rect();

    private Paint paint;

    public OrderSummaryBuyMoreBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Utils.getColor(R.color.order_summary_banner_mint_green));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (highlightBounds.width() > 0 && highlightBounds.height() > 0) {
            canvas.drawRect(highlightBounds, paint);
        }

        // Runs after the rectangle so the text is painted on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        layoutBounds.set(left, top, right, bottom);

        highlightBounds.set(layoutBounds.left, layoutBounds.top, layoutBounds.right, layoutBounds.bottom);
    }
}
