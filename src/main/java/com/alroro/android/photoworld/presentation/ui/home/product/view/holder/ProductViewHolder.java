/*
 * Displays one storefront sale item as a list cell with an image, a name, an action label, and
 * either a price pair or a description. The constructor finds the views and sizes them once from
 * the display height. It then injects the event bus and price formatter, so those two are usable
 * only from bind onward. bind stores the item that every helper reads, then sets the background
 * color, loads the image, fills the labels and sets the transition name. A tap on the shadow view
 * posts a NewProductEvent for the bound item after 100 ms.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.view.holder;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.infrastructure.app.com.NewProductEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.ViewUtils;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class ProductViewHolder extends BaseProductViewHolder implements View.OnClickListener {
    private static final String TAG = ProductViewHolder.class.getName();
    /**
     * Set by bind and null until the first bind; postProductEvent guards against that null.
     */
    private SaleItemT saleItem;
    private ImageView imageView;
    private TextView productNameView;
    private TextView descriptionView;
    private TextView oldPriceView;
    private RelativeLayout infoLayout;
    private RelativeLayout nameContainer;
    private RelativeLayout actionLabelContainer;
    private TextView actionLabelView;
    private DisplayMetrics displayMetrics;
    private View shadowView;
    @Inject
    EventBus eventBus;

    @Inject
    IPriceFormatter priceFormatter;

    public ProductViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    private void loadImage() {
        try {
            if (saleItem.getImageUrl() != null) {
                int position = getAdapterPosition();

                // The tag pairs the adapter position with the image URL. Rebinding the same item
                // at the same position keeps the current image and starts no new request.
                if (!matchesTag(imageView, position, saleItem.getImageUrl())) {
                    // Cancel any pending request and clear the bitmap, so a recycled view neither
                    // receives the previous item's image late nor shows it in the meantime.
                    getImageLoader().cancelRequest(imageView);
                    imageView.setImageBitmap(null);

                    setTagValue(imageView, position, saleItem.getImageUrl());

                    // A copy saved under the app's .storage folder, named from the image URL, is
                    // preferred. When that file is absent, the bundled asset under config/products
                    // is loaded instead, and the source URL is passed along either way.
                    String path = ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".storage");
                    path = String.format("%s%s", path, SaleItemT.getLocalImageFileName(saleItem.getImageUrl()));

                    File imageFile = new File(path);
                    boolean hasLocalImage = imageFile.exists();

                    if (!hasLocalImage) {
                        path = FileUtils.getAssetUrl("config/products", saleItem.getImageUrl());
                    }

                    ImageRequest imageRequest = getImageLoader().load(path);
                    imageRequest.withSourceUrl(ApplicationContext.getInstance(), saleItem.getImageUrl());
                    imageRequest.fit();
                    imageRequest.centerCrop();
                    imageRequest.into(imageView);
                }
            } else {
                // With no URL, the view is cleared and tagged with an empty URL, so the tag no
                // longer matches the previous item's URL.
                getImageLoader().cancelRequest(imageView);
                imageView.setImageBitmap(null);
                setTagValue(imageView, getAdapterPosition(), "");
            }
        } catch (Exception err) {
            // Any failure is only logged, and the view keeps whatever state it had reached.
            Logger.INSTANCE.logError(TAG, err.getMessage(), err);
        }
    }

    private void bindLabels() {
        // Hidden first on every bind, because a recycled holder may still show the previous item's
        // old price.
        oldPriceView.setVisibility(View.GONE);

        productNameView.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), saleItem.getTitle(), "fonts/Roboto-Regular.ttf"));

        actionLabelView.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), saleItem.getActionLabel(), "fonts/Roboto-Regular.ttf"));
        // With a current cost, the description slot shows the formatted price, plus the
        // struck-through previous cost when one exists. Without a current cost, the plain
        // description is shown and the old price stays hidden.
        if (saleItem.getCurrentCost() != null) {
            if (saleItem.getPreviousCost() != null) {
                oldPriceView.setVisibility(View.VISIBLE);
                oldPriceView.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), priceFormatter.formatLocalised(saleItem.getPreviousCost()), "fonts/Roboto-Regular.ttf"));
                // The strike-through flag is OR-ed in and never cleared, so visibility alone
                // decides whether it is seen.
                oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            descriptionView.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(),
                    priceFormatter.formatLocalised(saleItem.getCurrentCost()),
                    "fonts/Roboto-Regular.ttf"));
        } else {
            descriptionView.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), saleItem.getDescription(), "fonts/Roboto-Regular.ttf"));
        }
    }

    /**
     * Reads saleItem when it runs after the click delay, so the event carries whichever item is
     * bound at that moment.
     */
    private void postProductEvent() {
        if (saleItem != null && eventBus != null) {
            eventBus.post(new NewProductEvent(saleItem));
        }
    }

    private void adjustLayout() {
        // Sizes are integer fractions of half the content height: the info strip gets height/coeff
        // and the image gets 4*height/coeff. For example, a height of 1000 gives 200 and 800 on
        // phones, but 100 and 400 on big tablets.
        int height = Utils.getHalfContentHeight(displayMetrics);

        boolean isBigTablet = DeviceUtils.isBigTablet(ApplicationContext.getInstance());

        int coeff = isBigTablet ? 10 : 5;

        LayoutParams layoutParams = infoLayout.getLayoutParams();
        layoutParams.height = height / coeff;

        layoutParams = imageView.getLayoutParams();
        layoutParams.height = (height * 4) / coeff;

        int paddingValue = (int) ApplicationContext.getInstance().getResources().getDimension(isBigTablet ? R.dimen.dimen_5dp : R.dimen.dimen_10dp);

        // On big tablets the label box is 130dp wide and as tall as half the strip minus both
        // paddings, but never under 35dp. For example, a 100 px strip with 10 px padding gives 30
        // px, so a larger 35dp minimum wins. Elsewhere the box fills the strip height minus top
        // and bottom padding.
        if (isBigTablet) {
            int minHeight = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_35dp);
            int maxHeight = (infoLayout.getLayoutParams().height / 2) - paddingValue * 2;

            int resultHeight = Math.max(minHeight, maxHeight);

            layoutParams = actionLabelContainer.getLayoutParams();
            layoutParams.width = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_130dp);
            layoutParams.height = resultHeight;
        } else {
            layoutParams = actionLabelContainer.getLayoutParams();
            layoutParams.height = infoLayout.getLayoutParams().height - paddingValue * 2;
        }

        // Registered once per holder, because adjustLayout runs only from bindViews in the
        // constructor. After each layout with a real width, the name box gets the strip's inner
        // width minus the label box's layout-param width, not its measured width.
        infoLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (infoLayout.getWidth() > 0) {
                    int horizontalPadding = infoLayout.getPaddingLeft() + infoLayout.getPaddingRight();

                    int infoLayoutWidth = infoLayout.getWidth() - horizontalPadding;

                    LayoutParams layoutParams = nameContainer.getLayoutParams();
                    layoutParams.width = infoLayoutWidth - actionLabelContainer.getLayoutParams().width;
                }
            }
        });
    }

    private void applyBackgroundColor() {
        infoLayout.setBackgroundColor(saleItem.getBackgroundColor());
    }

    private void bindImageId() {
        ViewUtils.setTransitionName(imageView, saleItem.getId());
    }

    @Override
    public void bind(SaleItemT saleItem) {
        // saleItem must be assigned before the helpers run, since they all read it.
        this.saleItem = saleItem;
        applyBackgroundColor();
        loadImage();
        bindLabels();
        bindImageId();

        // Taps are taken only on the shadow view, not on the item view itself.
        shadowView.setOnClickListener(this);
    }

    @Override
    public void unbind() {

    }

    @Override
    public void onClick(View view) {
        // The event is posted on the main thread 100 ms after the tap rather than at once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> postProductEvent(), 100);
    }

    protected void bindViews(View v) {
        // Display metrics must be read before adjustLayout, which derives every height from them.
        displayMetrics = ApplicationContext.getInstance().getResources().getDisplayMetrics();

        imageView = v.findViewById(R.id.productImage);

        productNameView = v.findViewById(R.id.productName);
        actionLabelView = v.findViewById(R.id.productActionLabel);
        descriptionView = v.findViewById(R.id.productDescription);
        infoLayout = v.findViewById(R.id.productInfoLayout);
        oldPriceView = v.findViewById(R.id.productOldPrice);
        nameContainer = v.findViewById(R.id.productNameContainer);
        actionLabelContainer = v.findViewById(R.id.actionLabelContainer);
        shadowView = v.findViewById(R.id.productItemShadowView);

        adjustLayout();
        onViewsBound();
    }

    private void onViewsBound() {

    }

}
