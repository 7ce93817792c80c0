package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.enums.IconStyleKind;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

/**
 * One book of an order's icon: its cover image at the product's width / height ratio, with the
 * page edges showing below and beside a hardcover.
 */
public class OrderBookView extends FrameLayout {
    // The page edges stick out by this share of the cover's width.
    static final float PAGE_EDGE_RATIO = 0.04f;

    private final ImageLoader imageLoader = ApplicationContext.getImageLibrary();
    private final View pageEdgesView;
    private final ImageView coverImageView;
    private float ratio = 1f;
    private boolean showPageEdges;

    public OrderBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageEdgesView = new View(context);
        pageEdgesView.setBackgroundColor(Color.WHITE);
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(pageEdgesView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the cover. Only a hardcover book shows page edges; softcovers and calendars do not.
     */
    public void showCover(String imageUrl, IconStyleKind style, Float ratio, ProductCategory type, String bookParameterID) {
        this.showPageEdges = style == IconStyleKind.SINGLE_HARDCOVER && !type.isCalendar();
        setTag(bookParameterID);
        coverImageView.setAlpha(1f);
        show(imageUrl, ratio);
    }

    /**
     * Shows an opened page of the book; a page behind the front one is dimmed.
     */
    public void showPages(String imageUrl, Float ratio, boolean isBackPage) {
        this.showPageEdges = true;
        coverImageView.setAlpha(isBackPage ? 0.6f : 1f);
        show(imageUrl, ratio);
    }

    private void show(String imageUrl, Float ratio) {
        this.ratio = (ratio != null && ratio > 0) ? ratio : 1f;
        setVisibility(View.VISIBLE);
        pageEdgesView.setVisibility(showPageEdges ? View.VISIBLE : View.GONE);
        requestLayout();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageRequest image = imageLoader.load(imageUrl);
            image.centerCrop();
            image.into(coverImageView);
        }
    }

    /**
     * Fits the ratio inside the given size, like RectangleRelativeLayout. The cover leaves room on
     * the right and at the bottom for the page edges.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (height > 0 && width > height * ratio) {
            width = (int) (height * ratio);
        } else {
            height = (int) (width / ratio);
        }
        int edge = showPageEdges ? (int) (width * PAGE_EDGE_RATIO) : 0;
        LayoutParams coverParams = (LayoutParams) coverImageView.getLayoutParams();
        coverParams.rightMargin = edge;
        coverParams.bottomMargin = edge;
        LayoutParams edgeParams = (LayoutParams) pageEdgesView.getLayoutParams();
        edgeParams.leftMargin = edge;
        edgeParams.topMargin = edge;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
