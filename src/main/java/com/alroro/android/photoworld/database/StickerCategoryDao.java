/*
 * Maps StickerCategory objects to rows of the STICKER_CATEGORY SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity's fields
 * into a statement by position, and the two readEntity methods and readKey read a cursor row back
 * in that same column order. After an insert, updateKeyAfterInsert copies the new row id into the
 * entity, and attachEntity hands the entity the DaoSession this DAO was built with.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table STICKER_CATEGORY.
 */
public class StickerCategoryDao extends AbstractDao<StickerCategory, Long> {

    public static final String TABLENAME = "STICKER_CATEGORY";

    /**
     * Properties of entity StickerCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column's position. It matches the column order in
         * createTable and the cursor offset used when reading, and plus one it gives the statement
         * parameter used when binding. Only Id is marked as the primary key, and it maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CategoryId = new Property(1, String.class, "categoryId", false, "CATEGORY_ID");
        /**
         * INDEX is an SQL keyword, which is why createTable quotes the column name. The field is a
         * primitive int and the column is NOT NULL.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "INDEX");
        public final static Property IsDefault = new Property(3, Boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property IsActive = new Property(4, Boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property PreviewUrl = new Property(6, String.class, "previewUrl", false, "PREVIEW_URL");
    }

    /**
     * Kept so attachEntity can pass the same session to each entity the base class attaches.
     */
    private DaoSession daoSession;

    public StickerCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for the index below. Calling with ifNotExists true on an
        // existing database therefore skips both the table and the index instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STICKER_CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CATEGORY_ID\" TEXT UNIQUE ," + // 1: categoryId
                "\"INDEX\" INTEGER NOT NULL ," + // 2: index
                "\"IS_DEFAULT\" INTEGER," + // 3: isDefault
                "\"IS_ACTIVE\" INTEGER," + // 4: isActive
                "\"NAME\" TEXT," + // 5: name
                "\"PREVIEW_URL\" TEXT);"); // 6: previewUrl
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_STICKER_CATEGORY_CATEGORY_ID ON STICKER_CATEGORY" +
                " (\"CATEGORY_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKER_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, StickerCategory entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then stored as NULL, rather than as a value left from an earlier binding of the same
        // statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and SQLite then assigns a new rowid to the INTEGER
        // PRIMARY KEY column on insert. updateKeyAfterInsert writes that rowid back into the
        // entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameter 2 is the CATEGORY_ID column and is filled from getName(). readEntity writes
        // that column back through setName, so the value round-trips. The column is UNIQUE, so two
        // rows with the same non-null value cannot both be stored.
        String categoryId = entity.getName();
        if (categoryId != null) {
            stmt.bindString(2, categoryId);
        }
        // getPosition is bound unconditionally as parameter 3, the NOT NULL INDEX column.
        stmt.bindLong(3, entity.getPosition());
 
        // Parameters 4 and 5 come from getFeatured and getHidden, stored as 1 or 0. A null Boolean
        // leaves the column NULL, and readEntity turns that back into null rather than false.
        Boolean isDefault = entity.getFeatured();
        if (isDefault != null) {
            stmt.bindLong(4, isDefault ? 1L: 0L);
        }
 
        Boolean isActive = entity.getHidden();
        if (isActive != null) {
            stmt.bindLong(5, isActive ? 1L: 0L);
        }
 
        // NAME and PREVIEW_URL, parameters 6 and 7, come from getThumbnailPath and getIconPath.
        // readEntity restores them through setThumbnailPath and setIconPath.
        String name = entity.getThumbnailPath();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String previewUrl = entity.getIconPath();
        if (previewUrl != null) {
            stmt.bindString(7, previewUrl);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(StickerCategory entity) {
        // Returns null both for a null entity and for an entity that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public StickerCategory readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so each field reads
        // offset plus its Property ordinal; with offset 0, the INDEX value comes from column 2.
        // Each nullable column is checked with isNull first, so SQL NULL becomes Java null. The
        // INDEX column is read directly as an int because it is NOT NULL.
        StickerCategory entity = new StickerCategory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryId
            cursor.getInt(offset + 2), // index
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isDefault
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isActive
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // previewUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StickerCategory entity, int offset) {
        // Fills an existing instance instead of constructing one, using the same offsets and null
        // rules as the form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPosition(cursor.getInt(offset + 2));
        entity.setFeatured(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setHidden(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setThumbnailPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIconPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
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
    protected Long updateKeyAfterInsert(StickerCategory entity, long rowId) {
        // rowId is the rowid SQLite assigned to the new row. Storing it in the entity makes getKey
        // return it for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(StickerCategory entity) {
        // The base class attaches the entity first, and then the entity receives this DAO's
        // session through setDaoSession.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

}
