/*
 * Reads image metadata from the MediaStore external images table and turns each row into an
 * MPImage. Both public queries go through the private queryImages, which runs one ContentResolver
 * query, skips rows whose file path ImageUtils rejects, fills dates, orientation, location,
 * bucket, size, title and MIME type, and hands each image to a callback that appends it to a list.
 * getImagesByIds splits the ids into batches with one query each, while queryImages takes a
 * caller-supplied selection and sort order. Failures are logged, not thrown, so a failed query
 * yields a shorter or empty list.
 */
package com.alroro.android.photoworld.persistance.local.media.store

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository
import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.BaseNonTransactRepository
import com.alroro.android.photoworld.utils.DeviceUtils
import com.alroro.android.photoworld.utils.ImageUtils

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class MPImageRepository @Inject constructor(@AppContext private val context: Context) : BaseNonTransactRepository(), IMPImageRepository {
    private val TAG: String = MPImageRepository::class.java.simpleName

    companion object

    /**
     * The shared Calendar serves only to turn milliseconds into a Date; getTime returns a new
     * Date, so images do not share one instance.
     */
    private fun getDateColumn(cursor: Cursor, calendar: Calendar, columnName: String): Date {
        calendar.timeInMillis = getLongColumn(cursor, columnName)
        return calendar.time
    }

    private fun getIntColumn(cursor: Cursor, columnName: String): Int = cursor.getInt(cursor.getColumnIndex(columnName))
    private fun getLongColumn(cursor: Cursor, columnName: String): Long = cursor.getLong(cursor.getColumnIndex(columnName))
    private fun getStringColumn(cursor: Cursor, columnName: String): String = cursor.getString(cursor.getColumnIndex(columnName))
    private fun getDoubleColumn(cursor: Cursor, columnName: String): Double = cursor.getDouble(cursor.getColumnIndex(columnName))

    private fun getImageColumns(): Array<String> = arrayOf(
        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.LONGITUDE, MediaStore.Images.Media.LATITUDE, MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.MINI_THUMB_MAGIC, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.MIME_TYPE
    )

    override fun getImagesByIds(imageIds: List<String>): List<MPImage> {
        val contentResolver = context.contentResolver
        val calendar = Calendar.getInstance()
        val imageList: MutableList<MPImage> = ArrayList()

        val columns = getImageColumns()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Query the ids in chunks of 350, with one "?" placeholder per id
        imageIds.chunked(350).forEach { ids ->
            val orderBy = MediaStore.Images.Media.DATE_ADDED
            val selectionArgs = ids.toTypedArray()
            var size = ""
            // map is used only for its side effect: for ids ["5", "9"] it builds "?,?", giving the
            // selection "_id In ( ?,? ) " with the ids bound as arguments.
            ids.map { size += if (size.isEmpty()) "?" else ",?" }
            val selection = "${MediaStore.Images.Media._ID} In ( $size ) "

            // Each batch is sorted by DATE_ADDED separately and batches are appended in turn, so
            // 700 ids give two sorted runs of 350, not one sorted list.
            queryImages(contentResolver, uri, columns, selection, selectionArgs, orderBy, calendar) {
                imageList.add(it)
                // queryImages ignores the callback's Int result; 0 is returned only to satisfy the
                // type.
                0
            }
        }
        return imageList
    }

    override fun queryImages(selection: String?, selectionArgs: Array<String>?, orderBy: String): List<MPImage> {
        val contentResolver = context.contentResolver
        val calendar = Calendar.getInstance()
        val imagesList: MutableList<MPImage> = ArrayList()

        val columns = getImageColumns()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        queryImages(contentResolver, uri, columns, selection, selectionArgs, orderBy, calendar) {
            imagesList.add(it)
            0
        }
        return imagesList
    }

    private fun queryImages(contentResolver: ContentResolver, uri: Uri, columns: Array<String>, selection: String?, selectionArgs: Array<String>?,
                            sortOrder: String, calendar: Calendar, onImageFetched: (MPImage) -> Int) {
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(uri, columns, selection, selectionArgs, sortOrder)
            while (cursor!= null && cursor.moveToNext()) {
                val id: String = (getLongColumn(cursor, MediaStore.Images.Media._ID)).toString()
                val path = getStringColumn(cursor, MediaStore.Images.Media.DATA)
                // Rows whose DATA path is rejected by ImageUtils.isImagePath are skipped before
                // any other column is read.
                if (!ImageUtils.isImagePath(path)) {
                    continue
                }
                // DATE_TAKEN is already in milliseconds, so it goes through getDateColumn
                // unscaled, and the stored rotation is converted to an EXIF orientation value.
                val mpImage = MPImage(
                    id,
                    path,
                    getDateColumn(cursor, calendar, MediaStore.Images.Media.DATE_TAKEN),
                    ImageUtils.rotationToExifOrientation(getIntColumn(cursor, MediaStore.Images.Media.ORIENTATION))
                )
                // From Android Q on, the LONGITUDE and LATITUDE columns are not read and both
                // coordinates are set to 0.0, although the projection still requests them.
                if (DeviceUtils.isAndroidQOrLater()) {
                    mpImage.longitude = 0.0
                    mpImage.latitude = 0.0
                } else {
                    mpImage.longitude = getDoubleColumn(cursor, MediaStore.Images.Media.LONGITUDE)
                    mpImage.latitude = getDoubleColumn(cursor, MediaStore.Images.Media.LATITUDE)
                }
                // DATE_ADDED and DATE_MODIFIED are stored in seconds, so they are scaled to
                // milliseconds: 1,600,000,000 becomes 1,600,000,000,000.
                mpImage.addedDate = Date(getLongColumn(cursor, MediaStore.Images.Media.DATE_ADDED) * 1000L)
                mpImage.modifiedDate = Date(getLongColumn(cursor, MediaStore.Images.Media.DATE_MODIFIED) * 1000L)
                mpImage.bucketId = getStringColumn(cursor, MediaStore.Images.Media.BUCKET_ID)
                mpImage.bucketDisplayName = getStringColumn(cursor, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                mpImage.size.width = getIntColumn(cursor, MediaStore.Images.Media.WIDTH)
                mpImage.size.height = getIntColumn(cursor, MediaStore.Images.Media.HEIGHT)
                mpImage.title = getStringColumn(cursor, MediaStore.Images.ImageColumns.TITLE)
                mpImage.mimeType = getStringColumn(cursor, MediaStore.MediaColumns.MIME_TYPE)
                onImageFetched(mpImage)
            }
        } catch (e: Exception) {
            // An exception on any row ends the whole query; images already passed to
            // onImageFetched stay in the caller's list.
            Logger.logError(TAG, e.message, e)
        } finally {
            // The cursor is closed in every case, including when a row threw.
            cursor?.close()
        }
    }
}
