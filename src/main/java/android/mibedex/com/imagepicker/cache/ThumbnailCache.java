/*
 * Shared contract for the memory and preferences thumbnail caches: add, get, test and remove
 * entries by id, or clear them all.
 */
package android.mibedex.com.imagepicker.cache;

import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;

public interface ThumbnailCache {
    void addThumbnail(IThumbnail thumbnailItem);
    void clear();
    IThumbnail get(String id);
    boolean contains(String id);
    void remove(String id);
}
