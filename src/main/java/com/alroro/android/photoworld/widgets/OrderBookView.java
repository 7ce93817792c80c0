package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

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
    // The longer side of the bitmaps made for an order's icon.
    static final int ICON_BITMAP_SIZE = 300;
    // A blurred page is drawn from a copy this many times smaller.
    static final int BLUR_FACTOR = 8;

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

    /** Shows a bitmap made by createCoverBitmap or createPagesBitmap. */
    public void setBookImage(Bitmap image, boolean withPageEdges) {
        this.showPageEdges = withPageEdges;
        this.ratio = (float) image.getWidth() / image.getHeight();
        pageEdgesView.setVisibility(withPageEdges ? View.VISIBLE : View.GONE);
        coverImageView.setAlpha(1f);
        coverImageView.setImageBitmap(image);
        setVisibility(View.VISIBLE);
        requestLayout();
    }

    public void clearImage() {
        coverImageView.setImageDrawable(null);
    }

    /**
     * A cover at the ratio, ICON_BITMAP_SIZE on its longer side: the page preview found at the
     * local path, else the placeholder drawable. A hardcover book gets page edges at the right and
     * the bottom.
     */
    public Bitmap createCoverBitmap(String imageUrl, String bookParameterID, IconStyleKind style, ProductCategory type, int placeholderResId, Float ratio) {
        boolean pageEdges = style == IconStyleKind.SINGLE_HARDCOVER && !type.isCalendar();
        Bitmap result = createBitmap(ratio);
        Canvas canvas = new Canvas(result);
        int edge = pageEdges ? (int) (result.getWidth() * PAGE_EDGE_RATIO) : 0;
        if (pageEdges) {
            Paint pagesPaint = new Paint();
            pagesPaint.setColor(Color.LTGRAY);
            canvas.drawRect(edge, edge, result.getWidth(), result.getHeight(), pagesPaint);
        }
        Rect coverRect = new Rect(0, 0, result.getWidth() - edge, result.getHeight() - edge);
        Bitmap preview = TextUtils.isEmpty(imageUrl) ? null : BitmapFactory.decodeFile(imageUrl);
        if (preview != null) {
            canvas.drawBitmap(preview, null, coverRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        } else {
            Drawable placeholder = ContextCompat.getDrawable(getContext(), placeholderResId);
            if (placeholder != null) {
                placeholder.setBounds(coverRect);
                placeholder.draw(canvas);
            }
        }
        return result;
    }

    /**
     * An opened page at the ratio; unless withoutBlur, the page is blurred by drawing it from a
     * copy BLUR_FACTOR times smaller.
     */
    public Bitmap createPagesBitmap(String imageUrl, Float ratio, boolean withoutBlur) {
        Bitmap result = createBitmap(ratio);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        Bitmap preview = TextUtils.isEmpty(imageUrl) ? null : BitmapFactory.decodeFile(imageUrl);
        if (preview != null) {
            if (!withoutBlur) {
                preview = Bitmap.createScaledBitmap(preview, Math.max(1, result.getWidth() / BLUR_FACTOR),
                        Math.max(1, result.getHeight() / BLUR_FACTOR), true);
            }
            canvas.drawBitmap(preview, null, new Rect(0, 0, result.getWidth(), result.getHeight()),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return result;
    }

    private static Bitmap createBitmap(Float ratio) {
        float r = (ratio != null && ratio > 0) ? ratio : 1f;
        int width = r >= 1 ? ICON_BITMAP_SIZE : Math.round(ICON_BITMAP_SIZE * r);
        int height = r >= 1 ? Math.round(ICON_BITMAP_SIZE / r) : ICON_BITMAP_SIZE;
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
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
