/*
 * Contract for loading and storing one nullable ProcessedEvents value.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

interface IProcessedEventsRepo {
    fun getProcessedEvents(): ProcessedEvents?

    fun saveProcessedEvents(events: ProcessedEvents?)
}
