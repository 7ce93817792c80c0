/*
 * An ImageView that scrolls over its drawable, animated by an OverScroller through computeScroll,
 * with every touch event handed to a gesture detector.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components;

import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;

public class ScrollableImageView extends ImageView {
	private OverScroller scroller;
	private GestureDetectorCompat gestureDetector;

	private int scrollX;
	private int scrollY;

    private int viewWidth;
	private int viewHeight;

	/**
	 * The scroll range is the gap between drawable and view width: 1200 against 800 gives 400, and
	 * abs makes a 600-wide drawable give 200.
	 */
	private int getMaxHorizontal() {
		if (getDrawable() == null || getDrawable().getBounds() == null)
			return 0;
		return Math.abs(getDrawable().getBounds().width() - viewWidth);
	}

	private int getMaxVertical() {
		if (getDrawable() == null || getDrawable().getBounds() == null)
			return 0;
		return Math.abs(getDrawable().getBounds().height() - viewHeight);
	}

	protected ScrollableImageView() {
	    super(null);
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// While the scroller is still animating, its current position is copied into the fields
		// and applied.
		if (scroller.computeScrollOffset()) {
			scrollX = scroller.getCurrX();
			scrollY = scroller.getCurrY();
			scrollTo(scrollX, scrollY);
		}
		else if (getDrawable() != null) {
			// Once the animation has ended, springBack pulls a position outside [0, max] back into
			// range.
			scroller.springBack(scrollX,
								scrollY,
								0,
								getMaxHorizontal(),
								0,
								getMaxVertical());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		// Returning true consumes each event, so the rest of the gesture keeps arriving here.
		return true ;
	}
}
