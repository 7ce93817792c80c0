/*
 * An image row that holds a list of drawable resource ids, built either from a ready-made list or
 * from a single id.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info.view.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MoreInfoImageItem extends MoreInfoBaseItem implements Serializable {
    private ArrayList<Integer> mImagesDrawables;

    public ArrayList<Integer> getImagesDrawables() {
        return mImagesDrawables;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes to it show up
     * here.
     */
    public MoreInfoImageItem(ArrayList<Integer> imagesDrawables) {
        super(MoreInfoItemType.IMAGE);
        this.mImagesDrawables = imagesDrawables;
    }

    /**
     * Wraps the single id in a new one-element list, so readers can always treat the images of a
     * row as a list.
     */
    public MoreInfoImageItem(Integer drawableId) {
        super(MoreInfoItemType.IMAGE);

        if (mImagesDrawables == null) {
            mImagesDrawables = new ArrayList<>();
        }

        mImagesDrawables.add(drawableId);
    }
}
