/*
 * Maps BookParameters objects to and from the BOOK_PARAMETERS SQLite table on top of greenDAO's
 * AbstractDao, which runs inserts, loads, updates and refreshes and calls the hooks below. Four
 * places share the column positions and must stay in step: the Properties ordinals, the column
 * order in createTable, the 1-based indices in bindValues, and the cursor offsets in both
 * readEntity methods. Writes flow from the entity's getters through bindValues into a statement.
 * Reads flow from a cursor through readEntity into the constructor or setters, then attachEntity
 * hands the entity the session. After an insert, updateKeyAfterInsert copies SQLite's row id into
 * the entity so later updates and deletes find the row.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "BOOK_PARAMETERS".
 */
public class BookParametersDao extends AbstractDao<BookParameters, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_PARAMETERS";

    /**
     * Properties of entity BookParameters.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the zero-based column position, and the true flag marks the primary key.
         * For example, Name has ordinal 6, so bindValues binds it as parameter 7 and readEntity
         * reads it at offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookDescriptor = new Property(1, String.class, "bookDescriptor", false, "BOOK_DESCRIPTOR");
        public final static Property BookSettings = new Property(2, Integer.class, "bookSettings", false, "BOOK_SETTINGS");
        public final static Property BookParameterID = new Property(3, String.class, "bookParameterID", false, "BOOK_PARAMETER_ID");
        public final static Property MaxPageCount = new Property(4, Integer.class, "maxPageCount", false, "MAX_PAGE_COUNT");
        public final static Property MinPageCount = new Property(5, Integer.class, "minPageCount", false, "MIN_PAGE_COUNT");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property PageSizeKind = new Property(7, Integer.class, "pageSizeKind", false, "PAGE_SIZE_KIND");
        public final static Property CommaSeparatedFrontCovers = new Property(8, String.class, "commaSeparatedFrontCovers", false, "COMMA_SEPARATED_FRONT_COVERS");
        public final static Property CommaSeparatedBackCovers = new Property(9, String.class, "commaSeparatedBackCovers", false, "COMMA_SEPARATED_BACK_COVERS");
        public final static Property CommaSeparatedFeaturedCovers = new Property(10, String.class, "commaSeparatedFeaturedCovers", false, "COMMA_SEPARATED_FEATURED_COVERS");
        public final static Property CommaSeparatedPageLayouts = new Property(11, String.class, "commaSeparatedPageLayouts", false, "COMMA_SEPARATED_PAGE_LAYOUTS");
        public final static Property DefaultPageLayoutId = new Property(12, String.class, "defaultPageLayoutId", false, "DEFAULT_PAGE_LAYOUT_ID");
        public final static Property ProductCategory = new Property(13, Integer.class, "productCategory", false, "PRODUCT_CATEGORY");
        public final static Property PhysicalSizeScaleFactor = new Property(14, Float.class, "physicalSizeScaleFactor", false, "PHYSICAL_SIZE_SCALE_FACTOR");
        public final static Property AvailableFrameColours = new Property(15, String.class, "availableFrameColours", false, "AVAILABLE_FRAME_COLOURS");
        public final static Property AvailableFrameWidths = new Property(16, String.class, "availableFrameWidths", false, "AVAILABLE_FRAME_WIDTHS");
        public final static Property AvailableMountColours = new Property(17, String.class, "availableMountColours", false, "AVAILABLE_MOUNT_COLOURS");
        public final static Property AvailableMountWidths = new Property(18, String.class, "availableMountWidths", false, "AVAILABLE_MOUNT_WIDTHS");
    }

    /**
     * Kept so attachEntity can give each attached entity this same session.
     */
    private DaoSession daoSession;

    public BookParametersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table. With false, execSQL fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so an insert
        // with the id left unbound gets the next rowid. Every other column allows NULL, matching
        // the boxed entity fields.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_PARAMETERS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOOK_DESCRIPTOR\" TEXT," + // 1: bookDescriptor
                "\"BOOK_SETTINGS\" INTEGER," + // 2: bookSettings
                "\"BOOK_PARAMETER_ID\" TEXT," + // 3: bookParameterID
                "\"MAX_PAGE_COUNT\" INTEGER," + // 4: maxPageCount
                "\"MIN_PAGE_COUNT\" INTEGER," + // 5: minPageCount
                "\"NAME\" TEXT," + // 6: name
                "\"PAGE_SIZE_KIND\" INTEGER," + // 7: pageSizeKind
                "\"COMMA_SEPARATED_FRONT_COVERS\" TEXT," + // 8: commaSeparatedFrontCovers
                "\"COMMA_SEPARATED_BACK_COVERS\" TEXT," + // 9: commaSeparatedBackCovers
                "\"COMMA_SEPARATED_FEATURED_COVERS\" TEXT," + // 10: commaSeparatedFeaturedCovers
                "\"COMMA_SEPARATED_PAGE_LAYOUTS\" TEXT," + // 11: commaSeparatedPageLayouts
                "\"DEFAULT_PAGE_LAYOUT_ID\" TEXT," + // 12: defaultPageLayoutId
                "\"PRODUCT_CATEGORY\" INTEGER," + // 13: productCategory
                "\"PHYSICAL_SIZE_SCALE_FACTOR\" REAL," + // 14: physicalSizeScaleFactor
                "\"AVAILABLE_FRAME_COLOURS\" TEXT," + // 15: availableFrameColours
                "\"AVAILABLE_FRAME_WIDTHS\" TEXT," + // 16: availableFrameWidths
                "\"AVAILABLE_MOUNT_COLOURS\" TEXT," + // 17: availableMountColours
                "\"AVAILABLE_MOUNT_WIDTHS\" TEXT);"); // 18: availableMountWidths
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error; with false,
        // execSQL throws for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_PARAMETERS\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BookParameters entity) {
        // The compiled statement is reused across entities. Clearing first resets every parameter
        // to NULL, so a null field, which is simply skipped below, stores NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Binding the id only when it is set lets SQLite choose the key for a new row, while a
            // known id targets that exact row.
            stmt.bindLong(1, id);
        }
 
        String bookDescriptor = entity.getBookDescriptor();
        if (bookDescriptor != null) {
            stmt.bindString(2, bookDescriptor);
        }
 
        Integer bookSettings = entity.getBookSettings();
        if (bookSettings != null) {
            // Integer values widen to long for bindLong and are stored as INTEGER. The same holds
            // for the other Integer columns below.
            stmt.bindLong(3, bookSettings);
        }
 
        String bookParameterID = entity.getBookParameterID();
        if (bookParameterID != null) {
            stmt.bindString(4, bookParameterID);
        }
 
        Integer maxPageCount = entity.getMaxPageCount();
        if (maxPageCount != null) {
            stmt.bindLong(5, maxPageCount);
        }
 
        Integer minPageCount = entity.getMinPageCount();
        if (minPageCount != null) {
            stmt.bindLong(6, minPageCount);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        Integer pageSizeKind = entity.getPageSizeKind();
        if (pageSizeKind != null) {
            stmt.bindLong(8, pageSizeKind);
        }
 
        String commaSeparatedFrontCovers = entity.getCommaSeparatedFrontCovers();
        if (commaSeparatedFrontCovers != null) {
            stmt.bindString(9, commaSeparatedFrontCovers);
        }
 
        String commaSeparatedBackCovers = entity.getCommaSeparatedBackCovers();
        if (commaSeparatedBackCovers != null) {
            stmt.bindString(10, commaSeparatedBackCovers);
        }
 
        String commaSeparatedFeaturedCovers = entity.getCommaSeparatedFeaturedCovers();
        if (commaSeparatedFeaturedCovers != null) {
            stmt.bindString(11, commaSeparatedFeaturedCovers);
        }
 
        String commaSeparatedPageLayouts = entity.getCommaSeparatedPageLayouts();
        if (commaSeparatedPageLayouts != null) {
            stmt.bindString(12, commaSeparatedPageLayouts);
        }
 
        String defaultPageLayoutId = entity.getDefaultPageLayoutId();
        if (defaultPageLayoutId != null) {
            stmt.bindString(13, defaultPageLayoutId);
        }
 
        Integer productCategory = entity.getProductCategory();
        if (productCategory != null) {
            stmt.bindLong(14, productCategory);
        }
 
        Float physicalSizeScaleFactor = entity.getPhysicalSizeScaleFactor();
        if (physicalSizeScaleFactor != null) {
            // The Float widens to double for bindDouble; for example, 1.5f is stored as 1.5.
            // readEntity narrows the value back with getFloat.
            stmt.bindDouble(15, physicalSizeScaleFactor);
        }
 
        String availableFrameColours = entity.getAvailableFrameColours();
        if (availableFrameColours != null) {
            stmt.bindString(16, availableFrameColours);
        }
 
        String availableFrameWidths = entity.getAvailableFrameWidths();
        if (availableFrameWidths != null) {
            stmt.bindString(17, availableFrameWidths);
        }
 
        String availableMountColours = entity.getAvailableMountColours();
        if (availableMountColours != null) {
            stmt.bindString(18, availableMountColours);
        }
 
        String availableMountWidths = entity.getAvailableMountWidths();
        if (availableMountWidths != null) {
            stmt.bindString(19, availableMountWidths);
        }
    }

    @Override
    protected void attachEntity(BookParameters entity) {
        // The base class attaches the entity first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long getKey(BookParameters entity) {
        // A null entity yields a null key instead of throwing. An entity that was never inserted
        // also yields null, because its id is unset.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public BookParameters readEntity(Cursor cursor, int offset) {
        // offset is the position of the _id column within the cursor row, so the same mapping
        // works when this table's columns start later in a wider result. Each column is checked
        // with isNull first because what cursor getters return for NULL is implementation-defined.
        // The check keeps a missing value as Java null rather than, say, 0.
        BookParameters entity = new BookParameters(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookDescriptor
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // bookSettings
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookParameterID
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // maxPageCount
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // minPageCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // pageSizeKind
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // commaSeparatedFrontCovers
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // commaSeparatedBackCovers
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // commaSeparatedFeaturedCovers
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // commaSeparatedPageLayouts
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // defaultPageLayoutId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // productCategory
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // physicalSizeScaleFactor
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // availableFrameColours
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // availableFrameWidths
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // availableMountColours
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // availableMountWidths
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookParameters entity, int offset) {
        // Uses the same column mapping as the other readEntity but writes through setters. This
        // refreshes an existing instance in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookDescriptor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookSettings(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setBookParameterID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMaxPageCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMinPageCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPageSizeKind(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCommaSeparatedFrontCovers(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCommaSeparatedBackCovers(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCommaSeparatedFeaturedCovers(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCommaSeparatedPageLayouts(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDefaultPageLayoutId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductCategory(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setPhysicalSizeScaleFactor(cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14));
        entity.setAvailableFrameColours(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAvailableFrameWidths(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAvailableMountColours(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAvailableMountWidths(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true because every column has a setter, which the in-place readEntity above
        // needs.
        return true;
    }

     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, so the base class can get a row's key
        // without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BookParameters entity, long rowId) {
        // For example, if SQLite returns rowId 42 for a new row, the entity's id becomes 42 and 42
        // is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
}
