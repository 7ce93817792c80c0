/*
 * Mutable image metadata pairing an image id with an optional client size. The width and height
 * getters read through that size and return 0 when none is set, while getClientSize returns the
 * size itself, which may be null.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;

/**
 * Image Metadata Model
 */
public class ImageMetadataM implements Serializable {

    // ----------------------------------------------------
    // Fields
    // ----------------------------------------------------

    private String imageId;

    /**
     * Null until set; the no-argument constructor leaves both fields unset.
     */
    private SizeT clientSize;

    // ----------------------------------------------------
    // Constructor
    // ----------------------------------------------------

    public ImageMetadataM() {

    }

    // ----------------------------------------------------
    // Public Methods
    // ----------------------------------------------------

    public int getClientHeight() {
        return clientSize != null ? clientSize.height : 0;
    }

    public SizeT getClientSize() {
        return clientSize;
    }

    public int getClientWidth() {
        return clientSize != null ? clientSize.width : 0;
    }

    public String getImageId() {
        return imageId;
    }

    public void setClientSize(final SizeT clientSize) {
        this.clientSize = clientSize;
    }

    public void setImageId(final String imageId) {
        this.imageId = imageId;
    }
}
