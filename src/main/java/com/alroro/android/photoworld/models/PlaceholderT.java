package com.alroro.android.photoworld.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This represents an placeholder for a page on a book.
 *
 */

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class PlaceholderT implements Serializable {

    // Gson reads the JSON key "Id" into placeholderId. The other fields match under their Java
    // names unless a naming policy is set. Keys missing from the JSON leave object fields such as
    // frame, image, defaultText, overlay and collage null. Numbers and flags stay 0 or false.
    @SerializedName("Id")
    public String placeholderId;

    /**
     * The index or order of this item in the page
     */
    public int index;

    /**
     * The kind of this placeholder
     */
    public int kind;

    /**
     * This flag is true if the placeholder must have data
     */
    public boolean isRequired;

    /**
     * This flag is true if the data of the placeholder is fixed and is not
     * interchangeable or replaceable (eg borders, corners, etc.)
     */
    public boolean isFixed;

    /**
     * This flag is true if the placeholder is to be rendered into the final
     * print for the book
     */
    public boolean isPrintable;

    /**
     * The rendering z-index for the placeholder within the page
     */
    public int zIndex;

    /**
     * The frame for this placeholder.
     */
    public RectT frame;

    /**
     * The color to use for a border on the placeholder
     */
    public int borderColor;

    /**
     * The width of a border to use on the placeholder
     */
    public float borderWidth;

    /**
     * The background color of the placeholder
     */
    public int backgroundColor;

    /**
     * True if the placeholder supports a theme
     */
    public boolean supportsTheme;
    /**
     * Data for the image associated with the placeholder.
     */
    public ImageT image;

    /**
     * Data for the text item associated with the page
     */
    public TextT defaultText;

    /**
     * Data associated with the overlay for this placeholder
     */
    public OverlayT overlay;

    /**
     * Data representing a collage for this placeholder
     */
    public CollageT collage;

}
