/*
 * Stores a list of clusters with a timestamp and persists it as JSON through GsonUtils. save and
 * load pass the same ".cache" and "ClusterArchive" arguments, so load reads what save last wrote.
 * save lets failures propagate to the caller, while load logs any exception and returns null.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import android.mibedex.com.imagepicker.util.GsonUtils
import com.google.gson.Gson
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.logger.Logger
import java.util.Date

class ClusterArchive(val clusters: List<CollectionCluster>, val timestamp: Date) {

    companion object Archive {

        private val className = ClusterArchive::class.simpleName ?: "ClusterArchive"

        @Throws(Exception::class)
        fun save(gson: Gson, clusterArchive: ClusterArchive) {
            val context = ApplicationContext.ApplicationContext()
            GsonUtils.saveObject(context, gson, clusterArchive, ClusterArchive::class.java, ".cache", "ClusterArchive")
        }

        fun load(gson: Gson): ClusterArchive? {
            return try {
                val context = ApplicationContext.ApplicationContext()
                // If loadObject returns null or another type, the cast throws, the catch logs it
                // and load returns null.
                GsonUtils.loadObject(context, gson, ClusterArchive::class.java, ".cache", "ClusterArchive") as ClusterArchive
            } catch (e: Exception) {
                Logger.logError(className, e.message, e)
                null
            }
        }
    }
}
