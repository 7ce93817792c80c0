/*
 * Holds FaceDetectorInstance entries in a private, initially empty mutable list.
 */
package com.alroro.android.photoworld.utils

object FaceDetectorPool : IFaceDetectorPool {
    private val detectors = mutableListOf<FaceDetectorInstance>()
}
