/*
 * Packs a geohash cell into one Long: interleaved longitude and latitude bits sit in the low
 * positions, with a sentinel 1 bit just above them that records how many bits are used, plus bit
 * 62, both set by sentinelBitInternal. Encoding scales each coordinate to a 31-bit integer,
 * spreads it onto alternate bit positions and keeps 5 bits per character; decoding reverses this
 * and returns the cell centre. Neighbours are found without decoding, by splitting the value into
 * its two lanes, stepping one lane and re-interleaving.
 */
package de.obberix.maic.geo

@JvmInline
value class Geohash private constructor(
  val value: Long,
) {
  constructor(lat: Double, lon: Double, precession: Int = 12) : this(encodeCellInternal(lat, lon, precession))

  /**
   * Counts interleaved bits, not characters, e.g. 60 for the default 12.
   */
  private val precision: Int
    get() = precisionBitsInternal(value)

  fun neighbors(includeSelf: Boolean = true): List<Geohash> {
    // North first, then clockwise to north-west; with includeSelf the cell itself is appended as a
    // ninth entry.
    val neighbors = listOf(
      neighborNorth(),
      neighborNorthEast(),
      neighborEast(),
      neighborSouthEast(),
      neighborSouth(),
      neighborSouthWest(),
      neighborWest(),
      neighborNorthWest()
    )
    return if (includeSelf) neighbors + this else neighbors
  }

  fun toLatLon(): Pair<Double, Double> {
    val (lat, lon, _, _) = decodeCellInternal(value)
    return lat to lon
  }

  fun neighborEast(): Geohash {
    return adjacent(1L, 0L)
  }

  fun neighborWest(): Geohash {
    return adjacent(-1L, 0L)
  }

  fun neighborNorth(): Geohash {
    return adjacent(0L, 1L)
  }

  fun neighborNorthEast(): Geohash {
    return adjacent(1L, 1L)
  }

  fun neighborNorthWest(): Geohash {
    return adjacent(-1L, 1L)
  }

  fun neighborSouth(): Geohash {
    return adjacent(0L, -1L)
  }

  fun neighborSouthEast(): Geohash {
    return adjacent(1L, -1L)
  }

  fun neighborSouthWest(): Geohash {
    return adjacent(-1L, -1L)
  }

  private fun adjacent(dx: Long, dy: Long): Geohash {
    val precision = this.precision
    // With an even bit count the last interleaved bit, bit 0, is a latitude bit, so the odd lane
    // holds longitude and takes dx; with an odd count the lanes swap.
    val latitude: Boolean = (precision and 1) == 0
    val lon = if (latitude) dx else dy
    val lat = if (!latitude) dx else dy

    // odd bit positions
    val x = compactBitsInternal(value shr 1)
    // Stepping the compacted lane lets a carry cross all of its bits, e.g. lane 0b0111 plus 1
    // gives 0b1000.
    val ux = spreadBitsInternal(x + lon).shl(1)

    // even bit positions
    val y = compactBitsInternal(value)
    val uy = spreadBitsInternal(y + lat)

    // Combine bits
    val mask = (-1L).shl(precision).inv()
    val cellValue: Long = (uy or ux) and mask or sentinelBitInternal(precision)
    return Geohash(cellValue)
  }

  data class Decoded(
    val lat: Double,
    val lon: Double,
    val latError: Double,
    val lonError: Double,
  )

  companion object {

    /**
     * The geohash whose [value] is the given one, e.g. a value read back from a database.
     */
    fun of(value: Long): Geohash = Geohash(value)

    /**
     * The [value] of the cell of [precession] characters that holds the point.
     */
    fun encode(lat: Double, lon: Double, precession: Int): Long = encodeCellInternal(lat, lon, precession)

    /**
     * Moves bit i of the low 32 bits to bit 2i, e.g. 0b11 becomes 0b101; higher bits are dropped.
     */
    private fun spreadBitsInternal(cell: Long): Long {
      var c = cell
      c = c or (c shl 16) and 0x0000ffff0000ffffL
      c = c or (c shl 8) and 0x00ff00ff00ff00ffL
      c = c or (c shl 4) and 0x0f0f0f0f0f0f0f0fL
      c = c or (c shl 2) and 0x3333333333333333L
      c = c or (c shl 1) and 0x5555555555555555L
      return c
    }

    /**
     * Inverse of spreadBitsInternal: odd positions are discarded and bit 2i packs back to bit i.
     */
    private fun compactBitsInternal(cell: Long): Long {
      var c = cell
      c = c and 0x5555555555555555L
      c = c xor (c ushr 1) and 0x3333333333333333L
      c = c xor (c ushr 2) and 0x0f0f0f0f0f0f0f0fL
      c = c xor (c ushr 4) and 0x00ff00ff00ff00ffL
      c = c xor (c ushr 8) and 0x0000ffff0000ffffL
      c = c xor (c ushr 16) and 0x00000000ffffffffL
      return c
    }

    private fun sentinelBitInternal(bits: Int): Long {
      // Places a 1 bit behind the last interleaved bit.
      return (1L shl bits) or 0x4000000000000000L
    }

    private fun encodeCellInternal(lat: Double, lon: Double, precession: Int): Long {
      require(precession in (1..12)) {
        when {
          precession > 12 -> "Precession should be lower or equals 12"
          else -> "Precession should be greater or equals 1"
        }
      }

      val bits = precession * 5
      // Each coordinate becomes its fraction of the range times 2^31, e.g. lat 0 gives 90 * 2^31 /
      // 180 = 2^30.
      val latBits = spreadBitsInternal(((lat + 90).times((1L shl 31).toDouble()).div(180.0).toLong() and ((1L shl 31) - 1)))
      val lonBits = spreadBitsInternal(((lon + 180).times((1L shl 31).toDouble()).div(360.0).toLong() and ((1L shl 31) - 1)))
      // Longitude fills the even positions up to bit 60 and latitude the odd ones below, losing
      // its lowest bit, so interleaving starts with longitude.
      val result = lonBits or (latBits ushr 1)
      // Keeps the top bits interleaved bits, e.g. 12 characters keep 60 with a shift of 1.
      return (result ushr (61 - bits)) or sentinelBitInternal(bits)
    }

    private fun decodeCellInternal(cell: Long): Decoded {
      val precisionBits = precisionBitsInternal(cell)
      // Realigns the bits as encodeCellInternal laid them out, top bit at 60 and sentinel at 61;
      // bit 62 drops off.
      val aligned = cell shl (64 - 3 - precisionBits)
      val latBits = compactBitsInternal(aligned shr 1)
      val lonBits = compactBitsInternal(aligned)

      // Latitude carries only 30 bits after encoding, so it scales by 2^30; this mask also drops
      // the sentinel, which compacts into bit 30 here.
      val cellLat = latBits and ((1L shl 30) - 1)
      val lat = cellLat.toDouble().div(1L shl 30).times(180.0).minus(90)

      val cellLon = lonBits and ((1L shl 31) - 1)
      val lon = cellLon.toDouble().div(1L shl 31).times(360.0).minus(180)

      // 0.5^(precisionBits / 2), built up by repeated squaring
      var error = if ((precisionBits and 32) != 0) 0.25 else 1.0
      if ((precisionBits and 16) != 0) error *= 0.5
      error *= error
      if ((precisionBits and 8) != 0) error *= 0.5
      error *= error
      if ((precisionBits and 4) != 0) error *= 0.5
      error *= error
      if ((precisionBits and 2) != 0) error *= 0.5
      // For 60 bits error is 2^-30, giving half-cell sizes 90 * 2^-30 and 180 * 2^-30; an odd
      // count gives longitude the extra bit, so both use 90.
      val latError = error * 90.0
      val lonError = error * (if ((precisionBits and 1) != 0) 90.0 else 180.0)

      // The truncated bits give the lower-left corner; adding the half-extents yields the centre.
      return Decoded(lat + latError, lon + lonError, latError, lonError)
    }

    /**
     * Returns the index of the highest set bit below bit 62, which for values built here is the
     * sentinel.
     */
    private fun precisionBitsInternal(geohash: Long): Int {
      val payload = geohash and 0x3fffffffffffffffL

      // Binary search for the position of the highest set bit, the sentinel.
      var result = 0
      var i = 32
      while (i != 0) {
        val candidate = result or i
        if (((-1L shl candidate).inv() and payload) != payload) {
          result = candidate
        }
        i = i ushr 1
      }
      return result
    }
  }
}
