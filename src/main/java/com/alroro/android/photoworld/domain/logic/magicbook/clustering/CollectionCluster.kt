/*
 * Groups photos into one cluster that tracks their ids, folder ids, date span, first non-zero
 * location and best address, and builds titles and an identifier from them. The constructor seeds
 * both dates from the first image and then appends it, and later images come through appendImage,
 * which widens the range. updateId hashes the sorted image ids, and updateTitle formats the date
 * range. getEvent wraps the media items last passed to updateMediaItems, which are left out of
 * Java serialization.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import android.location.Address
import android.location.Location
import com.alroro.android.photoworld.domain.extensions.isZeroLocation
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.ImageData
import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.FileUtils
import de.obberix.maic.data.Event
import de.obberix.maic.data.Media
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class CollectionCluster(image: ImageData, val isUserAlbum: Boolean = false) : Serializable {
    var address: Address? = null
    var estimatedAssetsCount: Int = 0
    var recommendedCount: Int = 0
    var usingCeweLocationName: Boolean = false
    var location: Location = Location("")
    var startDate = Date()
    var endDate = Date()
    val imageIds = mutableListOf<String>()
    val clusterImages = mutableListOf<MPImage>()
    val collectionIds = mutableListOf<String>()
    val selectedImages = mutableListOf<MPImage>()
    var locationDescription: String = ""
    var title: String = ""
    var shortTitle: String = ""
    var eventId: String = ""
    /**
     * Random until updateId replaces it with a hash of the image ids.
     */
    var clusterIdentifier: String = UUID.randomUUID().toString()
    /**
     * Set only for user albums, from the first image's bucket id.
     */
    var userAlbumCollectionId: String? = null
        private set

    @Transient
    private val mediaItems = mutableListOf<Media>()

    init {
        // Both dates must start at the first image's date: if endDate kept its default of now, no
        // earlier photo would ever pass the before() check and move it.
        startDate = image.image.takenDate
        endDate = image.image.takenDate
        if (isUserAlbum) {
            userAlbumCollectionId = image.image.bucketId
        }
        appendImage(image)
    }

    fun appendImage(image: ImageData) {
        this.imageIds.add(image.image.id)
        this.clusterImages.add(image.image)

        // Bucket ids are compared case-insensitively, so "Camera" and "camera" count as one
        // collection.
        val collectionId = collectionIds.firstOrNull { it.equals(image.image.bucketId, true) }
        if (collectionId.isNullOrEmpty())
            collectionIds.add(image.image.bucketId)
        // Counts every append; image ids are not checked for repeats.
        estimatedAssetsCount += 1

        if (startDate.after(image.image.takenDate)) {
            startDate = image.image.takenDate
        }
        if (endDate.before(image.image.takenDate)) {
            endDate = image.image.takenDate
        }

        val loc = image.location
        // The first non-zero location wins and later ones are ignored, since the cluster's
        // location is then no longer zero.
        if (loc != null && !loc.isZeroLocation() && this.location.isZeroLocation()) {
            this.location = loc
        }

        // The first non-null address is taken, then replaced by one that has a locality if the
        // current one lacks it.
        if (this.address == null && image.address != null) {
            this.address = image.address
        } else if (this.address?.locality.isNullOrEmpty() && !image.address?.locality.isNullOrEmpty()) {
            this.address = image.address
        }

        if (!image.address?.locality.isNullOrEmpty()) {
            // Reads the cluster's address, not the image's, so an earlier address that has a
            // locality keeps its name here.
            locationDescription = this.address!!.locality
        }
    }

    fun getEvent(excludeIds: List<String> = listOf()): Event? {
        // Returns null until updateMediaItems has supplied items.
        if (mediaItems.isNullOrEmpty()) {
            return null
        }
        val items = mediaItems.filterTo(mutableListOf()) {
            (!excludeIds.contains(it.mediaId))
        }
        return Event(eventId, title, items)
    }

    fun print() {
        Logger.logDebug(logTag, "----------------------------------------")
        Logger.logDebug(
            logTag,
            "Cluster: $locationDescription, Photos: $estimatedAssetsCount | Collections:${collectionIds.size}"
        )
        Logger.logDebug(
            logTag,
            "Range: ${DateUtils.formatDate(startDate, "dd MMMMM yyyy")} - ${
                DateUtils.formatDate(
                    endDate,
                    "dd MMMMM yyyy"
                )
            }"
        )
        Logger.logDebug(logTag, "Ti: ${DateUtils.secondsBetween(startDate, endDate)}")
        Logger.logDebug(logTag, "Location: ${this.location.latitude},${this.location.longitude}")
    }

    fun updateId() {
        // Sorting makes the hash independent of append order. It also reorders imageIds against
        // clusterImages.
        if (this.imageIds.size > 1) {
            this.imageIds.sort()
        }
        clusterIdentifier = FileUtils.md5(this.imageIds.joinToString())
    }

    fun updateMediaItems(mediaItems: List<Media>) {
        this.mediaItems.clear()
        this.mediaItems.addAll(mediaItems)
    }

    /**
     * Formatters use the default locale and time zone. For example, 03 to 09 Mar 2021 with "Paris"
     * gives the title "Paris\n03-09 Mar, 2021" and the short title "Paris, Mar 2021".
     */
    fun updateTitle(locationString: String?) {
        val yearFormatter = SimpleDateFormat("yyyy")
        val monthFormatter = SimpleDateFormat("MMM")
        val dayFormatter = SimpleDateFormat("dd")

        val firstYear = yearFormatter.format(startDate)
        val lastYear = yearFormatter.format(endDate)
        val firstMonth = monthFormatter.format(startDate)
        val lastMonth = monthFormatter.format(endDate)
        val firstDay = dayFormatter.format(startDate)
        val lastDay = dayFormatter.format(endDate)

        fun formatDateRange(): String {
            // Checks run from coarse to fine: 2020 to 2021 gives "2020 - 2021", and Mar to Apr
            // 2021 gives "Mar-Apr, 2021".
            return when {
                firstYear != lastYear -> "$firstYear - $lastYear"
                firstMonth != lastMonth -> "$firstMonth-$lastMonth, $firstYear"
                firstDay == lastDay -> "$firstDay $firstMonth, $firstYear"
                else -> "$firstDay-$lastDay $firstMonth, $firstYear"
            }
        }

        fun formatShortDateRange(): String {
            // Drops days and shows only the first year, so Dec 2020 to Jan 2021 gives "Dec-Jan,
            // 2020".
            return if (firstMonth != lastMonth) {
                "$firstMonth-$lastMonth, $firstYear"
            } else {
                "$firstMonth $firstYear"
            }
        }

        title = if (locationString.isNullOrEmpty()) formatDateRange() else "$locationString\n${formatDateRange()}"
        shortTitle = if (locationString.isNullOrEmpty()) formatShortDateRange() else "$locationString, ${formatShortDateRange()}"
        title = title
        shortTitle = shortTitle
        // Overwrites the locality-based description from appendImage, and the flag becomes true
        // after any call.
        locationDescription = if (locationString.isNullOrEmpty()) "$firstMonth, $firstYear" else "$locationString, $firstYear"
        usingCeweLocationName = true
    }

    companion object {
        private val logTag: String = CollectionCluster::class.java.simpleName

        /**
         * Sorts clusters so the latest end date comes first.
         */
        fun getDateComparator(): Comparator<CollectionCluster> = compareByDescending { it.endDate }
    }
}
