/*
 * Recreates an earlier install by making the app's database file at an old schema version,
 * reshaping its tables by hand and then letting LocalDataManager open it as the app's start does.
 * openOldDatabase must come first, and its handle must be closed before openAsTheAppDoes, so the
 * app opens a file that still records the old version. The assertions then read the migrated rows
 * through the DAOs, the preference repositories and the address repository, and check that
 * deleting the cache database was requested.
 */
package com.alroro.android.photoworld.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.AddressModelDao;
import com.alroro.android.photoworld.database.DaoMaster;
import com.alroro.android.photoworld.database.OrderModel;
import com.alroro.android.photoworld.database.OrderModelDao;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository;
import com.alroro.android.photoworld.persistance.local.preferences.LastUsedAddressRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PurchaseRepo;
import com.alroro.android.photoworld.persistance.mappers.Mapper;
import com.alroro.android.photoworld.utils.Constants;
import com.google.gson.Gson;

import de.obberix.maic.Calvin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A database of an older schema, left by an earlier install, is upgraded in place when the app
 * opens it: its rows are kept or moved, and the repositories work on it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class DatabaseUpgradeTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by the provider's deleteCacheDatabase. JUnit makes a new instance for each test, so
     * it starts false in each one.
     */
    private final boolean[] cacheDeleted = {false};

    @Test
    public void databaseOfVersion41IsUpgradedAndKeepsWorking() {
        // Version 41 had every table but the addresses, which came with version 42.
        SQLiteDatabase old = openOldDatabase(41);
        AddressModelDao.dropTable(old, false);
        // This order row with status 2 is the one the second assertion reads back by its order id.
        old.execSQL("INSERT INTO ORDER_MODEL (ORDER_ID, STATUS) VALUES (?, ?)", new Object[]{"done", 2});
        // Closed so that only the app's connection holds the file when it opens it.
        old.close();

        openAsTheAppDoes();
        AddressRepository addresses = new AddressRepository(new Mapper());
        // Saving works only if the upgrade created the address table that this file lacked.
        addresses.saveAddress(new AddressBaseData(null, "Ada", "Lovelace", "12 Baker Street", "NW1 6XE", "London", null, "GB", null));

        assertEquals(DaoMaster.SCHEMA_VERSION, LocalDataManager.getInstance().getDaoSession().getDatabase().getVersion());
        assertEquals("done", LocalDataManager.getInstance().getDaoSession().getOrderModelDao().loadAll().get(0).getOrderId());
        assertEquals(1, addresses.getAllAddresses().size());
        // The provider records the call, so this shows that the upgrade asked for the cache
        // database to be deleted.
        assertTrue(cacheDeleted[0]);
    }

    @Test
    public void upgradeFrom39MovesOrderStateBasketAndActiveOrderAddress() {
        // Before 40 an order kept its state in flags, and the active one its promo code and address.
        SQLiteDatabase old = openOldDatabase(39);
        // The current tables are cut back to the older shape: the book loses its description
        // column, and the order table is rebuilt with completion and activity flags, a promo code
        // and address columns.
        old.execSQL("ALTER TABLE BOOK_MODEL DROP COLUMN DESCRIPTION");
        OrderModelDao.dropTable(old, false);
        old.execSQL("CREATE TABLE ORDER_MODEL (_id INTEGER PRIMARY KEY, ORDER_ID TEXT, QUANTITY INTEGER,"
                + " SHIPPING_METHOD_ID INTEGER, LOCALE TEXT, ORDER_DATE INTEGER, IS_COMPLETED INTEGER, IS_ACTIVE INTEGER,"
                + " PROMO_CODE TEXT, ADDRESS1 TEXT, ADDRESS2 TEXT, CITY TEXT, POST_CODE TEXT, RECIPIENT_NAME TEXT,"
                + " COUNTRY_ID INTEGER, ORDER_MODEL_BOOK_MODEL_ID INTEGER)");
        old.execSQL("INSERT INTO LOCATION_MODEL (_id, LOCATION_MODEL_COUNTRY_ISO) VALUES (7, 'GB')");
        old.execSQL("INSERT INTO BOOK_MODEL (_id, CLIENT_ORDER_ID) VALUES (3, 'basket-3')");
        // Order 1 is active and not completed, points at book 3, and holds the promo code and a
        // three-word recipient name. Order 2 is completed and inactive.
        old.execSQL("INSERT INTO ORDER_MODEL (_id, IS_COMPLETED, IS_ACTIVE, PROMO_CODE, ADDRESS1, CITY, POST_CODE,"
                + " RECIPIENT_NAME, COUNTRY_ID, ORDER_MODEL_BOOK_MODEL_ID)"
                + " VALUES (1, 0, 1, 'SUMMER', '12 Baker Street', 'London', 'NW1 6XE', 'Ada King Lovelace', 7, 3)");
        old.execSQL("INSERT INTO ORDER_MODEL (_id, ORDER_ID, IS_COMPLETED, IS_ACTIVE) VALUES (2, 'done', 1, 0)");
        old.close();

        openAsTheAppDoes();
        // Sorted by id, so index 0 is order 1 and index 1 is order 2.
        List<OrderModel> orders = LocalDataManager.getInstance().getDaoSession().getOrderModelDao()
                .queryBuilder().orderAsc(OrderModelDao.Properties.Id).list();
        AddressBaseData address = new LastUsedAddressRepo(context, new Gson()).getLastUsedAddress();

        // The flags become a status: active and not completed gives Started, completed gives
        // Completed. The basket id is book 3's client order id.
        assertEquals((Integer) OrderStatus.Started.getStatus(), orders.get(0).getStatus());
        assertEquals("basket-3", orders.get(0).getBasketId());
        assertEquals((Integer) OrderStatus.Completed.getStatus(), orders.get(1).getStatus());
        // The active order's book id 3 becomes the active print id, and its promo code becomes the
        // purchase id.
        assertEquals(3, new PreferencesRepository().getActivePrintId());
        assertEquals("SUMMER", new PurchaseRepo().getPurchaseId());
        // The three-word recipient name is split into its first and last words, with the middle
        // word dropped. The country is location 7's ISO code, reached through COUNTRY_ID.
        assertEquals("Ada", address.getFirstName());
        assertEquals("Lovelace", address.getLastName());
        assertEquals("GB", address.getCountry());
    }

    /** The app's start has opened its database at the current version: an earlier install's file takes its place. */
    private SQLiteDatabase openOldDatabase(int version) {
        // After the delete no file exists, so getWritableDatabase calls onCreate and stamps the
        // file with the given version; onUpgrade is never reached.
        context.deleteDatabase(Constants.DB_NAME);
        return new SQLiteOpenHelper(context, Constants.DB_NAME, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                DaoMaster.createAllTables(db, false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    private void openAsTheAppDoes() {
        // getCalvin throws instead of supplying an instance. deleteCacheDatabase only records the
        // call in cacheDeleted.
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
    }
}
