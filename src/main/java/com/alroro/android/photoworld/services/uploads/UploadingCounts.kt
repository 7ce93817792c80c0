/*
 * Immutable snapshot of four upload counters, with value equality and copy.
 */
package com.alroro.android.photoworld.services.uploads

data class  UploadingCounts(
    val totalItems: Int,
    val uploadedCount: Int,
    val finishedValidCount: Int,
    val totalPending: Int
)
