/*
 * Shows a ViewPager of print previews, one page per item in the given list. instantiateItem builds
 * either a content page or a start-over page. A content page gets a bitmap decoded from the item's
 * preview image path, which for advent calendars is also passed through the injected decorator.
 * destroyItem rebinds content pages with no bitmap before removing them. The page view itself is
 * the key object, which isViewFromObject checks by identity. The list is kept by reference and
 * getCount reads its size live.
 */
package com.alroro.android.photoworld.presentation.ui.preview.prints;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.utils.ImageUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class PrintsPreviewSlideAdapter extends PagerAdapter {
    private final ArrayList<PrintPreviewItemViewModel> items;
    private PreviewType previewType;

    @Inject
    IPreviewDecorator decorator;

    public PrintsPreviewSlideAdapter(final ArrayList<PrintPreviewItemViewModel> items, final PreviewType previewType) {
        // Injection runs first so the decorator is set before any page is built; loadPreviewBitmap
        // calls it for advent calendar items.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        this.items = items;
        this.previewType = previewType;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        PrintPreviewItemViewModel currItem = items.get(position);
        final View view = (View) object;

        // Only content pages are PrintPreviewItemLayout instances, so the start-over page skips
        // this cast, which would fail for it.
        if (currItem.getPreviewItemType() == PrintPreviewItemViewModel.PreviewItemType.Content) {
            Bitmap bitmap = null;
            final PrintPreviewItemLayout previewItemLayout = (PrintPreviewItemLayout) view;
            previewItemLayout.bind(bitmap, null, PreviewType.Temporary);
        }

        container.removeView(view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PrintPreviewItemViewModel currItem = items.get(position);

        RelativeLayout layout;


        // Details screen
        if (currItem.getPreviewItemType() == PrintPreviewItemViewModel.PreviewItemType.Content) {
            final PrintPreviewItemLayout printPreviewItemLayout = PrintPreviewItemLayout.newInstance();

            printPreviewItemLayout.bind( loadPreviewBitmap(currItem), currItem, previewType);
            layout = printPreviewItemLayout;
        }

        // Start over screen
        else {
            layout = PreviewStartOverLayout.newInstance();
        }

        container.addView(layout);

        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o){
        return view == o;
    }

    /**
     * Returns null when the item, its page or its preview path is missing or empty, and the
     * content page is then bound with a null bitmap.
     */
    private final Bitmap loadPreviewBitmap(PrintPreviewItemViewModel itemModel){
        Bitmap bitmap = null;
        if (itemModel != null && itemModel.getPrintPageBase() != null && !TextUtils.isEmpty(itemModel.getPrintPageBase().getPreviewImageUrl())) {
            bitmap = ImageUtils.decodeBitmap(ApplicationContext.getInstance(), itemModel.getPrintPageBase().getPreviewImageUrl());
            if (itemModel.getProductCategory() == ProductCategory.AdventCalendar)
                bitmap = decorator.decorate(bitmap, itemModel.getProductId(), true);
        }

        return bitmap;
    }

    /**
     * Bounds-checked lookup: a position of -1 or items.size() yields null instead of throwing.
     */
    public final PrintPreviewItemViewModel getItem(int position) {
        if (items == null || position < 0 || position >= items.size())
            return null;

        return items.get(position);
    }

}
