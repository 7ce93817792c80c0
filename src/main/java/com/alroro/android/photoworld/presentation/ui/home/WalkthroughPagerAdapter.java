/*
 * Pager adapter for walkthrough pages: each page inflates walkthrough_page_item, and its holder
 * keeps the ImageView that bindHolder fills with the item's image through the shared ImageLoader.
 * The page count comes straight from the item list, so a page position indexes that list directly.
 * clearAnimationAt lets a caller stop an image animation on a page that currently has a holder,
 * shortly afterwards on the main thread.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import android.content.Context;
import android.mibedex.com.imagepicker.adapters.ListPageAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.utils.Utils;

import java.util.List;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class WalkthroughPagerAdapter extends
        ListPageAdapter<WalkthroughPagerAdapter.ViewHolder> {

    private ImageLoader imageLoader;
    /**
     * Held as given, with no copy, so changes the caller makes to this list change both getCount
     * and what bindHolder reads.
     */
    private List<WalkthroughItem> items;

    public WalkthroughPagerAdapter(Context context, ImageLoader imageLoader, List<WalkthroughItem> items) {
        super(context);

        this.imageLoader = imageLoader;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void bindHolder(final ViewHolder holder, int position) {
        WalkthroughItem item = items.get(position);

        // prepare() is called on the request before into() binds it to this page's ImageView.
        ImageRequest imageRequest = imageLoader.load(item.getImage());
        imageRequest.prepare();
        imageRequest.into(holder.imageView);
        // Tagging the page root with its position lets code that only holds the View find which
        // item it shows.
        holder.getView().setTag(position);
    }

    @Override
    public ViewHolder createHolder(ViewGroup container, LayoutInflater inflater, int viewType) {
        View view = inflater.inflate(R.layout.walkthrough_page_item, container, false);

        return new ViewHolder(view);
    }

    // Always report the item as changed so every page is recreated on refresh
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    public void checkViewHolderAt(int index) {
        ViewHolder holder = getHolder(index);
        if(holder == null) return;
    }

    /**
     * Does nothing when getHolder finds no holder for index; otherwise the holder is captured now
     * and its image animation is cleared 200 ms later on the main thread.
     */
    public void clearAnimationAt(int index) {
        final ViewHolder holder = getHolder(index);
        if(holder == null) return;

        Utils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.imageView.clearAnimation();
            }
        }, 200);
    }

    public class ViewHolder extends ListPageAdapter.ViewHolder {

        private ImageView imageView;

        public ViewHolder(View view) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.walkthroughPageImage);
        }
    }
}
