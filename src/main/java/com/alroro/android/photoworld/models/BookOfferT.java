/*
 * Serializable book offer: public id, an expiry kept as text and an image URL.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.utils.DateUtils;
import com.alroro.android.photoworld.utils.FileUtils;

import java.io.Serializable;
import java.util.Date;

public class BookOfferT implements Serializable {

    public String publicId;

    public String expiresAt;

    public String imageUrl;

    /**
     * Parses expiresAt as a UTC timestamp in the literal-Z pattern shown; no value is cached, so
     * it parses on each call.
     */
    public Date getExpiresAtDate() {
        return DateUtils.parseUtcDate(expiresAt, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    public static String getLocalImageFileName(final String url) throws Exception {
        return FileUtils.getCacheFileName(url);
    }
}
