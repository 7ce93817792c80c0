/*
 * Builds one shared set of evaluators, reverse geocoders, an HTTP client and an SQLite-backed
 * result cache, and offers four calls on them: grouping media into events, naming an event,
 * scoring media, and clearing the cache. The private Factory companion builds every collaborator
 * once, during construction, and close releases them. Event naming is moved onto the IO dispatcher
 * and media evaluation onto the default dispatcher, while grouping runs on the caller's thread.
 */
package de.obberix.maic

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.clustering.AsyncClusterer
import de.obberix.maic.clustering.EventClustererFactory
import de.obberix.maic.clustering.EventNamingResult
import de.obberix.maic.clustering.createEventNaming
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.Media
import de.obberix.maic.evaluator.DefaultMediaEvaluator
import de.obberix.maic.evaluator.Evaluator
import de.obberix.maic.evaluator.EvaluatorDatabase
import de.obberix.maic.evaluator.EvaluatorResult
import de.obberix.maic.evaluator.ProgressListener
import de.obberix.maic.evaluator.SqlMediaEvaluatorCache
import de.obberix.maic.evaluator.ai.TensorFlowAiEvaluator
import de.obberix.maic.evaluator.createEvaluator
import de.obberix.maic.evaluator.face.FaceEvaluator
import de.obberix.maic.evaluator.face.MLKitFaceEvaluator
import de.obberix.maic.evaluator.label.MLKitLabelEvaluator
import de.obberix.maic.evaluator.labels.LabelEvaluator
import de.obberix.maic.geocoder.CachedRemoteReverseGeocoder
import de.obberix.maic.geocoder.KtorNominatimService
import de.obberix.maic.geocoder.ReverseGeocoderLanguage
import de.obberix.maic.geocoder.SqliteLocalReverseGeocoder
import de.obberix.maic.image.ImageLoader
import de.obberix.maic.util.Cache
import de.obberix.maic.util.closeDriverQuietly
import de.obberix.maic.util.closeQuietly
import io.ktor.client.HttpClient
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Aggregates all functionality from this library into one easy to use class.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class Calvin @JvmOverloads constructor(
        context: Context,
        imageLoader: ImageLoader,
        language: ReverseGeocoderLanguage,
        private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : Closeable {

    private val httpClient = HttpClient()
    private val clusterer = EventClustererFactory.create()

    private val faceEvaluator = MLKitFaceEvaluator()
    private val labelEvaluator = MLKitLabelEvaluator()
    private val aiEvaluator = TensorFlowAiEvaluator(context.applicationContext)

    /**
     * Kotlin runs these initializers top to bottom, so the driver must exist before the cache that
     * wraps it, and each evaluator before buildMediaEvaluator receives it; moving a line above
     * what it uses would pass a still-null field.
     */
    private val sqlDriver = buildSqlDriver(context)
    private val mediaCache = SqlMediaEvaluatorCache(sqlDriver)
    private val geocoder = buildGeocoder(context, language, httpClient)
    private val mediaEvaluator = buildMediaEvaluator(
        imageLoader,
        faceEvaluator,
        aiEvaluator,
        labelEvaluator,
        mediaCache
    )
    private val cachingEvaluator = createEvaluator(mediaEvaluator)

    /**
     * The geocoder is closed before the HTTP client that its remote service was built on.
     */
    override fun close() {
        geocoder.closeQuietly()
        httpClient.closeQuietly()
        faceEvaluator.closeQuietly()
        labelEvaluator.closeQuietly()
        sqlDriver.closeDriverQuietly()
        aiEvaluator.closeQuietly()
    }

    suspend fun clusterEvent(event: Event, home: Coordinate?): EventNamingResult {
        // Naming may query the local SQLite geocoder or the remote service, so it runs on
        // ioDispatcher while the caller suspends.
        return withContext(ioDispatcher) { geocoder.cluster(event, home) }
    }

    /**
     * Clears the media evaluation cache.
     */
    fun clearCache() {
        mediaCache.clear()
    }

    fun groupIntoEvents(mediaItems: List<Media>, home: Coordinate?): List<Event> {
        // No dispatcher switch here: clustering runs synchronously on the calling thread.
        return clusterer.cluster(mediaItems, home)
    }

    suspend fun evaluate(mediaItems: List<Media>, progressListener: ProgressListener?): List<Media> {
        return withContext(defaultDispatcher) {
            mediaEvaluator.evaluate(mediaItems, progressListener)
        }
    }

    private companion object Factory {

        /**
         * Pairs a local SQLite reverse geocoder with a remote one that reaches Nominatim through
         * the shared client; both use the same language.
         */
        private fun buildGeocoder(
            context: Context,
            language: ReverseGeocoderLanguage,
            httpClient: HttpClient
        ): AsyncClusterer {
            val service = KtorNominatimService(httpClient)
            return createEventNaming(
                clientSideReverseGeocoder = SqliteLocalReverseGeocoder(context, language),
                serverSideReverseGeocoder = CachedRemoteReverseGeocoder(context, language, service)
            )
        }

        /**
         * maxOf(600, 224) evaluates to 600, which is passed as the evaluator's integer argument.
         */
        private fun buildMediaEvaluator(
            imageLoader: ImageLoader,
            faceEvaluator: FaceEvaluator,
            aiEvaluator: TensorFlowAiEvaluator,
            labelEvaluator: LabelEvaluator,
            cache: Cache<String, EvaluatorResult>
        ): Evaluator = DefaultMediaEvaluator(
            imageLoader,
            faceEvaluator,
            aiEvaluator,
            labelEvaluator,
            maxOf(600, 224),
            cache
        )

        private fun buildSqlDriver(context: Context): SqlDriver = AndroidSqliteDriver(
            EvaluatorDatabase.schema(),
            context,
            cacheFile(context).absolutePath
        )

        private fun cacheFile(context: Context): File {
            // noBackupFilesDir is left out of Android auto backup, so the cache is not restored
            // elsewhere; every instance built on the same context reopens this file.
            return File(context.noBackupFilesDir, "de.obberix.maic.Calvin/MediaEvaluatorCache.sqlite")
        }

    }

}
