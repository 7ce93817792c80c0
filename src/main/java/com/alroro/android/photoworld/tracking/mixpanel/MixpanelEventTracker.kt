/*
 * Forwards tracking data to the Mixpanel SDK. Lifecycle events become an "App State" super
 * property with the value Active, Inactive or Background. Start marks a session, and Stop flushes
 * queued events only if a session was started. In super-property lists, UserId goes to identify
 * and StaleUserId goes to alias. All remaining types are re-registered under their mapped keys,
 * together with a fresh DataHolder id.
 */
package com.alroro.android.photoworld.tracking.mixpanel

import android.aleks.com.eventtracker.EventProperty
import android.aleks.com.eventtracker.LifecycleEvent
import android.aleks.com.eventtracker.SuperProperty
import android.aleks.com.eventtracker.SuperPropertyType
import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.tracking.IEventTracker
import org.json.JSONException
import org.json.JSONObject

class MixpanelEventTracker(context: Context) : IEventTracker {

    private val tag = MixpanelEventTracker::class.java.simpleName

    private val mapper : IMixpanelMapper = MixpanelMapper()

    /**
     * Every use checks for null, so a missing instance turns all tracking calls into no-ops.
     */
    private var mixpanelApi : MixpanelAPI? = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")

    /**
     * Set by Start and cleared by Stop. It gates flushing, so a Stop without a prior Start flushes
     * nothing.
     */
    private var isStarted : Boolean = false

    override fun updateSuperProperties(superProperties: List<SuperProperty>) {
        val mixpanel = this.mixpanelApi

        if (mixpanel != null) {
            val propertyList = mutableListOf<EventProperty>()

            // Properties are applied in list order. Identity types go straight to the SDK and
            // never into the registered JSON.
            for (property in superProperties) {
                when (property.type) {
                    SuperPropertyType.UserId -> {
                        mixpanel.identify(property.value)
                    }

                    SuperPropertyType.StaleUserId -> {
                        mixpanel.alias(property.value, null)
                    }

                    else -> {
                        val key = mapper.toPropertyName(property.type)

                        // Unregistering before re-adding clears the old value even when the new
                        // value is null, because JSONObject.put drops a key whose value is null.
                        mixpanel.unregisterSuperProperty(key)

                        toEventProperty(property)?.let { propertyList.add(it) }
                    }
                }
            }

            // Registration happens even when propertyList is empty, for example for a list holding
            // only UserId, so the id key is still sent.
            mixpanel.registerSuperProperties(buildSuperPropertiesJson(propertyList))
        }
    }

    override fun onLifecycleEvent(lifecycleEvent: LifecycleEvent) {
        // Start and Stop also set the state: Start sets Active, and Stop sets Inactive after the
        // flush.
        when (lifecycleEvent) {
            LifecycleEvent.Start -> {
                markStarted()
                registerState(MixpanelConstants.activeState)
            }

            LifecycleEvent.Active -> registerState(MixpanelConstants.activeState)

            LifecycleEvent.Inactive -> registerState(MixpanelConstants.inactiveState)

            LifecycleEvent.Background -> registerState(MixpanelConstants.backgroundState)

            LifecycleEvent.Stop -> {
                flushAndReset()
                registerState(MixpanelConstants.inactiveState)
            }
        }
    }

    private fun toEventProperty(superProperty: SuperProperty) : EventProperty? {
        val key = mapper.toPropertyName(superProperty.type)

        // A property whose type maps to an empty key is unregistered above but not added again.
        if (key.isNullOrEmpty())
            return null

        val value = superProperty.value

        return EventProperty(key, value)
    }

    private fun registerState(state: String) {
        mixpanelApi?.registerSuperProperties(buildPropertyJson(EventProperty(MixpanelConstants.appStateKey, state)))
    }

    private fun markStarted() {
        if (!isStarted)
            isStarted = true
    }

    private fun flushAndReset() {
        if (isStarted)
            mixpanelApi?.flush()

        isStarted = false
    }

    /**
     * Puts the given property plus a new DataHolder id under the mixpanelToken key. On a
     * JSONException it logs the error and returns whatever was already put.
     */
    private fun buildPropertyJson(property: EventProperty) : JSONObject {
        val properties = JSONObject()
        try {
            properties.put(property.propertyName, property.propertyValue)
            properties.put(MixpanelConstants.mixpanelToken, DataHolder.getInstance().nextId())
        } catch (e : JSONException) {
            Logger.logErrorMessage(tag, "Error occurred while setting mixpanel properties.")
            Logger.logError(tag, e.message, e)
        }

        return properties
    }

    /**
     * Works like buildPropertyJson but for a list. A null list or null entries are skipped, so the
     * result may hold only the id key.
     */
    private fun buildSuperPropertiesJson(params: MutableList<EventProperty>?): JSONObject {
        val properties = JSONObject()
        try {
            params?.let {
                for (event in params) {
                    event?.let {
                        properties.put(event.propertyName, event.propertyValue)
                    }
                }
            }

            properties.put(MixpanelConstants.mixpanelToken, DataHolder.getInstance().nextId())
        } catch (e: JSONException) {
            Logger.logErrorMessage(tag, "Error occurred while setting mixpanel properties.")
            Logger.logError(tag, e.message, e)
        }

        return properties
    }
}
