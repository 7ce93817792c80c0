/*
 * Ties the database schema together: it creates or drops every table, registers each DAO class,
 * and opens sessions that share the resulting DAO configurations. SCHEMA_VERSION is passed to
 * SQLiteOpenHelper, which calls onCreate for a new database and onUpgrade when the stored version
 * is older. A DaoMaster needs an already open SQLiteDatabase, which one of the helpers below can
 * supply. Each newSession call returns a DaoSession built from the same registered configurations.
 */
package com.alroro.android.photoworld.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 45): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases. With
     * DevOpenHelper, that deletes all stored rows.
     */
    public static final int SCHEMA_VERSION = 45;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each DAO creates its own table and, as CollageModelDao does, its own indexes.
        // ifNotExists is passed through unchanged.
        OrderModelDao.createTable(db, ifNotExists);
        LocationModelDao.createTable(db, ifNotExists);
        PageModelDao.createTable(db, ifNotExists);
        BookModelDao.createTable(db, ifNotExists);
        BookParametersDao.createTable(db, ifNotExists);
        SizeModelDao.createTable(db, ifNotExists);
        TextParametersDao.createTable(db, ifNotExists);
        PlaceholderDao.createTable(db, ifNotExists);
        LayoutTemplateDao.createTable(db, ifNotExists);
        PhotoModelDao.createTable(db, ifNotExists);
        TextModelDao.createTable(db, ifNotExists);
        PageElementDao.createTable(db, ifNotExists);
        BookOfferDao.createTable(db, ifNotExists);
        ThemeDao.createTable(db, ifNotExists);
        PageSizeModelDao.createTable(db, ifNotExists);
        SystemInfoModelDao.createTable(db, ifNotExists);
        CollageModelDao.createTable(db, ifNotExists);
        StickerCategoryDao.createTable(db, ifNotExists);
        StickerItemDao.createTable(db, ifNotExists);
        StickerModelDao.createTable(db, ifNotExists);
        TextSettingsDao.createTable(db, ifNotExists);
        ExternalImagesModelDao.createTable(db, ifNotExists);
        PrintCreationsModelDao.createTable(db, ifNotExists);
        TrackingConfigModelDao.createTable(db, ifNotExists);
        AddressModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, missing tables are skipped, so this also works on a partly created
        // schema.
        OrderModelDao.dropTable(db, ifExists);
        LocationModelDao.dropTable(db, ifExists);
        PageModelDao.dropTable(db, ifExists);
        BookModelDao.dropTable(db, ifExists);
        BookParametersDao.dropTable(db, ifExists);
        SizeModelDao.dropTable(db, ifExists);
        TextParametersDao.dropTable(db, ifExists);
        PlaceholderDao.dropTable(db, ifExists);
        LayoutTemplateDao.dropTable(db, ifExists);
        PhotoModelDao.dropTable(db, ifExists);
        TextModelDao.dropTable(db, ifExists);
        PageElementDao.dropTable(db, ifExists);
        BookOfferDao.dropTable(db, ifExists);
        ThemeDao.dropTable(db, ifExists);
        PageSizeModelDao.dropTable(db, ifExists);
        SystemInfoModelDao.dropTable(db, ifExists);
        CollageModelDao.dropTable(db, ifExists);
        StickerCategoryDao.dropTable(db, ifExists);
        StickerItemDao.dropTable(db, ifExists);
        StickerModelDao.dropTable(db, ifExists);
        TextSettingsDao.dropTable(db, ifExists);
        ExternalImagesModelDao.dropTable(db, ifExists);
        PrintCreationsModelDao.dropTable(db, ifExists);
        TrackingConfigModelDao.dropTable(db, ifExists);
        AddressModelDao.dropTable(db, ifExists);
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Each registerDaoClass call adds that DAO's configuration to daoConfigMap. Both
        // newSession methods hand this map to the sessions they create.
        super(db, SCHEMA_VERSION);
        registerDaoClass(OrderModelDao.class);
        registerDaoClass(LocationModelDao.class);
        registerDaoClass(PageModelDao.class);
        registerDaoClass(BookModelDao.class);
        registerDaoClass(BookParametersDao.class);
        registerDaoClass(SizeModelDao.class);
        registerDaoClass(TextParametersDao.class);
        registerDaoClass(PlaceholderDao.class);
        registerDaoClass(LayoutTemplateDao.class);
        registerDaoClass(PhotoModelDao.class);
        registerDaoClass(TextModelDao.class);
        registerDaoClass(PageElementDao.class);
        registerDaoClass(BookOfferDao.class);
        registerDaoClass(ThemeDao.class);
        registerDaoClass(PageSizeModelDao.class);
        registerDaoClass(SystemInfoModelDao.class);
        registerDaoClass(CollageModelDao.class);
        registerDaoClass(StickerCategoryDao.class);
        registerDaoClass(StickerItemDao.class);
        registerDaoClass(StickerModelDao.class);
        registerDaoClass(TextSettingsDao.class);
        registerDaoClass(ExternalImagesModelDao.class);
        registerDaoClass(PrintCreationsModelDao.class);
        registerDaoClass(TrackingConfigModelDao.class);
        registerDaoClass(AddressModelDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the Session identity scope: within one session, loading the same key returns the
        // same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Drops all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // This upgrade discards every row. All tables are dropped with IF EXISTS, then
            // onCreate rebuilds the empty schema.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }
    
    /**
     * Supplies only onCreate; subclasses must implement onUpgrade, which SQLiteOpenHelper declares
     * abstract.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only when the database is first created,
            // so none of these tables can exist yet.
            createAllTables(db, false);
        }
    }
}
