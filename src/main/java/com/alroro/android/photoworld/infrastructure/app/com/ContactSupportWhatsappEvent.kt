package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event to start support chat with whatsapp
 */
class ContactSupportWhatsappEvent(val whatsappNumber: String?)
