package mibedex.snaps23.com.imagelibrary;

import android.content.Context;
import android.view.View;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Starts image requests and cancels them. The load overloads pick the source by type: a path or
 * URL, a local file or a drawable resource.
 */
public interface ImageLoader {

    ImageRequest load(String imageUrl);

    ImageRequest loadUrl(String imageUrl);

    ImageRequest loadFile(File file);

    ImageRequest loadResource(int resId);

    ImageRequest loadWithCallback(String imageUrl, @Nullable LoadCallback callback);

    /**
     * The EXIF orientation of a local image file, or 0 when it is missing or unreadable.
     */
    int getImageSize(String filePath, Context context);

    void clear(ImageResult imageResult);

    void clearView(View view);

    default int getOrientation(String filePath, Context context) {
        return getImageSize(filePath, context);
    }

    default ImageRequest load(File file) {
        return loadFile(file);
    }

    default ImageRequest load(int resId) {
        return loadResource(resId);
    }

    default ImageRequest load(String imageUrl, @Nullable LoadCallback callback) {
        return loadWithCallback(imageUrl, callback);
    }

    default void cancel(ImageResult imageResult) {
        clear(imageResult);
    }

    default void cancel(View view) {
        clearView(view);
    }

    default void cancelRequest(View view) {
        clearView(view);
    }

    default void cancelLoading(View view) {
        clearView(view);
    }

    default void clear(View view) {
        clearView(view);
    }

}
