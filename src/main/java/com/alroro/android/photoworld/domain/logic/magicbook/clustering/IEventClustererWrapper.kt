/*
 * Declares clustering as one call that takes a naming delegate and returns an AnalyzerResult.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import com.alroro.android.photoworld.domain.logic.magicbook.clustering.models.AnalyzerResult

interface IEventClustererWrapper {
    fun clusterEvents(delegate: CalvinClustersNameDelegate): AnalyzerResult
}
