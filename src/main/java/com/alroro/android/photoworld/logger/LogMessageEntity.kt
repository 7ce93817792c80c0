package com.alroro.android.photoworld.logger

/**
 * Immutable snapshot of one log call.
 *
 * @property level   Android [android.util.Log] priority
 * @property tag     Tag passed to the log call
 * @property message Formatted message, optionally with stack trace
 * @property time    Creation time in milliseconds, used for file line timestamp (local timezone)
 */
class LogMessageEntity(
    val level: Int,
    val tag: String,
    val message: String,
    val time: Long
)
