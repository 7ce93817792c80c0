package mibedex.snaps23.com.imagelibrary;

import android.content.Context;

import mibedex.snaps23.com.imagelibrary.GlideLibrary.GlideImageLoader;

/**
 * Builds the ImageLoader implementation the app uses, bound to the given context.
 */
public final class ImageLibraryProviderBuilder {

    private ImageLibraryProviderBuilder() {
    }

    public static ImageLoader with(Context context) {
        return GlideImageLoader.create(context);
    }

}
