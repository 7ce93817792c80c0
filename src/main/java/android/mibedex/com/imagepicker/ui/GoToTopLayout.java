/*
 * Shows a go-to-top button over a RecyclerView once the user has scrolled far enough down and then
 * scrolls back up, and hides it again after more downward scrolling or a pause. setRecyclerView
 * must be called first: it stores the list and attaches a fresh ScrollListener, which keeps a
 * running vertical offset and switches the button's visibility. Clicking the button smooth-scrolls
 * the stored list to position 0. detachRecyclerView, hide and resetScroll act through that
 * listener and do nothing while none is attached. The timed auto-hide is posted to the main thread
 * and cancelled on every hide.
 */
package android.mibedex.com.imagepicker.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.mibedex.com.imagepicker.R;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GoToTopLayout extends LinearLayout {

    private RecyclerView recyclerView;
    private View goToTopButton;
    private ScrollListener scrollListener;

    public GoToTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Hides the button before dropping the listener, so no visible button or pending hide callback
     * outlives the list; hide and resetScroll then do nothing until setRecyclerView is called
     * again.
     */
    public void detachRecyclerView() {
        if (recyclerView != null) {
            if (scrollListener != null) {
                scrollListener.hide();
            }
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
            recyclerView = null;
        }
    }

    public void hide() {
        if (scrollListener != null) {
            scrollListener.hide();
        }
    }

    /**
     * Zeroes the offset so measuring starts from the top again; the threshold already computed
     * from the first child is kept.
     */
    public void resetScroll() {

        if (scrollListener == null) {
            return;
        }

        scrollListener.hide();
        scrollListener.scrollOffset = 0;
    }

    private void initView() {
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // goToTopButton refers to this layout itself and its visibility and click listener cover
        // the whole view.
        goToTopButton = LinearLayout.inflate(getContext(), R.layout.layout_go_to_top, this);
        goToTopButton.setVisibility(View.GONE);
        goToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    private class HideRunnable implements Runnable {
        @Override
        public void run() {
            if (scrollListener != null) {
                scrollListener.hide();
            }
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        private boolean shown;
        private HideRunnable hideRunnable = new HideRunnable();
        private Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Sum of every dy since attach or reset, kept at 0 or above; it stands for the distance
         * from the top in pixels.
         */
        private int scrollOffset = 0;
        /**
         * Downward pixels scrolled while the button is visible; reaching maxY (300) hides the
         * button.
         */
        private int scrolledSinceShow = 0;
        /**
         * Offset the list must reach before an upward scroll shows the button; 0 means it has not
         * been computed yet.
         */
        private int topOffsetThreshold = 0;
        private int maxY = 300;
        /**
         * Milliseconds the button stays visible after scrolling stops before HideRunnable hides
         * it.
         */
        private int waitBeforeHide = 2000;


        /**
         * Computed once from the first laid-out child, e.g. a child bottom of 400 gives 1200; with
         * no child or a bottom of 0 or less it falls back to 800, and once set it never changes.
         */
        private void updateTopOffsetThreshold(@NonNull RecyclerView recyclerView) {
            if (topOffsetThreshold == 0) {
                View child = recyclerView.getChildAt(0);
                if (child != null) {
                    int childBottom = child.getBottom();
                    if (childBottom > 0) {
                        topOffsetThreshold = childBottom + 800;
                    }
                }
            }
            if (topOffsetThreshold == 0) {
                topOffsetThreshold = 800;
            }
        }

        /**
         * Also resets scrolledSinceShow and cancels any pending auto-hide, so a later show starts
         * a fresh count and a stale callback cannot hide it early.
         */
        public void hide() {
            shown = false;
            scrolledSinceShow = 0;
            goToTopButton.setVisibility(View.GONE);
            handler.removeCallbacks(hideRunnable);
        }

        public void show() {
            shown = true;
            goToTopButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // When scrolling stops with the button visible, an auto-hide is scheduled; any new
            // drag or fling cancels it, so the button stays while the user keeps scrolling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (shown) {
                    handler.postDelayed(hideRunnable, waitBeforeHide);
                }
            } else {
                handler.removeCallbacks(hideRunnable);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            updateTopOffsetThreshold(recyclerView);

            boolean isMovingDown = dy > 0;

            // Both flags use the offset from before this event and fire only on upward scrolls,
            // e.g. with a threshold of 1200, dy = -50 at offset 1500 shows the button while the
            // same dy at offset 1000 hides it.
            boolean shouldShow = scrollOffset >= topOffsetThreshold && dy < 0;
            boolean shouldHide = scrollOffset < topOffsetThreshold && dy < 0;

            scrollOffset += dy;

            if (scrollOffset < 0) {
                // overscroll on top
                scrollOffset = 0;
            }

            // Downward movement while shown adds up, e.g. three events of dy = 120 reach 360, at
            // least 300, so the third one hides the button.
            if (shown && isMovingDown) {
                scrolledSinceShow += dy;
                if (scrolledSinceShow >= maxY) {
                    shouldHide = true;
                }
            }

            // shouldShow needs dy below 0, while the maxY rule needs dy above 0 and the threshold
            // rule needs an offset below the threshold, so at most one of show and hide runs per
            // event.
            if (shouldShow && !shown) {
                show();
            }

            if (shown && shouldHide) {
                hide();
            }
        }
    }

    /**
     * Attaches a new ScrollListener with a zero offset and no threshold yet; passing null stores
     * null and attaches nothing.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        attachScrollListener();
    }

    private void attachScrollListener() {
        if (recyclerView != null) {
            scrollListener = new ScrollListener();
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
