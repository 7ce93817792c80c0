/*
 * Opens the prepackaged world place database from the asset world_international.sqlite for
 * LocalReverseGeocoder. buildDriver wraps a framework open helper, whose callbacks do nothing, in
 * a PrepackagedOpenHelper. Its prepackaged-database callback adds the lookup indexes and removes
 * an older database file. The driver is built in the companion because it is needed before the
 * superclass is constructed.
 */
package de.obberix.maic.geocoder

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import java.io.File

/**
 * Reverse geocoder using a local SQLite database.
 */
class SqliteLocalReverseGeocoder(context: Context, language: ReverseGeocoderLanguage) : LocalReverseGeocoder(
    sqlDriver = buildDriver(context),
    language = language
) {

    companion object LocalDriverFactory {
        /**
         * Version 2 matches the version given to PrepackagedOpenHelper; create and upgrade stay
         * empty because the schema comes from the packaged file.
         */
        private val schemaCallback = object : SupportSQLiteOpenHelper.Callback(2) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Not used; the database comes prepackaged.
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // Not used; upgrades come with the prepackaged database.
            }
        }

        /**
         * Create a driver for the prepackaged world database.
         */
        @Synchronized
        private fun buildDriver(context: Context): SqlDriver {
            val cacheFile = cacheFile(context).absolutePath

            val config = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(cacheFile).callback(schemaCallback).build()
            val openHelper = FrameworkSQLiteOpenHelperFactory().create(config)

            // Receives a driver for the prepackaged database and adds the indexes first. It then
            // deletes the older copy and its journal, and a RuntimeException from deleting is
            // swallowed so that opening goes on.
            val callback = PrepackagedOpenHelper.PrepackagedCallback {
                WorldDao.Schema.createIndexes(it)

                // Delete the database file of the previous version and its journal.
                try {
                    File(context.getNoBackupFilesDir(), "de.obberix.maic.Calvin/world_international_2.sqlite3").delete()
                    File(context.getNoBackupFilesDir(), "de.obberix.maic.Calvin/world_international_2.sqlite3-journal").delete()
                } catch (e: RuntimeException) {
                    // Failures while deleting are ignored.
                }
            }

            val helper = PrepackagedOpenHelper(
                context = context,
                copyFromAssetPath = "world_international.sqlite",
                databaseName = cacheFile,
                version = 2,
                delegate = openHelper,
                prepackagedDatabaseCallback = callback
            )
            return AndroidSqliteDriver(helper)
        }

        private fun cacheFile(context: Context) =
            File(context.getNoBackupFilesDir(), "de.obberix.maic.Calvin/world_international.sqlite")
    }
}
