/*
 * Stores photo thumbnails as JSON in their own named preferences store, keyed by
 * "photos-thumbnail-" followed by each thumbnail's id.
 */
package android.mibedex.com.imagepicker.cache;

import android.content.Context;

import com.google.gson.Gson;

public class PhotosThumbnailSharedPreferencesCache extends ThumbnailSharedPreferencesCache {
    public PhotosThumbnailSharedPreferencesCache(Context context, Gson gson) {
        super(context, gson, "com.fentanor.mibedex.google.photos");
    }

    @Override
    protected String getKeyPrefix() {
        return "photos-thumbnail-";
    }
}
