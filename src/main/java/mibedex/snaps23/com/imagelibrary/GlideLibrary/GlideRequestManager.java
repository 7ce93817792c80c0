package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.l.m_2;

import java.io.File;

/**
 * Manager that hands out GlideRequestBuilder instances. The casts in c, g, D, E and F assume the
 * superclass builds its requests through b below.
 */
public class GlideRequestManager extends com.bumptech.glide.h_2 {


    public GlideRequestManager(com.bumptech.glide.c glide, com.bumptech.glide.l.h_2 lifecycle,
                               m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> b(Class<ResourceType> resourceClass) {
        // Every builder created here is a GlideRequestBuilder, which is what the casts in this
        // class and in GlideImageLoader depend on.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> c() {
        return (GlideRequestBuilder<Bitmap>) super.c();
    }

    @Override
    public GlideRequestBuilder<Drawable> g() {
        return (GlideRequestBuilder<Drawable>) super.g();
    }

    public GlideRequestBuilder<Drawable> D(File file) {
        return (GlideRequestBuilder<Drawable>) super.p(file);
    }

    public GlideRequestBuilder<Drawable> E(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.q(resourceId);
    }

    public GlideRequestBuilder<Drawable> F(String url) {
        return (GlideRequestBuilder<Drawable>) super.r(url);
    }

    // Always hands the superclass options of the generated options type.
    @Override
    protected void w(com.bumptech.glide.request.e requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.w(requestOptions);
        } else {
            // Options of another type are copied into a new GlideRequestOptions rather than being
            // passed on directly.
            super.w(new GlideRequestOptions().a(requestOptions));
        }
    }

}
