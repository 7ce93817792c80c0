/*
 * Maps LayoutTemplate entities to rows of the LAYOUT_TEMPLATE SQLite table for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, loads and refreshes entities. createTable
 * and dropTable manage the schema. bindValues writes one entity into an insert or update statement
 * by parameter position, and the two readEntity methods read a row back by column position.
 * Parameter n of bindValues, cursor column offset + (n − 1) and Properties ordinal n − 1 all refer
 * to the same column, so the three must change together. RectT and SizeT values pass through the
 * two converter fields as TEXT.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.PropertyConverterRectT;
import com.alroro.android.photoworld.utils.PropertyConverterSizeT;
import com.alroro.android.photoworld.utils.models.SizeT;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LayoutTemplateDao extends AbstractDao<LayoutTemplate, Long> {

    public static final String TABLENAME = "LAYOUT_TEMPLATE";
    /**
     * Each converter is used both for binding and for reading, so a value written with serialize
     * is read back by the same converter's deserialize.
     */
    private final PropertyConverterRectT rectConverter = new PropertyConverterRectT();
    private final PropertyConverterSizeT sizeConverter = new PropertyConverterSizeT();
    /**
     * Kept so that attachEntity can hand it to every entity this DAO attaches.
     */
    private DaoSession daoSession;

    public LayoutTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the table and an index on LAYOUT_TEMPLATE_ID. With ifNotExists true, both statements
     * get IF NOT EXISTS, so calling this on an existing schema does nothing instead of throwing.
     * The columns are declared in the exact order that bindValues and readEntity rely on.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is an INTEGER PRIMARY KEY it aliases SQLite's rowid, so an insert that
        // leaves it NULL gets a new id, which updateKeyAfterInsert writes back. LAYOUT_TEMPLATE_ID
        // is UNIQUE: a second row with the same non-null value fails the insert, while any number
        // of NULLs are allowed. Only IS_ACTIVE and SUPPORTS_THEME are NOT NULL, matching the two
        // values bindValues binds unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"LAYOUT_TEMPLATE\" (" + "\"_id\" INTEGER PRIMARY KEY ,"  // 0: id
                + "\"INDEX\" INTEGER," + // 1: index
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 2: isActive
                "\"PADDING_BOTTOM\" INTEGER," + // 3: paddingBottom
                "\"PADDING_LEFT\" INTEGER," + // 4: paddingLeft
                "\"PADDING_RIGHT\" INTEGER," + // 5: paddingRight
                "\"PADDING_TOP\" INTEGER," + // 6: paddingTop
                "\"PAGE_LAYOUT_KIND\" INTEGER," + // 7: pageLayoutKind
                "\"PAGE_SIZE_KIND\" INTEGER," + // 8: pageSizeKind
                "\"PARENT_ID\" TEXT," + // 9: parentID
                "\"PREVIEW_LARGE_URL\" TEXT," + // 10: previewLargeUrl
                "\"PREVIEW_URL\" TEXT," + // 11: previewURL
                "\"LAYOUT_TEMPLATE_ID\" TEXT UNIQUE ," + // 12: layoutTemplateID
                "\"IS_FULL_BLEED\" INTEGER," + // 13: isFullBleed
                "\"SAFE_AREA\" TEXT," + // 14: safeArea
                "\"SUPPORTS_THEME\" INTEGER NOT NULL ," + // 15: supportsTheme
                "\"PAGE_SIZE\" TEXT," + // 16: pageSize
                "\"BACKGROUND_COLOR\" INTEGER," + // 17: backgroundColor
                "\"THEME_ID\" TEXT);"); // 18: themeId
        // Add Indexes
        db.execSQL(
                "CREATE INDEX " + constraint + "IDX_LAYOUT_TEMPLATE_LAYOUT_TEMPLATE_ID" + " ON " + "LAYOUT_TEMPLATE"
                        + " (" + "\"LAYOUT_TEMPLATE_ID\"" + ");");
    }

    /**
     * With ifExists false, a missing table raises an SQLite error. SQLite drops the table's index
     * along with it.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAYOUT_TEMPLATE\"";
        db.execSQL(sql);
    }

    /**
     * Runs the base hook first, then gives the entity the session this DAO was constructed with.
     */
    @Override
    protected void attachEntity(LayoutTemplate entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /**
     * Fills the 19 parameters in column order, parameter n going to the nth column declared in
     * createTable. A null boxed value is skipped, so its parameter stays NULL. Booleans are bound
     * as 1 or 0.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, LayoutTemplate entity) {
        // Resets every parameter to NULL first. greenDAO reuses prepared statements, so without
        // this a parameter skipped because its value is null would keep whatever the previous
        // entity bound at that position.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer index = entity.getLayoutType();
        if (index != null) {
            stmt.bindLong(2, index);
        }
        // Bound unconditionally because the column is NOT NULL; true is stored as 1 and false as
        // 0.
        stmt.bindLong(3, entity.isDefault() ? 1L : 0L);

        Integer paddingBottom = entity.getMinPhotos();
        if (paddingBottom != null) {
            stmt.bindLong(4, paddingBottom);
        }

        Integer paddingLeft = entity.getMaxPhotos();
        if (paddingLeft != null) {
            stmt.bindLong(5, paddingLeft);
        }

        Integer paddingRight = entity.getPaddingLeft();
        if (paddingRight != null) {
            stmt.bindLong(6, paddingRight);
        }

        Integer paddingTop = entity.getPaddingTop();
        if (paddingTop != null) {
            stmt.bindLong(7, paddingTop);
        }

        Integer pageLayoutKind = entity.getPaddingRight();
        if (pageLayoutKind != null) {
            stmt.bindLong(8, pageLayoutKind);
        }

        Integer pageSizeKind = entity.getPaddingBottom();
        if (pageSizeKind != null) {
            stmt.bindLong(9, pageSizeKind);
        }

        String parentId = entity.getName();
        if (parentId != null) {
            stmt.bindString(10, parentId);
        }

        String previewLargeUrl = entity.getThumbnailUrl();
        if (previewLargeUrl != null) {
            stmt.bindString(11, previewLargeUrl);
        }

        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(12, previewUrl);
        }

        String layoutTemplateId = entity.getDescription();
        if (layoutTemplateId != null) {
            stmt.bindString(13, layoutTemplateId);
        }

        Boolean isFullBleed = entity.getPremium();
        if (isFullBleed != null) {
            // This Boolean keeps three states: null is not bound and stays NULL, true binds 1 and
            // false binds 0, and readEntity restores the same three.
            stmt.bindLong(14, isFullBleed ? 1L : 0L);
        }

        RectT safeArea = entity.getBounds();
        if (safeArea != null) {
            // The RectT is stored as the converter's text form. A null RectT is left NULL, and
            // deserialize is never called for it on read.
            stmt.bindString(15, rectConverter.serialize(safeArea));
        }

        // The second NOT NULL flag, always bound and read back without a null check.
        stmt.bindLong(16, entity.isRotatable() ? 1L : 0L);

        SizeT pageSize = entity.getSize();
        if (pageSize != null) {
            // SizeT is stored through the size converter in the same way, and only when non-null.
            stmt.bindString(17, sizeConverter.serialize(pageSize));
        }

        Integer backgroundColor = entity.getSortOrder();
        if (backgroundColor != null) {
            stmt.bindLong(18, backgroundColor);
        }

        String themeId = entity.getCode();
        if (themeId != null) {
            // Parameter 19 is the last column. Adding a column means appending a parameter here, a
            // cursor read at offset + 19 in both readEntity methods, and a Property with ordinal
            // 19.
            stmt.bindString(19, themeId);
        }
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet, whose id is
     * still null.
     */
    @Override
    public Long getKey(LayoutTemplate entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Builds a new entity from the row. offset is the cursor index of this table's first column:
     * with offset 0 the id is column 0 and the last value is column 18, and with offset 19 they
     * are columns 19 and 37. Each nullable column is tested with isNull first because the
     * primitive getters cannot return null.
     */
    @Override
    public LayoutTemplate readEntity(Cursor cursor, int offset) {
        LayoutTemplate entity = new LayoutTemplate( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // index
                cursor.getShort(offset + 2) != 0, // isActive
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // paddingBottom
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // paddingLeft
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // paddingRight
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // paddingTop
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // pageLayoutKind
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // pageSizeKind
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // parentID
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // previewLargeUrl
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // previewURL
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // layoutTemplateID
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // isFullBleed
                cursor.isNull(offset + 14) ? null : rectConverter.deserialize(cursor.getString(offset + 14)), // safeArea
                cursor.getShort(offset + 15) != 0, // supportsTheme
                cursor.isNull(offset + 16) ? null : sizeConverter.deserialize(cursor.getString(offset + 16)), // pageSize
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // backgroundColor
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // themeId
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the same column positions. Each setter
     * here pairs with the getter bound one parameter higher in bindValues, so a row written by
     * bindValues reads back into the same fields.
     */
    @Override
    public void readEntity(Cursor cursor, LayoutTemplate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLayoutType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDefault(cursor.getShort(offset + 2) != 0);
        entity.setMinPhotos(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMaxPhotos(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPaddingLeft(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPaddingTop(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPaddingRight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPaddingBottom(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setThumbnailUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPreviewUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPremium(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setBounds(cursor.isNull(offset + 14) ? null : rectConverter.deserialize(cursor.getString(offset + 14)));
        entity.setRotatable(cursor.getShort(offset + 15) != 0);
        entity.setSize(cursor.isNull(offset + 16) ? null : sizeConverter.deserialize(cursor.getString(offset + 16)));
        entity.setSortOrder(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /**
     * Tells the base class that entities are mutable, so it can refresh an existing instance
     * through the three-argument readEntity.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Reads only the key column at offset, giving null for a NULL _id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Stores the rowid that SQLite assigned on insert into the entity. For example, inserting with
     * a null id into a table whose largest rowid is 41 typically yields 42, and getId then returns
     * 42.
     */
    @Override
    protected Long updateKeyAfterInsert(LayoutTemplate entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Column descriptors for queries. Each Property's ordinal equals its column's cursor offset
     * and its bind parameter minus one, and its last argument is the column name used in generated
     * SQL. Only Id is flagged as the primary key.
     */
    public static class Properties {

        public final static Property Id = new Property(0, Long.class, "id", true,
                "_id");
        public final static Property Index = new Property(1, Integer.class, "index", false, "INDEX");
        public final static Property IsActive = new Property(2, boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property PaddingBottom = new Property(3, Integer.class, "paddingBottom", false, "PADDING_BOTTOM");
        public final static Property PaddingLeft = new Property(4, Integer.class, "paddingLeft", false, "PADDING_LEFT");
        public final static Property PaddingRight = new Property(5, Integer.class, "paddingRight", false, "PADDING_RIGHT");
        public final static Property PaddingTop = new Property(6, Integer.class, "paddingTop", false, "PADDING_TOP");
        public final static Property PageLayoutKind = new Property(7, Integer.class, "pageLayoutKind", false, "PAGE_LAYOUT_KIND");
        public final static Property PageSizeKind = new Property(8, Integer.class, "pageSizeKind", false, "PAGE_SIZE_KIND");
        public final static Property ParentID = new Property(9, String.class, "parentID", false, "PARENT_ID");
        public final static Property PreviewLargeUrl = new Property(10, String.class, "previewLargeUrl", false, "PREVIEW_LARGE_URL");
        public final static Property PreviewURL = new Property(11, String.class, "previewURL", false, "PREVIEW_URL");
        public final static Property LayoutTemplateID = new Property(12, String.class, "layoutTemplateID", false, "LAYOUT_TEMPLATE_ID");
        public final static Property IsFullBleed = new Property(13, Boolean.class, "isFullBleed", false, "IS_FULL_BLEED");
        /**
         * Typed as String because the column holds the converter's text, not a RectT.
         */
        public final static Property SafeArea = new Property(14, String.class, "safeArea", false, "SAFE_AREA");
        public final static Property SupportsTheme = new Property(15, boolean.class, "supportsTheme", false, "SUPPORTS_THEME");
        public final static Property PageSize = new Property(16, String.class, "pageSize", false, "PAGE_SIZE");
        public final static Property BackgroundColor = new Property(17, Integer.class, "backgroundColor", false, "BACKGROUND_COLOR");
        public final static Property ThemeId = new Property(18, String.class, "themeId", false, "THEME_ID");
    }
}
