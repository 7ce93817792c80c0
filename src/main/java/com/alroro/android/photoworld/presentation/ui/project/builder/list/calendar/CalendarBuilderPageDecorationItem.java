/*
 * Draws decorations behind the calendar builder's RecyclerView items and sets their spacing,
 * deciding what to do from the kind of BookBuilderItem at each child's adapter position. Items
 * come from a weakly held provider, first through getItemOffsets during layout and then through
 * onDraw for every attached child. Pages and inner cover pages get a stroked frame open at the top
 * and a caption below the cell, and content pages also get a faint shadow. The book header gets a
 * frame and shadow around its front cover image container. Sizes and paints are resolved once in
 * the constructor, and a page's caption is the locale month name at its page index minus one.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;
import com.alroro.android.photoworld.utils.Enumerations;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.lang.ref.WeakReference;
import java.text.DateFormatSymbols;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
public class CalendarBuilderPageDecorationItem extends RecyclerView.ItemDecoration {

    private final static String logTag = CalendarBuilderPageDecorationItem.class.getSimpleName();

    /**
     * Held weakly, so the decoration does not keep the provider reachable on its own.
     */
    private final WeakReference<ICalendarBuilderItemProvider> providerRef;

    protected final int pageContainerMargin;
    protected final int textPadding;
    protected final int itemBottomInset;
    protected final int sidePaddingWidth;
    protected final int shadowSize;
    protected final int borderWidth;
    /**
     * Half the stroke width, rounded up; a 3 px border gives ceil(1.5) = 2. Frames are grown by
     * this much on every side because a stroke is centred on its path, which puts the stroke's
     * inner edge at or just outside the measured bounds.
     */
    protected final int halfBorderWidth;
    protected final int borderColor;
    protected final int frameInsetLeft;
    protected final int frameInsetTop;
    protected final int frameInsetRight;
    protected final int frameInsetBottom;
    private final IAppInfoRepo appInfoRepo;
    /**
     * Month names for the repo's language; DateFormatSymbols.getMonths returns 13 entries for the
     * Gregorian calendar, the last one empty.
     */
    private final String[] monthNames;

    protected TextPaint titlePaint = new TextPaint();
    protected Paint borderPaint = new Paint();

    public CalendarBuilderPageDecorationItem(final ICalendarBuilderItemProvider provider, final IAppInfoRepo repo, final Resources resources) {
        super();
        this.providerRef = new WeakReference<>(provider);
        this.appInfoRepo = repo;
        // The locale is built from the language code once, so a later language change does not
        // refresh these names.
        this.monthNames = new DateFormatSymbols(new Locale(this.appInfoRepo.getLanguageCode())).getMonths();
        this.pageContainerMargin = resources.getDimensionPixelSize(R.dimen.book_builder_page_container_margin);
        this.textPadding = resources.getDimensionPixelSize(R.dimen.book_builder_page_text_padding);
        this.itemBottomInset = resources.getDimensionPixelSize(R.dimen.dimen_40dp);
        this.sidePaddingWidth = resources.getDimensionPixelSize(R.dimen.book_builder_page_side_padding_width);
        this.shadowSize = resources.getDimensionPixelSize(R.dimen.dimen_3dp);
        this.borderWidth = resources.getDimensionPixelSize(R.dimen.book_builder_page_border_width);
        this.halfBorderWidth = (int) Math.ceil(this.borderWidth / 2.0f);
        this.frameInsetLeft = resources.getDimensionPixelSize(R.dimen.dimen_1dp);
        this.frameInsetTop = resources.getDimensionPixelSize(R.dimen.dimen_1dp);
        this.frameInsetBottom = resources.getDimensionPixelSize(R.dimen.dimen_6dp);
        this.frameInsetRight = resources.getDimensionPixelSize(R.dimen.dimen_6dp);

        this.titlePaint = new TextPaint();
        this.titlePaint.setColor(ContextCompat.getColor(ApplicationContext.getInstance(), R.color.aluminum_grey));
        this.titlePaint.setTextSize(resources.getDimension(R.dimen.book_builder_page_title_size));
        this.titlePaint.setTypeface(TypefaceUtils.load(ApplicationContext.getInstance().getAssets(), "fonts/Roboto-Regular.ttf"));
        this.borderColor = resources.getColor(R.color.light_grey);
        resources.getColor(R.color.lightest_grey);

        this.borderPaint = new Paint();
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(this.borderColor);
    }

    /**
     * Traces only the left, bottom and right edges, and the path is never closed, so the top of
     * the frame stays open.
     */
    protected void drawBorder(final Canvas canvas, final Rect frameRect) {
        final Path mPath = new Path();
        mPath.moveTo(frameRect.left, frameRect.top);
        mPath.lineTo(frameRect.left, frameRect.bottom);
        mPath.lineTo(frameRect.right, frameRect.bottom);
        mPath.lineTo(frameRect.right, frameRect.top);
        canvas.drawPath(mPath, this.borderPaint);
    }

    /**
     * Grows the frame by shadowSize to the right and bottom, by half of shadowSize to the left
     * (integer division, so 3 gives 1), and not at all upward. 0x06000000 is black at alpha 6 of
     * 255, so the fill only faintly darkens what lies beneath.
     */
    protected void drawShadow(final Canvas canvas, final Rect frameRect) {
        final Rect _shadowRect = new Rect(
                frameRect.left - (this.shadowSize / 2),
                frameRect.top,
                frameRect.right + this.shadowSize,
                frameRect.bottom + this.shadowSize
        );
        final Paint paint = new Paint();
        paint.setColor(0x06000000);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(_shadowRect, paint);
    }

    /**
     * The frame is the cell inset by pageContainerMargin on the left, right and bottom but only
     * half of it on top. For example, a cell spanning 0..300 by 0..400 with a margin of 16 gives
     * 16..284 by 8..384, which is then grown by halfBorderWidth. It is stroked with the same
     * open-top path as drawBorder.
     */
    protected void drawPageFrame(final Canvas canvas, final View cell) {
        final int left = cell.getLeft() + this.pageContainerMargin;
        final int right = cell.getRight() - this.pageContainerMargin;
        final int top = cell.getTop() + this.pageContainerMargin / 2;
        final int bottom = cell.getBottom() - this.pageContainerMargin;
        final Rect frameRect = new Rect(left, top, right, bottom);
        frameRect.inset(-this.halfBorderWidth, -this.halfBorderWidth);
        final Path mPath = new Path();
        mPath.moveTo(frameRect.left, frameRect.top);
        mPath.lineTo(frameRect.left, frameRect.bottom);
        mPath.lineTo(frameRect.right, frameRect.bottom);
        mPath.lineTo(frameRect.right, frameRect.top);
        canvas.drawPath(mPath, this.borderPaint);
    }

    /**
     * Starts from the same bounds as drawPageFrame, without the border growth, and extends them as
     * drawShadow does, so the shadow sits along the frame's right and bottom edges.
     */
    protected void drawViewShadow(final Canvas canvas, final View cell) {
        final int left = cell.getLeft() + this.pageContainerMargin;
        final int right = cell.getRight() - this.pageContainerMargin;
        final int top = cell.getTop() + this.pageContainerMargin / 2;
        final int bottom = cell.getBottom() - this.pageContainerMargin;
        final Rect _shadowRect = new Rect(
                left - (this.shadowSize / 2),
                top,
                right + this.shadowSize,
                bottom + this.shadowSize
        );
        final Paint paint = new Paint();
        paint.setColor(0x06000000);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(_shadowRect, paint);
    }

    /**
     * The caption is centred at the cell's horizontal midpoint shifted right by its left margin
     * plus textPadding. Its baseline is three textPaddings below the cell's bottom margin, inside
     * the bottom inset that getItemOffsets reserves. The layout params cast requires cell to be a
     * direct child of the RecyclerView.
     */
    protected void drawPageNumber(final Canvas canvas, final View cell, final String text, final Enumerations.PageOrientation pageOrientation) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cell.getLayoutParams();
        final int top = cell.getBottom() + layoutParams.bottomMargin + this.textPadding * 3;
        int xAlignment = (cell.getLeft() + cell.getRight()) / 2 + layoutParams.leftMargin + this.textPadding;
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, xAlignment, top, this.titlePaint);
    }

    /**
     * A view's left and top are relative to its parent, so offset moves the rectangle into canvas
     * coordinates. Before that, the rectangle is shrunk by frameInsetLeft and frameInsetTop and by
     * the larger frameInsetRight and frameInsetBottom; afterwards it is grown by halfBorderWidth.
     */
    protected Rect computeFrameRect(final View cell, final PointT offset) {
        final int left = cell.getLeft() + this.frameInsetLeft;
        final int right = cell.getRight() - this.frameInsetRight;
        final int top = cell.getTop() + this.frameInsetTop;
        final int bottom = cell.getBottom() - this.frameInsetBottom;
        final Rect frameRect = new Rect(left, top, right, bottom);
        frameRect.offset(offset.x, offset.y);
        frameRect.inset(-this.halfBorderWidth, -this.halfBorderWidth);
        return frameRect;
    }

    /**
     * Left pages get a negative right offset and right pages a negative left offset, so each can
     * reach sidePaddingWidth beyond its slot toward the facing page. Left covers the front inner
     * cover and any unlisted kind. Both reserve itemBottomInset below for the caption. The header
     * reserves only textPadding below, footers leave outRect as given, and an item that cannot be
     * found is logged and gets no spacing.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        BookBuilderItem _item = this.getItemForChildView(view, parent);
        if (_item == null) {
            Logger.INSTANCE.logErrorMessage(logTag, "CalendarBuilderPageDecorationItem.getItemForChildView return null value.");
            return;
        }
        Enumerations.PageOrientation _pageOrientation = Enumerations.PageOrientation.Left;
        if (_item.getKind() == BookBuilderItem.Kind.FrontCoverInnerPage) {
            _pageOrientation = Enumerations.PageOrientation.Left;
        } else if (_item.getKind() == BookBuilderItem.Kind.Page) {
            // Only BookBuilderPageItem carries an orientation, and the Page kind is what
            // identifies it here.
            final BookBuilderPageItem _pageItem = (BookBuilderPageItem) _item;
            _pageOrientation = _pageItem.getPageOrientation();
        } else if (_item.getKind() == BookBuilderItem.Kind.BackCoverInnerPage) {
            _pageOrientation = Enumerations.PageOrientation.Right;
        } else if (_item.getKind() == BookBuilderItem.Kind.BookHeader) {
            outRect.set(0, 0, 0, this.textPadding);
            return;
        } else if (_item.getKind() == BookBuilderItem.Kind.BookFooter) {
            return;
        } else if (_item.getKind() == BookBuilderItem.Kind.ButtonsFooter) {
            return;
        }
        if (_pageOrientation == Enumerations.PageOrientation.Left) {
            outRect.set(0, 0, -this.sidePaddingWidth, this.itemBottomInset);
        } else {
            outRect.set(-this.sidePaddingWidth, 0, 0, this.itemBottomInset);
        }
    }

    /**
     * Returns null when the holder has no adapter position (-1, as while it is being removed) or
     * when the position is at or past the provider's count, so getItem is only asked for positions
     * the provider reports.
     */
    @Nullable
    protected BookBuilderItem getItemForChildView(final @NonNull View view, final @NonNull RecyclerView parent) {
        final int _position = parent.getChildViewHolder(view).getAdapterPosition();
        if (_position <= -1 || _position >= this.providerRef.get().getItemCount()) {
            return null;
        }
        return this.providerRef.get().getItem(_position);
    }

    /**
     * Capitalizes the month name at monthNumber, or returns an empty string when the number is out
     * of range. Page index 1 arrives here as 0 and yields the first month, while page index 0
     * arrives as -1 and yields an empty caption. StringUtils.capitalize upper-cases only the first
     * character, which matters for locales that write months in lower case.
     */
    @NonNull
    protected final String getMonthName(final int monthNumber) {
        return StringUtils.capitalize(
                monthNumber >= 0 && this.monthNames != null && monthNumber < this.monthNames.length ?
                        this.monthNames[monthNumber] : ""
        );
    }

    /**
     * The container's position is relative to its parent, so the cell's position plus that
     * parent's position gives canvas coordinates. This holds only when the parent is itself a
     * direct child of the cell, because further ancestors are not added. The shadow is drawn after
     * the border, so its translucent fill lies over the border.
     */
    protected void drawHeaderFrontCover(final Canvas canvas, View cell) {
        final View view = cell.findViewById(R.id.headerFrontCoverImageViewContainer);
        final ViewParent parent = view.getParent();
        final PointT offset = new PointT(
                cell.getLeft(),
                cell.getTop()
        );
        if (parent instanceof View) {
            offset.x += ((View) parent).getLeft();
            offset.y += ((View) parent).getTop();
        }
        final Rect frameRect = this.computeFrameRect(view, offset);
        this.drawBorder(canvas, frameRect);
        this.drawShadow(canvas, frameRect);
    }

    /**
     * RecyclerView calls onDraw before drawing the item views, so everything drawn here appears
     * beneath them; children whose holder has no adapter position are skipped.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int _childCount = parent.getChildCount();
        BookBuilderItem item;
        View childView;
        int index = 0;
        for (; index < _childCount; ++index) {
            childView = parent.getChildAt(index);
            final int _position = parent.getChildViewHolder(childView).getAdapterPosition();
            if (_position == -1) {
                continue;
            }
            item = this.providerRef.get().getItem(_position);
            switch (item.getKind()) {
                case FrontCoverInnerPage:
                    this.drawPageFrame(canvas, childView);
                    this.drawPageNumber(
                            canvas,
                            childView,
                            ApplicationContext.getInstance().getResources().getString(R.string.inside_cover),
                            Enumerations.PageOrientation.Left
                    );
                    break;
                case BackCoverInnerPage:
                    this.drawPageFrame(canvas, childView);
                    this.drawPageNumber(
                            canvas,
                            childView,
                            ApplicationContext.getInstance().getResources().getString(R.string.inside_back_cover),
                            Enumerations.PageOrientation.Right
                    );
                    break;
                case Page:
                    final BookBuilderPageItem _bookBuilderPageItem = (BookBuilderPageItem) item;
                    // Page indexes are one-based relative to month names, so index 1 selects the
                    // first month.
                    final String pageNumber = this.getMonthName(_bookBuilderPageItem.getPage().getIndex() - 1);
                    // The shadow goes first so that the frame stroke is painted over it.
                    this.drawViewShadow(canvas, childView);
                    this.drawPageFrame(canvas, childView);
                    this.drawPageNumber(
                            canvas,
                            childView,
                            pageNumber,
                            _bookBuilderPageItem.getPageOrientation()
                    );
                    break;
                // BookFooter and ButtonsFooter items match no case and get no decoration.
                case BookHeader:
                    this.drawHeaderFrontCover(canvas, childView);
                    break;
            }
        }
    }

    /**
     * Supplies items by adapter position; getItemForChildView checks positions against
     * getItemCount before it calls getItem.
     */
    public interface ICalendarBuilderItemProvider {
        int getItemCount();

        BookBuilderItem getItem(final int position);
    }
}
