package mibedex.snaps23.com.imagelibrary;

import android.graphics.Bitmap;

/**
 * Turns a loaded bitmap into the one shown, given the text the request was built with.
 */
public interface ImageTransformer {

    Bitmap transformBitmap(Bitmap bitmapToTransform, String text);

    default Bitmap transform(Bitmap bitmapToTransform, String text) {
        return transformBitmap(bitmapToTransform, text);
    }

}
