/*
 * Turns one photo cluster into a candidate book, choosing a cover image in the background and
 * building titles from the cluster's dates and geocoded addresses. retrieveCover runs on the
 * shared magic-book executor and picks a random image whose ratio is close to the page ratio. It
 * crops that image with FaceDetectionTransformation and records the result in a small synchronized
 * cover cache, which canCacheMoreCoverImages gates and empties when a cached file has disappeared.
 * configureTitle first lets configureDescription set title and shortTitle, copies the non-empty
 * ones onto the cluster, and then rewrites the cluster's locationDescription.
 */
package com.alroro.android.photoworld.domain.models.magicbook

import android.location.Address
import android.text.TextUtils
import com.alroro.android.photoworld.domain.extensions.isZeroLocation
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic
import com.alroro.android.photoworld.domain.logic.FaceDetectionTransformation
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ImageAnalyzerScripts
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.CollectionCluster
import com.alroro.android.photoworld.domain.logic.magicbook.models.MagicBooksAsyncExecutors
import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.storefront.MagicBookConfigBase
import com.alroro.android.photoworld.utils.models.SizeT
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Random
import kotlin.math.abs
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * id and userAlbumCollectionId are read once from the constructor's cluster; updateCluster later
 * swaps the cluster and titles but leaves both of these as they were.
 */
class MagicBookItem(
        cluster: CollectionCluster,
        magicBookConfig: MagicBookConfigBase,
        pageAspectRatio: Float,
        productName: String?,
    ) : DomainBaseLogic(), Serializable {

    private val TAG = MagicBookItem::class.java.simpleName
    private val minAcceptableLightness = 50f
    private val maxAcceptableLightness = 500f
    /**
     * Largest allowed absolute gap between an image's oriented ratio and pageAspectRatio for it to
     * count as a fitting cover; with a page ratio of 0.75, ratios from 0.35 to 1.15 are accepted.
     */
    val maxPageRatioDiff = 0.4f
    /**
     * Index into cluster.clusterImages of the most recently picked cover, written from the
     * executor thread; it stays null until retrieveCover has chosen an image.
     */
    var coverImageIndex: Int? = null
    var bookIndex = 0
    var bookCreateTimeSec = 0

    var excludedImageIds = mutableListOf<String>()
    /**
     * Created book ids keyed by product id, so one cluster can hold a separate book for each
     * product configuration.
     */
    val createdBookIds = hashMapOf<String, Long>()

    /**
     * Guarded by synchronizing on the list itself when adding or clearing; cachedCoverImages hands
     * out this same list, not a copy.
     */
    private val coverImagesUrls = ArrayList<String>()
    val maxCachedCoverImages = 3

    var cluster: CollectionCluster = cluster
    val id: String = cluster.clusterIdentifier
    private var userAlbumCollectionId = cluster.userAlbumCollectionId

    var title: String? = cluster.title

    var shortTitle: String? = cluster.shortTitle

    var pageAspectRatio: Float = pageAspectRatio
        private set

    var magicBookConfig: MagicBookConfigBase = magicBookConfig

    val productName: String? = productName

    val cachedCoverImages: List<String>
        get() = coverImagesUrls

    /**
     * The !! makes this getter throw when the current configuration has no productId.
     */
    val createdBookId: Long?
        get() = this.createdBookIds[magicBookConfig.productId!!]

    /**
     * Adds the url only while the cache holds fewer than maxCachedCoverImages entries and no entry
     * matches it ignoring case, then returns the size. Adding "a" to an empty cache returns 1, and
     * adding "A" afterwards still returns 1.
     */
    private fun addCoverImageUrlToCache(coverImageUrl: String): Int {

        synchronized(coverImagesUrls) {
            //  2nd check of max cover urls, because this code runs in different threads.
            if (this.coverImagesUrls.size < this.maxCachedCoverImages) {
                val imageAlreadyInCache = this.coverImagesUrls.firstOrNull {
                    it.equals(coverImageUrl, ignoreCase = true)
                }
                if (imageAlreadyInCache.isNullOrEmpty()) {
                    this.coverImagesUrls.add(coverImageUrl)
                }
            }
            return this.coverImagesUrls.size
        }
    }

    /**
     * Returns null without scheduling anything when the cluster has no collection ids; otherwise
     * it returns the Disposable of the background task. The callback runs on the executor thread
     * and gets (path, id) for the first cached cover, (path, null) for later ones and (null, null)
     * when no cover is produced. If an exception is thrown, it is only logged and the callback is
     * not called.
     */
    fun retrieveCover(
            coverWidth: Float,
            analyzeScript: ImageAnalyzerScripts,
            imageLoader: IMPImageLoader,
            callback: (String?, String?) -> Unit,
        ): Disposable? {
        if (cluster.collectionIds.size < 1) {
            callback.invoke(null, null)
            return null
        }
        val images = cluster.clusterImages

        val weakRef = WeakReference(this)
        return Schedulers.from(MagicBooksAsyncExecutors.getExecutor()).scheduleDirect {
            try {
                if (images.isEmpty()) {
                    callback.invoke(null, null)
                    return@scheduleDirect
                }
                var coverImage: MPImage? = null
                // Tries random images until one fits the page aspect ratio.
                for (i in 0 until images.size) {
                    val randomIndex = Random().nextInt(images.size)
                    val image = images[randomIndex]
                    val isInRatioIntervalAcceptableDiff =
                        abs(image.orientedSize.ratio - pageAspectRatio) <= maxPageRatioDiff
                    if (!isInRatioIntervalAcceptableDiff) {
                        continue
                    }
                    weakRef.get()?.coverImageIndex = randomIndex
                    coverImage = image
                    break
                }
                // When none of the draws fits the ratio, any random image is used as the cover.
                if (coverImage == null) {
                    val randomIndex = Random().nextInt(images.size)
                    weakRef.get()?.coverImageIndex = randomIndex
                    coverImage = images[randomIndex]
                }


                weakRef.get()?.run {
                    // An excluded pick ends the attempt with (null, null); no other image is
                    // tried.
                    val isExcludedImage = this.excludedImageIds.contains(coverImage!!.id)
                    if (isExcludedImage) {
                        callback.invoke(null, null)
                        return@scheduleDirect
                    }
                }
                val sz = SizeT()
                sz.width = coverWidth.toInt()
                // Target size follows the page shape: coverWidth 300 with pageAspectRatio 0.75
                // gives 300 by 400.
                sz.height = (coverWidth / pageAspectRatio).toInt()
                // canCacheMoreCoverImages is checked before cropping, so a full cache skips the
                // transformation entirely.
                if (!coverImage.imageFilePath.isNullOrEmpty() && this.canCacheMoreCoverImages) {
                    val transformation =
                        FaceDetectionTransformation(
                            coverImage.imageFilePath,
                            this.pageAspectRatio,
                            coverImage.orientedSize,
                            sz,
                        )
                    val coverImageUrl = transformation.transformedImagePath
                    val size = addCoverImageUrlToCache(coverImageUrl)
                    // Only the call that puts the first url into the cache receives the item id.
                    if (size == 1) {
                        callback.invoke(coverImageUrl, id)
                    } else {
                        callback.invoke(coverImageUrl, null)
                    }
                } else
                    callback.invoke(null, null)
            } catch (e: Exception) {
                Logger.logError(TAG, e.message, e)
            }
        }
    }

    /**
     * title is the place and the date text on two lines; shortTitle is one line. For 03 to 10 Mar
     * 2021, the portrait text is "03-10 Mar, 2021" and the landscape text is "Mar 2021".
     * SimpleDateFormat here uses the default locale for month names.
     */
    private fun configureDescription(homePlacemark: Address?, currentPlacemark: Address?) {

        val yearFormat = SimpleDateFormat("yyyy")
        val monthqFormat = SimpleDateFormat("MMM")
        val dayFormat = SimpleDateFormat("dd")
        val startYear = yearFormat.format(cluster.startDate)
        val endYear = yearFormat.format(cluster.endDate)
        val startMonth = monthqFormat.format(cluster.startDate)
        val endMonth = monthqFormat.format(cluster.endDate)
        val startDay = dayFormat.format(cluster.startDate)
        val endDay = dayFormat.format(cluster.endDate)
        // Years that differ win over months. Dec 2020 to Jan 2021 gives "2020 - 2021" here, while
        // landscapeModeInfo gives "Dec-Jan, 2020" with only the start year.
        val portraitModeInfo = {
            if (startYear != endYear) {
                "$startYear - $endYear"
            } else if (startMonth != endMonth) {
                "$startMonth-$endMonth, $startYear"
            } else {
                if (startDay == endDay) {
                    "$startDay $startMonth, $startYear"
                } else {
                    "$startDay-$endDay $startMonth, $startYear"
                }
            }
        }

        val landscapeModeInfo = {
            if (startMonth != endMonth) {
                "$startMonth-$endMonth, $startYear"
            } else {
                "$startMonth $startYear"
            }
        }

        // A zero location ignores both placemarks and relies only on the cluster's own
        // locationDescription.
        if (cluster.location.isZeroLocation()) {

            if (cluster.locationDescription.isEmpty()) {
                title = landscapeModeInfo()
                shortTitle = landscapeModeInfo()
            } else {
                title = "${cluster.locationDescription}\n${portraitModeInfo()}"
                shortTitle = cluster.locationDescription
            }

            return
        }

        // Without a usable current address, or when its country code or name is missing, the
        // titles show dates only.
        if (currentPlacemark == null) {
            title = portraitModeInfo()
            shortTitle = landscapeModeInfo()
            return
        }

        val countryCode = currentPlacemark.countryCode ?: run {
            title = portraitModeInfo()
            shortTitle = landscapeModeInfo()
            return
        }

        val countryName = currentPlacemark.countryName ?: run {
            title = portraitModeInfo()
            shortTitle = landscapeModeInfo()
            return
        }

        if (countryName.isEmpty()) {
            title = portraitModeInfo()
            shortTitle = landscapeModeInfo()
            return
        }

        // An unknown home country or a different one names the country; inside the home country,
        // the city is used when the locality is present, otherwise the country.
        val homeCountryCode = homePlacemark?.countryCode
        if (homeCountryCode.isNullOrEmpty() || homeCountryCode != countryCode) {
            title = "$countryName\n${portraitModeInfo()}"
            shortTitle = "$countryName, ${landscapeModeInfo()}"
            return
        }

        val cityName = currentPlacemark.locality ?: run {
            title = "$countryName\n${portraitModeInfo()}"
            shortTitle = "$countryName, ${landscapeModeInfo()}"
            return
        }

        if (cityName.isEmpty()) {
            title = "$countryName\n${portraitModeInfo()}"
            shortTitle = "$countryName, ${landscapeModeInfo()}"
            return
        }

        title = "$cityName\n${portraitModeInfo()}"
        shortTitle = "$cityName, ${landscapeModeInfo()}"
    }

    /**
     * Discards titles built by configureTitle and takes the new cluster's stored ones instead.
     */
    fun updateCluster(cluster: CollectionCluster) {
        this.cluster = cluster
        this.title = cluster.title
        this.shortTitle = cluster.shortTitle
    }

    /**
     * Must run configureDescription first, because that method reads cluster.locationDescription,
     * which this method overwrites further down.
     */
    fun configureTitle(homePlacemark: Address?, currentPlacemark: Address?) {
        configureDescription(homePlacemark, currentPlacemark)

        val title = this.title
        if (!title.isNullOrEmpty()) {
            // Empty results are not copied, so the cluster keeps its previous titles in that case.
            cluster.title = title
        }

        val shortTitle = this.shortTitle
        if (!shortTitle.isNullOrEmpty()) {
            cluster.shortTitle = shortTitle
        }

        val yearFormat = SimpleDateFormat("yyyy")
        val monthqFormat = SimpleDateFormat("MMM")
        val startDateYearValue = yearFormat.format(cluster.startDate)
        val startDateMonthValue = monthqFormat.format(cluster.startDate)

        // Appends the start month and year to the existing description, so "Paris" becomes "Paris,
        // Mar, 2021".
        if (cluster.location.isZeroLocation()) {

            cluster.locationDescription = "${cluster.locationDescription}, $startDateMonthValue, $startDateYearValue"

            return
        }

        if (currentPlacemark == null) {
            cluster.locationDescription = "$startDateMonthValue, $startDateYearValue"
            return
        }

        val countryCode = currentPlacemark.countryCode
        if (countryCode.isNullOrEmpty()) {
            cluster.locationDescription = "$startDateMonthValue, $startDateYearValue"
            return
        }

        val countryName = currentPlacemark.countryName
        if (countryName.isNullOrEmpty()) {
            cluster.locationDescription = "$startDateMonthValue, $startDateYearValue"
            return
        }

        val homeCountryCode = homePlacemark?.countryCode
        // Abroad, or with an unknown home country, the description is the country and start year;
        // at home it is the city and year when a locality is present.
        if (homeCountryCode.isNullOrEmpty() || homeCountryCode != countryCode) {
            cluster.locationDescription = "$countryName, $startDateYearValue"
            return
        }

        var cityName = currentPlacemark.locality
        if (cityName.isNullOrEmpty()) {
            cluster.locationDescription = "$countryName, $startDateYearValue"
            return
        }

        cluster.locationDescription = "$cityName, $startDateYearValue"
    }

    /**
     * An empty cache allows caching. If any cached path no longer exists on disk, the whole cache
     * is cleared and caching is allowed. Otherwise caching is allowed only below the limit, so
     * three existing files give false.
     */
    private val canCacheMoreCoverImages: Boolean
        get() {

            if (this.coverImagesUrls.isNotEmpty()) {
                val containingAphotoLicenceURL =
                    this.cachedCoverImages.all { File(it).exists() }
                if (containingAphotoLicenceURL == false) {
                    this.coverImagesUrls?.run {
                        synchronized(this) {
                            this.clear()
                        }
                    }
                } else {
                    val hasMoreSlotsForCacheCoverImages =
                        (this.coverImagesUrls.size < this.maxCachedCoverImages)
                    return hasMoreSlotsForCacheCoverImages
                }
            }
            return true
        }
}
