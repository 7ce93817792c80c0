/*
 * Base adapter for the snapping image strip: it inflates each page and holds the target size and
 * image loader for subclasses. Binding, image count and release are left to overrides, and here
 * they do nothing or return zero. getItemCount builds on getImageCount, so a subclass that
 * overrides only bindImage reports no items.
 */
package com.alroro.android.photoworld.widgets.SnappyLayout;

import android.mibedex.com.imagepicker.widget.SnappyRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.utils.models.SizeT;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    public static final String TAG = ImageDrawablesAdapter.class.getSimpleName();
    private final SizeT size;
    private final ImageLoader imageLoader;
    /**
     * When true and there are at least two images, getItemCount reports Integer.MAX_VALUE.
     * Subclasses fold each position back with position % imageCount, so position 7 with 3 images
     * binds image 1.
     */
    private boolean looping = false;

    /**
     * Protected so subclasses can report taps; SnappyLayout sets it before attaching the adapter.
     */
    protected SnappyRecyclerView.SnappyListener snappyListener = null;

    public ImageAdapter(SizeT size, ImageLoader imageLoader) {
        this.size = size;
        this.imageLoader = imageLoader;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_urls_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindImage(holder, position);
    }

    public void setSnappyListener(SnappyRecyclerView.SnappyListener listener){
        this.snappyListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = getImageCount();
        if (count > 1 && looping) {
            return Integer.MAX_VALUE;
        }
        return count;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public SizeT getSize() {
        return size;
    }

    protected void bindImage(@NonNull ViewHolder holder, int position) {
    }

    public int getImageCount() {
        return 0;
    }

    /**
     * currentIndex is the strip's adapter position, and each subclass decides which bound holders
     * around it to clear.
     */
    public void releaseImages(int currentIndex, RecyclerView recyclerView) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView urlImage;
        public ImageView playVideoImage;

        public ViewHolder(View view) {
            super(view);
            urlImage = view.findViewById(R.id.urlImageView);
            playVideoImage = view.findViewById(R.id.playVideoImageView);
        }
    }
}
