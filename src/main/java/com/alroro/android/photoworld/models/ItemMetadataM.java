/*
 * Mutable, serializable per-item metadata: an optional index, an original content kind, an image
 * scale kind, and flags for fixed, theme support, auto-positioning, moving, resizing and rotation.
 * The no-argument constructor leaves the index and both kinds null and every flag false. The full
 * constructor sets them all at once. Getters and setters each read or write a single field, with
 * no checks or links between fields.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;

import java.io.Serializable;

/**
 * Item Metadata Model
 */
public class ItemMetadataM implements Serializable {

    // --------------------------------------------------------------------------------------------------
    // Fields
    // --------------------------------------------------------------------------------------------------

    private Integer index;

    /**
     * Boxed index declared above can be null, meaning none was given; a caller unboxing it must
     * check for null first.
     */
    private boolean isFixed;

    private boolean supportsTheme;

    private boolean autoPositioned;

    /**
     * Null unless set through the full constructor or its setter, as is scaleKind.
     */
    private ContentKind originalContentKind;

    private ImageScaleKind scaleKind;

    private boolean isMoveable;

    private boolean isResizable;

    private boolean isRotatable;

    // --------------------------------------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------------------------------------

    public ItemMetadataM() {

    }

    /**
     * Parameter order differs from field order: autoPositioned comes before isFixed here, so
     * swapping those two boolean arguments still compiles but stores each flag in the other's
     * field.
     */
    public ItemMetadataM(final Integer index, final boolean autoPositioned, final boolean isFixed, final boolean supportsTheme, final ContentKind originalContentKind, final ImageScaleKind scaleKind, final boolean isMoveable, final boolean isResizable, final boolean isRotatable) {
        this.index = index;
        this.isFixed = isFixed;
        this.supportsTheme = supportsTheme;
        this.autoPositioned = autoPositioned;
        this.originalContentKind = originalContentKind;
        this.scaleKind = scaleKind;
        this.isMoveable = isMoveable;
        this.isResizable = isResizable;
        this.isRotatable = isRotatable;
    }

    // --------------------------------------------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------------------------------------------

    public Integer getIndex() {
        return index;
    }

    public boolean isAutoPositioned() {
        return autoPositioned;
    }

    public boolean isFixed() {
        return isFixed;
    }

    /**
     * The getter keeps the is prefix in front of the field name, so it reads isSupportsTheme.
     */
    public boolean isSupportsTheme() {
        return supportsTheme;
    }

    public ContentKind getOriginalContentKind() {
        return originalContentKind;
    }

    public ImageScaleKind getScaleKind() {
        return scaleKind;
    }

    public boolean isMoveable() {
        return isMoveable;
    }

    public boolean isResizable() {
        return isResizable;
    }

    public boolean isRotatable() {
        return isRotatable;
    }

    public void setAutoPositioned(final boolean autoPositioned) {
        this.autoPositioned = autoPositioned;
    }

    /**
     * Setter names drop the is prefix: setFixed writes isFixed, and the same holds for moveable,
     * resizable and rotatable.
     */
    public void setFixed(final boolean fixed) {
        isFixed = fixed;
    }

    public void setIndex(final Integer index) {
        this.index = index;
    }

    public void setMoveable(final boolean moveable) {
        isMoveable = moveable;
    }

    public void setOriginalContentKind(final ContentKind originalContentKind) {
        this.originalContentKind = originalContentKind;
    }

    public void setResizable(final boolean resizable) {
        isResizable = resizable;
    }

    public void setRotatable(final boolean rotatable) {
        isRotatable = rotatable;
    }

    public void setScaleKind(final ImageScaleKind scaleKind) {
        this.scaleKind = scaleKind;
    }

    public void setSupportsTheme(final boolean supportsTheme) {
        this.supportsTheme = supportsTheme;
    }
}
