package com.alroro.android.photoworld.messaging.push

import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandler

/**
 * Interface for classes that can process incoming notifications.
 */
interface INotificationIntentHandler : IIntentHandler
