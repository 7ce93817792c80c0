/*
 * Wraps one GlideRequestBuilder behind the fluent ImageRequest API. Each option method changes the
 * held builder and returns this request, so calls chain. An into method then starts the load and
 * wraps the resulting Glide target in an ImageResult that GlideImageLoader.clear can cancel. The
 * ImageView overloads can attach a RequestListener that reports success, failure or the decoded
 * size to a callback, while into(ImageTarget) goes through BitmapTargetWrapper.
 */
package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;
import mibedex.snaps23.com.imagelibrary.ImageRequest;
import mibedex.snaps23.com.imagelibrary.ImageResult;
import mibedex.snaps23.com.imagelibrary.ImageTarget;
import mibedex.snaps23.com.imagelibrary.ImageTransformer;
import mibedex.snaps23.com.imagelibrary.SizeCallback;

class GlideImageRequest implements ImageRequest {

    /**
     * Settings accumulate here until an into call starts the load.
     */
    private final GlideRequestBuilder requestBuilder;

    GlideImageRequest(GlideRequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public ImageRequest thumbnail(Context context, String thumbUrl) {
        // The thumbnail is its own cross-fading Drawable load of thumbUrl, built from a manager
        // for the given context. Glide runs it alongside the main load and shows it until the main
        // image arrives.
        requestBuilder.setThumbnail(GlideRequestManagers.with(context)
                .F(thumbUrl)
                .transitionOptions(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()));
        return this;
    }

    @Override
    public ImageResult into(ImageView imageView, final ImageLoadCallback imageLoadCallback) {
        // A null callback falls through to a plain into with no listener.
        if (imageLoadCallback != null) {
            com.bumptech.glide.request.RequestListener<Drawable> listener = new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imageLoadCallback.onError();
                    // Returning false keeps Glide's own failure handling, such as setting the
                    // error drawable on the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageLoadCallback.onSuccess();
                    return false;
                }
            };
            // The ViewTarget that Glide returns is kept in the ImageResult so the load can be
            // cleared later.
            return new ImageResult(requestBuilder.listener(listener).into(imageView));
        }
        return new ImageResult(requestBuilder.into(imageView));
    }

    @Override
    public ImageRequest transform(String text, ImageTransformer imageTransformer) {
        // The text and transformer run on the decoded bitmap; with an empty text or a null
        // transformer, TextBitmapTransformation leaves the bitmap as it is.
        requestBuilder.transform(new TextBitmapTransformation(text, imageTransformer));
        return this;
    }

    @Override
    public ImageRequest dontTransition() {
        // Maps to dontAnimate on the builder.
        requestBuilder.dontTransitionRequest();
        return this;
    }

    @Override
    public ImageRequest clearTransition() {
        // Maps to dontTransform on the builder, so it drops transformations such as centerCrop.
        requestBuilder.clearTransitionRequest();
        return this;
    }

    @Override
    public ImageRequest crossFade() {
        // The default cross-fade lasts 400 milliseconds.
        return crossFade(400);
    }

    @Override
    public ImageRequest centerCrop() {
        requestBuilder.centerCropRequest();
        return this;
    }

    @Override
    public ImageRequest fitCenter() {
        requestBuilder.fitCenterRequest();
        return this;
    }

    @Override
    public ImageRequest placeholder(Drawable placeholder) {
        requestBuilder.placeholder(placeholder);
        return this;
    }

    @Override
    public ImageRequest placeholder(int placeholderId) {
        requestBuilder.placeholder(placeholderId);
        return this;
    }

    @Override
    public ImageRequest centerInside() {
        requestBuilder.centerInside();
        return this;
    }

    @Override
    public ImageRequest error(int errorId) {
        requestBuilder.error(errorId);
        return this;
    }

    @Override
    public ImageRequest thumbnail(Context context, String thumbnailUrl, int overrideWidth, int overrideHeight) {
        // Works like the two-argument thumbnail, but the thumbnail is decoded at the given pixel
        // size, for example 100 by 100, whatever the view's size.
        requestBuilder.setThumbnail(GlideRequestManagers.with(context)
                .F(thumbnailUrl)
                .transitionOptions(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .override(overrideWidth, overrideHeight));
        return this;
    }

    @Override
    public ImageRequest overrideDimens(int widthIdRes, int heightIdRes, Context context) {
        // Dimension resources are converted to whole pixels for the current density, so 48dp on a
        // density-2.0 screen gives 96.
        int width = context.getResources().getDimensionPixelSize(widthIdRes);
        int height = context.getResources().getDimensionPixelSize(heightIdRes);
        requestBuilder.override(width, height);
        return this;
    }

    @Override
    public ImageRequest overrideSize(int width, int height) {
        requestBuilder.override(width, height);
        return this;
    }

    @Override
    public ImageResult into(ImageTarget imageTarget) {
        // The wrapper is both handed to Glide and returned, so the ImageResult holds the Glide
        // Target that clear needs.
        BitmapTargetWrapper wrapper = new BitmapTargetWrapper(imageTarget);
        requestBuilder.into(wrapper);
        return new ImageResult(wrapper);
    }

    @Override
    public ImageResult into(ImageView imageView, final SizeCallback sizeCallback) {
        if (sizeCallback != null) {
            com.bumptech.glide.request.RequestListener<Drawable> listener = new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    sizeCallback.onError();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Sizes stay 0 unless the drawable is a BitmapDrawable holding a bitmap, so
                    // any other drawable type reports 0 by 0.
                    int width = 0;
                    int height = 0;
                    if (resource instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        if (bitmapDrawable.getBitmap() != null) {
                            width = bitmapDrawable.getBitmap().getWidth();
                            height = bitmapDrawable.getBitmap().getHeight();
                        }
                    }
                    // The reported size is that of the decoded bitmap after any downsampling or
                    // override, not that of the source file.
                    sizeCallback.onSizeReady(width, height);
                    return false;
                }
            };
            return new ImageResult(requestBuilder.listener(listener).into(imageView));
        }
        return new ImageResult(requestBuilder.into(imageView));
    }

    @Override
    public ImageResult into(ImageView imageView) {
        return new ImageResult(requestBuilder.into(imageView));
    }

    /**
     * Duration is in milliseconds; the transition applies to Drawable results.
     */
    public ImageRequest crossFade(int duration) {
        requestBuilder.transitionOptions(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(duration));
        return this;
    }

    @Override
    public ImageRequest noTransition() {
        return this;
    }

}
