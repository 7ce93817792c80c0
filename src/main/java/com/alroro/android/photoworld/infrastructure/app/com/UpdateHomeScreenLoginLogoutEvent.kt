/*
 * Holds one flag, loginEvent, that tells a login update from a logout update.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class UpdateHomeScreenLoginLogoutEvent(val loginEvent: Boolean)
