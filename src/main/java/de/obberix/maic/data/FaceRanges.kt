/*
 * Fixed float ranges for face angles, plus an average of captureQuality over faces.
 */
package de.obberix.maic.data

/**
 * 人脸数据的取值范围，以及人脸列表的辅助分析方法，例如计算平均质量评分。
 */

object FaceRanges {

val pitchRange = -90f..36f

val rollRange = -36f..90f

private val yawRange = -30f..30f

/* 人脸列表的平均综合评分，列表为空时返回 NaN */
fun averageCaptureQuality(faces: List<Face2>): Float {
    if (faces.isEmpty()) return Float.NaN
    // Averages as Double, then narrows: 0.5 and 0.9 give 0.7.
    return faces.map { it.captureQuality }.average().toFloat()
}
}
