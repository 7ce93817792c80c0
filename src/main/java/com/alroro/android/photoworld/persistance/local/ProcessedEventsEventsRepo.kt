/*
 * Keeps one ProcessedEvents object as a JSON string under a fixed key in the preferences supplied
 * by PreferencesWrapper, using the injected Gson in both directions.
 */
package com.alroro.android.photoworld.persistance.local

import android.content.Context
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.google.gson.Gson
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ProcessedEvents
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import javax.inject.Inject

class ProcessedEventsEventsRepo @Inject constructor(
        @AppContext context: Context,
        private val gson: Gson
) : PreferencesWrapper(context, null), IProcessedEventsRepo {
    companion object {
        private const val KEY = "com.alroro.android.photoworld.processed.events"
    }

    override fun getProcessedEvents(): ProcessedEvents? {
        val json = preferences.getString(KEY, "")
        // An empty string stands for no stored events, so both a missing key and an earlier save
        // of null read back as null.
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, ProcessedEvents::class.java)
    }

    override fun saveProcessedEvents(events: ProcessedEvents?) {
        val json = if (events != null) gson.toJson(events) else ""

        val editor = preferences.edit()
        editor.putString(KEY, json)
        // commit writes synchronously, so a read right after this call sees the new value.
        editor.commit()
    }
}
