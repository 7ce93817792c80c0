/*
 * Stores LocationModel entities in the LOCATION_MODEL table through greenDAO's AbstractDao.
 * bindValues writes the seven values to statement parameters 1 to 7, and the readEntity methods
 * read them back from cursor columns offset to offset + 6, in the column order createTable
 * declares. The Properties ordinals share that numbering. Every column except the key is nullable,
 * and null fields are left unbound so they are stored as NULL.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LocationModelDao extends AbstractDao<LocationModel, Long> {

    public static final String TABLENAME = "LOCATION_MODEL";
    private DaoSession daoSession;

    public LocationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * No column is NOT NULL and no index is created. With ifNotExists true, calling this on an
     * existing table does nothing.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_MODEL\" (\"_id\" INTEGER PRIMARY KEY ,\"LOCATION_MODEL_ID\" INTEGER,\"LOCATION_MODEL_NAME\" TEXT,\"LOCATION_MODEL_COUNTRY_ISO\" TEXT,\"LOCATION_MODEL_PARENT_LOCATIONS_ID\" INTEGER,\"HAS_SUB_LOCATIONS\" INTEGER,\"IS_ACTIVE\" INTEGER);");
    }

    /**
     * Raises an SQLite error for a missing table unless ifExists is true.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Runs after the base hook, so every entity the DAO attaches is given this DAO's session.
     */
    @Override
    protected void attachEntity(LocationModel entity) {
        super.attachEntity(entity);
        entity.attachSession(this.daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LocationModel entity) {
        // Clears earlier bindings so that a null field, which is skipped below, binds as NULL and
        // never inherits the previous entity's value on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key NULL, letting SQLite choose the rowid on insert.
            stmt.bindLong(1, id);
        }

        Integer locationModelId = entity.getLocationModelId();
        if (locationModelId != null) {
            stmt.bindLong(2, locationModelId);
        }

        String locationModelName = entity.getLocationModelName();
        if (locationModelName != null) {
            stmt.bindString(3, locationModelName);
        }

        String locationModelCountryISO = entity.getLocationModelCountryIso();
        if (locationModelCountryISO != null) {
            stmt.bindString(4, locationModelCountryISO);
        }

        Long locationModelParentLocationsID = entity.getParentLocationsId();
        if (locationModelParentLocationsID != null) {
            // Stored as a plain INTEGER; no foreign key is declared, so any value is accepted.
            stmt.bindLong(5, locationModelParentLocationsID);
        }

        Boolean hasSubLocations = entity.getHasSubLocations();
        if (hasSubLocations != null) {
            // Both Booleans keep three states: null is not bound and stays NULL, true binds 1 and
            // false binds 0.
            stmt.bindLong(6, hasSubLocations ? 1L : 0L);
        }

        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(7, isActive ? 1L : 0L);
        }
    }

    @Override
    public Long getKey(LocationModel entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Builds a new entity with arguments in column order, which matches the LocationModel
     * constructor's parameter order. offset is the cursor index of the _id column, so offset 0
     * reads columns 0 to 6. isNull is checked before every getter because the primitive getters
     * cannot return null.
     */
    @Override
    public LocationModel readEntity(Cursor cursor, int offset) {
        LocationModel entity = new LocationModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // locationModelId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // locationModelName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // locationModelCountryISO
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // locationModelParentLocationsID
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // hasSubLocations
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // isActive
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the same seven columns. Each setter is paired
     * with the getter bound one parameter higher in bindValues.
     */
    @Override
    public void readEntity(Cursor cursor, LocationModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocationModelId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLocationModelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocationModelCountryIso(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentLocationsId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setHasSubLocations(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setIsActive(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
    }

    /**
     * Lets the base class update existing instances through the three-argument readEntity.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Reads just the key column, giving null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Copies the rowid that SQLite assigned on insert into the entity, so getKey returns it
     * afterwards.
     */
    @Override
    protected Long updateKeyAfterInsert(LocationModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Each ordinal equals the column's cursor offset and its bind parameter minus one; only Id is
     * marked as the primary key.
     */
    public static class Properties {

        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LocationModelId = new Property(1, Integer.class, "locationModelId", false, "LOCATION_MODEL_ID");
        public final static Property LocationModelName = new Property(2, String.class, "locationModelName", false, "LOCATION_MODEL_NAME");
        public final static Property LocationModelCountryISO = new Property(3, String.class, "locationModelCountryISO", false, "LOCATION_MODEL_COUNTRY_ISO");
        public final static Property LocationModelParentLocationsID = new Property(4, Long.class, "locationModelParentLocationsID", false, "LOCATION_MODEL_PARENT_LOCATIONS_ID");
        public final static Property HasSubLocations = new Property(5, Boolean.class, "hasSubLocations", false, "HAS_SUB_LOCATIONS");
        public final static Property IsActive = new Property(6, Boolean.class, "isActive", false, "IS_ACTIVE");
    }

}
