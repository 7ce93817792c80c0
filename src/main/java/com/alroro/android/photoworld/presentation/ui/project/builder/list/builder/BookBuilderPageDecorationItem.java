/*
 * Reserves space around book builder list items, then draws page frames and page numbers into that
 * space. Each callback maps a child view to its item through the holder's adapter position and a
 * weakly held adapter. getItemOffsets gives the header a bottom gap. Page-like items get side, top
 * and bottom space that depends on whether the page sits on the left or the right. onDraw then
 * outlines each page with a rectangle plus an offset path that forms a stacked-page edge on the
 * outer side, and labels content pages with their index. All sizes come from dimension resources
 * read once in the constructor.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;
import com.alroro.android.photoworld.utils.Enumerations;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.lang.ref.WeakReference;

public class BookBuilderPageDecorationItem extends RecyclerView.ItemDecoration {

    private static final String TAG = "BookBuilderPageDecorationItem";

    /**
     * Held weakly, so the decoration alone does not keep the adapter reachable.
     */
    private final WeakReference<BuilderAdapter> adapterRef;
    private final int pageMargin;
    private final int textPadding;
    private final int bottomPadding;
    private final int sidePadding;
    private final int borderWidth;
    private final int halfBorderWidth;

    private TextPaint textPaint = new TextPaint();
    private Paint borderPaint = new Paint();

    public BookBuilderPageDecorationItem(@NonNull final BuilderAdapter adapter, @NonNull final Resources resources) {
        super();

        adapterRef = new WeakReference<>(adapter);
        pageMargin = resources.getDimensionPixelSize(R.dimen.book_builder_page_container_margin);
        textPadding = resources.getDimensionPixelSize(R.dimen.book_builder_page_text_padding);
        bottomPadding = resources.getDimensionPixelSize(R.dimen.book_builder_page_bottom_padding_height);
        sidePadding = resources.getDimensionPixelSize(R.dimen.book_builder_page_side_padding_width);
        borderWidth = resources.getDimensionPixelSize(R.dimen.book_builder_page_border_width);
        // This is half the stroke width rounded up; a 3 px border gives 2. Page rectangles grow by
        // this amount, so the centred stroke falls outside the page box.
        halfBorderWidth = (int) Math.ceil(borderWidth / 2f);

        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(ApplicationContext.getInstance(),
                R.color.aluminum_grey));
        textPaint.setTextSize(resources.getDimension(R.dimen.book_builder_page_title_size));
        textPaint.setTypeface(TypefaceUtils.load(ApplicationContext.getInstance().getAssets(),
                "fonts/Roboto-Regular.ttf"));

        borderPaint = new Paint();
        borderPaint.setColor(resources.getColor(R.color.aluminum_grey));
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Returns null when the holder has no adapter position (-1) or the position is past the
     * adapter's current item count.
     */
    private BookBuilderItem getItemForChildView(@NonNull final View child, @NonNull final RecyclerView parent) {

        final RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
        final int position = viewHolder.getAdapterPosition();

        if ((position > -1) && (position < adapterRef.get().getItemCount())) {
            return adapterRef.get().getItem(position);
        } else {
            return null;
        }
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                               @NonNull final RecyclerView parent, @NonNull final RecyclerView.State
                                       state) {

        final BookBuilderItem builderItem = getItemForChildView(view, parent);

        // RecyclerView resets the rect before asking, so an unresolved child just gets no offsets
        // and an error log.
        if (builderItem == null) {
            Logger.INSTANCE.logErrorMessage(TAG, "BookBuilderPageDecorationItem.getItemForChildView return null value.");
            return;
        }

        // Left is the default. Inner front cover pages are left pages, inner back cover pages are
        // right pages, and content pages ask their item.
        Enumerations.PageOrientation pageOrientation = Enumerations.PageOrientation.Left;

        if (builderItem.getKind() == BookBuilderItem.Kind.FrontCoverInnerPage) {
            pageOrientation = Enumerations.PageOrientation.Left;
        } else if (builderItem.getKind() == BookBuilderItem.Kind.Page) {
            pageOrientation = ((BookBuilderPageItem) builderItem).getPageOrientation();
        } else if (builderItem.getKind() == BookBuilderItem.Kind.BackCoverInnerPage) {
            pageOrientation = Enumerations.PageOrientation.Right;
        } else if (builderItem.getKind() == BookBuilderItem.Kind.BookHeader) {
            // The header only gets text padding below it, and both footers get no offsets.
            outRect.set(0, 0, 0, textPadding);
            return;
        } else if (builderItem.getKind() == BookBuilderItem.Kind.BookFooter) {
            return;
        } else if (builderItem.getKind() == BookBuilderItem.Kind.ButtonsFooter) {
            return;
        }

        // The outer side reserves sidePadding plus the border for the stacked edge. The inner side
        // is borderWidth minus pageMargin, which goes negative when the margin is larger and pulls
        // facing pages together. With border 2, margin 8 and side 6, a left page gets (8, 2, -6,
        // bottomPadding).
        if (pageOrientation == Enumerations.PageOrientation.Left) {
            outRect.set(sidePadding + borderWidth, borderWidth, borderWidth - pageMargin, bottomPadding);
        } else {
            outRect.set(borderWidth - pageMargin, borderWidth, sidePadding + borderWidth, bottomPadding);
        }
    }

    /**
     * The page box is the view shrunk by pageMargin on every side. The path is an L shifted by
     * sidePadding: a short stub right from the top, down past the right side, then along the
     * bottom back to the left edge. This suggests pages stacked behind a right-hand page.
     */
    private void drawRightBorder(final Canvas canvas, final View view) {
        final int left = view.getLeft() + pageMargin;
        final int right = view.getRight() - pageMargin;
        final int top = view.getTop() + pageMargin;
        final int bottom = view.getBottom() - pageMargin;

        final Path path = new Path();
        path.moveTo(right + borderWidth, top + borderWidth + sidePadding);
        path.lineTo(right + borderWidth + sidePadding, top + borderWidth + sidePadding);
        path.lineTo(right + borderWidth + sidePadding, bottom + borderWidth + sidePadding);
        path.lineTo(left - borderWidth, bottom + borderWidth + sidePadding);

        final Rect rectangle = new Rect(left, top, right, bottom);
        rectangle.inset(-halfBorderWidth, -halfBorderWidth);

        canvas.drawPath(path, borderPaint);
        canvas.drawRect(rectangle, borderPaint);
    }

    /**
     * Mirror of drawRightBorder: the L is shifted to the left and down, and it ends at the page's
     * right edge.
     */
    private void drawLeftBorder(final Canvas canvas, final View view) {
        final int left = view.getLeft() + pageMargin;
        final int right = view.getRight() - pageMargin;
        final int top = view.getTop() + pageMargin;
        final int bottom = view.getBottom() - pageMargin;

        final Path path = new Path();
        path.moveTo(left - borderWidth, top + borderWidth + sidePadding);
        path.lineTo(left - borderWidth - sidePadding, top + borderWidth + sidePadding);
        path.lineTo(left - borderWidth - sidePadding, bottom + borderWidth + sidePadding);
        path.lineTo(right + borderWidth, bottom + borderWidth + sidePadding);

        final Rect rectangle = new Rect(left, top, right, bottom);
        rectangle.inset(-halfBorderWidth, -halfBorderWidth);

        canvas.drawPath(path, borderPaint);
        canvas.drawRect(rectangle, borderPaint);
    }

    /**
     * Centres the label on the view's midpoint plus its left margin and textPadding. The baseline
     * sits three textPaddings below the view's bottom and bottom margin.
     */
    private void drawPageNumber(final Canvas canvas, final View view, final String title, final Enumerations.PageOrientation
            pageOrientation) {

        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int bottom = view.getBottom() + layoutParams.bottomMargin + (3 * textPadding);
        final int x = ((view.getLeft() + view.getRight()) / 2) + layoutParams.leftMargin + textPadding;

        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, x, bottom, textPaint);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);
            final RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            final int position = viewHolder.getAdapterPosition();

            // Children without an adapter position (-1) are skipped.
            if (position == -1) {
                continue;
            }

            final BookBuilderItem builderItem = adapterRef.get().getItem(position);

            if (builderItem != null) {
                // Headers and both footers are not drawn; they only get offsets.
                switch (builderItem.getKind()) {

                    case FrontCoverInnerPage:
                        drawLeftBorder(canvas, child);
                        break;

                    case BackCoverInnerPage:
                        drawRightBorder(canvas, child);
                        break;

                    case Page:
                        final Resources resources = ApplicationContext.getInstance().getResources();
                        final BookBuilderPageItem pageItem = (BookBuilderPageItem) builderItem;
                        // The label is the localized pg string followed by the stored index, so a
                        // page with index 3 shows that string and 3.
                        final String pageLabel = String.format("%1$s %2$d", resources.getString(R.string.pg),
                                pageItem.getPage().getIndex());

                        // Orientation chooses which side gets the stacked edge, matching the
                        // offsets reserved in getItemOffsets.
                        if (pageItem.getPageOrientation() == Enumerations.PageOrientation.Left) {
                            drawLeftBorder(canvas, child);
                        } else {
                            drawRightBorder(canvas, child);
                        }

                        drawPageNumber(canvas, child, pageLabel, pageItem.getPageOrientation());
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
