/*
 * Names five lifecycle states: start, stop, active, inactive and background.
 */
package android.aleks.com.eventtracker

enum class LifecycleEvent {
    Start, Stop, Active, Inactive, Background
}
