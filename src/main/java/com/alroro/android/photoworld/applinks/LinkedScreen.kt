/*
 * Screens an app link can open; None means the link named no known screen.
 */
package com.alroro.android.photoworld.applinks

enum class LinkedScreen {
    None,
    Home,
    Books,
    Calendars
}
