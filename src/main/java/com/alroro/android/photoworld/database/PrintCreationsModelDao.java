/*
 * Maps PrintCreationsModel objects to the PRINT_CREATIONS_MODEL table through greenDAO's
 * AbstractDao hooks. The schema's column order, the Properties ordinals, the bind positions
 * (ordinal plus one) and the cursor reads all line up, so changing a column means touching each of
 * them. PRINT_ID and CREATION_UUID are NOT NULL and are written and read without null handling,
 * while id and PAGE_UID are optional.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PRINT_CREATIONS_MODEL".
*/
public class PrintCreationsModelDao extends AbstractDao<PrintCreationsModel, Long> {

    public static final String TABLENAME = "PRINT_CREATIONS_MODEL";

    /**
     * Properties of entity PrintCreationsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PrintID = new Property(1, long.class, "printID", false, "PRINT_ID");
        public final static Property CreationUUID = new Property(2, String.class, "creationUUID", false, "CREATION_UUID");
        public final static Property PageUID = new Property(3, String.class, "pageUID", false, "PAGE_UID");
    }

    private DaoSession daoSession;

    public PrintCreationsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, the same prefix guards both the table and the PRINT_ID index, so
        // running this again on an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRINT_CREATIONS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRINT_ID\" INTEGER NOT NULL ," + // 1: printID
                "\"CREATION_UUID\" TEXT NOT NULL ," + // 2: creationUUID
                "\"PAGE_UID\" TEXT);"); // 3: pageUID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRINT_CREATIONS_MODEL_PRINT_ID ON PRINT_CREATIONS_MODEL" +
                " (\"PRINT_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes its PRINT_ID index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINT_CREATIONS_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(PrintCreationsModel entity) {
        super.attachEntity(entity);
        // The base class attaches the entity first, and then the entity receives the session.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PrintCreationsModel entity) {
        // A null id or pageUID is skipped rather than bound, so clearing first keeps a value from
        // an earlier entity on a reused statement out of this row.
        stmt.clearBindings();
 
        // A null id leaves _id NULL, so SQLite assigns a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPrintID());
        // creationUUID is bound without a null check, so it must be set before writing; Android's
        // bindString rejects null with an IllegalArgumentException.
        stmt.bindString(3, entity.getCreationUUID());
 
        String pageUID = entity.getPageUID();
        if (pageUID != null) {
            stmt.bindString(4, pageUID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PrintCreationsModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public PrintCreationsModel readEntity(Cursor cursor, int offset) {
        // Reads columns from offset onward. PRINT_ID and CREATION_UUID are read directly because
        // the schema forbids NULL there, while id and PAGE_UID go through isNull so that NULL
        // becomes null.
        PrintCreationsModel entity = new PrintCreationsModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // printID
            cursor.getString(offset + 2), // creationUUID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // pageUID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PrintCreationsModel entity, int offset) {
        // Overwrites every field of an existing object with the values from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrintID(cursor.getLong(offset + 1));
        entity.setCreationUUID(cursor.getString(offset + 2));
        entity.setPageUID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, giving null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PrintCreationsModel entity, long rowId) {
        // Stores the row id SQLite assigned in the entity, so later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

}
