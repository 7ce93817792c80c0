/*
 * Wraps a list of collage items and offers width and height projections, a one-way cursor over the
 * items, and bulk row and column setters. The second constructor turns image sources into
 * ResizableTile items.
 */
package com.fentanor.photocollages;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collection of [CollageItem]s
 */
public final class ItemCollection {

    @NotNull
    private List<? extends CollageItem> items;
    private int cursor;



    public ItemCollection(@NotNull List<? extends CollageItem> items) {
        this.items = items;
    }

    /**
     * Builds a new list on each call, in item order.
     */
    @NotNull
    public final List<Integer> getWidths() {
        return CollectionsKt.map(this.items, new Function1<CollageItem, Integer>() {
            public Integer invoke(CollageItem it) {
                return it.getSize().getWidth();
            }
        });
    }

    @NotNull
    public final List<Integer> getHeights() {
        return CollectionsKt.map(this.items, new Function1<CollageItem, Integer>() {
            public Integer invoke(CollageItem it) {
                return it.getSize().getHeight();
            }
        });
    }

    /**
     * Returns the backing list itself, so a tiler that changes these items changes this
     * collection.
     */
    @NotNull
    public final List<CollageItem> getItems() {
        return (List<CollageItem>) this.items;
    }

    /**
     * Hands out items in order starting from cursor 0. Past the end it returns null on every call,
     * because the cursor is never reset.
     */
    @Nullable
    public final CollageItem next() {
        CollageItem item;
        if (this.cursor < this.items.size()) {
            item = this.items.get(this.cursor);
            this.cursor++;
        } else {
            item = null;
        }

        return item;
    }

    public final int size() {
        return this.items.size();
    }

    /**
     * Every item receives the same row value.
     */
    public final void setRows(final int rows) {
        for (CollageItem item : items) item.setRow(rows);
    }

    public final void setColumns(final int cols) {
        for (CollageItem item : items) item.setColumn(cols);
    }

    public ItemCollection(boolean disabledDimensionCheck, @NotNull List<? extends ImageSource> images) {
        this(CollectionsKt.map(images, new Function1<ImageSource, CollageItem>() {
            public CollageItem invoke(ImageSource it) {
                return new ResizableTile(it);
            }
        }));
    }
}
