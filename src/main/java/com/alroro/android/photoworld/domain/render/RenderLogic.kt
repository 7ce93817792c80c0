package com.alroro.android.photoworld.domain.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.render.models.PsoPageGroupPreviewRequest
import com.alroro.android.photoworld.domain.render.models.PsoPagePreviewRequest
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.IImageHelper
import com.alroro.android.photoworld.utils.ImageFileFormat
import java.io.File
import java.io.InputStream
import javax.inject.Inject

class RenderLogic @Inject constructor(
    private val renderRepo: IRenderRepo,
    private val authenticateLogic: IAuthenticateLogic,
    private val imageHelper: IImageHelper,
    @param:AppContext private val context: Context
) : IRenderLogic {

    /**
     * Crops the bitmap in 2 in which the return is either the left bitmap or right bitmap of the given bitmap.
     */
    private fun cropHalf(source: Bitmap, left: Boolean): Bitmap {
        // Integer division drops an odd last column: width 801 gives w = 400, so the right half
        // covers columns 400 to 799.
        val w = source.width / 2
        return Bitmap.createBitmap(source, if (left) 0 else w, 0, w, source.height)
    }

    /**
     * Returns the name of the pso preview of the file for the given parameters.
     */
    private fun getCreationPreviewFileName(
        creationUuid: String, fileFormat: ImageFileFormat, width: Int
    ): String {
        // The cache key depends on uuid, width and format, so changing any of them misses the
        // cached file. The "==" separator and suffix keep it apart from page group keys.
        val fileName = "$creationUuid==$width.${fileFormat}"
        return FileUtils.getCacheFileNameWithSuffix(fileName, "_RENDER_CREATION_PREVIEW")
    }

    /**
     * Returns pso bitmap for entire group
     *
     * @param pageGroupIndex pageGroupIndex for which we want bitmap.
     * @param imageWidth     width needed for bitmap, height will be proportionately calculated
     * @param imgFormat      image format for example: png,jpeg
     */
    private fun getPageGroupBitmap(
        creationUuid: String, pageGroupIndex: Int, imageWidth: Int, imgFormat: String
    ): Bitmap? {
        val inputStream = getPageGroupStream(creationUuid, pageGroupIndex, imageWidth, imgFormat)
        return if (inputStream != null) {
            // decodeStream returns null for bytes it cannot decode, so bad data is treated like no
            // response.
            inputStream.use { BitmapFactory.decodeStream(it) }
        } else null
    }

    private fun getPageGroupStream(
        creationUuid: String, pageGroupIndex: Int, imageWidth: Int, imgFormat: String
    ): InputStream? {
        val request = PsoPageGroupPreviewRequest(
            creationUuid = creationUuid,
            pageGroupIndex = pageGroupIndex,
            format = imgFormat,
            width = imageWidth
        )
        // The token is passed in by executeAuthenticatedWithParam. A null body gives a null
        // stream.
        return authenticateLogic.executeAuthenticatedWithParam(
            { req, token -> renderRepo.fetchPageGroupPreview(req, token) }, request
        )?.byteStream()
    }

    private fun getPageGroupFileName(
        creationUuid: String, fileFormat: ImageFileFormat, width: Int, pageGroupIndex: Int
    ): String {
        // "=-" plus the page group index keeps these keys apart from creation preview keys for the
        // same uuid and width.
        val fileName = "$creationUuid=-$pageGroupIndex=$width.${fileFormat}"
        return FileUtils.getCacheFileNameWithSuffix(fileName, "_RENDER_PAGE_GROUP")
    }

    private fun getPageBitmap(
        creationUuid: String, pageGroupIndex: Int, pageIndex: Int, imageWidth: Int, imgFormat: String
    ): Bitmap? {
        val inputStream = getPageStream(creationUuid, pageGroupIndex, pageIndex, imageWidth, imgFormat)
        // A null stream gives a null bitmap.
        return inputStream?.use { BitmapFactory.decodeStream(it) }
    }

    private fun getPageStream(
        creationUuid: String, pageGroupIndex: Int, pageIndex: Int, imageWidth: Int, imgFormat: String
    ): InputStream? {
        val request = PsoPagePreviewRequest(
            creationUuid, pageGroupIndex, pageIndex, imgFormat, imageWidth
        )
        return authenticateLogic.executeAuthenticatedWithParam(
            { req, token -> renderRepo.fetchPagePreview(req, token) }, request
        )?.byteStream()
    }

    override fun getCreationPreviewPath(
        creationUuid: String, productCategory: ProductCategory?, fileFormat: ImageFileFormat, width: Int
    ): String {
        // An existing file is returned unchanged and is never checked or rendered again.
        val path = (imageHelper.getApplicationDirectory(context, imageHelper.getStorageFolderName()) +
                getCreationPreviewFileName(creationUuid, fileFormat, width))
        val photoFile = File(path)
        if (photoFile.exists()) return path
        // The creation preview is item 0 of page group 0.
        var bitmap = getPageBitmap(creationUuid, 0, 0, width, fileFormat.ext)
        if (bitmap != null) {
            // Books keep only the right half of that image.
            if (productCategory === ProductCategory.Book) bitmap = cropHalf(bitmap, false)
            // Always stored as JPEG; fileFormat only affects the request and the file name.
            return imageHelper.savePhotoToFile(context, bitmap, photoFile, Bitmap.CompressFormat.JPEG)
        }
        // An empty string means nothing could be rendered or decoded.
        return ""
    }

    /**
     * Returns the path of the pso image for the given page group, rendering and saving it if not cached yet.
     *
     * @param pageGroupIndex pageGroupIndex for which we want the image.
     * @param width          width needed for the image, height will be proportionately calculated
     * @param fileFormat     image format for example: png,jpeg
     * @return path of the image, or an empty string if no image could be rendered
     */
    override fun getPageGroupImagePath(
        context: Context?, creationUuid: String, fileFormat: ImageFileFormat,
        width: Int, pageGroupIndex: Int
    ): String {
        return try {
            // context!! throws when context is null; the catch below logs the exception and
            // rethrows it.
            val path = imageHelper.getApplicationDirectory(
                context!!, imageHelper.getStorageFolderName()
            ) + getPageGroupFileName(creationUuid, fileFormat, width, pageGroupIndex)

            val photoFile = File(path)
            if (photoFile.exists()) return path
            val bitmap = getPageGroupBitmap(creationUuid, pageGroupIndex, width, fileFormat.ext)
            return if (bitmap != null) {
                imageHelper.savePhotoToFile(
                    context, bitmap, photoFile, Bitmap.CompressFormat.JPEG
                )
            } else ""
        } catch (e: Exception) {
            // Logged and rethrown, so callers still receive the failure.
            Logger.logThrowable(TAG, e)
            throw e
        }
    }

    companion object {
        private val TAG = RenderLogic::class.java.simpleName
    }

}
