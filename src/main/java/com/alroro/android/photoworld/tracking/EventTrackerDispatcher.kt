/*
 * Fans each lifecycle event and super-property list out to every registered tracker, in the order
 * the trackers were added. Trackers can only be added, never removed, and duplicates are kept, so
 * a tracker added twice receives every call twice.
 */
package com.alroro.android.photoworld.tracking

import android.aleks.com.eventtracker.LifecycleEvent
import android.aleks.com.eventtracker.SuperProperty

class EventTrackerDispatcher : IEventTrackerDispatcher {

    private val trackers: MutableList<IEventTracker> = mutableListOf()

    override fun dispatchLifecycleEvent(lifecycleEvent: LifecycleEvent) {
        for (eventTracker in trackers) {
            eventTracker.onLifecycleEvent(lifecycleEvent)
        }
    }

    override fun dispatchSuperProperties(superProperties: List<SuperProperty>) {
        for (eventTracker in trackers) {
            eventTracker.updateSuperProperties(superProperties)
        }
    }

    override fun addTracker(eventTracker: IEventTracker) {
        trackers.add(eventTracker)
    }
}
