/*
 * Fills the strip with local drawable resources: each position maps to a resource id by modulo
 * over the list, and the shared image loader loads it into the page at the configured width and
 * scale. releaseImages empties the holders around the current position, and bindImage then skips
 * those holders.
 */
package com.alroro.android.photoworld.widgets.SnappyLayout;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.List;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class ImageDrawablesAdapter extends ImageAdapter {
    public static final String TAG = "ImageDrawablesAdapter";
    private final ImageScaleKind scaleKind;
    private List<Integer> resourceIds;

    public ImageDrawablesAdapter(ImageLoader imageLoader, List<Integer> drawableList, SizeT size, ImageScaleKind scaleKind) {
        super(size, imageLoader);
        this.resourceIds = drawableList;
        this.scaleKind = scaleKind;
    }

    /**
     * The scan starts three positions before offset when offset is above 5, otherwise at offset
     * itself, and covers the list size plus three positions. For example, offset 10 with 4 images
     * checks positions 7 to 13. Positions with no attached holder return null and are skipped.
     */
    @Override
    public void releaseImages(int offset, RecyclerView recyclerView) {
        int holderOffset = offset;
        if(offset > 5){
            holderOffset -= 3;
        }
        for (int holderPosition = holderOffset; holderPosition < holderOffset + resourceIds.size() + 3; ++holderPosition) {
            ImageAdapter.ViewHolder holder = (ImageAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(holderPosition);
            if (holder != null) {
                // The drawable is cleared first and then the reference is dropped. A holder
                // released here has no urlImage left, so binding it again shows nothing.
                holder.urlImage.setImageResource(0);
                holder.urlImage = null;
            }
        }
    }

    @Override
    public int getImageCount() {
        return resourceIds.size();
    }

    @Override
    protected void bindImage(@NonNull ViewHolder holder, int position) {
        // Holders emptied by releaseImages have no image view left to fill.
        if (holder.urlImage == null) {
            return;
        }
        holder.urlImage.getLayoutParams().width = getSize().width;
        // Clears the old image so a recycled view does not show the previous resource while the
        // new one loads.
        holder.urlImage.setImageResource(0);
        if (scaleKind == ImageScaleKind.FIT) {
            holder.urlImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.urlImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        int imageIndex = position % resourceIds.size();
        Integer drawableId = resourceIds.get(imageIndex);
        ImageRequest image = getImageLoader().loadResource(drawableId);
        image.fit();
        image.into(holder.urlImage);
    }
}
