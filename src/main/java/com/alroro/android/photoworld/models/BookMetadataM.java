/*
 * Holds descriptive and layout settings for a book: theme and custom layout ids for content and
 * cover, region, page-count limits, minimum initial photos, title, locale and product description.
 * Every field is private and reached only through plain getters and setters, which store and
 * return values as given without checks or conversion. Nothing in this class relates the minimum
 * and maximum page counts to each other, so callers must keep them consistent themselves.
 * Instances come either from the full constructor or from the empty one followed by setters.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class BookMetadataM implements Serializable {
    public String getContentThemeId() {
        return contentThemeId;
    }

    public String getCoverThemeId() {
        return coverThemeId;
    }

    public String getCustomContentLayoutId() {
        return customContentLayoutId;
    }

    public String getCustomCoverLayoutId() {
        return customCoverLayoutId;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Returns zero when the value was never set, for example after the no-argument constructor.
     */
    public int getMaxPageCount() {
        return maxPageCount;
    }

    public int getMinInitialPhotos() {
        return minInitialPhotos;
    }

    public int getMinPageCount() {
        return minPageCount;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public RegionT getRegion() {
        return region;
    }

    public String getTitle() {
        return title;
    }

    public void setContentThemeId(String contentThemeId) {
        this.contentThemeId = contentThemeId;
    }

    public void setCoverThemeId(String coverThemeId) {
        this.coverThemeId = coverThemeId;
    }

    public void setCustomContentLayoutId(String customContentLayoutId) {
        this.customContentLayoutId = customContentLayoutId;
    }

    public void setCustomCoverLayoutId(String customCoverLayoutId) {
        this.customCoverLayoutId = customCoverLayoutId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMaxPageCount(int maxPageCount) {
        this.maxPageCount = maxPageCount;
    }

    public void setMinInitialPhotos(int minInitialPhotos) {
        this.minInitialPhotos = minInitialPhotos;
    }

    public void setMinPageCount(int minPageCount) {
        this.minPageCount = minPageCount;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setRegion(RegionT region) {
        this.region = region;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String productDescription;
    private String contentThemeId;
    private String coverThemeId;
    private String customContentLayoutId;
    private String customCoverLayoutId;
    private RegionT region;
    private int maxPageCount;
    private int minPageCount;
    private int minInitialPhotos;
    private String title;
    private String locale;

    /**
     * Three adjacent int parameters come in the order max pages, min pages, min initial photos;
     * swapping max and min compiles silently. For example, (..., 40, 20, 10, ...) sets max 40, min
     * 20 and 10 initial photos.
     */
    public BookMetadataM(String productDescription, String contentThemeId, String coverThemeId, String customContentLayoutId,
                         String customCoverLayoutId, RegionT region, int maxPageCount, int minPageCount, int minInitialPhotos,
                         String title, String locale) {
        this.productDescription = productDescription;
        this.contentThemeId = contentThemeId;
        this.coverThemeId = coverThemeId;
        this.customContentLayoutId = customContentLayoutId;
        this.customCoverLayoutId = customCoverLayoutId;
        this.region = region;
        this.maxPageCount = maxPageCount;
        this.minPageCount = minPageCount;
        this.minInitialPhotos = minInitialPhotos;
        this.title = title;
        this.locale = locale;
    }

    /**
     * Leaves every string and the region null and all three counts at zero until setters run.
     */
    public BookMetadataM() {
    }
}
