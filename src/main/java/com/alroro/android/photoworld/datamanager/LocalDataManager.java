/*
 * Keeps one DAO session over the app's SQLite database. init must run first: it opens the database
 * through DatabaseDaoUpdateHelper, wraps it in a DaoMaster and stores a new instance holding its
 * session. getInstance returns null before that, and a second init replaces the instance.
 */
package com.alroro.android.photoworld.datamanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.alroro.android.photoworld.database.DaoMaster;
import com.alroro.android.photoworld.database.DaoSession;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;

public class LocalDataManager {

    private static LocalDataManager instance;

    public static final String LOG_TAG = "LocalDataManager";

    private DaoSession daoSession;



    private LocalDataManager() {
        // Prevent class instantiation
    }

    public static void init(final Context context, Gson gson, ICalvinProvider calvinProvider) {
        DatabaseDaoUpdateHelper helper = new DatabaseDaoUpdateHelper(context, "com.fentanor.mibedex-db",
                null, gson, calvinProvider);
        // The database is opened on the thread that calls init.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);

        instance = new LocalDataManager();
        instance.daoSession = daoMaster.newSession();
    }

    public static LocalDataManager getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
