/*
 * Package icon styles whose codes are zero or distinct powers of two.
 */
package com.alroro.android.photoworld.domain.enums

enum class PackageIconStyle(val packageIconStyle: Int) {
  None(0),
  Hardcover(1),
  Softcover(2),
  MultiItem(4),
  BigАndSmallSquare(8),
  BigАndSmallPortrait(16)
}
