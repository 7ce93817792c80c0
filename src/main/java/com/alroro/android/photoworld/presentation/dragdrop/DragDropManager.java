/*
 * Runs a long-press drag-and-drop of items inside a FrameLayout container, drawing its own drag
 * image and previews as overlay views while the platform drag delivers the events. startDrag picks
 * the item under the delegate's drag point, adds the overlays and starts a system drag. onDrag
 * then moves the shadow with the finger and picks an edge-scroll direction; on drop it swaps the
 * dragged item with the target, and endDrag removes the overlays. Two loops share the drag state:
 * an executor posts updateDropTarget to the main thread every 250 ms while the finger is away from
 * the edges, and performAutoScroll reposts itself on the container while an edge direction is set.
 * Positions are kept in screen coordinates and turned into margins inside the container whenever a
 * view is placed.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the container's OnDragListener in initViews, and usable as a long-click listener
 * whose click starts a drag.
 */
public class DragDropManager implements View.OnDragListener, View.OnLongClickListener {
    private static final String logTag = DragDropManager.class.getSimpleName();

    // MARK: -- enums
    private enum ScrollingDirection {
        /**
         * Down is set when the point is in the top margin, Up in the bottom margin, Right at the
         * left margin and Left at the right margin; performAutoScroll turns each one into a signed
         * delta.
         */
        None,
        Up,
        Down,
        Left,
        Right,
    }

    /**
     * Built with no backing view, so the system draws nothing for it; it only reports currentSize
     * as the shadow size and its anchor as the touch point, while the visible drag image is
     * dragShadowView inside the container.
     */
    public class ImageShadowBuilder extends View.DragShadowBuilder {

        Point anchorPoint;

        public ImageShadowBuilder(Point anchor) {
            super();
            anchorPoint = anchor;
        }


        @Override
        public void onDrawShadow(Canvas canvas) {
            super.onDrawShadow(canvas);
        }

        @Override
        public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
            // currentSize is computed in startDrag before the drag call that asks for these
            // metrics, so it is already set here.
            shadowSize.x = currentSize.width;
            shadowSize.y = currentSize.height;

            shadowTouchPoint.x = anchorPoint.x;
            shadowTouchPoint.y = anchorPoint.y;
        }
    }

    /**
     * Held weakly; startDrag, onDrag and updateDropTarget return early once the container has been
     * collected.
     */
    WeakReference<FrameLayout> containerRef;
    Context context;
    DragDropDelegate delegate;
    private ImageView backgroundView;
    private ImageView itemPreviewView;

    private ImageView dragShadowView;
    /**
     * Set by startDrag and not cleared by endDrag; the next successful startDrag replaces it.
     */
    DraggableItem draggedItem;
    /**
     * Last target recorded by updateDropTarget; a drop swaps with it, or with the result of a
     * fresh lookup when it is null.
     */
    DraggableItem targetItem;

    private float scrollSpeed = 60.0f;

    private SizeT currentSize;       // size of view in screen pixels
    private SizeT originalSize;      // size of original frame
    /**
     * Pixel size of the dragged item's preview bitmap, the base that computeScaledSize scales.
     */
    private SizeT bitmapSize;
    private DragDropSourceItemShadowViewer shadowViewer = null;
    private DragEventListener eventListener;
    /**
     * Reused for every event; it holds screen coordinates, except during ACTION_DRAG_STARTED, when
     * the event's own coordinates are stored.
     */
    private final PointT dragPosition;
    /**
     * Target frames are enlarged by this factor before the shadow is fitted into or filled to
     * them; the same value is passed to the shadow viewer as the lift scale.
     */
    private float enlargeScale;

    /**
     * Edge zones that trigger scrolling, in pixels from the system density: 60 dp at the top, 90
     * dp at the bottom and none at the sides. Horizontal scrolling therefore starts only once the
     * point is left or right of the container rect, unless setScrollMargins widens them.
     */
    Rect scrollMargins = new Rect(0,
            (int) (60.0f * Resources.getSystem().getDisplayMetrics().density),
            0,
            (int) (90.f * Resources.getSystem().getDisplayMetrics().density));
    /**
     * Written by onDrag and endDrag, read by performAutoScroll and updateDropTarget.
     */
    ScrollingDirection scrollDirection;

    /**
     * Main-thread handler that scrollPoster uses to move scrollTick off the executor thread, since
     * views may only be touched on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds the overlay views and registers the drag listener at once, so container must already
     * hold a live FrameLayout; shadowView and eventListener may be null, as every use checks them.
     */
    public DragDropManager(Context context,
                           WeakReference<FrameLayout> container,
                           DragDropDelegate delegate,
                           DragDropSourceItemShadowViewer shadowView,
                           DragEventListener eventListener) {
        this.context = context;
        this.delegate = delegate;
        this.containerRef = container;
        this.shadowViewer = shadowView;
        this.eventListener = eventListener;
        dragPosition = new PointT(0, 0);
        enlargeScale = 1.1f;
        scrollDirection = ScrollingDirection.None;
        initViews();
    }

    private void initViews() {
        // scrollTick refreshes the drop target; scrollPoster is what the executor runs, and it
        // only forwards scrollTick to the main looper.
        scrollTick = new Runnable() {
            @Override
            public void run() {
                updateDropTarget();
            }
        };
        scrollPoster = new Runnable() {
            @Override
            public void run() {
                mainHandler.post(scrollTick);
            }
        };

        // Below API 23 the theme-less getColor overload is used, because the two-argument form
        // does not exist there.
        int backgroundColor = (android.os.Build.VERSION.SDK_INT < 23) ? context.getResources().getColor(R.color.half_transparent_black)
                : context.getResources().getColor(R.color.half_transparent_black, null);
        backgroundView = new ImageView(context);
        backgroundView.setBackgroundColor(backgroundColor);

        // target item preview view
        itemPreviewView = new ImageView(context);

        // animated drag shadow view
        dragShadowView = new ImageView(context);
        // CENTER_CROP fills whatever layout size setShadowSize gives the shadow.
        dragShadowView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        containerRef.get().setOnDragListener(this);
    }

    /**
     * Places the shadow so the screen point falls 60% across and 70% down it, by subtracting the
     * container's screen position, its own margin and its padding. Example: a 200x100 shadow,
     * point (500,400) and a container at (0,100) with no margin or padding give margins 380 and
     * 230. Does nothing until setShadowSize has given the shadow layout params.
     */
    private void centerShadowAt(PointT point) {
        FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams) dragShadowView.getLayoutParams();
        if (shadowParams == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = containerRef.get().getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int paramLeftMargin = 0, paramTopMargin = 0;
        // The container's margin is read from either of these parameter types; any other type
        // counts as zero.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            paramLeftMargin = ((RelativeLayout.LayoutParams) layoutParams).leftMargin;
            paramTopMargin = ((RelativeLayout.LayoutParams) layoutParams).topMargin;
        }
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            paramLeftMargin = ((FrameLayout.LayoutParams) layoutParams).leftMargin;
            paramTopMargin = ((FrameLayout.LayoutParams) layoutParams).topMargin;
        }
        int location[] = new int[2];
        containerRef.get().getLocationOnScreen(location);
        shadowParams.leftMargin = point.x - location[0] - paramLeftMargin - containerRef.get().getPaddingLeft() - (int)(shadowParams.width * 0.6f);
        shadowParams.topMargin = point.y - location[1] - paramTopMargin - containerRef.get().getPaddingTop() - (int)(shadowParams.height * 0.7f);
        dragShadowView.setLayoutParams(shadowParams);
    }

    /**
     * Same conversion as centerShadowAt but without the anchor offset, so the shadow's top-left
     * corner lands on the point.
     */
    private void moveShadowTo(PointT point) {
        FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams) dragShadowView.getLayoutParams();
        if (shadowParams == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = containerRef.get().getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int paramLeftMargin = 0, paramTopMargin = 0;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            paramLeftMargin = ((RelativeLayout.LayoutParams) layoutParams).leftMargin;
            paramTopMargin = ((RelativeLayout.LayoutParams) layoutParams).topMargin;
        }
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            paramLeftMargin = ((FrameLayout.LayoutParams) layoutParams).leftMargin;
            paramTopMargin = ((FrameLayout.LayoutParams) layoutParams).topMargin;
        }
        int location[] = new int[2];
        containerRef.get().getLocationOnScreen(location);
        shadowParams.leftMargin = point.x - location[0] - paramLeftMargin - containerRef.get().getPaddingLeft();
        shadowParams.topMargin = point.y - location[1] - paramTopMargin - containerRef.get().getPaddingTop();
        dragShadowView.setLayoutParams(shadowParams);
    }

    /**
     * Refuses when the container is gone or no delegate is set; otherwise the delegate decides.
     */
    private boolean canDragItem(DraggableItem item) {

        if (containerRef.get() == null)
            return false;
        if (delegate != null) {
            return this.delegate.canMoveItem(item);
        } else {
            return false;
        }
    }

    /**
     * Same guards as canDragItem, applied to moving item onto to.
     */
    private boolean canMoveItemTo(DraggableItem item, DraggableItem to) {
        if (containerRef.get() == null)
            return false;
        if (delegate != null) {
            return this.delegate.canMoveItem(item, to);
        }
        return false;
    }

    /**
     * The bitmap, not the frame, is scaled to fit in or fill the frame enlarged by enlargeScale,
     * and the result is also written to the shadow's layout params. bitmapSize must be set first,
     * as startDrag does.
     */
    private SizeT computeScaledSize(SizeT originalSize, boolean fillFrame) {
        // Scale bitmap to fit in enlarged frame
        // Always keep aspect ratio
        SizeT frameSize = originalSize.scale(enlargeScale);
        float scaleFit = bitmapSize.scaleToFitInSize(frameSize);

        float scale = (fillFrame) ? bitmapSize.scaleToFillSize(frameSize) : scaleFit;
        SizeT result = bitmapSize.scale(scale);
        setShadowSize(result);
        return result;
    }

    /**
     * Hides both preview overlays and drops the background's scale animation; the bitmap shown in
     * the item preview is recycled and then detached from the view.
     */
    private void resetPreviews() {
        if (backgroundView != null) {
            backgroundView.setVisibility(View.GONE);
            backgroundView.clearAnimation();
        }
        if (itemPreviewView != null) {
            itemPreviewView.setVisibility(View.GONE);
            Drawable currentDrawable = itemPreviewView.getDrawable();

            Bitmap bm = null;
            if (currentDrawable != null && currentDrawable instanceof BitmapDrawable) {
                bm = ((BitmapDrawable) currentDrawable).getBitmap();
            }
            if (bm != null) {
                bm.recycle();
            }
            itemPreviewView.setImageBitmap(null);

        }
    }

    /**
     * Shows the target's preview bitmap over its bounds and the dimming background over its frame,
     * both in screen coordinates. firstDisplay is read before anything changes, so the 150 ms
     * grow-to-110% animation runs only when the background was hidden; fillAfter keeps it enlarged
     * until resetPreviews clears it.
     */
    private void showTargetPreview(DraggableItem item) {
        boolean firstDisplay = (backgroundView.getVisibility() != View.VISIBLE);
        synchronized (itemPreviewView) {
            // item preview
            if (item != null && item.getBounds() != null && item.getPreviewBitmap() != null) {

                positionView(itemPreviewView, item.getBounds());

                itemPreviewView.setVisibility(View.VISIBLE);
                Drawable drawable = itemPreviewView.getDrawable();
                Bitmap currentBitmap = null;
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    currentBitmap = ((BitmapDrawable) drawable).getBitmap();
                }

                // The image is replaced only when a different bitmap is shown, so repeated ticks
                // on the same target leave the view alone.
                if (currentBitmap == null || !item.getPreviewBitmap().equals(currentBitmap)) {
                    itemPreviewView.setImageBitmap(item.getPreviewBitmap());
                }

            }
        }
        synchronized (backgroundView) {
            // background
            if (item == null || item.getFrame() == null) {
                return;
            }
            positionView(backgroundView, item.getFrame());


            if (backgroundView.getVisibility() != View.VISIBLE) {
                backgroundView.setVisibility(View.VISIBLE);
            }

            if (firstDisplay) {
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                scaleAnimation.setDuration(150);

                AnimationSet set = new AnimationSet(true);
                set.setFillEnabled(true);
                set.setFillAfter(true);
                set.addAnimation(scaleAnimation);

                backgroundView.startAnimation(set);
            }
        }
    }

    /**
     * Sizes the view to frame and turns the frame's screen origin into margins inside the
     * container, the same way moveShadowTo does; TOP|LEFT gravity makes those margins absolute
     * offsets. If the container has no layout params the view is left unchanged.
     */
    private void positionView(ImageView imageView, RectT frame) {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(frame.size.width, frame.size.height);
        frameParams.gravity = Gravity.TOP | Gravity.LEFT;

        ViewGroup.LayoutParams layoutParams = containerRef.get().getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int paramLeftMargin = 0, paramTopMargin = 0;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            paramLeftMargin = ((RelativeLayout.LayoutParams) layoutParams).leftMargin;
            paramTopMargin = ((RelativeLayout.LayoutParams) layoutParams).topMargin;
        }
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            paramLeftMargin = ((FrameLayout.LayoutParams) layoutParams).leftMargin;
            paramTopMargin = ((FrameLayout.LayoutParams) layoutParams).topMargin;
        }
        int location[] = new int[2];
        containerRef.get().getLocationOnScreen(location);
        frameParams.leftMargin = frame.origin.x - location[0] - paramLeftMargin - containerRef.get().getPaddingLeft();
        frameParams.topMargin = frame.origin.y - location[1] - paramTopMargin - containerRef.get().getPaddingTop();
        imageView.setLayoutParams(frameParams);
    }

    /**
     * Runs scrollPoster, and through it updateDropTarget, every 250 ms; onDrag keeps it running
     * only while no edge direction is set.
     */
    ScheduledExecutorService scrollExecutor;
    Runnable scrollPoster;
    Runnable scrollTick;
    /**
     * True while a performAutoScroll chain is posted, so onDrag does not start a second chain.
     */
    private boolean autoScrollRunning = false;

    /**
     * A second call while the executor exists does nothing; the first tick runs at once.
     */
    private void startAutoScroll() {
        if (scrollExecutor != null)
            return;
        scrollExecutor = Executors.newSingleThreadScheduledExecutor();
        scrollExecutor.scheduleAtFixedRate(scrollPoster, 0, 250, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdownNow cancels the repeating task; nulling the field lets startAutoScroll create a new
     * executor later, since a shut-down one cannot be reused.
     */
    private void stopAutoScroll() {
        if (scrollExecutor != null) {
            scrollExecutor.shutdownNow();
            scrollExecutor = null;
        }
    }

    /**
     * Each call scrolls one step and reposts itself on the container, so scrolling continues until
     * the direction is None or autoScrollBy returns false.
     */
    public void performAutoScroll() {
        synchronized (scrollDirection) {
            if (scrollDirection == ScrollingDirection.None) {
                autoScrollRunning = false;
                return;
            }
            // Friction is the point's distance from the active edge in units of that edge's
            // margin, plus 0.5, clamped to 0.5..1.5; the step is ceil(scrollSpeed / friction * 8 /
            // 1000), so points nearer the edge scroll faster. Example at scrollSpeed 600 with a 60
            // px top margin: 15 px in gives friction 0.75 and a step of ceil(6.4) = 7. At the
            // default speed of 60 every step is 1 px.
            RectT containerFrame = delegate.getContainerRect();
            int deltaX = 0;
            int deltaY = 0;
            // determine what the friction is
            final float minFriction = 0.5f;
            final float maxFriction = 1.5f;
            float friction = 0.0f;

            if (scrollDirection == ScrollingDirection.Down) {
                friction = ((dragPosition.y - containerFrame.origin.y) / (float) scrollMargins.top) + minFriction;
                if (friction < minFriction) {
                    friction = minFriction;
                }
                if (friction > maxFriction) {
                    friction = maxFriction;
                }
                // Near the top the delta passed to autoScrollBy is negative; the Up branch passes a
                // positive one.
                deltaY = (int) Math.ceil((scrollSpeed / friction) * 8.f / 1000.f);
                if (deltaY > 0) {
                    deltaY = -deltaY;
                }
            } else if (scrollDirection == ScrollingDirection.Up) {
                // Distance here is measured up from the bottom edge, against the bottom margin.
                friction = (((float) (containerFrame.origin.y + containerFrame.size.height) - dragPosition.y) / (float) scrollMargins.bottom) + minFriction;
                if (friction < minFriction) {
                    friction = minFriction;
                }
                if (friction > maxFriction) {
                    friction = maxFriction;
                }
                deltaY = Math.abs((int) Math.ceil((scrollSpeed / friction) * 8.f / 1000.f));
            } else if (scrollDirection == ScrollingDirection.Right) {
                // With a left margin of 0 the quotient is negative infinity, and the clamp turns
                // it into 0.5, the fastest step; the Left branch behaves the same way with the
                // right margin.
                friction = ((dragPosition.x - containerFrame.origin.x) / (float) scrollMargins.left) + minFriction;
                if (friction < minFriction) {
                    friction = minFriction;
                }
                if (friction > maxFriction) {
                    friction = maxFriction;
                }
                deltaX = (int) Math.ceil((scrollSpeed / friction) * 8.f / 1000.f);
                if (deltaX > 0) {
                    deltaX = -deltaX;
                }
            } else if (scrollDirection == ScrollingDirection.Left) {
                friction = (((float) (containerFrame.origin.x + containerFrame.size.width) - dragPosition.x) / (float) scrollMargins.right) + minFriction;
                if (friction < minFriction) {
                    friction = minFriction;
                }
                if (friction > maxFriction) {
                    friction = maxFriction;
                }
                deltaX = Math.abs((int) Math.ceil((scrollSpeed / friction) * 8.f / 1000.f));
            }

            // When the delegate cannot scroll further the chain stops, and the cleared flag lets
            // the next drag location start a new one.
            if (!delegate.autoScrollBy(deltaX, deltaY)) {
                autoScrollRunning = false;
                return;
            }
            // Moves the stored source frame against the delta so it follows the scrolled content;
            // updateDropTarget tests the finger against this frame.
            if (draggedItem != null && draggedItem.getFrame() != null) {
                draggedItem.getFrame().origin.x -= deltaX;
                draggedItem.getFrame().origin.y -= deltaY;
            }
            autoScrollRunning = true;
            // Reposting through the container's message queue runs one step per message on the
            // main thread, with no fixed interval.
            containerRef.get().post(new Runnable() {
                @Override
                public void run() {
                    performAutoScroll();
                }
            });
        }
    }

    /**
     * Tears the drag down in order: tell the listener, stop the periodic target updates, clear the
     * direction so a posted performAutoScroll stops at its next run, hide the shadow, hand the
     * source item back to the shadow viewer, then clear and remove all three overlays.
     */
    private void endDrag() {
        if (eventListener != null) {
            eventListener.onDragEnd();
        }
        stopAutoScroll();
        synchronized (scrollDirection) {
            scrollDirection = ScrollingDirection.None;
        }
        dragShadowView.setVisibility(View.GONE);
        dragShadowView.clearAnimation();
        if (shadowViewer != null && draggedItem != null) {
            shadowViewer.restoreSourceItem(draggedItem);
        }
        resetPreviews();
        containerRef.get().removeView(dragShadowView);
        containerRef.get().removeView(backgroundView);
        containerRef.get().removeView(itemPreviewView);
    }

    /**
     * Always returns true, so the container keeps getting the rest of the drag's events even when
     * an early guard skips handling.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {

        if (containerRef.get() == null) {
            return true;
        }

        if (delegate == null) {
            return true;
        }

        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        dragPosition.set((int) dragEvent.getX(), (int) dragEvent.getY());
        if (dragEvent.getAction() != DragEvent.ACTION_DRAG_STARTED) {
            // use screen coordinates for all drag/drop events apart from drag start
            dragPosition.offset(viewLocation[0], viewLocation[1]);
        }

        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                dragShadowView.setVisibility(View.VISIBLE);
                // The shadow was left INVISIBLE in startDrag; here it becomes visible and glides
                // from the source frame to the finger.
                animateBackToOrigin();
                // Starts the periodic drop-target updates for this drag.
                startAutoScroll();
                delegate.notifyDragStarted();
                break;

            case DragEvent.ACTION_DRAG_LOCATION:
                if (containerRef.get() == null) return true;
                // The shadow follows the finger with the same 60%/70% anchor its animations settle
                // on.
                centerShadowAt(dragPosition);
                RectT containerFrame = delegate.getContainerRect();
                synchronized (scrollDirection) {
                    // Margins are tested in this order, so a point in a corner zone scrolls
                    // vertically.
                    if (dragPosition.y < containerFrame.origin.y + scrollMargins.top) {
                        scrollDirection = ScrollingDirection.Down;
                    } else if (dragPosition.y > containerFrame.origin.y + containerFrame.size.height - scrollMargins.bottom) {
                        scrollDirection = ScrollingDirection.Up;
                    } else if (dragPosition.x < containerFrame.origin.x + scrollMargins.left) {
                        scrollDirection = ScrollingDirection.Right;
                    } else if (dragPosition.x > containerFrame.origin.x + containerFrame.size.width - scrollMargins.right) {
                        scrollDirection = ScrollingDirection.Left;
                    } else {
                        scrollDirection = ScrollingDirection.None;
                    }
                    // Starts a performAutoScroll chain only when none is pending; with no
                    // direction set it returns at once and leaves the flag false.
                    if (!autoScrollRunning) {
                        performAutoScroll();
                    }
                    // While edge-scrolling, target updates stop and previews are cleared; once the
                    // point is back inside the margins, the updates resume.
                    if (scrollDirection != ScrollingDirection.None) {
                        stopAutoScroll();
                        resetPreviews();
                    } else {
                        startAutoScroll();
                    }
                }
                break;

            case DragEvent.ACTION_DRAG_ENDED:
                if (delegate != null && draggedItem != null) {
                    // Both coordinates being zero counts as missing, so a real drop at the view's
                    // exact top-left corner also uses the delegate's point.
                    if (dragEvent.getX() == 0 && dragEvent.getY() == 0) {
                        // no coordinates reported, fall back to the delegate's drag point
                        dragPosition.set(delegate.getDragPoint().x, delegate.getDragPoint().y);
                    }

                    // targetItem may have been recorded by a single tick without a preview and is
                    // still used; only when it is null does one last lookup, under the same kind
                    // and permission rules, decide the drop.
                    if (targetItem == null) {
                        DraggableItem target = delegate.findDropTarget(dragPosition, draggedItem.getKind(), draggedItem);
                        if (target != null && canMoveItemTo(draggedItem, target)) {
                            targetItem = target;
                        }
                    }
                    // With no valid target nothing is swapped and setItemDropped is not called.
                    if (draggedItem != null && targetItem != null) {
                    delegate.swapItems(draggedItem, targetItem);
                    delegate.setItemDropped(true);
                    }
                }
                endDrag();
                break;

            // Leaving the container ends the drag the same way a drop does, but with no swap.
            case DragEvent.ACTION_DRAG_EXITED:
                endDrag();
                break;
        }
        return true;
    }

    /**
     * Ignores which view was pressed; the item comes from the delegate's drag point.
     */
    @Override
    public boolean onLongClick(View view) {
        startDrag();
        return true;
    }

    public void setScrollSpeed(float pixPerSecond) {
        scrollSpeed = pixPerSecond;
    }

    /**
     * The values are copied into the existing rect and are compared in screen pixels against the
     * delegate's container rect.
     */
    public void setScrollMargins(Rect margins) {
        scrollMargins.set(margins);
    }

    /**
     * Scales the shadow from currentSize to fit in or fill the given frame size enlarged by
     * enlargeScale, pivoting at 60%/70% so the point under the finger stays put. When it ends, the
     * new size goes into the layout params and the shadow is re-centred; fillAfter false drops the
     * transform so the layout alone shows the result. It skips when currentSize is unset or empty.
     */
    private void animateResize(SizeT origin, boolean fillFrame) {
        if (currentSize == null || currentSize.width <= 0 || currentSize.height <= 0) {
            return;
        }
        float zoomScale;
        // scale the current shadow into the enlarged target frame
        SizeT frameSize = origin.scale(enlargeScale);
        float scaleFit = currentSize.scaleToFitInSize(frameSize);
        float scale = (fillFrame) ? currentSize.scaleToFillSize(frameSize) : scaleFit;
        final SizeT newSize = currentSize.scale(scale);
        zoomScale = (float) newSize.width / (float) currentSize.width;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, zoomScale, 1.0f, (float) newSize.height / (float) currentSize.height, Animation.RELATIVE_TO_SELF, 0.6f, Animation.RELATIVE_TO_SELF, 0.7f);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
                    currentSize = newSize;
                    setShadowSize(currentSize);
                    centerShadowAt(dragPosition);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scaleAnimation.setDuration(150);

        AnimationSet set = new AnimationSet(true);
        set.setFillBefore(false);
        set.setFillEnabled(true);
        set.setFillAfter(false);
        set.addAnimation(scaleAnimation);
        dragShadowView.startAnimation(set);
    }

    /**
     * Puts the shadow's top-left on the source frame's origin and slides it over 150 ms to where
     * centerShadowAt places it for the drag position captured now; at the end the layout moves
     * there and the transform is dropped. Example: origin (100,200), point (300,500) and a 110x110
     * shadow give a translation of (134,223).
     */
    private void animateBackToOrigin() {
        if (draggedItem != null && draggedItem.getFrame() != null) {
            PointT origin = draggedItem.getFrame().origin;
            final PointT destination = new PointT(dragPosition);
            if (origin != null && dragShadowView != null) {

                moveShadowTo(origin);

                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.f, Animation.ABSOLUTE, destination.x - (int) (currentSize.width * 0.6f) - origin.x, Animation.ABSOLUTE,0.f, Animation.ABSOLUTE, destination.y - (int) (currentSize.height * 0.7f) - origin.y);

                translateAnimation.setDuration(150);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                            animation.cancel();
                        centerShadowAt(destination);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                AnimationSet set = new AnimationSet(true);
                set.setFillBefore(false);
                set.setFillEnabled(true);
                set.setFillAfter(false);
                set.addAnimation(translateAnimation);
                dragShadowView.startAnimation(set);
            }
        }
    }

    /**
     * Creates layout params on first use, and centerShadowAt and moveShadowTo return early until
     * it has; TOP|LEFT gravity makes their margins absolute offsets.
     */
    private void setShadowSize(SizeT size) {
        FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams) dragShadowView.getLayoutParams();
        if (shadowParams == null) {
            shadowParams = new FrameLayout.LayoutParams(size.width, size.height);
        }
        shadowParams.width = size.width;
        shadowParams.height = size.height;
        shadowParams.gravity = Gravity.TOP | Gravity.LEFT;
        dragShadowView.setLayoutParams(shadowParams);
    }

    /**
     * Starts a drag for whatever item the delegate finds at its drag point, of any kind. It
     * returns silently if there is none, if the item has no frame or preview bitmap, or if the
     * delegate refuses. The shadow is sized and filled before the platform drag starts, because
     * the shadow builder reads currentSize during that call.
     */
    public void startDrag() {
        if (containerRef.get() == null) {
            return;
        }

        if (delegate == null) {
            return;
        }

        dragPosition.set(delegate.getDragPoint());

        DraggableItem item = delegate.findDropTarget(dragPosition, DraggableItem.DraggableItemKind.ANY, null);
        if (item == null) {
            return;
        }

        if (item == null || item.getFrame() == null) {
            return;
        }

        if (item.getPreviewBitmap() == null) {
            return;
        }

        if (!canDragItem(item)) {
            return;
        }
        draggedItem = item;

        if (shadowViewer != null) {
            shadowViewer.liftSourceItem(item, enlargeScale, 150);
        }

        backgroundView.setVisibility(View.GONE);
        itemPreviewView.setVisibility(View.GONE);

        // Removing first keeps each overlay attached once; re-adding in this order stacks the item
        // preview lowest, the half-transparent background over it and the shadow on top.
        containerRef.get().removeView(itemPreviewView);
        containerRef.get().removeView(dragShadowView);
        containerRef.get().removeView(backgroundView);
        containerRef.get().addView(itemPreviewView);
        containerRef.get().addView(backgroundView);
        containerRef.get().addView(dragShadowView);

        Bitmap bitmap = draggedItem.getPreviewBitmap();
        bitmapSize = new SizeT(bitmap.getWidth(), bitmap.getHeight());
        originalSize = new SizeT(draggedItem.getFrame().size);
        // The item's enabled flag chooses fill over fit for the shadow size.
        currentSize = computeScaledSize(draggedItem.getFrame().size, draggedItem.isEnabled());
        dragShadowView.setImageBitmap(bitmap);
        Point size = new Point(currentSize.width, currentSize.height);
        Point touchPoint = new Point(dragPosition.x, dragPosition.y);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Image alpha 200 of 255 where available, otherwise a view alpha of 0.7.
            dragShadowView.setImageAlpha(200);
        } else {
            dragShadowView.setAlpha(0.7f);
        }

        dragShadowView.setVisibility(View.INVISIBLE);

        ImageShadowBuilder shadowBuilder = new ImageShadowBuilder(touchPoint);
        if(eventListener!=null)
            eventListener.onDragStart();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The local state carries the item id, shadow size, touch point and start
                // position; below API N the older startDrag form of the same call is used.
                containerRef.get().startDragAndDrop(null, shadowBuilder, new DragPointPair(draggedItem.getItemId(), size, touchPoint, dragPosition.createPointF()), 0);
            } else {
                containerRef.get().startDrag(null, shadowBuilder, new DragPointPair(draggedItem.getItemId(), size, touchPoint, dragPosition.createPointF()), 0);
            }
        } catch (Exception ex) {
            // A failure to start the platform drag is logged, not thrown.
            Logger.INSTANCE.logError(logTag, ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Runs on the main thread every 250 ms through scrollTick. A target is confirmed only when two
     * ticks in a row find the same item id at the same position: the first clears previews and
     * records it, the second shows its preview. Example: B found at 0 ms is recorded; finding B
     * again at 250 ms shows its preview, while finding C instead clears previews and records C.
     */
    private void updateDropTarget() {
        if (containerRef.get() == null)
            return;
        if (delegate == null)
            return;
        // No dragged item, a missing source frame or an active edge scroll clears the target and
        // previews.
        if (draggedItem == null || draggedItem.getFrame() == null || scrollDirection != ScrollingDirection.None) {
            targetItem = null;
            resetPreviews();
            return;
        }

        // The dragged item's own frame never counts as a target.
        if (draggedItem.getFrame().pointIsInRect(dragPosition)) {
            targetItem = null;
            resetPreviews();
            return;
        }

        if (delegate == null) {
            targetItem = null;
            resetPreviews();
            return;
        }

        Logger.INSTANCE.logInfo(logTag, String.format("SourceItem kind %s", draggedItem.getKind()));
        DraggableItem foundTarget = delegate.findDropTarget(dragPosition, draggedItem.getKind(), draggedItem);
        if (foundTarget == null) {
            targetItem = null;
            resetPreviews();
            return;
        }

        if (!canMoveItemTo(draggedItem, foundTarget)) {
            targetItem = null;
            resetPreviews();
            return;
        }
        if (!(targetItem != null && targetItem.getItemId() != null && foundTarget.getItemId() != null &&
                targetItem.getFrame() != null && targetItem.getPosition() == foundTarget.getPosition() && targetItem.getItemId().equals(foundTarget.getItemId()))) {
            resetPreviews();
        } else {
            showTargetPreview(foundTarget);
            // When the confirmed target's frame differs in size from the last one, the shadow
            // animates to it once; updating originalSize keeps later ticks from repeating that.
            if (originalSize != null) {
                if (targetItem.getFrame().size.width != originalSize.width || targetItem.getFrame().size.height != originalSize.height) {
                    animateResize(targetItem.getFrame().size, targetItem.isEnabled());
                    originalSize.set(targetItem.getFrame().size);
                }
            }
        }
        // Recorded even when previews were just reset, so the next tick can confirm it.
        targetItem = foundTarget;
    }
}
