/*
 * Gives RemoteReverseGeocoder a SQLite cache database. buildDriver sits in the companion because
 * it is called while the superclass constructor arguments are built, before any instance exists,
 * and it opens the file with the GeocoderDatabase schema.
 */
package de.obberix.maic.geocoder

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import java.io.File

/**
 * Remote reverse geocoder backed by a local cache database.
 */
class CachedRemoteReverseGeocoder(
    context: Context,
    language: ReverseGeocoderLanguage,
    nominatimService: NominatimService
) :
    RemoteReverseGeocoder(
        driver = buildDriver(context),
        language = language,
        nominatimService = nominatimService
    ) {

    companion object RemoteDriverFactory {
        private fun buildDriver(context: Context): SqlDriver {
            return AndroidSqliteDriver(
                schema = GeocoderDatabase.getSchema(),
                context = context,
                name = cacheFile(context).absolutePath
            )
        }

        /**
         * The file lies in the no-backup files directory, so the cache stays out of Android
         * backups.
         */
        private fun cacheFile(context: Context) =
            File(context.getNoBackupFilesDir(), "de.obberix.maic.Calvin/ReverseGeocoderCache.sqlite")
    }
}
