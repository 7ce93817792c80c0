/*
 * Reads the list of creations stored as a JSON array in shared preferences and returns it newest
 * first. This repository only reads that key and never writes it.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.google.gson.Gson
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.logger.Logger
import javax.inject.Inject

class CreationsRepository @Inject constructor(private val gson: Gson): PreferencesWrapper(ApplicationContext.getInstance(), null),
    ICreationsRepository {

    override fun getCreationsByDateDesc(): List<Creation> {
        val creations = readCreations()
        if (creations.isNotEmpty()) {
            // Sorts on created, newest first: for two entries made on different days the later one
            // comes first, and entries with equal dates keep their stored order.
            return creations.sortedByDescending { it.created }
        }

        return creations
    }

    private fun readCreations(): MutableList<Creation> {
        val creations = mutableListOf<Creation>()
        try {
            val creationsJson = preferences.getString(creationsKey, "")
            // A missing key leaves an empty string whose parse gives null, hence the empty-array
            // fallback. Malformed JSON throws, is logged below, and results in an empty list.
            val array: Array<Creation> = gson.fromJson(creationsJson, Array<Creation>::class.java) ?: emptyArray()
            array.forEach {
                if (it is Creation) {
                    creations.add(it)
                }
            }
        } catch (e: Exception) {
            Logger.logError(logTag, e.message, e)
        }

        return creations
    }

    companion object {
        private val logTag: String = CreationsRepository::class.java.name
        private const val creationsKey = "com.alroro.android.photoworld.debug.creations"
    }
}
