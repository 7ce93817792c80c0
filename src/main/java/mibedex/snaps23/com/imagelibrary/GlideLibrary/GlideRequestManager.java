/*
 * Glide RequestManager subclass that GlideImageLoader and GlideImageRequest reach through
 * GlideRequestManagers. Its override of as makes asBitmap, asDrawable and its own D, E and F
 * Drawable loads (for a File, an Integer resource id and a String) return GlideRequestBuilder. It
 * also wraps any request options it is given into GlideRequestOptions.
 */
package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * Manager that hands out GlideRequestBuilder instances. The casts in asBitmap, asDrawable, D, E and F assume the
 * superclass builds its requests through as below.
 */
public class GlideRequestManager extends com.bumptech.glide.RequestManager {


    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // glide and context are inherited protected fields; each call returns a new builder, so
        // requests do not share settings.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<Drawable> D(File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    public GlideRequestBuilder<Drawable> E(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    public GlideRequestBuilder<Drawable> F(String url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    // Always hands the superclass options of the generated options type.
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options already of that type pass through; any other options are copied into a new
        // instance, so a RequestOptions carrying override(100, 100) becomes a GlideRequestOptions
        // with the same override.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

}
