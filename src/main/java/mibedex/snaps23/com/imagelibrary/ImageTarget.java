package mibedex.snaps23.com.imagelibrary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives a bitmap load. The show* events are what the library calls; each one reaches the
 * matching on* method, so an implementation overrides only the events it cares about.
 */
public interface ImageTarget {

    default void showLoadingPlaceholder(@Nullable Drawable placeholder) {
        onLoadStarted(placeholder);
    }

    default void showBitmap(@NotNull Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }

    default void showError(@Nullable Drawable errorDrawable) {
        onBitmapLoadFailed(errorDrawable);
    }

    default void showPlaceholder(@Nullable Drawable placeholder) {
        onLoadCleared(placeholder);
    }

    default void onLoadStarted(@Nullable Drawable placeholder) {
    }

    default void onBitmapLoaded(@NotNull Bitmap bitmap) {
        onResourceReady(bitmap);
    }

    default void onResourceReady(@NotNull Bitmap resource) {
    }

    default void onBitmapLoadFailed(@Nullable Drawable errorDrawable) {
        onLoadFailed(errorDrawable);
    }

    default void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    default void onLoadCleared(@Nullable Drawable placeholder) {
    }

}
