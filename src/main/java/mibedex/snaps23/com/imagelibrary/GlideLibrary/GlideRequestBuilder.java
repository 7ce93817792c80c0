/*
 * Subclass of Glide's RequestBuilder whose overrides narrow the return type to
 * GlideRequestBuilder, so chains in GlideImageRequest and GlideImageLoader keep this type and its
 * extra methods. The casts rely on the superclass returning this builder or a clone of it, and a
 * clone keeps the runtime class. Several methods expose superclass calls under other names:
 * centerCropRequest, fitCenterRequest, dontTransitionRequest, clearTransitionRequest, setThumbnail
 * and transitionOptions. GlideRequestManager.as creates the instances.
 */
package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private; GlideRequestManager.as calls it with the manager's Glide instance and
     * context.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // Adds to any listeners already set, unlike listener, which replaces them.
        super.addListener(requestListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder's options.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    public GlideRequestBuilder<TranscodeType> centerCropRequest() {
        // centerCrop fills the target and crops the overflow, so 400 by 200 into a 100 by 100 view
        // scales to 200 by 100 and keeps the middle 100 by 100.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    public GlideRequestBuilder<TranscodeType> fitCenterRequest() {
        // fitCenter scales so the whole image fits inside the target while keeping its aspect
        // ratio, so 400 by 200 into 100 by 100 gives 100 by 50.
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Returns a copy whose later changes leave this builder untouched.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    public GlideRequestBuilder<TranscodeType> dontTransitionRequest() {
        // Calls dontAnimate, which in Glide disables the animation of animated resources such as
        // GIFs.
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int errorId) {
        // errorId names a resource shown in the target when the load fails.
        return (GlideRequestBuilder<TranscodeType>) super.error(errorId);
    }

    public GlideRequestBuilder<TranscodeType> setThumbnail(com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        // Glide starts the thumbnail request alongside this one and shows it until the full image
        // is ready; this builder is returned.
        super.thumbnail(thumbnailRequest);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> clearTransitionRequest() {
        // Calls dontTransform, which removes any transformations set so far, such as centerCrop.
        return (GlideRequestBuilder) super.dontTransform();
    }

    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners already added.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int x, int y) {
        // x is the width and y the height in pixels, used instead of the target's measured size.
        return (GlideRequestBuilder<TranscodeType>) super.override(x, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        // The priority orders this load against the others waiting in Glide's queue.
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key, so a changed key forces a fresh load.
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // The multiplier scales the target size, so 0.5 on a 400 by 200 view loads 200 by 100;
        // Glide accepts values from 0 to 1.
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Passing true bypasses the in-memory cache for this load only.
        return (GlideRequestBuilder) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    public GlideRequestBuilder<TranscodeType> transitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the transition played when the resource is shown, for example a cross-fade, and
        // returns this builder.
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isTransformationRequired);
    }

}
