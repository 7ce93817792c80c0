/*
 * Maps TextSettings objects to the nine-column TEXT_SETTINGS table through greenDAO's AbstractDao,
 * keyed by the Long _id column, and indexes BOOK_MODEL_ID when creating the table. bindValues
 * writes each non-null field into the statement at its ordinal + 1, converting the Float to a
 * double and the Boolean to 1 or 0; the two readEntity methods and readKey reverse this from a
 * cursor row at a given offset, and updateKeyAfterInsert stores the new row id. The DAO keeps its
 * session and passes it to each entity in attachEntity.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TEXT_SETTINGS".
*/
public class TextSettingsDao extends AbstractDao<TextSettings, Long> {

    public static final String TABLENAME = "TEXT_SETTINGS";

    /**
     * Properties of entity TextSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 follow the CREATE TABLE order; the bind index is ordinal + 1 and the
         * cursor column is offset + ordinal, e.g. TextUnderlined is ordinal 7, bind index 8,
         * column offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FontName = new Property(1, String.class, "fontName", false, "FONT_NAME");
        public final static Property FontFamily = new Property(2, String.class, "fontFamily", false, "FONT_FAMILY");
        public final static Property FontKind = new Property(3, Integer.class, "fontKind", false, "FONT_KIND");
        public final static Property FontSize = new Property(4, Float.class, "fontSize", false, "FONT_SIZE");
        public final static Property TextAlignment = new Property(5, Integer.class, "textAlignment", false, "TEXT_ALIGNMENT");
        public final static Property TextColor = new Property(6, Integer.class, "textColor", false, "TEXT_COLOR");
        public final static Property TextUnderlined = new Property(7, Boolean.class, "textUnderlined", false, "TEXT_UNDERLINED");
        public final static Property BookModelID = new Property(8, Long.class, "bookModelID", false, "BOOK_MODEL_ID");
    }

    /**
     * Session from the constructor, handed to every attached entity.
     */
    private DaoSession daoSession;

    public TextSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Shared by CREATE TABLE and CREATE INDEX, so ifNotExists makes both tolerate an existing
        // table and index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_SETTINGS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FONT_NAME\" TEXT," + // 1: fontName
                "\"FONT_FAMILY\" TEXT," + // 2: fontFamily
                "\"FONT_KIND\" INTEGER," + // 3: fontKind
                "\"FONT_SIZE\" REAL," + // 4: fontSize
                "\"TEXT_ALIGNMENT\" INTEGER," + // 5: textAlignment
                "\"TEXT_COLOR\" INTEGER," + // 6: textColor
                "\"TEXT_UNDERLINED\" INTEGER," + // 7: textUnderlined
                "\"BOOK_MODEL_ID\" INTEGER);"); // 8: bookModelID
        // Creates index
        db.execSQL("CREATE INDEX " + constraint + "IDX_TEXT_SETTINGS_BOOK_MODEL_ID ON TEXT_SETTINGS" +
                " (\"BOOK_MODEL_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes IDX_TEXT_SETTINGS_BOOK_MODEL_ID, as SQLite deletes
        // indexes together with their table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_SETTINGS\"";
        db.execSQL(sql);
    }

    @Override
    protected void attachEntity(TextSettings entity) {
        // The base attach runs first, then the entity gets this DAO's session.
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TextSettings entity) {
        // Clears old bindings so a null field, which is skipped below, is stored as NULL rather
        // than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Without an id, _id stays NULL and SQLite assigns the row id because the column is the
        // INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(2, fontName);
        }
 
        String fontFamily = entity.getFontFamily();
        if (fontFamily != null) {
            stmt.bindString(3, fontFamily);
        }
 
        Integer fontKind = entity.getFontKind();
        if (fontKind != null) {
            stmt.bindLong(4, fontKind);
        }
 
        Float fontSize = entity.getFontSize();
        if (fontSize != null) {
            // fontSize widens to double for the REAL column and comes back through getFloat as the
            // same float.
            stmt.bindDouble(5, fontSize);
        }
 
        Integer textAlignment = entity.getTextAlignment();
        if (textAlignment != null) {
            stmt.bindLong(6, textAlignment);
        }
 
        Integer textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindLong(7, textColor);
        }
 
        Boolean textUnderlined = entity.getTextUnderlined();
        if (textUnderlined != null) {
            // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(8, textUnderlined ? 1L: 0L);
        }
 
        Long bookModelID = entity.getBookModelID();
        if (bookModelID != null) {
            // Fills the indexed BOOK_MODEL_ID column; a null leaves it NULL.
            stmt.bindLong(9, bookModelID);
        }
    }

    @Override
    public Long getKey(TextSettings entity) {
        // Null for a null entity or for one with no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public TextSettings readEntity(Cursor cursor, int offset) {
        // Reads the nine columns starting at offset, e.g. offset 2 puts id at column 2 and
        // bookModelID at column 10; the isNull guards keep NULL columns as null fields.
        TextSettings entity = new TextSettings( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fontName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fontFamily
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // fontKind
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // fontSize
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // textAlignment
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // textColor
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // textUnderlined
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // bookModelID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextSettings entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting null where a column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFontName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFontFamily(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFontKind(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFontSize(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setTextAlignment(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTextColor(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTextUnderlined(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setBookModelID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the offset, null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(TextSettings entity, long rowId) {
        // Copies the row id into the entity; it equals _id since that column is the INTEGER
        // PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

}
