/*
 * Glide bitmap transformation that passes each decoded bitmap with its text to an ImageTransformer
 * and returns what that produces. The bitmap is returned unchanged when the text is empty or the
 * transformer is null.
 */
package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.security.MessageDigest;

import mibedex.snaps23.com.imagelibrary.ImageTransformer;

public class TextBitmapTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    private final ImageTransformer transformer;
    private final String text;

    public TextBitmapTransformation(String text, ImageTransformer transformer) {
        this.text = text;
        this.transformer = transformer;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // TextUtils.isEmpty is true for both null and a zero-length text, so either one skips the
        // transformer; outWidth, outHeight and the pool are not used.
        if (!TextUtils.isEmpty(text) && transformer != null) {
            return transformer.transform(toTransform, text);
        }
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
