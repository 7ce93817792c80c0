/*
 * Contract for a callback-driven evaluation of a MagicBookItem that reports Double progress and
 * ends through the success or error callback, with cancel, item removal and release.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem

interface IMediaAnalyzerEvaluator {
    fun startEvaluation(
        magicBookItem: MagicBookItem?,
        progressHandler: (progress: Double) -> Unit,
        success: (magicBookItem: MagicBookItem?) -> Unit,
        error: (error: Throwable) -> Unit
    )
    fun cancelEvaluation()
    fun removeItem(item: MagicBookItem?)
    fun release()
}
