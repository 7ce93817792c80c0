/*
 * A LinearLayoutManager whose extra layout space and smooth-scroll speed come from constructor
 * arguments. Exceptions during layout are caught and logged with the adapter name instead of
 * propagating, and smoothScrollToPosition builds a LinearSmoothScroller whose speed comes from
 * millisecondsPerInch.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.logger.Logger;

public class ExtendedLinearLayoutManager extends LinearLayoutManager
{
	private static final String TAG = "ExtendedLinearLayoutManager";

	/**
	 * Non-positive values act as unset and fall back to defaults in getExtraLayoutSpace and
	 * calculateSpeedPerPixel.
	 */
	private float millisecondsPerInch = -1F;
	private int extraLayoutSpace = -1;
	private final String adapterName;

	public ExtendedLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float millisecondsPerInch,
	                                   int extraLayoutSpace, String adapterName)
	{
		super(context, orientation, reverseLayout);
		this.millisecondsPerInch = millisecondsPerInch;
		this.extraLayoutSpace = extraLayoutSpace;
		this.adapterName = adapterName;
	}

	@Override
	protected int getExtraLayoutSpace(RecyclerView.State state)
	{
		// Zero or below yields 2 pixels of extra space; passing -1 gives 2.
		return extraLayoutSpace > 0 ? extraLayoutSpace : 2;
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
	{
		// Any exception from the superclass layout is swallowed after logging, so the layout pass
		// ends early without crashing.
		try
		{
			super.onLayoutChildren(recycler, state);
		}
		catch (Exception e)
		{
			Logger.INSTANCE.logError(
					TAG, String.format("Adapter: %s; message: %s", adapterName, e.getMessage()), e
			);
		}
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
	{
		LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition)
			{
				return ExtendedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
			}

			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
			{
				// Time per pixel is milliseconds-per-inch divided by screen dpi; 100 at 400 dpi
				// gives 0.25 ms per pixel, and non-positive values use 25.
				return millisecondsPerInch > 0 ? millisecondsPerInch / displayMetrics.densityDpi
						: 25F / displayMetrics.densityDpi;
			}
		};
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}
}
