package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event to start support chat
 */
class ContactSupportEvent
