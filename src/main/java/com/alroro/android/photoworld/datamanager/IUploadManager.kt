package com.alroro.android.photoworld.datamanager

import android.app.Notification
import com.alroro.android.photoworld.services.uploads.UploadingCounts

/**
 * Starts the photo uploads and the upload service, resumes and cancels the uploads, and builds
 * the upload progress notification from the current counts.
 */
interface IUploadManager {

    fun startUploads()

    fun startUploadService()

    fun resumeUploads()

    fun cancelUploads()

    fun setAutoUploadEnabled(isChecked: Boolean)

    /**
     * @return the progress notification for the counts, or null before it can be built
     */
    fun buildNotification(counts: UploadingCounts): Notification?
}
