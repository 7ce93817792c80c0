/*
 * Turns the device's media into photo collections: it loads and converts every media item, gets an
 * estimate from EventEstimator, lets the object from calvinProvider group the photos into events,
 * and keeps events with at least 30 photos as CollectionCluster objects. clusterEvents drives the
 * run on the caller's thread and posts progress as it goes: scaled loader values first, then 85,
 * 90, 95 and 100. imageDataById is filled while loading and lets cluster building map each media
 * id in an event back to its ImageData. Titles come later, because each cluster gets a background
 * naming job that hands the cluster to the stored delegate on the main thread.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import android.content.Context
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.AnalyzerResult
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.ImageData
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.events.ClusterProgressEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import de.obberix.maic.clustering.estimate.EventEstimator
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.Media
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventClustererWrapper
@Inject
constructor(
    @AppContext
    appContext: Context,
    private val mediaItemsLoader: IMediaItemsLoader,
    private val mediaConverter: IMediaItemConverter,
    private val calvinProvider: ICalvinProvider,
    private val mainThreadPoster: IMainThreadPoster,
) : IEventClustererWrapper {
    companion object {
        private val logTag: String = EventClustererWrapper::class.java.simpleName
    }

    // Set by each clusterEvents call and read by each naming job only when it finishes, so a later
    // call replaces it for jobs still running.
    private var nameDelegate: CalvinClustersNameDelegate? = null
    // Number of naming jobs not yet reported; set to the event count before any job is launched.
    private val pendingCount = AtomicInteger(0)
    // Maps media id to ImageData for items the converter accepted; cleared at the start of each
    // run.
    private val imageDataById = hashMapOf<String, ImageData>()

    private fun launchNamingOperation(
        clusterEvent: ClusterEvent,
        homeLocation: Coordinate?,
    ) {
        try {
            GlobalScope.launch {
                var cluster = clusterEvent.cluster
                try {
                    val calvin = calvinProvider.getCalvin()
                    val res = calvin.clusterEvent(clusterEvent.event, homeLocation)
                    cluster.updateTitle(res.result)
                    cluster.print()
                } catch (e: Exception) {
                    // A failed naming attempt is only logged; the cluster still goes to the
                    // delegate, keeping the null title it got when built.
                    Logger.logThrowable(logTag, e)
                }

                // The delegate is always called on the main thread, after the naming attempt has finished.
                // The count drops there once per finished job. Because it was set to the full total
                // before any job started, only the final job to reach the delegate sees 0.
                withContext(Dispatchers.Main) {
                    nameDelegate?.nameCluster(cluster, pendingCount.decrementAndGet() == 0)
                }
            }
        } catch (e: Exception) {
            // Reached only if launching fails; that job never reaches the delegate, so only the
            // count is lowered here.
            Logger.logThrowable(logTag, e)
            pendingCount.decrementAndGet()
        }
    }

    data class ClusterEvent(
        val cluster: CollectionCluster,
        val event: Event,
    )

    // Returns only converted items; on any exception it logs and returns what was collected so
    // far, which may be empty.
    private fun loadAllMediaItems(progress: (Int) -> Any): List<Media> {
        val result = mutableListOf<Media>()
        try {
            val mediaItemsRaw =
                mediaItemsLoader.loadMediaItems { progressInfo ->
                    val progress1 = floor(progressInfo * 1.toDouble()).toInt()
                    progress.invoke(progress1)
                }

            for (mediaItemRaw in mediaItemsRaw) {
                val result1 = mediaConverter.convertImage(mediaItemRaw)

                // Rejected items are neither returned nor indexed, so they can never appear in a
                // cluster.
                if (result1 != null) {
                    result.add(result1)
                    val imageData = ImageData(mediaItemRaw, null)
                    imageDataById.put(imageData.image.id, imageData)
                }
            }
        } catch (e: Exception) {
            Logger.logError(logTag, e.message, e)
        }

        return result
    }

    private fun postProgress(progress: Int) {
        mainThreadPoster.postEvent(ClusterProgressEvent(progress))
        Logger.logDebug("TRACE", "ECW Progress Update $progress")
    }

    // Returns clusters whose titles may still be unset, because naming results arrive later
    // through delegate; a loader value of 50 is posted as floor(50 * 0.8) = 40.
    override fun clusterEvents(delegate: CalvinClustersNameDelegate): AnalyzerResult {
        nameDelegate = delegate
        pendingCount.set(0)
        imageDataById.clear()

        val t0 = System.currentTimeMillis()

        val allPhotos = loadAllMediaItems { progress ->
            val progress1 = floor(progress * 0.8).toInt()
            postProgress(progress1)
        }
        // With no media, no naming job starts and the delegate is not called.
        if (allPhotos.isEmpty()) {
            return AnalyzerResult(null, emptyList())
        }
        val t1 = System.currentTimeMillis()

        val eventEstimate = EventEstimator.estimateByMedia(allPhotos)

        postProgress(85)
        val t2 = System.currentTimeMillis()

        // The same estimate guides grouping here and is later passed to naming as the home
        // location.
        val alldata = calvinProvider.getCalvin().groupIntoEvents(allPhotos, eventEstimate)
        postProgress(90)
        val t3 = System.currentTimeMillis()

        val filterMediaCount = 30
        val alldataEvent = ArrayList<Event>()

        for (event in alldata) {
            // Keep only events with at least 30 photos
            if (event.mediaItems.size >= filterMediaCount) {
                alldataEvent.add(event)
            }
        }

        val events = ArrayList<ClusterEvent>()
        for (event in alldataEvent) {
            // The event's first item becomes the main image; if it has no ImageData, the whole
            // event is dropped.
            val mainId = event.mediaItems.first().mediaId
            val mainImage = imageDataById[mainId]
            if (mainImage != null) {
                val cluster = CollectionCluster(mainImage)
                val eventItemIterator: Iterator<Media> = event.mediaItems.iterator()
                var i = 0
                while (eventItemIterator.hasNext()) {
                    i++
                    var first = eventItemIterator.next()
                    var current = imageDataById[first.mediaId]
                    // The first item is already the main image, so it is not appended again.
                    if (i == 1) {
                        continue
                    }
                    // Ids missing from imageDataById are left out, so a cluster can hold fewer
                    // images than its event.
                    if (current != null) {
                        cluster.appendImage(current)
                    }
                }

                var cevent = event.id
                // A missing event id becomes an empty string before updateId runs.
                if (cevent == null) cevent = ""
                cluster.eventId = cevent
                cluster.updateId()
                cluster.updateTitle(null)
                events.add(ClusterEvent(cluster, event))
            }
        }

        var collectionCluster: CollectionCluster? = null
        postProgress(95)

        pendingCount.set(events.size)
        events.map { event ->
            launchNamingOperation(event, eventEstimate)
        }
        // The naming jobs change these same cluster objects, so titles in the returned list can
        // change after return.
        val clusters = events.map { it.cluster }
        // For events A, B, C the result holds C as the single cluster and the list [C, B, A].
        if (clusters.isNotEmpty()) collectionCluster = clusters.last()
        val clusterList = if (clusters.isNotEmpty()) clusters.asReversed() else ArrayList<CollectionCluster>()

        val t4 = System.currentTimeMillis()
        val diffAll = t4 - t0
        val diffRead = t1 - t0
        val diffEstimate = t2 - t1
        val diffClustering = t3 - t2
        val diffMerge = t4 - t3
        Logger.logDebug(
            "PERF",
            "Total Time loadClusters size: ${clusterList.size}, all photos: ${allPhotos.size}, total: $diffAll, read: $diffRead, home_location: $diffEstimate, clustering: $diffClustering, merge: $diffMerge ",
        )

        postProgress(100)

        return AnalyzerResult(collectionCluster, clusterList)
    }
}
