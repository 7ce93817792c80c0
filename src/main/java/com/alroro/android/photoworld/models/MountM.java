/*
 * Mutable, serializable mount description with a colour and an integer width, set at construction
 * and changeable through setters, with no range check on the width.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.enums.MountColour;

import java.io.Serializable;

public class MountM implements Serializable {

	private MountColour color;

	private int width;

	public MountM(final MountColour color, final int width) {
		this.color = color;
		this.width = width;
	}

	public MountColour getColor() {
		return color;
	}

	public int getWidth() {
		return width;
	}

	public void setColor(final MountColour color) {
		this.color = color;
	}

	public void setWidth(final int width) {
		this.width = width;
	}

}
