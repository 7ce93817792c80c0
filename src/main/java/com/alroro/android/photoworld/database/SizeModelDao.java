/*
 * Maps SizeModel objects to the three-column SIZE_MODEL table through greenDAO's AbstractDao
 * hooks. All three columns are nullable, so bindValues skips null values and the readers turn NULL
 * back into null. Unlike PlaceholderDao and PrintCreationsModelDao, it keeps no session, does not
 * override attachEntity, and creates no index.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SIZE_MODEL".
*/
public class SizeModelDao extends AbstractDao<SizeModel, Long> {

    public static final String TABLENAME = "SIZE_MODEL";

    /**
     * Properties of entity SizeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property name Width keeps the field's capital letter, while the column is named
         * WIDTH.
         */
        public final static Property Width = new Property(1, Integer.class, "Width", false, "WIDTH");
        public final static Property Height = new Property(2, Integer.class, "height", false, "HEIGHT");
    }

    public SizeModelDao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the base class; this DAO keeps no reference to it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Declaring _id as INTEGER PRIMARY KEY lets SQLite assign the row id when none is bound.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SIZE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WIDTH\" INTEGER," + // 1: Width
                "\"HEIGHT\" INTEGER);"); // 2: height
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is missing, execSQL throws instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIZE_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SizeModel entity) {
        // Clearing the statement makes a null width or height become NULL instead of the previous
        // row's value; bind positions are ordinal plus one, so width goes to 2 and height to 3.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer Width = entity.getWidth();
        if (Width != null) {
            stmt.bindLong(2, Width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(3, height);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SizeModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public SizeModel readEntity(Cursor cursor, int offset) {
        // Reads id, width and height from offset onward, turning NULL into null rather than a
        // number.
        SizeModel entity = new SizeModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // Width
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // height
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SizeModel entity, int offset) {
        // Refreshes an existing object in place, using the same column order and null handling as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWidth(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setHeight(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SizeModel entity, long rowId) {
        // Writes the assigned row id back to the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

}
