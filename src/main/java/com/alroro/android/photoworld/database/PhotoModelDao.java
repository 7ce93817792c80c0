/*
 * Maps PhotoModel entities to and from rows of the PHOTO_MODEL SQLite table for greenDAO's
 * AbstractDao, which drives inserts, updates and queries through the overrides here. Writes go
 * through bindValues, which copies entity getters into a prepared statement. Reads go through the
 * two readEntity overloads, which pull the same columns back from a cursor in the same order,
 * while readKey and getKey expose the _id key. Properties, createTable, bindValues and readEntity
 * address columns only by position, so their order must stay identical. Sizes and rectangles are
 * stored as TEXT through the converter fields, and dates as epoch milliseconds.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.PropertyConverterRectT;
import com.alroro.android.photoworld.utils.PropertyConverterSizeT;
import com.alroro.android.photoworld.utils.models.SizeT;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table PHOTO_MODEL.
 */
public class PhotoModelDao extends AbstractDao<PhotoModel, Long> {

    /**
     * createTable, the index statements and dropTable spell the table name out in their SQL
     * strings instead of using this constant, so a rename has to touch all of them.
     */
    public static final String TABLENAME = "PHOTO_MODEL";

    /**
     * Properties of entity PhotoModel.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which equals the column's position in createTable and
         * its cursor offset in readEntity, and is one less than its bind index in bindValues. For
         * example, ServerID is ordinal 1, so it is read at offset + 1 and bound at index 2. Id is
         * the only primary-key property and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * bindValues and readEntity pair columns with PhotoModel accessors by position, not by
         * name: SERVER_ID is written from getName() and read back through setName().
         */
        public final static Property ServerID = new Property(1, String.class, "serverID", false, "SERVER_ID");
        public final static Property SourceId = new Property(2, String.class, "sourceId", false, "SOURCE_ID");
        public final static Property SourceType = new Property(3, Integer.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property LocalUrl = new Property(4, String.class, "localUrl", false, "LOCAL_URL");
        public final static Property FileUrl = new Property(5, String.class, "fileUrl", false, "FILE_URL");
        public final static Property Size = new Property(6, String.class, "size", false, "SIZE");
        public final static Property ThumbnailUrl = new Property(7, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property ThumbnailSize = new Property(8, String.class, "thumbnailSize", false, "THUMBNAIL_SIZE");
        public final static Property AmazonKey = new Property(9, String.class, "amazonKey", false, "AMAZON_KEY");
        public final static Property AmazonStatus = new Property(10, Integer.class, "amazonStatus", false, "AMAZON_STATUS");
        public final static Property ValidationStatus = new Property(11, Integer.class, "validationStatus", false, "VALIDATION_STATUS");
        /**
         * Declared as Date, but the column is INTEGER and holds Date.getTime() milliseconds.
         */
        public final static Property LastModifiedDate = new Property(12, Date.class, "lastModifiedDate", false, "LAST_MODIFIED_DATE");
        public final static Property PhotoModelOrderModelID = new Property(13, Long.class, "photoModelOrderModelID", false, "PHOTO_MODEL_ORDER_MODEL_ID");
        public final static Property FacesFrame = new Property(14, String.class, "facesFrame", false, "FACES_FRAME");
        public final static Property ProviderFilePath = new Property(15, String.class, "providerFilePath", false, "PROVIDER_FILE_PATH");
        /**
         * A primitive boolean, so it never reads as null; it is stored as 1 or 0 in a NOT NULL
         * column.
         */
        public final static Property StockPhoto = new Property(16, boolean.class, "stockPhoto", false, "STOCK_PHOTO");
        /**
         * The second NOT NULL column; bindValues fills it from getComment() without a null check.
         */
        public final static Property ProviderId = new Property(17, String.class, "providerId", false, "PROVIDER_ID");
    }

    /**
     * Kept so attachEntity can hand the session to each entity.
     */
    private DaoSession daoSession;

    /**
     * These converters turn SizeT and RectT values into the TEXT stored in SIZE, THUMBNAIL_SIZE
     * and FACES_FRAME and back again. For each column, the same instance serializes in bindValues
     * and deserializes in readEntity.
     */
    private final PropertyConverterSizeT sizeConverter = new PropertyConverterSizeT();
    private final PropertyConverterSizeT thumbnailSizeConverter = new PropertyConverterSizeT();
    private final PropertyConverterRectT rectConverter = new PropertyConverterRectT();


    public PhotoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and on all five index statements, so running this with
        // ifNotExists true against an existing schema creates nothing rather than failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only STOCK_PHOTO and PROVIDER_ID are NOT NULL; every other column takes the NULL that
        // bindValues leaves when a getter returns null. Because _id is INTEGER PRIMARY KEY, it
        // aliases SQLite's rowid, so inserting with a null id lets SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SERVER_ID\" TEXT," + // 1: serverID
                "\"SOURCE_ID\" TEXT," + // 2: sourceId
                "\"SOURCE_TYPE\" INTEGER," + // 3: sourceType
                "\"LOCAL_URL\" TEXT," + // 4: localUrl
                "\"FILE_URL\" TEXT," + // 5: fileUrl
                "\"SIZE\" TEXT," + // 6: size
                "\"THUMBNAIL_URL\" TEXT," + // 7: thumbnailUrl
                "\"THUMBNAIL_SIZE\" TEXT," + // 8: thumbnailSize
                "\"AMAZON_KEY\" TEXT," + // 9: amazonKey
                "\"AMAZON_STATUS\" INTEGER," + // 10: amazonStatus
                "\"VALIDATION_STATUS\" INTEGER," + // 11: validationStatus
                "\"LAST_MODIFIED_DATE\" INTEGER," + // 12: lastModifiedDate
                "\"PHOTO_MODEL_ORDER_MODEL_ID\" INTEGER," + // 13: photoModelOrderModelID
                "\"FACES_FRAME\" TEXT," + // 14: facesFrame
                "\"PROVIDER_FILE_PATH\" TEXT," + // 15: providerFilePath
                "\"STOCK_PHOTO\" INTEGER NOT NULL ," + // 16: stockPhoto
                "\"PROVIDER_ID\" TEXT NOT NULL );"); // 17: providerId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PHOTO_MODEL_SERVER_ID ON PHOTO_MODEL" +
                " (\"SERVER_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PHOTO_MODEL_SOURCE_ID ON PHOTO_MODEL" +
                " (\"SOURCE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PHOTO_MODEL_AMAZON_STATUS ON PHOTO_MODEL" +
                " (\"AMAZON_STATUS\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PHOTO_MODEL_VALIDATION_STATUS ON PHOTO_MODEL" +
                " (\"VALIDATION_STATUS\");");
        // With this index, lookups that filter on PHOTO_MODEL_ORDER_MODEL_ID need not scan the
        // whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PHOTO_MODEL_PHOTO_MODEL_ORDER_MODEL_ID ON PHOTO_MODEL" +
                " (\"PHOTO_MODEL_ORDER_MODEL_ID\");");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes its five indexes, so no DROP INDEX statements
        // are needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected void attachEntity(PhotoModel entity) {
        // The base class attaches the entity first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PhotoModel entity) {
        // Clearing resets every parameter to NULL. A prepared statement can be reused across
        // entities, so without this step a null getter would leave the previous entity's value
        // bound in that slot.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so on insert SQLite picks the rowid, and
        // updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The pairing follows position, not names: SERVER_ID takes getName(), SOURCE_ID takes
        // getPath() and SOURCE_TYPE takes getRotation(). readEntity uses the matching setters in
        // the same order.
        String serverID = entity.getName();
        if (serverID != null) {
            stmt.bindString(2, serverID);
        }

        String sourceId = entity.getPath();
        if (sourceId != null) {
            stmt.bindString(3, sourceId);
        }

        Integer sourceType = entity.getRotation();
        if (sourceType != null) {
            stmt.bindLong(4, sourceType);
        }

        String localUrl = entity.getThumbnailUrl();
        if (localUrl != null) {
            stmt.bindString(5, localUrl);
        }

        String fileUrl = entity.getFileName();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }

        // SizeT is stored as the converter's string form in SIZE, at bind index 7.
        SizeT size = entity.getSize();
        if (size != null) {
            stmt.bindString(7, sizeConverter.serialize(size));
        }

        String thumbnailUrl = entity.getUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(8, thumbnailUrl);
        }

        SizeT thumbnailSize = entity.getPreviewSize();
        if (thumbnailSize != null) {
            stmt.bindString(9, thumbnailSizeConverter.serialize(thumbnailSize));
        }

        String amazonKey = entity.getThumbnailPath();
        if (amazonKey != null) {
            stmt.bindString(10, amazonKey);
        }

        Integer amazonStatus = entity.getIndex();
        if (amazonStatus != null) {
            stmt.bindLong(11, amazonStatus);
        }

        Integer validationStatus = entity.getStatus();
        if (validationStatus != null) {
            stmt.bindLong(12, validationStatus);
        }

        // Stored as epoch milliseconds from getTime(), which readEntity turns back into a Date
        // with new Date(long).
        Date lastModifiedDate = entity.getCreationDate();
        if (lastModifiedDate != null) {
            stmt.bindLong(13, lastModifiedDate.getTime());
        }

        Long orderModelId = entity.getOrderModelId();
        if (orderModelId != null) {
            stmt.bindLong(14, orderModelId);
        }

        RectT facesFrame = entity.getBounds();
        if (facesFrame != null) {
            stmt.bindString(15, rectConverter.serialize(facesFrame));
        }

        String providerFilePath = entity.getLabel();
        if (providerFilePath != null) {
            stmt.bindString(16, providerFilePath);
        }
        // Always bound, as 1 when selected and 0 otherwise, to match the NOT NULL column.
        stmt.bindLong(17, entity.isSelected() ? 1L : 0L);
        // Bound without a null check, so getComment() must return non-null, because
        // SQLiteStatement.bindString rejects null.
        stmt.bindString(18, entity.getComment());
    }

    /**
     * Returns null for a null entity instead of throwing. Otherwise it returns the entity's id,
     * which is null until one is assigned or an insert sets it.
     */
    @Override
    public Long getKey(PhotoModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reads consecutive columns starting at offset rather than 0, so they may sit anywhere in the
     * row. Each nullable column is checked with isNull first, so NULL stays null instead of
     * becoming 0.
     */
    @Override
    public PhotoModel readEntity(Cursor cursor, int offset) {
        // STOCK_PHOTO treats any non-zero value as true. PROVIDER_ID is read without an isNull
        // check and relies on its NOT NULL constraint.
        PhotoModel entity = new PhotoModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sourceId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sourceType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // localUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUrl
                cursor.isNull(offset + 6) ? null : sizeConverter.deserialize(cursor.getString(offset + 6)), // size
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // thumbnailUrl
                cursor.isNull(offset + 8) ? null : thumbnailSizeConverter.deserialize(cursor.getString(offset + 8)), // thumbnailSize
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // amazonKey
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // amazonStatus
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // validationStatus
                cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)), // lastModifiedDate
                cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // photoModelOrderModelID
                cursor.isNull(offset + 14) ? null : rectConverter.deserialize(cursor.getString(offset + 14)), // facesFrame
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // providerFilePath
                cursor.getShort(offset + 16) != 0, // stockPhoto
                cursor.getString(offset + 17) // providerId
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the same column layout, setting fields to
     * null where the column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, PhotoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRotation(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setThumbnailUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSize(cursor.isNull(offset + 6) ? null : sizeConverter.deserialize(cursor.getString(offset + 6)));
        entity.setUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPreviewSize(cursor.isNull(offset + 8) ? null : thumbnailSizeConverter.deserialize(cursor.getString(offset + 8)));
        entity.setThumbnailPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIndex(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCreationDate(cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)));
        entity.setOrderModelId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setBounds(cursor.isNull(offset + 14) ? null : rectConverter.deserialize(cursor.getString(offset + 14)));
        entity.setLabel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSelected(cursor.getShort(offset + 16) != 0);
        entity.setComment(cursor.getString(offset + 17));
    }

    /**
     * Tells AbstractDao that PhotoModel entities can be updated.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Reads only _id at offset + 0; a NULL id gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * After an insert, the new SQLite rowid, which equals _id because _id is INTEGER PRIMARY KEY,
     * becomes the entity's id and is returned as the key. For example, the first insert into an
     * empty table gets rowId 1, so getId() then returns 1.
     */
    @Override
    protected Long updateKeyAfterInsert(PhotoModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
}
