/*
 * Mutable, serializable frame description holding a colour and an integer width. Both come from
 * the constructor and can be replaced through setters. Neither value is checked, so a null colour
 * or a zero or negative width is stored as given.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.enums.FrameColour;

import java.io.Serializable;

/**
 * Frame Model
 */
public class FrameM implements Serializable {

	private FrameColour color;

	private int width;

	// ----------------------------------------------------------------------------------------------------
	// Constructor
	// ----------------------------------------------------------------------------------------------------

	public FrameM(final FrameColour color, final int width) {
		this.color = color;
		this.width = width;
	}

	// ----------------------------------------------------------------------------------------------------
	// Public Methods
	// ----------------------------------------------------------------------------------------------------

	public FrameColour getColor() {
		return color;
	}

	public int getWidth() {
		return width;
	}

	public void setColor(final FrameColour color) {
		this.color = color;
	}

	public void setWidth(final int width) {
		this.width = width;
	}

}
