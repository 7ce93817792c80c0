/*
 * RecyclerView adapter for the product chooser, showing text, product and button rows, each with
 * its own holder and layout chosen by the item type's ordinal. Product cards are sized from the
 * screen width, the span provider's column share, the page ratio of the product's default layout,
 * and a height cap computed once from the screen height minus bars and fixed paddings. A card
 * height is cached across binds and recomputed only when a position at or before the cached one is
 * bound, or after invalidateCache.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserButtonViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserTextViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserBaseItem;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserButtonItem;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserItemType;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserProductItem;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserTextItem;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProductChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = "ProductChooserAdapter";

    /**
     * Held by reference, not copied, so changes the owner makes to the list need the usual adapter
     * notify calls.
     */
    private final ArrayList<ProductChooserBaseItem> items;
    final int gap;
    final int margin;
    final DisplayMetrics displayMetrics;
    final ListSpanProvider spanProvider;
    /**
     * Upper bound in pixels for a card height, fixed at construction from the display height.
     */
    final int maxHeight;
    final PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
    /**
     * Position the cached card height was computed for; -1 means nothing is cached.
     */
    Integer cachedPosition = -1;
    /**
     * Cached card height in pixels; 0 forces a recompute.
     */
    int cachedColumns = 0;

    public ProductChooserAdapter(RecyclerView recycler, ArrayList<ProductChooserBaseItem> items, int gap, int margin, DisplayMetrics displayMetrics, ListSpanProvider spanProvider) {
        this.items = items;
        this.gap = gap;
        this.margin = margin;
        this.displayMetrics = displayMetrics;
        this.spanProvider = spanProvider;

        new WeakReference<>(recycler);

        // Must run after displayMetrics is assigned, because calculateAvailableHeight reads its
        // height.
        maxHeight = calculateAvailableHeight();
    }

    /**
     * Example: width 1080, spanCount 2, spanSize 1 gives columns 2 and a cell of 540; with margin
     * 20 and gap 10, availableWidth is 500. Ratio 0.8 gives height 625, which a maxHeight of 600
     * caps to 600, so width is 480 and the card is 480 by 600.
     */
    private SizeT calculateSize(float ratio, int gap, int margin, int screenWidth, int spanSize, int spanCount, int position) {
        float columns = (float)spanCount / (float)spanSize;
        float total = (float)screenWidth / columns;

        int cards = Math.round(total);
        int availableWidth = cards - margin - (gap * 2);

        synchronized (cachedPosition) {

            // Recomputes on the first call, after invalidateCache, or when binding reaches this
            // position or an earlier one again. Moving forward reuses the cached height, so later
            // cards share it and only their width follows their own ratio.
            if (cachedPosition == -1 || cachedPosition >= position || cachedColumns == 0) {

                cachedPosition = position;

                cachedColumns = Math.round((float)availableWidth / ratio);
                if (cachedColumns > maxHeight) {
                    cachedColumns = maxHeight;
                }
            }
        }

        // cachedColumns holds the card height in pixels. The width follows from it and the ratio,
        // and a card wider than its cell is shrunk to the cell width, keeping the ratio.
        int width = Math.round((float)cachedColumns * ratio);
        int height = cachedColumns;
        // For example, a cached height of 600 with ratio 1.0 gives width 600, which exceeds 500,
        // so the card becomes 500 by 500.
        if (width > availableWidth) {
            width = availableWidth;
            height = Math.round((float)availableWidth / ratio);
        }

        return new SizeT(width, height);
    }

    /**
     * Subtracts from the display height the action bar, the status bar, the package list height,
     * two text paddings and a margin block; the result caps every card height.
     */
    private int calculateAvailableHeight() {
        Resources resources = ApplicationContext.getInstance().getResources();

        int actionBarSize = (int) Utils.getActionBarHeight(resources.getDisplayMetrics());
        int statusBarSize = (int) Utils.getStatusBarHeight(resources);
        int packagesRecyclerSize = resources.getDimensionPixelSize(R.dimen.package_recycler_view_height);

        int textSize = resources.getDimensionPixelSize(R.dimen.product_chooser_text_padding);
        int textMargin = resources.getDimensionPixelSize(R.dimen.syze_and_style_padding);
        // Ten times the 5dp dimension, in pixels.
        int margin = resources.getDimensionPixelSize(R.dimen.dimen_5dp) * 10;

        return displayMetrics.heightPixels - actionBarSize - statusBarSize - packagesRecyclerSize
                    - textSize - textMargin - margin;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ProductChooserBaseItem baseItem = items.get(position);
        // The ordinal becomes the view type, and onCreateViewHolder maps it back through values(),
        // so view types follow the enum's order.
        return baseItem.getItemType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ProductChooserBaseItem currentItem = items.get(position);

        switch (currentItem.getItemType()) {
            case TEXT:
                ProductChooserTextViewHolder textHolder = (ProductChooserTextViewHolder) holder;
                textHolder.bindText((ProductChooserTextItem)currentItem);
                break;
            case PRODUCT:

                // Without a span provider, each product takes one column out of one, that is, the
                // full screen width.
                int columnSpanSize = this.spanProvider == null ? 1 : this.spanProvider.getSpanSize(position);
                int columnSpanCount = this.spanProvider == null ? 1 : this.spanProvider.getSpanCount();

                float pageRatio = pageTemplateLogic.getPageRatio(((ProductChooserProductItem)currentItem).getProductContentDefaultLayoutId());
                // The position is passed so calculateSize can decide whether to reuse its cached
                // height.
                SizeT size = calculateSize(pageRatio, gap, margin, displayMetrics.widthPixels, columnSpanSize, columnSpanCount, position);

                ProductChooserProductViewHolder productHolder = (ProductChooserProductViewHolder) holder;
                productHolder.bind((ProductChooserProductItem)currentItem, size);
                break;
            case BUTTON:
                ProductChooserButtonViewHolder buttonHolder = (ProductChooserButtonViewHolder) holder;
                buttonHolder.bindItem((ProductChooserButtonItem)currentItem);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView;
        RecyclerView.ViewHolder viewHolder = null;

        // Reverses the ordinal mapping of getItemViewType.
        ProductChooserItemType itemType = ProductChooserItemType.values()[viewType];

        switch (itemType) {
            case TEXT:
                itemView = layoutInflater.inflate(R.layout.product_chooser_text_item, parent, false);
                viewHolder = new ProductChooserTextViewHolder(itemView);
                break;
            case PRODUCT:
                itemView = layoutInflater.inflate(R.layout.product_chooser_product_item, parent, false);
                viewHolder = new ProductChooserProductViewHolder(itemView);
                break;
            case BUTTON:
                itemView = layoutInflater.inflate(R.layout.product_chooser_button_item, parent, false);
                viewHolder = new ProductChooserButtonViewHolder(itemView);
                break;
        }

        return viewHolder;
    }

    /**
     * Resets only the position, which makes the next product bind recompute the height; views
     * already bound keep their sizes until they are bound again.
     */
    public void invalidateCache() {
        synchronized (cachedPosition) {
            cachedPosition = -1;
        }
    }
}
