package com.alroro.android.photoworld.infrastructure

/**
 * Wraps a Kotlin function as a [Runnable].
 */
internal class Function0Runnable(private val function: () -> Unit) : Runnable {
    /**
     * An exception thrown by function propagates to the running looper.
     */
    override fun run() {
        function()
    }
}
