/*
 * Binds one tile of the package strip: its image, title, title colour, price and a bottom border
 * marking the selected package. bind stores the item, then loads its image, preferring a file
 * cached under the .storage folder over the remote URL, and fills the texts. Views and the image
 * loader are looked up once, from the constructor.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserPackageItem;
import com.alroro.android.photoworld.utils.ImageUtils;

import java.io.File;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class ProductChooserPackageItemViewHolder extends BaseViewHolder {

    private final static String TAG = ProductChooserPackageItemViewHolder.class.getSimpleName();

    private ImageView packageImageView;

    private AppCompatTextView productNameTextView;

    private TextView currentPriceTextView;
    private View bottomBorderView;

    /**
     * Set by bind and read back by ProductChooserPackagesAdapter when a tapped tile is selected.
     */
    private ProductChooserPackageItem packageItem;

    private ImageLoader imageLoader;


    public ProductChooserPackageItemViewHolder(View itemView) {
        super(itemView);
        bindViews();
    }

    /**
     * Does nothing when the item has no image URL. Any exception on the way is logged and not
     * rethrown, so binding continues with the texts.
     */
    private void loadImage() {
        ImageRequest imageRequest = null;
        try {
            if (!TextUtils.isEmpty(packageItem.getImageUrl())) {
                String url = packageItem.getImageUrl();
                // The cache path joins the .storage folder path with the local file name that
                // SaleItemT derives from the URL.
                String cachedImagePath = String.format("%s%s", ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".storage"), SaleItemT.getLocalImageFileName(url));
                File localImage = new File(cachedImagePath);
                int adapterPosition = getAdapterPosition();

                // When matchesTag from BaseViewHolder returns true for this position and URL, any
                // pending request on the view is cancelled and the bitmap cleared before the tag
                // is set again.
                boolean bgMatchesTag = super.matchesTag(packageImageView, adapterPosition, packageItem.getImageUrl());
                if (bgMatchesTag) {
                    imageLoader.cancelRequest(packageImageView);
                    packageImageView.setImageBitmap(null);
                    super.setTagValue(packageImageView, adapterPosition, packageItem.getImageUrl());
                }

                // Prefer the locally cached copy over the remote url
                if (localImage.exists()) {
                    imageRequest = imageLoader.loadFile(localImage);
                    // Clearing url marks that the local file was chosen; the remote load below
                    // runs only when no file request was made.
                    url = "";
                }

                if (imageRequest == null) {
                    imageRequest = imageLoader.load(url);
                }
                // Either request is fitted to the view's size and loaded into the same image view.
                imageRequest.fit();
                imageRequest.into(packageImageView);

            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    private void bindViews() {
        packageImageView = itemView.findViewById(R.id.packageImageView);
        productNameTextView = itemView.findViewById(R.id.productNameTextView);
        currentPriceTextView = itemView.findViewById(R.id.currentProductPriceTextView);
        bottomBorderView = itemView.findViewById(R.id.viewSelectedPrintPackageBottomBorder);
        imageLoader = ApplicationContext.getImageLibraryFromContext(itemView.getContext());
    }

    public void bind(final ProductChooserPackageItem item, IPriceFormatter currOutput) {
        this.packageItem = item;
        loadImage();
        productNameTextView.setText(this.packageItem.getProductConfigGroupT().getTitle());
        productNameTextView.setTextColor(this.packageItem.getTexColor());
        // Bulk-priced packages hide the price. Others show the current cost formatted by the
        // supplied formatter, and the view is made visible again because holders are reused.
        if (item.isHasBulkPricing()){
            currentPriceTextView.setVisibility(View.GONE);
        }else {
            currentPriceTextView.setVisibility(View.VISIBLE);
            currentPriceTextView.setText(currOutput.formatPso(this.packageItem.getCurrentCost()));
        }
        // The border is set on every bind, so a recycled holder never keeps a previous item's
        // selection.
        bottomBorderView.setVisibility(this.packageItem.isSelected() ? View.VISIBLE : View.GONE);
    }

    public ProductChooserPackageItem getPackageItem() {
        return this.packageItem;
    }
}
