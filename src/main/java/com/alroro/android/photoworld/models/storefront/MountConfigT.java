/*
 * The chosen mount for a product configuration: an integer width and a MountColour. Both are set
 * at construction and can be changed through the setters.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.enums.MountColour;

import java.io.Serializable;

public class MountConfigT implements Serializable {
    /**
     * No range check is made, so zero or negative widths are stored as given.
     */
    private int width;
    private MountColour color;

    public MountConfigT(int width, MountColour color) {
        this.width = width;
        this.color = color;
    }

    public MountColour getColor() {
        return this.color;
    }

    public int getWidth() {
        return this.width;
    }

    public void setColor(MountColour color) {
        this.color = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
