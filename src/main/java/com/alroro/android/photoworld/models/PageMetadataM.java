/*
 * Mutable, serializable page metadata holding a theme id and a theme-support flag. These are
 * filled either through the two-argument constructor or through setters after the no-argument one.
 * PageM reads both fields to resolve its theme and its theme support.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Page Metadata Model
 */
public class PageMetadataM implements Serializable {

    // ----------------------------------------------------------------------------------------------------
    // Fields
    // ----------------------------------------------------------------------------------------------------

    private String themeId;

    /**
     * False until set; the no-argument constructor also leaves themeId null, which PageM treats as
     * having no metadata theme.
     */
    private boolean supportsTheme;

    // ----------------------------------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------------------------------

    public PageMetadataM() {

    }

    /**
     * Stores both values unchecked; a null or empty theme id here makes PageM fall back to its own
     * themeId.
     */
    public PageMetadataM(final String themeId, final boolean supportsTheme) {
        this.themeId = themeId;
        this.supportsTheme = supportsTheme;
    }

    // ----------------------------------------------------------------------------------------------------
    // Public Methods
    // ----------------------------------------------------------------------------------------------------

    public String getThemeId() {
        return themeId;
    }

    public boolean isSupportsTheme() {
        return supportsTheme;
    }

    public void setSupportsTheme(final boolean supportsTheme) {
        this.supportsTheme = supportsTheme;
    }

    public void setThemeId(final String themeId) {
        this.themeId = themeId;
    }
}
