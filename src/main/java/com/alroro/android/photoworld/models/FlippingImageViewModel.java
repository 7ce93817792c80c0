/*
 * Immutable pair of a drawable and a size, both fixed at construction; the size is stored as given
 * rather than read from the drawable.
 */
package com.alroro.android.photoworld.models;

import android.graphics.drawable.Drawable;

import com.alroro.android.photoworld.utils.models.SizeT;

/**
 * Image Flipping view model
 */
public class FlippingImageViewModel {
    private final Drawable drawable;
    private final SizeT size;

    public FlippingImageViewModel(final Drawable drawable, final SizeT size) {
        this.drawable = drawable;
        this.size = size;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public SizeT getSize() {
        return size;
    }
}
