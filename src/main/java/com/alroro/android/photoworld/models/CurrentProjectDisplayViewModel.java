/*
 * Immutable holder for the data shown for the current project: category, page count, maximum page
 * count, title and bitmaps. Every field is final and set once by the constructor, with values
 * returned unchanged. The bitmap list is stored as passed, so its contents can still change
 * through the caller's reference. It does not implement Serializable, unlike the neighbouring
 * models.
 */
package com.alroro.android.photoworld.models;

import android.graphics.Bitmap;

import com.alroro.android.photoworld.domain.enums.ProductCategory;

import java.util.List;

/**
 * View model that holds a project's category, page counts, title and bitmaps
 */
public class CurrentProjectDisplayViewModel {

    private final ProductCategory category;
    private final int pageCount;
    private final int maxPageCount;
    private final String title;
    private final List<Bitmap> bitmaps;

    public CurrentProjectDisplayViewModel(final ProductCategory category,
                                          final int pageCount,
                                          final int maxPageCount,
                                          final String title,
                                          final List<Bitmap> bitmaps) {
        this.category = category;
        this.pageCount = pageCount;
        this.maxPageCount = maxPageCount;
        this.title = title;
        this.bitmaps = bitmaps;
    }

    public final List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public final ProductCategory getCategory() {
        return category;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public int getMaxPageCount() {
        return maxPageCount;
    }
}
