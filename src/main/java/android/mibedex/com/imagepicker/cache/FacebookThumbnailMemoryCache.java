/*
 * Keeps thumbnails in a plain HashMap keyed by id for the life of the instance, with nothing
 * persisted, so the cache is empty again after it is recreated.
 */
package android.mibedex.com.imagepicker.cache;

import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;

import java.util.HashMap;
import java.util.Map;

public class FacebookThumbnailMemoryCache implements ThumbnailCache {

    private Map<String, IThumbnail> thumbnails;

    public FacebookThumbnailMemoryCache() {
        thumbnails = new HashMap<>();
    }

    @Override
    public void addThumbnail(IThumbnail thumbnail) {
        // A second thumbnail with the same id replaces the first, and a null thumbnail throws a
        // NullPointerException here, unlike the preferences cache, which ignores null.
        thumbnails.put(thumbnail.getId(), thumbnail);
    }

    @Override
    public void clear() {
        thumbnails.clear();
    }

    @Override
    public IThumbnail get(String id) {
        return thumbnails.get(id);
    }

    @Override
    public boolean contains(String id) {
        // Stored values are never null, so checking get against null gives the same answer as
        // containsKey.
        return thumbnails.get(id) != null;
    }

    @Override
    public void remove(String id) {
        thumbnails.remove(id);
    }
}
