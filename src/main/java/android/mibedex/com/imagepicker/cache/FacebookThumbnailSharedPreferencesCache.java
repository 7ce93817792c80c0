/*
 * Stores Facebook thumbnails as JSON in their own named preferences store, keyed by
 * "facebook-thumbnail-" followed by each thumbnail's id.
 */
package android.mibedex.com.imagepicker.cache;

import android.content.Context;

import com.google.gson.Gson;

public class FacebookThumbnailSharedPreferencesCache extends ThumbnailSharedPreferencesCache {
    public FacebookThumbnailSharedPreferencesCache(Context context, Gson gson) {
        super(context, gson, "com.fentanor.mibedex.facebook");
    }

    @Override
    protected String getKeyPrefix() {
        return "facebook-thumbnail-";
    }
}
