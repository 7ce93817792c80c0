/*
 * Names the layout and the theme used for one page.
 */
package com.alroro.android.photoworld.models.storefront;

import java.io.Serializable;

public class PageConfigT implements Serializable {
    private String layoutId;
    private String themeId;

    /**
     * Returns an empty string in place of null, so callers can compare or display the value
     * without a null check. The field itself stays null.
     */
    public String getLayoutId() {
        return this.layoutId == null ? "" : this.layoutId;
    }

    public String getThemeId() {
        return this.themeId == null ? "" : this.themeId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }
}
