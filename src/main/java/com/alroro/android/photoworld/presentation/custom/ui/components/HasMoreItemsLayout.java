/*
 * A RelativeLayout subclass that only passes its Context to the superclass; its private
 * Orientation enum has two values.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components;

import android.content.Context;
import android.widget.RelativeLayout;

public class HasMoreItemsLayout extends RelativeLayout
{
	private enum Orientation
	{
		Horizontal,
		Vertical
	}

	protected HasMoreItemsLayout(Context context)
	{
		super(context);
	}
}
