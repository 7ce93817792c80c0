/*
 * Page data with its items, layout id, theme id, background colour, optional metadata and a
 * quantity. Theme lookup combines two sources. The metadata theme wins when it is set and
 * non-empty; otherwise the page's own themeId is used; failing both, the result is an empty
 * string.
 */
package com.alroro.android.photoworld.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Page model
 */
public class PageM implements Serializable {

    // ----------------------------------------------------------------------------------------------------
    // Fields
    // ----------------------------------------------------------------------------------------------------

    public String clientPageId;

    public ArrayList<ItemM> items;

    public String pageLayoutId;

    private PageMetadataM metadata;

    private int quantity;

    public String themeId;

    public int backgroundColor;

    // ----------------------------------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------------------------------

	public PageM() {
		items = new ArrayList<>();
		// A new page starts with an empty item list and a quantity of 1, not 0.
		quantity = 1;
	}

    // ----------------------------------------------------------------------------------------------------
    // Public Methods
    // ----------------------------------------------------------------------------------------------------

    public String getLayoutId() {
        // Null becomes an empty string, so callers can compare the result without a null check.
        return pageLayoutId == null ? "" : pageLayoutId;
    }

	public PageMetadataM getMetadata() {
		return metadata;
	}

	public int getQuantity() {
		return quantity;
	}

    public String getThemeId() {
        String theme = "";
        if (getMetadata() != null && getMetadata().getThemeId() != null) {
            theme = getMetadata().getThemeId();
        }
        // Example: an empty metadata theme with themeId t1 gives t1; if both are empty, the result
        // is an empty string.
        if (TextUtils.isEmpty(theme) && !TextUtils.isEmpty(this.themeId)) {
            theme = this.themeId;
        }
        return theme;
    }

    public boolean isSupportsTheme() {
        // Without metadata, the page reports no theme support.
        return getMetadata() != null && getMetadata().isSupportsTheme();
    }

    public void setMetadata(final PageMetadataM metadata) {
        this.metadata = metadata;
    }

	public void setQuantity(final int quantity) {
		this.quantity = quantity;
	}
}
