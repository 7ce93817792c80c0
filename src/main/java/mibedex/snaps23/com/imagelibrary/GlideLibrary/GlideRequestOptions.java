package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each override only narrows the return type so chained calls keep GlideRequestOptions. Every cast
 * assumes the superclass returns an object of this class.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.e implements Cloneable {

    @Override
    public GlideRequestOptions W(int x, int y) {
        return (GlideRequestOptions) super.W(x, y);
    }

    @Override
    public GlideRequestOptions X(Drawable drawable) {
        return (GlideRequestOptions) super.X(drawable);
    }

    @Override
    public GlideRequestOptions Y(Priority priority) {
        return (GlideRequestOptions) super.Y(priority);
    }

    @Override
    public <Y> GlideRequestOptions d0(com.bumptech.glide.load.d<Y> option, Y value) {
        return (GlideRequestOptions) super.d0(option, value);
    }

    @Override
    public GlideRequestOptions e0(com.bumptech.glide.load.c key) {
        return (GlideRequestOptions) super.e0(key);
    }

    @Override
    public GlideRequestOptions f0(float sizeMultiplier) {
        return (GlideRequestOptions) super.f0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions g0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.g0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions h0(com.bumptech.glide.load.h_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.h0(transformation);
    }

    @Override
    public GlideRequestOptions l0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.l0(isTransformationRequired);
    }

    /**
     * GlideRequestManager relies on this to copy options of any other type into this class.
     */
    @Override
    public GlideRequestOptions a(com.bumptech.glide.request.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions g(Class<?> clazz) {
        return (GlideRequestOptions) super.g(clazz);
    }

    @Override
    public GlideRequestOptions h(com.bumptech.glide.load.engine.h_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions j(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public GlideRequestOptions k(int resourceId) {
        return (GlideRequestOptions) super.k(resourceId);
    }

    @Override
    public GlideRequestOptions Q() {
        // The superclass result is discarded and this instance is returned, so the chain always
        // continues on this object.
        super.Q();
        return this;
    }

    @Override
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

}
