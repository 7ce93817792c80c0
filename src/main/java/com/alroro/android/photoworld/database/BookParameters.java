/*
 * Holds one row of the BOOK_PARAMETERS table as a mutable object whose nineteen fields match, in
 * declaration order, the columns BookParametersDao creates. The DAO builds new instances through
 * the all-fields constructor and refreshes existing ones through the setters. When it writes an
 * instance, it reads the values back through the getters. Every field is a boxed type, so a SQL
 * NULL survives the round trip as Java null. The id stays null until the row is inserted; the DAO
 * then writes the row id SQLite assigned back into the object.
 */
package com.alroro.android.photoworld.database;

public class BookParameters {

    /**
     * Primary key, stored in column _id. While it is null the DAO leaves the key unbound on
     * insert, so SQLite picks one and updateKeyAfterInsert copies it back here.
     */
    private Long id;
    private String bookDescriptor;
    private Integer bookSettings;
    private String bookParameterID;
    private Integer maxPageCount;
    private Integer minPageCount;
    private String name;
    private Integer pageSizeKind;
    /**
     * This field and the next three each hold a list joined into one comma-separated string,
     * stored whole in one TEXT column. This class keeps and returns the string exactly as given,
     * without splitting it.
     */
    private String commaSeparatedFrontCovers;
    private String commaSeparatedBackCovers;
    private String commaSeparatedFeaturedCovers;
    private String commaSeparatedPageLayouts;
    private String defaultPageLayoutId;
    private Integer productCategory;
    /**
     * Written as REAL through bindDouble and read back with getFloat, so a stored value comes back
     * at float precision.
     */
    private Float physicalSizeScaleFactor;
    /**
     * This and the following three are plain strings that go to and from their own TEXT columns
     * unchanged.
     */
    private String availableFrameColours;
    private String availableFrameWidths;
    private String availableMountColours;
    private String availableMountWidths;

    /**
     * Leaves every field null, including the id, so an instance built this way inserts as a new
     * row once its fields are set.
     */
    public BookParameters() {
    }

    public void setBookSettings(Integer bookSettings) {
        this.bookSettings = bookSettings;
    }

    public void setCommaSeparatedBackCovers(String commaSeparatedBackCovers) {
        this.commaSeparatedBackCovers = commaSeparatedBackCovers;
    }

    public void setCommaSeparatedFeaturedCovers(String commaSeparatedFeaturedCovers) {
        this.commaSeparatedFeaturedCovers = commaSeparatedFeaturedCovers;
    }

    public void setCommaSeparatedFrontCovers(String commaSeparatedFrontCovers) {
        this.commaSeparatedFrontCovers = commaSeparatedFrontCovers;
    }

    public void setCommaSeparatedPageLayouts(String commaSeparatedPageLayouts) {
        this.commaSeparatedPageLayouts = commaSeparatedPageLayouts;
    }

    public void setDefaultPageLayoutId(String defaultPageLayoutId) {
        this.defaultPageLayoutId = defaultPageLayoutId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxPageCount(Integer maxPageCount) {
        this.maxPageCount = maxPageCount;
    }

    public void setMinPageCount(Integer minPageCount) {
        this.minPageCount = minPageCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageSizeKind(Integer pageSizeKind) {
        this.pageSizeKind = pageSizeKind;
    }

    public void setPhysicalSizeScaleFactor(Float physicalSizeScaleFactor) {
        this.physicalSizeScaleFactor = physicalSizeScaleFactor;
    }

    public void setProductCategory(Integer productCategory) {
        this.productCategory = productCategory;
    }

    /**
     * BookParametersDao.attachEntity calls this with its session after attaching the entity. A
     * null session is skipped.
     */
    public void setDaoSession(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getBookParametersDao();
        }
    }

    public String getAvailableFrameColours() {
        return availableFrameColours;
    }

    public String getAvailableFrameWidths() {
        return availableFrameWidths;
    }

    public String getAvailableMountColours() {
        return availableMountColours;
    }

    public String getAvailableMountWidths() {
        return availableMountWidths;
    }

    public String getBookDescriptor() {
        return bookDescriptor;
    }

    public String getBookParameterID() {
        return bookParameterID;
    }

    public Integer getBookSettings() {
        return bookSettings;
    }

    public String getCommaSeparatedBackCovers() {
        return commaSeparatedBackCovers;
    }

    public String getCommaSeparatedFeaturedCovers() {
        return commaSeparatedFeaturedCovers;
    }

    public String getCommaSeparatedFrontCovers() {
        return commaSeparatedFrontCovers;
    }

    public String getCommaSeparatedPageLayouts() {
        return commaSeparatedPageLayouts;
    }

    public String getDefaultPageLayoutId() {
        return defaultPageLayoutId;
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxPageCount() {
        return maxPageCount;
    }

    public Integer getMinPageCount() {
        return minPageCount;
    }

    public String getName() {
        return name;
    }

    public Integer getPageSizeKind() {
        return pageSizeKind;
    }

    public Float getPhysicalSizeScaleFactor() {
        return physicalSizeScaleFactor;
    }

    public Integer getProductCategory() {
        return productCategory;
    }

    public void setAvailableFrameColours(String availableFrameColours) {
        this.availableFrameColours = availableFrameColours;
    }

    public void setAvailableFrameWidths(String availableFrameWidths) {
        this.availableFrameWidths = availableFrameWidths;
    }

    public void setAvailableMountColours(String availableMountColours) {
        this.availableMountColours = availableMountColours;
    }

    public void setAvailableMountWidths(String availableMountWidths) {
        this.availableMountWidths = availableMountWidths;
    }

    public void setBookDescriptor(String bookDescriptor) {
        this.bookDescriptor = bookDescriptor;
    }

    public void setBookParameterID(String bookParameterID) {
        this.bookParameterID = bookParameterID;
    }

    /**
     * The parameter order follows columns 0 to 18, and BookParametersDao.readEntity passes cursor
     * values in exactly that order. Reordering parameters here without changing that call would
     * put values in the wrong fields. Where neighbouring parameters share a type, nothing would
     * flag the mistake.
     */
    public BookParameters(Long id, String bookDescriptor, Integer bookSettings,
            String bookParameterID, Integer maxPageCount, Integer minPageCount,
            String name, Integer pageSizeKind, String commaSeparatedFrontCovers,
            String commaSeparatedBackCovers, String commaSeparatedFeaturedCovers,
            String commaSeparatedPageLayouts, String defaultPageLayoutId,
            Integer productCategory, Float physicalSizeScaleFactor,
            String availableFrameColours, String availableFrameWidths,
            String availableMountColours, String availableMountWidths) {
        this.id = id;
        this.bookDescriptor = bookDescriptor;
        this.bookSettings = bookSettings;
        this.bookParameterID = bookParameterID;
        this.maxPageCount = maxPageCount;
        this.minPageCount = minPageCount;
        this.name = name;
        this.pageSizeKind = pageSizeKind;
        this.commaSeparatedFrontCovers = commaSeparatedFrontCovers;
        this.commaSeparatedBackCovers = commaSeparatedBackCovers;
        this.commaSeparatedFeaturedCovers = commaSeparatedFeaturedCovers;
        this.commaSeparatedPageLayouts = commaSeparatedPageLayouts;
        this.defaultPageLayoutId = defaultPageLayoutId;
        this.productCategory = productCategory;
        this.physicalSizeScaleFactor = physicalSizeScaleFactor;
        this.availableFrameColours = availableFrameColours;
        this.availableFrameWidths = availableFrameWidths;
        this.availableMountColours = availableMountColours;
        this.availableMountWidths = availableMountWidths;
    }

}
