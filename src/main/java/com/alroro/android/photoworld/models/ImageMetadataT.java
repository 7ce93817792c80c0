/*
 * Image metadata with identifiers, URLs, a size and two date fields kept as raw strings. The
 * getters return the strings unchanged. Two further getters parse those strings into Date values
 * through DateUtils, in the device's default time zone, on every call. Nothing is cached, so a
 * changed string shows up on the next call.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.utils.DateUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;

/**
 * Image Metadata Model
 */
public class ImageMetadataT implements Serializable {

    // ----------------------------------------------------
    // Fields
    // ----------------------------------------------------

	private String clientUrl;

	private String contentDate;

	private String createdAt;

	private String imageId;

	private SizeT size;

	private String url;

    // ----------------------------------------------------
    // Constructor
    // ----------------------------------------------------

    public ImageMetadataT() {

    }

    // ----------------------------------------------------
    // Public Methods
    // ----------------------------------------------------

	public String getClientUrl() {
		return clientUrl;
	}

	public String getContentDate() {
		return contentDate;
	}

	public Date getContentUpdatedDate() {
		// This pattern expects seconds followed by seven fractional digits after the T.
		return DateUtils.parseDate(getContentDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS", TimeZone.getDefault());
	}

	public String getCreatedAt() {
		return createdAt;
	}

    public Date getCreatedAtDate() {
        // This pattern stops at minutes, unlike the content date pattern above.
        return DateUtils.parseDate(getCreatedAt(), "yyyy-MM-dd'T'HH:mm", TimeZone.getDefault());
    }

	public String getImageId() {
		return imageId;
	}

	public SizeT getSize() {
		return size;
	}

	public String getUrl() {
		return url;
	}

	public void setClientUrl(final String clientUrl) {
		this.clientUrl = clientUrl;
	}

	public void setContentDate(final String contentDate) {
		this.contentDate = contentDate;
	}

	public void setCreatedAt(final String createdAt) {
		this.createdAt = createdAt;
	}

	public void setImageId(final String imageId) {
		this.imageId = imageId;
	}

	public void setSize(final SizeT size) {
		this.size = size;
	}

	public void setUrl(final String url) {
		this.url = url;
	}
}
