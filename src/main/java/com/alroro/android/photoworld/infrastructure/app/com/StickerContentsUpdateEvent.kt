package com.alroro.android.photoworld.infrastructure.app.com

/**
 * Event that notifies that the sticker contents were updated
 */
class StickerContentsUpdateEvent
