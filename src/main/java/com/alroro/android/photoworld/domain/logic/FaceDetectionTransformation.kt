/*
 * Supplies an image path suited to a page. If the oriented image's ratio is within 0.4 of the page
 * aspect ratio, the original path is returned. Otherwise the image is decoded at 640 pixels high,
 * passed through ImageFaceTransformer at desiredImageSize, and saved as a JPEG under .magiccovers.
 * Later calls reuse that saved file. desiredImageSize and the file repository are computed on
 * first access and cached in fields.
 */
package com.alroro.android.photoworld.domain.logic

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.models.SizeT

import java.io.File

import kotlin.math.abs

class FaceDetectionTransformation(
  private val imageFilePath: String,
  private val pageAspectRatio: Float,
  private val orientedImageSize: SizeT,
  private val requestedImageSize: SizeT
) : DomainBaseLogic() {

  private val imageFaceTransformer: ImageFaceTransformer = ImageFaceTransformer()
  private var cachedFileSystemRepo: IFileSystemRepository? = null
  /**
   * Largest absolute difference between image ratio and page ratio that still keeps the original,
   * e.g. 1.5 against 1.0 differs by 0.5, so a transformed copy is made.
   */
  private val aspectTolerance = 0.4f
  private var cachedSize: SizeT? = null
  private val maxSize = SizeT(640, 640)

  /**
   * Scales the requested size to 640 high, keeping its getRatio(), then caps each side at the
   * requested size. For example, 2000x1000 with ratio 2 gives 1280x640, while 300x200 with ratio
   * 1.5 gives logical 960x640 capped to 300x200.
   */
  val desiredImageSize: SizeT
    get() {
      if (cachedSize == null) {
        val logicalWidth = (maxSize.height * requestedImageSize.getRatio()).toInt()
        val logicalHeight = maxSize.height
        val pixelWidth = Math.min(logicalWidth, requestedImageSize.width)
        val pixelHeight = Math.min(logicalHeight, requestedImageSize.height)

        cachedSize = SizeT(pixelWidth, pixelHeight)
      }

      return cachedSize!!
    }


  /**
   * Obtained from repoFactory on first use and reused afterwards.
   */
  private val fileSystemRepo: IFileSystemRepository
    get() {
      if (cachedFileSystemRepo == null) {
        cachedFileSystemRepo = repoFactory.getRepository(IFileSystemRepository::class.java)
      }
      return cachedFileSystemRepo!!
    }

  private fun decodeImage(): Bitmap {
    // Read only the image bounds to compute the scaled size
    val decodeOptions = BitmapFactory.Options()
    decodeOptions.inJustDecodeBounds = true
    BitmapFactory.decodeFile(imageFilePath, decodeOptions)

    // The bounds-only pass returns no bitmap; only outWidth and outHeight are read from the
    // options.
    val decodeSize = SizeT(decodeOptions.outWidth, decodeOptions.outHeight)
    // Keeps the file's ratio at 640 high, e.g. a getRatio() of 1.5 gives 960x640, independent of
    // desiredImageSize.
    val targetSize = SizeT((maxSize.height * decodeSize.getRatio()).toInt(), maxSize.height)

    return ImageUtils.loadScaledBitmap(
      ApplicationContext.getInstance(),
      imageFilePath,
      targetSize,
      null
    )
  }

  private fun transformImage(): Bitmap {
    val originalBitmap = decodeImage()
    val desiredImageSize = desiredImageSize

    // The transformer gets the 640-high bitmap and is asked for output at desiredImageSize.
    return imageFaceTransformer.transform(originalBitmap, desiredImageSize)
  }

  /**
   * Decoding, transforming or saving on the slow path can throw, so callers must handle
   * exceptions.
   */
  @get:Throws(Exception::class)
  val transformedImagePath: String get() {
    val revisedPath: String
    val imageRatio = orientedImageSize.getRatio()

    // The original image is used when its aspect ratio is close enough to the page's
    if (abs(imageRatio - pageAspectRatio) <= aspectTolerance) {
      revisedPath = imageFilePath
    } else {
      val folderPath = ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".magiccovers")
      val fileName = FileUtils.getCacheFileNameWithSuffix(imageFilePath, "_FD")
      revisedPath = String.format("%s%s", folderPath, fileName)

      // An existing file at the cache path is returned as is, so the transform and save run only
      // the first time for a given cache path.
      if (!File(revisedPath).exists()) {
        val facedAImage = transformImage()
        val fileRepo = fileSystemRepo
        // Saved as JPEG at quality 80 to revisedPath, which is then returned.
        fileRepo.saveBitmap(facedAImage, revisedPath, Bitmap.CompressFormat.JPEG, 80)
      }
    }

    return revisedPath
  }
}
