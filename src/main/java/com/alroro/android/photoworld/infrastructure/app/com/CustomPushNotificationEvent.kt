package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event to identify a custom push notification
 */
class CustomPushNotificationEvent
