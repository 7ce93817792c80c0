/*
 * Contract for sending a named event with properties; logEvent only forwards to trackEvent, so an
 * implementer has to supply just trackEvent.
 */
package android.aleks.com.eventtracker;

import org.jetbrains.annotations.NotNull;

public interface EventTracker {

  void trackEvent(@NotNull String eventId, @NotNull EventProperty... properties);

  default void logEvent(@NotNull String eventId, @NotNull EventProperty... properties) {
    trackEvent(eventId, properties);
  }

}
