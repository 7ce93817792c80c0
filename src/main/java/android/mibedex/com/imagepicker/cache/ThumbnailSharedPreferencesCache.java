/*
 * Persists thumbnails as JSON strings in a named SharedPreferences store, one entry per id under a
 * prefix supplied by each subclass. Every write goes through edit() and then commit(), so it
 * finishes writing before the call returns. Reads parse the JSON back into a ThumbnailItem,
 * whatever IThumbnail type was stored.
 */
package android.mibedex.com.imagepicker.cache;

import android.content.Context;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.util.PreferencesWrapper;

import com.google.gson.Gson;

public abstract class ThumbnailSharedPreferencesCache extends PreferencesWrapper implements ThumbnailCache {

    private final Gson gson;


    public ThumbnailSharedPreferencesCache(Context context, Gson gson, String name) {
        super(context, name);

        // Java requires the super call to come first, so the base constructor has already received
        // the context before a null here is rejected.
        if (context == null || gson == null) throw new IllegalArgumentException("Invalid null parameter");

        this.gson = gson;
    }

    protected abstract String getKeyPrefix();

    private String keyFor(String id) {
        return getKeyPrefix() + id;
    }

    @Override
    public void addThumbnail(IThumbnail thumbnail) {
        if (thumbnail != null) {
            preferences.edit().putString(keyFor(thumbnail.getId()), gson.toJson(thumbnail)).commit();
        }
    }

    @Override
    public void clear() {
        // This wipes every key in the named store, not only keys with this subclass's prefix.
        preferences.edit().clear().commit();
    }

    @Override
    public IThumbnail get(String id) {
        String value = preferences.getString(keyFor(id), null);
        if (value != null) {
            // If the stored JSON no longer matches ThumbnailItem's fields, Gson throws here
            // instead of this method returning null.
            return gson.fromJson(value, ThumbnailItem.class);
        }
        return null;
    }

    @Override
    public boolean contains(String id) {
        return preferences.contains(keyFor(id));
    }

    @Override
    public void remove(String id) {
        preferences.edit().remove(keyFor(id)).commit();
    }
}
