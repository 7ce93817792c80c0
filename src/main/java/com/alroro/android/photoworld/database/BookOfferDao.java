/*
 * Maps BookOffer objects to and from the BOOK_OFFER SQLite table through hooks that greenDAO's
 * AbstractDao calls. On a write, bindValues copies each getter into a 1-based statement parameter.
 * On a read, readEntity pulls the 0-based cursor columns back into a BookOffer. After an insert,
 * updateKeyAfterInsert puts the generated rowid into the entity. The column order in createTable,
 * the Property ordinals, the bind positions and the cursor offsets must all stay in step.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "BOOK_OFFER".
*/
public class BookOfferDao extends AbstractDao<BookOffer, Long> {

    public static final String TABLENAME = "BOOK_OFFER";

    /**
     * Properties of entity BookOffer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the 0-based cursor column and the statement parameter is that ordinal
         * plus one, so ExpiresAt (ordinal 3) binds at parameter 4 and is read at offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property PublicId = new Property(2, String.class, "publicId", false, "PUBLIC_ID");
        public final static Property ExpiresAt = new Property(3, Date.class, "expiresAt", false, "EXPIRES_AT");
    }

    public BookOfferDao(DaoConfig config) {
        super(config);
    }

    public BookOfferDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When the flag is true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_OFFER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"PUBLIC_ID\" TEXT," + // 2: publicId
                "\"EXPIRES_AT\" INTEGER);"); // 3: expiresAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_OFFER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, BookOffer entity) {
        // The compiled statement can be reused across rows, so every parameter is first reset to
        // NULL. A field skipped below for being null is then written as NULL rather than keeping
        // an earlier row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, and because _id is INTEGER PRIMARY KEY, SQLite then assigns
        // the next rowid itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }
 
        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(3, publicId);
        }
 
        Date expiresAt = entity.getExpiresAt();
        if (expiresAt != null) {
            // Stored as milliseconds since the epoch; both readEntity methods reverse this with
            // new Date(long).
            stmt.bindLong(4, expiresAt.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BookOffer readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the same reader works when
        // these columns follow others in a row. Each NULL column becomes a null field.
        BookOffer entity = new BookOffer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // publicId
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)) // expiresAt
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookOffer entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPublicId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpiresAt(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(BookOffer entity, long rowId) {
        // Example: an offer inserted with a null id is given rowid 7 by SQLite, and this sets its
        // id to 7 so later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BookOffer entity) {
        // A null entity yields null instead of throwing, as does an entity that was never
        // inserted.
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
