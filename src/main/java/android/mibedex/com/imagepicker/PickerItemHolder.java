/*
 * Keeps the image picker's shared state in one lazily created, process-wide object: grouped items,
 * the picker list, the selected items, a display copy of the selection, the last previewed and
 * last selected images, and a pending flag. Callers read and mutate the lists directly through the
 * getters, so they all share the same list objects. saveState and restoreState carry the three
 * lists and the two last images through a Bundle under matching keys. onReset empties the four
 * lists but keeps the last images and the pending flag.
 */
package android.mibedex.com.imagepicker;

import android.os.Bundle;
import android.os.Parcelable;
import android.mibedex.com.imagepicker.models.PickerImageBase;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PreviewedImage;

import java.io.Serializable;
import java.util.ArrayList;

public class PickerItemHolder implements IPickerItemHolder {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile PickerItemHolder instance;

    /**
     * Neither saveState nor restoreState touches this field, so the groups do not survive a Bundle
     * round trip.
     */
    private ArrayList<ArrayList<PickerItem>> itemGroups = new ArrayList<>();
    ArrayList<PickerItemImage> selectedItems = new ArrayList<>();
    ArrayList<PickerItemImage> pickerItems = new ArrayList<>();
    ArrayList<PickerItemImage> selectedItemsForDisplay = new ArrayList<>();

    PreviewedImage lastPreviewedImage;
    PickerImageBase lastSelectedImage;
    /**
     * Neither saved to the Bundle nor cleared by onReset.
     */
    boolean pending = false;

    public static PickerItemHolder getInstance() {
        if (instance == null) {
            synchronized(PickerItemHolder.class) {
                if (instance == null) {
                    instance = new PickerItemHolder();
                }
            }
        }
        return instance;
    }

    @Override
    public void onReset() {
        getItemGroups().clear();
        getSelectedItems().clear();
        getPickerItems().clear();
        getSelectedItemsForDisplay().clear();
    }

    public PreviewedImage getLastPreviewedImage() {
        return lastPreviewedImage;
    }

    public final PickerImageBase getLastSelectedImage() {
        return lastSelectedImage;
    }

    /**
     * Returns the group at index i and creates it when it is missing. The created list is stored
     * in itemGroups, so anything added to it persists. A negative i gives null.
     */
    public ArrayList<PickerItem> getItemsAt(int i){
        if (i < 0) return null;

        ArrayList<PickerItem> items;

        if (i >= 0 && i < itemGroups.size()) {
            items = itemGroups.get(i);
        } else {
            // pad missing groups with empty lists up to the requested index
            while (i > itemGroups.size()) {
                itemGroups.add(new ArrayList<>());
            }

            // Example: with 2 groups and i = 4, the loop adds two empty lists (size 4), then this
            // list is inserted at index 4 (size 5). When i equals the size, no padding happens and
            // the list is simply appended.
            items = new ArrayList<>();
            itemGroups.add(i, items);
        }

        return items;
    }

    public ArrayList<PickerItemImage> getPickerItems() {
        return pickerItems;
    }

    public ArrayList<ArrayList<PickerItem>> getItemGroups() {
        return itemGroups;
    }

    public ArrayList<PickerItemImage> getSelectedItems() {
        return selectedItems;
    }


    public ArrayList<PickerItemImage> getSelectedItemsForDisplay() {
        return selectedItemsForDisplay;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Sums getQuantity over the selection only, so the result differs from getSelectedCount
     * whenever an item's quantity is not one.
     */
    public int getTotalQuantity() {
        int total = 0;
        for (PickerItemImage i : selectedItems) {
            total += i.getQuantity();
        }

        return total;
    }


    public boolean isPending() {
        return pending;
    }

    /**
     * Each entry replaces its field only when the Bundle holds a value of the expected type, so a
     * missing key leaves the current data in place. Because the fields are reassigned, list
     * references taken earlier from the getters may no longer be the lists this holder uses.
     */
    public void restoreState(Bundle instanceState) {
        if (instanceState != null) {
            Serializable selectedItems = instanceState.getSerializable("PickerItemHolder.selected.item.cache");
            if (selectedItems instanceof ArrayList) this.selectedItems = (ArrayList<PickerItemImage>) selectedItems;

            Serializable pickerItems = instanceState.getSerializable("PickerItemHolder.picker.item.for.display.cache");
            if (pickerItems instanceof ArrayList) this.pickerItems = (ArrayList<PickerItemImage>) pickerItems;

            Serializable selectedItemsForDisplay = instanceState.getSerializable("PickerItemHolder.selected.item.for.display.cache");
            if (selectedItemsForDisplay instanceof ArrayList) this.selectedItemsForDisplay = (ArrayList<PickerItemImage>) selectedItemsForDisplay;

            Parcelable lastSelectedImage = instanceState.getParcelable("PickerItemHolder.last.selected.image.cache");
            if (lastSelectedImage instanceof PickerImageBase) this.lastSelectedImage = (PickerImageBase) lastSelectedImage;

            Serializable lastPreviewedImage = instanceState.getSerializable("PickerItemHolder.last.previewed.image.cache");
            if (lastPreviewedImage instanceof PreviewedImage) this.lastPreviewedImage = (PreviewedImage) lastPreviewedImage;
        }
     }

     /**
      * These keys must stay identical to the ones read in restoreState; a null outState is
      * ignored.
      */
     public void saveState(Bundle outState) {
        if (outState != null) {
            outState.putSerializable("PickerItemHolder.selected.item.cache", selectedItems);
            outState.putSerializable("PickerItemHolder.picker.item.for.display.cache", pickerItems);
            outState.putSerializable("PickerItemHolder.selected.item.for.display.cache", selectedItemsForDisplay);
            outState.putParcelable("PickerItemHolder.last.selected.image.cache", lastSelectedImage);
            outState.putSerializable("PickerItemHolder.last.previewed.image.cache", lastPreviewedImage);
        }
     }

    public void setLastPreviewedImage(PreviewedImage lastPreviewedImage) {
        this.lastPreviewedImage = lastPreviewedImage;
    }

    public void setLastSelectedImage(PickerImageBase lastSelectedImage) {
        this.lastSelectedImage = lastSelectedImage;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
