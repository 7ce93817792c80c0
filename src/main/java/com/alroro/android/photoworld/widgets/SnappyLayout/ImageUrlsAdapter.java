/*
 * Fills the strip from UrlsData items, each with an image URL and an optional video URL. For each
 * bound page it picks the image source in this order: a matching asset under config/products, then
 * one under config/layouts, then a cached copy in the .storage folder, and finally the URL itself.
 * Pages with a video URL show a play icon, and tapping it reports that video URL to the snappy
 * listener after a short delay.
 */
package com.alroro.android.photoworld.widgets.SnappyLayout;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.File;
import java.util.List;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class ImageUrlsAdapter extends ImageAdapter {
    public static final String TAG = "ImageUrlsAdapter";
    private final ImageScaleKind scaleKind;
    private List<UrlsData> urls;

    public ImageUrlsAdapter(ImageLoader imageLoader, List<UrlsData> urlList, SizeT size, ImageScaleKind scaleKind) {
        super(size, imageLoader);
        this.urls = urlList;
        this.scaleKind = scaleKind;
    }

    /**
     * Returns the asset path from the first folder that yields one. Lookup exceptions are ignored,
     * so a null or empty result means neither folder matched.
     */
    private final String readConfigFile(String url) {
        String configPath = null;
        try {
            configPath = FileUtils.getAssetPath(ApplicationContext.getInstance(), "config/products", url);
        } catch (Exception ex) {
        }
        if (TextUtils.isEmpty(configPath)) {
            try {
                configPath = FileUtils.getAssetPath(ApplicationContext.getInstance(), "config/layouts", url);
            } catch (Exception ex0) {
            }
        }
        return configPath;
    }

    private void dispatchClick(UrlsData data){
        if(this.snappyListener != null){
            this.snappyListener.onSnapTagChanged(data.getVideoUrl());
        }
    }

    private void onImageClicked(final UrlsData data, View view){
        // Posts to the main handler with a 100 ms delay rather than calling the listener inside
        // the click callback.
        Utils.getMainHandler().postDelayed(() -> dispatchClick(data), 100);
    }

    @Override
    public void releaseImages(int offset, RecyclerView recyclerView) {
    }

    @Override
    public int getImageCount() {
        return urls.size();
    }

    @Override
    protected void bindImage(@NonNull ViewHolder holder, int position) {
        holder.urlImage.getLayoutParams().width = getSize().width;
        int imageIndex = position % urls.size();
        final UrlsData data = urls.get(imageIndex);
        // With no video URL the icon is INVISIBLE rather than GONE, so its space in the layout is
        // kept.
        holder.playVideoImage.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.INVISIBLE : View.VISIBLE);
        holder.playVideoImage.setOnClickListener((View v) -> onImageClicked(data, v));
        String url = data.getImageUrl();
        // With no image URL, the view keeps whatever drawable it already held.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageRequest image = null;
        String configPath = readConfigFile(url);
        if (!TextUtils.isEmpty(configPath)) {
            url = configPath;
        } else {
            try {
                // Failures in the cache lookup are logged, and binding falls through to loading
                // the URL itself.
                String resPath = String.format("%s%s", ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".storage"), FileUtils.getCacheFileName(url));
                File resFile = new File(resPath);
                if (resFile.exists()) {
                    image = getImageLoader().loadFile(resFile);
                    url = resPath;
                }
            } catch (Exception ex) {
                Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
            }
        }
        // Reached for an asset path or when no cached file exists; load gets the resolved path or
        // the original URL.
        if (image == null) {
            image = getImageLoader().load(url);
        }
        // The drawable already in the view is passed as the placeholder for the new request.
        image.placeholder(holder.urlImage.getDrawable());
        image.fit();
        if (scaleKind == ImageScaleKind.FIT) {
            image.centerInside();
        } else {
            image.centerCrop();
        }
        image.into(holder.urlImage);
    }
}
