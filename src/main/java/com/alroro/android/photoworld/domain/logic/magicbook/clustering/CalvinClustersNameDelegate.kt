/*
 * Declares a callback that names a cluster, with a flag for archiving clusters.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

interface CalvinClustersNameDelegate {
    fun nameCluster(cluster: CollectionCluster, archiveClusters: Boolean)
}
