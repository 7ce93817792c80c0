/*
 * Maps TextParameters objects to the 14-column TEXT_PARAMETERS table through greenDAO's
 * AbstractDao, keyed by the Long _id column, and createTable also builds an index on
 * PLACEHOLDER_ID. On writes the base class calls bindValues, which turns Integers and Longs into
 * integer bindings, Floats into doubles and Booleans into 1 or 0; on reads readEntity and readKey
 * rebuild the values from a cursor row starting at a given offset, and updateKeyAfterInsert
 * records the new row id. The DAO also keeps its DaoSession and hands it to each entity it
 * attaches.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TEXT_PARAMETERS".
*/
public class TextParametersDao extends AbstractDao<TextParameters, Long> {

    public static final String TABLENAME = "TEXT_PARAMETERS";

    /**
     * Properties of entity TextParameters.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 13 and must match the CREATE TABLE column order, the cursor offsets in
         * readEntity and the bind indexes, which are ordinal + 1; for example FontSize is ordinal
         * 9, cursor offset + 9 and bind index 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FontKind = new Property(1, Integer.class, "fontKind", false, "FONT_KIND");
        public final static Property TextAlignment = new Property(2, Integer.class, "textAlignment", false, "TEXT_ALIGNMENT");
        public final static Property TextColor = new Property(3, Integer.class, "textColor", false, "TEXT_COLOR");
        public final static Property VerticalAlignment = new Property(4, Integer.class, "verticalAlignment", false, "VERTICAL_ALIGNMENT");
        public final static Property LineHeight = new Property(5, Float.class, "lineHeight", false, "LINE_HEIGHT");
        public final static Property RenderAsImage = new Property(6, Boolean.class, "renderAsImage", false, "RENDER_AS_IMAGE");
        public final static Property FontName = new Property(7, String.class, "fontName", false, "FONT_NAME");
        public final static Property FontFamily = new Property(8, String.class, "fontFamily", false, "FONT_FAMILY");
        public final static Property FontSize = new Property(9, Float.class, "fontSize", false, "FONT_SIZE");
        public final static Property PlaceholderID = new Property(10, Long.class, "placeholderID", false, "PLACEHOLDER_ID");
        public final static Property IsFontConfigurable = new Property(11, Boolean.class, "isFontConfigurable", false, "IS_FONT_CONFIGURABLE");
        public final static Property IsAlignmentConfigurable = new Property(12, Boolean.class, "isAlignmentConfigurable", false, "IS_ALIGNMENT_CONFIGURABLE");
        public final static Property IsUnderlined = new Property(13, Boolean.class, "isUnderlined", false, "IS_UNDERLINED");
    }

    /**
     * Session passed to the constructor, kept so attachEntity can give it to each TextParameters.
     */
    private DaoSession daoSession;

    public TextParametersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for CREATE INDEX, so with ifNotExists true both statements
        // tolerate an existing table and index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_PARAMETERS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FONT_KIND\" INTEGER," + // 1: fontKind
                "\"TEXT_ALIGNMENT\" INTEGER," + // 2: textAlignment
                "\"TEXT_COLOR\" INTEGER," + // 3: textColor
                "\"VERTICAL_ALIGNMENT\" INTEGER," + // 4: verticalAlignment
                "\"LINE_HEIGHT\" REAL," + // 5: lineHeight
                "\"RENDER_AS_IMAGE\" INTEGER," + // 6: renderAsImage
                "\"FONT_NAME\" TEXT," + // 7: fontName
                "\"FONT_FAMILY\" TEXT," + // 8: fontFamily
                "\"FONT_SIZE\" REAL," + // 9: fontSize
                "\"PLACEHOLDER_ID\" INTEGER," + // 10: placeholderID
                "\"IS_FONT_CONFIGURABLE\" INTEGER," + // 11: isFontConfigurable
                "\"IS_ALIGNMENT_CONFIGURABLE\" INTEGER," + // 12: isAlignmentConfigurable
                "\"IS_UNDERLINED\" INTEGER);"); // 13: isUnderlined
        // Creates index
        db.execSQL("CREATE INDEX " + constraint + "IDX_TEXT_PARAMETERS_PLACEHOLDER_ID ON TEXT_PARAMETERS" +
                " (\"PLACEHOLDER_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes IDX_TEXT_PARAMETERS_PLACEHOLDER_ID, since SQLite deletes
        // a table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_PARAMETERS\"";
        db.execSQL(sql);
    }

    @Override
    protected void attachEntity(TextParameters entity) {
        // The base attach runs first; the entity then receives this DAO's session through
        // attachSession.
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TextParameters entity) {
        // Each field below is bound only when non-null; clearing first stops a reused statement
        // from keeping the previous entity's value in a skipped slot, so such a field lands as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, and since it is an INTEGER PRIMARY KEY SQLite assigns the row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer fontKind = entity.getFontKind();
        if (fontKind != null) {
            stmt.bindLong(2, fontKind);
        }
 
        Integer textAlignment = entity.getTextAlignment();
        if (textAlignment != null) {
            stmt.bindLong(3, textAlignment);
        }
 
        Integer textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindLong(4, textColor);
        }
 
        Integer verticalAlignment = entity.getVerticalAlignment();
        if (verticalAlignment != null) {
            stmt.bindLong(5, verticalAlignment);
        }
 
        Float lineHeight = entity.getLineHeight();
        if (lineHeight != null) {
            // The Float widens to double for bindDouble and readEntity narrows it back with
            // getFloat, so a value such as 1.5 round-trips through the REAL column unchanged.
            stmt.bindDouble(6, lineHeight);
        }
 
        Boolean renderAsImage = entity.getRenderAsImage();
        if (renderAsImage != null) {
            // Booleans are stored as integers: true binds 1 and false binds 0, and readEntity maps
            // them back with getShort != 0.
            stmt.bindLong(7, renderAsImage ? 1L: 0L);
        }
 
        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(8, fontName);
        }
 
        String fontFamily = entity.getFontFamily();
        if (fontFamily != null) {
            stmt.bindString(9, fontFamily);
        }
 
        Float fontSize = entity.getFontSize();
        if (fontSize != null) {
            stmt.bindDouble(10, fontSize);
        }
 
        Long placeholderID = entity.getPlaceholderID();
        if (placeholderID != null) {
            stmt.bindLong(11, placeholderID);
        }
 
        Boolean isFontConfigurable = entity.getIsFontConfigurable();
        if (isFontConfigurable != null) {
            stmt.bindLong(12, isFontConfigurable ? 1L: 0L);
        }
 
        Boolean isAlignmentConfigurable = entity.getIsAlignmentConfigurable();
        if (isAlignmentConfigurable != null) {
            stmt.bindLong(13, isAlignmentConfigurable ? 1L: 0L);
        }
 
        Boolean isUnderlined = entity.getIsUnderlined();
        if (isUnderlined != null) {
            stmt.bindLong(14, isUnderlined ? 1L: 0L);
        }
    }

    @Override
    public Long getKey(TextParameters entity) {
        // Null for a null entity or for one with no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public TextParameters readEntity(Cursor cursor, int offset) {
        // The offset lets the row be read from a cursor whose columns for this table start later,
        // e.g. with offset 3 the id comes from column 3 and isUnderlined from column 16; each
        // column is checked with isNull so NULL becomes a null field.
        TextParameters entity = new TextParameters( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // fontKind
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // textAlignment
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // textColor
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // verticalAlignment
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // lineHeight
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // renderAsImage
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fontName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fontFamily
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // fontSize
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // placeholderID
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isFontConfigurable
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isAlignmentConfigurable
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // isUnderlined
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextParameters entity, int offset) {
        // Refills an existing entity in the same column order; NULL columns set the field to null,
        // replacing whatever it held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFontKind(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTextAlignment(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTextColor(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setVerticalAlignment(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLineHeight(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setRenderAsImage(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setFontName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFontFamily(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFontSize(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setPlaceholderID(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setIsFontConfigurable(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setIsAlignmentConfigurable(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setIsUnderlined(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the offset, so the key is available without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected Long updateKeyAfterInsert(TextParameters entity, long rowId) {
        // Stores the SQLite row id in the entity; as _id is the INTEGER PRIMARY KEY the two values
        // are equal, and getKey now returns it.
        entity.setId(rowId);
        return rowId;
    }

}
