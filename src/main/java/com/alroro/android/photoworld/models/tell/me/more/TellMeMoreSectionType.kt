/*
 * Tell-me-more sections, each carrying a numeric type code; None uses -1.
 */
package com.alroro.android.photoworld.models.tell.me.more

enum class TellMeMoreSectionType(val type: Int) {
    None(-1),
    PhotoBooks(1),
    Calendars(2),
    HowToStart(3),
    Prices(4),
    PaymentMethods(5),
    DeliveryInfo(6),
    CustomerService(7),
    Imprint(8),
    Legal(9)
}
