/*
 * Holds the serializable base fields of a page: ids, index, type, preview and thumbnail data,
 * theme, background colour, print and layout ids, size, quantity and theme support. Values are
 * stored without checks, except that setPageQuantity raises values below 1 to 1; the constructors
 * store the quantity exactly as passed. isContentPage and isCover delegate to the page type, and
 * getPageRatio depends on the page size being set. The nested comparator orders pages first by
 * type and then by index.
 */
package com.alroro.android.photoworld.domain.models;

import android.graphics.Color;

import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * Represents a single page of a Print.
 */
public class PageBase implements Serializable {


    private Long mId;

    /**
     * Relative position of the page.
     */
    private Integer mIndex;

    private String mPreviewImageUrl;

    private Date mThumbnailTimeStamp;

    private PageType mType;

    /**
     * String that identifies the page.
     */
    private String mUniqueId;

    private ItemValidityKind mValidationStatus;

    /**
     * Unique Id of the theme applied.
     */
    private String mThemeId;

    /**
     * Background colour of the page, white by default.
     */
    private int mPageBackgroundColor = Color.WHITE;

    private Long mPrintID;

    /**
     * Page.setPageTemplate overwrites this field with the template's id, or with null when the
     * template is null.
     */
    private Long mLayoutID;
    private SizeT mPageSize;

    /**
     * Quantity of this page; the setter keeps it at least 1.
     */
    private int mPageQuantity;
    private boolean mSupportsTheme;

    public PageBase() {
    }

    public Long getId() {
        return mId;
    }

    /**
     * @return the index
     */
    public Integer getIndex() {
        return mIndex;
    }

    public Long getLayoutID() {
        return mLayoutID;
    }

    /**
     * use the Color.??? constants found in Color class where possible
     * - default is white
     *
     * @return int
     */
    public int getPageBackgroundColor() {
        return mPageBackgroundColor;
    }

    public int getPageQuantity() {
        return mPageQuantity;
    }

    /**
     * Divides width by height as floats, so a 200 by 100 size gives 2.0. mPageSize must be set. A
     * zero height gives Infinity, or NaN when the width is also zero, rather than an exception.
     */
    public float getPageRatio() {
        return (float) (getPageSize().width) / (float) (getPageSize().height);
    }

    public SizeT getPageSize() {
        return mPageSize;
    }

    /**
     * @return the previewImageUrl
     */
    public String getPreviewImageUrl() {
        return mPreviewImageUrl;
    }

    public Long getPrintID() {
        return mPrintID;
    }

    public String getThemeId() {
        return mThemeId;
    }

    public Date getThumbnailTimeStamp() {
        return mThumbnailTimeStamp;
    }

    public PageType getType() {
        return mType;
    }

    /**
     * @return the uniqueId
     */
    public String getUniqueId() {
        return mUniqueId;
    }

    public ItemValidityKind getValidationStatus() {
        return mValidationStatus;
    }

    /**
     * Delegates to the page type, so mType must be set before this or isCover is called.
     */
    public boolean isContentPage() {
        return this.getType().isContentPage();
    }

    public boolean isCover() {
        return this.getType().isCover();
    }

    public boolean isSupportsTheme() {
        return mSupportsTheme;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public void setIndex(Integer index) {
        this.mIndex = index;
    }

    public void setLayoutID(Long layoutID) {
        this.mLayoutID = layoutID;
    }

    public void setPageBackgroundColor(int pageBackgroundColor) {
        this.mPageBackgroundColor = pageBackgroundColor;
    }

    public void setPageQuantity(int pageQuantity) {
        // Values below 1, such as 0 or -3, are stored as 1. Values of 1 or more are kept
        // unchanged.
        this.mPageQuantity = Math.max(pageQuantity, 1);
    }

    public void setPageSize(SizeT pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * @param previewImageUrl the previewImageUrl to set
     */
    public void setPreviewImageUrl(String previewImageUrl) {
        this.mPreviewImageUrl = previewImageUrl;
    }

    public void setPrintID(Long printID) {
        this.mPrintID = printID;
    }

    public void setSupportsTheme(boolean isSupportTheme) {
        this.mSupportsTheme = isSupportTheme;
    }

    public void setThemeId(String themeId) {
        this.mThemeId = themeId;
    }

    public void setThumbnailTimeStamp(Date thumbnailTimeStamp) {
        this.mThumbnailTimeStamp = thumbnailTimeStamp;
    }

    public void setType(PageType type) {
        this.mType = type;
    }

    /**
     * @param uniqueId the uniqueId to set
     */
    public void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }

    public void setValidationStatus(ItemValidityKind validationStatus) {
        this.mValidationStatus = validationStatus;
    }

    /**
     * Stores every argument directly. pageQuantity is not raised to 1 here as it is in
     * setPageQuantity, so a 0 stays 0.
     */
    public PageBase(Long id, Integer index, String previewImageUrl, Date thumbnailTimeStamp, PageType type, String uniqueId, ItemValidityKind validationStatus, String themeId, int pageBackgroundColor, Long printID, Long layoutID, SizeT pageSize, int pageQuantity, boolean supportsTheme) {
        this.mId = id;
        this.mIndex = index;
        this.mPreviewImageUrl = previewImageUrl;
        this.mThumbnailTimeStamp = thumbnailTimeStamp;
        this.mType = type;
        this.mUniqueId = uniqueId;
        this.mValidationStatus = validationStatus;
        this.mThemeId = themeId;
        this.mPageBackgroundColor = pageBackgroundColor;
        this.mPrintID = printID;
        this.mLayoutID = layoutID;
        this.mPageSize = pageSize;
        this.mPageQuantity = pageQuantity;
        this.mSupportsTheme = supportsTheme;
    }

    /**
     * Same as the full constructor except that mId is not assigned and stays null.
     */
    public PageBase(Integer index, String previewImageUrl, Date thumbnailTimeStamp, PageType type, String uniqueId, ItemValidityKind validationStatus, String themeId, int pageBackgroundColor, Long printID, Long layoutID, SizeT pageSize, int pageQuantity, boolean supportsTheme) {
        this.mIndex = index;
        this.mPreviewImageUrl = previewImageUrl;
        this.mThumbnailTimeStamp = thumbnailTimeStamp;
        this.mType = type;
        this.mUniqueId = uniqueId;
        this.mValidationStatus = validationStatus;
        this.mThemeId = themeId;
        this.mPageBackgroundColor = pageBackgroundColor;
        this.mPrintID = printID;
        this.mLayoutID = layoutID;
        this.mPageSize = pageSize;
        this.mPageQuantity = pageQuantity;
        this.mSupportsTheme = supportsTheme;
    }

    /**
     * Orders pages by PageType.compareTo when their types differ, and by index when the types are
     * the same. If either index is null the pages compare as equal, even when their types differ.
     * The first page's type must be non-null whenever the two types differ, because compareTo is
     * called on it. For example, two pages of one type with indexes 3 and 1 sort as 1, 3.
     */
    public static class PageBaseComparator implements Comparator<PageBase> {

        @Override public int compare(PageBase page1, PageBase page2) {
            if (page1.getIndex() == null || page2.getIndex() == null) {
                return 0;
            }
            if (page1.getType() != page2.getType()) {
                // pages of different types are ordered by their type
                return page1.getType().compareTo(page2.getType());
            } else {
                return page1.getIndex().compareTo(page2.getIndex());
            }
        }

    }
}
