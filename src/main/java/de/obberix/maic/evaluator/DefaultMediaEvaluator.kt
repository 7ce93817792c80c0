/*
 * Runs optional face, AI and label evaluators on a thumbnail of each media item, then groups the
 * results into moments, series and duplicate groups. Cached results are used when present, and new
 * non-null results are written back to the cache. On the native platform, items are evaluated one
 * by one in a loop. Otherwise, index-tagged chunks run as concurrent flows and are put back in
 * input order afterwards. Both paths share the same post-processing: clustering, series ids, then
 * duplicate grouping on a timestamp-sorted list.
 */
package de.obberix.maic.evaluator

import de.obberix.maic.clustering.MediaClusterer
import de.obberix.maic.data.Media
import de.obberix.maic.evaluator.ai.TensorFlowAiEvaluator
import de.obberix.maic.evaluator.ai.toMobileNetFeaturePrint
import de.obberix.maic.evaluator.duplicates.FeaturePrints
import de.obberix.maic.evaluator.duplicates.MediaGrouper
import de.obberix.maic.evaluator.face.FaceEvaluator
import de.obberix.maic.evaluator.labels.LabelEvaluator
import de.obberix.maic.image.ImageLoader
import de.obberix.maic.util.Cache
import de.obberix.maic.util.Registry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.ceil

class DefaultMediaEvaluator(
    private val imageLoader: ImageLoader,
    private val faceDetector: FaceEvaluator?,
    private val aiEvaluator: TensorFlowAiEvaluator?,
    private val labelEvaluator: LabelEvaluator?,
    private val thumbnailSize: Int,
    private val cache: Cache<String, EvaluatorResult>?
) : Evaluator {

    private val duplicateDetector = MediaGrouper()
    private val clusterer = MediaClusterer()

    init {
        Registry.register(this)
    }

    /** Clusters into moments unless every item already has a moment id. */
    private fun clusterItems(items: List<Media>): List<Media> =
        if (items.any { it.momentId == null }) clusterer.cluster(items) else items

    /**
     * When this is true, both paths return the input list unchanged and skip clustering and
     * grouping as well.
     */
    private fun hasNoEvaluators() =
        faceDetector == null && aiEvaluator == null && labelEvaluator == null

    /** Applies [EvaluatorResult] to a [Media]; no-op if result is null. */
    private fun applyEvaluation(item: Media, result: EvaluatorResult?): Media {
        if (result == null) return item
        // Every copied field is overwritten, so a null aesthetic or feature print in the result
        // clears any value the item already had.
        return item.copy(
            aesthetic = result.aesthetic,
            convenience = result.convenience,
            faces = result.faces.orEmpty(),
            labels = result.labels.orEmpty(),
            featurePrint = result.featurePrint,
            aadbAttributes = result.aadbAttributes
        )
    }

    /**
     * Evaluates [mediaItems], clusters them into moments if needed, assigns series ids
     * and groups duplicates. Uses the cache when available.
     *
     * Uses the sequential path when [Registry.isNativePlatform] is true; otherwise the
     * items are evaluated in chunks that run in parallel.
     */
    override suspend fun evaluate(mediaItems: List<Media>, onProgress: ProgressListener?): List<Media> = coroutineScope {
        if (Registry.isNativePlatform()) {
            return@coroutineScope evaluateNative(mediaItems, onProgress)
        }
        onProgress?.onProgress(0.0)
        // This guard also keeps chunkSize at one or more, which chunked requires.
        if (mediaItems.isEmpty() || hasNoEvaluators()) {
            onProgress?.onProgress(1.0)
            return@coroutineScope mediaItems
        }
        val total = mediaItems.size.toDouble()
        val progressMutex = Mutex()
        var completed = 0
        val parallelism = 3
        // For example, 10 items give ceil(10 / 3.0) = 4, so the chunks hold 4, 4 and 2 items. With
        // 2 items the chunk size is 1, so only two chunks run.
        val chunkSize = ceil(mediaItems.size / parallelism.toDouble()).toInt()
        // Chunks are evaluated concurrently; the original order is restored by index afterwards.
        val evaluated = mediaItems.withIndex().chunked(chunkSize)
            .asFlow()
            .map { indexedChunk ->
                indexedChunk.asFlow().map { (index, item) ->
                    val result = cache?.get(item.mediaId)
                        ?: evaluateItem(item)?.also { cache?.put(item.mediaId, it) }
                    // The counter and the callback are shared by up to three concurrent inner
                    // flows, so incrementing and reporting happen under one lock.
                    progressMutex.withLock {
                        completed++
                        onProgress?.onProgress(completed / total)
                    }
                    // The index lets the merged results, which arrive in any order, be sorted back
                    // to input order.
                    IndexedValue(index, applyEvaluation(item, result))
                }
            }
            .flattenMerge(parallelism)
            .toList()
            .sortedBy { it.index }
            .map { it.value }

        val clustered = clusterItems(evaluated)
        val withFp = FeaturePrints.assignSeriesIds(clustered)
        // The grouper receives items ordered by timestamp, with mediaId breaking ties. The
        // returned list keeps this order, not the input order.
        val grouped = duplicateDetector.group(withFp.sortedWith(compareBy({ it.timestamp }, { it.mediaId })))

        grouped
    }

    /** Sequential path: evaluates the items one after another. */
    private suspend fun evaluateNative(mediaItems: List<Media>, onProgress: ProgressListener?): List<Media> {
        onProgress?.onProgress(0.0)
        if (mediaItems.isEmpty() || hasNoEvaluators()) {
            onProgress?.onProgress(1.0)
            return mediaItems
        }
        val total = mediaItems.size.toDouble()
        var processed = 0
        val evaluated = mutableListOf<Media>()
        val context = currentCoroutineContext()
        for (item in mediaItems) {
            // Cancellation is checked before each item, so a cancelled job evaluates no further
            // items.
            context.ensureActive()
            // Only non-null results are cached, so an item whose thumbnail failed to load is
            // retried on the next call.
            val result = cache?.get(item.mediaId)
                ?: evaluateItem(item)?.also { cache?.put(item.mediaId, it) }
            processed++
            onProgress?.onProgress(processed / total)
            evaluated.add(applyEvaluation(item, result))
        }

        val clustered = clusterItems(evaluated)
        val withFp = FeaturePrints.assignSeriesIds(clustered)
        val grouped = duplicateDetector.group(withFp.sortedWith(compareBy({ it.timestamp }, { it.mediaId })))

        return grouped
    }

    private suspend fun evaluateItem(item: Media): EvaluatorResult? {
        // Without a thumbnail the item gets no result and is passed through unchanged.
        val bitmap = imageLoader.loadThumbnail(item, thumbnailSize, thumbnailSize) ?: return null
        // Each evaluator that is present runs on the same bitmap; an absent one leaves its fields
        // null.
        val aiResult = aiEvaluator?.evaluate(bitmap)
        val faces = faceDetector?.evaluate(bitmap)
        return EvaluatorResult(
            aesthetic = aiResult?.aesthetic,
            convenience = aiResult?.convenience,
            aadbAttributes = aiResult?.aadbAttributes,
            featurePrint = aiResult?.toMobileNetFeaturePrint(),
            faces = faces,
            labels = labelEvaluator?.evaluate(bitmap),
        )
    }
}
