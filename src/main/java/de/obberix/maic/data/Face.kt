/*
 * Carries one detected face: its bounding box, smile and eye-open probabilities, eulerY, and three
 * quality scores.
 */
package de.obberix.maic.data

import de.obberix.maic.util.register

/**
 * 检测到的人脸及其质量评分
 */
data class Face2(
    val boundingBox: Rect2,
    val smilingProbability: Float,
    val leftEyeOpenProbability: Float,
    val rightEyeOpenProbability: Float,
    val eulerY: Float,
    val positionQuality: Float,     // 位置评分
    val sizeQuality: Float,         // 大小评分
    val captureQuality: Float       // 综合评分
) {
    /**
     * Runs on every construction, copy() included.
     */
    init {
        register()
    }
}
