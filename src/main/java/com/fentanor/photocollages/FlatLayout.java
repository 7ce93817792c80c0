/*
 * Presents a list of item groups as one flat sequence. getTile walks the groups to turn a flat
 * index into a group and a position inside it, getSize adds up the group sizes, and getColumnCount
 * returns the count given to the constructor. The groups list is kept by reference.
 */
package com.fentanor.photocollages;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlatLayout implements TileCollection {
    @Nullable
    private List<? extends List<? extends CollageItem>> groups;
    private int count;

    public FlatLayout(@Nullable List<? extends List<? extends CollageItem>> groups, int count, @NotNull Rect2 rect2) {
        this.setGroups(groups);
        this.setCount(count);
        this.setBounds(rect2);
    }

    @Override
    public int getColumnCount() {
        return count;
    }

    @Nullable
    @Override
    public CollageItem getTile(int index) {
        // offset counts the items in the groups already skipped. Example: for groups of sizes 2
        // and 3, index 3 skips the first group because 2 > 3 fails, sets offset to 2, and then
        // picks position 1 of the second group.
        int offset = 0;
        List<CollageItem> items = null;

        int groupIndex = 0;
        int groupCount = getGroups() != null ? getGroups().size() : 0;

        while(true) {
            // An index at or beyond the total item count, or a null groups list, yields null.
            if (groupIndex >= groupCount) {
                return null;
            }

            List<CollageItem> value = getGroups() != null ? getGroups().get(groupIndex) : null;
            // A null group counts as empty here.
            if ((value != null ? value.size() : 0) + offset > index) {
                items = value;
                break;
            }

            offset += value != null ? value.size() : 0;
            ++groupIndex;
        }

        index -= offset;
        return items != null ? items.get(index) : null;

    }

    @Override
    public int getSize() {
        int size = 0;
        if (getGroups() != null) {
            Iterator<Integer> iterator = CollectionsKt.map(getGroups(), new Function1<List<? extends CollageItem>, Integer>() {
                public Integer invoke(List<? extends CollageItem> it) {
                    return it.size();
                }
            }).iterator();

            while(iterator.hasNext()) {
                size += iterator.next();
            }
        }
        return size;
    }

    public void setBounds(@NotNull Rect2 rect2) {

    }

    @Nullable
    public List<List<CollageItem>> getGroups() {
        // Unchecked cast of the wildcard list; no copy is made.
        return (List<List<CollageItem>>) this.groups;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroups(@Nullable List<? extends List<? extends CollageItem>> groups) {
        this.groups = groups;
    }
}
