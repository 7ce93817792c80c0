/*
 * Maps a media timestamp to calendar windows: dayPartRange returns the morning, afternoon, evening
 * or night span containing a moment, using the hour ranges at the end, and dayWindow returns the
 * day that starts at 05:00.
 */
package de.obberix.maic.data

import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.MonthSpan

fun datetime(media: Media): DateTime = DateTime(media.timestamp)

fun dayPartRange(dateTime: DateTime): DateRange {
    // Ends sit 0.1 ms before the next part's start, so neighbouring ranges do not overlap.
    val inc = DateTimeSpan(milliseconds = 0.1)
    val dayStart = DateTime(dateTime.year, dateTime.month, dateTime.dayOfMonth, 0, 0, 0)

    return when {
        dateTime.hours in morning -> DateRange(
            startDate = dayStart + DateTimeSpan(hours = 5),
            endDate = (dayStart + DateTimeSpan(hours = 12)) - inc
        )

        dateTime.hours in afternoon -> DateRange(
            startDate = dayStart + DateTimeSpan(hours = 12),
            endDate = (dayStart + DateTimeSpan(hours = 17)) - inc
        )

        dateTime.hours in evening -> DateRange(
            startDate = dayStart + DateTimeSpan(hours = 17),
            endDate = (dayStart + DateTimeSpan(hours = 21)) - inc
        )

        // At 02:30 the night runs from 21:00 the previous day to just before 05:00; at 22:00 it
        // runs from 21:00 that day into the next morning.
        dateTime.hours in night || dateTime.hours in lateNight -> {
            // evening-night
            val nightEndDay = if (dateTime.hours in night) dayStart + DateTimeSpan(days = 1) else dayStart
            val ns = nightEndDay - DateTimeSpan(days = 1) + DateTimeSpan(hours = 21)
            val ne = nightEndDay + DateTimeSpan(hours = 5) - inc

            DateRange(startDate = ns, endDate = ne)
        }
        // should not happen
        else -> DateRange(dateTime, dateTime)
    }
}

/**
 * Hours 0 to 4 belong to the previous day's window: 03:00 gives 05:00 yesterday to 05:00 today.
 */
fun dayWindow(dateTime: DateTime): DateRange =
    dateTime
        .takeIf { it.hours in lateNight }
        ?.let { d ->
            (DateTime(d.year, d.month, d.dayOfMonth, 5, 0, 0) - DateTimeSpan(days = 1))
        }?.let {
            DateRange(it, it.add(MonthSpan(0), DateTimeSpan(days = 1).timeSpan))
        } ?: DateTime(dateTime.year, dateTime.month, dateTime.dayOfMonth, 5, 0, 0)
        .let { DateRange(it, it.add(MonthSpan(0), DateTimeSpan(days = 1).timeSpan)) }

private val morning = 5..11
private val afternoon = 12..16
private val evening = 17..20
private val night = 21..23
private val lateNight = 0..4
