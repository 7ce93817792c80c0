/*
 * Three backend-use modes: one follows a server setting, two are manual.
 */
package com.alroro.android.photoworld.domain.enums

enum class UseAlroroBackendType(val type: Int) {
  ServerSetting(0),
  ManualEnabled(1),
  ManualDisabled(2);
}
