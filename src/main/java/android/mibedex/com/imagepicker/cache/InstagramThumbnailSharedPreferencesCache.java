/*
 * Stores Instagram thumbnails as JSON in their own named preferences store, keyed by
 * "instagram-thumbnail-" followed by each thumbnail's id.
 */
package android.mibedex.com.imagepicker.cache;

import android.content.Context;

import com.google.gson.Gson;

public class InstagramThumbnailSharedPreferencesCache extends ThumbnailSharedPreferencesCache {
    public InstagramThumbnailSharedPreferencesCache(Context context, Gson gson) {
        super(context, gson, "com.fentanor.mibedex.instagram");
    }

    @Override
    protected String getKeyPrefix() {
        return "instagram-thumbnail-";
    }
}
