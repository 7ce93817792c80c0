/*
 * Three upload actions, each identified by a fixed integer code.
 */
package com.alroro.android.photoworld.domain.enums

enum class InvalidateUploadsType(val type: Int) {
  SwitchToMibedexBackend(0),
  SwitchToAlroroBackend(1),
  InvalidateUploads(2);
}
