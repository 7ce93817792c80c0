// Stand-in for the page-curl view harism.curl.CurlView, which is published in no registry here. It draws the
// current page (or two facing pages) from its PageProvider and turns a page when a drag is released past the
// middle of the page, as the curl does; the curl itself is not animated.
package harism.curl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CurlView extends View implements View.OnTouchListener {

    public static final int SHOW_ONE_PAGE = 1;
    public static final int SHOW_TWO_PAGES = 2;

    /** Told the new index after a page is turned. */
    public interface IndexChangedListener {
        void onIndexChanged(int index);
    }

    /** Told the view's new size; the place to set the view mode and margins. */
    public interface SizeChangedObserver {
        void onSizeChanged(int width, int height);
    }

    private PageProvider pageProvider;
    private SizeChangedObserver sizeChangedObserver;
    private IndexChangedListener indexChangedListener;
    private int currentIndex;
    private int viewMode = SHOW_ONE_PAGE;
    private boolean twoPagesLandscape;
    private final RectF margins = new RectF();

    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private int leftIndex = -1;
    private int rightIndex = -1;

    private float downX = -1f;

    /**
     * A plain View that draws bitmaps, unlike the library's OpenGL view. The constructors do not
     * register onTouch, which the library does for itself, so pages turn only if the caller sets
     * this view as its own touch listener.
     */
    public CurlView(Context context) {
        super(context);
    }

    public CurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCurlPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
        releaseBitmaps();
        invalidate();
    }

    public void setSizeChangedObserver(SizeChangedObserver observer) {
        this.sizeChangedObserver = observer;
    }

    public void setIndexChangedListener(IndexChangedListener listener) {
        this.indexChangedListener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        int count = pageProvider == null ? 0 : pageProvider.getPageCount();
        currentIndex = Math.max(0, count > 0 ? Math.min(index, count) : index);
        invalidate();
    }

    public void set2PagesLandscape(boolean twoPagesLandscape) {
        this.twoPagesLandscape = twoPagesLandscape;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        releaseBitmaps();
        invalidate();
    }

    /** Margins as fractions of the view's width and height. */
    public void setMargins(float left, float top, float right, float bottom) {
        margins.set(left, top, right, bottom);
        releaseBitmaps();
        invalidate();
    }

    /**
     * Only redraws here, and onPause only hands the cached bitmaps back to the provider; on the
     * library's GLSurfaceView these resume and pause its render thread.
     */
    public void onResume() {
        invalidate();
    }

    public void onPause() {
        releaseBitmaps();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (twoPagesLandscape) {
            viewMode = w > h ? SHOW_TWO_PAGES : SHOW_ONE_PAGE;
        }
        releaseBitmaps();
        if (sizeChangedObserver != null) {
            sizeChangedObserver.onSizeChanged(w, h);
        }
    }

    /**
     * Turns only on release, with no curl following the finger. In two-page mode with width 1000,
     * a drag from x 800 to 700 (left of 750) goes to the next index, and one from 200 to 300
     * (right of 250) goes to the previous one; in one-page mode both marks are 500.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int width = getWidth();
        if (width <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (downX >= 0) {
                    float upX = event.getX();
                    boolean twoPages = viewMode == SHOW_TWO_PAGES;
                    float rightMiddle = twoPages ? width * 0.75f : width * 0.5f;
                    float leftMiddle = twoPages ? width * 0.25f : width * 0.5f;
                    if (downX > width / 2f && upX < rightMiddle && upX < downX) {
                        turnTo(currentIndex + 1);
                    } else if (downX <= width / 2f && upX > leftMiddle && upX > downX) {
                        turnTo(currentIndex - 1);
                    }
                }
                downX = -1f;
                return true;
            case MotionEvent.ACTION_CANCEL:
                downX = -1f;
                return true;
            default:
                return true;
        }
    }

    private void turnTo(int index) {
        int count = pageProvider == null ? 0 : pageProvider.getPageCount();
        int last = viewMode == SHOW_TWO_PAGES ? count : count - 1;
        if (index < 0 || index > last || index == currentIndex) {
            return;
        }
        currentIndex = index;
        invalidate();
        if (indexChangedListener != null) {
            indexChangedListener.onIndexChanged(currentIndex);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageProvider == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        int count = pageProvider.getPageCount();
        Rect area = new Rect(
                (int) (getWidth() * margins.left), (int) (getHeight() * margins.top),
                (int) (getWidth() * (1f - margins.right)), (int) (getHeight() * (1f - margins.bottom)));
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        if (viewMode == SHOW_TWO_PAGES) {
            int pageWidth = area.width() / 2;
            Rect left = new Rect(area.left, area.top, area.left + pageWidth, area.bottom);
            Rect right = new Rect(area.left + pageWidth, area.top, area.right, area.bottom);
            int leftPage = currentIndex - 1;
            if (leftPage >= 0 && leftPage < count) {
                if (leftIndex != leftPage || leftBitmap == null) {
                    release(leftBitmap);
                    leftBitmap = pageProvider.getPageBitmap(left.width(), left.height(), leftPage);
                    leftIndex = leftPage;
                }
                if (leftBitmap != null) {
                    canvas.drawBitmap(leftBitmap, null, left, null);
                }
            }
            drawRight(canvas, right, count);
        } else {
            drawRight(canvas, area, count);
        }
    }

    private void drawRight(Canvas canvas, Rect rect, int count) {
        if (currentIndex < 0 || currentIndex >= count) {
            return;
        }
        if (rightIndex != currentIndex || rightBitmap == null) {
            release(rightBitmap);
            rightBitmap = pageProvider.getPageBitmap(rect.width(), rect.height(), currentIndex);
            rightIndex = currentIndex;
        }
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, null, rect, null);
        }
    }

    private void releaseBitmaps() {
        release(leftBitmap);
        release(rightBitmap);
        leftBitmap = null;
        rightBitmap = null;
        leftIndex = -1;
        rightIndex = -1;
    }

    private void release(Bitmap bitmap) {
        if (bitmap != null && pageProvider != null) {
            pageProvider.releaseBitmap(bitmap);
        }
    }
}
