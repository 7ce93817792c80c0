/*
 * Declares the file operations the log writer needs, so LogFileWriter works with paths as strings
 * and never touches java.io directly.
 */
package com.alroro.android.photoworld.logger

import java.io.BufferedWriter
import java.io.IOException

interface IFileRepo {
    fun openAppendWriter(filePath: String): BufferedWriter?

    fun fileLength(fileName: String): Long

    @Throws(IOException::class)
    fun copyFile(sourceFile: String, destinationFile: String)

    fun listFilePaths(folderPath: String): MutableList<String>

    fun fileExists(filePath: String): Boolean

    fun deleteFile(filePath: String): Boolean
}
