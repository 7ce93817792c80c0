/*
 * Queries the device's JPEG images, leaving out buckets whose display names match a set of
 * prefixes, and sorts them by capture time, oldest first. It then passes that same list to the
 * EXIF reader, which fills in coordinates in place before the list is returned.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import android.provider.MediaStore
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic
import com.alroro.android.photoworld.domain.models.magibook.MPImage
import javax.inject.Inject

class MediaItemsLoader @Inject constructor(
        private val exifReader: IImageExifDataReader,
        private val imageRepository: IMPImageRepository) : DomainBaseLogic(), IMediaItemsLoader {

    override fun loadMediaItems(progress: (Int) -> Any): List<MPImage> {
        // Each %s takes a column name, so the query checks the MIME type once and then has five
        // NOT LIKE clauses on the bucket name.
        val selection = String.format(
                "%s = ? AND %s NOT LIKE ? AND %s NOT LIKE ? AND %s NOT LIKE ? AND %s NOT LIKE ? AND %s NOT LIKE ?",
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        // Order must match the ? marks: the MIME type comes first, then five patterns where % is
        // the LIKE wildcard, so each pattern excludes bucket names starting with that prefix,
        // including names starting with a dot.
        val selectionArgs = arrayOf(
                "image/jpeg",
                "whatsapp%",
                "viber%",
                "screenshot%",
                ".%",
                "23snaps%"
        )

        val sortedList = imageRepository.queryImages(selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN + " ASC")

        // The call blocks until the reader has finished, and it updates the list elements in
        // place, so the returned list carries the read coordinates; below API 29 no EXIF data is
        // read.
        this.exifReader.readExifData(sortedList, progress)
        return sortedList
    }
}
