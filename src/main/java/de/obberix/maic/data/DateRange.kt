/*
 * Pairs a start and an end DateTime to describe a time window.
 */
package de.obberix.maic.data

import com.soywiz.klock.DateTime

data class DateRange(val startDate: DateTime, val endDate: DateTime)
