package com.alroro.android.photoworld.u435marsys

/**
 * Resolved app code and contact field id handed to the builder in initialize.
 */
data class EmarsysConfigData(val appCode: String, val contactFieldID: Int)
