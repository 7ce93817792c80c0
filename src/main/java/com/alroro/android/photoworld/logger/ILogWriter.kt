package com.alroro.android.photoworld.logger

/** Persists log entries in a batch, e.g. to a file. */
interface ILogWriter {
    /**
     * Null or empty lists are accepted; the file implementation ignores them.
     */
    fun writeEntries(logMessageEntityList: MutableList<LogMessageEntity>?)
}
