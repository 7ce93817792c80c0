/*
 * Maps provider kinds to concrete ImageProvider subclasses, converts item source kinds back to
 * provider kinds, and clears thumbnail caches by building a throwaway instance of each kind.
 */
package android.mibedex.com.imagepicker.providers;

import android.content.Context;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;

import java.util.ArrayList;

public class ImageProviderFactory {

    /**
     * Every provider gets the same five arguments; a kind without a case gives null, and a null
     * kind throws in the switch.
     */
    public static ImageProvider create(ImageProviderKind kind, Context context, String sourceId, ArrayList<PreviouslySelectedImage> previouslySelectedImages, String storagePath, String cacheDir) {
        switch (kind) {
            case CameraRoll:
                return new CameraRollImageProvider(context, sourceId, previouslySelectedImages, storagePath, cacheDir);
            case Photos:
                return new PhotosImageProvider(context, sourceId, previouslySelectedImages, storagePath, cacheDir);
            case Facebook:
                return new FacebookImageProvider(context, sourceId, previouslySelectedImages, storagePath, cacheDir);
            case Dropbox:
                return new DropBoxImageProvider(context, sourceId, previouslySelectedImages, storagePath, cacheDir);
            case Instagram:
                return new InstagramImageProvider(context, sourceId, previouslySelectedImages, storagePath, cacheDir);
            case Selected:
                return new SelectedImageProvider(context, sourceId, previouslySelectedImages, storagePath, cacheDir);
            default:
                return null;
        }
    }

    /**
     * Unlisted source kinds fall back to CameraRoll, and no source kind maps to Selected.
     */
    public static ImageProviderKind toProviderKind(AssetItemSourceKind sourceKind) {
        switch (sourceKind) {
            case CAMERA_ROLL:
                return ImageProviderKind.CameraRoll;
            case PHOTOS:
                return ImageProviderKind.Photos;
            case DROP_BOX:
                return ImageProviderKind.Dropbox;
            case INSTAGRAM:
                return ImageProviderKind.Instagram;
            case FACEBOOK:
                return ImageProviderKind.Facebook;
            default:
                return ImageProviderKind.CameraRoll;
        }
    }

    /**
     * Builds a provider for each kind with null source id, selections, storage path and cache dir
     * only to reach its thumbnail cache, so constructors must accept these nulls. Dropbox is
     * skipped unless connected, and a null provider or cache is passed over. For
     * FacebookImageProvider the construction makes no network call; it builds a Gson and a
     * thumbnail cache and reads the display metrics.
     */
    public static void clearAllCaches(Context context, boolean isDropBoxConnected) {
        for (ImageProviderKind kind : ImageProviderKind.values()) {
            // skip the DropBox provider unless we are connected to it
            if (isDropBoxConnected || kind != ImageProviderKind.Dropbox) {
                ImageProvider pp = create(kind, context, null, null, null, null);
                if (pp != null) {
                    ThumbnailCache tc = pp.getThumbnailCache();
                    if (tc != null) {
                        tc.clear();
                    }
                }
            }
        }
    }
}
