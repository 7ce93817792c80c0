/*
 * Declares how one image request is configured and maps a large set of alias methods onto a small
 * core of abstract steps, so a caller's chain ends up in the same few implementations whatever
 * name it uses. The sizing, transition, scaling, placeholder, thumbnail and transformer aliases
 * each delegate to one abstract method. The into variants start the load and return the
 * ImageResult that is later passed to ImageLoader to cancel it. Every default returns what its
 * core method returns, or this, so chaining aliases keeps configuring the same request.
 */
package mibedex.snaps23.com.imagelibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One image request, configured in place: every setter changes this request and returns it. The
 * into methods start the load.
 */
public interface ImageRequest extends FluentImageRequest {

    /**
     * Shows thumbUrl, loaded through a request bound to context, until the main image is ready.
     */
    ImageRequest thumbnail(Context context, String thumbUrl);

    /**
     * As above; the override size applies only to the thumbnail.
     */
    ImageRequest thumbnail(Context context, String thumbnailUrl, int overrideWidth, int overrideHeight);

    ImageRequest transform(String text, ImageTransformer imageTransformer);

    ImageRequest dontTransition();

    ImageRequest clearTransition();

    ImageRequest noTransition();

    ImageRequest crossFade();

    ImageRequest centerCrop();

    ImageRequest fitCenter();

    ImageRequest centerInside();

    ImageRequest placeholder(Drawable placeholder);

    ImageRequest placeholder(int placeholderId);

    ImageRequest error(int errorId);

    ImageRequest overrideDimens(int widthIdRes, int heightIdRes, Context context);

    ImageRequest overrideSize(int width, int height);

    ImageResult into(ImageView imageView);

    ImageResult into(ImageView imageView, ImageLoadCallback imageLoadCallback);

    ImageResult into(ImageView imageView, SizeCallback sizeCallback);

    ImageResult into(ImageTarget imageTarget);

    /**
     * Overrides FluentImageRequest.resize with the narrower return type, so a chain begun through
     * the fluent interface can go on with steps only ImageRequest has; the size goes to
     * overrideSize unchanged.
     */
    default ImageRequest resize(int width, int height) {
        return overrideSize(width, height);
    }

    /**
     * Width and height here are dimension resource ids that overrideDimens resolves through
     * context, not pixel counts.
     */
    default ImageRequest resizeDimen(int widthIdRes, int heightIdRes, Context context) {
        return overrideDimens(widthIdRes, heightIdRes, context);
    }

    default ImageRequest size(int width, int height) {
        return overrideSize(width, height);
    }

    /**
     * Every load is already sized to its target view, so fitting needs nothing more.
     */
    default ImageRequest fit() {
        return this;
    }

    /**
     * Like resize, this narrows the FluentImageRequest return type; the fade is turned off through
     * dontTransition.
     */
    default ImageRequest noFade() {
        return dontTransition();
    }

    default ImageRequest disableFade() {
        return dontTransition();
    }

    default ImageRequest clearTransformations() {
        return clearTransition();
    }

    default ImageRequest noPlaceholder() {
        return placeholder((Drawable) null);
    }

    /**
     * applyDefaults, applyDefaultOptions, prepare, configure() and applyEffect all come down to
     * crossFade; none of them sets scaling, size or a placeholder.
     */
    default ImageRequest applyDefaults() {
        return crossFade();
    }

    default ImageRequest applyDefaultOptions() {
        return crossFade();
    }

    default ImageRequest prepare() {
        return crossFade();
    }

    default ImageRequest configure() {
        return crossFade();
    }

    /**
     * Both style aliases set only fitCenter scaling.
     */
    default ImageRequest applyPatchStyle() {
        return fitCenter();
    }

    default ImageRequest applyItemStyle() {
        return fitCenter();
    }

    default ImageRequest setupEffect() {
        return clearTransition();
    }

    default ImageRequest applyEffect() {
        return crossFade();
    }

    /**
     * This configure overload takes a URL and, unlike configure(), sets a thumbnail that shows
     * until the main image is ready, rather than the cross-fade.
     */
    default ImageRequest configure(Context context, String sourceUrl) {
        return thumbnail(context, sourceUrl);
    }

    default ImageRequest withSourceUrl(Context context, String sourceUrl) {
        return thumbnail(context, sourceUrl);
    }

    default ImageRequest withAsset(Context context, String sourceUrl) {
        return thumbnail(context, sourceUrl);
    }

    default ImageRequest withCacheKey(Context context, String sourceUrl) {
        return thumbnail(context, sourceUrl);
    }

    /**
     * The width and height reach only the thumbnail's override size, as the thumbnail overload
     * says; the main image keeps whatever size the request already has.
     */
    default ImageRequest withCacheKey(Context context, String sourceUrl, int width, int height) {
        return thumbnail(context, sourceUrl, width, height);
    }

    default ImageRequest withRemoteSource(Context context, String sourceUrl, int width, int height) {
        return thumbnail(context, sourceUrl, width, height);
    }

    default ImageRequest withTransformer(String text, ImageTransformer imageTransformer) {
        return transform(text, imageTransformer);
    }

    /**
     * The terminal aliases each start the load through the matching into and hand back its
     * ImageResult, which ImageLoader.clear or cancel need later.
     */
    default ImageResult loadInto(ImageView imageView) {
        return into(imageView);
    }

    default ImageResult intoWithCallback(ImageView imageView, ImageLoadCallback imageLoadCallback) {
        return into(imageView, imageLoadCallback);
    }

    default ImageResult intoWithSize(ImageView imageView, SizeCallback sizeCallback) {
        return into(imageView, sizeCallback);
    }

}
