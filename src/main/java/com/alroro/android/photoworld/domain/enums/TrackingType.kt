/*
 * Tracking kinds with integer codes 0 to 3, resolved from a code through a SparseArray that is
 * built once at class initialization.
 */
package com.alroro.android.photoworld.domain.enums

import android.util.SparseArray
import java.io.Serializable
import java.util.EnumSet

enum class TrackingType(val type: Int) : Serializable {
  Product(0),
  Package(1),
  SaleItemGroup(2),
  SaleItem(3);


  companion object {
    private val lookup = SparseArray<TrackingType>()

    init {
      //noinspection unchecked
      for (s in EnumSet.allOf(TrackingType::class.java)) {
        lookup.put(s.type, s)
      }
    }

    /**
     * Returns null for any code outside 0 to 3.
     */
    fun findByType(trackingType: Int): TrackingType? {
      return lookup.get(trackingType)
    }
  }
}
