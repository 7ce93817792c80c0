/*
 * Checks two behaviours of the generated DAO layer on a Robolectric SQLite file: the expiry filter
 * over book offers, and that rows written through a dev open helper are still there when the same
 * file name is opened again. Each test works through a DaoSession built by handing a writable
 * database to DaoMaster.
 */
package com.alroro.android.photoworld.database;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * The queries the repositories rest on: offers by expiry (orders by id and state: OrderRepositoryTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DaoQueriesTest {

    private DaoSession session;

    @Before
    public void openDatabase() {
        // The anonymous subclass only supplies an empty onUpgrade; the tables come from the
        // helper's create step when the file is first opened.
        SQLiteDatabase db = new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "queries-db", null) {
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        session = new DaoMaster(db).newSession();
    }

    @Test
    public void offersWithoutExpiryOrNotYetExpiredAreListed() {
        BookOfferDao offers = session.getBookOfferDao();
        offers.insert(new BookOffer(null, "a.png", "running", new Date(System.currentTimeMillis() + 60000)));
        offers.insert(new BookOffer(null, "b.png", "expired", new Date(System.currentTimeMillis() - 60000)));
        offers.insert(new BookOffer(null, "c.png", "open", null));

        // Of the three offers, the one expiring a minute ahead meets the first condition and the
        // one with no expiry the second, while the one that expired a minute ago meets neither,
        // which leaves 2.
        assertEquals(2, offers.queryBuilder().whereOr(BookOfferDao.Properties.ExpiresAt.gt(new Date()),
                BookOfferDao.Properties.ExpiresAt.isNull()).orderAsc(BookOfferDao.Properties.Id).list().size());
    }

    @Test
    public void devHelperKeepsRecordsInItsNamedFile() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "dev-db", null);
        new DaoMaster(helper.getWritableDatabase()).newSession().getBookOfferDao().insert(new BookOffer(null, "a.png", "kept", null));
        // The first helper is closed before a second one opens the same name, so the count of 1
        // can only come from the file.
        helper.close();

        SQLiteDatabase db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "dev-db", null).getWritableDatabase();
        assertEquals(1, new DaoMaster(db).newSession().getBookOfferDao().count());
    }
}
