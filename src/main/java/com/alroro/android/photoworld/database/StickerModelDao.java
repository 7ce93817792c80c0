/*
 * Maps StickerModel objects to the STICKER_MODEL SQLite table through greenDAO's AbstractDao.
 * createTable builds the table with three indexes. bindValues writes all fifteen fields into a
 * statement by position, and the two readEntity methods read a cursor row back in that same order.
 * The frame field passes through one shared PropertyConverterRectT, to text on write and back on
 * read. After an insert the new rowid is stored in the entity, and attachEntity then passes this
 * DAO's session to it.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.PropertyConverterRectT;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table STICKER_MODEL.
 */
public class StickerModelDao extends AbstractDao<StickerModel, Long> {

    public static final String TABLENAME = "STICKER_MODEL";

    /**
     * Properties of entity StickerModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals match createTable's column order and the cursor offsets, and statement
         * parameters are the ordinal plus one. For example, ZIndex, ordinal 12, is bound as
         * parameter 13 and read at offset plus 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StickerId = new Property(1, String.class, "stickerId", false, "STICKER_ID");
        public final static Property IsMoveable = new Property(2, boolean.class, "isMoveable", false, "IS_MOVEABLE");
        public final static Property IsResizable = new Property(3, boolean.class, "isResizable", false, "IS_RESIZABLE");
        public final static Property IsRotatable = new Property(4, boolean.class, "isRotatable", false, "IS_ROTATABLE");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ClientImageUrl = new Property(6, String.class, "clientImageUrl", false, "CLIENT_IMAGE_URL");
        public final static Property LocalUrl = new Property(7, String.class, "localUrl", false, "LOCAL_URL");
        public final static Property RotationAngle = new Property(8, Double.class, "rotationAngle", false, "ROTATION_ANGLE");
        public final static Property UniqueId = new Property(9, String.class, "uniqueId", false, "UNIQUE_ID");
        public final static Property ValidationStatus = new Property(10, Integer.class, "validationStatus", false, "VALIDATION_STATUS");
        /**
         * Declared as String because the column holds the text form that frameConverter produces,
         * not a RectT.
         */
        public final static Property Frame = new Property(11, String.class, "frame", false, "FRAME");
        public final static Property ZIndex = new Property(12, Integer.class, "zIndex", false, "Z_INDEX");
        public final static Property PageModelStickerModelsID = new Property(13, Long.class, "pageModelStickerModelsID", false, "PAGE_MODEL_STICKER_MODELS_ID");
        /**
         * IS_PRINTABLE is the last column, so it is bound as parameter 15 and read at offset plus
         * 14.
         */
        public final static Property IsPrintable = new Property(14, boolean.class, "isPrintable", false, "IS_PRINTABLE");
    }


    private DaoSession daoSession;
    /**
     * Created once per DAO and used both to write and to read frames. serialize and deserialize
     * must be inverses for a stored frame to read back equal.
     */
    private final PropertyConverterRectT frameConverter = new PropertyConverterRectT();

    public StickerModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only UNIQUE_ID carries a UNIQUE constraint, so rows may repeat a stickerId but not a
        // non-null uniqueId. The three flag columns and IS_PRINTABLE are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STICKER_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STICKER_ID\" TEXT," + // 1: stickerId
                "\"IS_MOVEABLE\" INTEGER NOT NULL ," + // 2: isMoveable
                "\"IS_RESIZABLE\" INTEGER NOT NULL ," + // 3: isResizable
                "\"IS_ROTATABLE\" INTEGER NOT NULL ," + // 4: isRotatable
                "\"IMAGE_URL\" TEXT," + // 5: imageUrl
                "\"CLIENT_IMAGE_URL\" TEXT," + // 6: clientImageUrl
                "\"LOCAL_URL\" TEXT," + // 7: localUrl
                "\"ROTATION_ANGLE\" REAL," + // 8: rotationAngle
                "\"UNIQUE_ID\" TEXT UNIQUE ," + // 9: uniqueId
                "\"VALIDATION_STATUS\" INTEGER," + // 10: validationStatus
                "\"FRAME\" TEXT," + // 11: frame
                "\"Z_INDEX\" INTEGER," + // 12: zIndex
                "\"PAGE_MODEL_STICKER_MODELS_ID\" INTEGER," + // 13: pageModelStickerModelsID
                "\"IS_PRINTABLE\" INTEGER NOT NULL );"); // 14: isPrintable
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STICKER_MODEL_STICKER_ID ON STICKER_MODEL" +
                " (\"STICKER_ID\");");
        // Each index statement reuses the table's IF NOT EXISTS prefix, so a repeated call with
        // ifNotExists true skips all three instead of failing.
        db.execSQL("CREATE INDEX " + constraint + "IDX_STICKER_MODEL_UNIQUE_ID ON STICKER_MODEL" +
                " (\"UNIQUE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_STICKER_MODEL_PAGE_MODEL_STICKER_MODELS_ID ON STICKER_MODEL" +
                " (\"PAGE_MODEL_STICKER_MODELS_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKER_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, StickerModel entity) {
        // Resets all fifteen parameters to NULL, so each nullable field skipped below is stored as
        // NULL rather than as a value from an earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the INTEGER PRIMARY KEY unbound, so SQLite assigns a new rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stickerId = entity.getStickerId();
        if (stickerId != null) {
            stmt.bindString(2, stickerId);
        }
        // Flags are bound on every call as 1 or 0 because their columns are NOT NULL.
        stmt.bindLong(3, entity.isMoveable() ? 1L: 0L);
        stmt.bindLong(4, entity.isResizable() ? 1L: 0L);
        stmt.bindLong(5, entity.isRotatable() ? 1L: 0L);
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }
 
        String clientImageUrl = entity.getClientImageUrl();
        if (clientImageUrl != null) {
            stmt.bindString(7, clientImageUrl);
        }
 
        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(8, localUrl);
        }
 
        Double rotationAngle = entity.getRotationAngle();
        if (rotationAngle != null) {
            stmt.bindDouble(9, rotationAngle);
        }
 
        // A non-null uniqueId that another row already holds violates the UNIQUE constraint, so
        // that write is rejected. A null uniqueId leaves the column NULL.
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(10, uniqueId);
        }
 
        Integer validationStatus = entity.getValidationStatus();
        if (validationStatus != null) {
            // The Integer widens to long for bindLong; readEntity reads it back with getInt. The
            // same holds for zIndex.
            stmt.bindLong(11, validationStatus);
        }
 
        // The frame is stored as the string frameConverter returns. A null frame never reaches the
        // converter and leaves the column NULL.
        RectT frame = entity.getFrame();
        if (frame != null) {
            stmt.bindString(12, frameConverter.serialize(frame));
        }
 
        Integer zIndex = entity.getZIndex();
        if (zIndex != null) {
            stmt.bindLong(13, zIndex);
        }
 
        Long pageModelStickerModelsID = entity.getPageModelStickerModelsId();
        if (pageModelStickerModelsID != null) {
            stmt.bindLong(14, pageModelStickerModelsID);
        }
        // Bound without a null check because isPrintable is a primitive and its column is NOT
        // NULL.
        stmt.bindLong(15, entity.isPrintable() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(StickerModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public StickerModel readEntity(Cursor cursor, int offset) {
        // Arguments follow StickerModel's constructor order, and offset is the first column of
        // this entity in the cursor. The NOT NULL flag columns are read with getShort and compared
        // to 0 with no isNull check, while every other column is checked for NULL first. FRAME is
        // deserialized only when it is not NULL, so the converter is never given a null string.
        StickerModel entity = new StickerModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stickerId
            cursor.getShort(offset + 2) != 0, // isMoveable
            cursor.getShort(offset + 3) != 0, // isResizable
            cursor.getShort(offset + 4) != 0, // isRotatable
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // clientImageUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // localUrl
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // rotationAngle
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uniqueId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // validationStatus
            cursor.isNull(offset + 11) ? null : frameConverter.deserialize(cursor.getString(offset + 11)), // frame
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // zIndex
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // pageModelStickerModelsID
            cursor.getShort(offset + 14) != 0 // isPrintable
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StickerModel entity, int offset) {
        // Applies the same offsets and conversions as the form above to an existing instance
        // through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStickerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsMoveable(cursor.getShort(offset + 2) != 0);
        entity.setIsResizable(cursor.getShort(offset + 3) != 0);
        entity.setIsRotatable(cursor.getShort(offset + 4) != 0);
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClientImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocalUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRotationAngle(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setUniqueId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setValidationStatus(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setFrame(cursor.isNull(offset + 11) ? null : frameConverter.deserialize(cursor.getString(offset + 11)));
        entity.setZIndex(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setPageModelStickerModelsId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setIsPrintable(cursor.getShort(offset + 14) != 0);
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
    protected Long updateKeyAfterInsert(StickerModel entity, long rowId) {
        // Stores SQLite's assigned rowid in the entity, so getKey returns it for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(StickerModel entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity.
        entity.attachSession(daoSession);
    }

}
