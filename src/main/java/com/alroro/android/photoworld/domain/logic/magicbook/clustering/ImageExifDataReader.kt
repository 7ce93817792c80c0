/*
 * Fills in GPS coordinates for gallery images. Coordinates already held in the image repository
 * are reused, and the remaining images have their EXIF data read from the original file on a
 * two-thread pool. Newly read images are then saved, and cached entries whose image is no longer
 * in the gallery are deleted. readExifData builds a fresh pool and result list on each call,
 * submits tasks in the same order it fills imagesForInsert, and then calls finishLoading, which
 * shuts the pool, reports progress while it drains, and saves only images whose task returned 1.
 * Below API 29 every step returns early and nothing changes.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.media.ExifInterface
import android.provider.MediaStore
import com.alroro.android.photoworld.domain.interfaces.IImageBaseRepo
import com.alroro.android.photoworld.domain.logic.magicbook.ICacheImageConverter
import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.floor

class ImageExifDataReader @Inject constructor(@AppContext private val context: Context,
                                              private val imageBaseRepo: IImageBaseRepo,
                                              private val cacheImageConverter: ICacheImageConverter) : IImageExifDataReader {
    private var contentResolver = context.contentResolver!!

    private val threadCount = 2
    private var executor: ThreadPoolExecutor = ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    /**
     * Entry i is the future for imagesForInsert[i], because both are appended together in
     * readExifData; finishLoading relies on this to filter by index.
     */
    private var readResults = mutableListOf<Future<Int>>()

    /**
     * Writes the coordinates straight into the shared MPImage. It returns 1 when the file was
     * opened and parsed, and returns 0 below API 29 or when any throwable is caught and logged.
     */
    class ReadExifDataTask(private var image: MPImage,
                           private var contentResolver: ContentResolver) : Callable<Int> {
        override fun call(): Int {
            val id = image.id.toLong()
            val photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

            try {
                if (android.os.Build.VERSION.SDK_INT < 29)
                    return 0

                // setRequireOriginal asks MediaStore for the original bytes, which it may
                // otherwise return with location metadata redacted.
                val originalUri = MediaStore.setRequireOriginal(photoUri)
                contentResolver.openInputStream(originalUri)!!.use { stream ->
                    val exif = ExifInterface(stream)

                    // getLatLong leaves the array untouched when there is no GPS tag, so such an
                    // image keeps 0,0 but still counts as read and is saved.
                    val latLong = floatArrayOf(0f, 0f)
                    exif.getLatLong(latLong)

                    image.latitude = latLong[0].toDouble()
                    image.longitude = latLong[1].toDouble()
                }
                return 1
            } catch (t: Throwable) {
                Logger.logThrowable(logTag, t)
            }
            return 0
        }
    }

    /**
     * Scales progress to 0..98, leaving 99 and 100 for the save and delete steps; for example,
     * current 250 of total 1000 gives floor(250 * 98 / 1000) = 24.
     */
    private fun calculateProgress(current: Int, total: Int, multiply: Float): Int {
        return floor(current * multiply / total).toInt()
    }

    private fun finishLoading(imagesForInsert: List<MPImage>, imagesForDelete: List<Long>, totalItems: Int, progress: (Int) -> Any) {
        if (android.os.Build.VERSION.SDK_INT < 29)
            return

        executor.shutdown()
        try {
            while (!executor.isTerminated) {
                executor.awaitTermination(400, TimeUnit.MILLISECONDS)
                // Cached images count as already done; with 1000 total, 200 to read and 50
                // finished, this reports floor(850 * 98 / 1000) = 83.
                progress(calculateProgress(totalItems - imagesForInsert.size + executor.completedTaskCount.toInt(), totalItems, 98f))
            }
            // The pool has terminated by now, so each get returns at once; only images whose task
            // returned 1 are converted and saved.
            imageBaseRepo.saveImages(imagesForInsert.filterIndexed { index, _ -> readResults[index].get() == 1 }.map { cacheImageConverter.convert(it) })
            progress(99)
            imageBaseRepo.deleteImagesByIds(imagesForDelete)
            progress(100)
        } catch (ex: InterruptedException) {
            Logger.logThrowable(logTag, ex)
        }
    }

    override fun readExifData(mpImages: List<MPImage>, progress: (Int) -> Any) {
        if (android.os.Build.VERSION.SDK_INT < 29)
            return
        // finishLoading shuts the pool down, so each reading of the gallery gets a pool of its own.
        executor = ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        readResults = mutableListOf()

        val imagesForInsert = mutableListOf<MPImage>()
        val imagesForDelete = mutableListOf<Long>()

        val cacheImages = this.imageBaseRepo.getAllImages()
        val cacheImagesIds = cacheImages.associateBy { it.imageId }

        // Keys are the first element of toAssetIDKindPair, so cached entries are matched against
        // that id.
        val identifiers = mpImages.associateBy { it.toAssetIDKindPair().first.toLong() }
        // Any cached entry whose imageId is not among the loaded images is queued for deletion by
        // its own id; map is used here only for its side effect.
        cacheImages
                .map {
                    if (!identifiers.containsKey(it.imageId)) {
                        imagesForDelete.add(it.id)
                    }
                }

        val totalImages = mpImages.size
        var i = 0
        for (image in mpImages) {

            // Only images with zero latitude are looked up; images that already hold coordinates
            // are neither read nor saved.
            if (image.latitude == 0.0 && image.latitude == 0.0) {

                val cacheImage = cacheImagesIds[image.id.toLong()]
                if (cacheImage != null) {
                    image.longitude = cacheImage.longtitude.toDouble()
                    image.latitude = cacheImage.latitude.toDouble()

                    // Progress is reported on every 500th image, and only when the cache supplies
                    // the coordinates.
                    if (i % 500 == 0) {
                        progress(calculateProgress(i, totalImages, 98f))
                    }
                } else {
                    imagesForInsert.add(image)

                    // The task gets the same MPImage instance, so coordinates it reads end up in
                    // the list the caller passed in.
                    val worker = ReadExifDataTask(image, contentResolver)
                    readResults.add(executor.submit(worker))
                }
            }
            i++
        }
        finishLoading(imagesForInsert, imagesForDelete, totalImages, progress)
    }


    companion object {
        val logTag: String = ImageExifDataReader::class.java.simpleName
    }
}
