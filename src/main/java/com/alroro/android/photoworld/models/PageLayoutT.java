/*
 * Page layout with preview URLs, flags, kinds, a safe area, a size, placeholders and theme data;
 * equality compares only the layout id.
 */
package com.alroro.android.photoworld.models;

import com.google.gson.annotations.SerializedName;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.ArrayList;

public class PageLayoutT implements Serializable {
    public String previewUrl;
    public String previewLargeUrl;
    public boolean isFullBleed;
    public boolean isActive;
    public int index;
    public int pageSizeKind;
    public int pageLayoutKind;
    /**
     * Gson reads and writes this field under the JSON key Id.
     */
    @SerializedName(value = "Id")
    public String layoutId;
    public RectT safeArea;
    public SizeT size;
    public ArrayList<PlaceholderT> placeholders;
    public Integer backgroundColor;
    public String parentId;
    public boolean supportsTheme;
    public String themeId;

    @Override
    public boolean equals(Object o) {
        // Case-insensitive id match, so abc equals ABC; a null id on either side gives false, even
        // when compared with itself.
        return layoutId != null && ((PageLayoutT)o).layoutId != null && layoutId.equalsIgnoreCase(((PageLayoutT)o).layoutId);
    }
}
