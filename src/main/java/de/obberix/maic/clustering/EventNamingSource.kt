package de.obberix.maic.clustering

/**
 * The source of named event.
 */
enum class EventNamingSource {
    /**
     * Event name was resolved using client side reverse geocoder.
     */
    DEVICE,

    /**
     * Event name was resolved using server side reverse geocoder.
     */
    CLOUD
}
