package de.obberix.maic.data

/**
 * Checks if the Moment has a georeference, which means that at least one media item has a Coordinate.
 */
val Moment.hasGeoReference: Boolean
    get() = mediaItems.any { media -> media.coordinate != null }
