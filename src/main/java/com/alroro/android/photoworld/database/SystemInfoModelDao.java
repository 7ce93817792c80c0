/*
 * Maps SystemInfoModel objects to and from the SYSTEM_INFO_MODEL SQLite table through greenDAO's
 * AbstractDao, keyed by the Long _id column. The static createTable and dropTable run the DDL,
 * while the AbstractDao base calls the overrides: bindValues writes an entity into a prepared
 * statement, the two readEntity methods and readKey build or refill entities from a cursor row,
 * and updateKeyAfterInsert stores the new row id. All of them rely on one column order, shared by
 * Properties, the CREATE TABLE statement, the bind indexes and the cursor offsets.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SYSTEM_INFO_MODEL".
*/
public class SystemInfoModelDao extends AbstractDao<SystemInfoModel, Long> {

    public static final String TABLENAME = "SYSTEM_INFO_MODEL";

    /**
     * Properties of entity SystemInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal; it must match the position in
         * CREATE TABLE, the cursor offset relative to the base offset, and the bind index minus
         * one, e.g. OldDbVersion is ordinal 1, cursor offset + 1 and bind index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OldDbVersion = new Property(1, Integer.class, "oldDbVersion", false, "OLD_DB_VERSION");
        public final static Property NewDbVersion = new Property(2, Integer.class, "newDbVersion", false, "NEW_DB_VERSION");
        public final static Property AppVersion = new Property(3, String.class, "appVersion", false, "APP_VERSION");
        public final static Property OsVersion = new Property(4, String.class, "osVersion", false, "OS_VERSION");
    }


    public SystemInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OLD_DB_VERSION\" INTEGER," + // 1: oldDbVersion
                "\"NEW_DB_VERSION\" INTEGER," + // 2: newDbVersion
                "\"APP_VERSION\" TEXT," + // 3: appVersion
                "\"OS_VERSION\" TEXT);"); // 4: osVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SystemInfoModel entity) {
        // Clearing first matters because the statement can be reused: a field that is null is
        // skipped below and must not keep the previous entity's value, so it ends up stored as SQL
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL; as an INTEGER PRIMARY KEY it is an alias of SQLite's rowid,
        // so the database assigns a new one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer oldDbVersion = entity.getOldDbVersion();
        if (oldDbVersion != null) {
            stmt.bindLong(2, oldDbVersion);
        }
 
        Integer newDbVersion = entity.getNewDbVersion();
        if (newDbVersion != null) {
            stmt.bindLong(3, newDbVersion);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }
 
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(5, osVersion);
        }
    }

    @Override
    public Long getKey(SystemInfoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public SystemInfoModel readEntity(Cursor cursor, int offset) {
        // Each column goes through isNull first so a NULL in the row comes back as a null field
        // rather than a primitive value.
        SystemInfoModel entity = new SystemInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // oldDbVersion
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // newDbVersion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // osVersion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SystemInfoModel entity, int offset) {
        // Refills an existing instance in place; NULL columns overwrite its fields with null, so
        // no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOldDbVersion(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNewDbVersion(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAppVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOsVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(SystemInfoModel entity, long rowId) {
        // Writes the SQLite row id back so the entity now carries the key that getKey returns;
        // since _id is the INTEGER PRIMARY KEY, the row id and _id are the same value.
        entity.setId(rowId);
        return rowId;
    }

}
