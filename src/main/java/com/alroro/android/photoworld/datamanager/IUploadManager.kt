package com.alroro.android.photoworld.datamanager

import android.app.Notification
import com.alroro.android.photoworld.services.uploads.UploadingCounts

/**
 * Starts, pauses, resumes and cancels the photo uploads, and builds the upload progress
 * notification from the current counts.
 */
interface IUploadManager {

    fun startUploads()

    fun pauseUploads()

    fun resumeUploads()

    fun cancelUploads()

    fun setAutoUploadEnabled(isChecked: Boolean)

    /**
     * @return the progress notification for the counts, or null before it can be built
     */
    fun buildNotification(counts: UploadingCounts): Notification?
}
