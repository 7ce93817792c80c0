/*
 * Scores the faces in a bitmap: evaluate shrinks the image, runs the ML Kit face detector on it
 * and maps each detected face through toFaceResult into a Face2. toFaceResult normalizes the box
 * against the scaled size, reads head turn and classification probabilities, and combines them
 * with the scoring helpers into position, size and capture qualities. The detector is built
 * lazily, shared by all calls and released by close.
 */
package de.obberix.maic.evaluator.face

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import de.obberix.maic.data.Face2
import de.obberix.maic.data.Rect2
import de.obberix.maic.data.normalize
import de.obberix.maic.image.ScaleMode
import de.obberix.maic.image.scale
import de.obberix.maic.scoring.pickWeight
import de.obberix.maic.scoring.proximityScore
import de.obberix.maic.scoring.fadeWeight
import de.obberix.maic.scoring.weightedAverage
import de.obberix.maic.util.toVisionImage
import kotlinx.coroutines.tasks.await
import java.io.Closeable

class MLKitFaceEvaluator : FaceEvaluator, Closeable {

    /**
     * Fast mode without landmarks; classification must stay on, otherwise the smiling and eye-open
     * probabilities come back null.
     */
    private val detector by lazy {
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE) //  Switch off landmarks
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL) // But enable classification
            .build()
        FaceDetection.getClient(options)
    }

    override suspend fun evaluate(bitmap: Bitmap): List<Face2> {
        val mode = ScaleMode.chooseMode(600, 600, bitmap.width, bitmap.height, 200, 200)

        // Detected boxes are in this scaled bitmap's pixels, so its width and height, not the
        // original's, are the ones used to normalize them.
        val scaledBitmap = bitmap.scale(600, mode)

        val image = scaledBitmap.toVisionImage()
        // Suspends until detection finishes; a failed detection is rethrown here.
        val firebaseFaces = detector.process(image).await()
        return firebaseFaces.map {
            toFaceResult(it, scaledBitmap.width, scaledBitmap.height, firebaseFaces.size)
        }
    }

    override fun close() {
        detector.close()
    }

    private fun toFaceResult(mFace: Face, width: Int, height: Int, faceCount: Int): Face2 {

        val box = mFace.boundingBox.toFaceBox().normalize(width, height)
        val eulerAngleY = mFace.headEulerAngleY
        // Missing probabilities count as 0, so a face with no smile estimate scores as not
        // smiling.
        val smiling = mFace.smilingProbability ?: 0f
        val eyeLeft = mFace.leftEyeOpenProbability ?: 0f
        val eyeRight = mFace.rightEyeOpenProbability ?: 0f
        val proximity = proximityScore(box)

        val weight = pickWeight(eyeLeft, eyeRight, eulerAngleY)

        // Besides the box area, this weight gets the number of faces found in the whole image.
        val borderface = fadeWeight(box.area, faceCount)
        val weightedAvg = weightedAverage(proximity, borderface, weight, smiling)

        return Face2(
            boundingBox = box,
            smilingProbability = smiling,
            leftEyeOpenProbability = eyeLeft,
            rightEyeOpenProbability = eyeRight,
            eulerY = eulerAngleY,
            positionQuality = proximity,
            sizeQuality = borderface,
            captureQuality = weightedAvg
        )
    }

    /**
     * Turns corner bounds into origin plus size, e.g. Rect(10, 20, 110, 70) becomes (10, 20, 100,
     * 50).
     */
    private fun Rect.toFaceBox(): Rect2 {
        return Rect2(
            this.left.toFloat(),
            this.top.toFloat(),
            this.width().toFloat(),
            this.height().toFloat()
        )
    }
}
