/*
 * Maps TextModel objects to the two-column TEXT_MODEL table through greenDAO's AbstractDao, keyed
 * by _id. The static methods create or drop the table; the overrides bind an entity into a
 * statement at indexes 1 and 2, read one back from cursor columns offset and offset + 1, and store
 * the row id after insert, so the column order in Properties and CREATE TABLE must stay in step
 * with those indexes.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TEXT_MODEL".
*/
public class TextModelDao extends AbstractDao<TextModel, Long> {

    public static final String TABLENAME = "TEXT_MODEL";

    /**
     * Properties of entity TextModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
    }


    public TextModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TEXT\" TEXT);"); // 1: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TextModel entity) {
        // Resets bindings left by any earlier entity; a null text is then skipped and stored as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Without an id, _id stays NULL and SQLite picks the row id, which updateKeyAfterInsert
        // copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
    }

    @Override
    public Long getKey(TextModel entity) {
        // Returns null both for a null entity and for one with no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public TextModel readEntity(Cursor cursor, int offset) {
        TextModel entity = new TextModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // text
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextModel entity, int offset) {
        // Overwrites both fields, setting null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, null if the row's _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(TextModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

}
