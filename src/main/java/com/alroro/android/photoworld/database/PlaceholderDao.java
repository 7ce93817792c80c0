/*
 * Maps Placeholder objects to and from the PLACEHOLDER table through the greenDAO AbstractDao base
 * class, which runs inserts, updates and loads through the hooks overridden here. Each Properties
 * ordinal is the column's cursor index, and bindValues uses that same order shifted by one as the
 * statement position. The schema string, Properties, bindValues and both readEntity methods must
 * therefore change together. Nullable columns are left unbound on write and read back as null,
 * while the four NOT NULL flag columns are stored as 1 or 0. findByLayoutTemplatesID builds one
 * shared query on first use and hands each calling thread its own copy.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.PropertyConverterRectT;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "PLACEHOLDER".
*/
public class PlaceholderDao extends AbstractDao<Placeholder, Long> {

    /**
     * Table name, the same as the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "PLACEHOLDER";

    /**
     * Properties of entity Placeholder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's index in a row read at offset zero, and the true flag marks
         * _id as the primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PlaceholderGUID = new Property(1, String.class, "placeholderGUID", false, "PLACEHOLDER_GUID");
        public final static Property BackgroundColor = new Property(2, Integer.class, "backgroundColor", false, "BACKGROUND_COLOR");
        public final static Property BorderColor = new Property(3, Integer.class, "borderColor", false, "BORDER_COLOR");
        public final static Property BorderWidth = new Property(4, Float.class, "borderWidth", false, "BORDER_WIDTH");
        public final static Property Frame = new Property(5, String.class, "frame", false, "FRAME");
        public final static Property Index = new Property(6, Integer.class, "index", false, "INDEX");
        public final static Property Kind = new Property(7, Integer.class, "kind", false, "KIND");
        public final static Property ZIndex = new Property(8, Integer.class, "zIndex", false, "Z_INDEX");
        /**
         * The flag columns use primitive boolean.class, which matches their NOT NULL columns in
         * createTable and the reads in readEntity that skip the null check.
         */
        public final static Property IsFixed = new Property(9, boolean.class, "isFixed", false, "IS_FIXED");
        public final static Property IsRequired = new Property(10, boolean.class, "isRequired", false, "IS_REQUIRED");
        public final static Property OverlayImageUrl = new Property(11, String.class, "overlayImageUrl", false, "OVERLAY_IMAGE_URL");
        public final static Property OverlayServerImageUrl = new Property(12, String.class, "overlayServerImageUrl", false, "OVERLAY_SERVER_IMAGE_URL");
        public final static Property OverlayServerHighDefImageUrl = new Property(13, String.class, "overlayServerHighDefImageUrl", false, "OVERLAY_SERVER_HIGH_DEF_IMAGE_URL");
        public final static Property ImageScaleKind = new Property(14, Integer.class, "imageScaleKind", false, "IMAGE_SCALE_KIND");
        public final static Property SupportsTheme = new Property(15, boolean.class, "supportsTheme", false, "SUPPORTS_THEME");
        public final static Property TextParametersID = new Property(16, Long.class, "textParametersID", false, "TEXT_PARAMETERS_ID");
        public final static Property IsPrintable = new Property(17, boolean.class, "isPrintable", false, "IS_PRINTABLE");
        /**
         * LAYOUT_TEMPLATES_ID is the column that findByLayoutTemplatesID filters on.
         */
        public final static Property LayoutTemplatesID = new Property(18, Long.class, "layoutTemplatesID", false, "LAYOUT_TEMPLATES_ID");
        public final static Property CollageID = new Property(19, Long.class, "collageID", false, "COLLAGE_ID");
    }

    /**
     * Turns a RectT into the TEXT stored in FRAME and back again; bindValues and both readEntity
     * methods share this one instance.
     */
    private final PropertyConverterRectT frameConverter = new PropertyConverterRectT();
    /**
     * Session that attachEntity hands to each entity.
     */
    private DaoSession daoSession;

    /**
     * Built on the first findByLayoutTemplatesID call and reused after that; the field is checked
     * and set only while holding the DAO's own lock.
     */
    private Query<Placeholder> layoutTemplatesQuery;

    public PlaceholderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, the same prefix guards the table and both indexes, so running this
        // against an existing schema leaves it as it is instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite fills it with the row id when it is left unbound
        // on insert. PLACEHOLDER_GUID is UNIQUE, so SQLite rejects a second row with the same
        // non-null GUID but allows several NULL GUIDs.
        db.execSQL("CREATE TABLE " + constraint + "\"PLACEHOLDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PLACEHOLDER_GUID\" TEXT UNIQUE ," + // 1: placeholderGUID
                "\"BACKGROUND_COLOR\" INTEGER," + // 2: backgroundColor
                "\"BORDER_COLOR\" INTEGER," + // 3: borderColor
                "\"BORDER_WIDTH\" REAL," + // 4: borderWidth
                "\"FRAME\" TEXT," + // 5: frame
                "\"INDEX\" INTEGER," + // 6: index
                "\"KIND\" INTEGER," + // 7: kind
                "\"Z_INDEX\" INTEGER," + // 8: zIndex
                "\"IS_FIXED\" INTEGER NOT NULL ," + // 9: isFixed
                "\"IS_REQUIRED\" INTEGER NOT NULL ," + // 10: isRequired
                "\"OVERLAY_IMAGE_URL\" TEXT," + // 11: overlayImageUrl
                "\"OVERLAY_SERVER_IMAGE_URL\" TEXT," + // 12: overlayServerImageUrl
                "\"OVERLAY_SERVER_HIGH_DEF_IMAGE_URL\" TEXT," + // 13: overlayServerHighDefImageUrl
                "\"IMAGE_SCALE_KIND\" INTEGER," + // 14: imageScaleKind
                "\"SUPPORTS_THEME\" INTEGER NOT NULL ," + // 15: supportsTheme
                "\"TEXT_PARAMETERS_ID\" INTEGER," + // 16: textParametersID
                "\"IS_PRINTABLE\" INTEGER NOT NULL ," + // 17: isPrintable
                "\"LAYOUT_TEMPLATES_ID\" INTEGER," + // 18: layoutTemplatesID
                "\"COLLAGE_ID\" INTEGER);"); // 19: collageID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PLACEHOLDER_PLACEHOLDER_GUID ON PLACEHOLDER" +
                " (\"PLACEHOLDER_GUID\");");
        // The indexes on PLACEHOLDER_GUID and COLLAGE_ID refer to the table, so they are created
        // after it.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PLACEHOLDER_COLLAGE_ID ON PLACEHOLDER" +
                " (\"COLLAGE_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named, because SQLite drops the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLACEHOLDER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(Placeholder entity) {
        // The base class attaches the entity first, and then the entity receives this DAO's
        // session through attach.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Placeholder entity) {
        // Nullable values below are skipped rather than bound, so clearing first makes each
        // skipped slot NULL instead of a value left over from an earlier entity on a reused
        // statement.
        stmt.clearBindings();
 
        // Bind positions are 1-based, one more than the Properties ordinal: id at ordinal 0 goes
        // to position 1, and collageID at ordinal 19 goes to 20. A null id leaves _id NULL, so
        // SQLite assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each local is named after its column, but its value comes from the getter called here:
        // getTitle feeds PLACEHOLDER_GUID at position 2, and getWidth feeds BACKGROUND_COLOR at
        // position 3.
        String placeholderGUID = entity.getTitle();
        if (placeholderGUID != null) {
            stmt.bindString(2, placeholderGUID);
        }
 
        Integer backgroundColor = entity.getWidth();
        if (backgroundColor != null) {
            stmt.bindLong(3, backgroundColor);
        }
 
        Integer borderColor = entity.getHeight();
        if (borderColor != null) {
            stmt.bindLong(4, borderColor);
        }
 
        // The Float is widened to double for the REAL column.
        Float borderWidth = entity.getScale();
        if (borderWidth != null) {
            stmt.bindDouble(5, borderWidth);
        }
 
        // The RectT is stored as the converter's string in the FRAME TEXT column; a null RectT
        // stays NULL and never reaches the converter.
        RectT frame = entity.getBounds();
        if (frame != null) {
            stmt.bindString(6, frameConverter.serialize(frame));
        }
 
        Integer index = entity.getRotation();
        if (index != null) {
            stmt.bindLong(7, index);
        }
 
        Integer kind = entity.getSortOrder();
        if (kind != null) {
            stmt.bindLong(8, kind);
        }
 
        Integer zIndex = entity.getPriority();
        if (zIndex != null) {
            stmt.bindLong(9, zIndex);
        }
        // The flag columns are NOT NULL, so they are bound on every call: isVisible goes to
        // position 10 (IS_FIXED) as 1 when true and 0 when false, and isLocked goes to 11
        // (IS_REQUIRED).
        stmt.bindLong(10, entity.isVisible() ? 1L: 0L);
        stmt.bindLong(11, entity.isLocked() ? 1L: 0L);
 
        String overlayImageUrl = entity.getLabel();
        if (overlayImageUrl != null) {
            stmt.bindString(12, overlayImageUrl);
        }
 
        String overlayServerImageUrl = entity.getNote();
        if (overlayServerImageUrl != null) {
            stmt.bindString(13, overlayServerImageUrl);
        }
 
        String overlayServerHighDefImageUrl = entity.getTag();
        if (overlayServerHighDefImageUrl != null) {
            stmt.bindString(14, overlayServerHighDefImageUrl);
        }
 
        // getCount feeds IMAGE_SCALE_KIND at position 15.
        Integer imageScaleKind = entity.getCount();
        if (imageScaleKind != null) {
            stmt.bindLong(15, imageScaleKind);
        }
        // isEnabled fills SUPPORTS_THEME at position 16 as 1 or 0.
        stmt.bindLong(16, entity.isEnabled() ? 1L: 0L);
 
        Long textParametersID = entity.getParentId();
        if (textParametersID != null) {
            stmt.bindLong(17, textParametersID);
        }
        // isSelected fills IS_PRINTABLE at position 18 as 1 or 0.
        stmt.bindLong(18, entity.isSelected() ? 1L: 0L);
 
        // getStartTime feeds LAYOUT_TEMPLATES_ID, the column that findByLayoutTemplatesID filters
        // on.
        Long layoutTemplatesID = entity.getStartTime();
        if (layoutTemplatesID != null) {
            stmt.bindLong(19, layoutTemplatesID);
        }
 
        // getEndTime feeds COLLAGE_ID, which has its own index.
        Long collageID = entity.getEndTime();
        if (collageID != null) {
            stmt.bindLong(20, collageID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Placeholder entity) {
        // Returns null both for a null entity and for an entity not yet inserted, whose id is
        // still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Placeholder readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns starting at offset, so the same code can read this
        // table's columns when other columns come before them in a joined cursor. The arguments
        // follow ordinals 0 to 19. Nullable columns are tested with isNull first so that NULL
        // becomes null rather than a number. The four flag columns skip that test because the
        // schema forbids NULL, and any non-zero value reads as true.
        Placeholder entity = new Placeholder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // placeholderGUID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // backgroundColor
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // borderColor
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // borderWidth
            cursor.isNull(offset + 5) ? null : frameConverter.deserialize(cursor.getString(offset + 5)), // frame
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // index
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // kind
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // zIndex
            cursor.getShort(offset + 9) != 0, // isFixed
            cursor.getShort(offset + 10) != 0, // isRequired
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // overlayImageUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // overlayServerImageUrl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // overlayServerHighDefImageUrl
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // imageScaleKind
            cursor.getShort(offset + 15) != 0, // supportsTheme
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // textParametersID
            cursor.getShort(offset + 17) != 0, // isPrintable
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // layoutTemplatesID
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19) // collageID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Placeholder entity, int offset) {
        // Refreshes an existing object in place, using the same column order. The setters' names
        // differ from the columns: setTitle fills from PLACEHOLDER_GUID, setBounds fills from
        // FRAME through the converter, and setVisible fills from IS_FIXED.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWidth(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setHeight(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setScale(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setBounds(cursor.isNull(offset + 5) ? null : frameConverter.deserialize(cursor.getString(offset + 5)));
        entity.setRotation(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSortOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPriority(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setVisible(cursor.getShort(offset + 9) != 0);
        entity.setLocked(cursor.getShort(offset + 10) != 0);
        entity.setLabel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNote(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setEnabled(cursor.getShort(offset + 15) != 0);
        entity.setParentId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setSelected(cursor.getShort(offset + 17) != 0);
        entity.setStartTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setEndTime(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that loaded Placeholder objects may be changed and
        // written back.
        return true;
    }

     
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, giving null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Placeholder entity, long rowId) {
        // Copies the row id that SQLite assigned on insert into the entity, so later updates and
        // deletes by key reach the same row.
        entity.setId(rowId);
        return rowId;
    }

    /** Loads the placeholders of the given layout template, ordered by index. */
    public List<Placeholder> findByLayoutTemplatesID(Long layoutTemplatesID) {
        // The lock ensures only one thread builds the query; after that, every caller shares the
        // built template.
        synchronized (this) {
            if (layoutTemplatesQuery == null) {
                QueryBuilder<Placeholder> queryBuilder = queryBuilder();
                // eq(null) leaves a parameter slot in the WHERE clause instead of a fixed value.
                // setParameter(0, ...) fills that slot on each call, so one built query serves
                // every template id.
                queryBuilder.where(Properties.LayoutTemplatesID.eq(null));
                // INDEX is an SQL keyword, so the column name is quoted; T is the alias the query
                // builder gives this table.
                queryBuilder.orderRaw("T.'INDEX' ASC");
                layoutTemplatesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to the calling thread, so setting its parameter
        // does not disturb a call running on another thread.
        Query<Placeholder> query = layoutTemplatesQuery.forCurrentThread();
        query.setParameter(0, layoutTemplatesID);
        // Runs the query and returns all matching rows in ascending INDEX order.
        return query.list();
    }

}
