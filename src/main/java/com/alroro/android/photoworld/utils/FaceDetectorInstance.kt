/*
 * Pairs a face detector with a mutable flag marking it in use.
 */
package com.alroro.android.photoworld.utils

import android.mibedex.com.imagepicker.models.facedetection.IFaceDetector

data class FaceDetectorInstance(
    val faceDetector: IFaceDetector,
    var inUse: Boolean
)
