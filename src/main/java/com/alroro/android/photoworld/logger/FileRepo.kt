/*
 * Wraps java.io file operations on string paths for the log writer: opening an append-mode writer
 * after creating the parent folder and file, reading sizes, copying, listing and deleting. Missing
 * files are handled without throwing: their length is 0, deleting one counts as success, and a
 * missing folder lists as empty.
 */
package com.alroro.android.photoworld.logger

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Arrays

class FileRepo : IFileRepo {
    companion object {
        private val logTag = FileRepo::class.java.simpleName
    }

    /**
     * Creates the parent folder (one level, via mkdir) and an empty file if they are absent.
     * Creation errors are only printed, and a writer that cannot be opened comes back as null,
     * which callers must check.
     */
    override fun openAppendWriter(filePath: String): BufferedWriter? {
        val file = File(filePath)

        val folder = File(file.parent + "/")
        if (folder.exists() == false) {
            folder.mkdir()
        }

        if (file.exists() == false) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        var bufferWriter: BufferedWriter? = null
        try {
            bufferWriter = BufferedWriter(FileWriter(file, true))  // true to set append to file flag
        } catch (e: Exception) {
        }

        return bufferWriter
    }

    override fun fileLength(filePath: String): Long {
        val file = File(filePath)
        return if (file.exists() == false) 0 else file.length()
    }

    @Throws(IOException::class)
    override fun copyFile(sourceFile: String, destinationFile: String) {
        val file = File(sourceFile)
        // Kotlin's File.copyTo does not overwrite by default, so an existing destination makes it
        // throw and callers see a failed copy.
        file.copyTo(File(destinationFile))
    }

    override fun listFilePaths(folderPath: String): MutableList<String> {
        val filePaths = ArrayList<String>()

        val folder = File(folderPath)
        if (folder.exists() == false) {
            return filePaths
        }

        val files = folder.listFiles()
        if (files.isEmpty())
            return filePaths

        // File compares by path, so names carrying a fixed-width timestamp come out oldest first.
        Arrays.sort(files)    //sorted ascending by full path

        for (file in files) {
            filePaths.add(file.absolutePath)
        }

        return filePaths
    }

    override fun fileExists(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }

    override fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // A missing file reports true, so callers can delete without checking first.
        return if (file.exists()) file.delete() else true
    }
}
