/*
 * Base for image sources: subclasses fill caller-owned lists through fetchItems and report their
 * capabilities, while this class keeps the construction arguments, the selected item and
 * cache-file helpers under cacheDir. The current image is not kept per provider but in the
 * PickerItemHolder singleton, so getCurrentImage and setCurrentImage act on state shared by all
 * providers.
 */
package android.mibedex.com.imagepicker.providers;

import android.content.Context;
import android.mibedex.com.imagepicker.PickerItemHolder;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.PickerImageBase;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.paging.ProviderPager;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.core.Single;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.annotation.Nonnull;

public abstract class ImageProvider {

    protected String sourceId;
    protected ArrayList<PreviouslySelectedImage> previouslySelectedImages;
    protected Context context;
    private final String cacheDir;

    /**
     * Set by subclasses while building item lists; separate from the holder-wide current image.
     */
    private PickerItem selectedItem;

    private String storagePath;

    public ImageProvider(Context context, String sourceId,
            ArrayList<PreviouslySelectedImage> previouslySelectedImages, String storagePath, String cacheDir) {

        this.context = context;
        this.sourceId = sourceId;
        this.previouslySelectedImages = previouslySelectedImages;
        this.storagePath = storagePath;
        this.cacheDir = cacheDir;
    }

    protected void setSelectedItem(PickerItem pickerItem) {
        this.selectedItem = pickerItem;
    }

    public boolean isLocalPath(String path) {
        return !path.contains("file://");
    }

    /**
     * Writes the provider's cache (getCachePath(), the current image's JSON) to cache.json in
     * cacheDir. It does nothing when that is null or empty. An IOException is printed and not
     * rethrown.
     */
    public void saveCache() {
        // A null or empty value from the subclass means there is nothing to write, as in
        // FacebookImageProvider.
        final String oldPath = getCachePath();
        final String newPath = getCacheFilePath();

        try {
            if (!TextUtils.isEmpty(oldPath)) {
                FileUtils.writeTextFile(oldPath, newPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getCacheDir() {
        return this.cacheDir;
    }

    /**
     * Joins cacheDir and cache.json with the platform separator, e.g. "/data/cache" gives
     * "/data/cache/cache.json"; a null cacheDir yields "null/cache.json", because String.format
     * prints null as text.
     */
    protected final String getCacheFilePath() {
        return String.format(
                "%s%s%s",
                getCacheDir(),
                File.separator,
                "cache.json");
    }

    /**
     * Builds the Gson once on first use under the instance lock, so concurrent first callers share
     * one; it uses UpperCamelCase names, unlike the snake_case Gson in FacebookImageProvider.
     */
    protected final Gson getGson() {
        synchronized (this) {
            if (this.cachedGson == null) {
                this.cachedGson = new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                        .create();
            }
        }

        return this.cachedGson;
    }

    /**
     * Reads the holder singleton, so every provider sees the same current image.
     */
    protected final PickerImageBase getCurrentImage() {
        return PickerItemHolder.getInstance().getLastSelectedImage();
    }

    public abstract BufferedInputStream openStream(String url);

    public abstract ProviderPager getPager();
    
    /**
     * Does nothing here; a subclass must override it to use the listener.
     */
    @SuppressWarnings("unused")
    public void setEventListener(PickerItemEventListener eventListener) {}

    public void onReset() {
        // nop
    }

    public String getSourceId() {
        return sourceId;
    }

    protected abstract String getCachePath();

    public abstract AssetItemSourceKind getSourceKind();

    public abstract Single<Boolean> fetchItems(
            @Nonnull final ArrayList<PickerItem> items,
            final ArrayList<PickerItemImage> imageItems,
            final String parentId,
            final String parentName,
            final String parentPath,
            final String previousFolderItemPath,
            final ArrayList<PickerItemFolder> previousFolderItems);

    public abstract boolean isLoggedIn();

    // returns true if subprovider requires network connectivity
    public abstract boolean requiresNetwork();

    public abstract boolean hasLocalFiles();

    public abstract boolean supportsThumbnails();

    public abstract ThumbnailCache getThumbnailCache();

    public abstract String resolvePath(String path);

    // returns true if subprovider requires paging
    public abstract boolean supportsPaging();

    public abstract SizeT getImageSize(String id, String callbackId);

    public abstract String getImageUrl(String id, String callbackId);

    public PickerItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * False by default, which keeps folder headers unselectable unless a subclass overrides it.
     */
    public boolean isFolderSelectable() {
        return false;
    }

    public String getStoragePath() {
        return storagePath;
    }

    /**
     * A missing file is not an error: File.delete then returns false, which is not checked, so the
     * catch only sees exceptions thrown by File itself.
     */
    public void deleteCacheFile() {
        String cachePath = getCacheFilePath();
        try {
            File cacheFile = new File(cachePath);
            cacheFile.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCurrentImage(PickerImageBase image) {
        PickerItemHolder.getInstance().setLastSelectedImage(image);
    }

    public abstract void resetCurrentImage();

    private Gson cachedGson;
}
