package com.alroro.android.photoworld.logger

/** Minimal app logging API with error, throwable-only error and info logging. */
interface ILogger {
    fun logThrowable(tag: String, tr: Throwable?)
    /**
     * Both msg and tr may be null; implementations must accept that.
     */
    fun logError(tag: String, msg: String?, tr: Throwable?)
    fun logInfo(tag: String, msg: String?)
}
