package com.alroro.android.photoworld.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.alroro.android.photoworld.enums.OrderStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * The queries the repositories rest on: rows by id, orders by state, offers by expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoQueriesTest {

    private DaoSession session;

    @Before
    public void openDatabase() {
        SQLiteDatabase db = new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "queries-db", null) {
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        session = new DaoMaster(db).newSession();
    }

    @Test
    public void ordersAreFoundByIdAndByState() {
        OrderModelDao orders = session.getOrderModelDao();
        long unsent = orders.insert(new OrderModel(null, null, 1, null, "en-GB", null, null, null, null));
        long inCart = orders.insert(new OrderModel(null, "cart", 1, null, "en-GB", null, OrderStatus.InShoppingCart.getStatus(), null, null));
        long completed = orders.insert(new OrderModel(null, "done", 1, null, "en-GB", new Date(), OrderStatus.Completed.getStatus(), null, null));
        session.clearAllIdentityScopes();

        assertEquals("done", orders.load(completed).getOrderId());
        assertNull(orders.load(completed + 1));
        // Open orders: no state yet, or any state but completed.
        assertEquals(2, orders.queryBuilder().whereOr(OrderModelDao.Properties.Status.isNull(),
                OrderModelDao.Properties.Status.notEq(OrderStatus.Completed.getStatus())).list().size());
        assertEquals((Long) inCart, orders.queryBuilder()
                .where(OrderModelDao.Properties.Status.eq(OrderStatus.InShoppingCart.getStatus())).unique().getId());
        assertEquals((Long) unsent, orders.queryBuilder().where(OrderModelDao.Properties.Status.isNull()).unique().getId());
    }

    @Test
    public void offersWithoutExpiryOrNotYetExpiredAreListed() {
        BookOfferDao offers = session.getBookOfferDao();
        offers.insert(new BookOffer(null, "a.png", "running", new Date(System.currentTimeMillis() + 60000)));
        offers.insert(new BookOffer(null, "b.png", "expired", new Date(System.currentTimeMillis() - 60000)));
        offers.insert(new BookOffer(null, "c.png", "open", null));

        assertEquals(2, offers.queryBuilder().whereOr(BookOfferDao.Properties.ExpiresAt.gt(new Date()),
                BookOfferDao.Properties.ExpiresAt.isNull()).orderAsc(BookOfferDao.Properties.Id).list().size());
    }
}
