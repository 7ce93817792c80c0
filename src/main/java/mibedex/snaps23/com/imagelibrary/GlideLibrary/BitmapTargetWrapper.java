package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mibedex.snaps23.com.imagelibrary.ImageTarget;

/**
 * Adapts the Glide-side callbacks to an ImageTarget. Every event is forwarded unchanged to the
 * wrapped target, and the wrapper can itself stand in as an ImageTarget.
 */
public final class BitmapTargetWrapper extends com.bumptech.glide.request.target.CustomTarget<Object> implements ImageTarget {

    private final ImageTarget target;

    /**
     * The target must be non-null, since every call delegates to it without a check.
     */
    public BitmapTargetWrapper(@NotNull ImageTarget target) {
        this.target = target;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        showLoadingPlaceholder(placeholder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        showPlaceholder(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        showError(placeholder);
    }

    @Override
    public void onResourceReady(@NotNull Object bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Object> transition) {
        // A drawable request (ImageLoader.load) hands over its bitmap inside a BitmapDrawable.
        showBitmap(bitmap instanceof BitmapDrawable ? ((BitmapDrawable) bitmap).getBitmap() : (Bitmap) bitmap);
    }

    @Override
    public void showPlaceholder(@Nullable Drawable placeholder) {
        target.showPlaceholder(placeholder);
    }

    @Override
    public void showBitmap(@NotNull Bitmap bitmap) {
        target.showBitmap(bitmap);
    }

    @Override
    public void showError(@Nullable Drawable errorDrawable) {
        target.showError(errorDrawable);
    }

    @Override
    public void showLoadingPlaceholder(@Nullable Drawable placeholder) {
        target.showLoadingPlaceholder(placeholder);
    }

}
