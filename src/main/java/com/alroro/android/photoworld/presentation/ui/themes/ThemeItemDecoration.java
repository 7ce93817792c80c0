/*
 * Draws a product-specific frame behind each theme preview in the RecyclerView. For each attached
 * child it works out the image's rectangle in RecyclerView coordinates. It then draws a bordered
 * page with an offset edge for books, or an outline plus a filled backdrop for calendars. Other
 * categories get nothing. The paints and pixel sizes are resolved once in the constructor and
 * reused on every draw.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;

public class ThemeItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int borderWidth;
    private final int halfBorderWidth;
    private final int sidePadding;

    private final ProductCategory category;
    private Paint borderPaint;
    private Paint fillPaint;

    public ThemeItemDecoration(Resources resources, ProductCategory category) {
        this.category = category;

        this.borderWidth = resources.getDimensionPixelSize(R.dimen.book_page_decoration_border_width);
        // Half the stroke width, rounded up, so an odd width still pushes the stroke fully outside
        // the image. For example, a 3px border gives ceil(1.5) = 2.
        this.halfBorderWidth = (int)Math.ceil(this.borderWidth / 2.0f);
        this.sidePadding = resources.getDimensionPixelSize(R.dimen.book_page_decoration_side_border_padding);

        // The spacing pads the calendar backdrop past the image edges.
        this.spacing = resources.getDimensionPixelSize(R.dimen.dimen_3dp);

        this.borderPaint = new Paint();
        this.borderPaint.setColor(resources.getColor(R.color.aluminum_grey));
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setStyle(Paint.Style.STROKE);

        this.fillPaint = new Paint();
        this.fillPaint.setColor(0x6000000);
        this.fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws a stroked frame around the image, plus an offset open path. The path starts at the top
     * right, runs a sidePadding step to the right, goes down past the bottom, runs back left along
     * a line below the bottom edge, and ends at the image's bottom-left corner. This gives a
     * second page showing behind the first.
     */
    private void drawBookBorder(Canvas c, Rect innerRect) {
        Path leftSidePath = new Path();
        leftSidePath.moveTo(innerRect.right + this.borderWidth, innerRect.top + this.borderWidth + this.sidePadding);
        leftSidePath.lineTo(innerRect.right + this.borderWidth+ this.sidePadding, innerRect.top+ this.borderWidth + this.sidePadding);
        leftSidePath.lineTo(innerRect.right + this.borderWidth+ this.sidePadding, innerRect.bottom+ this.borderWidth + this.sidePadding);
        leftSidePath.lineTo(innerRect.left - this.borderWidth + this.sidePadding, innerRect.bottom+ this.borderWidth + this.sidePadding);
        leftSidePath.lineTo(innerRect.left + halfBorderWidth, innerRect.bottom + halfBorderWidth);

        Rect mainRect = new Rect(innerRect.left, innerRect.top, innerRect.right, innerRect.bottom);

        // A stroke is centred on its edge, so growing the rectangle by half the border width
        // places the whole stroke outside the image instead of over it.
        mainRect.inset(-halfBorderWidth, -halfBorderWidth);

        c.drawPath(leftSidePath, this.borderPaint);
        c.drawRect(mainRect, this.borderPaint);
    }

    /**
     * Each view's position is relative to its own parent, so the image bounds are shifted by the
     * container offset and then by the child's offset to reach RecyclerView coordinates. This
     * assumes both ids exist in every child layout.
     */
    private Rect getThemeImageBounds(View childView) {
        View imageView = childView.findViewById(R.id.themeImage);
        View containerView = childView.findViewById(R.id.themeImageContainer);

        Rect bounds = new Rect(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
        bounds.offset(containerView.getLeft(), containerView.getTop());
        bounds.offset(childView.getLeft(), childView.getTop());

        return bounds;
    }

    /**
     * An open path along the left, bottom and right edges, with no top line.
     */
    protected void drawCalendarOutline(Canvas c, Rect innerRect) {

        Path leftSidePath = new Path();
        leftSidePath.moveTo(innerRect.left, innerRect.top);
        leftSidePath.lineTo(innerRect.left, innerRect.bottom);
        leftSidePath.lineTo(innerRect.right, innerRect.bottom);
        leftSidePath.lineTo(innerRect.right, innerRect.top);

        c.drawPath(leftSidePath, this.borderPaint);
    }

    protected void drawCalendarBackground(Canvas c, Rect innerRect) {
        // The backdrop extends half the spacing to the left and the full spacing to the right and
        // below, but not above. With a 6px spacing, an image at (100,50)-(200,150) gives
        // (97,50)-(206,156).
        Rect mainRect = new Rect(innerRect.left - spacing / 2, innerRect.top, innerRect.right + spacing, innerRect.bottom + spacing);

        c.drawRect(mainRect, this.fillPaint);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);

            // Children without an adapter position, such as rows being removed, are skipped so
            // that no frame is drawn for them.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                continue;
            }

            Rect rect = this.getThemeImageBounds(child);
            if (this.category == ProductCategory.Book) {
                this.drawBookBorder(c, rect);
            }
            else if (this.category == ProductCategory.Calendar) {
                drawCalendarOutline(c, rect);
                // The background fill is painted after the outline, so where the two overlap the
                // fill lands on top of the outline.
                drawCalendarBackground(c, rect);
            }
        }
    }
}
