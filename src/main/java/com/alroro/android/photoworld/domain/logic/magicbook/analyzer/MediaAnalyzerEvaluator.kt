/*
 * Runs MAIC evaluation for magic book clusters on the I/O scheduler and records which cluster
 * identifiers have been evaluated in a persisted ProcessedEvents list. startEvaluation analyses
 * one cluster with progress and hands back the updated item. cancelEvaluation and removeItem start
 * background pre-evaluation of all unprocessed clusters or of one cluster when the client config
 * allows it. Each public entry point first calls release, which clears the one shared
 * CompositeDisposable, so at most one subscription is live at a time and starting a job cancels
 * the previous one.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import com.alroro.android.photoworld.domain.config.IConfigLocalRepo
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.CollectionCluster
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.managers.IMagicBookManager
import de.obberix.maic.data.Media
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.Callable
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Implementation of MediaAnalyzerEvaluator to handle the MAIC Evaluation
 */
class MediaAnalyzerEvaluator @Inject internal constructor(
        private val mediaAnalyzer: IMediaAnalyzer,
        private val magicBookManager: IMagicBookManager,
        private val processedEventsRepo: IProcessedEventsRepo,
        private val schedulersProvider: ISchedulerProvider,
        private val configLocalRepo: IConfigLocalRepo,
        private val logger: ILogger
) : IMediaAnalyzerEvaluator {

    companion object {
        private val TAG = MediaAnalyzerEvaluator::class.java.simpleName
    }

    /**
     * Holds the current subscription; release clears it but never disposes the container, so new
     * jobs can still be added after a cancel.
     */
    private val disposables = CompositeDisposable()

    /**
     * MAIC Magic Cluster analysis
     */
    private fun analyzeCluster(cluster: CollectionCluster, processedEvents: ProcessedEvents): List<Media> {
        // Runs without progress reporting; the cluster is marked processed and saved right away,
        // so clusters finished before a later failure in preEvaluateAll stay recorded.
        val evaluatedList = mediaAnalyzer.analyzeMpImages(cluster.clusterImages)
        processedEvents.events.add(cluster.clusterIdentifier)
        processedEventsRepo.saveProcessedEvents(processedEvents)

        return evaluatedList
    }

    /**
     * Pre-evaluate all internal magic cluster, this will evaluate for all clusters that have not been evaluated yet
     */
    private fun preEvaluateAll(): Single<Int> {
        return Single.fromCallable(Callable{
            val magicClusters = mutableListOf<MagicBookItem>()
            // A null item list from the manager yields an empty pass that returns 0.
            magicClusters.addAll(magicBookManager.magicBookItems?: listOf())
            logger.logInfo(TAG, "Perf: Start Pre-evaluate of ${magicClusters.size} magic books")
            // No stored record means nothing has been processed yet; this one instance is updated
            // and saved by every analyzeCluster call in the pass.
            val processedEvents = processedEventsRepo.getProcessedEvents() ?: ProcessedEvents()

            var pCount = 0
            magicClusters.forEach { magicClusterItem ->
                if (processedEvents.events.contains(magicClusterItem.cluster.clusterIdentifier)) {
                    return@forEach
                }

                val startTime = System.currentTimeMillis()
                analyzeCluster(magicClusterItem.cluster, processedEvents)
                pCount++

                val endTime = System.currentTimeMillis()
                // The last value is the elapsed time for this cluster in milliseconds.
                logger.logInfo(TAG, "Perf: Finished Pre-evaluating id:${magicClusterItem.cluster.clusterIdentifier}, # $pCount of ${magicClusters.size} magic books  ${magicClusterItem.cluster.clusterImages.size} images for ${endTime - startTime}")
            }

            pCount
        })
    }

    /**
     * Pre-evaluate given internal magic cluster
     */
    private fun preEvaluateItem(magicBookItem: MagicBookItem?): Single<Int> {
        return Single.fromCallable(Callable{
            // A null item or an already processed cluster leads to no work; the Single emits 0 in
            // every case, even after analysing.
            if (magicBookItem != null) {
                val processedEvents = processedEventsRepo.getProcessedEvents() ?: ProcessedEvents()
                if (processedEvents.events.contains(magicBookItem.cluster.clusterIdentifier)) {
                    return@Callable 0
                }

                logger.logInfo(TAG, "Perf: Start Pre-evaluate of single magic book id:${magicBookItem.cluster.clusterIdentifier}")
                analyzeCluster(magicBookItem.cluster, processedEvents)
                logger.logInfo(TAG, "Perf:Finished Pre-evaluating of single magic book id:${magicBookItem.cluster.clusterIdentifier}")
            }
            0
        })
    }

    /**
     * Check if pre-evaluation is enabled or not
     */
    private fun isPreEvaluateEnabled(): Boolean {
        // A missing config or a missing flag both count as enabled.
        return configLocalRepo.getCachedClientConfig()?.preEvaluateMagicClusters ?: true
    }

    /**
     * Start evaluation for the given magic book cluster
     */
    override fun startEvaluation(
        magicBookItem: MagicBookItem?,
        progressCallback: (Double) -> Unit,
        success: (MagicBookItem?) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // Cancels any running pre-evaluation or earlier evaluation before this one starts.
        release()

        val single = Single.fromCallable {
            if (magicBookItem != null) {
                logger.logInfo(TAG, "Perf: Start Evaluate of single magic book id:${magicBookItem.cluster.clusterIdentifier}")
                val processedEvents = processedEventsRepo.getProcessedEvents() ?: ProcessedEvents()
                val magicCluster = magicBookItem.cluster
                // Progress values arrive already posted to the main thread by the analyzer and are
                // passed straight to the caller.
                val evaluatedList = mediaAnalyzer.analyzeMpImages(magicCluster.clusterImages, object :
                    IMediaAnalyzerProgress {
                    override fun onProgress(value: Double) {
                        progressCallback(value)
                    }
                })
                // Marked processed only if not yet listed, so repeat evaluations do not add
                // duplicate identifiers.
                if (!processedEvents.events.contains(magicCluster.clusterIdentifier)) {
                    processedEvents.events.add(magicCluster.clusterIdentifier)
                    processedEventsRepo.saveProcessedEvents(processedEvents)
                }

                magicCluster.updateMediaItems(evaluatedList)

                val preEvaluatedRecommendedCount = magicCluster.getEvent()?.recommendedCount?:0
                // Keeps at least 30 recommended items, or the pre-evaluated count if that is
                // higher, but never more than were evaluated. With 12 pre-evaluated and 50
                // evaluated it is min(50, 30) = 30; with 40 and 50 it is 40; with 12 and 20 it is
                // 20.
                val newRecommendedCount = min(evaluatedList.size, max(preEvaluatedRecommendedCount, 30))
                magicCluster.recommendedCount = newRecommendedCount
                logger.logInfo(TAG, "Perf: End Evaluate of single magic book id:${magicBookItem.cluster.clusterIdentifier}")
                magicBookItem
            } else {
                // A null item makes the Single fail, so the caller's error callback receives this
                // exception on the main thread.
                throw NullPointerException("The callable returned a null value")
            }
        }.subscribeOn(schedulersProvider.ioScheduler()) // Offload the computation to the I/O thread
            .observeOn(schedulersProvider.mainThreadScheduler())

        // Once release disposes this subscription, neither success nor error is called.
        disposables.add(
            single
                .subscribe(
                    { magicBook ->
                        success(magicBook)
                    },
                    { exception ->
                        error(exception)
                    }
                )
        )
    }

    /**
     * Pre-evaluate all magic clusters that have not been evaluated yet, if pre-evaluation is enabled
     */
    override fun cancelEvaluation() {
        // Stops the current job before the background pass over all unprocessed clusters starts,
        // also when pre-evaluation is disabled and no pass follows.
        release()
        if (!isPreEvaluateEnabled()) {
            return
        }
        // The pass's count and any error are only logged; nothing is reported back to the caller.
        disposables.add(
            preEvaluateAll()
                .subscribeOn(schedulersProvider.ioScheduler()) // Offload the computation to the I/O thread
                .observeOn(schedulersProvider.mainThreadScheduler())
                .subscribe(
                    { pCount ->
                        logger.logInfo(TAG, "Perf: Pre-evaluate of $pCount magic books finished successfully")
                    },
                    { error ->
                        logger.logThrowable(TAG, error)
                    }
                )
        )
    }

    /**
     * Pre-evaluate the given magic book item, if pre-evaluation is enabled
     */
    override fun removeItem(magicBookItem: MagicBookItem?) {
        // Unlike cancelEvaluation, the config check comes before release, so with pre-evaluation
        // disabled a running job keeps going.
        if (!isPreEvaluateEnabled()) {
            return
        }

        release()
        disposables.add(
            preEvaluateItem(magicBookItem)
                .subscribeOn(schedulersProvider.ioScheduler()) // Offload the computation to the I/O thread
                .observeOn(schedulersProvider.mainThreadScheduler())
                .subscribe(
                    {
                        logger.logInfo(TAG, "Perf: Pre-evaluate of single book finished successfully")
                    },
                    { error ->
                        logger.logThrowable(TAG, error)
                    }
                )
        )
    }

    /**
     * Cancel all running evaluations
     */
    override fun release() {
        // clear disposes every held subscription but leaves the container usable for the next add.
        disposables.clear()
        logger.logInfo(TAG, "Perf: Cancel all pre-evaluating")
    }

}
