/*
 * Registers trackers and forwards lifecycle events and super-property lists to them. The
 * interactor reaches trackers only through this interface.
 */
package com.alroro.android.photoworld.tracking

import android.aleks.com.eventtracker.LifecycleEvent
import android.aleks.com.eventtracker.SuperProperty

interface IEventTrackerDispatcher {

    fun dispatchLifecycleEvent(lifecycleEvent: LifecycleEvent)

    fun dispatchSuperProperties(superProperties: List<SuperProperty>)

    fun addTracker(eventTracker: IEventTracker)

}
