/*
 * Response holder for a list of image metadata, which stays null until set.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ImageMetadata Response Model
 */
public class ImageMetadataResponseT implements Serializable {

	private ArrayList<ImageMetadataT> items;

	public ImageMetadataResponseT() {

	}

	public ArrayList<ImageMetadataT> getItems() {
		return items;
	}

	/**
	 * A null list counts as zero items.
	 */
	public int getItemsCount() {
	    return getItems() != null ? getItems().size() : 0;
    }

	public void setItems(final ArrayList<ImageMetadataT> items) {
		this.items = items;
	}
}
