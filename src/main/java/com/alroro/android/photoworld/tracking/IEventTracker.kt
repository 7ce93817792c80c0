/*
 * Contract the dispatcher calls on each tracker: lifecycle events and lists of super properties.
 */
package com.alroro.android.photoworld.tracking

import android.aleks.com.eventtracker.LifecycleEvent
import android.aleks.com.eventtracker.SuperProperty

interface IEventTracker {

    fun updateSuperProperties(superProperties: List<SuperProperty>)

    fun onLifecycleEvent(lifecycleEvent: LifecycleEvent)

}
