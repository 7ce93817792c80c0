/*
 * Holds the result of clustering: an optional cluster judged to be the likely home, plus the list
 * of holiday clusters.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering.models

import com.alroro.android.photoworld.domain.logic.magicbook.clustering.CollectionCluster

data class AnalyzerResult (
    val probableHomeCluster: CollectionCluster?,
    val holidayClusters: List<CollectionCluster>
)
