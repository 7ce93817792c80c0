package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

/**
 * Request builder whose members narrow return types to GlideRequestBuilder for chaining. Members
 * that return this ignore the superclass result. The others cast it, which holds only while the
 * superclass returns this type.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.g<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances come from GlideRequestManager.b, which keeps the builder tied
     * to that manager.
     */
    GlideRequestBuilder(com.bumptech.glide.c glide, com.bumptech.glide.h_2 requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(com.bumptech.glide.request.d<TranscodeType> requestListener) {
        // Returns this instead of the superclass result, so the chain stays on this builder.
        super.m0(requestListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.request.a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    public GlideRequestBuilder<TranscodeType> centerCropRequest() {
        return (GlideRequestBuilder<TranscodeType>) super.d();
    }

    public GlideRequestBuilder<TranscodeType> fitCenterRequest() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.g(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(com.bumptech.glide.load.engine.h_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }

    public GlideRequestBuilder<TranscodeType> dontTransitionRequest() {
        return (GlideRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k(int errorId) {
        return (GlideRequestBuilder<TranscodeType>) super.k(errorId);
    }

    /**
     * The thumbnail builder is passed through unchanged, and this builder is returned rather than
     * the superclass result.
     */
    public GlideRequestBuilder<TranscodeType> setThumbnail(com.bumptech.glide.g<TranscodeType> thumbnailRequest) {
        super.s0(thumbnailRequest);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> clearTransitionRequest() {
        // The raw cast compiles with an unchecked warning. The type argument is not checked at run
        // time.
        return (GlideRequestBuilder) super.l();
    }

    /**
     * Distinct from m0 above. GlideImageRequest attaches its listeners through this method.
     */
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.d<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.A0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> B0(File file) {
        // Returns this, so callers keep the subclass type after setting the model.
        super.B0(file);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> C0(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.C0(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> D0(Object model) {
        super.D0(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> E0(String string) {
        super.E0(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> R() {
        return (GlideRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S() {
        return (GlideRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W(int x, int y) {
        return (GlideRequestBuilder<TranscodeType>) super.W(x, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.X(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.Y(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> d0(com.bumptech.glide.load.d<Y> option, Y value) {
        return (GlideRequestBuilder) super.d0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e0(com.bumptech.glide.load.c key) {
        return (GlideRequestBuilder) super.e0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(float sizeMultiplier) {
        return (GlideRequestBuilder) super.f0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g0(boolean skipMemoryCache) {
        return (GlideRequestBuilder) super.g0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(com.bumptech.glide.load.h_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(transformation);
    }

    public GlideRequestBuilder<TranscodeType> transitionOptions(i_2<?, ? super TranscodeType> transitionOptions) {
        // Returns this, as setThumbnail does, rather than casting the superclass result.
        super.H0(transitionOptions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(isTransformationRequired);
    }

}
