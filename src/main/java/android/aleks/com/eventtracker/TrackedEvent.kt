package android.aleks.com.eventtracker

import java.util.Date

import org.json.JSONObject

/**
 * An event with its name, JSON properties and the time it happened.
 */
data class TrackedEvent(val eventName: String, val properties: JSONObject, private val dateTime: Date) {

    /**
     * This replaces the generated toString and labels the output MPEvent. The generated equals and
     * hashCode still include the private dateTime.
     */
    override fun toString(): String {
        return "MPEvent(eventName=$eventName, properties=$properties, dateTime=$dateTime)"
    }
}
