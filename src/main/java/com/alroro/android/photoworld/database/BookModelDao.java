package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_MODEL".
*/
public class BookModelDao extends AbstractDao<BookModel, Long> {

    public static final String TABLENAME = "BOOK_MODEL";

    /**
     * Properties of entity BookModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookID = new Property(1, String.class, "bookID", false, "BOOK_ID");
        public final static Property OrderID = new Property(2, String.class, "orderID", false, "ORDER_ID");
        public final static Property BookParamsID = new Property(3, Long.class, "bookParamsID", false, "BOOK_PARAMS_ID");
        public final static Property PackageID = new Property(4, String.class, "packageID", false, "PACKAGE_ID");
        public final static Property ClientOrderId = new Property(5, String.class, "clientOrderId", false, "CLIENT_ORDER_ID");
        public final static Property DefaultCoverLayoutId = new Property(6, String.class, "defaultCoverLayoutId", false, "DEFAULT_COVER_LAYOUT_ID");
        public final static Property DefaultCoverThemeId = new Property(7, String.class, "defaultCoverThemeId", false, "DEFAULT_COVER_THEME_ID");
        public final static Property DefaultPageLayoutId = new Property(8, String.class, "defaultPageLayoutId", false, "DEFAULT_PAGE_LAYOUT_ID");
        public final static Property DefaultPageThemeId = new Property(9, String.class, "defaultPageThemeId", false, "DEFAULT_PAGE_THEME_ID");
        public final static Property Title = new Property(10, String.class, "title", false, "TITLE");
        public final static Property PhysicalSizeScaleFactor = new Property(11, Float.class, "physicalSizeScaleFactor", false, "PHYSICAL_SIZE_SCALE_FACTOR");
        public final static Property IconStyleKind = new Property(12, Integer.class, "iconStyleKind", false, "ICON_STYLE_KIND");
        public final static Property FrameWidth = new Property(13, Integer.class, "frameWidth", false, "FRAME_WIDTH");
        public final static Property FrameColour = new Property(14, Integer.class, "frameColour", false, "FRAME_COLOUR");
        public final static Property MountWidth = new Property(15, Integer.class, "mountWidth", false, "MOUNT_WIDTH");
        public final static Property MountColor = new Property(16, Integer.class, "mountColor", false, "MOUNT_COLOR");
        public final static Property IsMagicBook = new Property(17, Boolean.class, "isMagicBook", false, "IS_MAGIC_BOOK");
        public final static Property IsTemporary = new Property(18, Boolean.class, "isTemporary", false, "IS_TEMPORARY");
        public final static Property SelectedAddOnsIds = new Property(19, String.class, "selectedAddOnsIds", false, "SELECTED_ADD_ONS_IDS");
        public final static Property Sku = new Property(20, Long.class, "sku", false, "SKU");
        public final static Property Description = new Property(21, String.class, "description", false, "DESCRIPTION");
    }

    private DaoSession daoSession;

    public BookModelDao(DaoConfig config) {
        super(config);
    }

    public BookModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOK_ID\" TEXT," + // 1: bookID
                "\"ORDER_ID\" TEXT," + // 2: orderID
                "\"BOOK_PARAMS_ID\" INTEGER," + // 3: bookParamsID
                "\"PACKAGE_ID\" TEXT," + // 4: packageID
                "\"CLIENT_ORDER_ID\" TEXT," + // 5: clientOrderId
                "\"DEFAULT_COVER_LAYOUT_ID\" TEXT," + // 6: defaultCoverLayoutId
                "\"DEFAULT_COVER_THEME_ID\" TEXT," + // 7: defaultCoverThemeId
                "\"DEFAULT_PAGE_LAYOUT_ID\" TEXT," + // 8: defaultPageLayoutId
                "\"DEFAULT_PAGE_THEME_ID\" TEXT," + // 9: defaultPageThemeId
                "\"TITLE\" TEXT," + // 10: title
                "\"PHYSICAL_SIZE_SCALE_FACTOR\" REAL," + // 11: physicalSizeScaleFactor
                "\"ICON_STYLE_KIND\" INTEGER," + // 12: iconStyleKind
                "\"FRAME_WIDTH\" INTEGER," + // 13: frameWidth
                "\"FRAME_COLOUR\" INTEGER," + // 14: frameColour
                "\"MOUNT_WIDTH\" INTEGER," + // 15: mountWidth
                "\"MOUNT_COLOR\" INTEGER," + // 16: mountColor
                "\"IS_MAGIC_BOOK\" INTEGER," + // 17: isMagicBook
                "\"IS_TEMPORARY\" INTEGER," + // 18: isTemporary
                "\"SELECTED_ADD_ONS_IDS\" TEXT," + // 19: selectedAddOnsIds
                "\"SKU\" INTEGER," + // 20: sku
                "\"DESCRIPTION\" TEXT);"); // 21: description
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_BOOK_MODEL_BOOK_ID ON BOOK_MODEL" +
                " (\"BOOK_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BookModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
 
        Long bookParamsId = entity.getBookParamsId();
        if (bookParamsId != null) {
            stmt.bindLong(4, bookParamsId);
        }
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(5, packageId);
        }
 
        String clientOrderId = entity.getClientOrderId();
        if (clientOrderId != null) {
            stmt.bindString(6, clientOrderId);
        }
 
        String defaultCoverLayoutId = entity.getDefaultCoverLayoutId();
        if (defaultCoverLayoutId != null) {
            stmt.bindString(7, defaultCoverLayoutId);
        }
 
        String defaultCoverThemeId = entity.getDefaultCoverThemeId();
        if (defaultCoverThemeId != null) {
            stmt.bindString(8, defaultCoverThemeId);
        }
 
        String defaultPageLayoutId = entity.getDefaultPageLayoutId();
        if (defaultPageLayoutId != null) {
            stmt.bindString(9, defaultPageLayoutId);
        }
 
        String defaultPageThemeId = entity.getDefaultPageThemeId();
        if (defaultPageThemeId != null) {
            stmt.bindString(10, defaultPageThemeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(11, title);
        }
 
        Float physicalSizeScaleFactor = entity.getPhysicalSizeScaleFactor();
        if (physicalSizeScaleFactor != null) {
            stmt.bindDouble(12, physicalSizeScaleFactor);
        }
 
        Integer iconStyleKind = entity.getIconStyleKind();
        if (iconStyleKind != null) {
            stmt.bindLong(13, iconStyleKind);
        }
 
        Integer frameWidth = entity.getFrameWidth();
        if (frameWidth != null) {
            stmt.bindLong(14, frameWidth);
        }
 
        Integer frameColour = entity.getFrameColour();
        if (frameColour != null) {
            stmt.bindLong(15, frameColour);
        }
 
        Integer mountWidth = entity.getMountWidth();
        if (mountWidth != null) {
            stmt.bindLong(16, mountWidth);
        }
 
        Integer mountColor = entity.getMountColor();
        if (mountColor != null) {
            stmt.bindLong(17, mountColor);
        }
 
        Boolean isMagicBook = entity.getIsMagicBook();
        if (isMagicBook != null) {
            stmt.bindLong(18, isMagicBook ? 1L : 0L);
        }
 
        Boolean isTemporary = entity.getIsTemporary();
        if (isTemporary != null) {
            stmt.bindLong(19, isTemporary ? 1L : 0L);
        }
 
        String selectedAddOnsIds = entity.getSelectedAddOnsIds();
        if (selectedAddOnsIds != null) {
            stmt.bindString(20, selectedAddOnsIds);
        }
 
        Long sku = entity.getSku();
        if (sku != null) {
            stmt.bindLong(21, sku);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(22, description);
        }
    }

    @Override
    protected void attachEntity(BookModel entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BookModel readEntity(Cursor cursor, int offset) {
        BookModel entity = new BookModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // bookParamsID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packageID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clientOrderId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // defaultCoverLayoutId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // defaultCoverThemeId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defaultPageLayoutId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // defaultPageThemeId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // title
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // physicalSizeScaleFactor
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // iconStyleKind
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // frameWidth
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // frameColour
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // mountWidth
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // mountColor
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // isMagicBook
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isTemporary
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // selectedAddOnsIds
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // sku
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // description
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookParamsId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPackageId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientOrderId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDefaultCoverLayoutId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDefaultCoverThemeId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefaultPageLayoutId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDefaultPageThemeId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhysicalSizeScaleFactor(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setIconStyleKind(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setFrameWidth(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setFrameColour(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMountWidth(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMountColor(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setIsMagicBook(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setIsTemporary(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setSelectedAddOnsIds(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSku(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setDescription(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BookModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BookModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

}
