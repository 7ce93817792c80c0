/*
 * Holds one Calvin instance, built from the injected context and image loader with English as the
 * reverse-geocoder language as soon as the provider is constructed. getCalvin hands out the
 * current instance. deleteCacheDatabase clears and closes that instance, deletes its cache file
 * and swaps in a new instance through recreateCalvin, so callers should fetch the instance again
 * after a delete rather than keep an old reference.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger

import de.obberix.maic.Calvin
import de.obberix.maic.geocoder.ReverseGeocoderLanguage

import java.io.File

import javax.inject.Inject

class CalvinProvider @Inject constructor(
    @AppContext private val context: Context,
    private val imageLoader: IMPImageLoader
) : ICalvinProvider {
    companion object {
        @JvmStatic
        private val TAG = CalvinProvider::class.java.simpleName
    }

    override fun getCalvin() = calvin ?: throw NullPointerException()

    override fun deleteCacheDatabase() {
        try {
            val dbFile = ApplicationContext.getInstance().getDatabasePath("MediaEvaluatorCache")
            // The path goes two levels up from the database file, e.g. from
            // .../databases/MediaEvaluatorCache to the app data directory, then into no_backup.
            val parent = File(dbFile?.parentFile?.parentFile, "no_backup/de.obberix.maic.Calvin")
            val cacheDatabase = File(parent, "MediaEvaluatorCache.sqlite")

            // When the cache file is missing, the instance is neither cleared nor recreated.
            if (!cacheDatabase.exists()) {
                return
            }

            getCalvin().clearCache()

            getCalvin().close()
            val deleted = SQLiteDatabase.deleteDatabase(cacheDatabase)
            // A fresh instance is built whether or not deleteDatabase reports success.
            recreateCalvin()
            if (deleted) {
                Logger.logInfo(TAG, "Deleted MediaEvaluatorCache db")
            }
        } catch (e: Exception) {
            // Any failure is only logged; if it happens before recreateCalvin, the previous
            // instance stays in place.
            Logger.logError(TAG, e.message, e)
        }
    }

    private var calvin: Calvin? = null

    /**
     * Keep this block below the calvin declaration: initializers run in source order, so above it
     * the = null initializer would overwrite the new instance.
     */
    init {
        calvin = createCalvin()
    }

    fun createCalvin(): Calvin? = Calvin(context, imageLoader, ReverseGeocoderLanguage.EN)

    fun recreateCalvin() {
        calvin = null
        calvin = createCalvin()
    }
}
