/*
 * Adjusts the calendar builder's item decoration for the preview. Items get only a bottom gap, and
 * the front cover gets a border and a shadow drawn around a rectangle computed from the page
 * view's edges.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderPageDecorationItem;

public class CalendarPreviewPageDecorationItem extends CalendarBuilderPageDecorationItem {
    public CalendarPreviewPageDecorationItem(ICalendarBuilderItemProvider itemProvider,
            IAppInfoRepo appInfoRepo, Resources res) {
        super(itemProvider, appInfoRepo, res);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Replaces any side or top spacing from the superclass with a bottom inset of
        // itemBottomInset only.
        outRect.set(0, 0, 0, itemBottomInset);
    }

    @Override
    protected void drawHeaderFrontCover(Canvas c, View view) {
        Rect previewBounds = computePreviewRect(view);
        drawBorder(c, previewBounds);
        // The border is drawn before the shadow, on the same bounds.
        drawShadow(c, previewBounds);
    }

    protected Rect computePreviewRect(View pageView) {
        // Example: with left 0, right 1000, top 0, bottom 1500, pageContainerMargin 40 and
        // halfBorderWidth 2, the rectangle is 40, 20, 960, 1460 before the inset and 38, 18, 962,
        // 1462 after it.
        int item_width = pageView.getLeft() + pageContainerMargin;
        int item_height = pageView.getRight() - pageContainerMargin;

        int height = pageView.getTop() + pageContainerMargin / 2;
        int width = pageView.getBottom() - pageContainerMargin;

        Rect bounds = new Rect(item_width, height, item_height, width);
        bounds.inset(-this.halfBorderWidth, -this.halfBorderWidth);
        return bounds;
    }
}
