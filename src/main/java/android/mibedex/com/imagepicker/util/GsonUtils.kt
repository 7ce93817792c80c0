package android.mibedex.com.imagepicker.util

import android.content.Context
import com.google.gson.Gson
import java.io.File

/**
 * Saves objects as JSON files in the app's cache folder and reads them back.
 */
object GsonUtils {

    private fun file(context: Context, extension: String, name: String): File {
        return File(context.cacheDir, name + extension)
    }

    /**
     * Writes the object as JSON to <cache>/<name><extension>, replacing an older file.
     */
    @Throws(Exception::class)
    fun saveObject(context: Context, gson: Gson, value: Any, type: Class<*>, extension: String, name: String) {
        file(context, extension, name).writeText(gson.toJson(value, type))
    }

    /**
     * Reads the object saved under the name; a missing file throws.
     */
    @Throws(Exception::class)
    fun loadObject(context: Context, gson: Gson, type: Class<*>, extension: String, name: String): Any? {
        return gson.fromJson(file(context, extension, name).readText(), type)
    }
}
