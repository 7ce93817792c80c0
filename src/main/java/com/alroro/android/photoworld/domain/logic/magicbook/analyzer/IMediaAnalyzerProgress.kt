/*
 * Single-method listener that receives analysis progress as a Double.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

interface IMediaAnalyzerProgress {
    fun onProgress(progress: Double)
}
