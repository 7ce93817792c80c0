/*
 * Maps ExternalImagesModel objects to rows of the EXTERNAL_IMAGES_MODEL table and back. Column
 * positions are fixed in one order, from _id to BOOK_MODEL_ID, and every method relies on it:
 * Properties numbers the columns from 0, createTable creates them in that order, bindValues binds
 * each at its position plus one, and both readEntity methods read each at offset plus position.
 * The base DAO drives these calls: it binds an entity for insert or update, reads rows back,
 * writes a newly assigned row id into the entity and then attaches the entity to the session.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class ExternalImagesModelDao extends AbstractDao<ExternalImagesModel, Long> {

    public static final String TABLENAME = "EXTERNAL_IMAGES_MODEL";

    private DaoSession daoSession;

    /**
     * Ordinals 0 to 7 are the column positions used everywhere else; only Id is marked as primary
     * key, and it maps to the _id column.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property SourceId = new Property(1, String.class, "sourceId", false, "SOURCE_ID");
        public static final Property ServerID = new Property(2, String.class, "serverID", false, "SERVER_ID");
        public static final Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public static final Property EntityUUID = new Property(4, String.class, "entityUUID", false, "ENTITY_UUID");
        public static final Property EntityType = new Property(5, Integer.class, "entityType", false, "ENTITY_TYPE");
        public static final Property ValidationStatus = new Property(6, Integer.class, "validationStatus", false, "VALIDATION_STATUS");
        public static final Property BookModelID = new Property(7, Long.class, "bookModelID", false, "BOOK_MODEL_ID");
    }

    public ExternalImagesModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes onto the table and all three indexes, so calling with ifNotExists
        // true on an existing database neither fails nor duplicates anything.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column is the row id, so inserting with a null id lets
        // the database pick one.
        db.execSQL("CREATE TABLE " + constraint + "\"EXTERNAL_IMAGES_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SOURCE_ID\" TEXT," + // 1: sourceId
                "\"SERVER_ID\" TEXT," + // 2: serverID
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"ENTITY_UUID\" TEXT," + // 4: entityUUID
                "\"ENTITY_TYPE\" INTEGER," + // 5: entityType
                "\"VALIDATION_STATUS\" INTEGER," + // 6: validationStatus
                "\"BOOK_MODEL_ID\" INTEGER);"); // 7: bookModelID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_EXTERNAL_IMAGES_MODEL_SOURCE_ID ON EXTERNAL_IMAGES_MODEL"
                + " (\"SOURCE_ID\");"); // 0: sourceId
        db.execSQL("CREATE INDEX " + constraint + "IDX_EXTERNAL_IMAGES_MODEL_SERVER_ID ON EXTERNAL_IMAGES_MODEL"
                + " (\"SERVER_ID\");"); // 1: serverID
        db.execSQL("CREATE INDEX " + constraint + "IDX_EXTERNAL_IMAGES_MODEL_BOOK_MODEL_ID ON EXTERNAL_IMAGES_MODEL"
                + " (\"BOOK_MODEL_ID\");"); // 2: bookModelID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXTERNAL_IMAGES_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ExternalImagesModel entity) {
        // The statement is reused between entities, so bindings are cleared first; a null field
        // then skips its bind and its parameter stays NULL instead of carrying the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindString(2, sourceId);
        }

        String serverID = entity.getServerId();
        if (serverID != null) {
            stmt.bindString(3, serverID);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }

        String entityUUID = entity.getEntityUuid();
        if (entityUUID != null) {
            stmt.bindString(5, entityUUID);
        }

        Integer entityType = entity.getEntityType();
        if (entityType != null) {
            // Integer values are widened to long for bindLong and read back with getInt, which
            // fits since they came from Integer.
            stmt.bindLong(6, entityType);
        }

        Integer validationStatus = entity.getValidationStatus();
        if (validationStatus != null) {
            stmt.bindLong(7, validationStatus);
        }

        Long bookModelID = entity.getBookModelId();
        if (bookModelID != null) {
            stmt.bindLong(8, bookModelID);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ExternalImagesModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public ExternalImagesModel readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull first, so SQL NULL becomes Java null rather than 0 or
        // an empty value. The offset lets the entity start anywhere in a wider cursor: with offset
        // 3, id comes from column 3 and bookModelID from column 10.
        ExternalImagesModel entity = new ExternalImagesModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sourceId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serverID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // entityUUID
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // entityType
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // validationStatus
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // bookModelID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExternalImagesModel entity, int offset) {
        // Fills an existing object from the same columns, overwriting every field and setting it
        // to null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSourceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEntityUuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEntityType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setValidationStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setBookModelId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }


    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(ExternalImagesModel entity, long rowId) {
        // Writes the row id returned by the insert back into the entity, so an entity inserted
        // with a null id and given row 42 then reports 42 from getId.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected void attachEntity(ExternalImagesModel entity) {
        // Base behaviour runs first; the session kept from the constructor is then handed to the
        // entity.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }
}
