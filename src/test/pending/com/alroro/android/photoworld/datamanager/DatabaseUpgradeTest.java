package com.alroro.android.photoworld.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.AddressModelDao;
import com.alroro.android.photoworld.database.DaoMaster;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository;
import com.alroro.android.photoworld.persistance.mappers.Mapper;
import com.google.gson.Gson;

import de.obberix.maic.Calvin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A database of an older schema is upgraded in place when the app opens it, and the repositories
 * work on it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class DatabaseUpgradeTest {

    @Test
    public void databaseOfVersion41IsUpgradedAndKeepsWorking() {
        Context context = RuntimeEnvironment.getApplication();
        // Version 41 had every table but the addresses, which came with version 42.
        SQLiteDatabase old = new SQLiteOpenHelper(context, "com.fentanor.mibedex-db", null, 41) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                DaoMaster.createAllTables(db, false);
                AddressModelDao.dropTable(db, false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        old.close();
        final boolean[] cacheDeleted = {false};

        LocalDataManager.init(context, new Gson(), new ICalvinProvider() {
            @Override
            public Calvin getCalvin() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void deleteCacheDatabase() {
                cacheDeleted[0] = true;
            }
        });
        AddressRepository addresses = new AddressRepository(new Mapper());
        addresses.saveAddress(new AddressBaseData(null, "Ada", "Lovelace", "12 Baker Street", "NW1 6XE", "London", null, "GB", null));

        assertEquals(DaoMaster.SCHEMA_VERSION, LocalDataManager.getInstance().getDaoSession().getDatabase().getVersion());
        assertEquals(1, addresses.getAllAddresses().size());
        assertTrue(cacheDeleted[0]);
    }
}
