/*
 * Entry point callers use to report a lifecycle event for tracking.
 */
package com.alroro.android.photoworld.tracking

import android.aleks.com.eventtracker.LifecycleEvent

interface IEventTrackerInteractor {

    fun handleLifecycleEvent(lifecycleEvent: LifecycleEvent)
}
