/*
 * Maps CollageModel objects to and from the COLLAGE_MODEL table through greenDAO's AbstractDao.
 * The Properties ordinal, the createTable column order, the bindValues index minus one and the
 * cursor offset all agree. The three primitive fields are written and read without null checks,
 * since their columns are NOT NULL. edgeInsets goes through a PropertyConverterEdgeInsets: it is
 * serialized to TEXT on write and deserialized on read. createTable also builds an index on
 * PLACEHOLDER_ID.
 */
package com.alroro.android.photoworld.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alroro.android.photoworld.models.EdgeInsets;
import com.alroro.android.photoworld.utils.PropertyConverterEdgeInsets;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "COLLAGE_MODEL".
 */
public class CollageModelDao extends AbstractDao<CollageModel, Long> {

    public static final String TABLENAME = "COLLAGE_MODEL";

    /**
     * Properties of entity CollageModel.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MinCount = new Property(1, Integer.class, "minCount", false, "MIN_COUNT");
        public final static Property MaxCount = new Property(2, Integer.class, "maxCount", false, "MAX_COUNT");
        public final static Property Method = new Property(3, int.class, "method", false, "METHOD");
        public final static Property ItemPadding = new Property(4, int.class, "itemPadding", false, "ITEM_PADDING");
        public final static Property PartitionCount = new Property(5, int.class, "partitionCount", false, "PARTITION_COUNT");
        /**
         * Typed as String because the column holds the converter's serialized text, not an
         * EdgeInsets.
         */
        public final static Property EdgeInsets = new Property(6, String.class, "edgeInsets", false, "EDGE_INSETS");
        public final static Property PlaceholderID = new Property(7, Long.class, "placeholderID", false, "PLACEHOLDER_ID");
    }

    private DaoSession daoSession;

    public CollageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Runs two statements in order: first the table, then the index on PLACEHOLDER_ID. The
        // index reuses the same IF NOT EXISTS choice, so a repeat call with ifNotExists true
        // leaves both in place. The NOT NULL columns METHOD, ITEM_PADDING and PARTITION_COUNT
        // match the primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLAGE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MIN_COUNT\" INTEGER," + // 1: minCount
                "\"MAX_COUNT\" INTEGER," + // 2: maxCount
                "\"METHOD\" INTEGER NOT NULL ," + // 3: method
                "\"ITEM_PADDING\" INTEGER NOT NULL ," + // 4: itemPadding
                "\"PARTITION_COUNT\" INTEGER NOT NULL ," + // 5: partitionCount
                "\"EDGE_INSETS\" TEXT," + // 6: edgeInsets
                "\"PLACEHOLDER_ID\" INTEGER);"); // 7: placeholderID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLLAGE_MODEL_PLACEHOLDER_ID" +
                " ON COLLAGE_MODEL" +
                " (\"PLACEHOLDER_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLAGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CollageModel entity) {
        // Resets all parameters to NULL so that skipped null fields do not carry over the previous
        // row's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer minCount = entity.getMinCount();
        if (minCount != null) {
            stmt.bindLong(2, minCount);
        }
 
        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(3, maxCount);
        }
        // Primitive fields are always bound. A field that was never set writes 0, which satisfies
        // the NOT NULL columns.
        stmt.bindLong(4, entity.getMethod());
        stmt.bindLong(5, entity.getItemPadding());
        stmt.bindLong(6, entity.getPartitionCount());
 
        EdgeInsets edgeInsets = entity.getEdgeInsets();
        if (edgeInsets != null) {
            // The converter turns the object into the string stored in EDGE_INSETS. A null
            // edgeInsets leaves the column NULL.
            stmt.bindString(7, edgeInsetsConverter.serialize(edgeInsets));
        }
 
        Long placeholderID = entity.getPlaceholderID();
        if (placeholderID != null) {
            stmt.bindLong(8, placeholderID);
        }
    }

    @Override
    protected void attachEntity(CollageModel entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long getKey(CollageModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public CollageModel readEntity(Cursor cursor, int offset) {
        // Offsets 3 to 5 skip the isNull test because those columns are NOT NULL. edgeInsets is
        // deserialized only when its column holds a value, so a NULL column gives a null object
        // without calling the converter.
        CollageModel entity = new CollageModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // minCount
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // maxCount
            cursor.getInt(offset + 3), // method
            cursor.getInt(offset + 4), // itemPadding
            cursor.getInt(offset + 5), // partitionCount
            cursor.isNull(offset + 6) ? null : edgeInsetsConverter.deserialize(cursor.getString(offset + 6)), // edgeInsets
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // placeholderID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CollageModel entity, int offset) {
        // Applies the same mapping through setters, refreshing an existing instance in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMinCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMaxCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMethod(cursor.getInt(offset + 3));
        entity.setItemPadding(cursor.getInt(offset + 4));
        entity.setPartitionCount(cursor.getInt(offset + 5));
        entity.setEdgeInsets(cursor.isNull(offset + 6) ? null : edgeInsetsConverter.deserialize(cursor.getString(offset + 6)));
        entity.setPlaceholderID(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

     
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CollageModel entity, long rowId) {
        // Copies the assigned rowid into the entity; for example, rowId 7 makes getId() return 7.
        entity.setId(rowId);
        return rowId;
    }

    /** Converter instance for property "edgeInsets" of type EdgeInsets. */    
    private final PropertyConverterEdgeInsets edgeInsetsConverter = new PropertyConverterEdgeInsets();

}
