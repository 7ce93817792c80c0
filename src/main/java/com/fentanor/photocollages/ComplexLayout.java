package com.fentanor.photocollages;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Layout for tiles of mixed positions and sizes, as ComplexTiler places them.
 */
public final class ComplexLayout implements TileCollection {
    @Nullable
    private List<? extends List<? extends CollageItem>> groups;
    private int count;

    public ComplexLayout(@Nullable List<? extends List<? extends CollageItem>> groups, int count, @NotNull Rect2 rect2) {
        this.setGroups(groups);
        this.setCount(count);
        this.setBounds(rect2);
    }

    /**
     * Returns the count given to the constructor, not a value derived from the groups.
     */
    @Override
    public int getColumnCount() {
        return count;
    }

    /**
     * Maps a flat index across the groups in order. Example: group sizes [2, 3] and index 3 give
     * the second item of the second group. Empty groups are skipped. An index past the total, or
     * null groups, gives null.
     */
    @Override
    @Nullable
    public CollageItem getTile(int i) {
        int offset = 0;
        List<CollageItem> items = null;

        int groupIndex = 0;
        int groupCount = getGroups() != null ? getGroups().size() : 0;

        while(true) {
            if (groupIndex >= groupCount) {
                return null;
            }

            List<CollageItem> value = this.getGroups() != null ? getGroups().get(groupIndex) : null;
            if ((value != null ? value.size() : 0) + offset > i) {
                items = value;
                break;
            }

            offset += value != null ? value.size() : 0;
            ++groupIndex;
        }

        i -= offset;
        return items != null ? items.get(i) : null;
    }

    /**
     * Total items across all groups, or 0 when groups is null.
     */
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

    /**
     * Returns the list given to the constructor or setter, cast without copying.
     */
    @Nullable
    public List<List<CollageItem>> getGroups() {
        return (List<List<CollageItem>>) this.groups;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroups(@Nullable List<? extends List<? extends CollageItem>> groups) {
        this.groups = groups;
    }
}
