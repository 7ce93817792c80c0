/*
 * The chosen frame for a product configuration: an integer width and a FrameColour. Both are set
 * at construction and can be changed through the setters.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.enums.FrameColour;

import java.io.Serializable;

public class FrameConfigT implements Serializable {
    /**
     * No range check is made, so zero or negative widths are stored as given.
     */
    private int width;
    private FrameColour color;

    public FrameConfigT(int width, FrameColour color) {
        this.width = width;
        this.color = color;
    }

    public FrameColour getColor() {
        return this.color;
    }

    public int getWidth() {
        return this.width;
    }

    public void setColor(FrameColour color) {
        this.color = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
