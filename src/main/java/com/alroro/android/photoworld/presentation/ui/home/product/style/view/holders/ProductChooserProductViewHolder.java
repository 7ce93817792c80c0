/*
 * Holds and binds one product tile in a RecyclerView. bind sizes the root and image to the content
 * height, sets a background by product category, and clears the label, image and loading overlay.
 * It then calls loadImage, which uses the cached local file when it exists and otherwise the
 * remote URL. A successful load hides the overlay, and tapping the shadow view posts a
 * ProductSelectedEvent on the injected event bus after 100 ms.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.ProductSelectedEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserProductItem;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class ProductChooserProductViewHolder extends BaseViewHolder {

    @Inject
    EventBus eventBus;

    private RelativeLayout root;
    private ImageView productImage;
    private FrameLayout loadingLayout;

    private RelativeLayout labelContainer;
    private TextView labelTextView;

    private View imageShadow;
    private ImageLoader imageLoader;

    private static final String TAG = "ProductChooserProductViewHolder";

    public ProductChooserProductViewHolder(View itemView) {
        super(itemView);

        // eventBus stays null until this call, and selectProduct checks for that before posting.
        ApplicationContext.getInstance().getApplicationComponent().injectProductViewHolder(this);

        this.root = (RelativeLayout)itemView;
        this.productImage = itemView.findViewById(R.id.productChooserProductImage);
        this.loadingLayout = itemView.findViewById(R.id.loadingLayout);
        this.imageShadow = itemView.findViewById(R.id.productChooserImageShadow);
        this.labelContainer = (RelativeLayout)itemView.findViewById(R.id.labelContainer);
        this.labelTextView = itemView.findViewById(R.id.labelTextView);

        this.imageLoader = ApplicationContext.getImageLibrary();
    }

    private void postSelection(@NonNull final ProductChooserProductItem item, @NonNull View view) {

        // The item is captured when the listener is set, so the event carries that item even if
        // the holder is rebound before the delay ends.
        Runnable runnable = () -> selectProduct(item);
        // Post the selection with a 100ms delay
        view.postDelayed(runnable, 100);
    }

    private void selectProduct(ProductChooserProductItem item) {
        if (item == null) { return; }
        if (eventBus != null) {
            eventBus.post(new ProductSelectedEvent(item.getItemIndex(), item.getProductConfigT(), item.getProductConfigGroupT()));
        }
    }

    private void loadImage(@NonNull final ProductChooserProductItem item,
                           @NonNull final String localPath,
                           @NonNull final String imageUrl,
                           @NonNull SizeT scaleSize) {

        // Load the image
        String path = localPath;
        // A missing cache file falls back to loading from imageUrl.
        File file = new File(path);
        if (!file.exists()) {
            path = imageUrl;
        }

        // request loading the image
        ImageRequest request = imageLoader.load(path);
        request.applyDefaultOptions();

        request.withRemoteSource(ApplicationContext.getInstance(), imageUrl, scaleSize.width, scaleSize.height);
        request.resize(scaleSize.width, scaleSize.height);
        request.applyDefaultOptions();

        final String finalPath = path;
        request.into(productImage, new ImageLoadCallback() {
            @Override
            public void onError() {
                Logger.INSTANCE.info(TAG, "Error loading image: %s (%s)", finalPath, imageUrl);
            }

            @Override
            public void onSuccess() {
                // Hide the loading layout
                loadingLayout.setAlpha(0.0f);
            }
        });

        imageShadow.setOnClickListener(view -> postSelection(item, view));

        // bind hides the container first, so a recycled holder shows a label only when the current
        // item has text.
        if(!TextUtils.isEmpty(item.getLabelText())) {
            this.labelContainer.setVisibility(View.VISIBLE);
        }
    }

    private void applyBackground(@Nullable ProductChooserProductItem item) {
        if (item == null || item.getProductConfigT() == null) {  return; }

        // Book products get no background, and every other category gets the champagne colour.
        switch (item.getProductConfigT().getProductCategory()) {
            case Book:
                this.root.setBackground(null);
                break;
            default:
                this.root.setBackground(new android.graphics.drawable.ColorDrawable(Utils.getColorCompat(R.color.champagne)));
                break;
        }
    }

    /**
     * Label text is only replaced when it is non-empty. An empty label keeps the old text, but the
     * container stays hidden.
     */
    public void bind(@NonNull ProductChooserProductItem item, @NonNull SizeT contentSize) {

        // set any label text
        if(!TextUtils.isEmpty(item.getLabelText()))
            this.labelTextView.setText(item.getLabelText());

        // Set the root size
        this.root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                contentSize.height));
        this.productImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                contentSize.height));

        // Apply the background
        applyBackground(item);

        // Any failure here, such as a null config, is logged, and the steps after it in this block
        // are skipped.
        try {
            // Get the image url
            String imageUrl = item.getProductConfigT().getImageUrl();
            // The local path is the ".storage" folder path followed by a file name derived from
            // the image URL.
            String localPath = String.format("%s%s", ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".storage"),
                    SaleItemT.getLocalImageFileName(imageUrl));

            this.labelContainer.setVisibility(View.GONE);
            // The old bitmap is cleared and the overlay restored so a recycled holder does not
            // show the previous product while loading.
            this.productImage.setImageBitmap(null);
            this.loadingLayout.setAlpha(1.0f);

            loadImage(item, localPath, imageUrl, contentSize);
        }
        catch (Exception ex) {
            Logger.INSTANCE.error(TAG, ex.getMessage(), ex);
        }
    }
}
