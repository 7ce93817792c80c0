package com.alroro.android.photoworld.presentation.ui.home.product.info.view.holder;

import android.graphics.BitmapFactory;
import android.mibedex.com.imagepicker.widget.SnappyRecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoImageItem;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout;

/**
 * ViewHolder representing one row containing an ImageSwitcher view.
 */
public class MoreInfoImageViewHolder extends RecyclerView.ViewHolder implements SnappyRecyclerView.SnappyListener {
    private SnappyLayout layout;
    private DisplayMetrics displayMetrics;

    public MoreInfoImageViewHolder(View itemView) {
        super(itemView);

        // initialize view
        layout = itemView.findViewById(R.id.moreInfoSnappyLayout);
        displayMetrics = itemView.getContext().getResources().getDisplayMetrics();
    }

    @Override
    public void onSnapped(int position) {
        // Keeps the image shown by the layout in step with the snapped position.
        layout.showImageAt(position);
    }

    @Override
    public void onSnapTagChanged(String tag) {
    }

    /**
     * Bind the imageSwitcher view with the images.
     */
    public void bind(MoreInfoImageItem moreInfoImageItem) {
        // A row without images returns before any sizing or listener setup.
        if (moreInfoImageItem == null ||
                moreInfoImageItem.getImagesDrawables() == null ||
                moreInfoImageItem.getImagesDrawables().isEmpty()) return;

        // Retrieve the image's dimensions, in order to calculate the aspect ratio
        // Use the first image in gallery as reference
        int imageDrawableId = moreInfoImageItem.getImagesDrawables().get(0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no bitmap is allocated. The size arrives in
        // options.outWidth and options.outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(layout.getResources(), imageDrawableId, options);

        // Skaliere das Bild auf die Breite des Displays
        int imageWidth = (int) Math.floor(displayMetrics.widthPixels);

        // Berechne die Höhe des Bildes, um das Seitenverhältnis des Bildes zu erhalten
        int imageHeight = layout.getLayoutParams().height;
        // Keeps the layout's current height when the bounds are unknown. outHeight is -1 when
        // decoding fails.
        if (options.outHeight > 0) {
            // Keeps the first image's aspect ratio. A 1200x800 image on a 1080px-wide screen gives
            // 1080 / 1.5 = 720px.
            imageHeight = (int) Math.floor(imageWidth / ((float) (options.outWidth) / options.outHeight));
        }

        // Calculate the scaled padding - the padding should be the same from screen to screen (the dpToPx!)
        SizeT paddings = new SizeT((int) Utils.dpToPx(displayMetrics, 20),
                (int) Utils.dpToPx(displayMetrics, 25));
        // padding for SnappyLayout
        int currentScaledPadding = (int) itemView.getContext().getResources().getDimension(R.dimen.dimen_25dp);

        // Set the new calculated sizes into the ImageSwitcher in order to be displayed properly
        layout.getLayoutParams().height = imageHeight;
        layout.setSnappyScrollListener(this);

        // Add the images list
        layout.setDrawables(moreInfoImageItem.getImagesDrawables(), new SizeT(imageWidth, imageHeight), paddings,
                currentScaledPadding);
    }

    /**
     * Clears the gallery's images around the shown one and drops its image adapter.
     */
    public void releaseImages() {
        layout.releaseAdapter();
    }
}
