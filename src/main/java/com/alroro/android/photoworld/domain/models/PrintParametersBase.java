/*
 * Describes one printable product's parameters: book descriptor and settings, page-count bounds,
 * page size kind, product category, scale factor, and several comma-separated strings of cover,
 * page-layout, frame and mount options. The raw strings are stored as given and split on demand:
 * the cover and layout getters turn them into id lists or pick the first entry as a default, and
 * the colour getters hand them to the FrameColour and MountColour factories. Enum-valued settings
 * can be given either as enums or as integer ids, which are looked up at assignment time. Three
 * getters substitute defaults for null: empty strings for the cover lists, NoBlankPages for book
 * settings, and None for page size kind.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.domain.enums.BookSettingsKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.enums.MountColour;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class PrintParametersBase implements Serializable {

  public PrintParametersBase() {
  }

  public String getAvailableFrameColours() {
    return mAvailableFrameColours;
  }

  public String getAvailableFrameWidths() {
    return mAvailableFrameWidths;
  }

  public String getAvailableMountColours() {
    return mAvailableMountColours;
  }

  public String getAvailableMountWidths() {
    return mAvailableMountWidths;
  }

  /**
   * Takes the first back-cover id: "b1,b2" gives "b1". The getter maps null to "", and
   * "".split(",") returns a one-element array holding "", so an unset list yields "" rather than
   * throwing. Entries are not trimmed, so " b1,b2" gives " b1".
   */
  public String getBackCoverDefaultPageLayoutId() {
    return getCommaSeparatedBackCovers().split(",")[0];
  }

  public String getBookDescriptor() {
    return mBookDescriptor;
  }

  public String getBookParameterID() {
    return mBookParameterID;
  }

  public BookSettingsKind getBookSettings() {
    // A null kind, from either setter or from a constructor given a null id, reads back as
    // NoBlankPages, so this getter never returns null.
    return mBookSettingsKind == null ? BookSettingsKind.NoBlankPages : mBookSettingsKind;
  }

  /**
   * Null maps to "" so that the split-based cover getters always have a string to split.
   */
  public String getCommaSeparatedBackCovers() {
    return mCommaSeparatedBackCovers == null ? "" : mCommaSeparatedBackCovers;
  }

  public String getCommaSeparatedFeaturedCovers() {
    return mCommaSeparatedFeaturedCovers == null ? "" : mCommaSeparatedFeaturedCovers;
  }

  public String getCommaSeparatedFrontCovers() {
    return mCommaSeparatedFrontCovers == null ? "" : mCommaSeparatedFrontCovers;
  }

  /**
   * Returned as stored, without the null-to-empty substitution the cover getters apply;
   * getPageLayoutIds and getPageLayoutIdsArray split this value, so it must be set before they are
   * called.
   */
  public String getCommaSeparatedPageLayouts() {
    return mCommaSeparatedPageLayouts;
  }

  /**
   * Routes by page type: front and back covers take the first id of their comma-separated lists,
   * and content pages take the explicit default layout id. Any other type returns null, and a null
   * pageType throws NullPointerException because switching on an enum dereferences it.
   */
  public final String getDefaultLayoutIdOfPageWithType(PageType pageType) {
    switch (pageType) {
      case FrontCover:
        return getFrontCoverDefaultPageLayoutId();
      case Content:
        return getDefaultPageLayoutId();
      case BackCover:
        return getBackCoverDefaultPageLayoutId();
    }
    return null;
  }

  public String getDefaultPageLayoutId() {
    return mDefaultPageLayoutId;
  }

  /**
   * Nothing is cached here: the stored colour string is handed to the FrameColour factory on every
   * call, and getMountColours does the same for mounts.
   */
  public List<FrameColour> getFrameColours() {
    return FrameColour.makeFrameColoursList(getAvailableFrameColours());
  }
  public final String getFrontCoverDefaultPageLayoutId() {
    return getCommaSeparatedFrontCovers().split(",")[0];
  }

  /**
   * Arrays.asList wraps the split array in a fixed-size list, so add or remove on the result
   * throws UnsupportedOperationException. The split drops trailing empty strings, so "f1,f2,"
   * gives [f1, f2], while "f1,,f2" keeps the empty middle entry.
   */
  public final List<String> getFrontCoverPageLayoutIds() {
    return Arrays.asList(getCommaSeparatedFrontCovers().split(","));
  }

  public Long getId() {
    return mId;
  }

  public Integer getMaxPageCount() {
    return mMaxPageCount;
  }

  public Integer getMinPageCount() {
    return mMinPageCount;
  }

  public List<MountColour> getMountColours() {
    return MountColour.makeMountColorList(getAvailableMountColours());
  }

  public String getName() {
    return mName;
  }

  public List<String> getPageLayoutIds() {
    return Arrays.asList(getCommaSeparatedPageLayouts().split(","));
  }

  /**
   * Same split as getPageLayoutIds but returns the array itself; each call splits anew, so
   * changing the returned array does not affect the stored string.
   */
  public String[] getPageLayoutIdsArray() {
    return getCommaSeparatedPageLayouts().split(",");
  }

  public PageSizeKind getPageSizeKind() {
    // A null kind, for example after setPageSizeKind((Integer) null), reads back as
    // PageSizeKind.None.
    return mPageSizeKind == null ? PageSizeKind.None : mPageSizeKind;
  }

  public Float getPhysicalSizeScaleFactor() {
    return mPhysicalSizeScaleFactor;
  }

  public ProductCategory getProductCategory() {
    return mProductCategory;
  }

  public void setAvailableFrameColours(String commaSeparatedAvailableFrameColours) {
    this.mAvailableFrameColours = commaSeparatedAvailableFrameColours;
  }

  public void setAvailableFrameWidths(String commaSeparatedAvailableFrameWidths) {
    this.mAvailableFrameWidths = commaSeparatedAvailableFrameWidths;
  }

  public void setAvailableMountColours(String commaSeparatedAvailableMountColours) {
    this.mAvailableMountColours = commaSeparatedAvailableMountColours;
  }

  public void setAvailableMountWidths(String commaSeparatedAvailableMountWidths) {
    this.mAvailableMountWidths = commaSeparatedAvailableMountWidths;
  }

  public void setBookDescriptor(String bookDescriptor) {
    this.mBookDescriptor = bookDescriptor;
  }

  public void setBookParameterID(String bookParameterId) {
    this.mBookParameterID = bookParameterId;
  }

  /**
   * Converts the id through BookSettingsKind.get when it is set; a null id stores null, which
   * getBookSettings reports as NoBlankPages. Both this overload and the BookSettingsKind one
   * accept a bare null literal, so such a call is ambiguous and needs a cast.
   */
  public void setBookSettings(Integer bookSettingsId) {
    this.mBookSettingsKind = (bookSettingsId == null) ? null : BookSettingsKind.get(bookSettingsId.intValue());
  }

  public void setCommaSeparatedBackCovers(String commaSeparatedBackCovers) {
    this.mCommaSeparatedBackCovers = commaSeparatedBackCovers;
  }

  public void setCommaSeparatedFeaturedCovers(String commaSeparatedFeaturedCovers) {
    this.mCommaSeparatedFeaturedCovers = commaSeparatedFeaturedCovers;
  }

  public void setCommaSeparatedFrontCovers(String commaSeparatedFrontCovers) {
    this.mCommaSeparatedFrontCovers = commaSeparatedFrontCovers;
  }

  public void setCommaSeparatedPageLayouts(String commaSeparatedPageLayouts) {
    this.mCommaSeparatedPageLayouts = commaSeparatedPageLayouts;
  }

  public void setDefaultPageLayoutId(String defaultPageLayoutId) {
    this.mDefaultPageLayoutId = defaultPageLayoutId;
  }

  public void setId(Long id) {
    this.mId = id;
  }

  public void setMaxPageCount(Integer maxPageCount) {
    this.mMaxPageCount = maxPageCount;
  }

  public void setMinPageCount(Integer minPageCount) {
    this.mMinPageCount = minPageCount;
  }

  public void setName(String name) {
    this.mName = name;
  }

  /**
   * Works like setBookSettings(Integer): the id is looked up via PageSizeKind.get, and null stays
   * null so that the getter falls back to None.
   */
  public void setPageSizeKind(Integer pageSizeKindId) {
    this.mPageSizeKind = pageSizeKindId == null ? null : PageSizeKind.get(pageSizeKindId.intValue());
  }

  public void setPhysicalSizeScaleFactor(Float physicalSizeScaleFactor) {
    this.mPhysicalSizeScaleFactor = physicalSizeScaleFactor;
  }

  /**
   * A null id stores a null category; getProductCategory has no fallback, so it then returns null.
   */
  public void setProductCategory(Integer productCategoryId) {
    this.mProductCategory = (productCategoryId == null)
        ? null
        : ProductCategory.Companion.findByProductCategory(productCategoryId.intValue());
  }

  /**
   * Takes book settings as an integer id but page size kind and product category as enums; the id
   * is left null.
   */
  public PrintParametersBase(String bookDescriptor, Integer bookSettingsId, String bookParameterId,
      Integer maxPageCount, Integer minPageCount, String name,
      PageSizeKind pageSizeKind, String commaSeparatedFrontCovers, String commaSeparatedBackCovers,
      String commaSeparatedFeaturedCovers, String commaSeparatedPageLayouts,
      String defaultPageLayoutId, ProductCategory productCategory, Float physicalSizeScaleFactor,
      String commaSeparatedAvailableFrameColours, String commaSeparatedAvailableFrameWidths,
      String commaSeparatedAvailableMountColours, String commaSeparatedAvailableMountWidths) {
    this.mBookDescriptor = bookDescriptor;
    this.mBookSettingsKind = bookSettingsId == null ? null : BookSettingsKind.get(bookSettingsId.intValue());
    this.mBookParameterID = bookParameterId;
    this.mMaxPageCount = maxPageCount;
    this.mMinPageCount = minPageCount;
    this.mName = name;
    this.mPageSizeKind = pageSizeKind;
    this.mCommaSeparatedFrontCovers = commaSeparatedFrontCovers;
    this.mCommaSeparatedBackCovers = commaSeparatedBackCovers;
    this.mCommaSeparatedFeaturedCovers = commaSeparatedFeaturedCovers;
    this.mCommaSeparatedPageLayouts = commaSeparatedPageLayouts;
    this.mDefaultPageLayoutId = defaultPageLayoutId;
    this.mProductCategory = productCategory;
    this.mPhysicalSizeScaleFactor = physicalSizeScaleFactor;
    this.mAvailableFrameColours = commaSeparatedAvailableFrameColours;
    this.mAvailableFrameWidths = commaSeparatedAvailableFrameWidths;
    this.mAvailableMountColours = commaSeparatedAvailableMountColours;
    this.mAvailableMountWidths = commaSeparatedAvailableMountWidths;
  }

  public void setBookSettings(BookSettingsKind bookSettings) {
    this.mBookSettingsKind = bookSettings;
  }

  public void setPageSizeKind(PageSizeKind pageSizeKind) {
    this.mPageSizeKind = pageSizeKind;
  }

  public void setProductCategory(ProductCategory productCategory) {
    this.mProductCategory = productCategory;
  }

  /**
   * Adds the id as the first argument but is otherwise the same as the constructor above; a new
   * field must be assigned in all three constructors.
   */
  public PrintParametersBase(Long id, String bookDescriptor, Integer bookSettingsId,
      String bookParameterId, Integer maxPageCount, Integer minPageCount,
      String name, PageSizeKind pageSizeKind, String commaSeparatedFrontCovers,
      String commaSeparatedBackCovers, String commaSeparatedFeaturedCovers,
      String commaSeparatedPageLayouts, String defaultPageLayoutId,
      ProductCategory productCategory, Float physicalSizeScaleFactor,
      String commaSeparatedAvailableFrameColours, String commaSeparatedAvailableFrameWidths,
      String commaSeparatedAvailableMountColours, String commaSeparatedAvailableMountWidths) {
    this.mId = id;
    this.mBookDescriptor = bookDescriptor;
    this.mBookSettingsKind = bookSettingsId == null ? null : BookSettingsKind.get(bookSettingsId.intValue());
    this.mBookParameterID = bookParameterId;
    this.mMaxPageCount = maxPageCount;
    this.mMinPageCount = minPageCount;
    this.mName = name;
    this.mPageSizeKind = pageSizeKind;
    this.mCommaSeparatedFrontCovers = commaSeparatedFrontCovers;
    this.mCommaSeparatedBackCovers = commaSeparatedBackCovers;
    this.mCommaSeparatedFeaturedCovers = commaSeparatedFeaturedCovers;
    this.mCommaSeparatedPageLayouts = commaSeparatedPageLayouts;
    this.mDefaultPageLayoutId = defaultPageLayoutId;
    this.mProductCategory = productCategory;
    this.mPhysicalSizeScaleFactor = physicalSizeScaleFactor;
    this.mAvailableFrameColours = commaSeparatedAvailableFrameColours;
    this.mAvailableFrameWidths = commaSeparatedAvailableFrameWidths;
    this.mAvailableMountColours = commaSeparatedAvailableMountColours;
    this.mAvailableMountWidths = commaSeparatedAvailableMountWidths;
  }

  /**
   * Takes page size kind and product category as integer ids and converts them at once. It has as
   * many parameters as the constructor above, so the static types of the eighth and fourteenth
   * arguments decide which overload is chosen, and null literals in both positions are ambiguous.
   */
  public PrintParametersBase(Long id, String bookDescriptor, Integer bookSettingsKindId,
    String bookParameterId, Integer maxPageCount, Integer minPageCount,
    String name, Integer pageSizeKindId, String commaSeparatedFrontCovers,
    String commaSeparatedBackCovers, String commaSeparatedFeaturedCovers,
    String commaSeparatedPageLayouts, String defaultPageLayoutId,
    Integer productCategoryId, Float physicalSizeScaleFactor,
    String commaSeparatedAvailableFrameColours, String commaSeparatedAvailableFrameWidths,
    String commaSeparatedAvailableMountColours, String commaSeparatedAvailableMountWidths) {
    this.mId = id;
    this.mBookDescriptor = bookDescriptor;
    this.mBookSettingsKind = bookSettingsKindId == null ? null : BookSettingsKind.get(bookSettingsKindId.intValue());
    this.mBookParameterID = bookParameterId;
    this.mMaxPageCount = maxPageCount;
    this.mMinPageCount = minPageCount;
    this.mName = name;
    this.mPageSizeKind = PageSizeKind.get(pageSizeKindId);
    this.mCommaSeparatedFrontCovers = commaSeparatedFrontCovers;
    this.mCommaSeparatedBackCovers = commaSeparatedBackCovers;
    this.mCommaSeparatedFeaturedCovers = commaSeparatedFeaturedCovers;
    this.mCommaSeparatedPageLayouts = commaSeparatedPageLayouts;
    this.mDefaultPageLayoutId = defaultPageLayoutId;
    this.mProductCategory = ProductCategory.Companion.findByProductCategory(productCategoryId);
    this.mPhysicalSizeScaleFactor = physicalSizeScaleFactor;
    this.mAvailableFrameColours = commaSeparatedAvailableFrameColours;
    this.mAvailableFrameWidths = commaSeparatedAvailableFrameWidths;
    this.mAvailableMountColours = commaSeparatedAvailableMountColours;
    this.mAvailableMountWidths = commaSeparatedAvailableMountWidths;
  }

  /**
   * Raw comma-separated option strings; the colour strings are passed to the FrameColour and
   * MountColour factories, while the width strings are only stored and returned.
   */
  private String mAvailableFrameColours;

  private String mAvailableFrameWidths;

  private String mAvailableMountColours;

  private String mAvailableMountWidths;

  private String mBookDescriptor;

  /**
   * Held as an enum even when set from an id; the id itself is not kept.
   */
  private BookSettingsKind mBookSettingsKind;

  private String mBookParameterID;

  private String mCommaSeparatedBackCovers;

  private String mCommaSeparatedFeaturedCovers;

  private String mCommaSeparatedFrontCovers;

  private String mCommaSeparatedPageLayouts;

  private String mDefaultPageLayoutId;

  private Long mId;

  /**
   * Boxed, so either page-count bound can be null when not supplied.
   */
  private Integer mMaxPageCount;

  private Integer mMinPageCount;

  private String mName;

  private PageSizeKind mPageSizeKind;

  private Float mPhysicalSizeScaleFactor;

  private ProductCategory mProductCategory;
}
