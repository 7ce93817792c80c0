/*
 * Carries one page template's layout settings as a mutable, Serializable bean: four paddings,
 * layout and page-size kinds, parent and layout-template ids, two preview URLs, a full-bleed flag,
 * a safe area, the page size, a background colour and a theme id. Callers fill it in one of two
 * ways: through one of the two all-field constructors, which differ only in whether the id is set,
 * or through the no-argument constructor followed by setters. Nothing is validated or copied on
 * the way in or out, so values read back exactly as stored. The only computed value is the page
 * ratio, derived from the stored page size.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the RectT and SizeT objects it references, so
 * those types must be serializable too or writing the object fails with NotSerializableException.
 */
public class PageTemplateBase implements Serializable {

  /**
   * Boxed, so it stays null until assigned; the constructor without an id parameter leaves it
   * null.
   */
  private Long mId;

  private Integer mIndex;

  /**
   * Primitive, so it defaults to false and cannot express an unknown state, whereas mIsFullBleed
   * is a Boolean that may be null.
   */
  private boolean mIsActive;

  /**
   * Each padding is a boxed Integer that stays null when not supplied; unboxing one in an int
   * context then throws NullPointerException.
   */
  private Integer mPaddingBottom;

  private Integer mPaddingLeft;

  private Integer mPaddingRight;

  private Integer mPaddingTop;

  private LayoutKind mPageLayoutKind;

  private PageSizeKind mPageSizeKind;

  private String mParentID;

  private String mPreviewLargeUrl;

  private String mPreviewURL;

  private String mLayoutTemplateID;

  private Boolean mIsFullBleed;

  private RectT mSafeArea;

  private boolean mSupportsTheme;

  /**
   * Source of getPageRatio; when null, the ratio falls back to 1.
   */
  private SizeT mPageSize;

  private Integer mBackgroundColor;

  private String mThemeId;

  public PageTemplateBase() {
  }

  public Integer getBackgroundColor() {
    return this.mBackgroundColor;
  }

  public Boolean getFullBleed() {
    return this.mIsFullBleed;
  }

  public Long getId() {
    return this.mId;
  }

  public Integer getIndex() {
    return this.mIndex;
  }

  public String getLayoutTemplateID() {
    return this.mLayoutTemplateID;
  }

  public Integer getPaddingBottom() {
    return this.mPaddingBottom;
  }

  public Integer getPaddingLeft() {
    return this.mPaddingLeft;
  }

  public Integer getPaddingRight() {
    return this.mPaddingRight;
  }

  public Integer getPaddingTop() {
    return this.mPaddingTop;
  }

  public LayoutKind getPageLayoutKind() {
    return this.mPageLayoutKind;
  }

  /**
   * Casts both sides to float before dividing, so no integer truncation happens: an 800x600 size
   * gives 800f/600f = 1.3333. A null size yields 1. A zero height makes the float division return
   * Infinity, or NaN when width is also 0, instead of throwing. The getter is used rather than the
   * field, so a subclass overriding getPageSize changes the ratio too.
   */
  public float getPageRatio() {
    return getPageSize() != null ? ((float) getPageSize().width / (float) getPageSize().height) : 1f;
  }

  public SizeT getPageSize() {
    return this.mPageSize;
  }

  public PageSizeKind getPageSizeKind() {
    return this.mPageSizeKind;
  }

  public String getParentID() {
    return this.mParentID;
  }

  public String getPreviewLargeUrl() {
    return this.mPreviewLargeUrl;
  }

  public String getPreviewURL() {
    return this.mPreviewURL;
  }

  public RectT getSafeArea() {
    return this.mSafeArea;
  }

  public String getThemeId() {
    return this.mThemeId;
  }

  public boolean isActive() {
    return this.mIsActive;
  }

  public boolean isSupportsTheme() {
    return this.mSupportsTheme;
  }

  public void setActive(boolean active) {
    this.mIsActive = active;
  }

  public void setBackgroundColor(Integer backgroundColor) {
    this.mBackgroundColor = backgroundColor;
  }

  public void setFullBleed(Boolean fullBleed) {
    this.mIsFullBleed = fullBleed;
  }

  public void setId(Long id) {
    this.mId = id;
  }

  public void setIndex(Integer index) {
    this.mIndex = index;
  }

  public void setLayoutTemplateID(String layoutTemplateId) {
    this.mLayoutTemplateID = layoutTemplateId;
  }

  public void setPaddingBottom(Integer paddingBottom) {
    this.mPaddingBottom = paddingBottom;
  }

  public void setPaddingLeft(Integer paddingLeft) {
    this.mPaddingLeft = paddingLeft;
  }

  public void setPaddingRight(Integer paddingRight) {
    this.mPaddingRight = paddingRight;
  }

  public void setPaddingTop(Integer paddingTop) {
    this.mPaddingTop = paddingTop;
  }

  public void setPageLayoutKind(LayoutKind pageLayoutKind) {
    this.mPageLayoutKind = pageLayoutKind;
  }

  public void setPageSize(SizeT pageSize) {
    this.mPageSize = pageSize;
  }

  public void setPageSizeKind(PageSizeKind pageSizeKind) {
    this.mPageSizeKind = pageSizeKind;
  }

  public void setParentID(String parentId) {
    this.mParentID = parentId;
  }

  public void setPreviewLargeUrl(String previewLargeUrl) {
    this.mPreviewLargeUrl = previewLargeUrl;
  }

  public void setPreviewURL(String previewUrl) {
    this.mPreviewURL = previewUrl;
  }

  public void setSafeArea(RectT safeArea) {
    this.mSafeArea = safeArea;
  }

  public void setSupportsTheme(boolean supportsTheme) {
    this.mSupportsTheme = supportsTheme;
  }

  public void setThemeId(String themeId) {
    this.mThemeId = themeId;
  }

  /**
   * Sets every field but the id, which stays null. Arguments bind by position and many neighbours
   * share a type, so order matters; for example, the four Integer paddings run bottom, left,
   * right, top.
   */
  public PageTemplateBase(Integer index, boolean isActive, Integer paddingBottom,
      Integer paddingLeft, Integer paddingRight, Integer paddingTop,
      LayoutKind pageLayoutKind, PageSizeKind pageSizeKind, String parentId,
      String previewLargeUrl, String previewUrl, String layoutTemplateId, Boolean isFullBleed,
      RectT safeArea, boolean supportsTheme, SizeT pageSize, Integer backgroundColor,
      String themeId) {
    this.mIndex = index;
    this.mIsActive = isActive;
    this.mPaddingBottom = paddingBottom;
    this.mPaddingLeft = paddingLeft;
    this.mPaddingRight = paddingRight;
    this.mPaddingTop = paddingTop;
    this.mPageLayoutKind = pageLayoutKind;
    this.mPageSizeKind = pageSizeKind;
    this.mParentID = parentId;
    this.mPreviewLargeUrl = previewLargeUrl;
    this.mPreviewURL = previewUrl;
    this.mLayoutTemplateID = layoutTemplateId;
    this.mIsFullBleed = isFullBleed;
    this.mSafeArea = safeArea;
    this.mSupportsTheme = supportsTheme;
    this.mPageSize = pageSize;
    this.mBackgroundColor = backgroundColor;
    this.mThemeId = themeId;
  }

  /**
   * Same as the other all-field constructor with the id first; the two bodies repeat the
   * assignments, so a new field must be assigned in both.
   */
  public PageTemplateBase(Long id, Integer index, boolean isActive, Integer paddingBottom,
      Integer paddingLeft, Integer paddingRight, Integer paddingTop,
      LayoutKind pageLayoutKind, PageSizeKind pageSizeKind, String parentId,
      String previewLargeUrl, String previewUrl, String layoutTemplateId, Boolean isFullBleed,
      RectT safeArea, boolean supportsTheme, SizeT pageSize, Integer backgroundColor,
      String themeId) {
    this.mId = id;
    this.mIndex = index;
    this.mIsActive = isActive;
    this.mPaddingBottom = paddingBottom;
    this.mPaddingLeft = paddingLeft;
    this.mPaddingRight = paddingRight;
    this.mPaddingTop = paddingTop;
    this.mPageLayoutKind = pageLayoutKind;
    this.mPageSizeKind = pageSizeKind;
    this.mParentID = parentId;
    this.mPreviewLargeUrl = previewLargeUrl;
    this.mPreviewURL = previewUrl;
    this.mLayoutTemplateID = layoutTemplateId;
    this.mIsFullBleed = isFullBleed;
    this.mSafeArea = safeArea;
    this.mSupportsTheme = supportsTheme;
    this.mPageSize = pageSize;
    this.mBackgroundColor = backgroundColor;
    this.mThemeId = themeId;
  }
}
