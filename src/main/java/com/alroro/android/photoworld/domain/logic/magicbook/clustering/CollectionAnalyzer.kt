/*
 * Groups the images of one TimedCollection into CollectionClusters by taken date.
 * clusterByUsingTime clears clusters, sorts the images by date, and adds each one to the first
 * existing cluster whose window accepts it, otherwise starting a new cluster. Callers read
 * clusters after that call.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.ImageData
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.TimedCollection
import java.util.Date

class CollectionAnalyzer(
    private val collections: TimedCollection,
    private val dayInSeconds: Int
) {

    val clusters = mutableListOf<CollectionCluster>()

    // Returns the cluster if the image lies within four days of the cluster's bounds.
    private fun findMatchingCluster(
        cluster: CollectionCluster?,
        image: ImageData?,
        clusterStartDate: Date?,
        clusterEndDate: Date?
    ): CollectionCluster? {
        if (cluster == null || image == null) {
            return null
        }
        val startDate = clusterStartDate ?: image.image.takenDate
        val endDate = clusterEndDate ?: image.image.takenDate
        val imgStart = image.image.takenDate.time
        val imgEnd = image.image.takenDate.time
        // The window uses the later of the two start dates and the earlier of the two end dates.
        // For example, a cluster spanning Jan 1 to Jan 3 accepts an image up to Jan 7 but not Jan
        // 8.
        val startDateMin = if (startDate.before(cluster.startDate)) cluster.startDate else startDate
        val endDateMax = if (endDate.after(cluster.endDate)) cluster.endDate else endDate
        // With dayInSeconds at 86,400 this is 345,600,000 ms; the product is Int, so dayInSeconds
        // above 536,870 overflows.
        val minMillis = startDateMin.time - (dayInSeconds * 4*1000)
        val maxMillis = endDateMax.time + (dayInSeconds * 4*1000)

        return if (imgStart >= minMillis && imgEnd <= maxMillis) {
            cluster
        } else null
    }

    fun clusterByUsingTime() {
        clusters.clear()
        val sortedDates =  collections.images.sortedBy { it.image.takenDate.time }
        var startDate: Date? = null
        var endDate: Date? = null
        for (date in sortedDates) {
            // Clusters are checked in creation order, so an image that fits several clusters joins
            // the oldest.
            var cluster = clusters.firstOrNull { findMatchingCluster(it, date, startDate, endDate) != null }
            if (cluster == null) {
                cluster = CollectionCluster(date)
                clusters.add(cluster)
            } else {
                cluster.appendImage(date)
            }
            // These bounds come from the cluster just extended or created and narrow the window
            // used against every cluster for the next image.
            startDate = cluster.startDate
            endDate = cluster.endDate
        }
    }
}
