package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event that notify user log out
 */
class LogoutEvent
