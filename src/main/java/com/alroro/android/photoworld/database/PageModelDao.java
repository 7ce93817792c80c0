/*
 * Maps PageModel objects to and from the fifteen-column PAGE_MODEL table and its four secondary
 * indexes, through hooks that greenDAO's AbstractDao calls. bindValues writes the entity's getters
 * into statement parameters by position. The two readEntity methods read cursor columns back by
 * the same positions, and updateKeyAfterInsert stores the generated rowid. Page sizes go through a
 * SizeT-to-text converter held by the DAO. attachEntity also hands each entity the session given
 * to the constructor.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.utils.PropertyConverterSizeT;
import com.alroro.android.photoworld.utils.models.SizeT;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "PAGE_MODEL".
*/
public class PageModelDao extends AbstractDao<PageModel, Long> {

    public static final String TABLENAME = "PAGE_MODEL";

    /**
     * Properties of entity PageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column names here differ from the accessor names used in bindValues and the second
         * readEntity. Only position ties a column to an accessor; for example, ordinal 1 (INDEX)
         * is written from getSequence() and read into setSequence().
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Index = new Property(1, Integer.class, "index", false, "INDEX");
        public final static Property PreviewImageUrl = new Property(2, String.class, "previewImageUrl", false, "PREVIEW_IMAGE_URL");
        public final static Property ThumbnailTimeStamp = new Property(3, Date.class, "thumbnailTimeStamp", false, "THUMBNAIL_TIME_STAMP");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property UniqueId = new Property(5, String.class, "uniqueId", false, "UNIQUE_ID");
        public final static Property ValidationStatus = new Property(6, Integer.class, "validationStatus", false, "VALIDATION_STATUS");
        public final static Property ThemeId = new Property(7, String.class, "themeId", false, "THEME_ID");
        /**
         * The int and boolean properties (ordinals 8, 10, 11 and 12) are exactly the NOT NULL
         * columns. They are always bound and are read without an isNull check.
         */
        public final static Property PageBackgroundColor = new Property(8, int.class, "pageBackgroundColor", false, "PAGE_BACKGROUND_COLOR");
        public final static Property PageSize = new Property(9, String.class, "pageSize", false, "PAGE_SIZE");
        /**
         * Booleans are stored as INTEGER 1 or 0, and any non-zero value reads back as true.
         */
        public final static Property IsRainbowTheme = new Property(10, boolean.class, "isRainbowTheme", false, "IS_RAINBOW_THEME");
        public final static Property Quantity = new Property(11, int.class, "quantity", false, "QUANTITY");
        public final static Property SupportsTheme = new Property(12, boolean.class, "supportsTheme", false, "SUPPORTS_THEME");
        public final static Property PageModelsID = new Property(13, Long.class, "pageModelsID", false, "PAGE_MODELS_ID");
        public final static Property PageModelLayoutModelID = new Property(14, Long.class, "pageModelLayoutModelID", false, "PAGE_MODEL_LAYOUT_MODEL_ID");
    }

    /**
     * Set only by the two-argument constructor. With the config-only constructor it stays null,
     * and attachEntity then hands null to each entity.
     */
    private DaoSession daoSession;

    /**
     * One converter per DAO instance serves the PAGE_SIZE column both ways: serialize on write and
     * deserialize on read.
     */
    private final PropertyConverterSizeT pageSizeConverter = new PropertyConverterSizeT();

    public PageModelDao(DaoConfig config) {
        super(config);
    }

    public PageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same flag guards the table and all four CREATE INDEX statements below, so a repeat
        // call on an existing schema does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "INDEX" must stay quoted because INDEX is an SQL keyword. The column order in this
        // statement fixes the ordinals, bind parameters and cursor offsets used below.
        db.execSQL("CREATE TABLE " + constraint + "\"PAGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INDEX\" INTEGER," + // 1: index
                "\"PREVIEW_IMAGE_URL\" TEXT," + // 2: previewImageUrl
                "\"THUMBNAIL_TIME_STAMP\" INTEGER," + // 3: thumbnailTimeStamp
                "\"TYPE\" INTEGER," + // 4: type
                "\"UNIQUE_ID\" TEXT," + // 5: uniqueId
                "\"VALIDATION_STATUS\" INTEGER," + // 6: validationStatus
                "\"THEME_ID\" TEXT," + // 7: themeId
                "\"PAGE_BACKGROUND_COLOR\" INTEGER NOT NULL ," + // 8: pageBackgroundColor
                "\"PAGE_SIZE\" TEXT," + // 9: pageSize
                "\"IS_RAINBOW_THEME\" INTEGER NOT NULL ," + // 10: isRainbowTheme
                "\"QUANTITY\" INTEGER NOT NULL ," + // 11: quantity
                "\"SUPPORTS_THEME\" INTEGER NOT NULL ," + // 12: supportsTheme
                "\"PAGE_MODELS_ID\" INTEGER," + // 13: pageModelsID
                "\"PAGE_MODEL_LAYOUT_MODEL_ID\" INTEGER);"); // 14: pageModelLayoutModelID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_MODEL_TYPE ON PAGE_MODEL" +
                " (\"TYPE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_MODEL_UNIQUE_ID ON PAGE_MODEL" +
                " (\"UNIQUE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_MODEL_PAGE_MODELS_ID ON PAGE_MODEL" +
                " (\"PAGE_MODELS_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_MODEL_PAGE_MODEL_LAYOUT_MODEL_ID ON PAGE_MODEL" +
                " (\"PAGE_MODEL_LAYOUT_MODEL_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAGE_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PageModel entity) {
        // The statement can be reused from a previous row, so every parameter is cleared first.
        // Otherwise a null field skipped below would keep the old row's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, which lets SQLite assign the rowid that updateKeyAfterInsert
        // later copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // Parameter n + 1 receives column ordinal n. Here the Integer from getSequence() is
            // widened to long and fills INDEX at ordinal 1.
            stmt.bindLong(2, sequence);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Date timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            // Written as epoch milliseconds and restored by new Date(long) in readEntity.
            stmt.bindLong(4, timeStamp.getTime());
        }
 
        Integer kind = entity.getKind();
        if (kind != null) {
            stmt.bindLong(5, kind);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(6, note);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(8, label);
        }
 
        // This is bound with no null check because ordinal 8 (PAGE_BACKGROUND_COLOR) is NOT NULL.
        // Parameters 11, 12 and 13 below follow the same rule.
        stmt.bindLong(9, entity.getIndex());
 
        SizeT size = entity.getSize();
        if (size != null) {
            // A null size leaves PAGE_SIZE NULL and the converter is not called. Otherwise the
            // column holds the converter's text form of the SizeT.
            stmt.bindString(10, pageSizeConverter.serialize(size));
        }
 
        // true is stored as 1 and false as 0.
        stmt.bindLong(11, entity.isLocked() ? 1L : 0L);
 
        stmt.bindLong(12, entity.getOrientation());
 
        stmt.bindLong(13, entity.isVisible() ? 1L : 0L);
 
        // Parameters 14 and 15 fill the last two columns, PAGE_MODELS_ID (ordinal 13) and
        // PAGE_MODEL_LAYOUT_MODEL_ID (ordinal 14), both of which are indexed.
        Long templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindLong(14, templateId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(15, parentId);
        }
    }

    @Override
    protected void attachEntity(PageModel entity) {
        // The base class's attach step runs first, then the entity is given this DAO's session,
        // which is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PageModel readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order 0 to 14, so PageModel's constructor must take them
        // in that order. NOT NULL columns are read directly, while nullable ones turn NULL into
        // null; PAGE_SIZE is only deserialized when it is non-NULL.
        PageModel entity = new PageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // previewImageUrl
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // thumbnailTimeStamp
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uniqueId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // validationStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // themeId
            cursor.getInt(offset + 8), // pageBackgroundColor
            cursor.isNull(offset + 9) ? null : pageSizeConverter.deserialize(cursor.getString(offset + 9)), // pageSize
            cursor.getShort(offset + 10) != 0, // isRainbowTheme
            cursor.getInt(offset + 11), // quantity
            cursor.getShort(offset + 12) != 0, // supportsTheme
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // pageModelsID
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // pageModelLayoutModelID
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PageModel entity, int offset) {
        // Refills an existing instance using the same column-to-accessor positions as bindValues.
        // For example, column 13 goes to setTemplateId and column 14 to setParentId.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSequence(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeStamp(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
        entity.setKind(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLabel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIndex(cursor.getInt(offset + 8));
        // As on write, deserialize runs only on a non-NULL PAGE_SIZE string, and NULL becomes a
        // null size.
        entity.setSize(cursor.isNull(offset + 9) ? null : pageSizeConverter.deserialize(cursor.getString(offset + 9)));
        entity.setLocked(cursor.getShort(offset + 10) != 0);
        entity.setOrientation(cursor.getInt(offset + 11));
        entity.setVisible(cursor.getShort(offset + 12) != 0);
        entity.setTemplateId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setParentId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PageModel entity, long rowId) {
        // Example: a page inserted with a null id is given rowid 12 by SQLite, and its id becomes
        // 12 so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PageModel entity) {
        // Returns null for a null entity instead of throwing; an entity not yet inserted also
        // yields null.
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
