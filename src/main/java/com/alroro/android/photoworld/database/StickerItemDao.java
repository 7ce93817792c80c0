/*
 * Maps StickerItem objects to the STICKER_ITEM SQLite table through greenDAO's AbstractDao.
 * createTable builds the table with two indexes. bindValues writes an entity's fields into a
 * statement by position, and the readEntity methods rebuild or refill an entity from a cursor row
 * in that same order. One shared PropertyConverterSizeT turns the imageSize field into text on
 * write and back on read. After an insert the new rowid is copied into the entity, and
 * attachEntity passes this DAO's session to it.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.utils.PropertyConverterSizeT;
import com.alroro.android.photoworld.utils.models.SizeT;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table STICKER_ITEM.
 */
public class StickerItemDao extends AbstractDao<StickerItem, Long> {

    public static final String TABLENAME = "STICKER_ITEM";

    /**
     * Properties of entity StickerItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals match createTable's column order and the cursor offsets. Statement parameters
         * are the ordinal plus one, so IsPrintable, ordinal 10, is bound as parameter 11 and read
         * at offset plus 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StickerId = new Property(1, String.class, "stickerId", false, "STICKER_ID");
        public final static Property IsMoveable = new Property(2, boolean.class, "isMoveable", false, "IS_MOVEABLE");
        public final static Property IsResizable = new Property(3, boolean.class, "isResizable", false, "IS_RESIZABLE");
        public final static Property IsRotatable = new Property(4, boolean.class, "isRotatable", false, "IS_ROTATABLE");
        public final static Property IsActive = new Property(5, boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property ImageUrl = new Property(6, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ClientImageUrl = new Property(7, String.class, "clientImageUrl", false, "CLIENT_IMAGE_URL");
        public final static Property RotationAngle = new Property(8, Double.class, "rotationAngle", false, "ROTATION_ANGLE");
        /**
         * Declared as String because the column holds the text form that imageSizeConverter
         * produces, not a SizeT.
         */
        public final static Property ImageSize = new Property(9, String.class, "imageSize", false, "IMAGE_SIZE");
        public final static Property IsPrintable = new Property(10, boolean.class, "isPrintable", false, "IS_PRINTABLE");
        public final static Property StickerCategoryID = new Property(11, Long.class, "stickerCategoryID", false, "STICKER_CATEGORY_ID");
    }


    private DaoSession daoSession;
    /**
     * Created once per DAO and used in both directions. serialize and deserialize must be inverses
     * for a stored size to read back equal.
     */
    private final PropertyConverterSizeT imageSizeConverter = new PropertyConverterSizeT();

    public StickerItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STICKER_ID is UNIQUE, so a second row with the same non-null stickerId is rejected. The
        // five flag columns are NOT NULL, and bindValues binds each of them on every call.
        db.execSQL("CREATE TABLE " + constraint + "\"STICKER_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STICKER_ID\" TEXT UNIQUE ," + // 1: stickerId
                "\"IS_MOVEABLE\" INTEGER NOT NULL ," + // 2: isMoveable
                "\"IS_RESIZABLE\" INTEGER NOT NULL ," + // 3: isResizable
                "\"IS_ROTATABLE\" INTEGER NOT NULL ," + // 4: isRotatable
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 5: isActive
                "\"IMAGE_URL\" TEXT," + // 6: imageUrl
                "\"CLIENT_IMAGE_URL\" TEXT," + // 7: clientImageUrl
                "\"ROTATION_ANGLE\" REAL," + // 8: rotationAngle
                "\"IMAGE_SIZE\" TEXT," + // 9: imageSize
                "\"IS_PRINTABLE\" INTEGER NOT NULL ," + // 10: isPrintable
                "\"STICKER_CATEGORY_ID\" INTEGER);"); // 11: stickerCategoryId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STICKER_ITEM_STICKER_ID ON STICKER_ITEM" +
                " (\"STICKER_ID\");");
        // Shares the table's IF NOT EXISTS prefix, so a repeated call with ifNotExists true skips
        // this index too.
        db.execSQL("CREATE INDEX " + constraint + "IDX_STICKER_ITEM_STICKER_CATEGORY_ID ON STICKER_ITEM" +
                " (\"STICKER_CATEGORY_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKER_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, StickerItem entity) {
        // Resets all twelve parameters to NULL, so each nullable field skipped below ends up NULL
        // instead of keeping a value from an earlier binding.
        stmt.clearBindings();
 
        // A null id leaves the INTEGER PRIMARY KEY unbound, so SQLite assigns a rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stickerId = entity.getStickerId();
        if (stickerId != null) {
            stmt.bindString(2, stickerId);
        }
        // Flags are always bound as 1 or 0, matching their NOT NULL columns; they have no null
        // path.
        stmt.bindLong(3, entity.isMoveable() ? 1L: 0L);
        stmt.bindLong(4, entity.isResizable() ? 1L: 0L);
        stmt.bindLong(5, entity.isRotatable() ? 1L: 0L);
        stmt.bindLong(6, entity.isActive() ? 1L: 0L);
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(7, imageUrl);
        }
 
        String clientImageUrl = entity.getClientImageUrl();
        if (clientImageUrl != null) {
            stmt.bindString(8, clientImageUrl);
        }
 
        // bindDouble fills the REAL column; a null angle leaves it NULL.
        Double rotationAngle = entity.getRotationAngle();
        if (rotationAngle != null) {
            stmt.bindDouble(9, rotationAngle);
        }
 
        // The size is stored as the string imageSizeConverter returns. A null size never reaches
        // the converter and leaves the column NULL.
        SizeT imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(10, imageSizeConverter.serialize(imageSize));
        }
        // isPrintable sits between IMAGE_SIZE and STICKER_CATEGORY_ID, so it is parameter 11 and
        // the category id is parameter 12.
        stmt.bindLong(11, entity.isPrintable() ? 1L: 0L);
 
        Long stickerCategoryId = entity.getStickerCategoryId();
        if (stickerCategoryId != null) {
            stmt.bindLong(12, stickerCategoryId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(StickerItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public StickerItem readEntity(Cursor cursor, int offset) {
        // Arguments follow StickerItem's constructor order, and offset is the first column of this
        // entity in the cursor. The NOT NULL flag columns are read with getShort and compared to 0
        // with no isNull check. IMAGE_SIZE is deserialized only when the column is not NULL, so
        // the converter is never given a null string.
        StickerItem entity = new StickerItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stickerId
            cursor.getShort(offset + 2) != 0, // isMoveable
            cursor.getShort(offset + 3) != 0, // isResizable
            cursor.getShort(offset + 4) != 0, // isRotatable
            cursor.getShort(offset + 5) != 0, // isActive
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // clientImageUrl
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // rotationAngle
            cursor.isNull(offset + 9) ? null : imageSizeConverter.deserialize(cursor.getString(offset + 9)), // imageSize
            cursor.getShort(offset + 10) != 0, // isPrintable
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // stickerCategoryId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StickerItem entity, int offset) {
        // Uses the same offsets and conversions as the form above, but writes into an existing
        // instance through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStickerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsMoveable(cursor.getShort(offset + 2) != 0);
        entity.setIsResizable(cursor.getShort(offset + 3) != 0);
        entity.setIsRotatable(cursor.getShort(offset + 4) != 0);
        entity.setIsActive(cursor.getShort(offset + 5) != 0);
        entity.setImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClientImageUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRotationAngle(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setImageSize(cursor.isNull(offset + 9) ? null : imageSizeConverter.deserialize(cursor.getString(offset + 9)));
        entity.setIsPrintable(cursor.getShort(offset + 10) != 0);
        entity.setStickerCategoryId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(StickerItem entity, long rowId) {
        // A StickerItem inserted with a null id receives SQLite's new rowid here, so getKey
        // returns it afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(StickerItem entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity.
        entity.attachSession(daoSession);
    }

}
