/*
 * Holds the app code and contact field id passed to the Emarsys builder.
 */
package com.alroro.android.photoworld.emarsys

data class EmarsysConfigData(val appCode: String, val contactFieldID: Int)
