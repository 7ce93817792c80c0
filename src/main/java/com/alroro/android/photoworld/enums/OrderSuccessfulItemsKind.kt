/*
 * Lists the kinds of item, each with an int code from 0 to 2.
 */
package com.alroro.android.photoworld.enums

enum class OrderSuccessfulItemsKind(val code: Int) {
    Desription(0),
    NewsletterAsk(1),
    NewsletterSubscribe(2);
}
