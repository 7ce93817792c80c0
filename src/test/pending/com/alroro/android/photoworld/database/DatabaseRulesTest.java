package com.alroro.android.photoworld.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.persistance.mappers.Mapper;
import com.google.gson.Gson;

import de.obberix.maic.Calvin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rules the repositories rest on: a database of an older schema is upgraded in place, and
 * rows are found by id and by state.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {

    private static final String DATABASE_NAME = "com.fentanor.mibedex-db";

    @Test
    public void databaseOfVersion41IsUpgradedAndKeepsWorking() {
        Context context = RuntimeEnvironment.getApplication();
        // Version 41 had every table but the addresses, which came with version 42.
        SQLiteDatabase old = new SQLiteOpenHelper(context, DATABASE_NAME, null, 41) {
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

    @Test
    public void ordersAreFoundByIdAndByState() {
        LocalDataManager.init(RuntimeEnvironment.getApplication(), new Gson(), null);
        OrderRepository orders = new OrderRepository(new Mapper(), new PreferencesRepository());
        OrderBase inCart = new OrderBase();
        inCart.setOrderID("cart-1");
        inCart.setStatus(OrderStatus.InShoppingCart);
        OrderBase completed = new OrderBase();
        completed.setOrderID("done-1");
        completed.setStatus(OrderStatus.Completed);

        long cartId = orders.insertOrder(inCart);
        long completedId = orders.insertOrder(completed);
        List<OrderBase> drafts = orders.getDraftOrders();
        List<OrderBase> open = orders.getAllOrders();

        assertEquals("done-1", orders.getOrderById(completedId).getOrderID());
        assertNull(orders.getOrderById(completedId + cartId));
        assertEquals(1, drafts.size());
        assertEquals("cart-1", drafts.get(0).getOrderID());
        assertEquals(1, open.size());
        assertEquals(cartId, (long) open.get(0).getId());
    }
}
