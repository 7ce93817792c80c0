/*
 * Floating-point rectangle held as a mutable origin point and size, convertible to and from the
 * integer RectT and to Android's RectF edges.
 */
package com.alroro.android.photoworld.models;

import android.graphics.RectF;

import java.io.Serializable;

public class FRect implements Serializable {
	public FPoint origin;
	public FSize size;

	public FRect() {
		origin = new FPoint(0, 0);
		size = new FSize();
	}

	public FRect(float x, float y, float width, float height) {
		origin = new FPoint(x, y);
		size = new FSize(width, height);
	}

	public FRect(RectT rect) {
		origin = new FPoint(rect.origin.x, rect.origin.y);
		size = new FSize(rect.size.width, rect.size.height);
	}

	public static RectF getRectF(float x, float y, float width, float height) {
		return new FRect(x, y, width, height).getRectF();
	}

	public RectT getRectT() {
		// Width and height are cast to int, truncating toward zero, so 10.7 becomes 10.
		return new RectT(origin.toPointT().x, origin.toPointT().y, (int) size.width, (int) size.height);
	}

	public FRect scale(float maxScaleFactor) {
		// Scales the origin as well, so the rectangle scales about (0,0): (10,20,30,40) times 2
		// gives (20,40,60,80).
		return new FRect(origin.x * maxScaleFactor, origin.y * maxScaleFactor, size.width * maxScaleFactor, size.height * maxScaleFactor);
	}

	public void centerInRect(FRect cropRect) {
		// Changes only the origin; a crop of (0,0,100,50) and a size of 60x20 give origin (20,15),
		// and a larger rect gets a negative offset.
		origin.x = cropRect.origin.x + ((cropRect.size.width - size.width) / 2);
		origin.y = cropRect.origin.y + ((cropRect.size.height - size.height) / 2);
	}

	public void centerInRect(RectT clipRect) {
		this.centerInRect(new FRect(clipRect));
	}

	public RectF getRectF() {
		// Turns origin plus size into edges: (10,20,30,40) becomes left 10, top 20, right 40,
		// bottom 60.
		return new RectF(origin.x, origin.y, origin.x + size.width, origin.y + size.height);
	}
}
