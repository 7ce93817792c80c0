/*
 * Formats batches of log entries as quoted, semicolon-separated lines and appends them to one
 * current file in the log folder, rotating it by size. writeEntries keeps the remembered current
 * file or picks one through selectLogFile from the folder listing. Past 1048576 bytes, archiveFile
 * copies the file into the archive folder, and the caller deletes the original only if
 * archiveCopied is set. The current path and both folders live in the companion, so every instance
 * shares them, and setFolders must run before the first write.
 */
package com.alroro.android.photoworld.logger

import android.util.Log

import java.io.BufferedWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Writes log entries into a current file named `applog_yyyyMMdd_HH-mm-ss.log`.
 * If the file exceeds 1 MB, it is copied to `applog_yyyyMMdd_HH-mm-ss_arch.log`
 * in the archive folder and the current file is deleted.
 * Only the newest arch file is kept, older ones are deleted.
 */
class LogFileWriter(private val fileRepo: IFileRepo) : ILogWriter {
    companion object {
        private val logTag = LogFileWriter::class.java.simpleName

        /**
         * Empty means no file has been chosen yet, and writeEntries then scans the log folder.
         */
        private var currentLogFile: String = ""
        private lateinit var logFolder: String
        /**
         * lateinit, so a write before setFolders throws UninitializedPropertyAccessException.
         */
        private lateinit var archFolder: String
    }

    fun setFolders(logFolder: String, archLogFolder: String) {
        LogFileWriter.logFolder = logFolder
        archFolder = archLogFolder
    }

    /**
     * Result of the last archiveFile call, read right after it to decide whether the source may be
     * deleted. It stays false when the copy threw, for example because the archive name already
     * exists.
     */
    private var archiveCopied = false

    private fun archiveFile(fileName: String) {
        archiveCopied = false
        try {
            fileRepo.copyFile("$logFolder/$fileName", archiveFileName(fileName))
            archiveCopied = true
            fileRepo.deleteFile(fileName)

            //delete older archive files, keep only the newest one
            val archFiles = fileRepo.listFilePaths(archFolder)
                .filter { it.contains("_arch.log") }
                .toMutableList()

            // The listing is sorted ascending, so every archive except the last (the newest) is
            // removed. With zero or one file the loop does nothing.
            for (i in 0 until archFiles.size - 1) {
                fileRepo.deleteFile(archFiles[i])
            }
        } catch (e: Exception) {
            // Logger.logError enqueues this error, so it reaches the file in a later batch.
            Logger.logError(logTag, e.message, e)
        }
    }

    private fun escapeCsv(unescaped: String): String {
        return unescaped
            .replace("\"", "\"\"")
            .replace(";", "\",\"")
    }

    private fun formatEntry(entry: LogMessageEntity?): String {
        if (entry == null)
            return ""
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ZZZZ")
        dateTimeFormat.timeZone = TimeZone.getDefault()

        // Produces a line such as "time"; "I"; "tag"; "message", with any embedded double quote
        // doubled.
        return "\"%s\"; \"%s\"; \"%s\"; \"%s\"".format(
            escapeCsv(dateTimeFormat.format(Date(entry.time))),
            escapeCsv(levelLetter(entry.level)),
            escapeCsv(entry.tag),
            escapeCsv(entry.message)
        )
    }

    private fun archiveFileName(currentFileName: String): String {
        // For applog_X.log this gives <archFolder>/applog_X_arch.log, and only the last ".log" is
        // cut.
        return "$archFolder/${currentFileName.substringBeforeLast(".log")}_arch.log"
    }

    private fun baseName(fullFileName: String): String {
        // With no slash, lastIndexOf returns -1, so the whole string is returned.
        return fullFileName.substring(fullFileName.lastIndexOf("/") + 1)
    }

    private fun selectLogFile(files: MutableList<String>): String {
        val logFilesPath = files
            .filter { it.contains(".log") }
            .toMutableList()

        if (logFilesPath.isEmpty())
            return newLogFilePath()     //no current file

        if (logFilesPath.size == 1) {   //1 existing file, check size
            return if (fileRepo.fileLength(logFilesPath[0]) > 1048576) {
                archiveFile(baseName(logFilesPath[0]))
                if (archiveCopied) fileRepo.deleteFile(logFilesPath[0])
                newLogFilePath()
            } else {
                logFilesPath[0]
            }
        }

        //more than 1 existing files: archiving older ones
        for (i in 0 until logFilesPath.size - 1) {
            archiveFile(baseName(logFilesPath[i]))
            if (archiveCopied) fileRepo.deleteFile(logFilesPath[i])
        }

        //latest file
        var result = logFilesPath[logFilesPath.size - 1]
        if (fileRepo.fileLength(result) > 1048576) {
            archiveFile(baseName(result))
            if (archiveCopied) fileRepo.deleteFile(result)
            result = newLogFilePath()
        }

        return result
    }

    private fun levelLetter(level: Int): String {
        return when (level) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            // Any other priority maps to an empty letter column.
            Log.ASSERT -> "A"
            else -> ""
        }
    }

    private fun newFileName(): String {
        val dateTimeFormat = SimpleDateFormat("yyyyMMdd_HH-mm-ss")
        return "applog_${dateTimeFormat.format(Date())}.log"
    }

    private fun newLogFilePath(): String {
        return "$logFolder/${newFileName()}"
    }

    override fun writeEntries(logMessageEntityList: MutableList<LogMessageEntity>?) {
        if (logMessageEntityList.isNullOrEmpty())
            return

        //up to one running current file
        if (currentLogFile.isNotEmpty() && fileRepo.fileExists(currentLogFile)) {
            // Size is checked before writing, so a file can grow past the limit by up to one
            // batch.
            if (currentLogFile.isNotEmpty() && fileRepo.fileLength(currentLogFile) > 1048576) {
                archiveFile(baseName(currentLogFile))
                if (archiveCopied) fileRepo.deleteFile(currentLogFile)
                currentLogFile = newLogFilePath()
            }
        } else { //no current file, look for an existing file to append to, or create the first one
            currentLogFile = selectLogFile(fileRepo.listFilePaths(logFolder))
        }

        //append to current file till limit and then split into a new file
        val writer = fileRepo.openAppendWriter(currentLogFile)
        // The batch is dropped here. The error goes to logcat rather than Logger, so it does not
        // re-enter the queue that is being drained.
        if (writer == null) {
            Log.e(logTag, "writeList() writer is null")
            return
        }

        try {
            logMessageEntityList.forEach {
                writer.append(formatEntry(it))
                writer.newLine()
            }
        } catch (e: Exception) {
            Log.e(logTag, e.message, e)
        } finally {
            try {
                // Closing flushes the buffered lines, and close errors are ignored.
                writer.close()
            } catch (e: Exception) {
            }
        }
    }
}
