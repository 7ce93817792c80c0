/*
 * Maps three horizontal text alignments to fixed int codes and to matching Android values: view
 * gravity, Layout.Alignment, Paint.Align and a capitalized label. A lookup table is built once,
 * when the class loads, from all the constants, so get(int) can turn a stored code back into a
 * constant.
 */
package com.alroro.android.photoworld.domain.enums;

import android.graphics.Paint;
import android.text.Layout;
import android.view.Gravity;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TextAlignment implements Serializable {
	LEFT(0), CENTER(1), RIGHT(2);

	private final int mAlign;
	/**
	 * Filled by the static block below; get returns null for any code other than 0, 1 or 2.
	 */
	private static final Map<Integer, TextAlignment> lookup = new HashMap<Integer, TextAlignment>();

	static {
		for (TextAlignment s : EnumSet.allOf(TextAlignment.class)) {
			lookup.put(s.getAlign(), s);
		}
	}

	TextAlignment(int align) {
		this.mAlign = align;
	}

	public int getAlign() {
		return mAlign;
	}

	public static TextAlignment get(int align) {
		return lookup.get(align);
	}

	public int getGravity() {
		switch (this) {
		case LEFT:
		// This default never fires for a real constant, because each of the three has its own
		// case; it only shares LEFT's branch.
		default:
			return Gravity.LEFT;
		case CENTER:
			return Gravity.CENTER_HORIZONTAL;
		case RIGHT:
			return Gravity.RIGHT;
		}
	}

	/**
	 * ALIGN_NORMAL and ALIGN_OPPOSITE follow the text direction, so in right-to-left text LEFT and
	 * RIGHT land on the other side, unlike the absolute Gravity.LEFT and Gravity.RIGHT in
	 * getGravity.
	 */
	public Layout.Alignment getLayoutAlignment() {
		switch (this) {
		case LEFT:
		default:
			return Layout.Alignment.ALIGN_NORMAL;
		case CENTER:
			return Layout.Alignment.ALIGN_CENTER;
		case RIGHT:
			return Layout.Alignment.ALIGN_OPPOSITE;
		}
	}

	public String getMixPanelAlignmentValue() {
		switch (this) {
		case LEFT:
		default:
			return "Left";
		case CENTER:
			return "Center";
		case RIGHT:
			return "Right";
		}
	}

	public Paint.Align getPaintAlign() {
		switch (this) {
		case LEFT:
		default:
			return Paint.Align.LEFT;
		case CENTER:
			return Paint.Align.CENTER;
		case RIGHT:
			return Paint.Align.RIGHT;
		}
	}
}
