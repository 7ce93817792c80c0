/*
 * Pairs a property name with an optional value of any type, and is marked serializable.
 */
package android.aleks.com.eventtracker

import java.io.Serializable

class EventProperty(val propertyName: String, val propertyValue: Any?) : Serializable
