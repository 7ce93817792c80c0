/*
 * Keeps one shared list of magic-book items built from photo clusters, filled either from a saved
 * cluster archive or by a clustering run on a background executor, and tells the delegate on the
 * main thread when items or covers change. findClusters clears the list and cover cache, removes
 * leftover temporary orders, clusters with the event clusterer wrapper or BookMagician, builds
 * items and starts cover retrieval, then archives the clusters and posts onMagicBookChanged. The
 * item list is the monitor for every item read and write, while a separate lock object serialises
 * archive load and save. Items record ids of temporary print projects made for them;
 * updateBookInfo stores one and then deletes the first extra temporary prints beyond three.
 * isLoading and isReady gate runs: a run starts only when none is loading and reset has set
 * isReady back to true.
 */
package com.alroro.android.photoworld.utils.managers

import android.location.Address
import android.os.Handler
import android.os.Looper
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.async.tasks.AsyncTaskDefaultThreadExecutor
import com.alroro.android.photoworld.domain.extensions.isZeroLocation
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.logic.magicbook.MPImageLoader
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ImageAnalyzerScripts
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.BookMagician
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.CalvinClustersNameDelegate
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.ClusterArchive
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.CollectionCluster
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IEventClustererWrapper
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.storefront.MagicBookPreviewConfig
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.Utils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * The constructor is private, so the only instance comes from SingletonHolder through getInstance;
 * the instance is also passed to the event clusterer as its naming delegate.
 */
class MagicBookManager private constructor() : IMagicBookManager, CalvinClustersNameDelegate {
    private var gson: Gson? = null
    private val defaultExecutor = AsyncTaskDefaultThreadExecutor()
    /**
     * Read once at construction and passed to every cover retrieval.
     */
    private val thumbnailSizeLimit: Float = PhotoUtils.getThumbnailSizeLimit().toFloat()
    /**
     * Guards archive load and save, so a read never overlaps a save running on archiveExecutor.
     */
    private val lock = Any()
    private val archiveExecutor = AsyncTaskDefaultThreadExecutor()
    private val disposables = CompositeDisposable()
    /**
     * Also used as the monitor in synchronized blocks, through the magicBookItems getter.
     */
    private val magicBookItemList: MutableList<MagicBookItem> = ArrayList()
    private val exceptBooks: MutableList<Long> = ArrayList()
    var delegate: MagicBookManagerDelegate? = null
    var lastBookId: Long? = null

    @Inject
    lateinit var eventClustererWrapper: IEventClustererWrapper
    /**
     * True only while a findClusters run is between its start checks and its final notification.
     */
    var isLoading = false
        private set
    /**
     * Set false after each completed run and back to true by reset; findClusters does nothing
     * while it is false.
     */
    var isReady = true

    private object SingletonHolder {
        val instance = MagicBookManager()
    }

    init {
        // Fills eventClustererWrapper at construction; findClusters needs it whenever the event
        // clusterer is chosen.
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    private val gsonInstance: Gson
        get() {
            // Both callers reach this inside synchronized(lock), so only one Gson is built.
            if (gson == null) {
                val builder = GsonBuilder()
                // Field names become capitalised JSON keys, e.g. clusters is written as
                // "Clusters"; dates carry milliseconds and a zone offset.
                builder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                gson = builder.create()
            }
            return gson!!
        }

    private fun loadArchive(): ClusterArchive? {
        synchronized(lock) {
            return ClusterArchive.Archive.load(gsonInstance)
        }
    }

    private fun saveArchiveAsync(clusters: List<CollectionCluster>, date: Date) {
        // The caller does not wait for the save; a failure is logged and never reaches the caller.
        archiveExecutor.execute {
            synchronized(lock) {
                try {
                    val archive = ClusterArchive(clusters, date)
                    ClusterArchive.Archive.save(gsonInstance, archive)
                } catch (error: Exception) {
                    Logger.logError(logTag, error.message, error)
                    Logger.logErrorMessage(logTag, "Error archiving clusters")
                }
            }
        }
    }

    private fun saveClustersIfStale(clusters: List<CollectionCluster>, checkTimestamp: Boolean) {
        // With checkTimestamp false no archive is read and the save always happens; with true, an
        // archive 300 seconds old is kept and one 600 or more seconds old is replaced.
        val clusterArchive = if (checkTimestamp) loadArchive() else null
        val isStale =
            !checkTimestamp || clusterArchive == null || DateUtils.secondsBetween(
                clusterArchive.timestamp,
                Date()
            ) >= 600
        if (isStale) {
            saveArchiveAsync(clusters, Date())
        }
    }

    private fun clearCoverCache() {
        try {
            // Old cover files are removed before a rebuild so covers from the previous run do not
            // remain; failures are only logged.
            FileUtils.deleteContents(ImageUtils.getMagicBooksCoverDir(ApplicationContext.getInstance()))
        } catch (error: Exception) {
            Logger.logError(logTag, error.message, error)
        }
    }


    private fun buildItems(
        clusters: List<CollectionCluster>,
        magicBookPreviewConfig: MagicBookPreviewConfig?
    ): List<MagicBookItem> {
        val items: MutableList<MagicBookItem> = ArrayList()
        val pageTemplateLogic = PageTemplateLogic()
        // With a null config no items are built, so findClusters ends with an empty list.
        if (magicBookPreviewConfig != null) {
            val coverAspectRatio =
                pageTemplateLogic.getPageRatio(magicBookPreviewConfig.coverPage?.layoutId).toFloat()
            val imageAnalyzerScripts = ImageAnalyzerScripts(ApplicationContext.getInstance())
            val mpImageLoader = MPImageLoader.getInstance(ApplicationContext.getInstance())
            for (cluster in clusters) {
                val magicBookItem =
                    MagicBookItem(
                        cluster, magicBookPreviewConfig,
                        coverAspectRatio, magicBookPreviewConfig.name
                    )
                items.add(magicBookItem)
                // Only items without cached covers start retrieval, each starting
                // maxCachedCoverImages retrievals, e.g. a maximum of 3 gives three retrieveCover
                // calls, each reporting its cover through a callback posted to the main thread.
                if (magicBookItem.cachedCoverImages.isEmpty()) {
                    var numCreated = 0
                    val maxImages = magicBookItem.maxCachedCoverImages
                    while (numCreated < maxImages) {
                        val disposable = magicBookItem.retrieveCover(
                            thumbnailSizeLimit,
                            imageAnalyzerScripts,
                            mpImageLoader
                        ) { itemId: String?, coverFileName: String? ->
                            Utils.getMainHandler().post {
                                delegate?.onCoverReady(
                                    itemId,
                                    coverFileName
                                )
                            }
                        }
                        // Kept so that reset can dispose retrievals still pending.
                        if (disposable != null) {
                            disposables.add(disposable)
                        }
                        numCreated++
                    }
                }
            }
            // Released once, after every item in the loop has started its retrievals.
            imageAnalyzerScripts.releaseScripts()
        }
        return items
    }

    /**
     * Example: 5 temporary prints give needDeSize 2; in list order it skips null prints,
     * non-positive ids and printId, deletes the first two others, and removes their ids from every
     * item's createdBookIds.
     */
    private fun deleteFirstTempOrders(printId: Long) {
        val orderLogic = OrderLogic()
        val printLogic = PrintLogic()
        val tempPrintList = printLogic.allPrintBases
        Logger.logDebug(logTag, "deleteFirstTempOrders($printId), tempPrintsSize: ${tempPrintList.size}")
        if (tempPrintList.size > 3) {
            val multipleProjectsManager = MultipleProjectsManager()
            var deletedSize = 0
            var needRelease = true
            val needDeSize = tempPrintList.size - 3
            tempPrintList.forEach { print ->
                if (print == null) return@forEach
                if (deletedSize >= needDeSize) return@forEach
                if ((print.id ?: 0L) <= 0) return@forEach
                // The print just saved is kept even when it comes early in the list.
                if (print.id != null && print.id == printId) return@forEach
                Logger.logDebug(logTag, "deleteFirstTempOrders deletedSize: $deletedSize countToDelete: $needDeSize,  print.id${print.id}")
                // Release is posted to the main looper only before the first deletion.
                if (needRelease) {
                    Handler(Looper.getMainLooper()).post { multipleProjectsManager.release() }
                }
                print.id?.let { orderLogic.deleteProjectById(it) }

                // Called from updateBookInfo while that thread already holds this monitor, which
                // is reentrant.
                synchronized(magicBookItems) {
                    magicBookItems.forEach { item ->
                        val bookIds = item.createdBookIds.filterValues { it == print.id }.keys
                        bookIds.forEach { item.createdBookIds.remove(it) }
                    }
                    deletedSize++
                    needRelease = false
                }
            }
        }
    }

    private fun cleanupTempOrdersIfNeeded() {
        // Rebuilds exceptBooks to hold only lastBookId, if set, and deletes every other temporary
        // print on the io scheduler.
        if (exceptBooks.isNotEmpty()) {
            exceptBooks.clear()
            lastBookId?.let { exceptBooks.add(it) }
            scheduleTempOrderCleanup(exceptBooks)
        }
    }

    private fun scheduleTempOrderCleanup(exceptBooks: List<Long>) {
        // Runs on the io scheduler; the caller does not wait for it.
        Schedulers.io().scheduleDirect(TempOrderCleanupTask(exceptBooks))
    }

    private fun configureTitles(
        homePlacemark: Address?,
        magicBookItems: List<MagicBookItem>
    ) {
        synchronized(magicBookItems) {
            for (item in magicBookItems) {
                // Clusters at a zero location get titles without place information.
                if (item.cluster.location.isZeroLocation()) {
                    item.configureTitle(null, null)
                } else {
                    item.configureTitle(homePlacemark, item.cluster.address)
                }
            }
        }
    }

    override val magicBookItems: MutableList<MagicBookItem>
        get() = magicBookItemList

    /**
     * Rebuilds items from the archive without starting cover retrieval; the list is replaced only
     * when an archive exists and the config is non-null, otherwise it is left as it was.
     */
    fun loadCachedItems(magicBookPreviewConfig: MagicBookPreviewConfig?) {
        val clusterArchive = loadArchive()
        if (clusterArchive != null) {
            val pageTemplateLogic = PageTemplateLogic()
            val clusters = clusterArchive.clusters
            val items: MutableList<MagicBookItem> = ArrayList()
            if (magicBookPreviewConfig != null) {
                for (cluster in clusters) {
                    items.add(
                        MagicBookItem(
                            cluster, magicBookPreviewConfig,
                            pageTemplateLogic.getPageRatio(magicBookPreviewConfig.coverPage?.layoutId).toFloat(),
                            magicBookPreviewConfig.name
                        )
                    )
                }
                synchronized(magicBookItems) {
                    magicBookItems.clear()
                    magicBookItems.addAll(items)
                }
            }
        }
    }

    override fun nameCluster(cluster: CollectionCluster, archiveClusters: Boolean) {
        synchronized(magicBookItems) {
            // Only the first item whose id matches the cluster identifier is updated.
            magicBookItems.firstOrNull { item -> item.id == cluster.clusterIdentifier }?.updateCluster(cluster)
            if (archiveClusters) {
                val clusters: MutableList<CollectionCluster> = ArrayList(magicBookItems.size)
                for (item in magicBookItems) {
                    clusters.add(item.cluster)
                }
                // Archives a snapshot of all clusters regardless of archive age, then calls
                // onCancelled directly on the calling thread rather than posting it.
                saveClustersIfStale(clusters, false)
                delegate?.onCancelled()
            }
        }
    }

    override fun getMagicBookItemById(magicBookItemId: String): MagicBookItem? {
        synchronized(magicBookItems) { return magicBookItems.firstOrNull { item -> item.id == magicBookItemId } }
    }

    /**
     * Allows the next findClusters run; clearing the CompositeDisposable disposes pending cover
     * retrievals and any generation run added by startMagicBookGeneration.
     */
    fun reset() {
        isReady = true
        disposables.clear()
    }

    fun removeBookFromItems(bookId: Long) {
        synchronized(magicBookItems) {
            magicBookItems.forEach { item ->
                val bookIds = item.createdBookIds.filterValues { it == bookId }.keys
                bookIds.forEach {
                    item.createdBookIds.remove(it)
                    // Time and index are reset only on items that held the removed id.
                    item.bookCreateTimeSec = 0
                    item.bookIndex = 0
                }
            }
        }
    }

    /**
     *
     * @param bookId saved print id if created
     * @param bookIndex index of the book
     * @param bookCreateTimeSec book creation time in seconds
     */
    fun updateBookInfo(
        magicBookId: String,
        bookId: Long?,
        bookIndex: Int,
        bookCreateTimeSec: Int
    ) {
        synchronized(magicBookItems) {
            magicBookItems.forEach { item ->
                if (item.id == magicBookId) {
                    // Keyed by productId, so an item holds one book per product; the non-null
                    // assertion throws when productId is null.
                    bookId?.let { item.createdBookIds[item.magicBookConfig.productId!!] = it }
                    item.bookCreateTimeSec = bookCreateTimeSec
                    item.bookIndex = bookIndex
                }
            }
            // Trimming runs under the item lock, so item reads wait for the deletions.
            if (bookId != null && bookId > 0) {
                deleteFirstTempOrders(bookId)
            }
        }
    }

    fun clearTempOrdersAsync() {
        // Deletes every temporary print and empties every item's createdBookIds; the release is
        // posted to the main thread and not awaited.
        Schedulers.io().scheduleDirect {
            val orderLogic = OrderLogic()
            val printLogic = PrintLogic()
            val tempPrintList = printLogic.allPrintBases

            val multipleProjectsManager = MultipleProjectsManager()
            Handler(Looper.getMainLooper()).post { multipleProjectsManager.release() }
            tempPrintList.forEach { print ->
                synchronized(magicBookItems) {
                    magicBookItems.forEach { item -> item.createdBookIds.clear() }
                }
                print.id?.let { orderLogic.deleteProjectById(it) }
            }
        }
    }

    fun findClusters(magicBookPreviewConfig: MagicBookPreviewConfig?)
            : Disposable {

        // Runs on defaultExecutor; the returned Disposable can cancel the run before it starts.
        val clusterDisposable = Schedulers.from(defaultExecutor).scheduleDirect {
            val start = System.currentTimeMillis()
            if (isLoading || !isReady) {
                // Even a skipped run notifies when nothing is loading and the list is empty, so
                // the delegate can show an empty state.
                if (!isLoading && magicBookItems.isEmpty()) {
                    Utils.getMainHandler().post { delegate?.onMagicBookChanged(this@MagicBookManager) }
                }
                return@scheduleDirect
            }

            isLoading = true

            synchronized(magicBookItems) {
                magicBookItems.clear()
                clearCoverCache()
            }

            // В очереди на удаление могут быть старые заказы, удалим их
            cleanupTempOrdersIfNeeded()

            val afterDelTimeStamp = System.currentTimeMillis()

            // Uses the event clusterer when there is no client config or the flag is null.
            val useCewe = DataHolder.getInstance().clientConfig?.enableCEWEClustering ?: true

            val result = if (useCewe) {
                eventClustererWrapper.clusterEvents(this@MagicBookManager)
            } else {
                BookMagician().analyze()
            }

            val clusterTimestamp = System.currentTimeMillis()

            val holidayClusters = result.holidayClusters

            synchronized(magicBookItems) {
                val items = buildItems(holidayClusters, magicBookPreviewConfig)
                magicBookItems.addAll(items)
            }

            isReady = false
            val mapTimestamp = System.currentTimeMillis()
            // Titles are configured here only on the BookMagician path; with no items the home
            // placemark is left null.
            if (! useCewe) {
                if (synchronized(magicBookItems) { magicBookItems.isNotEmpty() }) {
                    configureTitles(
                        result.probableHomeCluster?.address,
                        magicBookItems
                    )
                } else {
                    configureTitles(
                        null,
                        magicBookItems
                    )
                }
            }

            // Snapshot taken under the lock so the archived list matches the items at this moment.
            val clusters = synchronized(magicBookItems) { magicBookItems.map { it.cluster } }

            // Passing false archives the clusters regardless of archive age.
            saveClustersIfStale(clusters, false)
            val stop = System.currentTimeMillis()

            // Configure measures item building, because mapTimestamp is taken before
            // configureTitles; Geocode covers title configuration and archive scheduling.
            Logger.logInfo(
                logTag, "PERF findClusters() Count: ${holidayClusters.size}, " +
                        "Total: ${stop - start}, " +
                        "Delete: ${afterDelTimeStamp - start}, " +
                        "Cluster: ${clusterTimestamp - afterDelTimeStamp}, " +
                        "Configure: ${mapTimestamp - clusterTimestamp}, " +
                        "Geocode: ${stop - mapTimestamp} "
            )
            isLoading = false
            Utils.getMainHandler().post { delegate?.onMagicBookChanged(this@MagicBookManager) }
        }
        return clusterDisposable
    }

    /**
     * The loop does not stop at a match, so the last item holding printId wins.
     */
    fun findItemByBookId(printId: Long): MagicBookItem? {
        var itemById: MagicBookItem? = null
        synchronized(magicBookItems) {
            magicBookItems.forEach { item ->
                if (item.createdBookIds.containsValue(printId)) itemById = item
            }
        }
        return itemById
    }

    fun getMagicBookItem(printId: Long): MagicBookItem? = findItemByBookId(printId)

    /**
     * Returns the live list, not a copy; other methods lock on this list before reading it.
     */
    fun getMagicBooks(): List<MagicBookItem> = magicBookItems

    fun isGenerating(): Boolean = isLoading

    /**
     * Nothing to show once no run is loading and the list is empty.
     */
    fun shouldShowEmptyState(): Boolean = !isLoading && magicBookItems.isEmpty()

    fun prepareMagicBooks(magicBookPreviewConfig: MagicBookPreviewConfig?) = loadCachedItems(magicBookPreviewConfig)

    fun startMagicBookGeneration(magicBookPreviewConfig: MagicBookPreviewConfig?) {
        // Added to disposables so that reset can dispose the run.
        disposables.add(findClusters(magicBookPreviewConfig))
    }

    /**
     * A book opened for editing is the user's project: no item keeps it as a temporary print.
     */
    fun startEditing(printId: Long) = removeBookFromItems(printId)

    companion object {
        private val logTag = MagicBookManager::class.java.simpleName

        // The holder's instance is created on first access to getInstance.
        private val Instance: Lazy<MagicBookManager> = lazy {
            MagicBookManager.SingletonHolder.instance
        }

        fun getInstance(): MagicBookManager = Instance.value
    }
}
