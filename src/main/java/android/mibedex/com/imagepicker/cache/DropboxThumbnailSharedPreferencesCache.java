/*
 * Stores Dropbox thumbnails as JSON in their own named preferences store, keyed by
 * "dropbox-thumbnail-" followed by each thumbnail's id.
 */
package android.mibedex.com.imagepicker.cache;

import android.content.Context;

import com.google.gson.Gson;

public class DropboxThumbnailSharedPreferencesCache extends ThumbnailSharedPreferencesCache {
    public DropboxThumbnailSharedPreferencesCache(Context context, Gson gson) {
        super(context, gson, "com.fentanor.mibedex.dropbox");
    }

    @Override
    protected String getKeyPrefix() {
        return "dropbox-thumbnail-";
    }
}
