/*
 * Maps PageElement entities to rows of the PAGE_ELEMENT SQLite table through greenDAO, one column
 * per entry of Properties. bindValues writes an entity's getters into statement slots 1 to 35, and
 * the two readEntity methods read them back from cursor columns offset to offset+34. The
 * Properties ordinals, the CREATE TABLE column list, the bind slots and the read offsets must
 * therefore all stay in the same order. Points and rectangles are stored as text through the
 * converter fields, dates as milliseconds and booleans as 1 or 0. The deep-load methods run one
 * select that left-joins four related tables, then split each row among their DAOs by column
 * counts.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.PropertyConverterPointT;
import com.alroro.android.photoworld.utils.PropertyConverterRectT;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.identityscope.IdentityScope;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO for table "PAGE_ELEMENT".
 */
public class PageElementDao extends AbstractDao<PageElement, Long> {

    /**
     * Must match the table name written literally in createTable, dropTable and the FROM clause of
     * getSelectSql.
     */
    public static final String TABLENAME = "PAGE_ELEMENT";

    /** Properties of entity PageElement.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is the cursor column relative to offset and one
         * less than the bind slot; the last is the column name. Id is the only property flagged as
         * primary key, stored in _id, which SQLite treats as the rowid alias because it is
         * declared INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContentOffset = new Property(1, String.class, "contentOffset", false, "CONTENT_OFFSET");
        public final static Property Frame = new Property(2, String.class, "frame", false, "FRAME");
        public final static Property ElementZoomLevel = new Property(3, Float.class, "elementZoomLevel", false, "ELEMENT_ZOOM_LEVEL");
        /**
         * A Date property, stored as an INTEGER column of milliseconds by bindValues and rebuilt
         * with new Date(long) when read.
         */
        public final static Property TimeStamp = new Property(4, Date.class, "timeStamp", false, "TIME_STAMP");
        public final static Property ValidationStatus = new Property(5, Integer.class, "validationStatus", false, "VALIDATION_STATUS");
        public final static Property TextModelID = new Property(6, Long.class, "textModelID", false, "TEXT_MODEL_ID");
        public final static Property PhotoModelPageElementsID = new Property(7, Long.class, "photoModelPageElementsID", false, "PHOTO_MODEL_PAGE_ELEMENTS_ID");
        public final static Property PageElementPlaceholderID = new Property(8, Long.class, "pageElementPlaceholderID", false, "PAGE_ELEMENT_PLACEHOLDER_ID");
        public final static Property UniqueId = new Property(9, String.class, "uniqueId", false, "UNIQUE_ID");
        public final static Property FontName = new Property(10, String.class, "fontName", false, "FONT_NAME");
        public final static Property FontFamily = new Property(11, String.class, "fontFamily", false, "FONT_FAMILY");
        public final static Property FontKind = new Property(12, Integer.class, "fontKind", false, "FONT_KIND");
        public final static Property FontSize = new Property(13, Float.class, "fontSize", false, "FONT_SIZE");
        public final static Property TextAlignment = new Property(14, Integer.class, "textAlignment", false, "TEXT_ALIGNMENT");
        public final static Property VerticalAlignment = new Property(15, Integer.class, "verticalAlignment", false, "VERTICAL_ALIGNMENT");
        public final static Property OverlayImageLocalUrl = new Property(16, String.class, "overlayImageLocalUrl", false, "OVERLAY_IMAGE_LOCAL_URL");
        public final static Property OverlayImageServerUrl = new Property(17, String.class, "overlayImageServerUrl", false, "OVERLAY_IMAGE_SERVER_URL");
        public final static Property OverlayServerHighDefImageUrl = new Property(18, String.class, "overlayServerHighDefImageUrl", false, "OVERLAY_SERVER_HIGH_DEF_IMAGE_URL");
        public final static Property HasUserModification = new Property(19, Boolean.class, "hasUserModification", false, "HAS_USER_MODIFICATION");
        public final static Property BackgroundColor = new Property(20, Integer.class, "backgroundColor", false, "BACKGROUND_COLOR");
        public final static Property BorderColor = new Property(21, Integer.class, "borderColor", false, "BORDER_COLOR");
        public final static Property BorderWidth = new Property(22, Float.class, "borderWidth", false, "BORDER_WIDTH");
        public final static Property OriginalFrame = new Property(23, String.class, "originalFrame", false, "ORIGINAL_FRAME");
        public final static Property Index = new Property(24, Integer.class, "index", false, "INDEX");
        public final static Property Kind = new Property(25, Integer.class, "kind", false, "KIND");
        public final static Property ZIndex = new Property(26, Integer.class, "zIndex", false, "Z_INDEX");
        /**
         * Declared with primitive boolean.class, like SupportsTheme and IsPrintable, to match
         * their NOT NULL columns; these three are always bound and read without a null check.
         */
        public final static Property IsFixed = new Property(27, boolean.class, "isFixed", false, "IS_FIXED");
        public final static Property ImageScaleKind = new Property(28, Integer.class, "imageScaleKind", false, "IMAGE_SCALE_KIND");
        public final static Property SupportsTheme = new Property(29, boolean.class, "supportsTheme", false, "SUPPORTS_THEME");
        public final static Property TextColor = new Property(30, Integer.class, "textColor", false, "TEXT_COLOR");
        public final static Property TextUnderlined = new Property(31, Boolean.class, "textUnderlined", false, "TEXT_UNDERLINED");
        public final static Property PageModelPageElementsID = new Property(32, Long.class, "pageModelPageElementsID", false, "PAGE_MODEL_PAGE_ELEMENTS_ID");
        public final static Property IsPrintable = new Property(33, boolean.class, "isPrintable", false, "IS_PRINTABLE");
        public final static Property ImageTransform = new Property(34, String.class, "imageTransform", false, "IMAGE_TRANSFORM");
    }

    /**
     * Handed to every attached entity and used to reach the four related DAOs whose tables the
     * deep select joins.
     */
    private DaoSession daoSession;

    /**
     * Turns the PointT from getPosition into the CONTENT_OFFSET text and back when reading.
     */
    private final PropertyConverterPointT pointConverter = new PropertyConverterPointT();
    /**
     * Converts the FRAME rectangle; ORIGINAL_FRAME uses its own instance below, though both are
     * the same converter type.
     */
    private final PropertyConverterRectT frameConverter = new PropertyConverterRectT();
    private final PropertyConverterRectT originalFrameConverter = new PropertyConverterRectT();

    /**
     * Cached joined SELECT text; null until the first getSelectSql call builds it.
     */
    private String selectSql;

    /**
     * The session is kept both in the base class and in this field, which the join and attach code
     * use.
     */
    public PageElementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and on every index, so calling this again with true
        // leaves an existing schema alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the Properties ordinals shown in the trailing comments;
        // IS_FIXED, SUPPORTS_THEME and IS_PRINTABLE are the only NOT NULL columns besides the key.
        db.execSQL("CREATE TABLE " + constraint + "\"PAGE_ELEMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTENT_OFFSET\" TEXT," + // 1: contentOffset
                "\"FRAME\" TEXT," + // 2: frame
                "\"ELEMENT_ZOOM_LEVEL\" REAL," + // 3: elementZoomLevel
                "\"TIME_STAMP\" INTEGER," + // 4: timeStamp
                "\"VALIDATION_STATUS\" INTEGER," + // 5: validationStatus
                "\"TEXT_MODEL_ID\" INTEGER," + // 6: textModelID
                "\"PHOTO_MODEL_PAGE_ELEMENTS_ID\" INTEGER," + // 7: photoModelPageElementsID
                "\"PAGE_ELEMENT_PLACEHOLDER_ID\" INTEGER," + // 8: pageElementPlaceholderID
                "\"UNIQUE_ID\" TEXT," + // 9: uniqueId
                "\"FONT_NAME\" TEXT," + // 10: fontName
                "\"FONT_FAMILY\" TEXT," + // 11: fontFamily
                "\"FONT_KIND\" INTEGER," + // 12: fontKind
                "\"FONT_SIZE\" REAL," + // 13: fontSize
                "\"TEXT_ALIGNMENT\" INTEGER," + // 14: textAlignment
                "\"VERTICAL_ALIGNMENT\" INTEGER," + // 15: verticalAlignment
                "\"OVERLAY_IMAGE_LOCAL_URL\" TEXT," + // 16: overlayImageLocalUrl
                "\"OVERLAY_IMAGE_SERVER_URL\" TEXT," + // 17: overlayImageServerUrl
                "\"OVERLAY_SERVER_HIGH_DEF_IMAGE_URL\" TEXT," + // 18: overlayServerHighDefImageUrl
                "\"HAS_USER_MODIFICATION\" INTEGER," + // 19: hasUserModification
                "\"BACKGROUND_COLOR\" INTEGER," + // 20: backgroundColor
                "\"BORDER_COLOR\" INTEGER," + // 21: borderColor
                "\"BORDER_WIDTH\" REAL," + // 22: borderWidth
                "\"ORIGINAL_FRAME\" TEXT," + // 23: originalFrame
                "\"INDEX\" INTEGER," + // 24: index
                "\"KIND\" INTEGER," + // 25: kind
                "\"Z_INDEX\" INTEGER," + // 26: zIndex
                "\"IS_FIXED\" INTEGER NOT NULL ," + // 27: isFixed
                "\"IMAGE_SCALE_KIND\" INTEGER," + // 28: imageScaleKind
                "\"SUPPORTS_THEME\" INTEGER NOT NULL ," + // 29: supportsTheme
                "\"TEXT_COLOR\" INTEGER," + // 30: textColor
                "\"TEXT_UNDERLINED\" INTEGER," + // 31: textUnderlined
                "\"PAGE_MODEL_PAGE_ELEMENTS_ID\" INTEGER," + // 32: pageModelPageElementsID
                "\"IS_PRINTABLE\" INTEGER NOT NULL ," + // 33: isPrintable
                "\"IMAGE_TRANSFORM\" TEXT);"); // 34: imageTransform
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_ELEMENT_TEXT_MODEL_ID" +
                " ON PAGE_ELEMENT" +
                " (\"TEXT_MODEL_ID\");");
        // This and the other foreign key indexes cover the columns getSelectSql joins on, together
        // with TEXT_MODEL_ID above.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_ELEMENT_PHOTO_MODEL_PAGE_ELEMENTS_ID" +
                " ON PAGE_ELEMENT" +
                " (\"PHOTO_MODEL_PAGE_ELEMENTS_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_ELEMENT_PAGE_ELEMENT_PLACEHOLDER_ID" +
                " ON PAGE_ELEMENT" +
                " (\"PAGE_ELEMENT_PLACEHOLDER_ID\");");
        // UNIQUE_ID is indexed although no join in this class uses it.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_ELEMENT_UNIQUE_ID" +
                " ON PAGE_ELEMENT" +
                " (\"UNIQUE_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAGE_ELEMENT_PAGE_MODEL_PAGE_ELEMENTS_ID" +
                " ON PAGE_ELEMENT" +
                " (\"PAGE_MODEL_PAGE_ELEMENTS_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists a missing table makes execSQL throw; dropping the table also drops the
        // indexes createTable added on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAGE_ELEMENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(PageElement entity) {
        // Lets the base class register the entity first, then gives it the session for its own
        // lookups.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PageElement entity) {
        // The statement is reused across entities, so old values must be cleared; otherwise a slot
        // skipped below for a null field would still hold the previous entity's value instead of
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so an insert stores NULL in _id and SQLite assigns a
        // new rowid, which updateKeyAfterInsert copies back.
        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Slot numbers are the Properties ordinal plus one; slot 2 is CONTENT_OFFSET, filled from
        // getPosition as converter text.
        PointT contentOffset = entity.getPosition();
        if (contentOffset != null) {
            stmt.bindString(2, pointConverter.serialize(contentOffset));
        }
 
        RectT frame = entity.getBounds();
        if (frame != null) {
            stmt.bindString(3, frameConverter.serialize(frame));
        }
 
        // The Float from getAngle goes to ELEMENT_ZOOM_LEVEL; bindDouble widens it, and readEntity
        // narrows it back with getFloat.
        Float elementZoomLevel = entity.getAngle();
        if (elementZoomLevel != null) {
            stmt.bindDouble(4, elementZoomLevel);
        }
 
        Date timeStamp = entity.getCreatedAt();
        if (timeStamp != null) {
            // Stored as epoch milliseconds, so a Date read back compares equal to the one written.
            stmt.bindLong(5, timeStamp.getTime());
        }
 
        // The value from getZIndex lands in the VALIDATION_STATUS slot, and both readEntity
        // methods return that column through setZIndex, so each getter and setter pair must keep
        // pointing at the same column.
        Integer validationStatus = entity.getZIndex();
        if (validationStatus != null) {
            stmt.bindLong(6, validationStatus);
        }
 
        Long textModelID = entity.getTextModelId();
        if (textModelID != null) {
            stmt.bindLong(7, textModelID);
        }
 
        Long photoModelPageElementsID = entity.getPhotoModelId();
        if (photoModelPageElementsID != null) {
            stmt.bindLong(8, photoModelPageElementsID);
        }
 
        Long pageElementPlaceholderID = entity.getPlaceholderId();
        if (pageElementPlaceholderID != null) {
            stmt.bindLong(9, pageElementPlaceholderID);
        }
 
        // getLabel feeds UNIQUE_ID, the indexed text column.
        String uniqueId = entity.getLabel();
        if (uniqueId != null) {
            stmt.bindString(10, uniqueId);
        }
 
        String fontName = entity.getStyleName();
        if (fontName != null) {
            stmt.bindString(11, fontName);
        }
 
        String fontFamily = entity.getFontName();
        if (fontFamily != null) {
            stmt.bindString(12, fontFamily);
        }
 
        // getFontSize is an Integer here and goes to FONT_KIND, while FONT_SIZE in slot 14 takes
        // the Float from getOpacity.
        Integer fontKind = entity.getFontSize();
        if (fontKind != null) {
            stmt.bindLong(13, fontKind);
        }
 
        Float fontSize = entity.getOpacity();
        if (fontSize != null) {
            stmt.bindDouble(14, fontSize);
        }
 
        Integer textAlignment = entity.getAlignment();
        if (textAlignment != null) {
            stmt.bindLong(15, textAlignment);
        }
 
        Integer verticalAlignment = entity.getLineSpacing();
        if (verticalAlignment != null) {
            stmt.bindLong(16, verticalAlignment);
        }
 
        String overlayImageLocalUrl = entity.getCaption();
        if (overlayImageLocalUrl != null) {
            stmt.bindString(17, overlayImageLocalUrl);
        }
 
        String overlayImageServerUrl = entity.getDescription();
        if (overlayImageServerUrl != null) {
            stmt.bindString(18, overlayImageServerUrl);
        }
 
        String overlayServerHighDefImageUrl = entity.getComment();
        if (overlayServerHighDefImageUrl != null) {
            stmt.bindString(19, overlayServerHighDefImageUrl);
        }
 
        Boolean hasUserModification = entity.getVisible();
        if (hasUserModification != null) {
            // A Boolean is stored as 1 or 0; a null leaves the column NULL, which reads back as
            // null rather than false.
            stmt.bindLong(20, hasUserModification ? 1L: 0L);
        }
 
        Integer backgroundColor = entity.getMarginLeft();
        if (backgroundColor != null) {
            stmt.bindLong(21, backgroundColor);
        }
 
        Integer borderColor = entity.getMarginTop();
        if (borderColor != null) {
            stmt.bindLong(22, borderColor);
        }
 
        Float borderWidth = entity.getScaleFactor();
        if (borderWidth != null) {
            stmt.bindDouble(23, borderWidth);
        }
 
        // The crop rectangle is serialized with originalFrameConverter into ORIGINAL_FRAME.
        RectT originalFrame = entity.getCropRect();
        if (originalFrame != null) {
            stmt.bindString(24, originalFrameConverter.serialize(originalFrame));
        }
 
        Integer index = entity.getLayerIndex();
        if (index != null) {
            stmt.bindLong(25, index);
        }
 
        Integer kind = entity.getDepth();
        if (kind != null) {
            stmt.bindLong(26, kind);
        }
 
        Integer zIndex = entity.getRepeatCount();
        if (zIndex != null) {
            stmt.bindLong(27, zIndex);
        }
        // Bound with no null check because IS_FIXED is NOT NULL; a row can never hold NULL here.
        stmt.bindLong(28, entity.getSelected() ? 1L: 0L);
 
        Integer imageScaleKind = entity.getGroupId();
        if (imageScaleKind != null) {
            stmt.bindLong(29, imageScaleKind);
        }
        // SUPPORTS_THEME is NOT NULL as well, so getDirty is always written as 1 or 0.
        stmt.bindLong(30, entity.getDirty() ? 1L: 0L);
 
        Integer textColor = entity.getRevision();
        if (textColor != null) {
            stmt.bindLong(31, textColor);
        }
 
        Boolean textUnderlined = entity.getArchived();
        if (textUnderlined != null) {
            stmt.bindLong(32, textUnderlined ? 1L: 0L);
        }
 
        // getPageId fills PAGE_MODEL_PAGE_ELEMENTS_ID, the key the deep select joins to
        // PAGE_MODEL.
        Long pageModelPageElementsID = entity.getPageId();
        if (pageModelPageElementsID != null) {
            stmt.bindLong(33, pageModelPageElementsID);
        }
        // IS_PRINTABLE, the third NOT NULL column, always gets 1 or 0 from getEnabled.
        stmt.bindLong(34, entity.getEnabled() ? 1L: 0L);
 
        String imageTransform = entity.getNote();
        if (imageTransform != null) {
            // Slot 35 is the last column; adding a column means extending Properties, createTable,
            // this method and both readEntity methods together.
            stmt.bindString(35, imageTransform);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PageElement entity) {
        // A null entity, or an entity never inserted and so without an id, both give a null key.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** Builds (once) the select joining the photo model, placeholder, text model and page model tables. */
    protected String getSelectSql() {
        // Built on the first call and reused, since the column lists of these DAOs do not change
        // for the session's lifetime.
        if (selectSql == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Aliases are needed because each joined table also has an _id column; T is this
            // table.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The column groups must stay in this order, T, T0, T1, T2, T3, because
            // loadCurrentDeep finds each group by adding up column counts in the same sequence.
            SqlUtils.appendColumns(builder, "T0", daoSession.getPhotoModelDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getPlaceholderDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getTextModelDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getPageModelDao().getAllColumns());
            builder.append(" FROM PAGE_ELEMENT T");
            // LEFT JOIN keeps elements that have no matching related row; the columns of that
            // table then come back NULL.
            builder.append(" LEFT JOIN PHOTO_MODEL T0 ON T.\"PHOTO_MODEL_PAGE_ELEMENTS_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN PLACEHOLDER T1 ON T.\"PAGE_ELEMENT_PLACEHOLDER_ID\"=T1.\"_id\"");
            builder.append(" LEFT JOIN TEXT_MODEL T2 ON T.\"TEXT_MODEL_ID\"=T2.\"_id\"");
            builder.append(" LEFT JOIN PAGE_MODEL T3 ON T.\"PAGE_MODEL_PAGE_ELEMENTS_ID\"=T3.\"_id\"");
            // The trailing space lets queryDeep append the caller's clause directly.
            builder.append(' ');
            selectSql = builder.toString();
        }
        return selectSql;
    }
    
    /** Reads all rows of a cursor from the joined select, holding the identity scope lock while reading. */
    public List<PageElement> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes the list and the identity scope up front.
        int count = cursor.getCount();
        List<PageElement> list = new ArrayList<PageElement>(count);
        
        // On an empty cursor moveToFirst is false, so an empty list returns without taking the
        // lock.
        if (cursor.moveToFirst()) {
            IdentityScope<Long, PageElement> identityScope = this.identityScope;
            if(identityScope != null) {
                // The lock is held across the whole loop, which is why each row is read with lock
                // set to false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if(identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /** Reads the current row together with its joined related entities. */
    protected PageElement loadCurrentDeep(Cursor cursor, boolean lock) {
        // This table's own columns come first in each row, so the element is read starting at
        // column 0.
        PageElement entity = loadCurrent(cursor, 0, lock);
        
        // Each related entity starts where the previous group ends. With the 35 columns in
        // Properties, PHOTO_MODEL starts at 35, and PLACEHOLDER starts at 35 plus the number of
        // PHOTO_MODEL columns.
        int offset = getAllColumns().length;
 
        PhotoModel photoModel = loadCurrentOther(daoSession.getPhotoModelDao(), cursor, offset);
        entity.setPhotoModel(photoModel);
        offset += daoSession.getPhotoModelDao().getAllColumns().length;
 
        Placeholder placeholder = loadCurrentOther(daoSession.getPlaceholderDao(), cursor, offset);
        entity.setPlaceholder(placeholder);
        offset += daoSession.getPlaceholderDao().getAllColumns().length;
 
        TextModel textModel = loadCurrentOther(daoSession.getTextModelDao(), cursor, offset);
        entity.setTextModel(textModel);
        offset += daoSession.getTextModelDao().getAllColumns().length;
 
        // PAGE_MODEL is the last group, so the offset is not advanced after it.
        PageModel pageModel = loadCurrentOther(daoSession.getPageModelDao(), cursor, offset);
        entity.setPageModel(pageModel);
 
        return entity;    
    }
 
    /** Reads all rows of the joined select and closes the cursor. */
    protected List<PageElement> loadDeepAllAndCloseCursor(Cursor cursor) {
        // The cursor is closed even if loading throws, so callers must not reuse it afterwards.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A query on the joined select where you can pass any WHERE clause and arguments. */
    public List<PageElement> queryDeep(String where, String... selectionArg) {
        // The clause is appended verbatim, so it must carry its own WHERE keyword or be empty, in
        // which case every row is loaded. Columns should be qualified with T, as in WHERE
        // T."UNIQUE_ID"=?, because joined tables share names like _id. The selectionArg values
        // fill the ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectSql() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /** @inheritdoc */
    @Override
    public PageElement readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 35 columns starting at offset, passing them to the
        // constructor in column order. SQL NULL becomes Java null rather than 0 or false, except
        // in the three NOT NULL columns, which are read directly.
        PageElement entity = new PageElement( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : pointConverter.deserialize(cursor.getString(offset + 1)), // contentOffset
            cursor.isNull(offset + 2) ? null : frameConverter.deserialize(cursor.getString(offset + 2)), // frame
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // elementZoomLevel
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // timeStamp
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // validationStatus
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // textModelID
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // photoModelPageElementsID
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // pageElementPlaceholderID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uniqueId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fontName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fontFamily
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // fontKind
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // fontSize
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // textAlignment
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // verticalAlignment
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // overlayImageLocalUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // overlayImageServerUrl
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // overlayServerHighDefImageUrl
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // hasUserModification
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // backgroundColor
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // borderColor
            cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22), // borderWidth
            cursor.isNull(offset + 23) ? null : originalFrameConverter.deserialize(cursor.getString(offset + 23)), // originalFrame
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // index
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // kind
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // zIndex
            cursor.getShort(offset + 27) != 0, // isFixed
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // imageScaleKind
            cursor.getShort(offset + 29) != 0, // supportsTheme
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // textColor
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // textUnderlined
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // pageModelPageElementsID
            cursor.getShort(offset + 33) != 0, // isPrintable
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // imageTransform
        );
        return entity;
    }

    /**
     * Fills an existing instance from the row, column for column like the constructor above,
     * overwriting every field including those whose column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, PageElement entity, int offset) {
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPosition(cursor.isNull(offset + 1) ? null : pointConverter.deserialize(cursor.getString(offset + 1)));
        entity.setBounds(cursor.isNull(offset + 2) ? null : frameConverter.deserialize(cursor.getString(offset + 2)));
        entity.setAngle(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setCreatedAt(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setZIndex(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTextModelId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setPhotoModelId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setPlaceholderId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLabel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStyleName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFontName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFontSize(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setOpacity(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setAlignment(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setLineSpacing(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCaption(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDescription(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setComment(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVisible(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setMarginLeft(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setMarginTop(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setScaleFactor(cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22));
        entity.setCropRect(cursor.isNull(offset + 23) ? null : originalFrameConverter.deserialize(cursor.getString(offset + 23)));
        entity.setLayerIndex(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setDepth(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setRepeatCount(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // Read without isNull because IS_FIXED is NOT NULL; a NULL there would read as 0 and so as
        // false.
        entity.setSelected(cursor.getShort(offset + 27) != 0);
        entity.setGroupId(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setDirty(cursor.getShort(offset + 29) != 0);
        entity.setRevision(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setArchived(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setPageId(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        entity.setEnabled(cursor.getShort(offset + 33) != 0);
        entity.setNote(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
    }

    /**
     * Returning true allows update calls on this DAO, which PageModel-style entities rely on.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column at offset is read, so the key can be found without building the
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PageElement entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the new rowid is the row's id and is written back so
        // the entity can later be updated or deleted by key.
        entity.setEntityId(rowId);
        return rowId;
    }
    
}
