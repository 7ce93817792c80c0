/*
 * Builds photo collections from the device's JPEG images and splits them into time-based clusters.
 * loadCollections queries the image repository by date taken and reverse-geocodes each image. It
 * chains located images into collections, then places images without an address into a located
 * collection or one shared collection, keeping only collections of more than 30 images. The public
 * analyze() triggers that load once through the lazy _photoCollections property and hands the
 * result to the private analyze. That method picks a default cluster and runs a CollectionAnalyzer
 * over each collection.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import android.provider.MediaStore
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.interfaces.IAddressProvider
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic
import com.alroro.android.photoworld.domain.logic.GeolocationAddressProvider
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.AnalyzerResult
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.ImageData
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.TimedCollection
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.DateUtils
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class BookMagician : DomainBaseLogic() {

    @Inject
    protected lateinit var evaluator: IMediaAnalyzerEvaluator

    @Inject
    protected lateinit var imageExifDataReader: IImageExifDataReader

    private var imageRepository: IMPImageRepository? = null
    private val logTag = BookMagician::class.java.simpleName
    private val maxGapMillis = 60 * 1000 * 1f
    /**
     * Kotlin's lazy runs loadCollections on the first analyze() call only, so later calls
     * recluster the same cached collections without querying or geocoding again.
     */
    private val _photoCollections by lazy { loadCollections() }
    private val addressProvider: IAddressProvider =
        GeolocationAddressProvider.getInstance()

    init {
        // If the application instance or its component is null, injection is skipped and the first
        // read of evaluator or imageExifDataReader throws UninitializedPropertyAccessException.
        ApplicationContext.getInstance()?.applicationComponent?.inject(this)
    }

    private fun analyze(eligibleCollections: List<TimedCollection>): AnalyzerResult {
        // Release runs before the empty check, so it happens on every call, even one that returns
        // an empty result.
        this.evaluator.release()
        if (eligibleCollections.isEmpty()) {
            return AnalyzerResult(null, emptyList())
        }
        val ptTotal0 = System.currentTimeMillis()
        // Prefers the geocoded collection with the most images as the default, falling back to the
        // first eligible collection when none has an address.
        val collectionsWithAddress = eligibleCollections.filter { it.address != null }.sortedByDescending { it.images.size }
        val defaultCollection = if (collectionsWithAddress.isEmpty()) {
            eligibleCollections.first()
        } else {
            collectionsWithAddress.first()
        }
        // first() needs a non-empty collection; collections from loadCollections always hold more
        // than 30 images.
        val defaultCluster = CollectionCluster(defaultCollection.images.first())
        for (el in defaultCollection.images.drop(1)) {
            defaultCluster.appendImage(el)
        }
        val clusters = mutableListOf<CollectionCluster>()
        for (col in eligibleCollections) {
            // 3600 * 24 is 86,400 seconds, one day, which CollectionAnalyzer widens to a four-day
            // window.
            val analizer = CollectionAnalyzer(col, 3600 * 24)
            analizer.clusterByUsingTime()
            clusters.addAll(analizer.clusters)
        }
        // Only clusters estimated at more than 30 assets are returned; a cluster of exactly 30 is
        // dropped.
        val clustersOver30 = clusters.filter { it.estimatedAssetsCount > 30 }
        val allClustersList = clustersOver30.sortedWith(
            CollectionCluster.getDateComparator()
                .thenByDescending { it.estimatedAssetsCount / (it.startDate.time / 86400.0) }
        )

        val ptTotal1 = System.currentTimeMillis()
        if (!"production".equals("production", ignoreCase = true)) {
            Logger.logDebug(
                logTag,
                "PERF analyze,  total: " + (ptTotal1 - ptTotal0) + " ")
        }
        for (cluster in allClustersList) {
            cluster.print()
        }
        return AnalyzerResult(defaultCluster, allClustersList);
    }

    /**
     * Fetches the repository from repoFactory on first use and caches it in imageRepository.
     */
    private fun getImageRepository(): IMPImageRepository {
        if (imageRepository == null) {
            imageRepository = repoFactory.getRepository(IMPImageRepository::class.java)
        }
        return this.imageRepository!!
    }

    private fun loadCollections(): List<TimedCollection> {
        // Six placeholders match the six whereArgs: JPEG only, and buckets whose names start with
        // any listed prefix are excluded, the ".%" pattern covering names starting with a dot.
        val where = String.format(
            "%s = ? AND %s NOT LIKE ? AND %s NOT LIKE ? AND %s NOT LIKE ? AND %s NOT LIKE ? AND %s NOT LIKE ?",
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val whereArgs =
            arrayOf("image/jpeg", "whatsapp%", "viber%", "screenshot%", ".%", "23snaps%")
        val ptTotal0 = System.currentTimeMillis()
        val imageData = mutableListOf<TimedCollection>()
        try {
            // Ascending DATE_TAKEN order lets the later loops chain neighbouring images by time
            // without sorting again.
            val images = getImageRepository().queryImages(where, whereArgs, MediaStore.MediaColumns.DATE_TAKEN + " ASC")
            val allSize = images.size
            val ptGetList = System.currentTimeMillis()
            // Runs before the geocoding loop, which reads each image's longitude and latitude.
            imageExifDataReader.readExifData(images) {}
            val ptLoadLongLat = System.currentTimeMillis()

            val cumulatedSorted = mutableListOf<TimedCollection>()
            val geoLocalizedCollection = mutableListOf<TimedCollection>()

            val locatedImages = mutableListOf<ImageData>()
            val notLocatedImages = mutableListOf<ImageData>()

            for (img in images) {
                val imgData = ImageData(img, addressProvider.reverseGeocode(img.longitude, img.latitude))
                if (imgData.address != null) {
                    locatedImages.add(imgData)
                } else {
                    notLocatedImages.add(imgData)
                }
            }
            val ptReverse = System.currentTimeMillis()
            var outerEl: TimedCollection? = null
            // locatedImages keeps the date order, so each image is compared only with the newest
            // collection; when isWithinDistance fails, a new collection starts and earlier ones
            // are never revisited.
            for (imgData in locatedImages) {
                if (outerEl == null) {
                    outerEl = TimedCollection(imgData)
                    geoLocalizedCollection.add(outerEl)
                } else {
                    if (outerEl.isWithinDistance(imgData, maxGapMillis)) {
                        outerEl.addImage(imgData)
                    } else {
                        outerEl = TimedCollection(imgData)
                        geoLocalizedCollection.add(outerEl)
                    }
                }
            }
            val ptLocCluster = System.currentTimeMillis()

            // An image without an address joins the single located collection on its dates,
            // otherwise it goes into one shared collection.
            val intersectingEventsList = mutableListOf<TimedCollection>()
            var lastEl: TimedCollection? = null
            // The three UTC calendars are reused for every image, so same-day checks compare UTC
            // calendar days, not device-local ones.
            val calendarStartDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val calendarEndDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val calendarTakenDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            var index = 0
            for (imgData in notLocatedImages) {
                intersectingEventsList.clear()
                val ptSearchStart = System.currentTimeMillis()
                calendarTakenDate.time = imgData.image.takenDate
                for (el in geoLocalizedCollection) {
                    calendarStartDate.time = el.startDate
                    calendarEndDate.time = el.endDate
                    // Matches if the taken date falls inside the collection's inclusive range, or
                    // on the same UTC day as its start or end.
                    if (el.startDate <= imgData.image.takenDate && imgData.image.takenDate <= el.endDate ||
                        DateUtils.isSameDay(calendarStartDate, calendarTakenDate) ||
                        DateUtils.isSameDay(calendarEndDate, calendarTakenDate)
                    ) {
                        intersectingEventsList.add(el)
                    }
                }
                val ptSearchEnd = System.currentTimeMillis()
                if (intersectingEventsList.size == 1) {
                    intersectingEventsList.first().addImage(imgData)
                } else if (lastEl == null) {
                    lastEl = TimedCollection(imgData)
                    cumulatedSorted.add(lastEl)
                } else {
                    lastEl!!.addImage(imgData)
                }
                val ptlAddEnd = System.currentTimeMillis()
                // Logs timing for images at index 0, 50, 100 and so on.
                if (index % 50 == 0) {
                    Logger.logDebug(
                        logTag,
                        "NoAddress Img total: " + (ptlAddEnd - ptSearchStart) + ", search: " + (ptSearchEnd - ptSearchStart) + ", add: " + (ptlAddEnd - ptSearchEnd)
                    )
                }
                index++
            }

            val ptClusterEnd = System.currentTimeMillis()
            // Located collections come first and the shared collection last, so analyze falls back
            // to a located collection as default when one exists.
            imageData.addAll(geoLocalizedCollection)
            imageData.addAll(cumulatedSorted)

            val ptTotal1 = System.currentTimeMillis()

            Logger.logInfo(
                logTag, "PERF Total Time loadCollections" +
                        " size: " + imageData.size + ", all photos: " + allSize + ", total: " + (ptTotal1 - ptTotal0) + ", read: " + (ptGetList - ptTotal0) + " longlat: " + (ptLoadLongLat - ptGetList) + " geocode: " + (ptReverse - ptLoadLongLat) + ", loc_clust: " + (ptLocCluster - ptReverse) + ", noloc clust " + (ptClusterEnd - ptLocCluster) + ", merge: " + (ptTotal1 - ptClusterEnd) + " "
            )
        } catch (e: Exception) {
            Logger.logError(logTag, e.message, e)
        }
        // The shared collection was added when it had one image but is filtered on its final size.
        return imageData.filter { it.images.size > 30 }
    }

    /**
     * The first call also pays for the query, EXIF reading and geocoding done inside
     * loadCollections.
     */
    fun analyze(): AnalyzerResult {
        val allClusters = analyze(_photoCollections)
        return allClusters
    }
}
