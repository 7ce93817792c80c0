package de.obberix.maic.data

import de.obberix.maic.util.Registry

/**
 * Represents a geographic location on the Earth's surface.
 *
 * The location is specified using latitude and longitude coordinates:
 *
 * - **Latitude** indicates how far north or south a location is from the equator.
 *   It ranges from -90.0 (South Pole) to +90.0 (North Pole).
 *
 * - **Longitude** indicates how far east or west a location is from the Prime Meridian.
 *   It ranges from -180.0 (West) to +180.0 (East).
 *
 * A valid coordinate must satisfy both ranges. Instances of this class are validated
 * at construction time to ensure that both coordinates are within their expected bounds.
 *
 * Additionally, each instance is registered in [Registry] before it is validated.
 *
 * @property latitude The latitude in degrees. Must be between -90.0 and +90.0 (inclusive).
 * @property longitude The longitude in degrees. Must be between -180.0 and +180.0 (inclusive).
 *
 * @throws IllegalArgumentException if the provided coordinates are outside of their valid ranges.
 *
 * @constructor Creates a new valid [Coordinate] instance and registers it.
 */
class Coordinate(
    val latitude: Double,
    val longitude: Double
) {
    /**
     * Initializes the object when an instance is created.
     *
     * This block:
     * - Registers the current instance in [Registry].
     * - Validates that the provided [latitude] and [longitude] are within the allowed range.
     *
     * @throws IllegalArgumentException if the coordinates are outside the valid latitude or longitude range.
     */
    init {
        // Registration runs before the range check, so an instance whose constructor then throws
        // has already been handed to Registry.
        Registry.register(this)

        // NaN is never contained in a closed Double range, so NaN in either value is rejected here
        // too. The message embeds toString, which reads the fields directly.
        require(isInRange(latitude, longitude)) { "Coordinate is ouf of range [coordinate=$this]" }
    }

    /**
     * Compares this [Coordinate] instance with another object for equality.
     *
     * Two [Coordinate] instances are considered equal if and only if:
     * - They are the exact same reference (identity check), or
     * - Both the [latitude] **and** [longitude] of each coordinate are equal
     *   using [compareTo] (ensuring numeric equality as per [Double] comparison semantics).
     *
     * @param other The object to compare with this instance.
     * @return `true` if the objects are equal according to the above rules, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is Coordinate && latitude.compareTo(other.latitude) == 0 && longitude.compareTo(other.longitude) == 0)

    /**
     * Computes the hash code for this [Coordinate] based on its [latitude] and [longitude].
     *
     * @return An integer hash value of this coordinate.
     */
    override fun hashCode() = 31 * latitude.hashCode() + longitude.hashCode()

    /**
     * Returns a string representation of this [Coordinate] instance.
     *
     * Example output:
     * ```
     * Coordinate(lat=48.137, lon=11.575)
     * ```
     *
     * @return A formatted string describing the coordinate.
     */
    override fun toString() = "Coordinate(lat=$latitude, lon=$longitude)"

    /**
     * create checks the range before calling the constructor. Null or out-of-range input therefore
     * returns null, never throws, and never reaches Registry. For example, create(91.0, 0.0)
     * yields null, while Coordinate(91.0, 0.0) throws after registering. Equality uses
     * Double.compareTo, which treats 0.0 and -0.0 as different. This matches Double.hashCode, so
     * equals and hashCode stay consistent.
     */
    companion object {
        /**
         * Defines the valid range for longitude values in degrees.
         *
         * Longitude must lie between -180.0 (West) and +180.0 (East),
         * inclusive.
         */
        private val longitudeRange = -180.0..180.0

        /**
         * Defines the valid range for latitude values in degrees.
         *
         * Latitude must lie between -90.0 (South Pole) and +90.0 (North Pole),
         * inclusive.
         */
        private val latitudeRange = -90.0..90.0

        /**
         * Checks if both [latitude] and [longitude] are non-null
         * and fall within their respective valid ranges.
         *
         * @param latitude The latitude value to check (can be `null`).
         * @param longitude The longitude value to check (can be `null`).
         * @return `true` if both values are non-null and within their defined ranges,
         *         `false` otherwise.
         */
        private fun isInRange(latitude: Double?, longitude: Double?) =
            latitude != null && longitude != null && latitudeRange.contains(latitude) && longitudeRange.contains(longitude)

        /**
         * Factory function to safely create a [Coordinate].
         *
         * This method ensures that null or out-of-range values
         * do not result in an exception, returning `null` instead.
         *
         * @param latitude The latitude value (nullable).
         * @param longitude The longitude value (nullable).
         * @return A valid [Coordinate] instance or `null` if validation fails.
         */
        @JvmStatic
        fun create(latitude: Double?, longitude: Double?): Coordinate? =
            if (latitude != null && longitude != null && isInRange(latitude, longitude)) Coordinate(latitude, longitude) else null
    }
}
