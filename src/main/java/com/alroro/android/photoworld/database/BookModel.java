/*
 * Holds one BOOK_MODEL row as nullable wrapper fields that BookModelDao copies to and from the
 * database, plus a transient link to that DAO. The full constructor takes values in column order,
 * which is the order BookModelDao.readEntity passes them in. BookModelDao.attachEntity calls
 * attach, so the entity holds the DAO of the session that loaded or stored it.
 */
package com.alroro.android.photoworld.database;

/**
 * Entity mapped to table "BOOK_MODEL".
 * A project (book, calendar, prints); its pages are the PAGE_MODEL rows whose PAGE_MODELS_ID is
 * this id.
 */
public class BookModel {

    /**
     * Null until inserted; BookModelDao.updateKeyAfterInsert then sets it to the SQLite row id.
     */
    private Long id;
    /**
     * Unlike id, these string identifiers are ordinary TEXT columns with no key or uniqueness
     * constraint in the table.
     */
    private String bookId;
    private String orderId;
    /**
     * Stored as a plain INTEGER column, with no foreign-key constraint in the CREATE statement.
     */
    private Long bookParamsId;
    private String packageId;
    private String clientOrderId;
    private String defaultCoverLayoutId;
    private String defaultCoverThemeId;
    private String defaultPageLayoutId;
    private String defaultPageThemeId;
    private String title;
    /**
     * Kept as a Float but stored in a REAL column; the DAO widens it to double on write and
     * narrows it back with getFloat on read, so a value such as 1.25f returns unchanged.
     */
    private Float physicalSizeScaleFactor;
    /**
     * These Integer fields are stored in INTEGER columns and read back with getInt.
     */
    private Integer iconStyleKind;
    private Integer frameWidth;
    private Integer frameColour;
    private Integer mountWidth;
    private Integer mountColor;
    /**
     * Stored as 1 for true and 0 for false; on read, any nonzero value counts as true.
     */
    private Boolean isMagicBook;
    private Boolean isTemporary;
    /**
     * Kept as one string in a single TEXT column; the DAO does not split or parse it.
     */
    private String selectedAddOnsIds;
    private Long sku;
    private String description;

    /** Used for active entity operations. */
    private transient BookModelDao myDao;

    /**
     * Leaves every field null, including myDao, until attach is called.
     */
    public BookModel() {
    }

    /**
     * Parameter order is the table's column order, id first and description last;
     * BookModelDao.readEntity depends on this order when it calls the constructor.
     */
    public BookModel(Long id, String bookId, String orderId, Long bookParamsId, String packageId, String clientOrderId, String defaultCoverLayoutId, String defaultCoverThemeId, String defaultPageLayoutId, String defaultPageThemeId, String title, Float physicalSizeScaleFactor, Integer iconStyleKind, Integer frameWidth, Integer frameColour, Integer mountWidth, Integer mountColor, Boolean isMagicBook, Boolean isTemporary, String selectedAddOnsIds, Long sku, String description) {
        this.id = id;
        this.bookId = bookId;
        this.orderId = orderId;
        this.bookParamsId = bookParamsId;
        this.packageId = packageId;
        this.clientOrderId = clientOrderId;
        this.defaultCoverLayoutId = defaultCoverLayoutId;
        this.defaultCoverThemeId = defaultCoverThemeId;
        this.defaultPageLayoutId = defaultPageLayoutId;
        this.defaultPageThemeId = defaultPageThemeId;
        this.title = title;
        this.physicalSizeScaleFactor = physicalSizeScaleFactor;
        this.iconStyleKind = iconStyleKind;
        this.frameWidth = frameWidth;
        this.frameColour = frameColour;
        this.mountWidth = mountWidth;
        this.mountColor = mountColor;
        this.isMagicBook = isMagicBook;
        this.isTemporary = isTemporary;
        this.selectedAddOnsIds = selectedAddOnsIds;
        this.sku = sku;
        this.description = description;
    }

    /** Called by internal mechanisms, do not call yourself. */
    public void attach(DaoSession daoSession) {
        // A null session leaves myDao null, which is what happens when the DAO was built without a
        // session.
        myDao = daoSession != null ? daoSession.getBookModelDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getBookParamsId() {
        return bookParamsId;
    }

    public void setBookParamsId(Long bookParamsId) {
        this.bookParamsId = bookParamsId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    public String getDefaultCoverLayoutId() {
        return defaultCoverLayoutId;
    }

    public void setDefaultCoverLayoutId(String defaultCoverLayoutId) {
        this.defaultCoverLayoutId = defaultCoverLayoutId;
    }

    public String getDefaultCoverThemeId() {
        return defaultCoverThemeId;
    }

    public void setDefaultCoverThemeId(String defaultCoverThemeId) {
        this.defaultCoverThemeId = defaultCoverThemeId;
    }

    public String getDefaultPageLayoutId() {
        return defaultPageLayoutId;
    }

    public void setDefaultPageLayoutId(String defaultPageLayoutId) {
        this.defaultPageLayoutId = defaultPageLayoutId;
    }

    public String getDefaultPageThemeId() {
        return defaultPageThemeId;
    }

    public void setDefaultPageThemeId(String defaultPageThemeId) {
        this.defaultPageThemeId = defaultPageThemeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Float getPhysicalSizeScaleFactor() {
        return physicalSizeScaleFactor;
    }

    public void setPhysicalSizeScaleFactor(Float physicalSizeScaleFactor) {
        this.physicalSizeScaleFactor = physicalSizeScaleFactor;
    }

    public Integer getIconStyleKind() {
        return iconStyleKind;
    }

    public void setIconStyleKind(Integer iconStyleKind) {
        this.iconStyleKind = iconStyleKind;
    }

    public Integer getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(Integer frameWidth) {
        this.frameWidth = frameWidth;
    }

    public Integer getFrameColour() {
        return frameColour;
    }

    public void setFrameColour(Integer frameColour) {
        this.frameColour = frameColour;
    }

    public Integer getMountWidth() {
        return mountWidth;
    }

    public void setMountWidth(Integer mountWidth) {
        this.mountWidth = mountWidth;
    }

    public Integer getMountColor() {
        return mountColor;
    }

    public void setMountColor(Integer mountColor) {
        this.mountColor = mountColor;
    }

    /**
     * Returns null when the column was NULL, so unboxing the result straight into a boolean throws
     * a NullPointerException.
     */
    public Boolean getIsMagicBook() {
        return isMagicBook;
    }

    public void setIsMagicBook(Boolean isMagicBook) {
        this.isMagicBook = isMagicBook;
    }

    public Boolean getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(Boolean isTemporary) {
        this.isTemporary = isTemporary;
    }

    public String getSelectedAddOnsIds() {
        return selectedAddOnsIds;
    }

    public void setSelectedAddOnsIds(String selectedAddOnsIds) {
        this.selectedAddOnsIds = selectedAddOnsIds;
    }

    /**
     * A Long in an INTEGER column, so the full 64-bit range survives the round trip.
     */
    public Long getSku() {
        return sku;
    }

    public void setSku(Long sku) {
        this.sku = sku;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
