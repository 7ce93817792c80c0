/*
 * Tells RecyclerView's DiffUtil how an old and a new list of items differ: two positions hold the
 * same item when their unique ids match ignoring case, and that item is unchanged when equals()
 * holds between the two objects. The two lists are kept as given and read by index.
 */
package com.alroro.android.photoworld.diffutils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffUtilCallback<T extends IUniqueId> extends DiffUtil.Callback {

    private final List<T> newItems;
    private final List<T> oldItems;

    public DiffUtilCallback(List<T> oldItems, List<T> newItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final T oldPhoto = oldItems.get(oldItemPosition);
        final T newPhoto = newItems.get(newItemPosition);
        // Relies on T's equals(); without an override this is identity, so an equal but distinct
        // object counts as changed content.
        return oldPhoto.equals(newPhoto);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final T oldPhoto = oldItems.get(oldItemPosition);
        final T newPhoto = newItems.get(newItemPosition);
        // Case is ignored, so ids "ab1" and "AB1" count as the same item.
        return oldPhoto.getUniqueId().equalsIgnoreCase(newPhoto.getUniqueId());    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
