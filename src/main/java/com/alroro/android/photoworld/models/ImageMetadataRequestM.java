/*
 * Request holder for a list of image metadata entries; the list passed in is kept as the same
 * reference, so later changes to it show through getItems.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Image Metadata Request Model
 */
public class ImageMetadataRequestM implements Serializable {

    private final ArrayList<ImageMetadataM> items;

    public ImageMetadataRequestM(final ArrayList<ImageMetadataM> items) {
        this.items = items;
    }

	public ArrayList<ImageMetadataM> getItems() {
		return items;
	}
}
