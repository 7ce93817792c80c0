package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "THEME".
*/
public class ThemeDao extends AbstractDao<Theme, Long> {

    public static final String TABLENAME = "THEME";

    /**
     * Properties of entity Theme.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PublicId = new Property(2, String.class, "publicId", false, "PUBLIC_ID");
        public final static Property IsActive = new Property(3, Boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property PageBackgroundColor = new Property(4, Integer.class, "pageBackgroundColor", false, "PAGE_BACKGROUND_COLOR");
        public final static Property PlaceholderBackgroundColor = new Property(5, Integer.class, "placeholderBackgroundColor", false, "PLACEHOLDER_BACKGROUND_COLOR");
        public final static Property TextForegroundColor = new Property(6, Integer.class, "textForegroundColor", false, "TEXT_FOREGROUND_COLOR");
        public final static Property CommaSeparatedProductCategories = new Property(7, String.class, "commaSeparatedProductCategories", false, "COMMA_SEPARATED_PRODUCT_CATEGORIES");
    }

    public ThemeDao(DaoConfig config) {
        super(config);
    }

    public ThemeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"THEME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PUBLIC_ID\" TEXT," + // 2: publicId
                "\"IS_ACTIVE\" INTEGER," + // 3: isActive
                "\"PAGE_BACKGROUND_COLOR\" INTEGER," + // 4: pageBackgroundColor
                "\"PLACEHOLDER_BACKGROUND_COLOR\" INTEGER," + // 5: placeholderBackgroundColor
                "\"TEXT_FOREGROUND_COLOR\" INTEGER," + // 6: textForegroundColor
                "\"COMMA_SEPARATED_PRODUCT_CATEGORIES\" TEXT);"); // 7: commaSeparatedProductCategories
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_THEME_PUBLIC_ID ON THEME" +
                " (\"PUBLIC_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THEME\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Theme entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String publicId = entity.getPublicId();
        if (publicId != null) {
            stmt.bindString(3, publicId);
        }
 
        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(4, isActive ? 1L : 0L);
        }
 
        Integer pageBackgroundColor = entity.getPageBackgroundColor();
        if (pageBackgroundColor != null) {
            stmt.bindLong(5, pageBackgroundColor);
        }
 
        Integer placeholderBackgroundColor = entity.getPlaceholderBackgroundColor();
        if (placeholderBackgroundColor != null) {
            stmt.bindLong(6, placeholderBackgroundColor);
        }
 
        Integer textForegroundColor = entity.getTextForegroundColor();
        if (textForegroundColor != null) {
            stmt.bindLong(7, textForegroundColor);
        }
 
        String commaSeparatedProductCategories = entity.getCommaSeparatedProductCategories();
        if (commaSeparatedProductCategories != null) {
            stmt.bindString(8, commaSeparatedProductCategories);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Theme readEntity(Cursor cursor, int offset) {
        Theme entity = new Theme( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // publicId
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isActive
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // pageBackgroundColor
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // placeholderBackgroundColor
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // textForegroundColor
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // commaSeparatedProductCategories
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Theme entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPublicId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsActive(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setPageBackgroundColor(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPlaceholderBackgroundColor(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTextForegroundColor(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCommaSeparatedProductCategories(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Theme entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Theme entity) {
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
