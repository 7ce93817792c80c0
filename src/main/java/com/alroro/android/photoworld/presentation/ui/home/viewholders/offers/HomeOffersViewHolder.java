/*
 * Shows a home-screen row of print offers as a horizontally snapping image strip. On construction
 * it finds the SnappyLayout and sets its height from the display metrics. When the parent's
 * applyTopMargin runs with an offer list, it collects each offer's image URL and passes them to
 * the layout, with an image size and edge spacing derived from the screen. The holder registers
 * itself as the layout's scroll listener, so each snap shows the image at that position. recycle
 * releases the layout's adapter.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.offers;

import android.mibedex.com.imagepicker.widget.SnappyRecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.models.PrintOfferBase;
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter;
import com.alroro.android.photoworld.presentation.ui.home.HomeItem;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout;

import java.util.ArrayList;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class HomeOffersViewHolder extends HomeAdapter.HomeGroupedSaleItemViewHolder
        implements SnappyRecyclerView.SnappyListener {

    private SnappyLayout snappyLayout;
    private DisplayMetrics displayMetrics;

    public HomeOffersViewHolder(View itemView, ImageLoader imageLoader) {
        super(itemView, imageLoader);
        initViews();
    }

    private void initViews() {
        snappyLayout = itemView.findViewById(R.id.homeOffersGroupedSaleItemsSnappyLayout);
        displayMetrics = itemView.getContext().getResources().getDisplayMetrics();
        adjustLayoutHeight();
    }

    private void adjustLayoutHeight() {
        // Height is half the content height minus 100dp. It must be set here because
        // applyTopMargin later reads it back as the image height.
        int desiredHeight = Utils.getHalfContentHeight(displayMetrics) - (int)Utils.dpToPx(displayMetrics, 100);
        snappyLayout.getLayoutParams().height = desiredHeight;
    }

    @Override
    public void onSnapped(int position) {
        snappyLayout.showImageAt(position);
    }

    @Override
    public void recycle() {
        snappyLayout.releaseAdapter();
    }

    @Override
    protected void applyTopMargin(HomeItem homeItem, int topMarginPixels) {
        super.applyTopMargin(homeItem, topMarginPixels);

        if (homeItem.getItemObject() != null) {

            // A non-list item object throws ClassCastException here. Elements of the wrong type
            // only fail inside the loop below.
            final ArrayList<PrintOfferBase> offers = (ArrayList<PrintOfferBase>) homeItem.getItemObject();
            final ArrayList<String> urls = new ArrayList<>(offers.size());
            for (PrintOfferBase offer : offers) { urls.add(offer.getImageUrl()); }

            // Width is the screen width less 20dp. For example, 1080px at density 3 gives 1080 -
            // 60 = 1020.
            int width = (int)Math.floor(displayMetrics.widthPixels - Utils.dpToPx(displayMetrics, 20));
            int height = snappyLayout.getLayoutParams().height;
            SizeT imageSize = new SizeT(width, height);
            SizeT itemEdges = new SizeT((int)Utils.dpToPx(displayMetrics, 20), (int)Utils.dpToPx(displayMetrics, 30));
            int imageMargin = (int) itemView.getContext().getResources().getDimension(R.dimen.dimen_30dp);
            snappyLayout.setSnappyScrollListener(this);
            snappyLayout.setUrlStrings(urls, imageSize, itemEdges, imageMargin);
        }
    }

    /**
     * Snap tag changes are ignored; only position snaps update the layout.
     */
    @Override
    public void onSnapTagChanged(String snapTag) {

    }
}
