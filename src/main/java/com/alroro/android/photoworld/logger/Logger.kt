/*
 * Provides static logging calls that each take one timestamp and write a timestamped line to
 * logcat. Once init has created the queue, each call also enqueues a LogMessageEntity for the
 * background file writer, and error calls additionally send to Bugfender. init builds the chain
 * FileRepo, LogFileWriter, ConcurrentQueue and starts the queue's thread. shutdown drains the
 * queue synchronously and then forces a Bugfender upload. Calls with a throwable store the message
 * with its stack trace appended, and the many short-named methods just forward to these calls.
 */
package com.alroro.android.photoworld.logger

import android.content.Context

import com.bugfender.sdk.Bugfender

import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * App-wide logging facade. [init] starts the file logging pipeline.
 */
object Logger : ILogger {
    /** Debug log level */
    const val DEBUG = android.util.Log.DEBUG

    /**
     * Null until init runs. While it is null, every call still reaches logcat, but nothing is
     * stored for the file.
     */
    private var queue: ConcurrentQueue? = null
    private var fileWriter: LogFileWriter? = null

    /** Sub-directory under app external files holding active + archived logs. */
    private var _logFolder = ""

    /**
     * Root log directory under app external files (set by [init]).
     * Contains the active `.log` file(s) and `.archive/` for rotated files.
     */
    val logFolder: String
        get() = _logFolder

    /**
     * A single instance is reused by formatLine for every call, and the pattern prints local time
     * with the zone offset.
     */
    private var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ZZZZ")

    init {
        dateFormat.timeZone = TimeZone.getDefault()
    }

    /**
     * Initializes the logging pipeline and starts the background writer thread.
     *
     * Sets the log folders under `getExternalFilesDir(null)` and begins consuming
     * entries from the in-memory queue.
     *
     * @param context Used to resolve app external files storage.
     */
    fun init(context: Context) {
        // getExternalFilesDir(null) is asserted non-null, so init throws when that storage is
        // unavailable.
        _logFolder = "${context.getExternalFilesDir(null)!!.absolutePath}/.logs"

        fileWriter = LogFileWriter(FileRepo())
        fileWriter?.setFolders(_logFolder, "$_logFolder/.archive")

        // Entries logged before this point were never enqueued, so they appear only in logcat.
        queue = ConcurrentQueue(fileWriter)
        Thread(queue).start()
    }

    /**
     * Flushes any queued log entries to file storage, then calls [Bugfender.forceSendOnce].
     *
     * Synchronously drains the in-memory queue via [ConcurrentQueue.flush].
     */
    fun shutdown() {
        // Runs on the caller's thread, so pending entries are on disk before Bugfender is asked to
        // send.
        queue?.flush()
        Bugfender.forceSendOnce()
    }

    /** Formats a full log line: timestamp (local timezone) + message. */
    private fun formatLine(msg: String?, timeMillis: Long): String {
        // A null message becomes an empty string here, whereas the stored entry records "null".
        return "${dateFormat.format(Date(timeMillis))} ${msg ?: ""}"
    }

    /** Appends the stack trace of [tr] to the message, separated by "; Stack Trace: ". */
    private fun appendStackTrace(msg: String, tr: Throwable?): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // A null throwable prints nothing, which leaves the message followed by an empty "; Stack
        // Trace: " suffix.
        tr?.printStackTrace(pw)
        return "$msg; Stack Trace: $sw"
    }

    private fun storeEntry(level: Int, tag: String, message: String?, timeMilliseconds: Long) {
        if (queue != null) {
            // The stored text is the raw message without the timestamp prefix, because
            // LogFileWriter formats the time itself from timeMilliseconds.
            val logItem = LogMessageEntity(level, tag, message ?: "null", timeMilliseconds)
            queue!!.enqueue(logItem)
        }
    }

    private fun storeEntryWithTrace(
        level: Int, tag: String, message: String?, tr: Throwable?, timeMilliseconds: Long
    ) {
        if (queue != null) {
            val logItem = LogMessageEntity(
                level,
                tag,
                appendStackTrace(message ?: "null", tr),
                timeMilliseconds
            )
            queue!!.enqueue(logItem)
        }
    }

    fun logDebug(tag: String, msg: String?) {
        // This one timestamp feeds both the logcat line and the stored entry, so the two show the
        // same time.
        val time = System.currentTimeMillis()
        android.util.Log.d(tag, formatLine(msg, time))
        storeEntry(DEBUG, tag, msg, time)
    }

    fun logDebugWithThrowable(tag: String, msg: String?, tr: Throwable?) {
        val time = System.currentTimeMillis()
        android.util.Log.d(tag, formatLine(msg, time), tr)
        storeEntryWithTrace(DEBUG, tag, msg, tr, time)
    }

    fun logDebugFormatted(tag: String, format: String?, vararg args: Any?) {
        val msg = formatMessage(format, *args)
        logDebug(tag, msg)
    }

    override fun logError(tag: String, msg: String?, tr: Throwable?) {
        val time = System.currentTimeMillis()
        val line = formatLine(msg, time)
        android.util.Log.e(tag, line, tr)
        // Bugfender receives the timestamped line with the stack trace inlined as text, while
        // logcat gets the throwable as a separate argument.
        Bugfender.e(tag, appendStackTrace(line, tr))
        storeEntryWithTrace(android.util.Log.ERROR, tag, msg, tr, time)
    }

    fun logErrorMessage(tag: String, msg: String?) {
        val time = System.currentTimeMillis()
        val line = formatLine(msg, time)
        android.util.Log.e(tag, line)
        Bugfender.e(tag, line)
        storeEntry(android.util.Log.ERROR, tag, msg, time)
    }

    fun logErrorFormatted(tag: String, format: String?, vararg args: Any?) {
        val msg = formatMessage(format, *args)
        logErrorMessage(tag, msg)
    }

    override fun logInfo(tag: String, msg: String?) {
        val time = System.currentTimeMillis()
        android.util.Log.i(tag, formatLine(msg, time))
        storeEntry(android.util.Log.INFO, tag, msg, time)
    }

    fun logInfoWithThrowable(tag: String, msg: String?, tr: Throwable?) {
        val time = System.currentTimeMillis()
        android.util.Log.i(tag, formatLine(msg, time), tr)
        storeEntryWithTrace(android.util.Log.INFO, tag, msg, tr, time)
    }

    fun logInfoFormatted(tag: String, format: String?, vararg args: Any?) {
        val msg = formatMessage(format, *args)
        logInfo(tag, msg)
    }

    fun logVerbose(tag: String, msg: String?) {
        val time = System.currentTimeMillis()
        android.util.Log.v(tag, formatLine(msg, time))
        storeEntry(android.util.Log.VERBOSE, tag, msg, time)
    }

    fun logWarning(tag: String, msg: String?) {
        val time = System.currentTimeMillis()
        android.util.Log.w(tag, formatLine(msg, time))
        storeEntry(android.util.Log.WARN, tag, msg, time)
    }

    override fun logThrowable(tag: String, tr: Throwable?) {
        // The throwable's own message serves as the log message, so a null throwable ends up
        // stored as "null; Stack Trace: ".
        logError(tag, tr?.message, tr)
    }

    // The shorter names the callers use for the calls above.
    fun error(tag: String, msg: String?, tr: Throwable?) = logError(tag, msg, tr)

    fun error(tag: String, msg: String?) = logErrorMessage(tag, msg)

    fun error(tag: String, tr: Throwable?) = logThrowable(tag, tr)

    fun e(tag: String, msg: String?, tr: Throwable?) = logError(tag, msg, tr)

    fun e(tag: String, msg: String?) = logErrorMessage(tag, msg)

    fun errorFormat(tag: String, format: String?, vararg args: Any?) = logErrorFormatted(tag, format, *args)

    fun logErrorFormat(tag: String, format: String?, vararg args: Any?) = logErrorFormatted(tag, format, *args)

    fun logException(tag: String, msg: String?, tr: Throwable?) = logError(tag, msg, tr)

    fun logException(tag: String, tr: Throwable?) = logThrowable(tag, tr)

    fun logMessage(tag: String, msg: String?) = logInfo(tag, msg)

    fun info(tag: String, format: String?, vararg args: Any?) = logInfoFormatted(tag, format, *args)

    fun debug(tag: String, format: String?, vararg args: Any?) = logDebugFormatted(tag, format, *args)

    fun warn(tag: String, msg: String?) = logWarning(tag, msg)

    /**
     * Unlike the two-argument warn, this stores the throwable's stack trace with the entry.
     */
    fun warn(tag: String, msg: String?, tr: Throwable?) {
        val time = System.currentTimeMillis()
        android.util.Log.w(tag, formatLine(msg, time), tr)
        storeEntryWithTrace(android.util.Log.WARN, tag, msg, tr, time)
    }

    /** Like [String.format] but tolerates invalid format strings (logs a warning). */
    private fun formatMessage(format: String?, vararg args: Any?): String {
        // A null format yields an empty message, which is still logged and stored.
        var result = ""
        if (format != null) {
            try {
                result = String.format(format, *args)
            } catch (re: RuntimeException) {
                // Bad format strings surface as RuntimeExceptions. The warning goes only to logcat
                // under the fixed tag "Logger" and is not written to the file.
                val error = String.format("format error. reason=%s, format=%s", re.message, format)
                android.util.Log.w("Logger", error)
                result = String.format("", format)
            }
        }
        return result
    }
}
