/*
 * Float width and height that can be scaled, and that can compute the factors making this size
 * cover or fit inside another size.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;

// used for storing floating point sizes
public class FSize implements Serializable {
	public float width = 0;
	public float height = 0;

	public FSize() {
	}

	public FSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public FSize(SizeT size) {
		this.width = size.width;
		this.height = size.height;
	}

	public FSize scale(float scaleFactor) {
		return new FSize(width * scaleFactor, height * scaleFactor);
	}

	public float maxScaleFactor(FSize modifierSize) {
		// The larger ratio makes this size cover the other: 100x50 against 200x200 gives
		// max(2,4)=4, so 400x200.
		return Math.max(modifierSize.width / width, modifierSize.height / height);
	}

	public float minScaleFactor(FSize size) {
		// The smaller ratio makes it fit inside: the same sizes give 2, so 200x100.
		return Math.min(size.width / width, size.height / height);
	}
}
