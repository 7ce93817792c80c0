package com.alroro.android.photoworld.infrastructure

interface IMainThreadPoster {
    /**
     * @return @see [android.os.Handler.post]
     */
    fun postRunnable(runnable: () -> Unit): Boolean?

    fun postEvent(event: Any?)
    /**
     * delayMillis goes to Handler.postDelayed; MainThreadPoster posts nothing for a null event.
     */
    fun postEventDelayed(event: Any?, delayMillis: Long)

    /**
     * @return true if it was executed immediately on the calling thread, else the result of [postRunnable]
     */
    fun runOnMainThread(runnable: () -> Unit): Boolean?

    /**
     * @return @see [android.os.Handler.postDelayed]
     */
    fun postRunnableDelayed(runnable: () -> Unit, delayMillis: Long): Boolean?
}
