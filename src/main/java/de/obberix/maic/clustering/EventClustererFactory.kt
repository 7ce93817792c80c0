package de.obberix.maic.clustering

import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.Media
import de.obberix.maic.util.Registry

/**
 * Factory for Clusterers that work with their non suspendable
 * Kotlin clustering implementations.
 */
object EventClustererFactory {

    /**
     * Lets Java call EventClustererFactory.create() directly, without INSTANCE.
     */
    @JvmStatic
    fun create(): Clusterer =
        object : Clusterer {
            // Each create() builds its own clusterer with location snap turned on.
            private val clusterer = DefaultEventClusterer(
                useLocationSnap = true
            )

            init {
                Registry.register(this)
            }

            override fun cluster(mediaItems: List<Media>, home: Coordinate?): List<Event> =
                clusterer.cluster(mediaItems, home)
        }
}
