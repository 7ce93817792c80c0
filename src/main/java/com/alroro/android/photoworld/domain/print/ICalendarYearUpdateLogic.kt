/*
 * Contract for checking for and running pending calendar order updates and reprocessing an order's
 * pages.
 */
package com.alroro.android.photoworld.domain.print

import com.alroro.android.photoworld.domain.models.Order

interface ICalendarYearUpdateLogic {

    fun hasPendingCalendarUpdates():Boolean

    @Throws(InterruptedException::class)
    fun updateCalendars()

    fun startOrderWithPreviews(order: Order, createPreviews: Boolean)

}
