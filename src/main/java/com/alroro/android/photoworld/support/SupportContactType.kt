/*
 * The kinds of support channel; startSupport collects and dispatches them in this order.
 */
package com.alroro.android.photoworld.support

enum class SupportContactType {
    Email, WhatsApp, Phone
}
