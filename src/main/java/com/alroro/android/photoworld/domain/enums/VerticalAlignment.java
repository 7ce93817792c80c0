/*
 * Maps three vertical alignments to int codes and to Android vertical gravity, and get(int)
 * reverses a code through a map built once from all the constants.
 */
package com.alroro.android.photoworld.domain.enums;

import android.view.Gravity;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum VerticalAlignment implements Serializable {
	TOP(0), CENTER(1), BOTTOM(2);

	/**
	 * The static block reads each mVAlign although that field is declared below. Enum constants
	 * are created first, so the values are already set; unknown codes give null from get.
	 */
	private static final Map<Integer, VerticalAlignment> lookup = new HashMap<Integer, VerticalAlignment>();

	static {
		for (VerticalAlignment s : EnumSet.allOf(VerticalAlignment.class)) {
			lookup.put(s.getVAlign(), s);
		}
	}

	private final int mVAlign;

	VerticalAlignment(int vAlign) {
		this.mVAlign = vAlign;
	}

	public int getVAlign() {
		return mVAlign;
	}

	public static VerticalAlignment get(int valign) {
		return lookup.get(valign);
	}

	public int getGravity() {
		switch (this) {
		case CENTER:
			return Gravity.CENTER_VERTICAL;
		case BOTTOM:
			return Gravity.BOTTOM;
		default:
		case TOP:
			return Gravity.TOP;
		}
	}

}
