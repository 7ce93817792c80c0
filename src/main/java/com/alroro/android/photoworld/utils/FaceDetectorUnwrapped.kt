package com.alroro.android.photoworld.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.mibedex.com.imagepicker.models.facedetection.IFaceDetector

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.BuildConfig
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.models.SizeT

import java.security.InvalidParameterException
import java.util.UUID

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

/**
 * Holds one lazily created ML Kit detector. Detection blocks the calling thread until the task
 * finishes.
 */
class FaceDetectorUnwrapped : IFaceDetector {
    
    private var faceDetector: FaceDetector? = null
    /**
     * Every new instance starts at 480. Slow runs lower it and store the new value in preferences.
     */
    private var thumbSizeLimit = ThumbSizeBig
    private val slowDetectMillis = 200
    private val performanceMode = FaceDetectorOptions.PERFORMANCE_MODE_FAST
    private val instanceId = UUID.randomUUID().toString()

    /**
     * Detect faces from bitmap provided
     *
     * @param imageFileName original file path
     * @param imageBitmap   image bitmap
     * @return face list rectangles
     */
    @Throws(InterruptedException::class)
    private fun detectFaces(imageBitmap: Bitmap?, imageFileName: String): MutableList<RectT>? {
        //  callers must always pass a non-null bitmap
        if (imageBitmap == null)
            throw InvalidParameterException(" detectFace( Bitmap ) parameter must be non null")
        //  images with size smaller than 70 x 70px will be discarded
        if (imageBitmap.width < MIN_IMG_SIZE_FOR_DETECT || imageBitmap.height < MIN_IMG_SIZE_FOR_DETECT) {
            Logger.logErrorFormatted(
                TAG,
                "Bitmap too small to detect faces. %d px X %d px ",
                imageBitmap.width,
                imageBitmap.height
            )
            return null
        }
        val startTick = System.currentTimeMillis()
        initDetector()
        val loadFinish = System.currentTimeMillis()
        var thumbScale = 1.0F
        val imageSizePx = SizeT(imageBitmap.width, imageBitmap.height)
        var imageThumb = imageBitmap
        // A factor above 1 would enlarge the image, so small images are passed at full size.
        val thumbSize = imageSizePx.scaleToFitInSize(SizeT(thumbSizeLimit, thumbSizeLimit))
        var thumbSizePx = SizeT(imageSizePx)
        //  do not detect on enlarged images
        val thumbGenerated: Boolean
        if (thumbSize > 1.0f) {
            thumbGenerated = false
            thumbScale = 1.0f
        } else {
            thumbGenerated = true
            thumbScale = thumbSize
            //  scale image
            thumbSizePx = imageSizePx.scale(thumbSize.toDouble())
            // filter=false uses nearest-neighbour scaling, which is enough for detection.
            imageThumb = Bitmap.createScaledBitmap(
                imageBitmap,
                thumbSizePx.width,
                thumbSizePx.height,
                false
            )
        }
        val startCalTick = System.currentTimeMillis()
        // Pixels are passed as they are, so boxes come back in the bitmap's own orientation.
        val imageRotationDegree = 0
        //  create image with thumb scaled from source
        val image = InputImage.fromByteArray(
            bitmapToNv21(imageThumb.width, imageThumb.height, imageThumb),
            imageThumb.width,
            imageThumb.height,
            imageRotationDegree,
            InputImage.IMAGE_FORMAT_NV21
        )
        val imageReadyTick = System.currentTimeMillis()
        val faceTask = faceDetector!!.process(image)
        // Blocks until the task completes; a failed task rethrows its exception here.
        val faces = runBlocking {
            faceTask.await()
        }
        val detectFinishTick = System.currentTimeMillis()
        val finishTick = System.currentTimeMillis()
        // Timing log is skipped in the production flavor.
        if (!BuildConfig.FLAVOR.equals("production", ignoreCase = true)) {
            Logger.logInfo(
                "PERF",
                "" + "" + String.format(
                    "Detector Mode: %s; ",
                    if (performanceMode == 1) "Fast" else "Accurate"
                ) + String.format("TOTAL %d ms; ", (finishTick - startTick)) + String.format(
                    "Detect %d ms; ",
                    (detectFinishTick - imageReadyTick)
                ) + String.format(
                    "Load %d ms; ",
                    (loadFinish - startTick)
                ) + String.format(
                    "Img %d ms; ",
                    (startCalTick - loadFinish)
                ) + String.format(
                    "ImgF %d ms; ",
                    (imageReadyTick - startCalTick)
                ) + String.format(
                    "Finish %d ms; ",
                    (finishTick - detectFinishTick)
                ) + String.format(
                    "Image size: %s, Thumb size: %s;",
                    imageSizePx.flattenToString(),
                    thumbSizePx.flattenToString()
                ) + String.format(
                    "Faces %d;",
                    faces?.size ?: 0
                ) + "Instance:" + instanceId
            )
        }
        //  If I created thumbnail release the generated bitmap
        if (thumbGenerated && imageThumb !== imageBitmap)
            // Only the thumbnail made here is recycled; the caller's bitmap is never recycled by
            // this method.
            imageThumb.recycle()
        val rectangles = mutableListOf<RectT>()
        val facesListLength = faces?.size ?: 0
        for (i in 0 until facesListLength) {
            val f = faces?.get(i) ?: continue
            f.boundingBox?.let {
                //  make rectangle with processing wrapper model
                val faceRect = RectT(it).scale(1.0 / thumbScale)
                //  avoid negative coordinate
                if (faceRect.origin.x < 0) {
                    //  subtract the negative value to size
                    faceRect.size.width += faceRect.origin.x
                    //  make origin X axis 0
                    faceRect.origin.x = 0
                }
                //  avoid negative coordinate
                if (faceRect.origin.y < 0) {
                    //  subtract the negative value to size
                    faceRect.size.height += faceRect.origin.y
                    //  make origin Y axis 0
                    faceRect.origin.y = 0
                }
                //  avoid detected face large than max allowed image size
                if (faceRect.maxX > imageSizePx.width) {
                    // Clips the right edge to the image width; the bottom edge is clipped the same
                    // way below.
                    faceRect.size.width = imageSizePx.width - faceRect.origin.x
                }
                //  avoid detected face large than max allowed image size
                if (faceRect.maxY > imageSizePx.height) {
                    faceRect.size.height = imageSizePx.height - faceRect.origin.y
                }
                rectangles.add(faceRect)
            }
        }
        //  slow detection: use a smaller thumbnail next time
        val detectionTime = detectFinishTick - imageReadyTick
        // Only the detector call counts toward the 200 ms. Each slow run steps the limit down one
        // size: 640, 480, 320, 240; 240 is the floor. Locking on the application context
        // serializes the preference writes across instances.
        if (detectionTime > slowDetectMillis) {
            synchronized(ApplicationContext.getInstance()) {
                val preferencesUtil = PreferencesUtil(ApplicationContext.getInstance())
                if (thumbSizeLimit == ThumbSizeLarge) {
                    thumbSizeLimit = ThumbSizeBig
                    preferencesUtil.setFaceDetectorThumbSize(thumbSizeLimit)
                } else if (thumbSizeLimit == ThumbSizeBig) {
                    thumbSizeLimit = ThumbSizeMedium
                    preferencesUtil.setFaceDetectorThumbSize(thumbSizeLimit)
                } else if (thumbSizeLimit == ThumbSizeMedium) {
                    thumbSizeLimit = ThumbSizeSmall
                    preferencesUtil.setFaceDetectorThumbSize(thumbSizeLimit)
                }
            }
        }
        return rectangles
    }

    /**
     * Convert argb to yuv420sp
     *
     * @param yuv420sp Output data
     * @param argb     ARGB data
     * @param width    Image width
     * @param height   Image height
     */
    private fun argbToYuv420sp(yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int) {
        // NV21 layout: a full Y plane of width*height bytes, then interleaved V,U pairs.
        var yIndex = 0
        var uvIndex = width * height
        var R: Int
        var G: Int
        var B: Int
        var Y: Int
        var U: Int
        var V: Int
        var index = 0
        for (j in 0 until height) {
            for (i in 0 until width) {
                R = Color.red(argb[index])
                G = Color.green(argb[index])
                B = Color.blue(argb[index])
                //  well known RGB to YUV algorithm
                Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                U = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128
                V = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128
                //  NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
                //  meaning for every 4 Y pixels there are 1 V and 1 U.  Note the sampling is every other
                //  pixel AND every other scanline.
                //  Y must be clamped in the range 0..255
                Y = if (Y < 0) 0 else if (Y > 255) 255 else Y
                yuv420sp[yIndex++] = (Y and 0xff).toByte()
                // One V,U pair is written per 2x2 block, taken from pixels on even rows.
                if (j % 2 == 0 && index % 2 == 0) {
                    //  v must be clamped in the range  0..255
                    V = if (V < 0) 0 else if (V > 255) 255 else V
                    yuv420sp[uvIndex++] = (V and 0xff).toByte()
                    //  u must be clamped in the range  0..255
                    U = if (U < 0) 0 else if (U > 255) 255 else U
                    yuv420sp[uvIndex++] = (U and 0xff).toByte()
                }
                index++
            }
        }
    }

    /**
     * Init detector instance, needs to be called before using detector
     */
    private fun initDetector() {
        //  do not init if already done
        if (faceDetector != null) return
        //  classification, contours and landmarks are all off
        val realTimeOpts = FaceDetectorOptions.Builder()
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
            .setPerformanceMode(performanceMode)
            .build()
        faceDetector = FaceDetection.getClient(realTimeOpts)
    }

    /**
     * Convert bitmap to nv21
     *
     * @param argbWidth       img size
     * @param argbHeight      img size
     * @param bitmap          image bitmap
     * @return byte buffer format NV21
     */
    private fun bitmapToNv21(argbWidth: Int, argbHeight: Int, bitmap: Bitmap): ByteArray {
        // getPixels with stride argbWidth needs the bitmap to be at least argbWidth by argbHeight.
        val argb = IntArray(argbWidth * argbHeight)
        bitmap.getPixels(argb, 0, argbWidth, 0, 0, argbWidth, argbHeight)
        // Y plane plus 2 bytes per 2x2 block, rounded up for odd sizes: 5x3 gives 15 + 2*2*3 = 27
        // bytes.
        val yuvIs420 = ByteArray(
            argbWidth * argbHeight + 2 * Math.ceil(argbHeight / 2.0).toInt() * Math.ceil(
                argbWidth / 2.0
            ).toInt()
        )
        argbToYuv420sp(yuvIs420, argb, argbWidth, argbHeight)
        return yuvIs420
    }

    /**
     * Find face area of image file path using image settings from config
     *
     * @param imageFileName original file path
     * @return cropping rectangle that fits all detected faces
     */
    @Throws(InterruptedException::class)
    override fun detectFaceFrame(imageFileName: String): Rect? {
        val startTick = System.currentTimeMillis()
        val newBitmap =
            ImageUtils.loadBitmap(ApplicationContext.getInstance(), imageFileName, true, null)
        val finishTick = System.currentTimeMillis()
        Logger.logDebug(
            "PERF",
            "detect loadBtmp(" + newBitmap.width + ", " + newBitmap.height + ") total: " + (finishTick - startTick)
        )
        //	process face detector
        val bounds = detectFaces(newBitmap, imageFileName)
        //  recycle immediately
        newBitmap.recycle()
        // bounds is null when the image is under 70 px on a side; it is empty when no face was
        // found.
        if (bounds != null && bounds.size > 0) {
            // The -1 rect is empty, so the first union replaces it with the first face box.
            val rect = Rect(-1, -1, -1, -1)
            for (boundItem in bounds) {
                rect.union(boundItem.createRect())
            }
            return rect
        }
        return null
    }

    @Throws(InterruptedException::class)
    fun detectFromBitmap(imageBitmap: Bitmap): Rect? {
        // The caller's bitmap is not recycled here, unlike in detectFaceFrame.
        val bounds = detectFaces(imageBitmap, "")
        if (bounds != null) {
            val topFace = Rect(-1, -1, -1, -1)
            //  union of all face rectangles
            if (bounds.size > 0) {
                for (boundItem in bounds) {
                    topFace.union(boundItem.createRect())
                }
                return topFace
            }
        }
        return null
    }

    /**
     * After release, the next detection builds a new client through initDetector.
     */
    override fun release() {
        faceDetector?.close()
        faceDetector = null
    }

    companion object {
        private val TAG : String = FaceDetectorUnwrapped::class.java.simpleName
        /**
         * Thumbnail side limits in pixels, stepped down from Large to Big, Medium and Small.
         */
        const val ThumbSizeBig = 480
        const val ThumbSizeLarge = 640
        const val ThumbSizeMedium = 320
        const val ThumbSizeSmall = 240
        const val MIN_IMG_SIZE_FOR_DETECT = 70
    }
}
