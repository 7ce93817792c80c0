/*
 * Connects PageSizeModel objects to the PAGE_SIZE_MODEL table through greenDAO's AbstractDao
 * hooks. bindValues turns an entity into statement parameters, the readEntity pair turns a cursor
 * row back into an entity, and updateKeyAfterInsert copies the new rowid into the entity. All
 * three rely on one fixed column order: _id, PAGE_SIZE_KIND, WIDTH, HEIGHT.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PAGE_SIZE_MODEL".
*/
public class PageSizeModelDao extends AbstractDao<PageSizeModel, Long> {

    public static final String TABLENAME = "PAGE_SIZE_MODEL";

    /**
     * Properties of entity PageSizeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals give each column's cursor offset. The bind parameter is ordinal + 1, so
         * Height (ordinal 3) binds at parameter 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PageSizeKind = new Property(1, Integer.class, "pageSizeKind", false, "PAGE_SIZE_KIND");
        public final static Property Width = new Property(2, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(3, Integer.class, "height", false, "HEIGHT");
    }

    public PageSizeModelDao(DaoConfig config) {
        super(config);
    }

    public PageSizeModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left alone instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PAGE_SIZE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PAGE_SIZE_KIND\" INTEGER," + // 1: pageSizeKind
                "\"WIDTH\" INTEGER," + // 2: width
                "\"HEIGHT\" INTEGER);"); // 3: height
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAGE_SIZE_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PageSizeModel entity) {
        // Every parameter is reset to NULL first because the statement may be reused. A null field
        // below is then skipped and written as NULL, not as the last row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id keeps _id NULL, so SQLite generates the rowid for this INTEGER PRIMARY KEY
        // column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer pageSizeKind = entity.getPageSizeKind();
        if (pageSizeKind != null) {
            // Integer values are widened to long for bindLong and come back through getInt in
            // readEntity.
            stmt.bindLong(2, pageSizeKind);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(3, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(4, height);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, and NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PageSizeModel readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor. Each NULL column becomes a
        // null field rather than 0.
        PageSizeModel entity = new PageSizeModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // pageSizeKind
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // width
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // height
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PageSizeModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPageSizeKind(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setWidth(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setHeight(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PageSizeModel entity, long rowId) {
        // Example: a row inserted with no id receives rowid 3 from SQLite, and the entity's id
        // becomes 3.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PageSizeModel entity) {
        // A null entity or a never-inserted one both give a null key.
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
