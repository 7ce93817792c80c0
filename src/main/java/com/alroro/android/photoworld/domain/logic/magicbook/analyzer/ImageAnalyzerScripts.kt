/*
 * Holds nullable RenderScript, 3x3 convolution and histogram handles and releases all three
 * together through releaseScripts.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import android.content.Context
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3
import android.renderscript.ScriptIntrinsicHistogram

class ImageAnalyzerScripts(context: Context) : IImageAnalyzerScripts {
    private var renderScript: RenderScript? = null
    private var convolve: ScriptIntrinsicConvolve3x3? = null
    private var histogram: ScriptIntrinsicHistogram? = null

    /**
     * Null handles are skipped, and resetting the fields afterwards makes any repeated call do
     * nothing.
     */
    fun releaseScripts() {
        this.renderScript?.destroy()
        this.convolve?.destroy()
        this.histogram?.destroy()
        this.renderScript = null
        this.convolve = null
        this.histogram = null
    }
}
