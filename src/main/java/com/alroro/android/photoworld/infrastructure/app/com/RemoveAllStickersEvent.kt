package com.alroro.android.photoworld.infrastructure.app.com

import java.io.Serializable

/**
 * Event used to trigger removal of all stickers
 */
class RemoveAllStickersEvent : Serializable
