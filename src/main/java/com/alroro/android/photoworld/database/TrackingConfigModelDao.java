/*
 * Maps TrackingConfigModel objects to the TRACKING_CONFIG_MODEL table through greenDAO's
 * AbstractDao, keyed by a Long id stored in _id. createTable also builds one index on TRACKING_ID
 * and one on TRACKING_TYPE. bindValues, readKey and the two readEntity methods move the four
 * fields between entity, statement and cursor. The Property ordinals, the column order, the
 * 1-based bind indexes and the cursor offsets must stay aligned.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TRACKING_CONFIG_MODEL".
*/
public class TrackingConfigModelDao extends AbstractDao<TrackingConfigModel, Long> {

    public static final String TABLENAME = "TRACKING_CONFIG_MODEL";

    /**
     * Properties of entity TrackingConfigModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id; ordinals 1 to 3 follow the table's column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TrackingId = new Property(1, String.class, "trackingId", false, "TRACKING_ID");
        public final static Property TrackingName = new Property(2, String.class, "trackingName", false, "TRACKING_NAME");
        public final static Property TrackingType = new Property(3, Integer.class, "trackingType", false, "TRACKING_TYPE");
    }

    public TrackingConfigModelDao(DaoConfig config) {
        super(config);
    }

    public TrackingConfigModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's row id, so a null id on insert gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"TRACKING_CONFIG_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TRACKING_ID\" TEXT," + // 1: trackingId
                "\"TRACKING_NAME\" TEXT," + // 2: trackingName
                "\"TRACKING_TYPE\" INTEGER);"); // 3: trackingType
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TRACKING_CONFIG_MODEL_TRACKING_ID ON TRACKING_CONFIG_MODEL" +
                " (\"TRACKING_ID\");");
        // The same IF NOT EXISTS prefix goes on each index, so a repeated call with ifNotExists
        // true skips indexes that already exist. The indexes are created after the table they
        // refer to.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TRACKING_CONFIG_MODEL_TRACKING_TYPE ON TRACKING_CONFIG_MODEL" +
                " (\"TRACKING_TYPE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRACKING_CONFIG_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TrackingConfigModel entity) {
        // Clearing the bindings keeps values from the previous entity out of this reused
        // statement; fields left unbound go in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound so that SQLite assigns the row id; bind index is the ordinal
            // plus 1.
            stmt.bindLong(1, id);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(2, trackingId);
        }
 
        String trackingName = entity.getTrackingName();
        if (trackingName != null) {
            stmt.bindString(3, trackingName);
        }
 
        Integer trackingType = entity.getTrackingType();
        if (trackingType != null) {
            // The Integer type code widens to long for binding.
            stmt.bindLong(4, trackingType);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at this entity's first column, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TrackingConfigModel readEntity(Cursor cursor, int offset) {
        // isNull guards map SQL NULL to Java null instead of empty strings or 0.
        TrackingConfigModel entity = new TrackingConfigModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // trackingId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // trackingName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // trackingType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TrackingConfigModel entity, int offset) {
        // Overwrites every field of the given object in constructor order, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTrackingId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTrackingName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTrackingType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TrackingConfigModel entity, long rowId) {
        // Writes the SQLite-assigned row id back, so an entity inserted with a null id now carries
        // its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TrackingConfigModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // The entity has setters, so the base class may update existing objects in place.
        return true;
    }

}
